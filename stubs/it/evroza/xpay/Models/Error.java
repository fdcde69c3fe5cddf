// Stand-in for the XPay SDK class it.evroza.xpay.Models.Error.
package it.evroza.xpay.Models;

import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("codice")
    private String code;
    @SerializedName("messaggio")
    private String message;

    public Error(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
