/*
 * Connects the card form view to its interactor. View events arrive here: PAN, expiry and CVV text
 * changes, focus changes, and in-app keyboard key presses. Brand detection, formatting and
 * validation go to the interactor, and the results go back to the view as errors, length limits,
 * text and cursor positions. Several fields carry state between calls: the last decoded brand, a
 * reformatting guard for the PAN text watcher, the root layout position saved at inflate time, and
 * the screen height and shown flag used by the keyboard. The in-app keyboard runs in a fixed
 * order: showKeyboard builds it once, asks for the focused field's position and observes its
 * layout, and the view then calls onKeyboardDrawn to place it.
 */
package it.evroza.xpay.CardFormView;

import android.content.Context;
import android.text.Editable;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.R;
import it.evroza.xpay.Utils.Constants;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;
import it.evroza.xpay.Utils.Exceptions.InvalidCardException;
import it.evroza.xpay.XPay;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class CardFormPresenter implements ICardFormContract.Presenter, ICardFormContract.InteractorOutput {

    private ICardFormContract.View mView;
    /**
     * Built in the constructor with this presenter as its output, so it can call back into
     * setExpiryEditText.
     */
    private ICardFormContract.Interactor mInteractor;
    /**
     * Brand decoded from the most recent PAN text or digit press; null until the first one, which
     * onPanNotFocused treats as a three-digit CVV.
     */
    private Constants.CardBrand cardBrand;
    /**
     * Set before the presenter writes formatted PAN text, because that write fires the PAN text
     * watcher again; on the re-entry the flag is only cleared, which stops endless reformatting.
     */
    private boolean isReformatting;
    /**
     * Y of the root's first child, captured in onFinishInflate and restored when Done is pressed.
     */
    private float rootViewY;

    /**
     * Refreshed by every showKeyboard call and read later by onKeyboardDrawn, so showKeyboard must
     * run first.
     */
    private int screenHeight;
    /**
     * Stops displayKeyboard being called again for each layout callback; hideKeyboard resets it.
     */
    private boolean keyBoardIsDisplayed = false;

    CardFormPresenter(ICardFormContract.View mView){
        this.mView = mView;
        this.mInteractor = new CardFormInteractor(this);
    }

    @Override
    public void OnPanAfterTextChanged(Editable s) {
        // The brand is decoded from the digits alone, e.g. "4111 1111" becomes "41111111".
        cardBrand = mInteractor.decodeBrand(s.toString().replace(" ", ""));
        mInteractor.setBrand(cardBrand);
        mView.displayCardBrandImage(cardBrand.getImage());
        mView.setPanLength(cardBrand.getMaxPanLength());
        // s.toString().replace(" ", "") : this parameter is the pan without spaces
        if(!mView.isKeyboardEnabled()){
            String formattedPan = mInteractor.getFormattedPan(s.toString());
            if(!isReformatting) {
                isReformatting = true;
                mView.setText(formattedPan);
                mView.setCursor(formattedPan.length());
            } else isReformatting = false;
        }
    }

    @Override
    public void onPanNotFocused(String panNumUnspaced) {
        // set cvv edit as the brand -> now only Amex has 4 digits
        if (cardBrand != null && cardBrand.equals(Constants.CardBrand.AMEX)){
            mView.setCvvLength(4);
        }
        else mView.setCvvLength(3);
        validatePan(panNumUnspaced);
    }

    private void validatePan(String panNumUnspaced) {
        if (!mInteractor.isValidPan(panNumUnspaced)) {
            if(mView.isShakeOnError()) mView.shakePanEditText();
            mView.displayPanError(R.string.invalidCardNumber);
        }
    }

    @Override
    public void OnExpiryTextChanged(CharSequence s, int start, int before) {
        String text = s.toString();

        // A trailing character that is neither a digit nor '/' goes to cleanChar and skips
        // validation; empty text fails the length test and falls to the else branch.
        if (s.length() - 1 >= 0 && !Character.isDigit(s.charAt(s.length() - 1)) && s.charAt(s.length() - 1) != '/') {
            mInteractor.cleanChar(text);
        } else {
            // before == 0 means nothing was deleted in this edit, so month checks run only while
            // characters are added, e.g. typing "1" and then "12".
            if(text.length() == 1 && before == 0) mInteractor.validateOneDigitMonth(text);
            else if(text.length() == 2 && before == 0) mInteractor.validateTwoDigitsMonth(text);
            if(text.length() == mInteractor.getWorkingLength() && before == 0) mInteractor.validateExpiryDate(text);
            // The current error is pushed on every valid edit; the view treats -1 as clearing the
            // error.
            mView.displayExpiryError(mInteractor.checkExpiryError());
        }
    }

    @Override
    public void OnExpiryNotFocused(String expiry){
        // Uses the expiry text captured when focus changed.
        mView.displayExpiryError(mInteractor.checkExpiryError(expiry));
    }

    @Override
    public void setExpiryEditText(String text, int maxLength){
        mView.displayExpiryEditText(text, maxLength);
    }

    @Override
    public void OnCvvTextChanged(String text, int start) {
        // Only results other than -1 are shown; a -1 result leaves the field's current error
        // unchanged.
        int error = mInteractor.checkCvvError(text, start);
        if(error!=-1) mView.displayCvvError(error);
    }


    @Override
    public void OnCvvNotFocused(String text) {
        // Runs the same check as typing, with -1 in place of an edit position.
        OnCvvTextChanged(text, -1);
    }

    private void onFieldNotFocused(){
        mView.disableFocus();
        hideKeyboard();
    }

    @Override
    public void createNonce(Context context, String merchantId, String secretKey,
                            int amount, int currency,
                            String codTrans, EnvironmentUtils.Environment env,
                            final ApiResponseCallback<ApiCreaNonceResponse> callback)
            throws DeviceRootedException, InvalidCardException {
        mInteractor.createNonce(context, merchantId, secretKey, amount,
                currency, codTrans, env, callback);
    }

    @Override
    public void onFinishInflate(){

        // ricostruisco il dizionario dei metodi di pagamento come map
        XPay.cardConfig = new HashMap();

        // parsing del documento xml
        try {
            // If opening the asset fails, the exception is only printed and the form still shows
            // the no-brand icon.
            InputStream cardsXmlStream = mView.getCardsXml();
            mInteractor.parseXmlCardFormats(cardsXmlStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mView.displayCardBrandImage(Constants.CardBrand.NO_BRAND.getImage());

        rootViewY = mView.getRootLayoutY();
    }

    @Override
    public void hideKeyboard() {
        // Resetting the flag lets the next showKeyboard display the keyboard again.
        keyBoardIsDisplayed = false;
        mView.hideKeyboard();
    }

    private void showKeyboard() {
        // A null layout means the keyboard was never built. The order matters: the background
        // lookup and button wiring need the container to exist and to hold the inflated keys.
        if (mView.getKeyboardLayout() == null){
            // keyboard initialization
            mView.inflateLayout(R.layout.keyboard_layout);
            mView.createLinearLayout();
            mView.addKeyboardToLayout();
            mView.slideUpKeyboard();
            mView.setKeyboardBackground();
            mView.setKeyboardButtons(mView.getKeyboardTextColor());
        }
        screenHeight = mView.getScreenHeight();

        // observe selected layout position (the respect of the screen)
        mView.getSelectedViewLayout(new ICardFormEvents.View() {
            @Override
            public void onSelectedLayout(float x, float y) {
                // on selected layout I must observe keyboard layout.
                // when I know keyboard dimensions I show it
                mView.observeKeyboardLayout(y);
                if(!keyBoardIsDisplayed) {
                    mView.displayKeyboard();
                    keyBoardIsDisplayed = true;
                }
            }
        });

    }

    @Override
    public void onKeyboardDrawn(float keyboardHeight, float selectedViewY){
        int positionX = 0;
        // The keyboard sits flush with the screen bottom, e.g. 1920 - 600 = 1320. A field whose
        // top is below 1320 (say 1500) would be covered, so the root content is set to Y = -600.
        int positionY = screenHeight - (int)keyboardHeight;
        mView.setKeyboardPosition(positionX, positionY);
        if(selectedViewY > positionY) {
            mView.setRootLayoutY(-keyboardHeight);
        }
    }

    @Override
    public void onFieldFocusChange(final boolean hasFocus, final Callable<Void> callable){
        // The system keyboard is suppressed on every focus change, gained or lost, while the
        // in-app keyboard is enabled.
        if (mView.isKeyboardEnabled()) mView.disableSoftKeyboard();
        // The callable is skipped only when focus is gained with the in-app keyboard. It runs in
        // every other case, including focus gained with the system keyboard.
        if(hasFocus && mView.isKeyboardEnabled()) {
            showKeyboard();
        }
        else {
            if(mView.isKeyboardEnabled()) onFieldNotFocused();
            try {
                // Exceptions from the callable are printed and swallowed.
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDoneClickListener(){
        mView.slideDownKeyboard();
        // Restores the position saved at inflate, undoing any shift made in onKeyboardDrawn.
        mView.setRootLayoutY(rootViewY);
        onFieldNotFocused();
    }

    @Override
    public void onDeletePanClickListener(String text, int selStart, int selEnd) {

        String cancellationInputStripped = mInteractor.panCancellationManager(text, selStart, selEnd);
        int cursorPos = mInteractor.getCursorPosition();

        // The interactor's cursor is clamped to the new text, e.g. cursor 7 on five characters
        // goes to 5.
        if (cursorPos > cancellationInputStripped.length()) {
            mView.setText(cancellationInputStripped);
            mView.setCursor(cancellationInputStripped.length());
        }
        else {
            mView.setText(cancellationInputStripped);
            mView.setCursor(cursorPos);
        }
    }
    @Override
    public void onDeleteClickListener(String textCancellation) {
        // Removes the last character wherever the cursor is, e.g. "12/2" becomes "12/"; empty text
        // stays empty.
        textCancellation = textCancellation.length()-1>= 0 ?
                textCancellation.substring(0, textCancellation.length()-1) :
                textCancellation;
        mView.setText(textCancellation);
        mView.setCursor(textCancellation.length());
    }

    @Override
    public void onDigitClickListener(Editable inputText, int selStart, int selEnd, CharSequence digit) {
        // The brand and length filter come from the text before the pressed digit is inserted.
        cardBrand = mInteractor.decodeBrand(inputText.toString().replace(" ", ""));
        mInteractor.setBrand(cardBrand);
        mView.displayCardBrandImage(cardBrand.getImage());
        mView.setPanLength(cardBrand.getMaxPanLength());

        String insertionInputStripped = mInteractor.insertionManager(inputText, selStart, selEnd, digit);
        mView.setText(insertionInputStripped);
        mView.setCursor(mInteractor.getCursorPosition());
    }

    @Override
    public void appendTextToOnFocus(CharSequence text){
        // Appends at the end of the focused field, not at the cursor.
        mView.appendTextToOnFocus(text);
    }
}
