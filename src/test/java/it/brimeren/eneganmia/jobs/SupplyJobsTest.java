/*
 * Drives the logged-in app through bills, the light consumption chart, meter self-reading, support
 * requests and request status, against a BackendServer started before and stopped after each test.
 * Each test launches MainActivity through Host, reaches a screen by the drawer or by clicks, and
 * pumps the main looper until the screen's data has arrived. It then checks views, dialogs,
 * snackbars or started intents. Shared helpers open the bills list, the request form and the
 * request status list, read fragment bindings, fill fields in pairs, and wait for dialogs and
 * snackbars. One test stops the server mid-test and starts it again so that the After step still
 * has a running server to stop.
 */
package it.brimeren.eneganmia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.YearMonth;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import it.brimeren.eneganmia.AppTestRunner;
import it.brimeren.eneganmia.Host;
import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentBillsBinding;
import it.brimeren.eneganmia.databinding.FragmentLightConsumptionBinding;
import it.brimeren.eneganmia.databinding.FragmentOpenRequestBinding;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingFirstPageBinding;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingGasBinding;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingNewEletricMeterBinding;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingTabletBinding;
import it.brimeren.eneganmia.fragments.BillsFragment;
import it.brimeren.eneganmia.fragments.HomeFragment;
import it.brimeren.eneganmia.fragments.LightConsumptionFragment;
import it.brimeren.eneganmia.fragments.RequestStatusFragment;
import it.brimeren.eneganmia.fragments.SelfReadingGasFragment;
import it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment;
import it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter;
import it.brimeren.eneganmia.fragments.SelfReadingTabletFragment;

/**
 * Jobs 11 to 15: bills, the light consumption chart, meter self-reading, support requests and
 * their status, for a logged-in customer, and the rules they rest on.
 */
@RunWith(AppTestRunner.class)
public class SupplyJobsTest {

    /**
     * The server for the current test; requestFormWithoutItsTypeListAsksForAType replaces it with
     * a restarted one, so stopBackend stops whichever server is current.
     */
    private BackendServer backend;

    @Before
    public void startBackend() {
        // A new server on the port Host names, started before each test; tests that need it down
        // stop it themselves.
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    @After
    public void stopBackend() {
        // Stops the server the field holds at the end, including one a test restarted.
        backend.stop();
    }

    @Test
    public void job11_billsListNewestFirstAndDownloadOpensThePdf() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        FragmentBillsBinding b = openBills(activity);
        // Twelve bills for this customer, the full unfiltered list.
        assertEquals(12, b.billsRecycler.getAdapter().getItemCount());
        View first = b.billsRecycler.getLayoutManager().findViewByPosition(0);
        // The newest bill number sitting at position 0 is what shows the list is ordered newest
        // first.
        assertTrue(Host.texts(first).contains("2025/L/004301"));
        // The download needs a reply before a viewer starts, so the test polls for the started
        // activity rather than checking it at once.
        first.findViewById(R.id.download_bills).performClick();
        assertTrue(Host.pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Fetches the link handed to ACTION_VIEW, so the test checks that the server really serves
        // a PDF and not only that an intent was fired.
        HttpURLConnection pdf = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals("application/pdf", pdf.getContentType());
        try (InputStream in = pdf.getInputStream()) {
            // ISO_8859_1 maps every byte to one char, so the binary PDF body can be searched for
            // its header and the bill number without decoding errors.
            String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(text.startsWith("%PDF") && text.contains("Bolletta n. 2025/L/004301"));
        }
    }

    @Test
    public void job11_leavingBeforeThePdfLinkArrivesOpensNothing() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        FragmentBillsBinding b = openBills(activity);
        b.billsRecycler.getLayoutManager().findViewByPosition(0).findViewById(R.id.download_bills).performClick();
        // Leaves at once, before the reply waiting on the main looper is handled.
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Runs the navigation now, so home replaces the bills screen before the pending reply is
        // handled by the pump below.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Gives the late reply time to arrive; the fragment that asked for it is gone by then.
        Host.pump(500);
        assertTrue(Host.top(activity) instanceof HomeFragment);
        // Null means no activity was started for the late link.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void job12_lightConsumptionChartShowsTheLastMonths() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_light_consumption);
        assertTrue(Host.top(activity) instanceof LightConsumptionFragment);
        FragmentLightConsumptionBinding b = binding(Host.top(activity));
        // The label turning visible marks loaded data; waiting for it means the point text and the
        // chart axis are filled before they are read.
        assertTrue(Host.pumpUntil(() -> b.label.getVisibility() == View.VISIBLE, 5000));
        assertTrue(Host.texts(b.point).contains("IT001E87654321"));
        // The axis labels each bar with the month's short name in the default locale and its year.
        // The first bar, at x 0.5, is three months back: in May of a year it reads February's
        // short name and that year.
        String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
        YearMonth from = YearMonth.now().minusMonths(3);
        assertEquals(months[from.getMonthValue() - 1] + " " + from.getYear(), b.chart.getXAxis().getFormattedLabel(0.5f));
        // Bars sit at half steps. The third still has a label, while 3.5, past the labelled range,
        // yields an empty string.
        assertFalse(b.chart.getXAxis().getFormattedLabel(2.5f).isEmpty());
        assertEquals("", b.chart.getXAxis().getFormattedLabel(3.5f));
    }

