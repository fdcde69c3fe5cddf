/*
 * Request body for a card payment that adds eci, xid, cavv and ppo values to the card and amount
 * data. Every field of this class is a MAC input, with priorities 2 to 11 following declaration
 * order, between the inherited apiKey (1) and timestamp (100000).
 */
package it.evroza.xpay.Models.WebApi.Requests.PagamentiSincroni;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiPagaMPIRequest extends ApiBaseRequest {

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
     * These four values are passed through unchanged from the constructor; none is checked, so a
     * null value reaches the request as it is.
     */
    @SerializedName("eci")
    @MacParameter(priority = 8)
    private String eci;
    @SerializedName("xid")
    @MacParameter(priority = 9)
    private String xid;
    @SerializedName("cavv")
    @MacParameter(priority = 10)
    private String cavv;
    @SerializedName("ppo")
    @MacParameter(priority = 11)
    private String ppo;

    /**
     * The card must be non-null; only its number, expiry string and code are copied, so its brand
     * does not reach the request.
     */
    public ApiPagaMPIRequest(String alias, String codTrans, Card card, long amount, int currency, String eci, String xid, String cavv, String ppo) {
        super(alias);
        this.codTrans = codTrans;
        this.pan = card.getPan();
        this.expire = card.getExpire();
        this.cvc = card.getCvc();
        this.amount = amount;
        this.currency = currency;
        this.eci = eci;
        this.xid = xid;
        this.cavv = cavv;
        this.ppo = ppo;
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

    public String getEci() {
        return eci;
    }

    public String getXid() {
        return xid;
    }

    public String getCavv() {
        return cavv;
    }

    public String getPpo() {
        return ppo;
    }
}
