/*
 * Shows the premium program screen. When the view is created it asks the API for a user alert for
 * the "premium" context, and the reply decides what follows. It either shows the alert in a
 * dialog, shows an alert image in place of the content, or goes straight to the premium data. The
 * premium widgets start hidden, and only loadPremiumData makes them visible, styles them and
 * fetches the point total and registration state. After that reply, the button opens a portal URL
 * built from the login session's access values and a timestamp-based hash.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentBrimerenPremiumFragmentBinding;
import it.brimeren.eneganmia.models.UserAlert;
import it.brimeren.eneganmia.network.models.apicalls.GetPremium;
import it.brimeren.eneganmia.network.models.apicalls.GetUserAlert;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.utils.Utils;
import it.brimeren.eneganmia.utils.XmlUtils;
import it.brimeren.eneganmia.widget.InfoDialog;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("ConstantConditions")
public class BrimerenPremiumFragment extends Fragment {

    /**
     * Set in onCreateView and used by every other method and callback here, so nothing below may
     * run before the view is inflated.
     */
    FragmentBrimerenPremiumFragmentBinding binding;

    public BrimerenPremiumFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brimeren_premium_fragment, container, false);
        // Hidden until the alert check decides whether the premium content may appear at all.
        togglePremiumData(View.GONE);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        GetUserAlert apiCall = new GetUserAlert(122, "premium");

        Singletons.getInstance().getApiClient().executeAPICall(apiCall, (call, e) -> {
            // The user may have left the screen before the reply; nothing is shown then.
            if (getActivity() == null) {
                return;
            }
            // An alert whose severity is not NONE and which has no image URL opens a dialog. One
            // with an image URL replaces the content with that image and never loads premium data.
            // No alert, severity NONE or a failed request each load the premium data directly.
            if (e == null) {
                GetUserAlert apiGetUserAlert = (GetUserAlert) call;
                if (apiGetUserAlert.getUserAlert() != null && apiGetUserAlert.getUserAlert().getSeverity() != UserAlert.Severity.NONE) {

                    if( StringUtils.isEmpty(apiGetUserAlert.getUserAlert().getImageURL())) {
                        InfoDialog d = new InfoDialog(getActivity());
                        d.show();
                        d.getTitle().setText(apiGetUserAlert.getUserAlert().getTitle());
                        d.getMessage().setText(apiGetUserAlert.getUserAlert().getMessage());
                        d.getButton().setText("Ho capito, Grazie");
                        d.getButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Loading only after the button press keeps the premium content
                                // hidden until the user has acknowledged the alert.
                                d.dismiss();
                                loadPremiumData();
                            }
                        });
                    }
                    else {
                        // The widgets stay hidden so the image is the only content, and
                        // Glide.with(this) ties the image load to this fragment's lifecycle.
                        togglePremiumData(View.GONE);
                        binding.infoImage.setVisibility(View.VISIBLE);
                        Glide.with(this).load(apiGetUserAlert.getUserAlert().getImageURL()).into(binding.infoImage);
                    }
                } else {
                    loadPremiumData();
                }
            } else {
                // A failed alert request does not block the screen: the premium data still loads
                // and the error text appears in a Snackbar over this view.
                loadPremiumData();
                Snackbar.make(view, e.getErrorDescription(), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows or hides the seven premium widgets as one group; the info image is handled separately
     * by the caller.
     */
    private void togglePremiumData(final int visibility) {
        binding.premiumTitle.setVisibility(visibility);
        binding.premiumSubtitle.setVisibility(visibility);
        binding.totalPoints1.setVisibility(visibility);
        binding.totalPoints2.setVisibility(visibility);
        binding.totalPoints3.setVisibility(visibility);
        binding.premiumDescription.setVisibility(visibility);
        binding.premiumButton.setVisibility(visibility);
    }

    private void loadPremiumData() {
        // The widgets become visible before the request returns, so they show the layout's default
        // texts until the reply fills them in.
        togglePremiumData(View.VISIBLE);
        Typeface fontBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/PFSquareSansProBold.ttf");
        Typeface fontRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/PFSquareSansProRegular.ttf");
        Typeface fontHead = Typeface.createFromAsset(getContext().getAssets(), "fonts/NovecentoWideBold.otf");

        binding.premiumTitle.setTypeface(fontHead);
        binding.premiumSubtitle.setTypeface(fontHead);

        binding.totalPoints1.setTypeface(fontBold);
        binding.totalPoints2.setTypeface(fontBold);
        binding.totalPoints3.setTypeface(fontBold);
        binding.premiumDescription.setTypeface(fontRegular);

        int orange = getResources().getColor(R.color.colorAccent);
        int black = getResources().getColor(android.R.color.black);
        // Gives the button rounded corners drawn with the accent color and black.
        XmlUtils.setRoundCorners(binding.premiumButton, 8.0f, 1, orange, black);

        GetPremium apiCall = new GetPremium();

        Singletons.getInstance().getApiClient().executeAPICall(apiCall, (call, e) -> {
            if (e == null) {
                GetPremium apicall = (GetPremium) call;
                int punti = apicall.getPremium().getPunti();
                // The point total is shown as plain integer text, so 250 becomes "250".
                binding.totalPoints2.setText(punti + "");

                // Only registered users get new title, subtitle and description texts; everyone
                // else keeps the layout's texts.
                if (apicall.getPremium().getRegistrato()) {
                    binding.premiumTitle.setText("SEI ISCRITTO");
                    binding.premiumSubtitle.setText("A BRIMEREN PREMIUM E");
                    binding.premiumDescription.setText("Scopri subito tutti i premi a te riservati!");
                }

                // The click listener is set only after a successful reply, so after a failure this
                // code attaches no action to the button.
                binding.premiumButton.setOnClickListener(view -> {

                    // Seconds since the epoch taken at click time; for example, 5123 ms gives "5".
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    String ac_access_a = Singletons.getInstance().loginSession().getAc_access_a();
                    String ac_access_b = Singletons.getInstance().loginSession().getAc_access_b();

                    // The third value is the MD5 of a fixed prefix followed by that timestamp, so
                    // it differs for each second the button is pressed.
                    String ac_access_c = Utils.md5("YOUR_TOKEN_SALT" + timestamp);

                    // Each placeholder in the URL resource is replaced in turn by the two session
                    // values and the hash; String.replace leaves the URL unchanged for any
                    // placeholder it does not contain.
                    String URL = getString(R.string.url_premium_portal);
                    URL = URL.replace("<PARAMETRO_A>", ac_access_a);
                    URL = URL.replace("<PARAMETRO_B>", ac_access_b);
                    URL = URL.replace("<PARAMETRO_C>", ac_access_c);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(URL));
                    startActivity(intent);

                });

            } else {
                // The guard covers a reply that arrives after the fragment has left its activity,
                // and the cast requires the host to be MainActivity.
                if (getActivity() != null)
                    Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "Errore nel recupero dati dell'operazione premium", Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