    @Test
    public void job13_phoneSelfReadingIsSentAndListedAmongRequests() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_self_reading);
        FragmentSelfReadingFirstPageBinding first = binding(Host.top(activity));
        // The first page's point type is left at its default, so next leads to the light
        // instructions page.
        first.nextStep.performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof SelfReadingLightFirstPageFragment);
        Host.top(activity).getView().findViewById(R.id.next_step).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof SelfReadingNewEletricMeter);
        FragmentSelfReadingNewEletricMeterBinding form = binding(Host.top(activity));
        // The trailing space after 1300 checks that input is trimmed, since the listed request
        // later reads plain 1300.
        fill(form.lightActSelfReadingF1, "1300 ", form.lightActSelfReadingF2, "820", form.lightActSelfReadingF3, "960",
                form.lightPrevSelfReadingF1, "1200", form.lightPrevSelfReadingF2, "800", form.lightPrevSelfReadingF3, "900");
        form.nextStep.performClick();
        // The success dialog comes only after the server replies, hence the polling wait.
        AlertDialog done = awaitDialog("La sua autolettura è stata inviata correttamente");
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof HomeFragment);
        // requestTexts opens request status, so the new reading has to come back from the server's
        // list, not from local state.
        assertTrue(requestTexts(activity).contains("Autolettura luce: F1 1300 F2 820 F3 960"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job13_tabletSelfReadingOnOneScreen() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_self_reading);
        // On sw600dp the same drawer item opens the single-screen tablet form instead of the paged
        // flow.
        assertTrue(Host.top(activity) instanceof SelfReadingTabletFragment);
        FragmentSelfReadingTabletBinding b = binding(Host.top(activity));
        // Selection 1 switches the form to gas; after the pump the gas meter block is shown.
        b.typePoint.setSelection(1);
        Host.pump(300);
        assertEquals(View.VISIBLE, b.gasMeterValue.getVisibility());
        b.gasSelfReading.setText("4321");
        b.sendGasValue.performClick();
        awaitDialog("La sua autolettura è stata inviata correttamente").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof HomeFragment);
        assertTrue(requestTexts(activity).contains("Autolettura gas: 4321"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job13_tabletReadingWithASpaceAroundIsChecked() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_self_reading);
        FragmentSelfReadingTabletBinding b = binding(Host.top(activity));
        // With its space trimmed, current F1 1300 is below previous 1400, so the comparison
        // message must show rather than a refusal of the spaced text.
        fill(b.lightActSelfReadingF1, "1300 ", b.lightActSelfReadingF2, "820", b.lightActSelfReadingF3, "960",
                b.lightPrevSelfReadingF1, "1400", b.lightPrevSelfReadingF2, "800", b.lightPrevSelfReadingF3, "900");
        b.sendEletricValue.performClick();
        assertTrue(snackbar(activity, "Uno o più letture attuali risultano minori delle letture precedenti"));
    }

    @Test
    public void job14_supportRequestIsSentAndListed() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        FragmentOpenRequestBinding b = openRequestForm(activity);
        // Position 0 is the placeholder type (see requestFormChecks), so 1 is the first real type.
        b.typeRequest.setSelection(1);
        b.textRequest.setText("Vorrei la bolletta via email.");
        b.sendRequest.performClick();
        AlertDialog done = awaitDialog("La sua richiesta è stata inviata correttamente");
        // Cancelling instead of pressing OK checks that dismissing the dialog still returns to
        // home.
        done.cancel();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof HomeFragment);
        assertTrue(requestTexts(activity).contains("Vorrei la bolletta via email."));
    }

    @Test
    public void job15_requestStatusListsMyRequestsAndExpandsOne() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        List<String> texts = requestTexts(activity);
        assertTrue(texts.contains("Chiedo la rettifica della lettura stimata."));
        // Status and note belong to a request the server already holds for this customer.
        assertTrue(texts.contains("in elaborazione") && texts.contains("La pratica è in lavorazione."));
        RecyclerView list = Host.top(activity).getView().findViewById(R.id.request_recycler_view);
        // requestTexts waits until item 1 has a view type other than 0, so row 1 is a request row.
        View row = list.getLayoutManager().findViewByPosition(1);
        ((CheckBox) row.findViewById(R.id.show_details)).performClick();
        // The details open with an animation on the paused looper; advancing the clock one second
        // lets it finish before the height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.pump(200);
        // A height above zero shows the details panel was laid out open.
        assertTrue(row.findViewById(R.id.info_request).getHeight() > 0);
    }

    @Test
    public void job15_requestStatusIsListedOnceAfterComingBack() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        requestTexts(activity);
        RecyclerView before = Host.top(activity).getView().findViewById(R.id.request_recycler_view);
        // Row count before leaving; coming back must not add the same requests a second time.
        int rows = before.getAdapter().getItemCount();
        Host.drawer(activity, R.id.nav_mobile);
        assertTrue(Host.pumpUntil(() -> !(Host.top(activity) instanceof RequestStatusFragment), 5000));
        // Back pops to request status, whose view is rebuilt and loads again.
        activity.onBackPressed();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof RequestStatusFragment, 5000));
        // Extra time lets any duplicate load land before the rows are counted.
        Host.pump(1000);
        RecyclerView list = Host.top(activity).getView().findViewById(R.id.request_recycler_view);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void billsFilters_typePointAndPeriod() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        FragmentBillsBinding b = openBills(activity);
        // The gas filter keeps five of the twelve bills.
        b.header.gasInvoice.performClick();
        Host.pump(200);
        assertEquals(5, b.billsRecycler.getAdapter().getItemCount());
        // Choosing the point at position 4 must also move the type toggle to telecom on its own,
        // leaving three bills.
        b.header.podPdrFilter.setSelection(4);
        Host.pump(300);
        assertTrue(b.header.tlcInvoice.isChecked() && !b.header.gasInvoice.isChecked());
        assertEquals(3, b.billsRecycler.getAdapter().getItemCount());
        // Point 2 with the month at position 10 moves the toggle to light and leaves one bill;
        // select pumps after the month, which covers both changes.
        b.header.podPdrFilter.setSelection(2);
        select(b.header.invoiceMonthFilter, 10);
        Host.pump(300);
        assertTrue(b.header.lightInvoice.isChecked());
        assertEquals(1, b.billsRecycler.getAdapter().getItemCount());
        // The year is found by its text so the test does not depend on the spinner's order; 2024
        // with the other filters matches no bill.
        select(b.header.invoiceYearFilter, indexOf(b.header.invoiceYearFilter, "2024"));
        assertEquals(0, b.billsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void consumptionDateRange_startAfterEndIsRefused() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_light_consumption);
        FragmentLightConsumptionBinding b = binding(Host.top(activity));
        // Start year at position 1 with start month 12 and end month 1 puts the start after the
        // end, which the screen refuses with a snackbar.
        select(b.startYearDate, 1);
        select(b.startMonthDate, 12);
        select(b.endMonthDate, 1);
        assertTrue(snackbar(activity, "Intervallo fra le date errato"));
    }

    @Test
    public void selfReadingValueChecks() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_self_reading);
        ((FragmentSelfReadingFirstPageBinding) binding(Host.top(activity))).nextStep.performClick();
        Host.pump(300);
        Host.top(activity).getView().findViewById(R.id.next_step).performClick();
        Host.pump(300);
        FragmentSelfReadingNewEletricMeterBinding form = binding(Host.top(activity));
        // Current F3 is a single space, which counts as empty, so the empty message shows before
        // any comparison is made.
        fill(form.lightActSelfReadingF1, "1300", form.lightActSelfReadingF2, "820", form.lightActSelfReadingF3, " ",
                form.lightPrevSelfReadingF1, "1200", form.lightPrevSelfReadingF2, "800", form.lightPrevSelfReadingF3, "900");
        form.nextStep.performClick();
        assertTrue(snackbar(activity, "Uno o più letture risultano vuote"));
        // F3 now equals its previous 900 while F1 and F2 are higher; the comparison message still
        // shows, so a current reading has to exceed the previous one, not just match it.
        form.lightActSelfReadingF3.setText("900");
        form.nextStep.performClick();
        assertTrue(snackbar(activity, "Uno o più letture attuali risultano minori delle letture precedenti"));
        // A refused reading leaves the form on screen.
        assertTrue(Host.top(activity) instanceof SelfReadingNewEletricMeter);

        // Reopening from the drawer starts again at the first page.
        Host.drawer(activity, R.id.nav_self_reading);
        FragmentSelfReadingFirstPageBinding first = binding(Host.top(activity));
        // Selection 1 picks the gas point, so next leads to the gas form.
        first.typePoint.setSelection(1);
        Host.pump(300);
        first.nextStep.performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof SelfReadingGasFragment);
        FragmentSelfReadingGasBinding gas = binding(Host.top(activity));
        // Sends with the current reading left blank.
        gas.nextStep.performClick();
        assertTrue(snackbar(activity, "Il campo lettura attuale non può essere vuoto"));
    }

    @Test
    public void selfReadingGating_entryNeedsEnablementAboveOneAndTheFormNeedsFour() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        NavigationView nav = activity.findViewById(R.id.nav_view);
        ((CheckBox) nav.getMenu().findItem(R.id.nav_customer_area).getActionView()).performClick();
        Host.pump(200);
        assertTrue(nav.getMenu().findItem(R.id.nav_self_reading).isVisible());
        Host.drawer(activity, R.id.nav_self_reading);
        ((FragmentSelfReadingFirstPageBinding) binding(Host.top(activity))).nextStep.performClick();
        // For this customer next is refused with a dialog naming the allowed days, and the flow
        // does not move on.
        AlertDialog refused = awaitDialog("L'autolettura è possibile solo dal 25 alla fine del mese");
        assertTrue(Host.texts(refused.getWindow().getDecorView()).contains("Funzione non disponibile"));
        assertFalse(Host.top(activity) instanceof SelfReadingLightFirstPageFragment);
    }

    @Test
    public void requestFormChecks() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        FragmentOpenRequestBinding b = openRequestForm(activity);
        // A type but no text, which triggers the empty-text check.
        b.typeRequest.setSelection(2);
        b.sendRequest.performClick();
        assertTrue(snackbar(activity, "La richiesta non può essere vuota"));
        // Text but the placeholder type at 0, which triggers the type check.
        b.typeRequest.setSelection(0);
        b.textRequest.setText("Ho cambiato casa.");
        b.sendRequest.performClick();
        assertTrue(snackbar(activity, "Seleziona una tipologia"));
        // After the point at position 1 is chosen, sending is answered by an unavailable dialog
        // whose positive button offers contact, not by a snackbar.
        b.typePoint.setSelection(1);
        Host.pump(300);
        b.sendRequest.performClick();
        AlertDialog none = awaitDialog("Funzione non disponibile");
        assertEquals("Contatta", none.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void requestFormWithoutItsTypeListAsksForAType() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        // With the server down the type list never loads, leaving only the placeholder, so the
        // type check fires even with text present.
        backend.stop();
        Host.drawer(activity, R.id.nav_open_request);
        FragmentOpenRequestBinding b = binding(Host.top(activity));
        Host.pump(500);
        b.textRequest.setText("Vorrei la bolletta via email.");
        b.sendRequest.performClick();
        assertTrue(snackbar(activity, "Seleziona una tipologia"));
        // Restarted so that stopBackend has a running server to stop.
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    /**
     * The point filter's adapter is set once the bills have loaded, so its presence marks a ready
     * screen; the extra pump lets the rows bind.
     */
    private FragmentBillsBinding openBills(MainActivity activity) throws InterruptedException {
        Host.drawer(activity, R.id.nav_download_bills);
        assertTrue(Host.top(activity) instanceof BillsFragment);
        FragmentBillsBinding b = binding(Host.top(activity));
        assertTrue(Host.pumpUntil(() -> b.header.podPdrFilter.getAdapter() != null, 8000));
        Host.pump(300);
        return b;
    }

    /**
     * More than one entry means real types have arrived beyond the placeholder.
     */
    private FragmentOpenRequestBinding openRequestForm(MainActivity activity) throws InterruptedException {
        Host.drawer(activity, R.id.nav_open_request);
        FragmentOpenRequestBinding b = binding(Host.top(activity));
        assertTrue(Host.pumpUntil(() -> b.typeRequest.getAdapter().getCount() > 1, 5000));
        Host.pump(200);
        return b;
    }

    /**
     * Waits for a second item whose view type is not 0, that is a real request row, then returns
     * every text shown in the list.
     */
    private List<String> requestTexts(MainActivity activity) throws InterruptedException {
        Host.drawer(activity, R.id.nav_request_status);
        assertTrue(Host.top(activity) instanceof RequestStatusFragment);
        RecyclerView list = Host.top(activity).getView().findViewById(R.id.request_recycler_view);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() > 1 && list.getAdapter().getItemViewType(1) != 0, 5000));
        Host.pump(300);
        return Host.texts(list);
    }

    /**
     * The type is inferred from the assignment target, so a wrong binding type fails with
     * ClassCastException at the caller.
     */
    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /**
     * Takes each EditText followed by its value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last field, and a wrong order throws
     * ClassCastException.
     */
    private static void fill(Object... fieldsAndValues) {
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            ((EditText) fieldsAndValues[i]).setText((String) fieldsAndValues[i + 1]);
        }
    }

    /**
     * Pumps after each selection so the spinner's listener has run before the next step.
     */
    private static void select(Spinner spinner, int position) throws InterruptedException {
        spinner.setSelection(position);
        Host.pump(300);
    }

    /**
     * Compares adapter items by equals, so only items equal to the given String match; returns -1
     * when none does.
     */
    private static int indexOf(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches any visible text in the dialog's window, title or message; if none appears, the
     * assertion message names the text that was awaited.
     */
    private static AlertDialog awaitDialog(String text) throws InterruptedException {
        assertTrue("no dialog with: " + text, Host.pumpUntil(() -> Host.dialog() instanceof AlertDialog
                && Host.texts(Host.dialog().getWindow().getDecorView()).contains(text), 5000));
        return (AlertDialog) Host.dialog();
    }

    private static boolean snackbar(MainActivity activity, String text) throws Exception {
        // A snackbar shown while another is still up waits in Material's SnackbarManager, which
        // holds it only weakly. The paused looper makes that wait long, and a collection then and
        // again dropped the waiting one, so it is held here until it is on screen.
        Object waiting = waitingSnackbar();
        boolean shown = Host.pumpUntil(() -> Host.texts(activity.getWindow().getDecorView()).contains(text), 3000);
        // The fence keeps the waiting snackbar reachable until polling ends, which an unused local
        // alone does not guarantee.
        Reference.reachabilityFence(waiting);
        return shown;
    }

    /**
     * Reads SnackbarManager's singleton by reflection, since getInstance and nextSnackbar are not
     * public. It returns null when nothing is queued; otherwise it turns the record's weak
     * callback into a strong reference, which can itself be null if it was already collected.
     */
    private static Object waitingSnackbar() throws ReflectiveOperationException {
        Class<?> managerClass = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        Method getInstance = managerClass.getDeclaredMethod("getInstance");
        getInstance.setAccessible(true);
        Field next = managerClass.getDeclaredField("nextSnackbar");
        next.setAccessible(true);
        Object record = next.get(getInstance.invoke(null));
        if (record == null) {
            return null;
        }
        Field callback = record.getClass().getDeclaredField("callback");
        callback.setAccessible(true);
        return ((WeakReference<?>) callback.get(record)).get();
    }
}
