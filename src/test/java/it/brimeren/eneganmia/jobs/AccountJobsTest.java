/*
 * Drives the account flows end to end. Each test starts a BackendServer on Host.BACKEND_PORT,
 * launches MainActivity through the local launch helper so its controller is kept, taps views and
 * types into the top fragment, then pumps the main looper until the expected fragment or text
 * appears. Results are checked on screen, in the app's preferences file and, through reflection,
 * in the backend's private codes and db fields. After each test every launched activity is closed,
 * the Facebook token is cleared and the backend is stopped.
 */
package it.brimeren.eneganmia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import it.brimeren.eneganmia.AppTestRunner;
import it.brimeren.eneganmia.Host;
import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.fragments.BillsFragment;
import it.brimeren.eneganmia.fragments.DeleteAccountFragment;
import it.brimeren.eneganmia.fragments.HomeFragment;
import it.brimeren.eneganmia.fragments.LoginFragment;
import it.brimeren.eneganmia.fragments.RegistrationFragment;
import it.brimeren.eneganmia.fragments.ResetPasswordFragment;
import it.brimeren.eneganmia.fragments.UserFragment;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

/**
 * Jobs 2 to 10: logging in (form, silent, Facebook), registering, resetting the password, the web
 * pages for new customers and login help, the customer area, unlinking Facebook, logging out and
 * deleting the account.
 */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /**
     * Preferences file whose "usernames" set feeds the client-code suggestions on the login form,
     * as job2_formLoginOpensTheCustomerArea checks.
     */
    private static final String PREFERENCES = "it.brimeren.eneganmia.PREFERENCES";

    private BackendServer backend;
    /**
     * One controller per launch; recreate keeps the same controller, so teardown reaches the
     * current activity too.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void startBackend() {
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    /**
     * Closes the app as a device would, so that no screen of this test outlives it (Facebook's
     * token and its trackers are process-wide), and forgets the Facebook login.
     */
    @After
    public void closeAppAndBackend() {
        // Destroys the activities before the token is cleared, so no screen is alive for that
        // change; the idle then runs the callbacks these steps posted, before the backend stops.
        launched.forEach(c -> c.pause().stop().destroy());
        AccessToken.setCurrentAccessToken(null);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void job2_formLoginOpensTheCustomerArea() throws Exception {
        // commit rather than apply writes the file before the app launches and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putStringSet("usernames", Collections.singleton("C100002")).commit();
        MainActivity activity = openLoginFromTheStartOffer();
        // The stored code is offered as the first suggestion in the client-code field.
        assertEquals("C100002", ((AutoCompleteTextView) activity.findViewById(R.id.client_code)).getAdapter().getItem(0));
        login(activity, "C100001", "mario2024");
        // Reads the XML file on disk, showing that the newly used code was stored next to the
        // earlier one rather than replacing it.
        String onDisk = new String(Files.readAllBytes(new File(activity.getDataDir(), "shared_prefs/" + PREFERENCES + ".xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(onDisk, onDisk.contains("C100001") && onDisk.contains("C100002"));
        assertTrue(Host.top(activity) instanceof UserFragment);
        assertTrue(shows(activity, "Accesso effettuato con successo"));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Once logged in, the logout entry is shown and the become-customer entry is hidden.
        assertTrue(nav.getMenu().findItem(R.id.nav_logout).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nav_become_client).isVisible());
    }

    @Test
    public void job2_savedCredentialsLogInSilently() throws Exception {
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        assertTrue(shows(activity, "Accesso effettuato! Bentornato Mario Rossi"));
        assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_delete_account).isVisible());
        assertFalse(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_become_client).isVisible());
    }

    @Test
    public void job2_linkedFacebookProfileLogsInSilently() throws Exception {
        // Restarts the backend with fb-2002 set on customer C100002, so the token set next belongs
        // to a linked customer.
        restartBackendWithFacebookLink("C100002", "fb-2002");
        setFacebookToken("fb-2002");
        MainActivity activity = launch();
        assertTrue(shows(activity, "Accesso effettuato! Bentornato Giulia Bianchi"));
        // The session's user confirms that the Facebook id picked the linked customer and not
        // another.
        assertEquals("C100002", Singletons.getInstance().loginSession().getUser().getCodeClient());
    }

    @Test
    public void job3_registrationIsConfirmedWithTheActivationCode() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        activity.findViewById(R.id.sign_up).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof RegistrationFragment);
        fillRegistration(activity, "luca.verdi@example.it", "luca.verdi@example.it", "verdi2024", "verdi2024");
        activity.findViewById(R.id.btn_register).performClick();
        // The registration reply comes from the network, so this waits up to 5 s for the
        // activation step instead of pumping a fixed time.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof RegistrationFragment.ConfirmationFragment, 5000));
        // The activation code is read from the backend's memory, because the app only receives it
        // by SMS.
        type(activity, R.id.code, serverCode("register", "C100003"));
        activity.findViewById(R.id.btn_confirm_registration).performClick();
        assertTrue(shows(activity, "Attivazione avvenuta con successo"));
        // Activation returns to the login form, where the new code and password then have to work.
        assertTrue(Host.top(activity) instanceof LoginFragment);
        login(activity, "C100003", "verdi2024");
        assertTrue(Host.top(activity) instanceof UserFragment);
    }

    @Test
    public void job4_forgottenPasswordIsReset() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        activity.findViewById(R.id.remember_password).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof ResetPasswordFragment);
        type(activity, R.id.client_code, "C100001");
        type(activity, R.id.fiscal_code, "RSSMRA80A01F205X");
        activity.findViewById(R.id.reset_password).performClick();
        // Same wait as for registration, for the step that takes the code and the new password.
        assertTrue(Host.pumpUntil(() -> Host.top(activity) instanceof ResetPasswordFragment.ConfirmationFragment, 5000));
        type(activity, R.id.code, serverCode("reset", "C100001"));
        type(activity, R.id.password, "nuova2025");
        type(activity, R.id.password_confirmation, "nuova2025");
        activity.findViewById(R.id.btn_reset_password_confirmation).performClick();
        assertTrue(shows(activity, "Password reimpostata con successo"));
        assertTrue(Host.top(activity) instanceof LoginFragment);
        login(activity, "C100001", "nuova2025");
        assertTrue(Host.top(activity) instanceof UserFragment);
    }

    @Test
    public void registration_rotatingWhileARequestRunsKeepsTheActivationStep() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        activity.findViewById(R.id.sign_up).performClick();
        Host.pump(300);
        fillRegistration(activity, "luca.verdi@example.it", "luca.verdi@example.it", "verdi2024", "verdi2024");
        activity.findViewById(R.id.btn_register).performClick();
        // Recreates the activity while the registration request is still running; the new activity
        // must still reach the activation step through the activation_code entry on the login
        // form.
        activity = rotateAndOpenLogin();
        activity.findViewById(R.id.activation_code).performClick();
        Host.pump(300);
        type(activity, R.id.code, serverCode("register", "C100003"));
        activity.findViewById(R.id.btn_confirm_registration).performClick();
        activity = rotateAndOpenLogin();
        // After activation has finished and the activity has been recreated again, the activation
        // entry is no longer offered.
        assertEquals(View.GONE, activity.findViewById(R.id.activation_code).getVisibility());
    }

    @Test
    public void resetPassword_rotatingWhileARequestRunsDoesNotCrash() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        activity.findViewById(R.id.remember_password).performClick();
        Host.pump(300);
        type(activity, R.id.client_code, "C100001");
        type(activity, R.id.fiscal_code, "RSSMRA80A01F205X");
        activity.findViewById(R.id.reset_password).performClick();
        // The first reset reply lands while the old activity is gone; the reset is then asked for
        // again in the new activity and completed there.
        activity = rotateAndOpenLogin();
        activity.findViewById(R.id.remember_password).performClick();
        Host.pump(300);
        type(activity, R.id.client_code, "C100001");
        type(activity, R.id.fiscal_code, "RSSMRA80A01F205X");
        activity.findViewById(R.id.reset_password).performClick();
        // A separate local that is never reassigned is needed for the lambda, because activity
        // changes later in the test.
        MainActivity shown = activity;
        assertTrue(Host.pumpUntil(() -> Host.top(shown) instanceof ResetPasswordFragment.ConfirmationFragment, 5000));
        type(activity, R.id.code, serverCode("reset", "C100001"));
        type(activity, R.id.password, "nuova2025");
        type(activity, R.id.password_confirmation, "nuova2025");
        activity.findViewById(R.id.btn_reset_password_confirmation).performClick();
        activity = rotateAndOpenLogin();
        login(activity, "C100001", "nuova2025");
        assertTrue(Host.top(activity) instanceof UserFragment);
    }

    @Test
    public void job5_becomeCustomerOpensTheSignUpPage() throws Exception {
        MainActivity activity = launch();
        // 1.5 s lets the start dialog appear; dismissing it leaves the home screen.
        Host.pump(1500);
        Host.dialog().dismiss();
        // Registers a browser so the VIEW intent resolves, and getNextStartedActivity then returns
        // it.
        Host.installBrowser(activity);
        Host.drawer(activity, R.id.nav_become_client);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.url_become_client), started.getDataString());
    }

    @Test
    public void job6_needHelpOpensTheLoginHelpPage() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        Host.installBrowser(activity);
        activity.findViewById(R.id.need_help).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.url_need_help), started.getDataString());
    }

    @Test
    public void job7_customerAreaShowsProfileAndSupplyPoints() throws Exception {
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_customer_area);
        assertCustomerArea(activity);
    }

    @Test
    public void customerArea_backFromAScreenAboveListsEachRowOnce() throws Exception {
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_customer_area);
        // Row count before another screen is pushed; coming back must rebuild the list to the same
        // count, not add the rows a second time.
        int rows = ((RecyclerView) activity.findViewById(R.id.pods_pdrs_recycler_view)).getAdapter().getItemCount();
        // An empty Fragment on the back stack covers the customer area, so pressing back makes it
        // build its view again.
        FragmentUtils.getInstance().replaceFragmentWithBackstack(new Fragment(), "ABOVE");
        Host.pump(300);
        activity.onBackPressed();
        Host.pump(300);
        assertEquals(rows, ((RecyclerView) activity.findViewById(R.id.pods_pdrs_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void job7_tabletBottomBarLogsInToTheCustomerArea() throws Exception {
        MainActivity activity = launch();
        Host.pump(1500);
        Host.dialog().dismiss();
        activity.findViewById(R.id.consumer_area).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof LoginFragment);
        login(activity, "C100001", "mario2024");
        assertCustomerArea(activity);
    }

    @Test
    public void job8_unlinkingFacebookLogsOut() throws Exception {
        setFacebookToken("fb-1001");
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        // With a Facebook token present before launch, the backend record already carries that id
        // before unlinking.
        assertEquals("fb-1001", customer("C100001").get("fbid").getAsString());
        Host.drawer(activity, R.id.nav_customer_area);
        TextView unlink = activity.findViewById(R.id.facebook_logout_button);
        assertEquals("Scollega Brimeren MIA", unlink.getText().toString());
        unlink.performClick();
        // Lets the confirmation appear, then presses its positive button; this one is a framework
        // AlertDialog, while the start dialog is an androidx one.
        Host.pump(300);
        ((android.app.AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shows(activity, "Logout riuscito"));
        assertTrue(Host.top(activity) instanceof HomeFragment);
        // Unlinking clears fbid on the backend and removes the SDK token, not only the local
        // session.
        assertTrue(customer("C100001").get("fbid").isJsonNull());
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void job9_logoutReturnsHome() throws Exception {
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_logout);
        assertTrue(Host.top(activity) instanceof HomeFragment);
        assertTrue(shows(activity, "Logout riuscito"));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_logout).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_become_client).isVisible());
    }

    @Test
    public void job10_deletingTheAccountLogsOutForGood() throws Exception {
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_delete_account);
        assertTrue(Host.top(activity) instanceof DeleteAccountFragment);
        activity.findViewById(R.id.btn_confirm).performClick();
        // Lets the confirmation appear; its positive button confirms the deletion.
        Host.pump(300);
        ((android.app.AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shows(activity, "La tua registrazione è stata cancellata"));
        assertTrue(Host.top(activity) instanceof HomeFragment);
        // The deletion shows on the backend as a null password for the customer.
        assertTrue(customer("C100001").get("password").isJsonNull());
    }

    @Test
    public void deleteAccount_answeringNoKeepsTheAccountAndToHomeLeaves() throws Exception {
        MainActivity activity = launchLoggedIn("C100001", "mario2024");
        Host.drawer(activity, R.id.nav_delete_account);
        activity.findViewById(R.id.btn_confirm).performClick();
        // Lets the confirmation appear; its negative button must leave the screen, the session and
        // the backend password as they were.
        Host.pump(300);
        ((android.app.AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.pump(500);
        assertTrue(Host.top(activity) instanceof DeleteAccountFragment);
        assertTrue(Singletons.getInstance().loginSession().isLogged());
        assertFalse(customer("C100001").get("password").isJsonNull());
        activity.findViewById(R.id.to_home).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof HomeFragment);
    }

    @Test
    public void loginForm_blankFieldsAreFlaggedAndWrongPasswordIsRefused() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        activity.findViewById(R.id.btn_login).performClick();
        // A blank client code puts the error on its layout and moves focus to that field; typing a
        // code clears the error.
        assertEquals(activity.getString(R.string.string_questo_non_puo_esser_vuoto), error(activity, R.id.input_layout_client_code));
        assertTrue(activity.findViewById(R.id.client_code).hasFocus());
        type(activity, R.id.client_code, "C100001");
        assertNull(error(activity, R.id.input_layout_client_code));
        // A password of spaces only counts as blank.
        type(activity, R.id.password, "   ");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.string_questo_non_puo_esser_vuoto), error(activity, R.id.input_layout_password));
        type(activity, R.id.password, "sbagliata");
        activity.findViewById(R.id.btn_login).performClick();
        // A wrong password is refused by the backend, and the form stays on top.
        assertTrue(shows(activity, "Codice cliente o password errati"));
        assertTrue(Host.top(activity) instanceof LoginFragment);
    }

    @Test
    public void registration_privacyAndMismatchesAreChecked() throws Exception {
        MainActivity activity = openLoginFromTheStartOffer();
        activity.findViewById(R.id.sign_up).performClick();
        Host.pump(300);
        // Starts with three faults; the checks run in the order privacy, email match, password
        // match, so each fix shows the next error while the screen stays on registration.
        fillRegistration(activity, "luca.verdi@example.it", "luca.verdi@example.com", "verdi2024", "verdi2025");
        ((CheckBox) activity.findViewById(R.id.privacy_agreement)).setChecked(false);
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.string_accettare_privacy), error(activity, R.id.input_layout_privacy_agreement));
        ((CheckBox) activity.findViewById(R.id.privacy_agreement)).setChecked(true);
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.string_le_email_inserite_non_corrispondono), error(activity, R.id.input_layout_email_confirmation));
        type(activity, R.id.email_confirmation, "luca.verdi@example.it");
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.string_le_password_inserite_non_corrispondono), error(activity, R.id.input_layout_password_confirmation));
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof RegistrationFragment);
    }

    @Test
    public void loginGating_gatedScreenOpensAfterLogin() throws Exception {
        MainActivity activity = launch();
        Host.pump(1500);
        Host.dialog().dismiss();
        // A drawer entry that needs a login opens the login form first, then the requested screen
        // once the login succeeds.
        Host.drawer(activity, R.id.nav_download_bills);
        assertTrue(Host.top(activity) instanceof LoginFragment);
        login(activity, "C100001", "mario2024");
        assertTrue(Host.top(activity) instanceof BillsFragment);
    }

    @Test
    public void facebookLogin_unlinkedProfileAsksForTheClientCredentialsOnce() throws Exception {
        setFacebookToken("fb-1001");
        MainActivity activity = launch();
        Host.pump(1500);
        // With a Facebook token, the start dialog asks whether the user is already registered.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("Sei già registrato su Brimeren Mia?"));
        Host.dialog().dismiss();
        Host.drawer(activity, R.id.nav_customer_area);
        Host.pump(1000);
        // Opening the customer area shows another dialog before the form, and the form login then
        // links the Facebook id to the customer.
        Host.dialog().dismiss();
        login(activity, "C100001", "mario2024");
        assertTrue(Host.top(activity) instanceof UserFragment);
        assertEquals("fb-1001", customer("C100001").get("fbid").getAsString());
    }

    // --- helpers ---

    private MainActivity launch() {
        // Keeps the controller so teardown can close this activity.
        launched.add(Robolectric.buildActivity(MainActivity.class).setup().visible());
        return launched.get(launched.size() - 1).get();
    }

    private MainActivity launchLoggedIn(String code, String password) throws InterruptedException {
        Singletons.getInstance().loginSession().setUsername(code);
        Singletons.getInstance().loginSession().setPassword(password);
        MainActivity activity = launch();
        // Same as Host.launchLoggedIn, but it uses the local launch so the activity is closed
        // after the test.
        assertTrue(Host.pumpUntil(() -> Singletons.getInstance().loginSession().isLogged(), 10000));
        Host.pump(300);
        return activity;
    }

    private MainActivity openLoginFromTheStartOffer() throws InterruptedException {
        MainActivity activity = launch();
        // 1.5 s lets the start dialog appear; its positive button must lead to the login form.
        Host.pump(1500);
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof LoginFragment);
        return activity;
    }

    /**
     * Turns the device while a request of the screen on top runs, then opens the login again from
     * the start offer of the new activity.
     */
    private MainActivity rotateAndOpenLogin() throws InterruptedException {
        // recreate destroys and rebuilds the activity as a rotation does, while requests started
        // by the old one may still be running.
        MainActivity activity = launched.get(launched.size() - 1).recreate().get();
        Host.pump(1500);
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(300);
        assertTrue(Host.top(activity) instanceof LoginFragment);
        return activity;
    }

    private static void login(MainActivity activity, String code, String password) throws InterruptedException {
        type(activity, R.id.client_code, code);
        type(activity, R.id.password, password);
        activity.findViewById(R.id.btn_login).performClick();
        // Waits until another fragment replaces the login form. After a refused login it gives up
        // after 10 s without failing, and the caller checks the result.
        Host.pumpUntil(() -> !(Host.top(activity) instanceof LoginFragment), 10000);
        Host.pump(300);
    }

    private static void fillRegistration(MainActivity activity, String email, String emailConfirm, String password, String passwordConfirm) {
        type(activity, R.id.first_name, "Luca");
        type(activity, R.id.last_name, "Verdi");
        type(activity, R.id.client_code, "C100003");
        type(activity, R.id.fiscal_code, "VRDLCU75C15H501K");
        type(activity, R.id.mobile, "3201234567");
        type(activity, R.id.email, email);
        type(activity, R.id.email_confirmation, emailConfirm);
        type(activity, R.id.password, password);
        type(activity, R.id.password_confirmation, passwordConfirm);
        ((CheckBox) activity.findViewById(R.id.privacy_agreement)).setChecked(true);
    }

    /**
     * Looks only inside the top fragment's view, so an id that other fragments also use is not
     * matched there.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((TextView) Host.top(activity).getView().findViewById(id)).setText(text);
    }

    private static String error(MainActivity activity, int layoutId) {
        // Returns null when the field shows no error.
        CharSequence error = ((TextInputLayout) Host.top(activity).getView().findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    private static boolean shows(MainActivity activity, String text) throws InterruptedException {
        // Polls the visible texts for up to 5 s and returns false instead of throwing, so each
        // caller asserts on its own.
        return Host.pumpUntil(() -> screen(activity).contains(text), 5000);
    }

    private static List<String> screen(MainActivity activity) {
        return Host.texts(activity.getWindow().getDecorView());
    }

    private static void assertCustomerArea(MainActivity activity) throws InterruptedException {
        assertTrue(Host.top(activity) instanceof UserFragment);
        RecyclerView list = activity.findViewById(R.id.pods_pdrs_recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling binds the row at this position; texts only sees rows that are laid out, so
            // rows below the visible area would otherwise be missed.
            list.scrollToPosition(i);
            Host.pump(50);
            texts.addAll(Host.texts(list));
        }
        for (String shown : new String[]{"Mario Rossi", "POD punti luce", "IT001E12345678", "PDR punti gas", "00881234567890", "TLC linee telefoniche", "TLC0001234"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }

    private static void setFacebookToken(String userId) {
        // Builds a token for userId that expires an hour from now; the idle lets the listeners of
        // the token change run before the app starts.
        AccessToken.setCurrentAccessToken(new AccessToken("tok-" + userId, "100000000000000", userId,
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600000), new Date(), null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void restartBackendWithFacebookLink(String code, String fbid) throws Exception {
        // Sets fbid only on the record whose cod_cliente matches; the rest of the data stays as in
        // the file.
        backend = Host.restartBackend(backend, data -> data.getAsJsonArray("clienti").forEach(c -> {
            if (c.getAsJsonObject().get("cod_cliente").getAsString().equals(code)) {
                c.getAsJsonObject().addProperty("fbid", fbid);
            }
        }));
    }

    /**
     * The code the backend sent by SMS (it prints it too) for this customer and purpose.
     */
    @SuppressWarnings("unchecked")
    private String serverCode(String tipo, String code) throws Exception {
        // codes is private to BackendServer, so it is read through reflection; each key is a code,
        // and its value names the purpose (tipo) and the customer.
        Field codes = BackendServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        for (Map.Entry<String, JsonObject> e : ((Map<String, JsonObject>) codes.get(backend)).entrySet()) {
            if (e.getValue().get("tipo").getAsString().equals(tipo) && e.getValue().get("cod_cliente").getAsString().equals(code)) {
                return e.getKey();
            }
        }
        // Fails when the backend never issued a code of this purpose for the customer, for example
        // if the request never reached it.
        throw new AssertionError("no " + tipo + " code for " + code);
    }

    private JsonObject customer(String code) throws Exception {
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        // Reads the backend's live data, so changes the app made through requests show up; returns
        // null when no customer has this code.
        for (JsonElement c : ((JsonObject) db.get(backend)).getAsJsonArray("clienti")) {
            if (c.getAsJsonObject().get("cod_cliente").getAsString().equals(code)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }
}
