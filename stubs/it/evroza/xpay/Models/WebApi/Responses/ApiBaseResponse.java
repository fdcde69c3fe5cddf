// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse.
package it.evroza.xpay.Models.WebApi.Responses;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.Error;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiBaseResponse {

    @SerializedName("esito")
    @MacParameter(priority = 0x01)
    private String result;
    @SerializedName("idOperazione")
    @MacParameter(priority = 0x02)
    private String operationId;
    @SerializedName("timeStamp")
    @MacParameter(priority = 100000)
    private String timeStamp;
    @SerializedName("mac")
    private String mac;
    @SerializedName("errore")
    private Error error;

    public boolean isSuccess() {
        return "OK".equals(result);
    }

    public String getResult() {
        return result;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getMac() {
        return mac;
    }

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
