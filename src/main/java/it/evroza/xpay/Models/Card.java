/*
 * Holds a payment card's number, expiry and security code, deriving the expiry string and brand
 * once in the constructor and checking the values in isValid; request classes copy the number,
 * expiry string and code through the getters.
 */
package it.evroza.xpay.Models;

import it.evroza.xpay.CardFormView.CardFormInteractor;
import it.evroza.xpay.Utils.Constants;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.GenericUtils;

import java.util.Calendar;

public class Card {

    private static final String TAG = "Card";
    private String pan;
    private int month;
    private int year;
    private String expire;
    private String cvc;
    private Constants.CardBrand brand;

    public Card(String pan, int month, int year, String cvc) {
        this.pan = pan;
        this.month = month;
        this.year = year;
        expire = year + GenericUtils.addZeroToDate(String.valueOf(month));
        this.cvc = cvc;

        brand = new CardFormInteractor(null).decodeBrand(pan);
    }
    public boolean isValid() {
        boolean isValidExpDate = true;
        boolean isStringLong = true;

        boolean isValid = true;
        try {


            String pan = this.pan;
            if ((pan.equals("")) || (!EnvironmentUtils.isStringLong(pan))) {
                isStringLong = false;
            }

            // Month must be 1 to 12, and Calendar.MONTH counts from zero, hence the +1: in the
            // current year a card expiring this month passes, while one that expired last month
            // fails.
            if (!(month > 0 && month < 13 && (year > Calendar.getInstance().get(Calendar.YEAR)
                    || year == Calendar.getInstance().get(Calendar.YEAR) && month >= Calendar.getInstance().get(Calendar.MONTH) + 1)))
                    isValidExpDate = false;
            // A non-numeric code throws here and a null number throws above; the catch turns both
            // into false, and a code of all zeros parses to 0 and fails the check.
            int cvv = Integer.valueOf(cvc);
            if (!(cvv > 0))
                isValid = false;

            if ( !isStringLong )
                isValid = false;
            if ( !isValidExpDate )
                isValid = false;
        }
        catch (Exception e) {
            isValid = false;
        }
        return isValid;
    }


    public String getExpire() {
        return expire;
    }

    public String getCvc() {
        return cvc;
    }

    public String getPan() {
        return pan;
    }

    public Constants.CardBrand getBrand() {
        return brand;
    }
}
