/*
 * Request body for a plain card payment made of the transaction code, card number, expiry, code,
 * amount and currency. All of them are MAC inputs, with priorities 2 to 7 in declaration order,
 * between the priorities of the inherited apiKey (1) and timestamp (100000).
 */
package it.evroza.xpay.Models.WebApi.Requests.PagamentiSincroni;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiPagaSSLRequest extends ApiBaseRequest {

    @SerializedName("codiceTransazione")
    @MacParameter(priority = 2)
    private String codTrans;
    @SerializedName("pan")
    @MacParameter(priority = 3)
    private String pan;
    @SerializedName("scadenza")
    @MacParameter(priority = 4)
    private String expire;
    @SerializedName("cvv")
    @MacParameter(priority = 5)
    private String cvc;
    @SerializedName("importo")
    @MacParameter(priority = 6)
    private long amount;
    @SerializedName("divisa")
    @MacParameter(priority = 7)
    private int currency;


    /**
     * A null card throws here on the first getter; nothing in the constructor checks the amount or
     * the currency.
     */
    public ApiPagaSSLRequest(String alias, String codTrans, Card card, long amount, int currency) {
        super(alias);
        this.codTrans = codTrans;
        this.pan = card.getPan();
        this.expire = card.getExpire();
        this.cvc = card.getCvc();
        this.amount = amount;
        this.currency = currency;
    }

    public String getCodTrans() {
        return codTrans;
    }

    public String getPan() {
        return pan;
    }

    public String getExpire() {
        return expire;
    }

    public String getCvc() {
        return cvc;
    }

    public long getAmount() {
        return amount;
    }

    public int getCurrency() {
        return currency;
    }
}
