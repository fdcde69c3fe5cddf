package it.evroza.xpay.CardFormView;

import android.content.Context;
import android.text.Editable;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Requests.HostedPayments.ApiCreaNonceRequest;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.R;
import it.evroza.xpay.Utils.CardFormat;
import it.evroza.xpay.Utils.Constants;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;
import it.evroza.xpay.Utils.Exceptions.InvalidCardException;
import it.evroza.xpay.Utils.GenericUtils;
import it.evroza.xpay.XPay;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Interactor to manage inserted data by user into CardEditText
 */
public class CardFormInteractor implements ICardFormContract.Interactor
{
    /**
     * Set as a side effect of decodeBrand. isValidData and createNonce use this stored value.
     */
    private String pan;
    private String cvv;
    private Constants.CardBrand cardBrand;
    private ICardFormContract.InteractorOutput output;
    private ArrayList<Integer> spacesIndices;
    private int cursorPosition;
    private int month;
    private int year;

    /**
     * Length of a complete expiry: 4 for "M/YY", 5 for "MM/YY". validateExpiryDate reads the year
     * from index workingLength-2.
     */
    private int workingLength;
    private int currentMonth;
    private int currentYear;
    /**
     * The flags start true, so checkExpiryError reports no error before any validation has run.
     */
    private boolean isValidYear=true;
    private boolean isNotExpiry=true;
    private boolean isValidMonth = true;
    private int cardFormatIndex;

    /***
     * Init default value
     * @param output CardFormPresenter
     */
    public CardFormInteractor(ICardFormContract.InteractorOutput output){
        super();

        this.output = output;
        // Calendar.MONTH is 0-based; +1 gives 1..12, matching the months the user types.
        this.currentMonth=Calendar.getInstance().get(Calendar.MONTH)+1;
        this.currentYear=Calendar.getInstance().get(Calendar.YEAR);
        this.workingLength=4;
        this.month = 0;
    }


    /**
     * Check if pan is valid, so if match pan pattern of main brands and it pass Luhn algorithm
     * @param pan data entered by user
     */
    @Override
    public boolean isValidPan(String pan)
    {
        // if pan is empty
        if(pan.equals("")) {
            return false;

        } else if(pan.charAt(0) != '2' && pan.charAt(0) != '3' && pan.charAt(0) != '4' && pan.charAt(0) != '5' && pan.charAt(0) != '6') {
            return false;

        } else if (pan.length() < 13) {
            return false;

        } else if (!luhmControl(pan)) { // Luhn algorithm
            return false;

        } else {
            return true;
        }
    }

    /**
     * It does verification of Luhn algorithm
     * @param ccnum card number inserted
     * @return true if card pass the algorithm, false otherwise
     */
    private boolean luhmControl(String ccnum)
    {
        boolean valid;
        int[] ccn = new int[ccnum.length()];

        // Every character must be a digit. A space or separator makes parseInt throw
        // NumberFormatException.
        for (int i=0; i<ccnum.length(); i++){
            ccn[i] = Integer.parseInt(ccnum.substring(i, i+1));
        }
        // Doubles every second digit from the right, starting at the second-to-last. A result
        // above 9 is replaced by its digit sum, e.g. 14 becomes 4+1 = 5. "79927398713" sums to 70
        // and passes.
        for (int i=ccn.length-2; i>=0; i-=2){
            ccn[i] *= 2;
            if(ccn[i] > 9) ccn[i] = ccn[i] % 10 + 1;
        }
        int sum=0;
        for (int i=0; i<ccn.length; i++){
            sum+=ccn[i];
        }
        valid = sum%10 == 0;
        return valid;
    }


