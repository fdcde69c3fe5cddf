// Stand-in for the XPay SDK class it.evroza.xpay.CallBacks.ApiResponseCallback.
package it.evroza.xpay.CallBacks;

import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;

public interface ApiResponseCallback<T> {

    void onSuccess(T response);

    void onError(ApiErrorResponse errorResponse);
}
