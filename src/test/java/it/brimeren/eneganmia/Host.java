/*
 * Test helpers shared by the app's Robolectric runs. They launch MainActivity, run the paused main
 * looper while a BackendServer on BACKEND_PORT answers over the network, tap drawer entries, and
 * read the top fragment, the showing dialog and the visible texts. pumpUntil is the core: it idles
 * the looper and sleeps 10 ms in a loop until a condition holds or time runs out. pump,
 * launchLoggedIn and drawer are built on it.
 */
package it.brimeren.eneganmia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.utils.Singletons;

/**
 * The host's part of running the app under Robolectric: launching MainActivity as the launcher
 * does, waiting for replies that Volley delivers on the paused main looper, and reading what the
 * screen shows.
 */
public final class Host {

    /**
     * Port that BackendServer is started on here and in the tests.
     */
    public static final int BACKEND_PORT = 8089;

    private Host() {
    }

    /**
     * Stops the backend stand-in and starts it again on a copy of its data that the test changes
     * first.
     */
    public static BackendServer restartBackend(BackendServer running, Consumer<JsonObject> change) throws IOException {
        running.stop();
        // The path is relative, so it resolves against the working directory of the test run.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("backend", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The property points the next start at the changed copy. Clearing it in finally makes
        // later starts use the default data again, even when start throws.
        System.setProperty("backend.data", file.toString());
        try {
            return BackendServer.start(BACKEND_PORT);
        } finally {
            System.clearProperty("backend.data");
        }
    }

    public static boolean pumpUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        // The condition is checked before each idle, so one that already holds returns true at
        // once without running the looper.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            // Idling runs the main-looper tasks already posted, such as replies handed over from
            // network threads; the sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return true;
    }

    public static void pump(long ms) throws InterruptedException {
        // A condition that never holds pumps for the full time, and the false result is ignored.
        pumpUntil(() -> false, ms);
    }

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /**
     * Launches the app as a user who logged in before: the saved credentials log in silently.
     */
    public static MainActivity launchLoggedIn(String username, String password) throws InterruptedException {
        Singletons.getInstance().loginSession().setUsername(username);
        Singletons.getInstance().loginSession().setPassword(password);
        MainActivity activity = launch();
        // Waits up to 10 s for the silent login that the launch starts; the extra 300 ms then lets
        // the screens react to it.
        if (!pumpUntil(() -> Singletons.getInstance().loginSession().isLogged(), 10000)) {
            throw new AssertionError("silent login failed");
        }
        pump(300);
        return activity;
    }

    /**
     * Taps a drawer entry.
     */
    public static void drawer(MainActivity activity, int itemId) throws InterruptedException {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        navView.getMenu().performIdentifierAction(itemId, 0);
        pump(300);
    }

    /** A browser for http links; with it, a link that no installed app handles is refused, as on a device. */
    public static void installBrowser(Activity activity) {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With activity checking on, starting an intent that no registered activity resolves
        // fails, so the browser added above decides which links open.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    public static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A last dialog that has been dismissed counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped along with its whole subtree, and empty texts are
        // dropped, so the list holds what a user could read, in depth-first order.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
