/*
 * Launches the app against a local backend, started for each test and restarted with changed data
 * where a test needs it, and checks what the user meets on opening and closing the app. This
 * covers the service notice, the login offer, the home carousel, shake tips and the exit
 * confirmation. restartBackendWithNotice injects a notice of the chosen severity before launch,
 * and the carousel test appends slides to the seeded gallery. Dialogs are read through Host.dialog
 * after pumping the main looper, so each check waits a fixed time for start-up work to finish.
 */
package it.brimeren.eneganmia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import backend.BackendServer;
import it.brimeren.eneganmia.AppTestRunner;
import it.brimeren.eneganmia.Host;
import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.fragments.HomeFragment;
import it.brimeren.eneganmia.fragments.LoginFragment;
import it.brimeren.eneganmia.fragments.ListNewsFragment;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

/**
 * Jobs 1, 2 (start-up part), 20, 24 and 38: what a user meets when the app opens and closes.
 */
@RunWith(AppTestRunner.class)
public class StartupJobsTest {

    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void restartBackendWithNotice(int severity) throws Exception {
        // Only the data is changed; the callback edits the seeded data before the server comes
        // back up.
        backend = Host.restartBackend(backend, data -> {
            JsonObject notice = new JsonObject();
            notice.addProperty("title", "Manutenzione");
            notice.addProperty("message", "Domenica i servizi online non saranno disponibili.");
            notice.addProperty("severity", severity);
            // Every injected notice has app_update set to false; only severity changes between
            // tests.
            notice.addProperty("app_update", false);
            data.getAsJsonObject("avvisi").add("alert", notice);
        });
    }

    @Test
    public void job1_serviceNoticeIsShownBeforeTheLoginOffer() throws Exception {
        // Severity 1: confirming the notice must lead to the AppCompat login offer dialog.
        restartBackendWithNotice(1);
        Host.launch();
        Host.pump(1500);
        Dialog notice = Host.dialog();
        assertTrue(Host.texts(notice.getWindow().getDecorView()).contains("Domenica i servizi online non saranno disponibili."));
        TextView button = (TextView) notice.findViewById(R.id.info_dialog_button);
        assertEquals("Ho capito, Grazie", button.getText().toString());
        button.performClick();
        Host.pump(300);
        assertTrue(Host.dialog() instanceof androidx.appcompat.app.AlertDialog);
    }

    @Test
    public void job1_severeNoticeClosesTheApp() throws Exception {
        // Severity 2: confirming the notice must finish the activity.
        restartBackendWithNotice(2);
        MainActivity activity = Host.launch();
        Host.pump(1500);
        Host.dialog().findViewById(R.id.info_dialog_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job2_newUserIsOfferedTheCustomerAreaLogin() throws Exception {
        MainActivity activity = Host.launch();
        Host.pump(1500);
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) Host.dialog();
        assertNotNull(offer);
        // The positive button of the offer must open the login screen.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof LoginFragment);
    }

    @Test
    public void job20_homeCarouselShowsTheSlidesAndOpensOne() throws Exception {
        backend = Host.restartBackend(backend, data -> {
            for (String url : new String[]{"http://www.example.org/promo", "promo:offerta", "brimeren:news"}) {
                // Each added slide copies the first seeded slide and changes only its links,
                // giving 3 seeded plus 3 added, the 6 counted below.
                JsonObject slide = data.getAsJsonArray("gallery").get(0).getAsJsonObject().deepCopy();
                slide.addProperty("url_android", url);
                slide.addProperty("fallback_url_android", "http://www.example.org/offerta");
                data.getAsJsonArray("gallery").add(slide);
            }
        });
        MainActivity activity = Host.launch();
        Host.pump(1500);
        Host.dialog().dismiss();
        assertTrue(Host.top(activity) instanceof HomeFragment);
        ViewPager pager = findPager(Host.top(activity).getView());
        assertEquals(6, pager.getAdapter().getCount());
        // The third child of the pager's parent is used as the next arrow; six taps must wrap
        // around, e.g. from item 5 to (5 + 1) % 6 = 0.
        View next = ((ViewGroup) pager.getParent()).getChildAt(2);
        for (int i = 0; i < 6; i++) {
            int shown = pager.getCurrentItem();
            next.performClick();
            assertEquals((shown + 1) % 6, pager.getCurrentItem());
        }
        // A browser must be installed for the http link to resolve; the slide at position 4 has a
        // link no app handles and must open its fallback URL.
        Host.installBrowser(activity);
        assertEquals("http://www.example.org/promo", tapSlide(activity, pager, 3).getDataString());
        assertEquals("http://www.example.org/offerta", tapSlide(activity, pager, 4).getDataString());
        // The slide at position 2 must open the news list inside the app instead of starting an
        // activity.
        tapSlide(activity, pager, 2);
        assertTrue(Host.top(activity) instanceof ListNewsFragment);
    }

    @Test
    public void job20_homeCarouselIsBackAfterAScreenOnTheBackStack() throws Exception {
        MainActivity activity = Host.launch();
        Host.pump(1500);
        Host.dialog().dismiss();
        // Pushes a blank fragment on the back stack so going back rebuilds the home screen and its
        // carousel.
        FragmentUtils.getInstance().replaceFragmentWithBackstack(new Fragment(), "OTHER");
        Host.pump(300);
        activity.onBackPressed();
        Host.pump(300);
        ViewPager pager = findPager(Host.top(activity).getView());
        // The adapter may be set after the home screen returns, so it is polled before the 3
        // seeded slides are counted.
        assertTrue(Host.pumpUntil(() -> pager.getAdapter() != null, 5000));
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void job24_shakingShowsAnEnergySavingTip() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.pump(500);
        // Called directly, without any sensor event; any one of the Italian words below is enough
        // to accept the tip.
        activity.hearShake();
        Host.pump(300);
        String tip = String.join(" ", Host.texts(Host.dialog().getWindow().getDecorView()));
        assertTrue(tip, tip.contains("consum") || tip.contains("risparmi") || tip.contains("Usa"));
    }

    @Test
    public void job24_shakesAreHeardByOneListenerAndOnlyWhileTheAppIsInFront() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Without an accelerometer the app would have no sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Singletons.getInstance().loginSession().setUsername("C100001");
        Singletons.getInstance().loginSession().setPassword("mario2024");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup().visible();
        assertTrue(Host.pumpUntil(() -> !shadowOf(sensors).getListeners().isEmpty(), 10000));
        // The count must still be 1 after the login callback, so no second listener is registered.
        app.get().facebookLoginSuccessful();
        Host.pump(1500);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        // Pausing must remove the listener and resuming must add exactly one back.
        app.pause();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        app.resume();
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }

    @Test
    public void job38_backAtTheRootAsksBeforeLeaving() throws Exception {
        MainActivity activity = Host.launch();
        Host.pump(1500);
        Host.dialog().dismiss();
        // Back with nothing on the back stack must ask for confirmation, and confirming must
        // finish the activity.
        activity.onBackPressed();
        Host.pump(300);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) Host.dialog();
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("Vuoi davvero chiudere l'app?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(300);
        assertTrue(activity.isFinishing());
    }

    /** Shows the slide at the position, taps it and returns the activity it starts, if any. */
    private static Intent tapSlide(MainActivity activity, ViewPager pager, int position) throws InterruptedException {
        // Jumps without smooth scrolling so the page is current after a short pump.
        pager.setCurrentItem(position, false);
        Host.pump(300);
        ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView().findViewById(R.id.root_image).performClick();
        Host.pump(300);
        // Returns null when the tap started no activity, and consumes the intent it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first ViewPager in the tree, or null if there is none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
