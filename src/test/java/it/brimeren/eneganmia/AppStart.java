package it.brimeren.eneganmia;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;
import it.brimeren.eneganmia.activities.MainActivity;

/**
 * The start: runs the backend stand-in and the app in its host, Robolectric, as a new user opens it
 * from the launcher, then prints what the screen shows. Not a test; the README names the command.
 * {@code -Dqualifiers=sw600dp} starts it as a tablet.
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Host.BACKEND_PORT);
        try {
            String qualifiers = System.getProperty("qualifiers");
            if (qualifiers != null && !qualifiers.isEmpty()) {
                org.robolectric.RuntimeEnvironment.setQualifiers(qualifiers);
            }
            MainActivity activity = Host.launch();
            Host.pump(5000);
            Fragment top = Host.top(activity);
            System.out.println("== Screen: " + (top == null ? "none" : top.getClass().getSimpleName()));
            for (String text : Host.texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            Dialog dialog = Host.dialog();
            if (dialog != null) {
                System.out.println("== Dialog:");
                for (String text : Host.texts(dialog.getWindow().getDecorView())) {
                    System.out.println("  " + text);
                }
            }
        } finally {
            backend.stop();
        }
    }
}
