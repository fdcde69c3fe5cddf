/*
 * Exercises the Treedom tree screens under a tablet configuration, and the notifications and
 * bill-driven growth at any size, against a BackendServer started anew for each test. Tests set up
 * state either through the UI or by reaching into the server's private db JSON by reflection:
 * plant copies the first tree record for a user with a chosen phase and birthday, and tree and
 * phaseAlias read the results back. Because the looper is paused, helpers advance time explicitly:
 * settle steps a pager's scroll, play idles the looper in 200 ms slices, and showWindow marks the
 * window visible so animated drawables run. mapTarget and nameDialog inspect state the views do
 * not expose.
 */
package it.brimeren.eneganmia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import it.brimeren.eneganmia.AppTestRunner;
import it.brimeren.eneganmia.Host;
import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.activities.NotificationsActivity;
import it.brimeren.eneganmia.fragments.TreedomMyTreePhaseClassic;
import it.brimeren.eneganmia.fragments.TreedomMyTreePhaseClassicDetail;
import it.brimeren.eneganmia.fragments.TreedomMyTreePhaseClassicGallery;
import it.brimeren.eneganmia.fragments.TreedomMyTreePhaseCountdown;
import it.brimeren.eneganmia.fragments.TreedomMyTreeVideo;
import it.brimeren.eneganmia.fragments.TreedomNewTreeStep1;
import it.brimeren.eneganmia.fragments.TreedomNewTreeStep2;
import it.brimeren.eneganmia.fragments.TreedomNotLoggedFragment;
import it.brimeren.eneganmia.fragments.TreedomTutorialFragment;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

/**
 * Jobs 31 to 37: the Treedom tree a customer adopts from the tablet bottom bar, its growth, name,
 * details and album (tablet); the notifications and the sprout that grows with a bill download
 * (any device); and the rules they rest on.
 */
@RunWith(AppTestRunner.class)
public class TreedomJobsTest {

    /**
     * tree, phaseAlias, db and plant read this field, so they see a server restarted mid-test.
     */
    private BackendServer backend;

