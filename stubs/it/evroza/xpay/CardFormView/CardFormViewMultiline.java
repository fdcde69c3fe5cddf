// Stand-in for the XPay SDK class it.evroza.xpay.CardFormView.CardFormViewMultiline.
package it.evroza.xpay.CardFormView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import it.evroza.xpay.R;

public class CardFormViewMultiline extends CardFormView {

    public CardFormViewMultiline(Context context) {
        this(context, null);
        // Built in code, the view is never inflated: the fields are looked up here instead.
        onFinishInflate();
    }

    public CardFormViewMultiline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIMAGE_SIZE(55);
    }

    @Override
    void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.activity_cardform_multiline, this);
    }
}
