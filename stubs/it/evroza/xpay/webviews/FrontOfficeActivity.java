// Stand-in for the XPay SDK's front-office page activity: shows the gateway's payment page and hands its reply back.
package it.evroza.xpay.webviews;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import it.evroza.xpay.CallBacks.FrontOfficeCallbackQP;
import it.evroza.xpay.Models.Error;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Responses.FrontOffice.ApiFrontOfficeQPResponse;
import it.evroza.xpay.Utils.APIUrls;
import it.evroza.xpay.WebApi.Classes.FrontOffice;

public class FrontOfficeActivity extends BaseWebViewActivity {

    public static final String URL = "url";
    private boolean answered;

    @Override
    void loadData() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onReply(url);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    private boolean onReply(String url) {
        boolean result = url.startsWith(APIUrls.RESULT_URL);
        if (!result && !url.startsWith(APIUrls.CANCEL_URL)) {
            return false;
        }
        ApiFrontOfficeQPResponse response = fromQuery(url, ApiFrontOfficeQPResponse.class);
        FrontOfficeCallbackQP callback = FrontOffice.frontOffice.getCallbackQP();
        answered = true;
        if (!result) {
            callback.onCancel(response);
        } else if ("OK".equals(response.getResult())) {
            // isValid() tells the caller whether the gateway's MAC holds.
            callback.onConfirm(response);
        } else {
            callback.onError(new ApiErrorResponse(response.getResult(), null, response.getTimeStamp(), response.getMac(),
                    new Error(response.getErrorCode(), response.getMessage() != null ? response.getMessage() : "Pagamento non riuscito")));
        }
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFinishing() && !answered) {
            answered = true;
            FrontOffice.frontOffice.getCallbackQP().onCancel(new ApiFrontOfficeQPResponse());
        }
    }

    static <T> T fromQuery(String url, Class<T> cls) {
        Uri uri = Uri.parse(url);
        JsonObject json = new JsonObject();
        for (String name : uri.getQueryParameterNames()) {
            json.addProperty(name, uri.getQueryParameter(name));
        }
        return new Gson().fromJson(json, cls);
    }
}