    /**
     * Select and return the proper brand
     * Firstly it check if pan start with a concatenation of number having the same brand are
     * indistinguishable at the very first digt in/* pan = n. If it confirm so, it match
     * the pan with a series of regex
     * @param pan pan
     */
    @Override
    public Constants.CardBrand decodeBrand(String pan) {
        this.pan = pan;
        // [0-9]* means a PAN with spaces never enters this branch. Prefixes 22 and 27 fall to the
        // 2-series range check below.
        if (Pattern.matches("(23|24|25|26|4|5|6|37|34|35|36|38|304|305)[0-9]*",pan) || pan.equals("")) {
            if (pan.equals("")) {
                return Constants.CardBrand.NO_BRAND;
            } else if (pan.charAt(0) == '4') {
                return Constants.CardBrand.VISA;
            } else if (pan.charAt(0) == '6') {
                return Constants.CardBrand.MAESTRO;
            } else if (pan.length() >= 2) {
                if (pan.charAt(0) == '5') {
                    if (Pattern.matches("^(50|56|57|58)[0-9]*", pan)) {
                        return Constants.CardBrand.MAESTRO;
                    } else {
                        return Constants.CardBrand.MASTERCARD;
                    }
                } else {
                    // Diners is tested before Amex and JCB; the three prefix sets do not overlap.
                    if (Pattern.matches("(36|38|304|305)[0-9]*", pan)) {
                        return Constants.CardBrand.DINERS;
                    } else if (Pattern.matches("^(37|34)[0-9]*", pan)) {
                        return Constants.CardBrand.AMEX;
                    } else if (Pattern.matches("^(35)[0-9]*", pan)) {
                        return Constants.CardBrand.JCB;
                    }
                }
            }

            // Prefixes 23 to 26 stay NO_BRAND until six digits can be compared with
            // 222100..272099.
            if (pan.length() > 5) {
                String bin = pan.substring(0, 6);
                bin = bin.replace(" ", "");
                if (Integer.parseInt(bin) >= 222100 && Integer.parseInt(bin) <= 272099) {
                    return Constants.CardBrand.MASTERCARD;
                }
            }
        } else if (pan.equals("30") || pan.equals("3")) {
            return Constants.CardBrand.NO_BRAND;
        } else {
            // partial pan starting with 2: still undecided while inside the 2-series range
            int searchedLength = pan.replace(" ","").length();
            if ((!pan.equals("")) && (searchedLength <= 6) && (pan.charAt(0) == '2')) {
                // Bounds are cut to the typed length. "22" against 22..27 stays NO_BRAND, while
                // "221" is below 222 and is UNSUPPORTED_BRAND.
                int min = Integer.parseInt("222100".substring(0,searchedLength));
                int max = Integer.parseInt("272099".substring(0,searchedLength));
                boolean belowMin = (Integer.parseInt(pan.replace(" ","")) < min);
                boolean aboveMax = (Integer.parseInt(pan.replace(" ","")) > max);

                if (belowMin || aboveMax) {
                    return Constants.CardBrand.UNSUPPORTED_BRAND;
                } else {
                    return Constants.CardBrand.NO_BRAND;
                }
            }

            // Longer PANs starting with 22 or 27 are Mastercard only when their first six
            // characters fall within 222100..272099.
            if (pan.length() > 5) {
                String bin = pan.substring(0, 6);
                bin = bin.replace(" ", "");
                if (Integer.parseInt(bin) >= 222100 && Integer.parseInt(bin) <= 272099) {
                    return Constants.CardBrand.MASTERCARD;
                }
            }
            return Constants.CardBrand.UNSUPPORTED_BRAND;
        }

        return Constants.CardBrand.NO_BRAND;
    }


    /**
     * If value is greater than 1 it is a valid one digit month
     * @param expiryDate data entered by user in expiryDate input
     */
    @Override
    public void validateOneDigitMonth(String expiryDate) {
        try {
            // A leading 2 to 9 can only be a one-digit month, so "3" becomes "3/". "0" and "1"
            // wait for a second digit.
            if (Integer.parseInt(expiryDate) > 1) {
                this.isValidMonth = true;
                this.month = Integer.parseInt(expiryDate);
                expiryDate=expiryDate+'/';
                this.workingLength=4;
                output.setExpiryEditText(expiryDate,this.workingLength);
            }
        } catch (NumberFormatException nfe) {
            this.isValidMonth = false;
        }
    }


