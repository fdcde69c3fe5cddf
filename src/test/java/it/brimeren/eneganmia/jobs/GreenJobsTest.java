/*
 * Robolectric tests that drive MainActivity against a local BackendServer and check the green
 * pages, sharing, news, social pages, contacts and Premium points. A fresh server is started
 * before each test and stopped after it. Each test reaches a screen through the drawer, the tablet
 * bottom bar or a home gallery slide, then acts on its views. It checks the fragment on top, the
 * texts shown, or the Intent the activity started next. Some tests restart the server with changed
 * data or stop it mid-test, so the backend field must always point at the current server when the
 * test ends.
 */
package it.brimeren.eneganmia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Date;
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
import it.brimeren.eneganmia.fragments.BrimerenPremiumFragment;
import it.brimeren.eneganmia.fragments.ContactFragment;
import it.brimeren.eneganmia.fragments.ContactMyLifeFragment;
import it.brimeren.eneganmia.fragments.GreenApesFragment;
import it.brimeren.eneganmia.fragments.GreenEnergyFragment;
import it.brimeren.eneganmia.fragments.HomeFragment;
import it.brimeren.eneganmia.fragments.HowMuchGreenFragment;
import it.brimeren.eneganmia.fragments.ListNewsFragment;
import it.brimeren.eneganmia.fragments.LoginFragment;
import it.brimeren.eneganmia.fragments.NewsFragment;
import it.brimeren.eneganmia.fragments.SaveThePlanetFragment;
import it.brimeren.eneganmia.fragments.SocialFragment;
import it.brimeren.eneganmia.utils.Singletons;

/**
 * Jobs 16 to 19, 21 to 23 and 25: the green pages and sharing, news, social pages, contacts and
 * Premium points.
 */
@RunWith(AppTestRunner.class)
public class GreenJobsTest {

    /**
     * Reassigned by useGalleryWithGreenApes and by the failed-page test, so stopBackend always
     * stops whichever server is current.
     */
    private BackendServer backend;

