// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse.
package it.evroza.xpay.Models.WebApi.Responses.HostedPayments;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiCreaNonceResponse extends ApiBaseResponse {

    @SerializedName("xpayNonce")
    @MacParameter(priority = 0x03, skipIfNull = true)
    private String nonce;
    @SerializedName("html")
    private String html;

    public String getNonce() {
        return nonce;
    }

    public String getHtmlFromApi() {
        return html;
    }
}
