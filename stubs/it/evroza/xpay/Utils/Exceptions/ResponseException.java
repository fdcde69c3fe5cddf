// Stand-in for the XPay SDK class it.evroza.xpay.Utils.Exceptions.ResponseException.
package it.evroza.xpay.Utils.Exceptions;

public class ResponseException extends Exception {

    private final String code;

    public ResponseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