    @Before
    public void startBackend() {
        // A new server per test keeps data changes made by one test out of the others.
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clears the token the Facebook share test installs; the Facebook SDK keeps it in static
        // state that would otherwise reach later tests.
        AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void job16_howMuchGreenShowsTheCo2Saved() throws Exception {
        View view = Host.top(openHowMuchGreen()).getView();
        // Name of the previous month in Italian, e.g. run in March it gives "febbraio", which the
        // next line capitalises to "Febbraio".
        String month = YearMonth.now().minusMonths(1).getMonth().getDisplayName(TextStyle.FULL, Locale.ITALIAN);
        assertTrue(Host.texts(view).contains("Grazie a te, nel mese di " + month.substring(0, 1).toUpperCase() + month.substring(1) + " abbiamo risparmiato all'ambiente "));
        // The monthly figure must be a whole number followed by a trailing asterisk; the all-time
        // figure below has no asterisk.
        assertTrue(((TextView) view.findViewById(R.id.co2_month)).getText().toString().matches("\\d+ kg di CO2\\*"));
        assertTrue(((TextView) view.findViewById(R.id.co2_all)).getText().toString().matches("\\d+ kg di CO2"));
    }

    @Test
    public void job17_co2SavingIsSharedOnFacebook() throws Exception {
        MainActivity activity = openHowMuchGreen();
        // Granted at install on a device; Robolectric grants no manifest permission.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        // A current token that expires one hour (3600000 ms) from now, so the share is routed
        // through FacebookActivity.
        AccessToken.setCurrentAccessToken(new AccessToken("token", FacebookSdk.getApplicationId(), "1234",
                null, null, null, null, new Date(System.currentTimeMillis() + 3600000L), null, null));
        Host.top(activity).getView().findViewById(R.id.facebook).performClick();
        // The share link reaches the app asynchronously, so nextStarted polls rather than reading
        // the started activity at once.
        Intent share = nextStarted(activity);
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        // The shared link is read from the Facebook protocol arguments, inside their "params"
        // bundle.
        String link = share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link");
        assertTrue(link, link.startsWith(activity.getString(R.string.url_green_share)));
        // Fetching the link from the local backend proves the page behind it really shows the
        // share text, not just that a URL was built.
        try (InputStream page = new URL(link).openStream()) {
            String shown = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(shown, shown.contains("Mario Rossi con Brimeren ha risparmiato"));
        }
    }

    @Test
    public void job17_co2SavingIsTweetedWithAShortLink() throws Exception {
        MainActivity activity = openHowMuchGreen();
        Host.top(activity).getView().findViewById(R.id.twitter).performClick();
        Uri tweet = nextStarted(activity).getData();
        assertEquals("twitter.com", tweet.getHost());
        String text = tweet.getQueryParameter("text");
        // The tweet text must end in a short link of the form /s/<digits> on the local host; the
        // question mark and dots are escaped for the regex.
        assertTrue(text, text.matches("Quanto sei Green\\? - Lo scorso mese ho risparmiato .+ kg di CO2 Con @LuxoraEnergia sono #green! http://127\\.0\\.0\\.1:\\d+/s/\\d+"));
    }

    @Test
    public void job17_co2SavingIsSentToGreenApes() throws Exception {
        MainActivity activity = openHowMuchGreen();
        View view = Host.top(activity).getView();
        view.findViewById(R.id.green_apes).performClick();
        // Strips the suffix to leave the bare number, e.g. "12 kg di CO2*" gives "12", which must
        // be appended to the Green Apes scheme.
        String month = ((TextView) view.findViewById(R.id.co2_month)).getText().toString().replace(" kg di CO2*", "");
        assertEquals(activity.getString(R.string.green_apes_co2_scheme) + month, nextStarted(activity).getDataString());
    }

    @Test
    public void job17_leavingBeforeTheShareLinkArrivesSharesNothing() throws Exception {
        MainActivity activity = openHowMuchGreen();
        Host.top(activity).getView().findViewById(R.id.twitter).performClick();
        // open switches screens at once, before the pending share-link reply is handled; the pump
        // then lets that reply arrive, and no started activity shows the late reply was dropped.
        open(activity, R.id.nav_home);
        Host.pump(1000);
        assertTrue(Host.top(activity) instanceof HomeFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void job18_savePlanetLeadsToTheGreenEnergyPage() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_save_the_planet);
        assertTrue(Host.top(activity) instanceof SaveThePlanetFragment);
        // A new user's save-the-planet page hides the Green Apes banner.
        assertEquals(View.GONE, Host.top(activity).getView().findViewById(R.id.banner_green_apes).getVisibility());
        Host.top(activity).getView().findViewById(R.id.banner_green_energy).performClick();
        // Gives the fragment transaction started by the click time to run before the top fragment
        // is checked.
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof GreenEnergyFragment);
        assertTrue(Host.texts(Host.top(activity).getView()).contains("Energia 100% verde"));
    }

    @Test
    public void job19_greenApesOpensWithMyToken() throws Exception {
        // Appends an extra gallery slide that links to Green Apes; this test then taps the slide
        // at position 3.
        useGalleryWithGreenApes();
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        tapSlide(activity, 3);
        assertTrue(Host.top(activity) instanceof GreenApesFragment);
        Host.top(activity).getView().findViewById(R.id.open_with_token).performClick();
        String token = Singletons.getInstance().loginSession().getTokenGreenApes();
        // A non-empty token makes the comparison below meaningful rather than matching the bare
        // scheme.
        assertFalse(token.isEmpty());
        assertEquals(activity.getString(R.string.green_apes_token_scheme) + token, nextStarted(activity).getDataString());
        Host.top(activity).getView().findViewById(R.id.open_with_co2).performClick();
        assertTrue(nextStarted(activity).getDataString().startsWith(activity.getString(R.string.green_apes_co2_scheme)));
    }

