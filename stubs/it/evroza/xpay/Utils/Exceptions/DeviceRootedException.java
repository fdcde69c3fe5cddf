// Stand-in for the XPay SDK class it.evroza.xpay.Utils.Exceptions.DeviceRootedException.
package it.evroza.xpay.Utils.Exceptions;

public class DeviceRootedException extends Exception {

    public DeviceRootedException() {
        super("Rooted device");
    }
}
