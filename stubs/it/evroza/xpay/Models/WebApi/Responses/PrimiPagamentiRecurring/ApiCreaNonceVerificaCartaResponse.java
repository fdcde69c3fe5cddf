// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Responses.PrimiPagamentiRecurring.ApiCreaNonceVerificaCartaResponse.
package it.evroza.xpay.Models.WebApi.Responses.PrimiPagamentiRecurring;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse;

public class ApiCreaNonceVerificaCartaResponse extends ApiBaseResponse {

    @SerializedName("html")
    private String html;

    public String getHtmlFromApi() {
        return html;
    }
}
