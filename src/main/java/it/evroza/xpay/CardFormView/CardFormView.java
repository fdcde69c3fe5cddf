/*
 * An abstract Android layout holding PAN, expiry and CVV input fields. It creates the presenter,
 * forwards the fields' text and focus events to it, and carries out the view operations the
 * presenter asks for. Subclasses inflate, in initView, a layout containing the pan, expiry and cvv
 * ids, and onFinishInflate looks those fields up. When the presenter requests it, the view builds
 * an optional in-app numeric keyboard, attaches it to the window's root view and positions it at
 * the screen bottom. The field that last gained focus is the target of the presenter's setText,
 * setCursor and append calls.
 */
package it.evroza.xpay.CardFormView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.material.textfield.TextInputEditText;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.R;
import it.evroza.xpay.Utils.Constants;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;
import it.evroza.xpay.Utils.Exceptions.InvalidCardException;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * To change the behaviour of the CardFormView change the xml attributes.
 */
public abstract class CardFormView extends LinearLayout implements ICardFormContract.View {

    /**
     * Width and height, in pixels, given to the brand icon's bounds.
     */
    private int IMAGE_SIZE = 55;

    /**
     * Styled attributes read on each getter call, each with its own default.
     */
    private TypedArray attributes;
    private ICardFormContract.Presenter mPresenter;
    private TextInputEditText panInputEditText;
    private TextInputEditText expiryInputEditText;
    private TextInputEditText cvvInputEditText;
    /**
     * The field that last gained focus; cleared by disableFocus. setText, setCursor,
     * appendTextToOnFocus and the keyboard clicks need it to be non-null.
     */
    private TextInputEditText onFocusEditText;
    /**
     * Stays null until the presenter first builds the keyboard; the presenter checks for null to
     * build it only once.
     */
    private LinearLayout keyboardLayout = null;
    private View keyboardView;
    private InputMethodManager imm;

    public CardFormView(Context context) {
        this(context, null);
    }

