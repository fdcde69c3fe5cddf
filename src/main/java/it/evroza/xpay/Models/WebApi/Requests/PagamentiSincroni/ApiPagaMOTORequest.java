/*
 * Request body for a direct card payment that also sends the buyer's e-mail, first name and
 * surname. The transaction code, card number, expiry, code, amount and currency carry MAC
 * priorities 2 to 7, which fall between the inherited apiKey (1) and timestamp (100000). The
 * e-mail and name fields are sent but stay out of the MAC.
 */
package it.evroza.xpay.Models.WebApi.Requests.PagamentiSincroni;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

public class ApiPagaMOTORequest extends ApiBaseRequest {

    @SerializedName("codiceTransazione")
    @MacParameter(priority = 2)
    private String codTrans;
    /**
     * Declaration order differs from priority order here: amount and currency are declared before
     * the card fields but carry priorities 6 and 7.
     */
    @SerializedName("importo")
    @MacParameter(priority = 6)
    private long amount;
    @SerializedName("divisa")
    @MacParameter(priority = 7)
    private int currency;

    @SerializedName("pan")
    @MacParameter(priority = 3)
    private String pan;
    @SerializedName("scadenza")
    @MacParameter(priority = 4)
    private String expire;
    @SerializedName("cvv")
    @MacParameter(priority = 5)
    private String cvc;

    @SerializedName("mail")
    private String email;
    @SerializedName("nome")
    private String name;
    @SerializedName("cognome")
    private String surname;

    /**
     * The card must be non-null; its number, derived expiry string and code are copied at
     * construction, and its brand is not sent.
     */
    public ApiPagaMOTORequest(String alias, String codTrans, Card card, long amount, int currency, String email, String name, String surname) {
        super(alias);
        this.codTrans = codTrans;
        this.pan = card.getPan();
        this.expire = card.getExpire();
        this.cvc = card.getCvc();
        this.amount = amount;
        this.currency = currency;
        this.email = email;
        this.name = name;
        this.surname = surname;
    }

    public String getCodTrans() {
        return codTrans;
    }

    public long getAmount() {
        return amount;
    }

    public int getCurrency() {
        return currency;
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

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }
}
