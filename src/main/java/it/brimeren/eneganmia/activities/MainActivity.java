/*
 * Hosts the whole app in one screen: a drawer, an app bar and a tablet bottom bar, with the
 * content area swapped between fragments through the FragmentUtils singleton. The drawer menu, the
 * bottom bar, banner URLs and the listener callbacks of the hosted fragments all end in the goTo*
 * methods, which pick a fragment, an external intent or an API call. Login state lives in
 * Singletons.getInstance().loginSession(). Screens that need a user remember their target in
 * fragmentToLoadAfterLogin and show LoginFragment first, and loginSuccessful opens that target
 * afterwards. Startup runs in a fixed order: fetch the user alert, then tryLogin, then doLogin,
 * whose success loads the shake messages and starts the shake detector. Mobile screens fetch SIMs
 * before showing SIM fragments, and goToPay moves an order through update, an XPay payment, then
 * completion or cancellation.
 */
package it.brimeren.eneganmia.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.seismic.ShakeDetector;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.ActivityMainBinding;
import it.brimeren.eneganmia.databinding.DrawerMenuAddRemoveActionBinding;
import it.brimeren.eneganmia.fragments.BannerSliderFragment;
import it.brimeren.eneganmia.fragments.BillsFragment;
import it.brimeren.eneganmia.fragments.ContactFragment;
import it.brimeren.eneganmia.fragments.ContactMyLifeFragment;
import it.brimeren.eneganmia.fragments.DeleteAccountFragment;
import it.brimeren.eneganmia.fragments.BrimerenPremiumFragment;
import it.brimeren.eneganmia.fragments.GreenApesFragment;
import it.brimeren.eneganmia.fragments.GreenEnergyFragment;
import it.brimeren.eneganmia.fragments.HomeFragment;
import it.brimeren.eneganmia.fragments.HowMuchGreenFragment;
import it.brimeren.eneganmia.fragments.LightConsumptionFragment;
import it.brimeren.eneganmia.fragments.ListNewsFragment;
import it.brimeren.eneganmia.fragments.LoginFragment;
import it.brimeren.eneganmia.fragments.NewsFragment;
import it.brimeren.eneganmia.fragments.OpenRequestFragment;
import it.brimeren.eneganmia.fragments.PUKInformationFragment;
import it.brimeren.eneganmia.fragments.RegistrationFragment;
import it.brimeren.eneganmia.fragments.RequestStatusFragment;
import it.brimeren.eneganmia.fragments.ResetPasswordFragment;
import it.brimeren.eneganmia.fragments.SIMFragment;
import it.brimeren.eneganmia.fragments.SIMListFragment;
import it.brimeren.eneganmia.fragments.SaveThePlanetFragment;
import it.brimeren.eneganmia.fragments.SelfReadingFirstPageFragment;
import it.brimeren.eneganmia.fragments.SelfReadingGasFragment;
import it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment;
import it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter;
import it.brimeren.eneganmia.fragments.SelfReadingTabletFragment;
import it.brimeren.eneganmia.fragments.SocialFragment;
import it.brimeren.eneganmia.fragments.TopupFragment;
import it.brimeren.eneganmia.fragments.TopupHistoryFragment;
import it.brimeren.eneganmia.fragments.TopupListener;
import it.brimeren.eneganmia.fragments.TopupPackageFragment;
import it.brimeren.eneganmia.fragments.TrafficDataFragment;
import it.brimeren.eneganmia.fragments.TrafficDetailFragment;
import it.brimeren.eneganmia.fragments.TrafficSmsFragment;
import it.brimeren.eneganmia.fragments.TrafficVoiceFragment;
import it.brimeren.eneganmia.fragments.TreedomMyTreePhaseClassic;
import it.brimeren.eneganmia.fragments.TreedomMyTreePhaseCountdown;
import it.brimeren.eneganmia.fragments.TreedomNewTreeStep1;
import it.brimeren.eneganmia.fragments.TreedomNotLoggedFragment;
import it.brimeren.eneganmia.fragments.TreedomTutorialFragment;
import it.brimeren.eneganmia.fragments.UserFragment;
import it.brimeren.eneganmia.models.BannerSlide;
import it.brimeren.eneganmia.models.News;
import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.models.ShakeMessage;
import it.brimeren.eneganmia.models.UserAlert;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.FirebaseInstance;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.network.interfaces.ManagerResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.CancelOrder;
import it.brimeren.eneganmia.network.models.apicalls.CompleteOrder;
import it.brimeren.eneganmia.network.models.apicalls.DeleteAccount;
import it.brimeren.eneganmia.network.models.apicalls.GetCO2;
import it.brimeren.eneganmia.network.models.apicalls.GetSIMs;
import it.brimeren.eneganmia.network.models.apicalls.GetShakeMessages;
import it.brimeren.eneganmia.network.models.apicalls.GetTopupPackage;
import it.brimeren.eneganmia.network.models.apicalls.GetUserAlert;
import it.brimeren.eneganmia.network.models.apicalls.UpdateOrder;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.utils.Utils;
import it.brimeren.eneganmia.widget.InfoDialog;
import it.evroza.xpay.CallBacks.FrontOfficeCallbackQP;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Requests.FrontOffice.ApiFrontOfficeQPRequest;
import it.evroza.xpay.Models.WebApi.Responses.FrontOffice.ApiFrontOfficeQPResponse;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;
import it.evroza.xpay.Utils.Exceptions.MacException;
import it.evroza.xpay.XPay;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements each fragment's listener interface, so the fragments never navigate on their own.
 * They call back here, and each callback ends in a fragment swap, an intent or an API call.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        BannerSliderFragment.BannerSliderOnClickListener,
        LoginFragment.LoginFragmentListener,
        RegistrationFragment.RegistrationFragmentListener,
        ResetPasswordFragment.ResetPasswordFragmentListener,
        SaveThePlanetFragment.SaveThePlanetFragmentListener,
        GreenApesFragment.GreenApesFragmentListener,
        SelfReadingFirstPageFragment.SelfReadingFirstPageFragmentListener,
        SelfReadingLightFirstPageFragment.SelfReadingLightFirstPageFragmentListener,
        ShakeDetector.Listener, ListNewsFragment.OnNewsFragmentListener,
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, UserFragment.UserFragmentListener,
        TopupListener, DeleteAccountFragment.DeleteAccountFragmentListener {

    /**
     * Static, so setIsTokenUpdated can set it without an instance. loginSuccessful and doLogin
     * read it to decide whether to send the current Firebase token to the server again.
     */
    private static boolean isTokenUpdated;
    /**
     * The last checked drawer item, kept so onNavigationItemSelected can uncheck it when another
     * item is picked. It is null until the first selection.
     */
    private MenuItem mPreviousMenuItem;
    /**
     * The pending destination set by goToLogin. loginSuccessful replaces the content with it and
     * then sets it back to null, so it is used once. The tag on the next line travels with it.
     */
    private Fragment fragmentToLoadAfterLogin;
    private String tagFragmentToLoadAfterLogin;
    /**
     * Used only on the pre-Honeycomb branch of onDrawerSlide. It is the start X of the next
     * zero-length animation, so the content moves on from where the previous slide left it.
     */
    private float lastTranslate = 0.0f;
    private CallbackManager callbackManager = null;
    /**
     * The dialog last shown by hearShake. It is cancelled before the next one opens, so at most
     * one shake suggestion is on screen.
     */
    private AlertDialog alertDialog;
    /**
     * Stays null until GetShakeMessages returns without error in doLogin. The detector only starts
     * in that same callback, so hearShake finds a list once shakes are being heard.
     */
    private ArrayList<ShakeMessage> shakeMessages;
    /**
     * One detector for the activity: it listens while the activity is resumed, from the first
     * login that loads the shake messages.
     */
    private ShakeDetector shakeDetector;
    /**
     * Assigned first thing in onCreate. All later view access goes through this binding, so no
     * method that touches views may run before onCreate.
     */
    private ActivityMainBinding mainBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and binds the layout in one step. Passing this as handlers lets layout
        // expressions call the public methods of this activity.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.setHandlers(this);
        // Subscribes to the named Firebase Cloud Messaging topic on every creation of the
        // activity, before any login.
        FirebaseMessaging.getInstance().subscribeToTopic("Treedom");
        setSupportActionBar(mainBinding.layoutAppBarMain.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The overridden onDrawerSlide moves the app bar content right by the drawer width times
        // the slide offset, so content and drawer move together. Example: a 300 px drawer at
        // offset 0.5 shifts the content by 150 px, and at offset 1.0 by the full 300 px.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mainBinding.drawerLayout, mainBinding.layoutAppBarMain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                float moveFactor = (mainBinding.navView.getWidth() * slideOffset);

                // API 11 and later can set the translation property directly. Older versions fake
                // it with a zero-length animation kept with fillAfter, going from lastTranslate to
                // the new value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mainBinding.layoutAppBarMain.appBarMain.setTranslationX(moveFactor);
                } else {
                    TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                    anim.setDuration(0);
                    anim.setFillAfter(true);
                    mainBinding.layoutAppBarMain.appBarMain.startAnimation(anim);

                    lastTranslate = moveFactor;
                }
            }
        };

        setTabletBottomBar();
        mainBinding.drawerLayout.addDrawerListener(toggle);
        // Matches the toolbar's drawer icon to whether the drawer is open right now. Adding the
        // listener first lets the toggle track later slides.
        toggle.syncState();
        mainBinding.navView.setNavigationItemSelectedListener(this);

        // The action views at menu positions 1 and 10 are bound with this activity as handler. The
        // positions depend on the order of items in the menu resource, so reordering the menu
        // changes which items get wired.
        DrawerMenuAddRemoveActionBinding customerAreaActionBinding = DataBindingUtil.bind(mainBinding.navView.getMenu().getItem(1).getActionView());
        customerAreaActionBinding.setHandlers(this);
        DrawerMenuAddRemoveActionBinding saveThePlanetActionBinding = DataBindingUtil.bind(mainBinding.navView.getMenu().getItem(10).getActionView());
        saveThePlanetActionBinding.setHandlers(this);

        // Tints the toolbar's navigation icon with colorPrimaryDark through MULTIPLY. The null
        // checks skip this when no icon has been set.
        if (mainBinding.layoutAppBarMain.toolbar != null && mainBinding.layoutAppBarMain.toolbar.getNavigationIcon() != null) {
            mainBinding.layoutAppBarMain.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
        }


        // Every later replaceFragment, addFragment and popBack call goes through this singleton.
        // It must therefore receive the fragment manager before any navigation happens.
        FragmentUtils.getInstance().setFragmentManager(getSupportFragmentManager());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        getIntent().getExtras();
        // The first screen is placed by a plain replace, not a back-stack entry, so the back-stack
        // count starts at 0. onBackPressed uses that count to tell the root screen apart.
        transaction.replace(R.id.content_main, new HomeFragment());
        transaction.commit();

        // The user alert is fetched before any login attempt. tryLogin runs when the call fails,
        // when no alert comes back, when severity is NONE, or when an INFO alert is acknowledged.
        // A SEVERE alert never leads to a login, and its button ends the activity.
        GetUserAlert getUserAlert = new GetUserAlert(122, "alert");
        Singletons.getInstance().getApiClient().executeAPICall(getUserAlert, (abstractAPICall, e) -> {
            if (e == null) {
                GetUserAlert getUserAlertResponse = ((GetUserAlert) abstractAPICall);
                if (getUserAlertResponse.getUserAlert() != null && getUserAlertResponse.getUserAlert().getSeverity() != UserAlert.Severity.NONE) {
                    final InfoDialog infoDialog = new InfoDialog(MainActivity.this);
                    infoDialog.show();
                    infoDialog.getTitle().setText(getUserAlertResponse.getUserAlert().getTitle());
                    infoDialog.getMessage().setText(getUserAlertResponse.getUserAlert().getMessage());
                    switch (getUserAlertResponse.getUserAlert().getSeverity()) {
                        case INFO:
                            // For INFO, the alert is only informative: login waits until the user
                            // taps the button, so the session dialogs do not stack on top of the
                            // alert.
                            infoDialog.getButton().setText("Ho capito, Grazie");
                            infoDialog.getButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    infoDialog.dismiss();
                                    tryLogin();
                                }
                            });
                            break;
                        case SEVERE:
                            // When an update is required, the button opens this app's own store
                            // page through a market URI built from its package name, then closes
                            // the activity.
                            if (getUserAlertResponse.getUserAlert().isUpdateRequired()) {
                                infoDialog.getButton().setText(R.string.close_app_and_update);
                                infoDialog.getButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String appPackageName = getApplicationContext().getPackageName();
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        infoDialog.dismiss();
                                        finish();
                                    }
                                });
                            } else {
                                infoDialog.getButton().setText(R.string.close_app);
                                infoDialog.getButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        infoDialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                            break;
                    }
                } else {
                    tryLogin();
                }
            } else {
                // A failed alert fetch does not block the app: login is still attempted, and the
                // error description is shown as a snackbar.
                tryLogin();
                Snackbar.make(getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs in straight away when the session holds saved credentials or a Facebook token is
     * active. Otherwise it offers the customer area, where goToCustomerArea shows the login
     * screen. The isFinishing check stops a dialog from opening on an activity that is closing,
     * since this runs from an API callback.
     */
    private void tryLogin() {
        if (Singletons.getInstance().loginSession().hasCredentials() || isLoggedInWithFacebook()) {
            doLogin();
        } else {
            if (!isFinishing()) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.string_info)
                        .setMessage(R.string.string_to_login_go_to_customer_area)
                        .setPositiveButton(R.string.ok, (dialogInterface, i) -> goToCustomerArea())
                        .setNegativeButton(R.string.string_cancel, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }).create().show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The notification badge is refreshed on every return to the screen, but only for a
        // logged-in user, because checkNotificationsCount reads the user's client code.
        if (Singletons.getInstance().loginSession().isLogged()) {
            checkNotificationsCount();
        }
        // Restarts the listening that onPause stopped. Before the first successful shake-message
        // load the detector does not exist, so nothing starts.
        if (shakeDetector != null) {
            shakeDetector.start((SensorManager) getSystemService(SENSOR_SERVICE));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor listening while the activity is not in front, so shakes are not heard in
        // the background.
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }

    /**
     * Each bottom-bar button gets a click listener as well as the group's change listener. A
     * RadioGroup fires no change event when the checked button is tapped again, so onClick sends
     * that tap to onCheckedChanged and the tab reloads.
     */
    private void setTabletBottomBar() {
        mainBinding.layoutAppBarMain.tabletBottomBar.setOnCheckedChangeListener(this);
        mainBinding.layoutAppBarMain.consumerArea.setOnClickListener(this);
        mainBinding.layoutAppBarMain.news.setOnClickListener(this);
        mainBinding.layoutAppBarMain.social.setOnClickListener(this);
        mainBinding.layoutAppBarMain.test.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back works in layers: an open drawer closes first, then a back-stack entry is popped,
        // and only on the root screen does the exit confirmation appear.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("Chiusura APP")
                        .setMessage("Vuoi davvero chiudere l'app?")
                        .setPositiveButton("Sì", (dialog, which) -> {
                            dialog.dismiss();
                            // At this point the back stack is empty, so the default back handling
                            // closes the activity.
                            super.onBackPressed();
                        })
                        .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        item.setCheckable(true);
        // Check state is handled by hand: the new item is made checkable and checked, and the
        // previous one is unchecked, so only one item shows as selected.
        item.setChecked(true);
        if (mPreviousMenuItem != null && mPreviousMenuItem != item) {
            mPreviousMenuItem.setChecked(false);
        }
        mPreviousMenuItem = item;
        // An id not listed here still gets checked and still closes the drawer, but it opens
        // nothing.
        switch (item.getItemId()) {
            case R.id.nav_become_client:
                goToBecomeClient();
                break;
            case R.id.nav_home:
                goToHome();
                break;
            case R.id.nav_points:
                goToPremium();
                break;
            case R.id.nav_logout:
                logout();
                break;
            case R.id.nav_mobile:
                mySIM();
                break;
            case R.id.nav_delete_account:
                goToDeleteAccount();
                break;
            case R.id.nav_self_reading:
                goToSelfReading();
                break;
            case R.id.nav_download_bills:
                goToDownloadBills();
                break;
            case R.id.nav_light_consumption:
                goToLightConsumption();
                break;
            case R.id.nav_green_energy:
                goToGreenEnergy();
                break;
            case R.id.nav_how_much_green:
                goToHowMuchGreen();
                break;
            case R.id.nav_open_request:
                goToOpenRequest();
                break;
            case R.id.nav_request_status:
                goToRequestStatus();
                break;
            case R.id.nav_save_the_planet:
                goToSavePlanet();
                break;
            case R.id.nav_news:
                goToNews();
                break;
            case R.id.nav_social:
                goToSocial();
                break;
            case R.id.nav_contact_us:
                goToContactUs();
                break;
            case R.id.nav_customer_area:
                goToCustomerArea();
                break;
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Expands or collapses one of the two drawer groups according to which button toggled. When
     * the customer area opens, its items are re-filtered each time: self reading by
     * isSelfReadingEnabled, and the item at menu position 6 plus the points item only for a
     * logged-in user. Position 6 depends on the order of items in the menu resource.
     */
    public void toogleDrawerSubCategories(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (button.getId() == R.id.nav_customer_area) {
                mainBinding.navView.getMenu().setGroupVisible(R.id.group_customer_area, true);
                mainBinding.navView.getMenu().findItem(R.id.nav_self_reading).setVisible(isSelfReadingEnabled());
                if (Singletons.getInstance().loginSession().isLogged()) {
                    mainBinding.navView.getMenu().getItem(6).setVisible(true);
                    mainBinding.navView.getMenu().findItem(R.id.nav_points).setVisible(true);
                } else {
                    mainBinding.navView.getMenu().getItem(6).setVisible(false);
                    mainBinding.navView.getMenu().findItem(R.id.nav_points).setVisible(false);
                }
            } else {
                mainBinding.navView.getMenu().setGroupVisible(R.id.group_save_the_planet, true);
            }
        } else {
            if (button.getId() == R.id.nav_customer_area) {
                mainBinding.navView.getMenu().setGroupVisible(R.id.group_customer_area, false);
            } else {
                mainBinding.navView.getMenu().setGroupVisible(R.id.group_save_the_planet, false);
            }
        }
    }

    @Override
    public void onClick(BannerSlide bannerSlide) {
        // Banner handling, in order: launch an installed app by package, then route an "brimeren:"
        // URL to an in-app screen, then open the URL externally. On the external path, the
        // fallback URL is opened if no activity is found.
        if (bannerSlide.getPackage_url_android() != null && AndroidUtils.appInstalledOrNot(getPackageManager(), bannerSlide.getPackage_url_android())) {
            // The launch intent is started only when an activity resolves it. Otherwise the tap
            // does nothing, and neither the URL nor the fallback URL is tried.
            Intent appStartIntent = getPackageManager().getLaunchIntentForPackage(bannerSlide.getPackage_url_android());
            if (appStartIntent.resolveActivityInfo(getPackageManager(), 0) != null) {
                startActivity(appStartIntent);
            }
        } else if (bannerSlide.getUrl_android().startsWith("brimeren:")) {
            // The prefix is stripped, so "brimeren:news" becomes "news". A destination not listed
            // below does nothing.
            final String destination = bannerSlide.getUrl_android().replace("brimeren:", "");
            switch (destination) {
                case "home":
                    goToHome();
                    break;
                case "statorichieste":
                    goToRequestStatus();
                    break;
                case "scaricabollette":
                    goToDownloadBills();
                    break;
                case "consumireali":
                    goToLightConsumption();
                    break;
                case "energia100verde":
                    goToGreenEnergy();
                    break;
                case "greenapes":
                    goToGreenApes();
                    break;
                case "quantoseigreen":
                    goToHowMuchGreen();
                    break;
                case "aprisegnalazione":
                    goToOpenRequest();
                    break;
                case "salviamoilpianeta":
                    goToSavePlanet();
                    break;
                case "news":
                    goToNews();
                    break;
                case "seguicisuisocial":
                    goToSocial();
                    break;
                case "contatti":
                    goToContactUs();
                    break;
                case "areaclienti":
                    goToCustomerArea();
                    break;
                case "diventacliente":
                    goToBecomeClient();
                    break;
                case "autolettura":
                    goToSelfReading();
                    break;
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK opens the target in its own task. A URI equal to
                // Uri.EMPTY is skipped, so the tap does nothing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse(bannerSlide.getUrl_android());
                if (uri != null && !uri.equals(Uri.EMPTY)) {
                    intent.setData(uri);
                    startActivity(intent);
                }
            } catch (android.content.ActivityNotFoundException e) {
                // Runs only when no activity can handle the primary URL. The fallback URL is
                // opened without a further catch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerSlide.getFallback_url_android())));
            }
        }
    }

    /**
     * Opens the notifications screen as a separate activity, only if the intent resolves. The
     * overridden startActivity adds the enter transition.
     */
    public void goToNotifications() {
        Intent intent = new Intent(this, NotificationsActivity.class);
        if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void goToHome() {
        // Each call creates a new HomeFragment, so returning home rebuilds the home screen instead
        // of reusing an earlier instance.
        HomeFragment fragment = new HomeFragment();
        FragmentUtils.getInstance().replaceFragment(fragment, "GOHOME");
    }

    public void goToPremium() {
        BrimerenPremiumFragment fragment = new BrimerenPremiumFragment();
        FragmentUtils.getInstance().replaceFragment(fragment, "GOPREMIUM");
    }

    public void goToBecomeClient() {
        // Opens the become-client URL from resources in whatever app handles ACTION_VIEW. With no
        // such app the call does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_become_client)));
        if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
            startActivity(intent);
        }
    }

    /**
     * Remembers the target screen and its tag, then shows LoginFragment. A second call before
     * login succeeds overwrites the earlier target, so only the latest one opens after login.
     */
    public void goToLogin(Fragment fragmentToLoadAfterLogin, String tagFragmentToLoadAfterLogin) {
        this.fragmentToLoadAfterLogin = fragmentToLoadAfterLogin;
        this.tagFragmentToLoadAfterLogin = tagFragmentToLoadAfterLogin;
        FragmentUtils.getInstance().replaceFragment(new LoginFragment(), "LOGIN");
    }

    public void goToCustomerArea() {
        // Same guard as the other account screens: logged in, the screen opens at once; otherwise
        // a new instance is passed to goToLogin and opens after loginSuccessful.
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new UserFragment(), "CUSTOMERAREA");
        } else {
            goToLogin(new UserFragment(), "CUSTOMERAREA");
        }
    }

    public void goToContactUs() {
        // Each link of the chain is null-checked, and the literal is the receiver of
        // equalsIgnoreCase, so a missing session, user or business unit all pick the generic
        // contact screen. "MyLife" and "mylife" both match.
        boolean isMyLife = Singletons.getInstance().loginSession() != null && Singletons.getInstance().loginSession().getUser() != null && "mylife".equalsIgnoreCase(Singletons.getInstance().loginSession().getUser().getBusinessUnit());
        if (isMyLife) {
            FragmentUtils.getInstance().replaceFragment(new ContactMyLifeFragment(), "CONTACTUS");
        } else {
            FragmentUtils.getInstance().replaceFragment(new ContactFragment(), "CONTACTUS");
        }
    }

    public void goToLightConsumption() {
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new LightConsumptionFragment(), "LIGHTCONSUMPTION");
        } else {
            goToLogin(new LightConsumptionFragment(), "LIGHTCONSUMPTION");
        }
    }

    public void goToGreenEnergy() {
        // Opens without a login check, unlike the account screens.
        FragmentUtils.getInstance().replaceFragment(new GreenEnergyFragment(), "GREENENERGY");
    }

    public void goToGreenApes() {
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new GreenApesFragment(), "GREENAPES");
        } else {
            goToLogin(new GreenApesFragment(), "GREENAPES");
        }
    }

    public void goToNews() {
        FragmentUtils.getInstance().replaceFragment(new ListNewsFragment(), "LISTNEWS");
    }

    public void goToTreedom() {
        // A user who is not logged in gets the not-logged screen and no request is made, because
        // the URL needs the user's client code.
        if (!Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new TreedomNotLoggedFragment(), "TREEDOMNOTLOGGED");
            return;
        }
        String cod_client = Singletons.getInstance().loginSession().getUser().getCodeClient();
        // The URL is built from the scheme and host string resources plus the phase path and the
        // client code, so switching environments only needs new resource values.
        final String url = this.getResources().getString(R.string.treedom_scheme_http_api) + "://" + this.getResources().getString(R.string.treedom_url) + "/webservices/phase/" + cod_client;
        APIStringRequest myRequest = new APIStringRequest(getBaseContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) throws JSONException {
                // The literal body "false" means the user has no tree yet. Any other body is
                // parsed as JSON, and a body that is not valid JSON throws JSONException out of
                // this handler.
                if (response.equals("false")) {
                    SharedPreferences sharedPreferences = getSharedPreferences("treedom_tutorial", Context.MODE_PRIVATE);
                    // The stored int is read into a long. It defaults to 0 when never written, and
                    // 0 sends the user to the tutorial. Any other stored value skips straight to
                    // the first step of a new tree.
                    long tutorial = sharedPreferences.getInt(getString(R.string.treedom_tutorial), 0);
                    if (tutorial == 0) {
                        FragmentUtils.getInstance().replaceFragment(new TreedomTutorialFragment(), "TREEDOMTUTORIAL");
                    } else {
                        FragmentUtils.getInstance().replaceFragment(new TreedomNewTreeStep1(), "TREEDOMNEWTREESTEP1");
                    }
                } else {
                    // A missing phase_type or a missing id_phase_type both show the same
                    // invalid-phase toast and open nothing.
                    JSONObject jsonResult = new JSONObject(response);
                    if (jsonResult.isNull("phase_type")) {
                        Toast.makeText(getApplicationContext(),
                                "Errore, fase non valida", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject jsonPhaseType = jsonResult.getJSONObject("phase_type");
                        if (jsonPhaseType.isNull("id_phase_type")) {
                            Toast.makeText(getApplicationContext(),
                                    "Errore, fase non valida", Toast.LENGTH_SHORT).show();
                        } else {
                            int id_phase_type = jsonPhaseType.getInt("id_phase_type");
                            // The two checks are independent: 1 opens the countdown screen, 2
                            // opens the classic screen, and any other id, for example 3, opens
                            // nothing. The raw response string is passed to the fragment as its
                            // argument.
                            if (id_phase_type == 1) {
                                FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomMyTreePhaseCountdown(), "TREEDOMCOUNTDOWN", response, false);
                            }
                            if (id_phase_type == 2) {
                                FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomMyTreePhaseClassic(), "TREEDOMCLASSIC", response, false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getApplicationContext(), "Si è verificato un errore di connessione", Toast.LENGTH_LONG).show();
            }
        });
        myRequest.stringRequest(url);
    }

    public void goToSocial() {
        SocialFragment fragment = new SocialFragment();
        FragmentUtils.getInstance().replaceFragment(fragment, "GOTOSOCIAL");
    }

    public void goToSavePlanet() {
        FragmentUtils.getInstance().replaceFragment(new SaveThePlanetFragment(), "SAVETHEPLANET");
    }

    public void goToSelfReading() {
        // The screen_type string resource chooses between the tablet self-reading screen and the
        // phone first page. Both variants follow the same login guard and use the same tag.
        if (this.getResources().getString(R.string.screen_type).equals("tablet")) {
            if (Singletons.getInstance().loginSession().isLogged()) {
                FragmentUtils.getInstance().replaceFragment(new SelfReadingTabletFragment(), "SELFREADING");
            } else {
                goToLogin(new SelfReadingTabletFragment(), "SELFREADING");
            }
        } else {
            if (Singletons.getInstance().loginSession().isLogged()) {
                FragmentUtils.getInstance().replaceFragment(new SelfReadingFirstPageFragment(), "SELFREADING");
            } else {
                goToLogin(new SelfReadingFirstPageFragment(), "SELFREADING");
            }
        }
    }

    public void goToDownloadBills() {
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new BillsFragment(), "DOWNLOADBILLS");
        } else {
            goToLogin(new BillsFragment(), "DOWNLOADBILLS");
        }
    }

    public void goToOpenRequest() {
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new OpenRequestFragment(), "OPENREQUEST");
        } else {
            goToLogin(new OpenRequestFragment(), "OPENREQUEST");
        }
    }

    public void goToRequestStatus() {
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new RequestStatusFragment(), "REQUESTSTATUS");
        } else {
            goToLogin(new RequestStatusFragment(), "REQUESTSTATUS");
        }
    }

    public void goToHowMuchGreen() {
        if (Singletons.getInstance().loginSession().isLogged()) {
            FragmentUtils.getInstance().replaceFragment(new HowMuchGreenFragment(), "HOWMUCHGREEN");
        } else {
            goToLogin(new HowMuchGreenFragment(), "HOWMUCHGREEN");
        }
    }

    @Override
    public void loginSuccessful() {
        // Called after LoginFragment has logged in. The session is persisted first, so the saved
        // credentials exist before any later tryLogin.
        Singletons.getInstance().saveLoginSession();
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // The set is copied before it is changed, because the instance returned by getStringSet
        // must not be modified. Names are stored in upper case, so "user1" and "USER1" count as
        // one entry.
        Set<String> usernames = new HashSet<>(sharedPref.getStringSet(getString(R.string.usernames_key), new HashSet<>()));
        if (!usernames.contains(Singletons.getInstance().loginSession().getUsername().toUpperCase())) {
            usernames.add(Singletons.getInstance().loginSession().getUsername().toUpperCase());
            // commit writes synchronously. The write only happens when the name is new, so
            // repeated logins do not rewrite the preferences.
            sharedPref.edit().putStringSet(getString(R.string.usernames_key), usernames).commit();
        }
        // Logged-in drawer state: logout and delete account become visible, and become client is
        // hidden. logout undoes these.
        mainBinding.navView.getMenu().findItem(R.id.nav_logout).setVisible(true);
        mainBinding.navView.getMenu().findItem(R.id.nav_delete_account).setVisible(true);
        mainBinding.navView.getMenu().findItem(R.id.nav_become_client).setVisible(false);
        handleActionBarLogo();
        checkForNotificationEnablement();
        // The Firebase token is sent again only when some other code has flagged it as updated
        // through setIsTokenUpdated.
        if (isTokenUpdated) {
            final FirebaseInstance network = new FirebaseInstance();
            network.sendRegistrationToServer(FirebaseInstanceId.getInstance().getToken(), getApplicationContext());
        }
        // Opens the screen whose access triggered the login, for example BillsFragment after
        // goToDownloadBills. The target is cleared either way, but its tag stays until the next
        // goToLogin.
        if (fragmentToLoadAfterLogin != null) {
            FragmentUtils.getInstance().replaceFragment(fragmentToLoadAfterLogin, tagFragmentToLoadAfterLogin);
        }
        fragmentToLoadAfterLogin = null;
        showLoginAlert();
    }

    @Override
    public boolean isLoggedInWithFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // True only when a Facebook access token exists and the facebookLoginEnabled resource
        // allows Facebook login. A leftover token is ignored where the flag is false.
        return accessToken != null && getResources().getBoolean(R.bool.facebookLoginEnabled);
    }

    @Override
    public void facebookLoginSuccessful() {
        // A Facebook login goes through the same doLogin path as a startup login, so both handle
        // success and failure the same way.
        doLogin();
    }

    @Override
    public void rememberPassword() {
        // Each of these listener callbacks opens a new instance of its screen under a fixed tag.
        FragmentUtils.getInstance().replaceFragment(new ResetPasswordFragment(), "GORESETPASSWORD");
    }

    @Override
    public void signUp() {
        FragmentUtils.getInstance().replaceFragment(new RegistrationFragment(), "GOREGISTRATION");
    }

    @Override

    public void needHelp() {
        // Opens the help URL from resources externally, only if an activity resolves the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_need_help)));
        if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void registrationConfirmation() {
        FragmentUtils.getInstance().replaceFragment(new RegistrationFragment.ConfirmationFragment(), "GOREGISTRATIONCONFIRM");
    }

    @Override
    public void resetPasswordConfirmation() {
        FragmentUtils.getInstance().replaceFragment(new it.brimeren.eneganmia.fragments.ResetPasswordFragment.ConfirmationFragment(), "GORESETPASSWORDCONFIRM");
    }

    /**
     * The coordinator that hosts the app bar, used as the anchor for snackbars across the
     * activity.
     */
    public CoordinatorLayout getCoordinatorLayout() {
        return mainBinding.layoutAppBarMain.appBarMain;
    }

    /**
     * Asks the session to log in through the shared API client. On success or failure the
     * LoginFragment is told the attempt has ended, if it is attached. Unlike loginSuccessful, this
     * path does not save the session or open a pending target.
     */
    private void doLogin() {
        Singletons.getInstance().loginSession().login(Singletons.getInstance().getApiClient(), new ManagerResponseHandler() {
            @Override
            public void onSuccess() {
                Fragment loginFragment = getSupportFragmentManager().findFragmentByTag("LOGIN");
                if (loginFragment != null && loginFragment.isAdded() && loginFragment instanceof LoginFragment) {
                    ((LoginFragment) loginFragment).loginFinished();
                }
                // The greeting, the shake messages and the logo change happen only when the
                // returned user has a name, because handleActionBarLogo reads fields of the user.
                if (Singletons.getInstance().loginSession().getUser() != null && Singletons.getInstance().loginSession().getUser().getName() != null) {
                    Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, "Accesso effettuato! Bentornato " + Singletons.getInstance().loginSession().getUser().getName(), Snackbar.LENGTH_SHORT).show();
                    GetShakeMessages shake = new GetShakeMessages();
                    // The shake detector starts only after the messages load without error. The
                    // list is assigned in the same callback. A later login reuses the same detector.
                    Singletons.getInstance().getApiClient().executeAPICall(shake, (abstractAPICall, e) -> {
                        if (e == null) {
                            SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                            if (shakeDetector == null) {
                                shakeDetector = new ShakeDetector(MainActivity.this);
                            }
                            shakeDetector.start(sensorManager);

                            GetShakeMessages shakeMessages = ((GetShakeMessages) abstractAPICall);
                            MainActivity.this.shakeMessages = shakeMessages.getShakeMessages();
                        }
                    });
                    handleActionBarLogo();
                } else {
                    Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, "Accesso effettuato! Bentornato", Snackbar.LENGTH_SHORT).show();
                }
                // Same drawer changes as loginSuccessful: logout and delete account are shown, and
                // become client is hidden.
                mainBinding.navView.getMenu().findItem(R.id.nav_logout).setVisible(true);
                mainBinding.navView.getMenu().findItem(R.id.nav_delete_account).setVisible(true);
                mainBinding.navView.getMenu().findItem(R.id.nav_become_client).setVisible(false);
                showLoginAlert();

                if (isTokenUpdated) {
                    final FirebaseInstance network = new FirebaseInstance();
                    network.sendRegistrationToServer(FirebaseInstanceId.getInstance().getToken(), getApplicationContext());
                }
                checkForNotificationEnablement();
                // Both notification checks need the user's client code, so they run only on this
                // success path.
                checkNotificationsCount();
            }

            @Override
            public void onFail(APIError error) {
                Fragment loginFragment = getSupportFragmentManager().findFragmentByTag("LOGIN");
                if (loginFragment != null && loginFragment.isAdded() && loginFragment instanceof LoginFragment) {
                    ((LoginFragment) loginFragment).loginFinished();
                }
                // A Facebook user who fails the app login is asked to log in once with customer
                // credentials so the accounts get linked. Everyone else sees the error
                // description.
                if (MainActivity.this.isLoggedInWithFacebook()) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Sei già registrato su Brimeren Mia?")
                            .setMessage("Il tuo profilo Cliente non risulta ancora collegato all'account di Facebook. Inserisci solo per questa volta le tue credenziali Cliente, e al prossimo login potrai accedere rapidamente tramite Facebook")
                            .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                            .create().show();
                } else {
                    Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, error.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
                }
                // The session is deleted after any failed login, so the rest of the app sees the
                // user as logged out.
                Singletons.getInstance().deleteLoginSession();
            }
        }, this);
    }

    /**
     * Picks the app-bar branding from the user's business unit. It reads getUser() directly, so
     * callers must make sure a user exists. The mylife branch uses 4 dp vertical margins, shows
     * the business-unit view and hides the notification badge. The other branch uses 12 dp margins
     * and hides the business-unit view.
     */
    private void handleActionBarLogo() {
        if ("mylife".equalsIgnoreCase(Singletons.getInstance().loginSession().getUser().getBusinessUnit())) {
            mainBinding.layoutAppBarMain.icon.setImageResource(R.drawable.logo_mylife);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainBinding.layoutAppBarMain.icon.getLayoutParams();
            params.setMargins(0, Utils.dpToPx(this, 4), 0, Utils.dpToPx(this, 4));
            mainBinding.layoutAppBarMain.brimerenBu.setVisibility(View.VISIBLE);
            mainBinding.layoutAppBarMain.notifications.setVisibility(View.GONE);
        } else {
            mainBinding.layoutAppBarMain.icon.setImageResource(R.drawable.brimeren_logo_tlc);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainBinding.layoutAppBarMain.icon.getLayoutParams();
            params.setMargins(0, Utils.dpToPx(this, 12), 0, Utils.dpToPx(this, 12));
            mainBinding.layoutAppBarMain.icon.setLayoutParams(params);
            mainBinding.layoutAppBarMain.brimerenBu.setVisibility(View.GONE);
        }
    }

    @Override
    public void logout() {
        // The session-dependent steps run only for a logged-in user: delete the session, hide the
        // account-only drawer items, show become client, hide the badge, confirm with a snackbar
        // and go home.
        if (Singletons.getInstance().loginSession().isLogged()) {
            Singletons.getInstance().deleteLoginSession();
            mainBinding.navView.getMenu().findItem(R.id.nav_logout).setVisible(false);
            mainBinding.navView.getMenu().findItem(R.id.nav_delete_account).setVisible(false);
            mainBinding.navView.getMenu().findItem(R.id.nav_points).setVisible(false);
            mainBinding.navView.getMenu().findItem(R.id.nav_self_reading).setVisible(false);
            mainBinding.navView.getMenu().findItem(R.id.nav_become_client).setVisible(true);
            mainBinding.layoutAppBarMain.notifications.setVisibility(View.GONE);
            Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, "Logout riuscito", Snackbar.LENGTH_SHORT).show();
            goToHome();
        }

        // These steps run even without a session. Branding goes back to the default logo, and the
        // Facebook token is dropped, so isLoggedInWithFacebook is false afterwards and the next
        // tryLogin does not log in automatically.
        mainBinding.layoutAppBarMain.icon.setImageResource(R.drawable.brimeren_logo_tlc);
        mainBinding.layoutAppBarMain.brimerenBu.setVisibility(View.GONE);
        LoginManager.getInstance().logOut();
    }

    public void goToDeleteAccount() {
        FragmentUtils.getInstance().replaceFragment(new DeleteAccountFragment(), "DELETE_ACCOUNT");
    }

    @Override
    public void deleteAccount() {
        // The non-cancelable progress dialog blocks input until the delete call answers. It is
        // dismissed first in the callback on both outcomes.
        AlertDialog loadingDialog = new AlertDialog.Builder(MainActivity.this)
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        DeleteAccount deleteAccount = new DeleteAccount();
        Singletons.getInstance().getApiClient().executeAPICall(deleteAccount, new APIResponseHandler() {
            @Override
            public void onComplete(APICall APICall, APIError APIError) {
                loadingDialog.dismiss();
                if (APIError == null) {
                    // After a successful delete, logout clears the session and drawer and returns
                    // home before the server's message appears. The failure branch shows the same
                    // getMessage text without logging out.
                    MainActivity.this.logout();
                    Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, deleteAccount.getMessage(), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, deleteAccount.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onGreenEnergyClick() {
        goToGreenEnergy();
    }

    @Override
    public void onGreenApesBannerClick() {
        goToGreenApes();
    }

    @Override
    public void openWithToken() {
        try {
            // Opens the external app through the token URI scheme from resources, with the
            // session's token appended. If nothing handles it, the store's market URI is tried,
            // then the store's https page.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(getResources().getString(R.string.green_apes_token_scheme) + Singletons.getInstance().loginSession().getTokenGreenApes()));
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.greenapes.horizontalandroid")));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.greenapes.horizontalandroid")));
            }
        }
    }

    @Override
    public void openWithCo2() {
        // The CO2 total is fetched first because it becomes part of the URI that opens the
        // external app.
        GetCO2 getCo2 = new GetCO2();
        Singletons.getInstance().getApiClient().executeAPICall(getCo2, new APIResponseHandler() {
            @Override
            public void onComplete(APICall APICall, APIError APIError) {
                if (APIError == null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The URI is the CO2 scheme string from resources followed by the total
                        // from the response. The line after it logs the built URI.
                        intent.setData(Uri.parse(getResources().getString(R.string.green_apes_co2_scheme) + ((GetCO2) APICall).getCo2().getCo2Total()));
                        Log.e("Green Apes", intent.getData().toString());
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.greenapes.horizontalandroid")));
                        } catch (android.content.ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.greenapes.horizontalandroid")));
                        }
                    }
                } else {
                    // If the CO2 fetch fails, the user is told, and the external app still opens
                    // without a value: it is launched when installed, otherwise its store page
                    // opens, through the market URI and then the https page.
                    Snackbar.make(mainBinding.layoutAppBarMain.appBarMain, "Impossibile recuperare livello CO2", Snackbar.LENGTH_SHORT).show();
                    if (AndroidUtils.appInstalledOrNot(getPackageManager(), "com.greenapes.horizontalandroid")) {
                        Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.greenapes.horizontalandroid");
                        startActivity(LaunchIntent);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.greenapes.horizontalandroid")));
                        } catch (android.content.ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.greenapes.horizontalandroid")));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void goToNextStepLight(POD selectedPod) {
        if (Singletons.getInstance().loginSession().isLogged()) {
            // Continues only when the enablement result is exactly 4, and only for a logged-in
            // user. Any other result shows the server's message. isSelfReadingEnabled shows the
            // menu item from result 2 upward, so with result 2 or 3 the menu item is visible but
            // this step is blocked.
            if (Singletons.getInstance().loginSession().getSelfReadingEnablement().getResult() == 4) {
                FragmentUtils.getInstance().replaceFragmentWithBackstack(SelfReadingLightFirstPageFragment.newInstance(selectedPod), "SELFREADINGLIGHTFIRST");
            } else {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("Funzione non disponibile")
                        .setMessage(Singletons.getInstance().loginSession().getSelfReadingEnablement().getMessage())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        }
    }

    @Override
    public void goToNextStepGas(PDR selectedPdr) {
        if (Singletons.getInstance().loginSession().isLogged()) {
            // Same rule as the light branch: result 4 opens the gas screen on the back stack, and
            // any other result shows the server's explanation.
            if (Singletons.getInstance().loginSession().getSelfReadingEnablement().getResult() == 4) {
                FragmentUtils.getInstance().replaceFragmentWithBackstack(SelfReadingGasFragment.newInstance(selectedPdr), "SELFREADINGGAS");
            } else {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("Funzione non disponibile")
                        .setMessage(Singletons.getInstance().loginSession().getSelfReadingEnablement().getMessage())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        }
    }

    @Override
    public void goToNextStepNewEletricMeter(POD selectedPod) {
        // Unlike the two steps above, this one checks neither login nor enablement. It pushes the
        // new-meter screen onto the back stack.
        FragmentUtils.getInstance().replaceFragmentWithBackstack(SelfReadingNewEletricMeter.newInstance(selectedPod), "SELFREADINGLIGHTNEWMETER");
    }

    @Override
    public void goToNextStepOldEletricMeter(POD selectedPod) {
    }

    @Override
    public void hearShake() {

        try {
            if (!isFinishing()) {
                if (alertDialog != null) {
                    alertDialog.cancel();
                }
                if (shakeMessages.size() > 0) {
                    // Math.random is in [0, 1), and the cast truncates, so the index is always in
                    // range. Example: with 5 messages, 0.99 × 5 = 4.95 gives index 4, and 0.1 × 5
                    // = 0.5 gives index 0. An empty list shows nothing.
                    int index = (int) (Math.random() * shakeMessages.size());
                    ShakeMessage message = shakeMessages.get(index);
                    AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this).setMessage(message.getSuggestion());
                    alertDialog = alert.create();
                    alertDialog.show();
                }
            }
        } catch (WindowManager.BadTokenException | ActivityNotFoundException e) {
            // the dialog cannot be shown right now; ignore the shake
        }
    }

    @Override
    public void loadNews(News news) {
        // Pushed onto the back stack, so back returns to the news list.
        FragmentUtils.getInstance().replaceFragmentWithBackstack(NewsFragment.newInstance(news), "NEWS");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Dims every child to 60% opacity, then the lines below restore the checked one to full
        // opacity, so the current tab stands out.
        for (int i = 0, count = group.getChildCount(); i < count; i++) {
            group.getChildAt(i).setAlpha(0.6f);
        }
        ((RadioButton) findViewById(group.getCheckedRadioButtonId())).setAlpha(1.0f);
        switch (group.getCheckedRadioButtonId()) {
            case R.id.consumer_area:
                goToCustomerArea();
                break;
            case R.id.home:
                goToHome();
                break;
            case R.id.news:
                goToNews();
                break;
            case R.id.social:
                goToSocial();
                break;
            // The button with id test opens the tree screens through goToTreedom.
            case R.id.test:
                goToTreedom();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Sends the current selection through onCheckedChanged again, so tapping the tab that is
        // already selected reloads its screen.
        onCheckedChanged(mainBinding.layoutAppBarMain.tabletBottomBar, mainBinding.layoutAppBarMain.tabletBottomBar.getCheckedRadioButtonId());
    }

    @Override
    public void finish() {
        // Every finish plays the exit slide. Every startActivity from this activity, external
        // intents included, plays the enter slide through the override below.
        super.finish();
        overridePendingTransitionExit();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransitionEnter();
    }

    /**
     * Overrides the pending Activity transition by performing the "Enter" animation.
     */
    @SuppressWarnings("deprecation")
    protected void overridePendingTransitionEnter() {
        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
    }

    /**
     * Overrides the pending Activity transition by performing the "Exit" animation.
     */
    @SuppressWarnings("deprecation")
    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.xml.slide_from_left, R.xml.slide_to_right);
    }

    /**
     * POSTs the user's client code as cod_user and reads the integer "result" from the JSON
     * answer. A count above 0 shows the active badge with the number, for example "3", and 0 or
     * less shows the inactive badge with no text. Errors leave the badge unchanged. It needs a
     * logged-in user because it reads getUser().
     */
    public void checkNotificationsCount() {
        final String url = this.getResources().getString(R.string.treedom_scheme_http_api) + "://" + this.getResources().getString(R.string.treedom_url) + "/webservices/notificationsCount";
        APIStringRequest myRequest = new APIStringRequest(getApplicationContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) throws JSONException {
                JSONObject jsonResult = new JSONObject(response);
                int count = jsonResult.getInt("result");
                // Looked up by id rather than through the binding, so the result goes to whatever
                // view the current layout has under R.id.notifications.
                Button notifications = findViewById(R.id.notifications);
                if (count > 0) {
                    notifications.setBackgroundResource(R.drawable.notifiche_on);
                    notifications.setText("" + count);
                } else {
                    notifications.setBackgroundResource(R.drawable.notifiche_off);
                    notifications.setText("");
                }
            }

            @Override
            public void onError(String error) {

            }
        });

        myRequest.postRequestSingleParam(url, Singletons.getInstance().loginSession().getUser().getCodeClient(), "cod_user");
    }

    private void checkForNotificationEnablement() {
        String codeClient = Singletons.getInstance().loginSession().getUser().getCodeClient();
        // Calls the same phase endpoint as goToTreedom, where any body other than "false" means
        // the user has a tree.
        final String url = this.getResources().getString(R.string.treedom_scheme_http_api) + "://" + this.getResources().getString(R.string.treedom_url) + "/webservices/phase/" + codeClient;
        APIStringRequest myRequest = new APIStringRequest(getBaseContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) throws JSONException {
                if (!response.equals("false")) {
                    // Only a badge that is not GONE is made VISIBLE, so a badge hidden as GONE by
                    // handleActionBarLogo or logout stays hidden. An INVISIBLE badge becomes
                    // visible.
                    if (mainBinding.layoutAppBarMain.notifications.getVisibility() != View.GONE) {
                        mainBinding.layoutAppBarMain.notifications.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getApplicationContext(), "Si è verificato un errore di connessione", Toast.LENGTH_LONG).show();
            }
        });
        myRequest.stringRequest(url);
    }

    private boolean isSelfReadingEnabled() {
        // The menu shows self reading when the user is logged in, has an enablement, and its
        // result is above 1. The stricter check for the actual step, result == 4, is in
        // goToNextStepLight and goToNextStepGas.
        return Singletons.getInstance().loginSession().isLogged() && Singletons.getInstance().loginSession().getSelfReadingEnablement() != null && Singletons.getInstance().loginSession().getSelfReadingEnablement().getResult() > 1;
    }

    public static void setIsTokenUpdated(boolean isUpdated) {
        isTokenUpdated = isUpdated;
    }

    @Override
    public void registrationSuccessful() {
        // After activation there is no session yet, so goToCustomerArea leads to the login screen
        // with the customer area as pending target. The same holds after a password reset.
        Snackbar.make(getCoordinatorLayout(), "Attivazione avvenuta con successo", Snackbar.LENGTH_SHORT).show();
        goToCustomerArea();
    }

    @Override
    public void resetPasswordSuccessful() {
        Snackbar.make(getCoordinatorLayout(), "Password reimpostata con successo", Snackbar.LENGTH_SHORT).show();
        goToCustomerArea();
    }

    @Override
    public void topUp() {
        TopupFragment fragment = new TopupFragment();
        // Pushed onto the back stack under the tag "topup", one of the names selectSIM compares
        // against the top back-stack entry.
        FragmentUtils.getInstance().replaceFragmentWithBackstack(fragment, "topup");
    }

    public void mySIM() {
        // With no number given, mySIM(String) shows the master SIM.
        mySIM(null);
    }

    @Override
    public void goToSIMList() {
        // Shows the SIM list on top of the current screen with addFragment rather than replace.
        // closeSIMList later removes it as the last fragment.
        AlertDialog dialog = new AlertDialog
                .Builder(MainActivity.this)
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();
        dialog.show();
        GetSIMs getSIMs = new GetSIMs();
        Singletons.getInstance().getApiClient().executeAPICall(getSIMs, ((abstractAPICall, e) -> {
            dialog.dismiss();
            if (e == null) {
                GetSIMs response = (GetSIMs) abstractAPICall;
                SIMListFragment fragment = SIMListFragment.newInstance(response.getSIMs());
                FragmentUtils.getInstance().addFragment(fragment, "SIMLIST");
            } else {
                Snackbar.make(getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void mySIM(String cli) {
        // Without a login there are no SIMs to fetch, so the top-up screen opens instead.
        if (Singletons.getInstance().loginSession().isLogged()) {
            AlertDialog dialog = new AlertDialog
                    .Builder(MainActivity.this)
                    .setView(R.layout.load_more_content)
                    .setCancelable(false)
                    .create();
            dialog.show();
            GetSIMs getSIMs = new GetSIMs();
            Singletons.getInstance().getApiClient().executeAPICall(getSIMs, ((abstractAPICall, e) -> {
                dialog.dismiss();
                if (e == null) {
                    GetSIMs response = (GetSIMs) abstractAPICall;
                    // The SIM count is stored in the session before a SIM is chosen, so the
                    // screens opened next can read it.
                    Singletons.getInstance().loginSession().setSimCount(response.getSIMs().size());
                    // Choice rule: with no number, the first master SIM wins; with a number, the
                    // SIM with that exact phone number wins. Example: with SIMs [A, B master, C]
                    // and no number, B is shown. If nothing matches, the first SIM is shown, or
                    // the top-up screen opens when the list is empty.
                    for (SIM sim : response.getSIMs()) {
                        if (cli == null) {
                            if (sim.isMaster()) {
                                viewSIM(sim);
                                return;
                            }
                        } else {
                            if (cli.equals(sim.getPhoneNumber())) {
                                viewSIM(sim);
                                return;
                            }
                        }
                    }
                    if (response.getSIMs().isEmpty()) {
                        topUp();
                    } else {
                        viewSIM(response.getSIMs().get(0));
                    }
                } else {
                    Snackbar.make(getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
                }
            }));
        } else {
            topUp();
        }
    }

    /**
     * Builds a fixed demo SIM without any session or network call. Its data allowance is 5.1 used
     * of 10, voice 25 of 1000 and SMS 480 of 500, with credit expiry set to the moment of
     * creation.
     */
    public static SIM createDummySIM() {
        SIM sim = new SIM();
        sim.setPhoneNumber("300 00 00 000");
        sim.setOfferName("L'offerta più bella");
        sim.setAlias("Telefono di Utente Demo");
        sim.setCreditAmount("11,20");
        sim.setCreditExpiryDate(new Date());
        sim.getCreditData().setAvailable(10d);
        sim.getCreditData().setUsed(5.1d);
        sim.getCreditVoice().setAvailable(1000d);
        sim.getCreditVoice().setUsed(25d);
        sim.getCreditSms().setAvailable(500d);
        sim.getCreditSms().setUsed(480d);
        return sim;
    }

    public void viewDummySIM() {
        // viewSIM stores the phone number only for a logged-in user, so the demo SIM leaves the
        // session unchanged when nobody is logged in.
        SIM sim = createDummySIM();
        viewSIM(sim);
    }

    private void viewSIM(SIM sim) {
        // Records the shown number in the session for a logged-in user, then opens the SIM screen
        // under the tag "sim", which selectSIM uses to send a newly chosen SIM back to this
        // screen.
        if (Singletons.getInstance().loginSession().isLogged()) {
            Singletons.getInstance().loginSession().setSelectedPhoneNumber(sim.getPhoneNumber());
        }
        SIMFragment fragment = SIMFragment.newInstance(sim);
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "sim");
    }

    @Override
    public void goToTopupPackage(SIM sim) {
        AlertDialog dialog = new AlertDialog
                .Builder(MainActivity.this)
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();
        dialog.show();
        // The packages are fetched for this SIM's phone number, and the screen opens only with the
        // result. An error is shown as a snackbar and leaves the current screen in place.
        GetTopupPackage getTopupPackage = new GetTopupPackage(sim.getPhoneNumber());
        Singletons.getInstance().getApiClient().executeAPICall(getTopupPackage, ((abstractAPICall, e) -> {
            dialog.dismiss();
            if (e == null) {
                GetTopupPackage response = (GetTopupPackage) abstractAPICall;
                TopupPackageFragment fragment = TopupPackageFragment.newInstance(sim, response.getTopupPackage());
                FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "topup");
            } else {
                Snackbar.make(getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void goToTopupHistory(SIM sim) {
        TopupHistoryFragment fragment = TopupHistoryFragment.newInstance(sim);
        // The tag "topup_history" is the back-stack name selectSIM looks for, so choosing another
        // SIM reopens the history for that SIM.
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "topup_history");
    }

    @Override
    public void goToTrafficDetail(SIM sim) {
        TrafficDetailFragment fragment = TrafficDetailFragment.newInstance(sim);
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "traffic_detail");
    }

    @Override
    public void goToVoiceTrafficDetail(SIM sim, int position, int limit) {
        // The position and limit arguments are passed to the fragment unchanged. The data and SMS
        // detail methods below follow the same pattern with their own tags.
        TrafficVoiceFragment fragment = TrafficVoiceFragment.newInstance(sim, position, limit);
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "traffic_voice_detail");
    }

    @Override
    public void goToDataTrafficDetail(SIM sim, int position, int limit) {
        TrafficDataFragment fragment = TrafficDataFragment.newInstance(sim, position, limit);
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "traffic_data_detail");
    }

    @Override
    public void goToSmsTrafficDetail(SIM sim, int position, int limit) {
        TrafficSmsFragment fragment = TrafficSmsFragment.newInstance(sim, position, limit);
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "traffic_sms_detail");
    }

    @Override
    public void goToPUKInformation(SIM sim) {
        PUKInformationFragment fragment = PUKInformationFragment.newInstance(sim);
        FragmentUtils.getInstance().popBackSIMListAndReplaceFragment(fragment, "puk_info");
    }

    @Override
    public void goToPay(Order order) {
        // Payment runs in stages: UpdateOrder saves the transaction code, XPay collects the
        // payment, and then CompleteOrder or cancelOrder closes the order on the server. Each
        // failure after the update cancels the order with a message.
        AlertDialog dialog = new AlertDialog
                .Builder(MainActivity.this)
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();
        dialog.show();
        // The transaction code is "and" followed by the order id left-padded with zeros to 10
        // characters. Example: order id 42 becomes "and0000000042". The same code is sent to the
        // server and to XPay.
        String codTrans = "and" + StringUtils.leftPad("" + order.getId(), 10, '0');
        UpdateOrder updateOrder = new UpdateOrder(order.getId(), codTrans);
        Singletons.getInstance().getApiClient().executeAPICall(updateOrder, ((abstractAPICall, e) -> {
            dialog.dismiss();
            if (e == null) {
                UpdateOrder response = (UpdateOrder) abstractAPICall;
                Order callOrder = response.getOrder();
                XPay xpay = null;
                try {
                    String secretKey = Singletons.nexiSecretKey;
                    xpay = new XPay(MainActivity.this, secretKey);
                    // The environment string must exactly match the name of an
                    // EnvironmentUtils.Environment constant, or valueOf throws
                    // IllegalArgumentException, which this catch does not handle.
                    xpay.FrontOffice.setEnvironment(EnvironmentUtils.Environment.valueOf(Singletons.nexiEnvironment));
                } catch (DeviceRootedException e1) {
                    e1.printStackTrace();
                    Snackbar.make(getCoordinatorLayout(), getString(R.string.string_errore_pagamento, e1.getMessage()), Snackbar.LENGTH_SHORT).show();
                    cancelOrder(order, e1.getMessage());
                }
                // xpay stays null when the device is reported rooted, and then no payment is
                // started: the user is told and the order is cancelled.
                if (xpay != null) {
                    try {
                        String alias = Singletons.nexiAlias;
                        String topupDescription = "";
                        if (callOrder.getTopupPackage() != null) {
                            // The description joins the first data item's name and the first voice
                            // item's name with " + ". Example: "10GB" and "200 min" give "10GB +
                            // 200 min". With only one kind present there is no separator, and with
                            // no package it stays empty.
                            if (callOrder.getTopupPackage().getDataItems() != null && !callOrder.getTopupPackage().getDataItems().isEmpty()) {
                                topupDescription = callOrder.getTopupPackage().getDataItems().get(0).getName();
                            }
                            if (callOrder.getTopupPackage().getVoiceItems() != null && !callOrder.getTopupPackage().getVoiceItems().isEmpty()) {
                                topupDescription += (StringUtils.isNotEmpty(topupDescription)?" + ":"") + callOrder.getTopupPackage().getVoiceItems().get(0).getName();
                            }
                        }
                        String descrizione = "BRIMEREN - Ricarica SIM " + callOrder.getPhoneNumber() + ": " + topupDescription;
                        // Falls back to an empty user name when the session is null, so the note
                        // is still built.
                        String username = Singletons.getInstance().loginSession() != null ? Singletons.getInstance().loginSession().getUsername() : "";
                        String note = "Ricarica SIM " + callOrder.getPhoneNumber() + " - " + username  + " - Ord. " + callOrder.getId();
                        // The amount is in cents, rounded: 9.99 × 100 is just under 999 in
                        // floating point and rounds to 999. It uses the order passed in, not the
                        // updated one from the response.
                        ApiFrontOfficeQPRequest request = new ApiFrontOfficeQPRequest(alias, codTrans, "EUR", (int)Math.round(order.getAmount()*100));
                        request.addExtraKey("Note1", note);
                        request.addExtraKey("descrizione", descrizione);
                        xpay.FrontOffice.paga(request, true, new FrontOfficeCallbackQP() {
                            @Override
                            public void onConfirm(ApiFrontOfficeQPResponse response) {
                                // Only a response that passes isValid completes the order, using
                                // the transaction code carried by the response. An invalid one is
                                // reported and cancelled like a failure.
                                if (response.isValid()) {
                                    Log.i("XPAY", "La risposta è valida, operazione confermata dall'utente");
                                    AlertDialog dialog = new AlertDialog
                                            .Builder(MainActivity.this)
                                            .setView(R.layout.load_more_content)
                                            .setCancelable(false)
                                            .create();
                                    dialog.show();
                                    CompleteOrder completeOrder = new CompleteOrder(response.getCodTrans());
                                    Singletons.getInstance().getApiClient().executeAPICall(completeOrder, ((abstractAPICall, e) -> {
                                        dialog.dismiss();
                                        if (e == null) {
                                            CompleteOrder completedOrder = (CompleteOrder) abstractAPICall;
                                            // Completion is shown in a dialog whose button leads
                                            // back to the paid SIM.
                                            orderCompleted(completedOrder.getOrder());
                                        } else {
                                            // A failed completion is only shown to the user. The
                                            // order is not cancelled here, since the payment
                                            // itself was confirmed.
                                            new android.app.AlertDialog.Builder(MainActivity.this)
                                                    .setMessage(e.getErrorDescription())
                                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                        }
                                    }));
                                } else {
                                    Log.i("XPAY", "La risposta non è valida");
                                    new android.app.AlertDialog.Builder(MainActivity.this)
                                            .setMessage(getString(R.string.string_errore_pagamento, getResources().getString(R.string.message_risposta_non_valida)))
                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                    cancelOrder(order, getResources().getString(R.string.message_risposta_non_valida));
                                }
                            }

                            @Override
                            public void onCancel(ApiFrontOfficeQPResponse response) {
                                Log.i("XPAY", "Operazione annullata dall'utente");
                                Snackbar.make(getCoordinatorLayout(), getString(R.string.string_pagamento_annullato), Snackbar.LENGTH_SHORT).show();
                                // Cancelling in the payment screen also cancels the server-side
                                // order, with the user-cancel reason.
                                cancelOrder(order, getResources().getString(R.string.message_ordine_anullato_da_utente));
                            }

                            @Override
                            public void onError(ApiErrorResponse response) {
                                Log.e("XPAY", "Errore: " + response.getResult());
                                new android.app.AlertDialog.Builder(MainActivity.this)
                                        .setMessage(getString(R.string.string_errore_pagamento, response.getError().getMessage()))
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                // The XPay error message is shown to the user and also sent as the
                                // reason for cancelling the order.
                                cancelOrder(order, response.getError().getMessage());
                            }
                        });
                    } catch (UnsupportedEncodingException encodingException) {
                        encodingException.printStackTrace();
                        Snackbar.make(getCoordinatorLayout(), getString(R.string.string_errore_pagamento, encodingException.getMessage()), Snackbar.LENGTH_SHORT).show();
                        cancelOrder(order, encodingException.getMessage());
                    } catch (MacException macException) {
                        macException.printStackTrace();
                        Snackbar.make(getCoordinatorLayout(), getString(R.string.string_errore_pagamento, macException.getMessage()), Snackbar.LENGTH_SHORT).show();
                        cancelOrder(order, macException.getMessage());
                    }
                }
            } else {
                Snackbar.make(getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
            }
        }));
    }

    private void cancelOrder(Order order, String message) {
        // Sent without waiting. Success shows nothing, and only an error shows a snackbar.
        CancelOrder cancelOrder = new CancelOrder(order.getId(), message);
        Singletons.getInstance().getApiClient().executeAPICall(cancelOrder, ((abstractAPICall, e) -> {
            if (e != null) {
                Snackbar.make(getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * The dialog's button leads on: a logged-in user sees the paid SIM again through mySIM with
     * the order's number, which refetches the SIMs. Anyone else sees the top-up screen.
     */
    public void orderCompleted(Order order) {
        new android.app.AlertDialog.Builder(MainActivity.this)
                .setMessage(getResources().getString(R.string.message_ordine_completato))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (Singletons.getInstance().loginSession().isLogged()) {
                            mySIM(order.getPhoneNumber());
                        } else {
                            topUp();
                        }
                    }
                }).show();
    }

    @Override
    public void goBack() {
        // popBackStackImmediate pops at once instead of scheduling it. With an empty back stack,
        // the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void selectSIM(SIM sim) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        Log.d("selectSIM", "+++++++++++++++++++++++++++++++++");
        // Logs the back-stack names from top to bottom between two marker lines, for reading in
        // logcat.
        for (int i = count - 1; i >= 0; i--) {
            Log.i("selectSIM", fragmentManager.getBackStackEntryAt(i).getName());
        }
        Log.d("selectSIM", "---------------------------------");
        // The top back-stack entry name decides where the chosen SIM goes, and an empty back stack
        // counts as "sim". Names other than "sim", "topup" and "topup_history" only store the
        // selected number and navigate nowhere.
        String action = count > 0 ? fragmentManager.getBackStackEntryAt(count - 1).getName() : "sim";
        if (Singletons.getInstance().loginSession().isLogged()) {
            Singletons.getInstance().loginSession().setSelectedPhoneNumber(sim.getPhoneNumber());
        }
        if ("sim".equals(action)) {
            viewSIM(sim);
        } else if ("topup".equals(action)) {
            goToTopupPackage(sim);
        } else if ("topup_history".equals(action)) {
            goToTopupHistory(sim);
        }
    }

    @Override
    public void closeSIMList() {
        // Removes the last fragment in the manager's list, which is the SIM list once goToSIMList
        // has added it on top. An empty list would throw IndexOutOfBoundsException.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        transaction.remove(fragments.get(fragments.size() - 1));
        transaction.commit();
    }

    /**
     * Shows a custom notice after login, at most until the user closes it within a fixed window.
     * The notice appears only when the session has at least one tlc entry, the last close was
     * before the window start, and now is before the window end. Any exception is printed and
     * swallowed, so a failure here never interrupts the login flow.
     */
    public void showLoginAlert() {
        try {
            long end = System.currentTimeMillis();
            SharedPreferences prefs = getPreferences(MODE_PRIVATE);
            // Read from this activity's own preferences file. The default 0 means never closed,
            // which is always earlier than the window start.
            long lastClose = prefs.getLong("alert_mobile_close_time", 0);
            long start = 0;
            try {
                // Both window bounds come from fixed timestamp strings. If parsing fails, start
                // stays 0 and end keeps the current time taken above, so the later time check
                // fails and nothing is shown.
                start = DateUtils.parseDate("2021-01-08 00:00:00", "yyyy-MM-dd HH:mm:ss").getTime();
                end = DateUtils.parseDate("2021-03-01 00:00:00", "yyyy-MM-dd HH:mm:ss").getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (Singletons.getInstance().loginSession().getTlcs() != null && Singletons.getInstance().loginSession().getTlcs().size() > 0 && lastClose < start && System.currentTimeMillis() < end) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View alertLayout = getLayoutInflater().inflate(R.layout.alert_custom, null);
                builder.setView(alertLayout);
                final AlertDialog alertDialog = builder.create();
                // A transparent window background lets only the custom layout's own shape show.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View.OnClickListener listener = v -> {
                    // Storing the close time makes lastClose at least the window start, so the
                    // notice is not shown again in the same window. commit writes before the
                    // dialog is dismissed.
                    prefs.edit().putLong("alert_mobile_close_time", System.currentTimeMillis()).commit();
                    alertDialog.dismiss();
                };

                alertLayout.findViewById(R.id.btn_close).setOnClickListener(listener);

                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
