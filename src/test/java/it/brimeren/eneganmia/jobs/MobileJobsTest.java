/*
 * Drives the app's mobile screens under Robolectric against a local backend and a local payment
 * gateway, both started fresh before each test and stopped after it. Tests reach the SIM screen
 * through openMySim and the package grid through openPackages. Card payments run buyRic10And,
 * openPayPage, follow and answer in that order: the app must have started the gateway page
 * activity before openPayPage can build it, and the payPage and pageUrl fields it sets are read by
 * follow and answer. Stored results are checked by calling the backend's HTTP endpoints directly
 * with the current session token, and recreate swaps in a new activity instance the way a rotation
 * does.
 */
package it.brimeren.eneganmia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import gateway.Gateway;
import it.brimeren.eneganmia.AppTestRunner;
import it.brimeren.eneganmia.Host;
import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.fragments.PUKInformationFragment;
import it.brimeren.eneganmia.fragments.SIMFragment;
import it.brimeren.eneganmia.fragments.SIMListFragment;
import it.brimeren.eneganmia.fragments.TopupFragment;
import it.brimeren.eneganmia.fragments.TopupHistoryFragment;
import it.brimeren.eneganmia.fragments.TopupPackageFragment;
import it.brimeren.eneganmia.fragments.TrafficDataFragment;
import it.brimeren.eneganmia.fragments.TrafficDetailFragment;
import it.brimeren.eneganmia.fragments.TrafficSmsFragment;
import it.brimeren.eneganmia.fragments.TrafficVoiceFragment;
import it.brimeren.eneganmia.utils.Singletons;
import it.evroza.xpay.webviews.FrontOfficeActivity;

/**
 * Jobs 26 to 30: my SIM, top-up paid by card on the gateway's page, top-up history, monthly
 * traffic and PIN/PUK.
 */
@RunWith(AppTestRunner.class)
public class MobileJobsTest {

    /**
     * SIM number of the seeded customer; tests match it exactly in screen texts and send it as the
     * sim query parameter.
     */
    private static final String SIM = "3331234567";

    private BackendServer backend;
    private Gateway gateway;
    /**
     * Reassigned by every launch helper and by recreate, so lambdas passed to pumpUntil always
     * read the current instance.
     */
    private MainActivity activity;

    @Before
    public void startServers() throws Exception {
        backend = BackendServer.start(Host.BACKEND_PORT);
        // The app's payment activity loads its page from this server, and follow sends the page's
        // links back to it, so it must be running before any purchase.
        gateway = new Gateway(8090);
        gateway.start();
    }

    @After
    public void stopServers() {
        // Both servers are rebuilt per test, so gateway.setPaid and Host.restartBackend changes
        // never carry into the next test.
        gateway.stop();
        backend.stop();
    }

