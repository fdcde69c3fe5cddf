package it.evroza.xpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gateway.Gateway;
import it.evroza.xpay.CallBacks.FrontOfficeCallbackQP;
import it.evroza.xpay.Models.Card;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.Models.WebApi.Requests.FrontOffice.ApiFrontOfficeQPRequest;
import it.evroza.xpay.Models.WebApi.Requests.HostedPayments.ApiCreaNonceRequest;
import it.evroza.xpay.Models.WebApi.Responses.FrontOffice.ApiFrontOfficeQPResponse;
import it.evroza.xpay.Utils.APIUrls;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.webviews.FrontOfficeActivity;

@RunWith(RobolectricTestRunner.class)
public class XPayRulesTest {

    private final List<Object> answers = new ArrayList<>();
    private Gateway gateway;
    private XPay xpay;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        gateway = new Gateway(0);
        gateway.start();
        xpay = new XPay(RuntimeEnvironment.getApplication(), "SECRET_TEST");
        xpay.FrontOffice.setEnvironment(EnvironmentUtils.Environment.TEST);
        APIUrls.BASE_DOMAIN = "http://127.0.0.1:" + gateway.getPort();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void macFollowsTheTestVector() throws Exception {
        ApiCreaNonceRequest request = new ApiCreaNonceRequest("ALIAS_TEST", new Card("4111111111111111", 12, 2030, "123"), 1050, 978, "CODTRANS-42");
        Field timeStamp = ApiBaseRequest.class.getDeclaredField("timeStamp");
        timeStamp.setAccessible(true);
        timeStamp.set(request, "1700000000000");
        assertEquals("a032fc9fcc64f952e285d3857c3b5537ae56b580", XPay.macConfig.getParametricMAC(request));
    }

    @Test
    public void replyWithWrongMacIsNotValid() throws Exception {
        String reply = APIUrls.RESULT_URL + "?esito=OK&codiceTransazione=and0000000042&importo=1050&divisa=EUR&timeStamp=1&mac=";
        String mac = Gateway.mac("SECRET_TEST", "esito", "OK", "codiceTransazione", "and0000000042", "importo", "1050", "divisa", "EUR", "timeStamp", "1");
        openPage();
        assertTrue(((ApiFrontOfficeQPResponse) answer(reply + mac)).isValid());
        openPage();
        assertFalse(((ApiFrontOfficeQPResponse) answer(reply + (mac.charAt(0) == '0' ? "1" : "0") + mac.substring(1))).isValid());
    }

    @Test
    public void gatewayPageAnswersUnpaidByDefault() throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(openPage()).openConnection();
        String html;
        try (InputStream in = page.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher pay = Pattern.compile("href=\"([^\"]*scelta=paga)\"").matcher(html);
        assertTrue(pay.find());
        HttpURLConnection choice = (HttpURLConnection) new URL(APIUrls.BASE_DOMAIN + pay.group(1)).openConnection();
        choice.setInstanceFollowRedirects(false);
        assertEquals(302, choice.getResponseCode());
        assertTrue(choice.getHeaderField("Location").contains("mac="));
        ApiErrorResponse answer = (ApiErrorResponse) answer(choice.getHeaderField("Location"));
        assertEquals("KO", answer.getResult());
    }

    private String openPage() throws Exception {
        xpay.FrontOffice.paga(new ApiFrontOfficeQPRequest("ALIAS_TEST", "and0000000042", "EUR", 1050), true, new FrontOfficeCallbackQP() {
            @Override
            public void onConfirm(ApiFrontOfficeQPResponse response) {
                answers.add(response);
            }

            @Override
            public void onCancel(ApiFrontOfficeQPResponse response) {
                answers.add("annullato");
            }

            @Override
            public void onError(ApiErrorResponse response) {
                answers.add(response);
            }
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        webView = Robolectric.buildActivity(FrontOfficeActivity.class, intent).setup().get().findViewById(R.id.web_view);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private Object answer(String url) {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        return answers.get(answers.size() - 1);
    }
}