    /**
     * The presenter is created before initView, and the fields are looked up later, in
     * onFinishInflate.
     */
    public CardFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardFormView, 0, 0);
        mPresenter = new CardFormPresenter(this);
        initView();
    }

    public boolean isShakeOnError() {
        // Defaults to true when the attribute is absent, as does isKeyboardEnabled.
        return attributes.getBoolean(R.styleable.CardFormView_enableShakeAnimation, true);
    }

    public boolean isKeyboardEnabled(){
        return attributes.getBoolean(R.styleable.CardFormView_enableInAppKeyboard, true);
    }

    public void setKeyboardBackground() {
        int color = attributes.getColor(R.styleable.CardFormView_keyboardBackground,
                getResources().getColor(R.color.nexi));

        // Needs keyboardLayout to be built and to already contain the inflated keys, because
        // GridLayout is looked up inside it.
        View grid = keyboardLayout.findViewById(R.id.GridLayout);
        grid.setBackgroundColor(color);
    }

    public int getKeyboardTextColor() {
        return attributes.getColor(R.styleable.CardFormView_keyboardTextColor,
                getResources().getColor(R.color.keyboard_text_color));
    }

    protected void setIMAGE_SIZE(int IMAGE_SIZE) {
        this.IMAGE_SIZE = IMAGE_SIZE;
    }

    @Override
    public InputStream getCardsXml() throws IOException {
        // IOException propagates to the presenter, which prints it.
        return getContext().getAssets().open("cards.xml");
    }

    @Override
    public void disableFocus() {
        this.onFocusEditText = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The fields must be found before the presenter's onFinishInflate, because it sets the
        // brand icon on the PAN field.
        panInputEditText = findViewById(R.id.pan);
        expiryInputEditText = findViewById(R.id.expiry);
        cvvInputEditText = findViewById(R.id.cvv);

        mPresenter.onFinishInflate();

        panInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the presenter's own reformatting setText.
                mPresenter.OnPanAfterTextChanged(s);
            }
        });
        panInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus target is recorded before the presenter call, so showKeyboard can read
                // its position.
                if (hasFocus) onFocusEditText = panInputEditText;
                // The PAN is captured without spaces when focus changes and is validated only if
                // the presenter runs the callable.
                final String panNumber = panInputEditText.getText().toString().replace(" ", "");
                mPresenter.onFieldFocusChange(hasFocus, new Callable<Void>() {
                    @Override
                    public Void call() {
                        mPresenter.onPanNotFocused(panNumber);
                        return null;
                    }
                });
            }
        });
        expiryInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses onTextChanged because the presenter needs the start and deleted-count
                // arguments.
                mPresenter.OnExpiryTextChanged(s, start, before);
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        expiryInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)  onFocusEditText = expiryInputEditText;
                final String expiryValue = expiryInputEditText.getText().toString();
                mPresenter.onFieldFocusChange(hasFocus, new Callable<Void>() {
                    @Override
                    public Void call() {
                        mPresenter.OnExpiryNotFocused(expiryValue);
                        return null;
                    }
                });
            }
        });

        cvvInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.OnCvvTextChanged(s.toString(), start);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cvvInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) onFocusEditText = cvvInputEditText;
                final String cvvNumber = cvvInputEditText.getText().toString();
                mPresenter.onFieldFocusChange(hasFocus, new Callable<Void>() {
                    @Override
                    public Void call() {
                        mPresenter.OnCvvNotFocused(cvvNumber);
                        return null;
                    }
                });
            }
        });
    }

    @Override
    public void displayPanError(int res){
        panInputEditText.setError(getResources().getString(res));
    }

    @Override
    public void displayExpiryError(int error) {
        // -1 means no error and clears it.
        if (error == -1) expiryInputEditText.setError(null);
        else expiryInputEditText.setError(getResources().getString(error));
    }

    @Override
    public void displayCvvError(int error) {
        cvvInputEditText.setError(getResources().getString(error));
    }

    // Stops the system keyboard from showing on focus and hides it from the focused field
    @Override
    public void disableSoftKeyboard() {
        panInputEditText.setShowSoftInputOnFocus(false);
        expiryInputEditText.setShowSoftInputOnFocus(false);
        cvvInputEditText.setShowSoftInputOnFocus(false);
        // The system keyboard is hidden through the focused field's window token, and only when a
        // field is recorded.
        if(onFocusEditText != null) imm.hideSoftInputFromWindow(onFocusEditText.getWindowToken(), 0);
    }

    @Override
    public void displayCardBrandImage(int res) {
        // A zero resource marks the PAN as unsupported and falls back to the no-brand icon.
        if (res == 0) {
            displayPanError(R.string.unsupportedCardNumber);
            Drawable img = getResources().getDrawable(Constants.CardBrand.NO_BRAND.getImage());
            img.setBounds(0, 0, IMAGE_SIZE, IMAGE_SIZE);
            panInputEditText.setCompoundDrawables(img, null, null, null);
        }
        else {
            Drawable img = getResources().getDrawable(res);
            img.setBounds(0, 0, IMAGE_SIZE, IMAGE_SIZE);
            panInputEditText.setCompoundDrawables(img, null, null, null);
        }
    }

    @Override
    public void displayExpiryEditText(String text, int maxLength) {
        expiryInputEditText.setText(text);
        expiryInputEditText.setSelection(text.length());
        // The filter is set after the text, so it limits later edits only.
        expiryInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void setPanLength(int length){
        // setFilters replaces every filter on the field, so this length filter is the only one
        // left.
        panInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void shakePanEditText(){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        panInputEditText.startAnimation(animation);
    }

    @Override
    public void slideUpKeyboard(){
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        keyboardLayout.startAnimation(animation);
    }

    @Override
    public void slideDownKeyboard(){
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        keyboardLayout.startAnimation(animation);
    }

    @Override
    public void setCvvLength(int cvvLength){
        cvvInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cvvLength)});
    }

    @Override
    public void setText(String text){
        // Acts on the focused field, so it may be called only while a field is focused; setCursor
        // has the same precondition.
        onFocusEditText.setText(text);
    }

    @Override
    public void setCursor(int position){
        onFocusEditText.setSelection(position);
    }

    @Override
    public void appendTextToOnFocus(CharSequence text){
        onFocusEditText.getText().append(text);
    }

    @Override
    public void createNonce(Context context, String merchantId, String secretKey,
                            int amount, int currency,
                            String codTrans, EnvironmentUtils.Environment env,
                            final ApiResponseCallback<ApiCreaNonceResponse> callback)
            throws DeviceRootedException, InvalidCardException {
        mPresenter.createNonce(context, merchantId, secretKey, amount, currency,
                codTrans, env, callback);
    }

    /**
     * Runs from the base constructor, before a subclass constructor's body, so subclass fields are
     * not yet set.
     */
    abstract void initView();

    @Override
    public LinearLayout getKeyboardLayout(){
        return keyboardLayout;
    }

    @Override
    public void inflateLayout(int layoutFile){
        // Inflated with no parent; addKeyboardToLayout attaches it later.
        keyboardView = LayoutInflater.from(getContext()).inflate(R.layout.keyboard_layout, null);
    }

    @Override
    public void createLinearLayout(){
        // A full-width container as tall as its content, holding the inflated keys.
        keyboardLayout = new LinearLayout(getContext());
        keyboardLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        keyboardLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public int getScreenHeight(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // If no window manager is available, the metrics are never filled before heightPixels is
        // read.
        if(windowManager != null ) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    @Override
    public void addKeyboardToLayout(){
        keyboardLayout.addView(keyboardView);
        ((ViewGroup)getRootView()).addView(keyboardLayout);
        keyboardLayout.setVisibility(GONE);
    }

    @Override
    public void observeKeyboardLayout(final float selectedViewY){
        final ViewTreeObserver vto = keyboardView.getViewTreeObserver();
        // The listener removes itself on its first layout pass, so each call reports the measured
        // height once.
        if(vto.isAlive()){
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = keyboardView.getHeight();
                    mPresenter.onKeyboardDrawn(height, selectedViewY);
                }
            });
        }
    }

    @Override
    public void setKeyboardPosition(float positionX, float positionY){
        keyboardLayout.setX(positionX);
        keyboardLayout.setY(positionY);
    }

    /**
     * Moves the root's first child, the same view getRootLayoutY reads.
     */
    @Override
    public void setRootLayoutY(float positionY){
        ((ViewGroup)getRootView()).getChildAt(0).setY(positionY);
    }

    @Override
    public float getRootLayoutY(){
        return ((ViewGroup)getRootView()).getChildAt(0).getY();
    }

    @Override
    public void getSelectedViewLayout(ICardFormEvents.View callback){
        // With no focused field there is no callback, so the keyboard is neither observed nor
        // shown.
        if (onFocusEditText != null) {
            // get coordinates of the top left corner
            int[] positions = new int[2];
            onFocusEditText.getLocationOnScreen(positions);
            callback.onSelectedLayout(positions[0], positions[1]);
        }
    }

    @Override
    public void displayKeyboard() {
        keyboardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        keyboardLayout.setVisibility(View.GONE);
    }

    @Override
    public void setKeyboardButtons(final int textColor){

        // Expects a TableLayout of TableRows. Keys are numbered i*3+j from 1 whatever the row's
        // width, e.g. the fourth row gives 10 for Done, 11 for a digit and 12 for delete.
        TableLayout tableLayout = (TableLayout) keyboardView;
        int rows = tableLayout.getChildCount();
        for(int i=0; i<rows; i++){
            TableRow row = (TableRow) tableLayout.getChildAt(i);
            int cols = row.getChildCount();
            for(int j=1; j<=cols; j++){
                int position = i*3+j;
                final View btn = row.getChildAt(j-1);
                switch(position) {
                    case 10:
                        btn.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                mPresenter.onDoneClickListener();
                            }
                        });
                        ((Button) btn).setTextColor(Color.argb(150, Color.red(textColor),
                                Color.green(textColor), Color.blue(textColor)));
                        break;
                    case 12:
                        btn.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // The PAN gets cursor-aware deletion through the interactor; the
                                // other fields drop their last character.
                                String textCancellation = onFocusEditText.getText().toString();
                                int selStart = onFocusEditText.getSelectionStart();
                                int selEnd = onFocusEditText.getSelectionEnd();
                                if (onFocusEditText == panInputEditText) {
                                    mPresenter.onDeletePanClickListener(textCancellation, selStart, selEnd);
                                }
                                else {
                                    mPresenter.onDeleteClickListener(textCancellation);
                                }
                            }
                        });
                        ((ImageButton) btn).setColorFilter(textColor);
                        break;
                    default:
                        btn.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // PAN digits go through brand detection and insertion; other
                                // fields get the button's text appended.
                                Editable inputText = onFocusEditText.getText();
                                int selStart = onFocusEditText.getSelectionStart();
                                int selEnd = onFocusEditText.getSelectionEnd();
                                if (onFocusEditText == panInputEditText) {
                                    mPresenter.onDigitClickListener(inputText, selStart, selEnd, ((Button) btn).getText().toString());
                                }
                                else {
                                    mPresenter.appendTextToOnFocus(((Button) btn).getText().toString());
                                }
                            }
                        });
                        ((Button) btn).setTextColor(textColor);
                }
            }
        }
    }
}
