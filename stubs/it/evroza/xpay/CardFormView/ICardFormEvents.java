// Stand-in for the XPay SDK class it.evroza.xpay.CardFormView.ICardFormEvents.
package it.evroza.xpay.CardFormView;

public interface ICardFormEvents {

    interface View {
        void onSelectedLayout(float x, float y);
    }
}