    @Test
    public void job21_newsListOpensAnArticle() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_news);
        RecyclerView list = newsList(activity);
        // Across the news tests, 11 rows means the first page has loaded, and 12 right after
        // scrolling to the end means a loading row has been appended.
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        // A short pump lets the rows lay out and bind so the holder at position 1 exists before
        // its title is read.
        Host.pump(100);
        String title = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.news_title)).getText().toString();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof NewsFragment);
        assertEquals(title, ((TextView) Host.top(activity).getView().findViewById(R.id.title)).getText().toString());
        Host.top(activity).getView().findViewById(R.id.back_button).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof ListNewsFragment);
    }

    @Test
    public void job21_pullToRefreshReloadsTheNews() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_news);
        RecyclerView list = newsList(activity);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        SwipeRefreshLayout swipe = Host.top(activity).getView().findViewById(R.id.swipe_refresh_layout);
        // pull fakes a finger drag downwards, which starts the refresh.
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        // While refreshing, the list drops to 2 rows; it must then return to 11 with the spinner
        // stopped.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11 && !swipe.isRefreshing(), 5000));
    }

    @Test
    public void job21_refreshWhileAPageLoadsShowsTheFirstPageOnce() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_news);
        RecyclerView list = newsList(activity);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        // Scrolling far past the end asks for the next page; the 12th row appears at once, before
        // any reply.
        list.scrollBy(0, 100000);
        assertEquals(12, list.getAdapter().getItemCount());
        // Back at the top, the refresh is pulled while the next-page request is still pending.
        list.scrollBy(0, -100000);
        SwipeRefreshLayout swipe = Host.top(activity).getView().findViewById(R.id.swipe_refresh_layout);
        pull(swipe);
        assertTrue(Host.pumpUntil(() -> !swipe.isRefreshing(), 5000));
        // The extra pump lets the stale next-page reply arrive; 11 rows afterwards means it was
        // not added onto the refreshed first page.
        Host.pump(500);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void job21_failedNewsPageLeavesNoLoadingRow() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_news);
        RecyclerView list = newsList(activity);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        // With the server stopped, the next-page request fails, and the loading row must be
        // removed again, going from 12 back to 11 rows.
        backend.stop();
        list.scrollBy(0, 100000);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        // Puts a running server back into the field so stopBackend in the teardown has one to
        // stop.
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    @Test
    public void job21_reusedNewsRowKeepsItsOwnPicture() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_news);
        RecyclerView list = newsList(activity);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        ImageView image = row.itemView.findViewById(R.id.news_image);
        assertTrue(Host.pumpUntil(() -> image.getDrawable() != null, 5000));
        // The bitmap object itself is kept so identity, not equal pixels, is compared later.
        Object own = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Fast scrolling binds the row to a far item and back before that item's picture arrives.
        list.getAdapter().bindViewHolder(row, 10);
        list.getAdapter().bindViewHolder(row, 1);
        // Gives any picture fetched for position 10 time to arrive; the row must still show
        // position 1's bitmap, not the late one.
        Host.pump(1000);
        assertSame(own, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job21_tabletBottomBarOpensTheNews() throws Exception {
        MainActivity activity = launchAsNewUser();
        activity.findViewById(R.id.news).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof ListNewsFragment);
        RecyclerView list = newsList(activity);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
    }

    @Test
    public void job22_socialButtonsOpenTheCompanyPages() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_social);
        assertTrue(Host.top(activity) instanceof SocialFragment);
        Host.top(activity).getView().findViewById(R.id.instagram).performClick();
        // The Instagram button must open exactly this company page URL.
        assertEquals("https://www.instagram.com/examplecompany/", nextStarted(activity).getDataString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job22_tabletBottomBarOpensTheSocialPages() throws Exception {
        MainActivity activity = launchAsNewUser();
        activity.findViewById(R.id.social).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof SocialFragment);
        Host.top(activity).getView().findViewById(R.id.linkedin).performClick();
        assertEquals("https://it.linkedin.com/company/examplecompany", nextStarted(activity).getDataString());
    }

    @Test
    public void job23_contactsFillTheDialer() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_contact_us);
        assertTrue(Host.top(activity) instanceof ContactFragment);
        // Found by its exact visible text through the button helper, not by id.
        button(Host.top(activity).getView(), "Chiama da cellulare").performClick();
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer; the number is the mobile contact string from
        // resources.
        assertEquals("tel:" + activity.getString(R.string.contact_private_mobile), dial.getDataString());
    }

    @Test
    public void job25_premiumPointsAndRewardsPortal() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_points);
        assertTrue(Host.top(activity) instanceof BrimerenPremiumFragment);
        View view = Host.top(activity).getView();
        // Waits until the points total from the backend, "320", is shown before checking the rest
        // of the page.
        assertTrue(Host.pumpUntil(() -> ((TextView) view.findViewById(R.id.total_points_2)).getText().toString().equals("320"), 5000));
        assertTrue(Host.texts(view).containsAll(Arrays.asList("SEI ISCRITTO", "A BRIMEREN PREMIUM E", "Scopri subito tutti i premi a te riservati!")));
        view.findViewById(R.id.premium_button).performClick();
        Uri portal = nextStarted(activity).getData();
        assertEquals("127.0.0.1", portal.getHost());
        // The portal URL must carry the session's two access values as query parameters a and b.
        assertEquals(Singletons.getInstance().loginSession().getAc_access_a(), portal.getQueryParameter("a"));
        assertEquals(Singletons.getInstance().loginSession().getAc_access_b(), portal.getQueryParameter("b"));
        // Parameter c must be exactly 32 lowercase hexadecimal characters.
        assertTrue(portal.getQueryParameter("c").matches("[0-9a-f]{32}"));
    }

    @Test
    public void job25_leavingPremiumBeforeItsDataArrives() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        // open is used instead of the drawer helper so the page is left before its data reply is
        // handled; the test passes only if the late reply leaves Home on top.
        open(activity, R.id.nav_points);
        assertTrue(Host.top(activity) instanceof BrimerenPremiumFragment);
        open(activity, R.id.nav_home);
        Host.pump(1000);
        assertTrue(Host.top(activity) instanceof HomeFragment);
    }

    @Test
    public void newsPagingLoadsTheNextPageOnScroll() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_news);
        RecyclerView list = newsList(activity);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        list.scrollBy(0, 100000);
        // The second page adds 10 rows (11 to 21), and the third adds only 5 (21 to 26).
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 21, 5000));
        list.scrollBy(0, 100000);
        assertTrue(Host.pumpUntil(() -> list.getAdapter().getItemCount() == 26, 5000));
    }

    @Test
    public void myLifeCustomersGetTheirOwnContactNumbers() throws Exception {
        // This customer must get ContactMyLifeFragment, while the other customer gets
        // ContactFragment.
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        Host.drawer(activity, R.id.nav_contact_us);
        assertTrue(Host.top(activity) instanceof ContactMyLifeFragment);
        button(Host.top(activity).getView(), "Chiama il numero verde 800 000 000").performClick();
        // The spaces of the shown number are dropped in the tel URI: "800 000 000" gives
        // "tel:800000000".
        assertEquals("tel:800000000", nextStarted(activity).getDataString());
    }

    @Test
    public void otherCustomersGetTheGenericContactNumbers() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_contact_us);
        assertTrue(Host.top(activity) instanceof ContactFragment);
        button(Host.top(activity).getView(), "Chiama da rete fissa").performClick();
        assertEquals("tel:" + activity.getString(R.string.number_private_client), nextStarted(activity).getDataString());
    }

    @Test
    public void socialPageWithoutABrowserShowsASnackbar() throws Exception {
        MainActivity activity = launchAsNewUser();
        Host.drawer(activity, R.id.nav_social);
        // With activity checking on, Robolectric fails startActivity when no activity resolves the
        // intent, as on a device without a browser; the app must then show its message.
        shadowOf(activity.getApplication()).checkActivities(true);
        Host.top(activity).getView().findViewById(R.id.youtube).performClick();
        Host.pump(300);
        // Searched from the decor view, so the message is found wherever in the window it is
        // attached.
        assertTrue(Host.texts(activity.getWindow().getDecorView()).contains("Nessuna applicazione può completare l'azione.Per favore installa un browser"));
    }

    @Test
    public void howMuchGreenAsksForLoginFirst() throws Exception {
        MainActivity activity = launchAsNewUser();
        // A logged-out user tapping the first slide gets the login form; after logging in, the app
        // must go on to the How much green page.
        tapSlide(activity, 0);
        assertTrue(Host.top(activity) instanceof LoginFragment);
        logIn(activity, "C100001", "mario2024");
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof HowMuchGreenFragment, 5000));
    }

    @Test
    public void greenApesAsksForLoginFirst() throws Exception {
        useGalleryWithGreenApes();
        MainActivity activity = launchAsNewUser();
        tapSlide(activity, 3);
        assertTrue(Host.top(activity) instanceof LoginFragment);
        logIn(activity, "C100001", "mario2024");
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof GreenApesFragment, 5000));
    }

    private MainActivity launchAsNewUser() throws InterruptedException {
        MainActivity activity = Host.launch();
        // Launch as a new user shows a dialog that would cover the screen, so it is waited for for
        // up to 3 seconds and dismissed.
        Host.pumpUntil(() -> Host.dialog() != null, 3000);
        Host.dialog().dismiss();
        return activity;
    }

    private MainActivity openHowMuchGreen() throws InterruptedException {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_how_much_green);
        View view = Host.top(activity).getView();
        // The Facebook button turning enabled is the sign that the page has its data and sharing
        // can be tried.
        assertTrue(Host.pumpUntil(() -> view.findViewById(R.id.facebook).isEnabled(), 5000));
        return activity;
    }

    private static Intent nextStarted(MainActivity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, since locals captured by
        // a lambda must be effectively final.
        Intent[] started = new Intent[1];
        Host.pumpUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        // Fails the test if nothing was started within 5 seconds.
        assertNotNull(started[0]);
        return started[0];
    }

    private void useGalleryWithGreenApes() throws Exception {
        // Restarts the server with its data changed by the given callback and returns the new
        // server, which replaces the field.
        backend = Host.restartBackend(backend, data -> {
            // deepCopy keeps the added slide apart from the first one; adding the same object
            // would make url_android change the first slide too.
            JsonObject slide = data.getAsJsonArray("gallery").get(0).getAsJsonObject().deepCopy();
            slide.addProperty("url_android", "brimeren:greenapes");
            data.getAsJsonArray("gallery").add(slide);
        });
    }

    private static void tapSlide(MainActivity activity, int position) throws InterruptedException {
        // Goes through the drawer only when Home is not already on top.
        if (!(Host.top(activity) instanceof HomeFragment)) {
            Host.drawer(activity, R.id.nav_home);
        }
        // The gallery pager and its adapter appear only once the gallery data has loaded, so both
        // are waited for.
        assertTrue(Host.pumpUntil(() -> find(Host.top(activity).getView(), ViewPager.class) != null
                && find(Host.top(activity).getView(), ViewPager.class).getAdapter() != null, 5000));
        ViewPager pager = find(Host.top(activity).getView(), ViewPager.class);
        // Passing false switches the page at once, with no smooth scroll.
        pager.setCurrentItem(position, false);
        Host.pump(300);
        // The current slide is taken to be the child fragment whose menu is visible, the flag the
        // pager's fragment adapter sets on its current page; get() fails the test if none is.
        View slide = ((HomeFragment) Host.top(activity)).getChildFragmentManager().getFragments().stream()
                .filter(f -> f.isMenuVisible()).findFirst().get().getView();
        slide.findViewById(R.id.root_image).performClick();
        Host.pump(300);
    }

    private static void logIn(MainActivity activity, String code, String password) throws InterruptedException {
        View form = Host.top(activity).getView();
        ((TextView) form.findViewById(R.id.client_code)).setText(code);
        ((TextView) form.findViewById(R.id.password)).setText(password);
        // Only submits the form; callers wait for the screen that follows.
        form.findViewById(R.id.btn_login).performClick();
    }

    /** Opens a drawer entry at once, before any reply waiting on the main looper is handled. */
    private static void open(MainActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Running pending transactions now makes Host.top see the new fragment without pumping the
        // looper, so replies queued there are still unhandled.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private static RecyclerView newsList(MainActivity activity) {
        // Valid only while a news list fragment is on top; otherwise the lookup runs on another
        // fragment's view.
        return Host.top(activity).getView().findViewById(R.id.news_recycler_view);
    }

    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // All events share the down time t, and each move is stamped 1 ms per pixel dragged, e.g.
        // y = 200 at t + 200.
        long t = SystemClock.uptimeMillis();
        // The drag runs down the horizontal centre, starting 10 px from the top.
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Forty moves of 20 px down to y = 800, a long drag whose release starts the refresh.
        for (int y = 20; y <= 800; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 820, MotionEvent.ACTION_UP, x, 800, 0));
        // Robolectric draws no frames, so the spinner's settling animation never reports its end
        // to the spinner view: end it as the last frame would.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // The spinner child is matched by its simple class name, not by type.
            if (swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                end.invoke(swipe.getChildAt(i));
            }
        }
    }

    private static View button(View root, String text) {
        // Depth-first search that returns the first TextView, buttons included, whose whole text
        // equals the given text, visiting children in order; null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Same depth-first walk as button, returning the first view of the given type, the root
        // included, or null.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
