// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Responses.PrimiPagamentiRecurring.ApiCreaNoncePrimoPagamento3DSResponse.
package it.evroza.xpay.Models.WebApi.Responses.PrimiPagamentiRecurring;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse;

public class ApiCreaNoncePrimoPagamento3DSResponse extends ApiBaseResponse {

    @SerializedName("html")
    private String html;

    public String getHtmlFromApi() {
        return html;
    }
}
