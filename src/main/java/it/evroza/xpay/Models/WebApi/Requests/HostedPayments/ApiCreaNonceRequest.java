/*
 * Request body for creating a nonce from card data. The card number, expiry and code are sent but
 * are not MAC inputs; the MAC covers only the transaction code, currency and amount here, plus the
 * inherited apiKey and timestamp.
 */
package it.evroza.xpay.Models.WebApi.Requests.HostedPayments;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiCreaNonceRequest extends ApiBaseRequest {

    @SerializedName("urlRisposta")
    private String resultUrl = "https://sdk.xpay.it/result";

    @SerializedName("importo")
    @MacParameter(priority = 0x04)
    private long amount;
    @SerializedName("divisa")
    @MacParameter(priority = 0x03)
    private int currency;
    @SerializedName("codiceTransazione")
    @MacParameter(priority = 0x02)
    private String codTrans;


    @SerializedName("pan")
    private String pan;
    @SerializedName("scadenza")
    private String expire;
    @SerializedName("cvv")
    private String cvc;

    @SerializedName("urlNotifica")
    private String notificationUrl;

    /**
     * The card must be non-null; only its number, expiry string and code are copied, so its brand
     * does not reach the request.
     */
    public ApiCreaNonceRequest(String alias, Card card, long amount, int currency, String codTrans) {
        super(alias);
        this.pan = card.getPan();
        this.expire = card.getExpire();
        this.cvc = card.getCvc();
        this.amount = amount;
        this.currency = currency;
        this.codTrans = codTrans;
    }

    public ApiCreaNonceRequest(String alias, Card card, long amount, int currency, String codTrans, String notificationUrl) {
        this(alias, card, amount, currency, codTrans);
        // Without this constructor, the notification address stays null.
        this.notificationUrl = notificationUrl;
    }


    public long getAmount() {
        return amount;
    }

    public int getCurrency() {
        return currency;
    }

    public String getCodTrans() {
        return codTrans;
    }
}
