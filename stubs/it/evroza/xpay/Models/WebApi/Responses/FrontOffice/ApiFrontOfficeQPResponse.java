// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Responses.FrontOffice.ApiFrontOfficeQPResponse.
package it.evroza.xpay.Models.WebApi.Responses.FrontOffice;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Utils.Exceptions.MacException;
import it.evroza.xpay.WebApi.Annotations.MacParameter;
import it.evroza.xpay.WebApi.Utils.ApiRequestUtils;

public class ApiFrontOfficeQPResponse extends ApiFrontOfficeBaseResponse {

    @SerializedName("codiceTransazione")
    @MacParameter(priority = 0x02)
    private String codTrans;
    @SerializedName("importo")
    @MacParameter(priority = 0x03)
    private String amount;
    @SerializedName("divisa")
    @MacParameter(priority = 0x04)
    private String currency;
    @SerializedName("codiceErrore")
    @MacParameter(priority = 0x05, skipIfNull = true)
    private String errorCode;
    @SerializedName("messaggio")
    private String message;

    public String getCodTrans() {
        return codTrans;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    // Paid only when the gateway's MAC checks out and it answered OK.
    public boolean isValid() {
        try {
            return ApiRequestUtils.isMacValidFrontOffice(this) && "OK".equals(getResult());
        } catch (MacException e) {
            return false;
        }
    }
}
