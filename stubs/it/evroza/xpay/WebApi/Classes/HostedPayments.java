// Stand-in for the XPay SDK class it.evroza.xpay.WebApi.Classes.HostedPayments.
package it.evroza.xpay.WebApi.Classes;

import android.content.Context;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.WebApi.Requests.HostedPayments.ApiCreaNonceRequest;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.WebApi.Annotations.URI;
import it.evroza.xpay.WebApi.Utils.ApiRequestUtils;
import it.evroza.xpay.WebApi.Utils.ApiUtils;

public class HostedPayments extends ApiGroup {

    private static final int TIMEOUT = 30000;
    public static HostedPayments hostedPayments;
    private transient ApiResponseCallback<ApiCreaNonceResponse> callback;

    public HostedPayments(Context context) {
        super(context);
    }

    @URI(uriName = "/hostedPayments/creaNonce")
    public void creaNonce(ApiCreaNonceRequest request, ApiResponseCallback<ApiCreaNonceResponse> callback) {
        this.callback = callback;
        hostedPayments = this;
        String uri = ApiUtils.getURIByAPI(HostedPayments.class, "creaNonce", new Class[]{ApiCreaNonceRequest.class, ApiResponseCallback.class});
        ApiRequestUtils.doRequest(context, TIMEOUT, environment, uri, request, callback, ApiCreaNonceResponse.class);
    }

    public ApiResponseCallback<ApiCreaNonceResponse> getCallback() {
        return callback;
    }
}
