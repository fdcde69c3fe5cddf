// Stand-in for the XPay SDK class it.evroza.xpay.Utils.Exceptions.InvalidCardException.
package it.evroza.xpay.Utils.Exceptions;

public class InvalidCardException extends Exception {

    public InvalidCardException() {
        super("Invalid card");
    }
}
