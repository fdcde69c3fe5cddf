// Stand-in for the XPay SDK class it.evroza.xpay.webviews.Activity3DSecure: shows the 3-D Secure page of a creaNonce reply.
package it.evroza.xpay.webviews;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.Error;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.Utils.APIUrls;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.MacException;
import it.evroza.xpay.Utils.Exceptions.ResponseException;
import it.evroza.xpay.Utils.HostedPayments.ParcelUtils;
import it.evroza.xpay.WebApi.Classes.HostedPayments;
import it.evroza.xpay.WebApi.Utils.ApiRequestUtils;

public class Activity3DSecure extends BaseWebViewActivity {

    @Override
    void getExtras() {
        super.getExtras();
        selectedEnvironment = (EnvironmentUtils.Environment) getIntent().getSerializableExtra("SELECTED_ENVIRONMENT");
    }

    @Override
    void loadData() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(APIUrls.RESULT_URL)) {
                    return false;
                }
                // Only the hosted payments group is started in this app; its callback waits for this reply.
                if (getIntent().getSerializableExtra("HP_CALLER") == ParcelUtils.HPCaller.API_CREA_NONCE) {
                    deliver(FrontOfficeActivity.fromQuery(url, ApiCreaNonceResponse.class), HostedPayments.hostedPayments.getCallback());
                }
                finish();
                return true;
            }
        });
        mWebView.loadDataWithBaseURL(APIUrls.BASE_DOMAIN, getIntent().getStringExtra("html"), "text/html", "UTF-8", null);
    }

    private static <T extends ApiBaseResponse> void deliver(T response, ApiResponseCallback<T> callback) {
        Error error = new Error("MAC_ERROR", "Mac non valido!");
        try {
            if (response.getMac() != null && ApiRequestUtils.isMacValid(response)) {
                if (response.isSuccess()) {
                    callback.onSuccess(response);
                    return;
                }
                error = response.getError() != null ? response.getError() : new Error(response.getResult(), "Pagamento non riuscito");
            }
        } catch (MacException e) {
            error = new Error("MAC_ERROR", e.getMessage());
        } catch (ResponseException e) {
            error = new Error(e.getCode(), e.getMessage());
        }
        callback.onError(new ApiErrorResponse(response.getResult(), response.getOperationId(), response.getTimeStamp(), response.getMac(), error));
    }
}
