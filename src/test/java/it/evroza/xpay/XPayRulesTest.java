/*
 * Builds XPay with the secret key SECRET_TEST and checks the MAC through the static
 * XPay.macConfig, which is why each MAC test constructs an XPay it then discards. vectorRequest
 * fixes the request's time stamp by reflection, so the MAC depends only on the vector's fixed
 * values. The nonce test starts a Gateway on port 8090 and marks it paid. It then waits until
 * either callback of creaNonce has written an outcome string.
 */
package it.evroza.xpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gateway.Gateway;
import it.brimeren.eneganmia.Host;
import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.Models.WebApi.Requests.HostedPayments.ApiCreaNonceRequest;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;

/**
 * The MAC that signs every request, checked against the test vector in specs/xpay.md, and a nonce
 * request sent to the gateway stand-in. That a reply with a wrong MAC is refused and an unpaid reply
 * cancels the order is checked through the app in MobileJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class XPayRulesTest {

    @Test
    public void macFollowsTheTestVector() throws Exception {
        // The new instance is not kept; the assertion reads only the static macConfig.
        new XPay(RuntimeEnvironment.getApplication(), "SECRET_TEST");
        assertEquals("a032fc9fcc64f952e285d3857c3b5537ae56b580", XPay.macConfig.getParametricMAC(vectorRequest()));
    }

    @Test
    public void base64MacIsTheVectorWithNoLineBreak() throws Exception {
        new XPay(RuntimeEnvironment.getApplication(), "SECRET_TEST");
        // The flag is set on the static config after the XPay is constructed, so it affects only
        // the MAC computed below.
        XPay.macConfig.setBase64Encode(true);
        assertEquals("YTAzMmZjOWZjYzY0Zjk1MmUyODVkMzg1N2MzYjU1MzdhZTU2YjU4MA==", XPay.macConfig.getParametricMAC(vectorRequest()));
    }

    @Test
    public void nonceRequestInTheDefaultEnvironmentReachesTheGateway() throws Exception {
        // The port is fixed, so it must be free when this test runs.
        Gateway gateway = new Gateway(8090);
        gateway.start();
        try {
            gateway.setPaid(true);
            XPay xPay = new XPay(RuntimeEnvironment.getApplication(), "SECRET_TEST");
            AtomicReference<String> outcome = new AtomicReference<>();
            xPay.HostedPayments.creaNonce(new ApiCreaNonceRequest("ALIAS_TEST", new Card("4111111111111111", 12, 2030, "123"), 1050, 978, "CODTRANS-43"),
                    new ApiResponseCallback<ApiCreaNonceResponse>() {
                        @Override
                        public void onSuccess(ApiCreaNonceResponse response) {
                            outcome.set("nonce " + response.getNonce());
                        }

                        @Override
                        public void onError(ApiErrorResponse errorResponse) {
                            // Writing the error code as the outcome ends the wait too, and the
                            // regex check below then fails with that text as its message.
                            outcome.set("error " + errorResponse.getError().getCode());
                        }
                    });
            assertTrue(Host.pumpUntil(() -> outcome.get() != null, 10000));
            // The outcome doubles as the failure message. The pattern wants 36 characters of hex
            // digits and hyphens, the length of a UUID in its text form.
            assertTrue(outcome.get(), outcome.get().matches("nonce [0-9a-f-]{36}"));
        } finally {
            // This runs in finally, so the gateway's port is released even when an assertion above
            // fails.
            gateway.stop();
        }
    }

    /** The request of the test vector: ALIAS_TEST, CODTRANS-42, 10.50 EUR, time stamp 1700000000000. */
    private static ApiCreaNonceRequest vectorRequest() throws Exception {
        // 1050 is the amount in cents (10.50) and 978 is the ISO 4217 numeric code for euro.
        // CODTRANS-42 belongs to the vector, unlike CODTRANS-43 in the nonce test.
        ApiCreaNonceRequest request = new ApiCreaNonceRequest("ALIAS_TEST", new Card("4111111111111111", 12, 2030, "123"), 1050, 978, "CODTRANS-42");
        // getDeclaredField is called on ApiBaseRequest because it does not return fields inherited
        // by a subclass such as ApiCreaNonceRequest. setAccessible lets the test write the field
        // from outside its class.
        Field timeStamp = ApiBaseRequest.class.getDeclaredField("timeStamp");
        timeStamp.setAccessible(true);
        timeStamp.set(request, "1700000000000");
        return request;
    }
}
