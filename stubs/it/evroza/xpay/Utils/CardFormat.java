// Stand-in for the XPay SDK class it.evroza.xpay.Utils.CardFormat.
package it.evroza.xpay.Utils;

public class CardFormat {

    private String cardBrandName;
    private String cardFormat;

    public String getCardBrandName() {
        return cardBrandName;
    }

    public void setCardBrandName(String cardBrandName) {
        this.cardBrandName = cardBrandName;
    }

    public String getCardFormat() {
        return cardFormat;
    }

    public void setCardFormat(String cardFormat) {
        this.cardFormat = cardFormat;
    }
}