    /**
     * If value is 0 it is an invalid two digits month; if greater than 12 the first digit
     * is taken as month and the second one is moved after the separator
     * @param expiryDate data entered by user in expiryDate input
     */
    @Override
    public void validateTwoDigitsMonth(String expiryDate) {
        try {
            this.month = Integer.parseInt(expiryDate);
            if(Integer.parseInt(expiryDate) == 0) {
                this.isValidMonth=false;
                expiryDate=expiryDate+'/';
                this.workingLength=5;
            } else if (Integer.parseInt(expiryDate) >= 1 && Integer.parseInt(expiryDate) <= 12) {
                    this.isValidMonth=true;
                    expiryDate=expiryDate+'/';
                    this.workingLength=5;
            } else {
                this.isValidMonth=true;
                this.month=expiryDate.charAt(0) - '0';
                expiryDate = expiryDate.charAt(0) + "/" + expiryDate.charAt(1);
                this.workingLength = 4;
            }
            output.setExpiryEditText(expiryDate,this.workingLength);

        } catch (NumberFormatException nfe) {
            this.isValidMonth = false;
        }
    }

    /**
     * Validate the expiry year entered against the current date
     *
     * @param expiryData data entered by user in expiryDate input
     */
    @Override
    public void validateExpiryDate(String expiryData) {

        // For "MM/YY", workingLength 5 gives substring(3), which is "YY".
        String year=expiryData.substring(this.workingLength-2);
        // The entered YY is compared with the last two digits of the current year; this.year
        // keeps the entered YY for the card.
        int currentTwoDigitYear=Integer.parseInt(Integer.toString(this.currentYear).substring(2));
        this.isNotExpiry=true;
        this.isValidYear=true;
        try
        {
            this.year=Integer.parseInt(year);
            if(this.month==0){
                this.isValidMonth=false;
            } else if(this.year==currentTwoDigitYear && this.month<=this.currentMonth) {
                this.isNotExpiry=false;
            } else if(this.year<currentTwoDigitYear) {
                this.isNotExpiry=false;
            } else if(expiryData.length()>this.workingLength+1) {
                    this.isValidYear=false;
            }
        } catch (NumberFormatException nfe) {
            this.isValidYear=false;
        }
    }


    @Override
    public int getWorkingLength(){
        return this.workingLength;
    }


    /**
     * Check Expiry Date Error and return coorepsonding string number
     * @return return mapped error value
     */
    @Override
    public int checkExpiryError() {

        // Priority is month, then year, then expiry. -1 means no error.
        if(!this.isValidMonth){
            return R.string.invalidMonth;
        } else if(!this.isValidYear){
            return R.string.invalidYear;
        }else if(!this.isNotExpiry){
            return R.string.expiryCard;
        } else{
            return -1;
        }

    }

    /**
     * Check Expiry Data Format Error and return coorepsonding string number
     *
     * @param expiryData data entered by user in expiryDate input
     * @return return mapped error value
     */
    @Override
    public int checkExpiryError(String expiryData) {

        String[] parts = expiryData.split("/");
        try {
            if (GenericUtils.countOccu(expiryData, '/') > 1) {
                return R.string.invalidExpiry;
            }
            // A missing year part, e.g. "12/", leaves parts with one element. The index error is
            // caught below as invalidExpiry.
            Integer.parseInt(parts[0]);
            Integer.parseInt(parts[1]);

        } catch(Exception e) {
            return R.string.invalidExpiry;
        }

        // The year needs two digits: "1/2" is shorter than 4 and is rejected.
        if(expiryData.equals("") ||
                !expiryData.contains("/") ||
                parts.length != 2 ||
                (parts[0].length()==1 && expiryData.length()<4) ||
                (parts[0].length()==2 && expiryData.length()<5))
        {
            return R.string.invalidExpiry;
        } else{
            return -1;
        }

    }


    @Override
    public void cleanChar(String expiryData) {
        // Drops the last character, so expiryData must be non-empty or substring throws.
        this.output.setExpiryEditText(expiryData.substring(0,expiryData.length()-1),workingLength);
    }

    /**
     * Check if cvv param is valid and return corresponding boolean
     * @param cvv data entered by user in cvv input
     * @return return false if cvv not match the length or if param is null
     */
    @Override
    public boolean isValidCvv(String cvv) {

        if(cvv!=null) {

            if(cvv.length()==3 || cvv.length()==4){

                // The CVV is stored only when it is valid. isValidData later checks this stored
                // copy.
                this.cvv=cvv;
                return true;
            }
        }

        return false;
    }

