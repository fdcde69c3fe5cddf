// Stand-in for the XPay SDK's front-office API group (the type of XPay.FrontOffice).
package it.evroza.xpay.WebApi.Classes;

import android.content.Context;
import android.content.Intent;

import it.evroza.xpay.CallBacks.FrontOfficeCallbackQP;
import it.evroza.xpay.Models.WebApi.Requests.FrontOffice.ApiFrontOfficeQPRequest;
import it.evroza.xpay.Utils.Exceptions.MacException;
import it.evroza.xpay.XPay;
import it.evroza.xpay.webviews.BaseWebViewActivity;
import it.evroza.xpay.webviews.FrontOfficeActivity;

import java.io.UnsupportedEncodingException;

public class FrontOffice extends ApiGroup {

    public static FrontOffice frontOffice;
    private transient FrontOfficeCallbackQP callbackQP;

    public FrontOffice(Context context) {
        super(context);
    }

    public void paga(ApiFrontOfficeQPRequest request, boolean navigationEnabled, FrontOfficeCallbackQP callback)
            throws UnsupportedEncodingException, MacException {
        if (XPay.macConfig == null) {
            throw new MacException("You need to initialize XPay with XPay(Context, SecretKey)");
        } else if (XPay.macConfig.getSecretKey() == null || XPay.macConfig.getSecretKey().equals("")) {
            throw new MacException("You need to set up the secret key");
        }
        request.setMac(XPay.macConfig.getParametricMAC(request));
        callbackQP = callback;
        frontOffice = this;
        Intent intent = new Intent(context, FrontOfficeActivity.class);
        intent.putExtra(FrontOfficeActivity.URL, request.getPostUrl());
        intent.putExtra(BaseWebViewActivity.NAVIGATION_ENABLED, navigationEnabled);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public FrontOfficeCallbackQP getCallbackQP() {
        return callbackQP;
    }
}