    @Before
    public void startBackend() {
        // A fresh server on Host's port before each test.
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    @After
    public void stopBackend() {
        // Stops whichever server the field holds, including one a test restarted.
        backend.stop();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job31_adoptATreeThroughTutorialSpeciesAndPlanting() throws Exception {
        MainActivity activity = openTreedom("C100002", "giulia2024");
        assertTrue(Host.top(activity) instanceof TreedomTutorialFragment);
        TextView go = activity.findViewById(R.id.tutorial_continue_button);
        // Two clicks move two tutorial pages; settle then finishes the scroll so the button text
        // reflects the last page.
        go.performClick();
        go.performClick();
        settle(activity.findViewById(R.id.tutorial_pager));
        assertEquals("Comincia ora!", go.getText().toString());
        // On the last page the same button leaves the tutorial for species choice.
        go.performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof TreedomNewTreeStep1);
        activity.findViewById(R.id.macadamia_btn).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof TreedomNewTreeStep2);
        // currentPage picks the page in view, since the pager keeps its neighbours laid out too.
        View page = currentPage(activity);
        assertEquals("macadamia", ((TextView) page.findViewById(R.id.species)).getText().toString());
        assertEquals("-300KG DI CO2", ((TextView) page.findViewById(R.id.co2_text)).getText().toString());
        page.findViewById(R.id.btn_piantalo).performClick();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TreedomMyTreeVideo, 5000));
        // Checks that the planting reached the server's data, not only the screen.
        assertEquals("macadamia", tree("C100002").get("species").getAsString());
        // The planting video runs on the clock, so play advances it until the countdown replaces
        // it.
        assertTrue(play(() -> Host.top(activity) instanceof TreedomMyTreePhaseCountdown, 30000));
        TextView subtitle = activity.findViewById(R.id.subtitle);
        assertTrue(Host.pumpUntil(() -> subtitle.getText().toString().contains("macadamia"), 5000));
        assertTrue(subtitle.getText().toString().startsWith("Il tuo macadamia è pronto a crescere"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job32_countdownEndsAndTheClassicScreenShowsTheGrownTree() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        // The birthday leaves only a few seconds on the countdown: days read 00, the seconds move,
        // and play lets it run out.
        plant("C100002", 1, LocalDateTime.now().minusDays(3).plusHours(6).plusSeconds(5));
        tapTreedom(activity);
        assertTrue(Host.top(activity) instanceof TreedomMyTreePhaseCountdown);
        TextView seconds = activity.findViewById(R.id.seconds);
        assertTrue(Host.pumpUntil(() -> !seconds.getText().toString().equals("00"), 5000));
        assertEquals("00", ((TextView) activity.findViewById(R.id.days)).getText().toString());
        assertTrue(play(() -> Host.top(activity) instanceof TreedomMyTreePhaseClassic, 20000));
        // After the countdown the server's tree is in the little-sprout phase.
        assertEquals("little-sprout", phaseAlias("C100002"));
        // The icon arrives through an image load that needs the clock to run, hence play.
        assertTrue(play(() -> ((ImageView) activity.findViewById(R.id.tree_icon)).getDrawable() != null, 5000));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void countdownRetriesWhenThePhaseRequestFails() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        // Stopped before the countdown opens, so its first phase request fails.
        backend.stop();
        // As the planting video does: the countdown without a phase, which it then asks for.
        FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomMyTreePhaseCountdown(), "TREEDOMCOUNTDOWN", "", false);
        Host.pump(1000);
        backend = BackendServer.start(Host.BACKEND_PORT);
        // The tree is planted only after the restart, so the subtitle can name macadamia only
        // through a later, retried request.
        plant("C100002", 1, LocalDateTime.now());
        TextView subtitle = activity.findViewById(R.id.subtitle);
        assertTrue(play(() -> subtitle.getText().toString().contains("macadamia"), 10000));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void classicShowsTheConnectionErrorWhenARequestFails() throws Exception {
        MainActivity activity = openClassic("C100001", "mario2024");
        activity.findViewById(R.id.title).performClick();
        Host.pump(300);
        // Stopped after reaching the detail, so going back makes the classic screen's reload fail.
        backend.stop();
        activity.findViewById(R.id.back_button).performClick();
        // The loader hidden again marks the failed request as handled.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TreedomMyTreePhaseClassic
                && Host.top(activity).getView().findViewById(R.id.loader_bg).getVisibility() == View.GONE, 5000));
        assertEquals("Si è verificato un errore di connessione", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job33_unnamedTreeAsksForANameAndSavesIt() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        // Phase 2 with a null name makes the classic screen ask for a name.
        plant("C100002", 2, LocalDateTime.now().minusDays(10));
        tapTreedom(activity);
        assertTrue(Host.pumpUntil(() -> nameDialog(activity, "SCEGLINOMEALBERO") != null, 5000));
        Dialog ask = nameDialog(activity, "SCEGLINOMEALBERO").getDialog();
        // OK with the field empty is refused with a toast, and the dialog stays.
        ask.findViewById(R.id.btnOk).performClick();
        Host.pump(100);
        assertEquals("Devi inserire un nome per proseguire.", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.textarea)).setText("Gemma");
        ask.findViewById(R.id.btnOk).performClick();
        // Once the name is saved, a confirmation dialog with its own tag replaces the prompt.
        assertTrue(Host.pumpUntil(() -> nameDialog(activity, "NOMESELEZIONATO") != null, 5000));
        assertEquals("Gemma", tree("C100002").get("name").getAsString());
        assertTrue(Host.texts(nameDialog(activity, "NOMESELEZIONATO").getDialog().getWindow().getDecorView())
                .contains("Il nome del tuo albero è stato salvato."));
        // The confirmation closes itself within six seconds of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(nameDialog(activity, "NOMESELEZIONATO"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job33_nameDialogComesBackAfterRotation() throws Exception {
        // Credentials are set directly and the controller is built here, because recreate needs
        // the ActivityController that Host.launchLoggedIn does not return.
        Singletons.getInstance().loginSession().setUsername("C100002");
        Singletons.getInstance().loginSession().setPassword("giulia2024");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Waits for the login that follows from the stored credentials.
        assertTrue(Host.pumpUntil(() -> Singletons.getInstance().loginSession().isLogged(), 10000));
        plant("C100002", 2, LocalDateTime.now().minusDays(10));
        tapTreedom(app.get());
        assertTrue(Host.pumpUntil(() -> nameDialog(app.get(), "SCEGLINOMEALBERO") != null, 5000));
        // After recreation app.get() returns the new activity, whose fragment manager must bring
        // back the dialog with its layout.
        app.recreate();
        Host.pump(300);
        assertTrue(nameDialog(app.get(), "SCEGLINOMEALBERO").getDialog().findViewById(R.id.textarea) != null);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job34_detailShowsSpeciesNamePhaseAndCo2() throws Exception {
        MainActivity activity = openClassic("C100001", "mario2024");
        activity.findViewById(R.id.title).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof TreedomMyTreePhaseClassicDetail);
        // Reads the requested permissions from package info, checking that the manifest declares
        // fine location.
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        List<String> texts = Host.texts(Host.top(activity).getView());
        assertTrue(texts.toString(), texts.contains("macadamia"));
        assertTrue(texts.contains("Speranza"));
        assertTrue(texts.contains("Il macadamia è simbolo di forza e generosità: i suoi frutti nutrono intere comunità."));
        assertTrue(texts.contains("Germoglietto"));
        assertTrue(texts.contains("300 KG"));
        MapView map = activity.findViewById(R.id.mapView);
        // The target stays null until the map is ready and placed at the tree.
        assertTrue(Host.pumpUntil(() -> mapTarget(map) != null, 5000));
        // The coordinates come from the server's tree record; 1e-9 tolerates only floating point
        // noise.
        assertEquals(-0.39488, mapTarget(map).getLatitude(), 1e-9);
        assertEquals(36.96302, mapTarget(map).getLongitude(), 1e-9);
        activity.findViewById(R.id.back_button).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof TreedomMyTreePhaseClassic);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job35_albumListsThePhotosAndOpensTheViewer() throws Exception {
        MainActivity activity = openClassic("C100001", "mario2024");
        activity.findViewById(R.id.title).performClick();
        Host.pump(300);
        activity.findViewById(R.id.check_album_button).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof TreedomMyTreePhaseClassicGallery);
        LinearLayout gallery = activity.findViewById(R.id.gallery);
        // Three photos, one child view each.
        assertTrue(Host.pumpUntil(() -> gallery.getChildCount() == 3, 5000));
        // Tapping the second photo opens the viewer at index 1.
        gallery.getChildAt(1).performClick();
        Host.pump(300);
        // The viewer is a dialog whose content holds a single ViewPager.
        ViewPager viewer = (ViewPager) ((ViewGroup) Host.dialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, viewer.getAdapter().getCount());
        assertEquals(1, viewer.getCurrentItem());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void albumLeftBeforeItArrives() throws Exception {
        MainActivity activity = openClassic("C100001", "mario2024");
        activity.findViewById(R.id.title).performClick();
        Host.pump(300);
        activity.findViewById(R.id.check_album_button).performClick();
        // Commits the album at once so it is on screen, with its request out, before the test
        // leaves it.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Back to the detail before the album's reply is delivered.
        Host.top(activity).getView().findViewById(R.id.back_button).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Time for the late reply; the detail must stay on top.
        Host.pump(2000);
        assertTrue(Host.top(activity) instanceof TreedomMyTreePhaseClassicDetail);
    }

    @Test
    public void job36_bellCountOpensTheNotifications() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        TextView bell = activity.findViewById(R.id.notifications);
        // The bell shows the unread count, two here.
        assertTrue(Host.pumpUntil(() -> bell.getVisibility() == View.VISIBLE && "2".contentEquals(bell.getText()), 5000));
        bell.performClick();
        // The started intent is recorded rather than run, so the notifications screen is built
        // here from that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), intent.getComponent().getClassName());
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
        LinearLayout list = screen.findViewById(R.id.list);
        // Three notifications, one row each.
        assertTrue(Host.pumpUntil(() -> list.getChildCount() == 3, 5000));
        assertEquals(List.of("Il tuo albero è cresciuto!", "Speranza è diventato un Germoglietto. Scarica una bolletta per farlo crescere ancora.", "2 giorni fa"),
                Host.texts(list.getChildAt(0)));
        // unreadBadge gives the drawable resource the icon was made from: the first row is unread,
        // the third read.
        assertEquals(R.drawable.notification_badge_on, unreadBadge(list.getChildAt(0)));
        assertEquals(R.drawable.notification_badge_off, unreadBadge(list.getChildAt(2)));
        screen.findViewById(R.id.back_button).performClick();
        // Back finishes the notifications screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void job37_downloadingABillGrowsTheSprout() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_download_bills);
        RecyclerView bills = activity.findViewById(R.id.bills_recycler);
        // Waits until the first row is bound with its download button, with a longer limit than a
        // plain list load.
        assertTrue(Host.pumpUntil(() -> bills.getLayoutManager().findViewByPosition(0) != null
                && bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.download_bills) != null, 10000));
        bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.download_bills).performClick();
        // The growth dialog appears after the download.
        assertTrue(Host.pumpUntil(() -> Host.dialog() != null, 5000));
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("Il tuo Germoglietto è diventato un Germoglino!"));
        // The server's tree is now in the sprout phase.
        assertEquals("sprout", phaseAlias("C100001"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void treedomNeedsALogin() throws Exception {
        MainActivity activity = Host.launch();
        // Without a login a dialog comes up at start; it is dismissed so the bottom bar can be
        // tapped.
        Host.pump(1500);
        Host.dialog().dismiss();
        // The same view tapTreedom clicks.
        activity.findViewById(R.id.test).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof TreedomNotLoggedFragment);
        assertTrue(Host.texts(Host.top(activity).getView()).contains(activity.getString(R.string.treedom_not_logged_text)));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tutorialIsShownOnlyOnce() throws Exception {
        MainActivity activity = openTreedom("C100002", "giulia2024");
        // Skip then continue finishes the tutorial; after going home, a second tap must open
        // species choice directly.
        activity.findViewById(R.id.tutorial_skip_button).performClick();
        Host.pump(300);
        activity.findViewById(R.id.tutorial_continue_button).performClick();
        Host.pump(300);
        activity.findViewById(R.id.home).performClick();
        Host.pump(300);
        activity.findViewById(R.id.test).performClick();
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof TreedomNewTreeStep1, 5000));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void outOfStockSpeciesIsRefused() throws Exception {
        MainActivity activity = Host.launchLoggedIn("C100002", "giulia2024");
        // Marks the tutorial as seen with commit, which writes before returning, so the tap opens
        // species choice directly.
        activity.getSharedPreferences("treedom_tutorial", 0).edit().putInt(activity.getString(R.string.treedom_tutorial), 1).commit();
        tapTreedom(activity);
        activity.findViewById(R.id.avocado_btn).performClick();
        Host.pump(300);
        currentPage(activity).findViewById(R.id.btn_piantalo).performClick();
        assertTrue(Host.pumpUntil(() -> Host.dialog() != null, 5000));
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("Questa specie è momentaneamente terminata!\nScegli un’altra specie e adotta il tuo albero."));
        assertTrue(Host.top(activity) instanceof TreedomNewTreeStep2);
        // No tree was created for the user on the server.
        assertNull(tree("C100002"));
    }

    private static MainActivity openTreedom(String user, String password) throws Exception {
        MainActivity activity = Host.launchLoggedIn(user, password);
        tapTreedom(activity);
        return activity;
    }

    /**
     * Waits for the classic screen's loader to hide, which marks its data as loaded.
     */
    private static MainActivity openClassic(String user, String password) throws Exception {
        MainActivity activity = openTreedom(user, password);
        assertTrue(Host.pumpUntil(() -> activity.findViewById(R.id.loader_bg).getVisibility() == View.GONE, 5000));
        return activity;
    }

    private static void tapTreedom(MainActivity activity) throws Exception {
        // The window is shown first so animated drawables on the next screen play.
        showWindow(activity);
        activity.findViewById(R.id.test).performClick();
        // The wait's result is not asserted; callers check which screen opened.
        Host.pumpUntil(() -> Host.top(activity).getClass().getSimpleName().startsWith("Treedom"), 5000);
        Host.pump(300);
    }

    /**
     * The host's part that Robolectric leaves out: the window manager tells a shown activity's
     * window that the app is visible, so that drawables such as the planting GIF play.
     */
    private static void showWindow(MainActivity activity) throws InterruptedException {
        ((ViewRootImpl) activity.getWindow().getDecorView().getViewRootImpl()).dispatchAppVisibility(true);
        // Lets the visibility change be handled before the caller goes on.
        Host.pump(50);
    }

    /**
     * Lets a pager finish its scroll, frame by frame, as a device's drawing does.
     */
    private static void settle(ViewPager pager) {
        // Sixty 16 ms frames, about a second of clock, with computeScroll moving the pager each
        // frame as a draw pass would.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }

    /**
     * Lets the clock run, as the GIF, the countdown and Picasso's batched deliveries need.
     */
    private static boolean play(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        // Each check first advances the paused looper 200 ms, so clock-driven work moves on
        // between checks.
        return Host.pumpUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.getAsBoolean();
        }, timeoutMs);
    }

    private static View currentPage(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.tree_choice_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page in view is the child whose left edge equals the pager's scroll offset;
            // neighbours sit a page width away.
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        // No child aligned means the pager is mid-scroll or empty.
        throw new AssertionError("no current page");
    }

    private static int unreadBadge(View row) {
        // Robolectric's shadow keeps the resource id a drawable was loaded from, giving a value
        // that can be compared with the badge drawables.
        return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Where the map looks, or null before the tree's marker is placed.
     */
    private static LatLng mapTarget(MapView map) {
        // A one-element array lets the callback store the map; idling runs the callback before the
        // read. If it has not run, ready[0] stays null and field.get throws.
        MapboxMap[] ready = new MapboxMap[1];
        map.getMapAsync(m -> ready[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The camera position is read from the private field so that its null before placement
            // shows.
            Field field = MapboxMap.class.getDeclaredField("mCameraPosition");
            field.setAccessible(true);
            CameraPosition position = (CameraPosition) field.get(ready[0]);
            return position == null ? null : position.target;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static DialogFragment nameDialog(MainActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns the fragment only while its dialog is showing, so a dismissed one still held by
        // the manager counts as gone.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private JsonObject tree(String user) throws Exception {
        // Linear search of the server's alberi by cod_user; returns the first match, or null when
        // the user has none.
        for (JsonElement tree : db().getAsJsonArray("alberi")) {
            if (tree.getAsJsonObject().get("cod_user").getAsString().equals(user)) {
                return tree.getAsJsonObject();
            }
        }
        return null;
    }

    private String phaseAlias(String user) throws Exception {
        // Maps the tree's phase id to its alias in fasi; throws NullPointerException if the user
        // has no tree, and returns null if no phase matches.
        int phase = tree(user).get("id_phase_on_species").getAsInt();
        for (JsonElement f : db().getAsJsonArray("fasi")) {
            if (f.getAsJsonObject().get("id_phase_on_species").getAsInt() == phase) {
                return f.getAsJsonObject().get("alias").getAsString();
            }
        }
        return null;
    }

    private JsonObject db() throws Exception {
        // field.get returns the server's own JsonObject, so edits made through it, as plant does,
        // reach the running server's data.
        Field field = BackendServer.class.getDeclaredField("db");
        field.setAccessible(true);
        return (JsonObject) field.get(backend);
    }

    private void plant(String user, int phase, LocalDateTime birthday) throws Exception {
        // Deep-copies the first tree so fields not set here match an existing record, and the
        // original stays unchanged.
        JsonObject tree = db().getAsJsonArray("alberi").get(0).getAsJsonObject().deepCopy();
        // Always id 2, so repeated calls in one test would add records with the same id.
        tree.addProperty("id_tree", 2);
        tree.addProperty("cod_user", user);
        tree.addProperty("id_phase_on_species", phase);
        // The birthday is written as text in the yyyy-MM-dd HH:mm:ss pattern.
        tree.addProperty("birthday", birthday.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // A null name is what makes the classic screen ask for one.
        tree.add("name", JsonNull.INSTANCE);
        db().getAsJsonArray("alberi").add(tree);
    }
}
