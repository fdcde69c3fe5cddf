// Stand-in for the XPay SDK class it.evroza.xpay.WebApi.Classes.PrimiPagamentiRecurring (nothing here calls its API).
package it.evroza.xpay.WebApi.Classes;

import java.io.Serializable;

public class PrimiPagamentiRecurring implements Serializable {

    public static PrimiPagamentiRecurring primiPagamentiRecurring;
}