    @Test
    public void job26_mySimShowsCreditOfferExpiryUsageAndSwitchesSim() throws Exception {
        openMySim();
        List<String> texts = Host.texts(Host.top(activity).getView());
        // The seeded expiry is expected 18 days after today, so the expected date is built from
        // the current clock and formatted dd-MM-yyyy with a trailing space, exactly as the screen
        // shows it.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, 18);
        String[] expected = {SIM, "Il mio telefono", "2", "€ 12.50", "Brimeren Mobile 50GB",
                new SimpleDateFormat("dd-MM-yyyy").format(expiry.getTime()) + " ",
                "Dati - totale 67.4 GB", "25%", "Voce - Minuti illimitati", "SMS - totale 223 SMS", "10%"};
        // Each expected value must equal one collected text element; containing it as a substring
        // is not enough.
        for (String text : expected) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        Host.top(activity).getView().findViewById(R.id.info_tc).performClick();
        // Tapping the terms link must start an activity whose data is the terms URL resource.
        assertEquals(activity.getString(R.string.url_terms_and_conditions), shadowOf(activity).getNextStartedActivity().getDataString());
        Host.top(activity).getView().findViewById(R.id.sim_list_layout).performClick();
        // The SIM list is expected to show two rows; row 1 is the second SIM, whose screen shows
        // "Tablet" and its own offer.
        assertTrue(Host.pumpUntil(() -> topList() != null && topList().getChildCount() == 2, 10000));
        topList().getChildAt(1).performClick();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof SIMFragment
                && Host.texts(Host.top(activity).getView()).contains("Tablet"), 10000));
        assertTrue(Host.texts(Host.top(activity).getView()).contains("Brimeren Mobile Dati 20GB"));
    }

    @Test
    public void job27_topUpPaidByCardCompletesTheOrderAndCreditsTheSim() throws Exception {
        // Without this call the gateway refuses the payment, which the unpaid test relies on.
        gateway.setPaid(true);
        // Voice item 1 plus data item 2 must be stored with a total of 19.99.
        long order = buyRic10And(2, 19.99);
        String page = openPayPage();
        // The page writes the amount with a decimal comma and names the SIM together with both
        // chosen packages.
        assertTrue(page, page.contains("Importo: 19,99 EUR") && page.contains("Ricarica SIM " + SIM + ": Extra 30 GB + Ricarica 10 €"));
        answer(follow(page, "paga"));
        assertTrue(Host.pumpUntil(() -> dialogSays("Ricarica completata con successo! Grazie per il tuo acquisto."), 10000));
        // The stored state must already be 5 while the success dialog is still showing.
        assertEquals(5, storedOrder(order).get("id_stato").getAsInt());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog returns to the SIM screen, where the credit of 12.50 plus the 10 €
        // top-up reads € 22.50.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof SIMFragment
                && Host.texts(Host.top(activity).getView()).contains("€ 22.50"), 10000));
    }

    @Test
    public void job27_unpaidGatewayReplyCancelsTheOrder() throws Exception {
        long order = buyRic10AndGiga5();
        answer(follow(openPayPage(), "paga"));
        assertTrue(Host.pumpUntil(() -> dialogSays("Errore nel pagamento: Pagamento rifiutato"), 10000));
        // Cancellation is polled because the order's state may change after the error dialog
        // appears.
        assertTrue(Host.pumpUntil(() -> storedOrder(order).get("id_stato").getAsInt() == 3, 10000));
        // A refused payment leaves the credit at its seeded 12.50.
        assertEquals("12.50", storedCredit());
    }

    @Test
    public void job27_rootedDeviceIsToldThePaymentFailedAndTheOrderIsCancelled() throws Exception {
        PackageInfo su = new PackageInfo();
        su.packageName = "com.topjohnwu.magisk";
        su.applicationInfo = new ApplicationInfo();
        su.applicationInfo.packageName = su.packageName;
        // Installing this package makes the purchase fail with "Rooted device" before any gateway
        // page is opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(su);
        openPackages();
        View screen = Host.top(activity).getView();
        ((RecyclerView) screen.findViewById(R.id.voiceGrid)).getChildAt(1).performClick();
        screen.findViewById(R.id.btn_buy).performClick();
        assertTrue(Host.pumpUntil(() -> Host.texts(activity.getWindow().getDecorView()).contains("Errore nel pagamento: Rooted device"), 10000));
        // Element 0 is taken as the order just created, as in buyRic10And, so both rely on the
        // backend listing the newest order first.
        long order = storedOrders().get(0).getAsJsonObject().get("id_ordine").getAsLong();
        assertTrue(Host.pumpUntil(() -> storedOrder(order).get("id_stato").getAsInt() == 3, 10000));
    }

    @Test
    public void payment_forgedConfirmationIsRefusedAndCancelsTheOrder() throws Exception {
        gateway.setPaid(true);
        long order = buyRic10AndGiga5();
        String reply = follow(openPayPage(), "paga");
        // The 13.00 total appears in the gateway's redirect as importo=1300.
        assertTrue(reply, reply.contains("esito=OK") && reply.contains("importo=1300"));
        // Only the amount is altered, and that alone must make the app reject the reply and cancel
        // the order.
        answer(reply.replace("importo=1300", "importo=100"));
        assertTrue(Host.pumpUntil(() -> dialogSays("Errore nel pagamento: la risposta del sistema di pagamento non è valida"), 10000));
        assertTrue(Host.pumpUntil(() -> storedOrder(order).get("id_stato").getAsInt() == 3, 10000));
    }

    @Test
    public void payment_cancelOnThePageShowsASnackbarAndCancelsTheOrder() throws Exception {
        long order = buyRic10AndGiga5();
        answer(follow(openPayPage(), "annulla"));
        // Cancelling on the page produces a snackbar, so the whole decor view is searched instead
        // of a dialog.
        assertTrue(Host.pumpUntil(() -> Host.texts(activity.getWindow().getDecorView()).contains("Pagamento annullato"), 10000));
        assertTrue(Host.pumpUntil(() -> storedOrder(order).get("id_stato").getAsInt() == 3, 10000));
    }

    @Test
    public void topupForm_numberMustBeTypedTwiceTheSame() throws Exception {
        // Launches without logging in; the pump lets start-up finish and the dismissed dialog is
        // the login offer.
        activity = Host.launch();
        Host.pump(1500);
        Host.dialog().dismiss();
        Host.drawer(activity, R.id.nav_mobile);
        assertTrue(Host.top(activity) instanceof TopupFragment);
        View form = Host.top(activity).getView();
        TextView number = form.findViewById(R.id.phone_number);
        TextView confirmation = form.findViewById(R.id.phone_number_confirmation);
        // Submitting an empty form sets the error on the first number field.
        form.findViewById(R.id.login).performClick();
        Host.pump(300);
        assertEquals("Questo campo non può essere vuoto", error(form, R.id.input_layout_phone_number));
        number.setText(SIM);
        // Differs from SIM only in the last digit, so the confirmation layout must report the
        // mismatch and the form must stay on screen.
        confirmation.setText("3331234566");
        form.findViewById(R.id.login).performClick();
        Host.pump(300);
        assertEquals("I numeri di telefono non corrispondono", error(form, R.id.input_layout_phone_number_confirmation));
        assertTrue(Host.top(activity) instanceof TopupFragment);
        confirmation.setText(SIM);
        form.findViewById(R.id.login).performClick();
        // Only matching numbers lead to the package screen, which shows the number typed.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TopupPackageFragment, 10000));
        assertTrue(Host.texts(Host.top(activity).getView()).contains(SIM));
    }

    @Test
    public void packageGrid_totalAddsTheChosenItemsAndNothingChosenIsRefused() throws Exception {
        openPackages();
        View screen = Host.top(activity).getView();
        screen.findViewById(R.id.btn_buy).performClick();
        Host.pump(300);
        // Buying with nothing chosen shows a dialog instead of creating an order.
        assertTrue(dialogSays("Selezionare un taglio di ricarica"));
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView voice = screen.findViewById(R.id.voiceGrid);
        RecyclerView data = screen.findViewById(R.id.dataGrid);
        voice.getChildAt(1).performClick();
        data.getChildAt(0).performClick();
        Host.pump(300);
        // Voice item 1 and data item 0 together give € 13.00.
        assertEquals("TOTALE € 13.00", ((TextView) screen.findViewById(R.id.total)).getText().toString());
        // A second tap deselects voice item 1, leaving only data item 0 at € 3.00, so the voice
        // item is worth 10.00.
        voice.getChildAt(1).performClick();
        Host.pump(300);
        assertEquals("TOTALE € 3.00", ((TextView) screen.findViewById(R.id.total)).getText().toString());
    }

    @Test
    public void job28_topUpHistoryListsTheLastThreeMonths() throws Exception {
        openMySim();
        Host.top(activity).getView().findViewById(R.id.topup_history).performClick();
        // The default window holds three orders; only bound rows expose texts, so the third row's
        // values are checked after scrolling to position 2.
        assertTrue(Host.pumpUntil(() -> historyRows() == 3 && Host.texts(Host.top(activity).getView())
                .containsAll(List.of("€ 25.00", "Ricarica 25 €")), 10000));
        ((RecyclerView) Host.top(activity).getView().findViewById(R.id.order_view)).scrollToPosition(2);
        assertTrue(Host.pumpUntil(() -> Host.texts(Host.top(activity).getView()).containsAll(List.of("€ 20.00", "Ricarica 15 € + Extra 10 GB")), 3000));
        // Tapping the SIM image opens the SIM list; choosing row 1 shows that SIM's history with a
        // single order.
        Host.top(activity).getView().findViewById(R.id.sim_image).performClick();
        assertTrue(Host.pumpUntil(() -> topList() != null && topList().getChildCount() == 2, 10000));
        topList().getChildAt(1).performClick();
        assertTrue(Host.pumpUntil(() -> historyRows() == 1 && Host.texts(Host.top(activity).getView())
                .containsAll(List.of("3339876543", "€ 9.99", "Extra 30 GB")), 10000));
    }

    @Test
    public void history_yearFiltersWidenTheWindowAndThreeMonthsNarrowsIt() throws Exception {
        // Adds one order that only the widest filter includes: rows go 3 by default, 4 with filter
        // 2, back to 3 with filter 1, and 5 with filter 3.
        backend = Host.restartBackend(backend, data -> data.getAsJsonArray("ordini").add(JsonParser.parseString(
                "{\"id_ordine\": 47, \"data\": \"oggi-500\", \"importo\": 10, \"sim\": \"" + SIM
                        + "\", \"id_stato\": 5, \"pacchetti\": {\"euro\": [], \"dati\": []}}")));
        openMySim();
        Host.top(activity).getView().findViewById(R.id.topup_history).performClick();
        assertTrue(Host.pumpUntil(() -> historyRows() == 3, 10000));
        View screen = Host.top(activity).getView();
        screen.findViewById(R.id.btn_filter_2).performClick();
        assertTrue(Host.pumpUntil(() -> historyRows() == 4, 3000));
        screen.findViewById(R.id.btn_filter_1).performClick();
        assertTrue(Host.pumpUntil(() -> historyRows() == 3, 3000));
        screen.findViewById(R.id.btn_filter_3).performClick();
        assertTrue(Host.pumpUntil(() -> historyRows() == 5, 3000));
    }

    @Test
    public void history_filtersStayQuietWhenTheOrdersFailToLoad() throws Exception {
        openMySim();
        backend = Host.restartBackend(backend, data -> { });  // the session is forgotten, so the orders call fails
        Host.top(activity).getView().findViewById(R.id.topup_history).performClick();
        Host.pump(1500);
        View screen = Host.top(activity).getView();
        // With the load failed, none of the filters may fill the list, so historyRows must still
        // report -1.
        screen.findViewById(R.id.btn_filter_2).performClick();
        screen.findViewById(R.id.btn_filter_3).performClick();
        screen.findViewById(R.id.btn_filter_1).performClick();
        assertEquals(-1, historyRows());
    }

    @Test
    public void job29_monthlyTrafficSummaryAndItsDetailLists() throws Exception {
        openMySim();
        Host.top(activity).getView().findViewById(R.id.traffic_detail).performClick();
        // "--" is shown until the summary has loaded, so a different value means the data arrived.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TrafficDetailFragment
                && !"--".equals(text(R.id.total_amount)), 10000));
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        View screen = Host.top(activity).getView();
        screen.findViewById(R.id.changePeriod).performClick();
        // In January the previous month belongs to last year, so the picker's year is stepped back
        // before picking.
        if (previous.get(Calendar.YEAR) < Calendar.getInstance().get(Calendar.YEAR)) {
            screen.findViewById(R.id.btnYearPrev).performClick();
        }
        // Calendar.MONTH is zero-based and is used directly as the grid position.
        month(screen, previous.get(Calendar.MONTH)).performClick();
        // The data quantity ending in " MB" signals that the chosen month has loaded.
        assertTrue(Host.pumpUntil(() -> text(R.id.data_quantity).endsWith(" MB"), 10000));
        String month = text(R.id.selectedYearAndMonth);
        // Compared case-insensitively against the Italian month name and year of the previous
        // month.
        assertTrue(month, month.equalsIgnoreCase(new SimpleDateFormat("MMMM yyyy", Locale.ITALIAN).format(previous.getTime())));
        Class<?>[] details = {TrafficVoiceFragment.class, TrafficDataFragment.class, TrafficSmsFragment.class};
        int[] amounts = {R.id.voice_amount, R.id.data_amount, R.id.sms_amount};
        for (int i = 0; i < 3; i++) {
            // The last child of each amount's row opens that detail list; each list must keep the
            // chosen month, and going back must reload the summary.
            ViewGroup row = (ViewGroup) Host.top(activity).getView().findViewById(amounts[i]).getParent();
            row.getChildAt(row.getChildCount() - 1).performClick();
            Class<?> detail = details[i];
            assertTrue(detail.getSimpleName(), Host.pumpUntil(() -> detail.isInstance(Host.top(activity))
                    && ((RecyclerView) Host.top(activity).getView().findViewById(R.id.expense_view)).getChildCount() > 0, 10000));
            assertEquals(month, text(R.id.selectedYearAndMonth));
            activity.onBackPressed();
            assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TrafficDetailFragment && text(R.id.data_quantity).endsWith(" MB"), 10000));
        }
    }

    @Test
    public void trafficMonthPicker_futureMonthsCannotBeChosen() throws Exception {
        openMySim();
        Host.top(activity).getView().findViewById(R.id.traffic_detail).performClick();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TrafficDetailFragment
                && !"--".equals(text(R.id.total_amount)), 10000));
        View screen = Host.top(activity).getView();
        String shown = text(R.id.selectedYearAndMonth);
        String year = text(R.id.selectedYear);
        screen.findViewById(R.id.changePeriod).performClick();
        // The next-year button must not move past the current year.
        screen.findViewById(R.id.btnYearNext).performClick();
        assertEquals(year, text(R.id.selectedYear));
        // Taps every month after the current one; in December the loop runs zero times, and the
        // shown period must stay unchanged.
        for (int m = Calendar.getInstance().get(Calendar.MONTH) + 1; m < 12; m++) {
            month(screen, m).performClick();
        }
        Host.pump(300);
        assertEquals(shown, text(R.id.selectedYearAndMonth));
    }

    @Test
    public void job30_pukStaysHiddenUntilShown() throws Exception {
        openMySim();
        Host.top(activity).getView().findViewById(R.id.info_pin_puk).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof PUKInformationFragment);
        View screen = Host.top(activity).getView();
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, 18);
        List<String> texts = Host.texts(screen);
        assertTrue(texts.toString(), texts.contains(SIM) && texts.contains("Il mio telefono")
                && texts.contains("*" + new SimpleDateFormat("dd/MM/yyyy").format(expiry.getTime()) + "*"));
        // The PUK text must be absent until btn_show_puk is tapped.
        assertFalse(texts.contains("12345678"));
        screen.findViewById(R.id.btn_show_puk).performClick();
        Host.pump(300);
        assertTrue(Host.texts(screen).contains("12345678"));
    }

    @Test
    public void rotation_pukAndHistoryScreensAreRebuiltAndMySimShowsItsDataAgain() throws Exception {
        for (int link : new int[]{R.id.info_pin_puk, R.id.topup_history}) {
            // openMySim launches a fresh logged-in activity on each pass, so the second link does
            // not start from the screen the first left behind.
            openMySim();
            Host.top(activity).getView().findViewById(link).performClick();
            Host.pump(1000);
            recreate();
            Host.pump(1000);
            activity.onBackPressed();
            assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof SIMFragment
                    && Host.texts(Host.top(activity).getView()).containsAll(List.of(SIM, "€ 12.50")), 10000));
        }
    }

    @Test
    public void rotation_whileTheOrderIsCreatedRebuildsThePackagesAndDropsTheAnswer() throws Exception {
        openPackages();
        View screen = Host.top(activity).getView();
        ((RecyclerView) screen.findViewById(R.id.voiceGrid)).getChildAt(1).performClick();
        screen.findViewById(R.id.btn_buy).performClick();
        // Recreates right after the buy tap, before the order reply; the pump lets that reply
        // arrive and be dropped, and back must reach an intact SIM screen.
        recreate();
        Host.pump(1500);
        activity.onBackPressed();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof SIMFragment
                && Host.texts(Host.top(activity).getView()).containsAll(List.of(SIM, "€ 12.50")), 10000));
    }

    @Test
    public void rotation_onTrafficDetailsRebuildsThemAndDropsTheLateFailedAnswer() throws Exception {
        openMySim();
        Host.top(activity).getView().findViewById(R.id.traffic_detail).performClick();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TrafficDetailFragment
                && !"--".equals(text(R.id.total_amount)), 10000));
        for (int amount : new int[]{R.id.voice_amount, R.id.data_amount, R.id.sms_amount}) {
            // Restarted before each tap so the detail screen's own load fails while recreation
            // happens.
            backend = Host.restartBackend(backend, data -> { });  // the session is forgotten, so the detail load fails
            ViewGroup row = (ViewGroup) Host.top(activity).getView().findViewById(amount).getParent();
            row.getChildAt(row.getChildCount() - 1).performClick();
            // Commits the detail fragment at once, so it is the screen the recreated activity
            // restores.
            activity.getSupportFragmentManager().executePendingTransactions();
            recreate();
            Host.pump(1500);
            activity.onBackPressed();
            assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TrafficDetailFragment
                    && text(R.id.data_quantity).endsWith(" MB"), 10000));
        }
    }

    /** Recreates the activity as a rotation does; the screens it restores are built anew through their empty constructors. */
    private void recreate() {
        // The shadow keeps its ActivityController in a private field, read by reflection so this
        // activity itself can be recreated.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        // The controller now holds a new instance, so the field is replaced; the old view tree is
        // no longer current.
        activity = (MainActivity) controller.get();
    }

    private void openMySim() throws Exception {
        // Credentials of the seeded customer who owns SIM.
        activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_mobile);
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof SIMFragment
                && Host.texts(Host.top(activity).getView()).contains(SIM), 10000));
    }

    private void openPackages() throws Exception {
        openMySim();
        Host.top(activity).getView().findViewById(R.id.btn_ricarica).performClick();
        // Waits for the data grid to have child views, since tests click grid children by
        // position.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TopupPackageFragment
                && ((RecyclerView) Host.top(activity).getView().findViewById(R.id.dataGrid)).getChildCount() > 0, 10000));
    }

    /** Chooses "Ricarica 10 €" and "Extra 5 GB", buys them and waits for the gateway's page; returns the order id. */
    private long buyRic10AndGiga5() throws Exception {
        return buyRic10And(0, 13.0);
    }

    /** Chooses "Ricarica 10 €" and the data package at the position, buys them for the total and waits for the gateway's page. */
    private long buyRic10And(int data, double total) throws Exception {
        openPackages();
        View screen = Host.top(activity).getView();
        ((RecyclerView) screen.findViewById(R.id.voiceGrid)).getChildAt(1).performClick();
        ((RecyclerView) screen.findViewById(R.id.dataGrid)).getChildAt(data).performClick();
        screen.findViewById(R.id.btn_buy).performClick();
        // A started activity means the app has opened the gateway's page, so the order must
        // already be stored in state 2 with the chosen total.
        assertTrue(Host.pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        JsonObject last = storedOrders().get(0).getAsJsonObject();
        assertEquals(2, last.get("id_stato").getAsInt());
        assertEquals(total, last.get("importo").getAsDouble(), 0.001);
        return last.get("id_ordine").getAsLong();
    }

    private FrontOfficeActivity payPage;
    private String pageUrl;

    /** Opens the gateway's page activity the app started and fetches the page its web view loads. */
    private String openPayPage() throws Exception {
        // getNextStartedActivity consumes the intent, so a new pay page can only be built once the
        // app starts another activity.
        payPage = Robolectric.buildActivity(FrontOfficeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The URL the web view last loaded is fetched over plain HTTP, which gives the page's
        // markup without rendering it.
        pageUrl = shadowOf((WebView) payPage.findViewById(it.evroza.xpay.R.id.web_view)).getLastLoadedUrl();
        return get(pageUrl);
    }

    /** Follows the page's link with the given id as the web view would and returns where the gateway redirects. */
    private String follow(String page, String id) throws Exception {
        // Matches only an id attribute immediately followed by href; the captured href is a path
        // joined to the page's host below.
        Matcher link = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        // The base is everything in pageUrl before "/ecomm/", so the link path is appended to
        // scheme, host and port.
        HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl.substring(0, pageUrl.indexOf("/ecomm/")) + link.group(1)).openConnection();
        // Redirects are not followed so the gateway's 302 Location can be handed to the web view
        // client as it would be.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    /** Hands the gateway's redirect to the page activity the way its web view does. */
    private void answer(String location) {
        WebView webView = payPage.findViewById(it.evroza.xpay.R.id.web_view);
        // The client must claim the URL by returning true and must finish the pay activity as a
        // result.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location));
        assertTrue(payPage.isFinishing());
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws on an HTTP error status, so a failed call fails the test; the body
        // is decoded as UTF-8.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private JsonArray storedOrders() throws Exception {
        // Needs a logged-in session, since the token comes from the app's current login session.
        String token = Singletons.getInstance().loginSession().getToken();
        JsonObject reply = JsonParser.parseString(get("http://127.0.0.1:" + Host.BACKEND_PORT + "/api/sim-ordini?token=" + token + "&sim=" + SIM)).getAsJsonObject();
        return reply.getAsJsonArray("output");
    }

    private JsonObject storedOrder(long id) {
        // Checked exceptions become AssertionError so the method can run inside pumpUntil lambdas;
        // a missing order fails the same way.
        try {
            for (JsonElement o : storedOrders()) {
                if (o.getAsJsonObject().get("id_ordine").getAsLong() == id) {
                    return o.getAsJsonObject();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("order " + id + " not stored");
    }

    private String storedCredit() throws Exception {
        String token = Singletons.getInstance().loginSession().getToken();
        JsonObject reply = JsonParser.parseString(get("http://127.0.0.1:" + Host.BACKEND_PORT + "/api/sim-lista?token=" + token)).getAsJsonObject();
        for (JsonElement sim : reply.getAsJsonArray("output")) {
            if (SIM.equals(sim.getAsJsonObject().get("numero").getAsString())) {
                return sim.getAsJsonObject().get("credito").getAsString();
            }
        }
        // null when the backend does not list SIM.
        return null;
    }

    private static boolean dialogSays(String message) {
        // False whenever Host.dialog() returns null, so it can be polled before any dialog exists.
        return Host.dialog() != null && Host.texts(Host.dialog().getWindow().getDecorView()).contains(message);
    }

    private RecyclerView topList() {
        // Scans every attached fragment, not only the top one, and returns null until the SIM list
        // fragment has a view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SIMListFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.sim_list_view);
            }
        }
        return null;
    }

    private int historyRows() {
        if (!(Host.top(activity) instanceof TopupHistoryFragment)) {
            // -1 separates "not on the history screen or no adapter yet" from a loaded but empty
            // list, which gives 0.
            return -1;
        }
        RecyclerView.Adapter<?> orders = ((RecyclerView) Host.top(activity).getView().findViewById(R.id.order_view)).getAdapter();
        return orders == null ? -1 : orders.getItemCount();
    }

    private String text(int id) {
        return ((TextView) Host.top(activity).getView().findViewById(id)).getText().toString();
    }

    private static View month(View screen, int position) {
        GridView grid = screen.findViewById(R.id.monthsGrid);
        // Asks the adapter for a new cell view at the position instead of the one attached to the
        // grid; clicking it depends on the listener getView sets.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.month);
    }

    private static String error(View form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        // null when the layout shows no error.
        return error == null ? null : error.toString();
    }
}
