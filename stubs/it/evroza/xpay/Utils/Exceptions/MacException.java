// Stand-in for the XPay SDK class it.evroza.xpay.Utils.Exceptions.MacException.
package it.evroza.xpay.Utils.Exceptions;

public class MacException extends Exception {

    public MacException(String message) {
        super(message);
    }
}
