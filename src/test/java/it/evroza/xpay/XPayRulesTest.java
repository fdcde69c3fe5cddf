package it.evroza.xpay;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.Models.WebApi.Requests.HostedPayments.ApiCreaNonceRequest;

/**
 * The MAC that signs every request, checked against the test vector in specs/xpay.md. That a reply
 * with a wrong MAC is refused and an unpaid reply cancels the order is checked through the app in
 * MobileJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class XPayRulesTest {

    @Test
    public void macFollowsTheTestVector() throws Exception {
        new XPay(RuntimeEnvironment.getApplication(), "SECRET_TEST");
        ApiCreaNonceRequest request = new ApiCreaNonceRequest("ALIAS_TEST", new Card("4111111111111111", 12, 2030, "123"), 1050, 978, "CODTRANS-42");
        Field timeStamp = ApiBaseRequest.class.getDeclaredField("timeStamp");
        timeStamp.setAccessible(true);
        timeStamp.set(request, "1700000000000");
        assertEquals("a032fc9fcc64f952e285d3857c3b5537ae56b580", XPay.macConfig.getParametricMAC(request));
    }
}
