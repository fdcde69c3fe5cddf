// Stand-in for the XPay SDK class it.evroza.xpay.WebApi.Classes.Ricorrenze (nothing here calls its API).
package it.evroza.xpay.WebApi.Classes;

import java.io.Serializable;

public class Ricorrenze implements Serializable {

    public static Ricorrenze ricorrenze;
}
