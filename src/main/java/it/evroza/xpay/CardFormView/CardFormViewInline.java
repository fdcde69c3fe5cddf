/*
 * A concrete card form that inflates its inline layout into itself and clears focus from that
 * layout when the presenter drops the focused field.
 */
package it.evroza.xpay.CardFormView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import it.evroza.xpay.R;

/**
 * To change the behaviour of the CardFormView change the xml attributes.
 */
public class CardFormViewInline extends CardFormView {

    public CardFormViewInline(Context context) {
        this(context, null);
    }

    public CardFormViewInline(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the base constructor has already called initView.
        setIMAGE_SIZE(55);
    }

    @Override
    void initView() {
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (li != null) {
            // Inflating with this view as root attaches the layout's fields as children.
            li.inflate(R.layout.activity_cardform_inline, this);
        }

    }

    @Override
    public void disableFocus(){
        super.disableFocus();
        // Also clears focus inside the inline container after the focus reference is cleared.
        findViewById(R.id.layout_inline).clearFocus();
    }
}
