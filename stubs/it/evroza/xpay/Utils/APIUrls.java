// Stand-in for the XPay SDK class it.evroza.xpay.Utils.APIUrls.
package it.evroza.xpay.Utils;

public final class APIUrls {

    public static String BASE_DOMAIN;
    public static final String FRONT_OFFICE = "/ecomm/frontoffice/paga";
    public static final String RESULT_URL = "https://sdk.xpay.it/result";
    public static final String CANCEL_URL = "https://sdk.xpay.it/cancel";
}
