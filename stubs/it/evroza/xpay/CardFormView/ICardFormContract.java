// Stand-in for the XPay SDK class it.evroza.xpay.CardFormView.ICardFormContract.
package it.evroza.xpay.CardFormView;

import android.content.Context;
import android.text.Editable;
import android.widget.LinearLayout;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.Utils.Constants;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;
import it.evroza.xpay.Utils.Exceptions.InvalidCardException;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public interface ICardFormContract {

    interface View {
        InputStream getCardsXml() throws IOException;
        void disableFocus();
        void displayPanError(int res);
        void displayExpiryError(int error);
        void displayCvvError(int error);
        void disableSoftKeyboard();
        void displayCardBrandImage(int res);
        void displayExpiryEditText(String text, int maxLength);
        void setPanLength(int length);
        void shakePanEditText();
        void slideUpKeyboard();
        void slideDownKeyboard();
        void setCvvLength(int cvvLength);
        void setText(String text);
        void setCursor(int position);
        void appendTextToOnFocus(CharSequence text);
        void createNonce(Context context, String merchantId, String secretKey, int amount, int currency,
                         String codTrans, EnvironmentUtils.Environment env,
                         ApiResponseCallback<ApiCreaNonceResponse> callback) throws DeviceRootedException, InvalidCardException;
        LinearLayout getKeyboardLayout();
        void inflateLayout(int layoutFile);
        void createLinearLayout();
        int getScreenHeight();
        void addKeyboardToLayout();
        void observeKeyboardLayout(float selectedViewY);
        void setKeyboardPosition(float positionX, float positionY);
        void setRootLayoutY(float positionY);
        float getRootLayoutY();
        void getSelectedViewLayout(ICardFormEvents.View callback);
        void displayKeyboard();
        void hideKeyboard();
        void setKeyboardButtons(int textColor);
        boolean isShakeOnError();
        boolean isKeyboardEnabled();
        void setKeyboardBackground();
        int getKeyboardTextColor();
    }

    interface Presenter {
        void OnPanAfterTextChanged(Editable s);
        void onPanNotFocused(String panNumUnspaced);
        void OnExpiryTextChanged(CharSequence s, int start, int before);
        void OnExpiryNotFocused(String expiry);
        void OnCvvTextChanged(String text, int start);
        void OnCvvNotFocused(String text);
        void createNonce(Context context, String merchantId, String secretKey, int amount, int currency,
                         String codTrans, EnvironmentUtils.Environment env,
                         ApiResponseCallback<ApiCreaNonceResponse> callback) throws DeviceRootedException, InvalidCardException;
        void onFinishInflate();
        void hideKeyboard();
        void onKeyboardDrawn(float keyboardHeight, float selectedViewY);
        void onFieldFocusChange(boolean hasFocus, Callable<Void> callable);
        void onDoneClickListener();
        void onDeletePanClickListener(String text, int selStart, int selEnd);
        void onDeleteClickListener(String textCancellation);
        void onDigitClickListener(Editable inputText, int selStart, int selEnd, CharSequence digit);
        void appendTextToOnFocus(CharSequence text);
    }

    interface InteractorOutput {
        void setExpiryEditText(String text, int maxLength);
    }

    interface Interactor {
        boolean isValidPan(String pan);
        Constants.CardBrand decodeBrand(String pan);
        void validateOneDigitMonth(String expiryDate);
        void validateTwoDigitsMonth(String expiryDate);
        void validateExpiryDate(String expiryData);
        int getWorkingLength();
        int checkExpiryError();
        int checkExpiryError(String expiryData);
        void cleanChar(String expiryData);
        boolean isValidCvv(String cvv);
        int checkCvvError(String cvv, int searchLength);
        void createNonce(Context context, String merchantId, String secretKey, int amount, int currency, String codTrans,
                         EnvironmentUtils.Environment env,
                         ApiResponseCallback<ApiCreaNonceResponse> callback) throws DeviceRootedException, InvalidCardException;
        String insertionManager(Editable s, int start, int before, CharSequence sequence);
        String getFormattedPan(String inPan);
        void parseXmlCardFormats(InputStream inputStream);
        String panCancellationManager(String s, int start, int before);
        int getCursorPosition();
        void setBrand(Constants.CardBrand brand);
    }
}
