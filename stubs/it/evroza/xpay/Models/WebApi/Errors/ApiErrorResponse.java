// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse.
package it.evroza.xpay.Models.WebApi.Errors;

import it.evroza.xpay.Models.Error;

public class ApiErrorResponse {

    private String result;
    private String operationId;
    private String timeStamp;
    private String mac;
    private Error error;

    public ApiErrorResponse(Error error) {
        this.error = error;
    }

    public ApiErrorResponse(String result, String operationId, String timeStamp, String mac, Error error) {
        this(error);
        this.result = result;
        this.operationId = operationId;
        this.timeStamp = timeStamp;
        this.mac = mac;
    }

    public String getResult() {
        return result;
    }

    public Error getError() {
        return error;
    }
}
