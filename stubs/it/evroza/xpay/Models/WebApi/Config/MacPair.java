// Stand-in for the XPay SDK class it.evroza.xpay.Models.WebApi.Config.MacPair.
package it.evroza.xpay.Models.WebApi.Config;

public class MacPair {

    private final String key;
    private final String value;

    public MacPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
