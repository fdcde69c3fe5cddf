// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Responses.FrontOffice.ApiFrontOfficeBaseResponse.
package it.evroza.xpay.Models.WebApi.Responses.FrontOffice;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiFrontOfficeBaseResponse {

    @SerializedName("esito")
    @MacParameter(priority = 0x01)
    private String result;
    @SerializedName("timeStamp")
    @MacParameter(priority = 100000)
    private String timeStamp;
    @SerializedName("mac")
    private String mac;

    public String getResult() {
        return result;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getMac() {
        return mac;
    }
}
