// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Requests.FrontOffice.ApiFrontOfficeQPRequest.
package it.evroza.xpay.Models.WebApi.Requests.FrontOffice;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Utils.APIUrls;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class ApiFrontOfficeQPRequest extends ApiFrontOfficeBaseRequest {

    @SerializedName("codiceTransazione")
    @MacParameter(priority = 0x02)
    private String codTrans;
    @SerializedName("divisa")
    @MacParameter(priority = 0x03)
    private String currency;
    @SerializedName("importo")
    @MacParameter(priority = 0x04)
    private int amount;
    @SerializedName("urlRisposta")
    private String resultUrl = APIUrls.RESULT_URL;
    @SerializedName("urlAnnullo")
    private String cancelUrl = APIUrls.CANCEL_URL;

    public ApiFrontOfficeQPRequest(String alias, String codTrans, String currency, int amount) {
        super(alias);
        this.codTrans = codTrans;
        this.currency = currency;
        this.amount = amount;
    }

    @Override
    public String getPostUrl() {
        StringBuilder url = new StringBuilder(APIUrls.BASE_DOMAIN + APIUrls.FRONT_OFFICE + "?apiKey=" + encode(getAlias()));
        url.append("&codiceTransazione=").append(encode(codTrans)).append("&divisa=").append(encode(currency))
                .append("&importo=").append(amount).append("&timeStamp=").append(encode(getTimeStamp()))
                .append("&mac=").append(encode(getMac())).append("&urlRisposta=").append(encode(resultUrl))
                .append("&urlAnnullo=").append(encode(cancelUrl));
        for (Map.Entry<String, String> extra : getExtraKeys().entrySet()) {
            url.append('&').append(encode(extra.getKey())).append('=').append(encode(extra.getValue()));
        }
        return url.toString();
    }

    private String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getCodTrans() {
        return codTrans;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }
}
