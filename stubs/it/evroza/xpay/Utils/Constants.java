// Stand-in for the XPay SDK class it.evroza.xpay.Utils.Constants.
package it.evroza.xpay.Utils;

import it.evroza.xpay.R;
import it.evroza.xpay.XPay;

public final class Constants {

    private static final String DEFAULT_FORMAT = "xxxx xxxx xxxx xxxx xxx";

    public enum CardBrand {
        NO_BRAND(R.drawable.xpay_card_no_brand),
        UNSUPPORTED_BRAND(0),
        VISA(R.drawable.xpay_card_visa),
        MASTERCARD(R.drawable.xpay_card_mastercard),
        MAESTRO(R.drawable.xpay_card_maestro),
        AMEX(R.drawable.xpay_card_amex),
        DINERS(R.drawable.xpay_card_diners),
        JCB(R.drawable.xpay_card_jcb);

        private final int image;

        CardBrand(int image) {
            this.image = image;
        }

        public int getImage() {
            return image;
        }

        public String getCardFormatString() {
            CardFormat format = XPay.cardConfig == null ? null : XPay.cardConfig.get(name());
            return format == null || format.getCardFormat() == null ? DEFAULT_FORMAT : format.getCardFormat();
        }

        public int getMaxPanLength() {
            return getCardFormatString().length();
        }
    }
}