    /**
     * If cvv length differs from searchLength and isValidCvv returns true it returns -1,
     * otherwise the corresponding cvv error string.
     * @param cvv data entered by user in cvv input
     * @param searchLength length from reference string
     * @return return cvv error string or -1
     */
    @Override
    public int checkCvvError(String cvv, int searchLength) {
        if(cvv.length() != searchLength && isValidCvv(cvv)) {
            return -1;
        } else {
            return R.string.invalidCvv;
        }
    }


    /**
     * Packet controls of all attributes
     * @return return corresponding boolean
     */
    private boolean isValidData() {
        // Requires decodeBrand and isValidCvv to have run, because both store the values checked
        // here.
        if(this.pan!=null){
            if(this.isValidPan(this.pan)){
                if(decodeBrand(this.pan)!=Constants.CardBrand.UNSUPPORTED_BRAND && decodeBrand(this.pan)!=Constants.CardBrand.NO_BRAND) {
                    if (this.isValidMonth) {
                        if (this.isValidYear) {
                            if (this.isNotExpiry) {
                                if (this.cvv != null && (this.cvv.length() == 3 || this.cvv.length() == 4)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Create nonce and use it to get a result
     * @param merchantId merchant ID
     * @param secretKey secret key of the merchant
     * @param amount amount to pay
     * @param currency currency code to be paid
     * @param codTrans transaction code of the operation
     * @param env environment of usage
     * @param callback callback to be called in case of success
     */
    @Override
    public void createNonce(Context context, String merchantId, String secretKey, int amount, int currency, String codTrans, EnvironmentUtils.Environment env, final ApiResponseCallback<ApiCreaNonceResponse> callback) throws DeviceRootedException, InvalidCardException {

        if(!isValidData()){
            throw new InvalidCardException();
        }

        // The year is kept as two digits, so 2000 is added for the card.
        Card card = new Card(this.pan, this.month, this.year + 2000, this.cvv);

        XPay xPay = new XPay(context, secretKey);


        ApiCreaNonceRequest nonceRequest = new ApiCreaNonceRequest(merchantId, card, amount, currency, codTrans);

        xPay.HostedPayments.setEnvironment(env);

        xPay.HostedPayments.creaNonce(nonceRequest, callback);
    }


    /**
     * Display cardNumber into cardNumber input like a cardNumber type format
     * @param cardNumber cardNumber.
     * @param formatBrandMatched string formet of brand matched
     * @return return cardNumber in the card format string set
     */
    private String formatCardNumber(String cardNumber, String formatBrandMatched) {
        // In the format string 'x' marks a digit slot, and any other character is inserted before
        // the next digit. Format "xxxx xxxx" with "12345" gives "1234 5".
        StringBuilder sb = new StringBuilder();

        cardNumber = cardNumber.replace(" ", "");

        int countDash=0;
        for(int i=0;i<cardNumber.length();i++) {

            this.cardFormatIndex=i+countDash;

            if(formatBrandMatched==null || formatBrandMatched.equals("")) {
                return cardNumber;

            } else if(this.cardFormatIndex>=formatBrandMatched.length()) {

                return cardNumber;

            } else if(formatBrandMatched.charAt(this.cardFormatIndex)=='x') {
                sb.append(cardNumber.charAt(i));

            } else{
                countDash++;
                sb.append(formatBrandMatched.charAt(this.cardFormatIndex));
                sb.append(cardNumber.charAt(i));
            }
        }

        return sb.toString();
    }


    /**
     * Manage insertion of new character by user
     * @param s new data
     * @param start start index of the char
     * @param before char destination index
     * @param sequence inserted chars
     * @return return braded format
     */
    @Override
    public String insertionManager(Editable s, int start, int before, CharSequence sequence)
    {
        String formattedString;

        // Equal indices mean a plain insertion at start. cardBrand and spacesIndices must already
        // be set by setBrand.
        if(start==before){
            String pan= s.insert(start, sequence).toString();

            // positioning cursor
            int len=this.cardBrand.getCardFormatString().length();
            formattedString = this.getFormattedPan(pan);

            if(formattedString.length()<len){
                // If the insertion point is a separator position, the cursor jumps past it.
                if(spacesIndices.contains(before)) {
                    this.cursorPosition = before+2;
                } else{
                    this.cursorPosition = before+1;
                }

            } else if(formattedString.length()==len){
                this.cursorPosition=len;
            }

        } else {
            // A replacement: the characters between start and before are swapped for sequence,
            // then reformatted.
            formattedString = formatCardNumber(s.toString().substring(0,start)+sequence+s.toString().substring(before, s.length()), this.cardBrand.getCardFormatString());
            // positioning cursor
            this.cursorPosition=start+1;
        }

        return formattedString;
    }


    /**
     * Return pan in card format
     * @param inPan pan
     * @return return pan in formatted format
     */
    @Override
    public String getFormattedPan(String inPan) {
        return formatCardNumber(inPan, this.cardBrand.getCardFormatString());
    }


    /**
     * Parsing XML containing cardFormat strings
     * @param inputStream form
     */
    @Override
    public void parseXmlCardFormats(InputStream inputStream) {

        CardFormat cf = new CardFormat();
        String cardCode="";
        String text = "";
        XmlPullParser pullParser=null;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            pullParser = factory.newPullParser();
            pullParser.setInput(inputStream, null);

            int eventType = pullParser.getEventType();

            // Expected shape: card elements with a code in their first attribute, holding name and
            // format children. Each card is stored in XPay.cardConfig under its code, and a
            // repeated code overwrites the earlier entry.
            while (eventType != XmlPullParser.END_DOCUMENT){

                String tagName = pullParser.getName();

                switch (eventType){

                    case XmlPullParser.START_TAG:
                        if(tagName.equalsIgnoreCase("card")){
                            cardCode=pullParser.getAttributeValue(0);
                            cf = new CardFormat();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // Keeps only the latest text node, so name and format take the text read
                        // just before their end tag.
                        text = pullParser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if(tagName.equalsIgnoreCase("card")){
                            // insert CardFormats in xPay model
                            XPay.cardConfig.put(cardCode, cf);
                        } else if(tagName.equalsIgnoreCase("name")){
                            cf.setCardBrandName(text);
                        } else if(tagName.equalsIgnoreCase("format")){
                            cf.setCardFormat(text);
                        }
                        break;
                }

                eventType = pullParser.next();

            }

        } catch (XmlPullParserException | IOException e) {
            // Cards parsed before an error stay in XPay.cardConfig.
            e.printStackTrace();
        }
    }

    /**
     * Manage cancellation of char from pan and display the correct formatted value
     *
     * @param s destination String
     * @param start start index of the char
     * @param before destination index
     * @return return braded format
     */
    @Override
    public String panCancellationManager(String s, int start, int before)
    {
        // Empty input returns "" without moving the cursor.
        if(s.length()!=0) {

            // single remove in last cursor position
            if( start==before && start==s.length() ) {

                s = s.substring(0, s.length() - 1);
                // positioning cursor
                this.cursorPosition = start-1;
            }
            // single remove in middle position
            else if(start==before && start>0){
                s=s.substring(0,start-1)+s.substring(start, s.length());
                // positioning cursor
                this.cursorPosition=start-1;

            }
            else if(start>0 || start!=before){
                // multiple remove
                s=s.substring(0,start)+s.substring(before,s.length());
            }

            return formatCardNumber(s, this.cardBrand.getCardFormatString());
        }
        return "";
    }


    /**
     * return cursor position
     * @return return cursor position
     */
    @Override
    public int getCursorPosition(){
        return this.cursorPosition;
    }


    /**
     * Set the brand and format relative to pan entered.
     * @param brand brand of current card inserted
     */
    @Override
    public void setBrand(Constants.CardBrand brand) {

        // Indices are rebuilt only when the brand changes. Only ' ' separators are recorded for
        // cursor positioning.
        if(cardBrand!=brand){

            cardBrand=brand;
            spacesIndices = new ArrayList<>();
            String cardFormatString=brand.getCardFormatString();
            // get cardFormat Indices
            for(int i=0;i<cardFormatString.length();i++){
                if(cardFormatString.charAt(i)==' '){
                    spacesIndices.add(i);
                }
            }
        }
    }
}
