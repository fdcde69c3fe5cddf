/*
 * Shows how much CO2 the user's supply has saved and lets them share the monthly figure. When the
 * view is created it loads a banner image and, if the session has at least one POD, requests the
 * CO2 figures; otherwise it shows the no-contract panel instead. A successful response fills the
 * texts, stores the result in co2 and enables the three share buttons. Sharing on Facebook or
 * Twitter first posts the user's name and CO2 values to get a uid, then builds a link from it. The
 * third button opens an external app via a URI scheme, falling back to its store page.
 */
package it.brimeren.eneganmia.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentHowMuchGreenBinding;
import it.brimeren.eneganmia.models.CO2;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetCO2;
import it.brimeren.eneganmia.utils.Singletons;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class HowMuchGreenFragment extends Fragment {

    FragmentHowMuchGreenBinding binding;
    /**
     * Result of the last successful getCO2 call, null until then; every share path reads it, so
     * the share buttons stay disabled until it is set.
     */
    private CO2 co2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_how_much_green, container, false);
        // Exposes this fragment to the layout as its handlers variable, so the layout's click
        // bindings can reach the public methods below.
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getActivity())
                .load(R.drawable.banner_how_much_green)
                .centerCrop()
                .transition(new DrawableTransitionOptions().crossFade())
                .into(binding.bannerHowMuchGreen);

        // Disabled until getCO2 succeeds, because the share handlers dereference co2.
        binding.facebook.setEnabled(false);
        binding.twitter.setEnabled(false);
        binding.greenApes.setEnabled(false);

        // With no POD there is nothing to measure, so no request is made and the main panel is
        // hidden in favour of the no-contract panel.
        if(Singletons.getInstance().loginSession().getPods().size()>0) this.getCO2(); else {
            binding.noLightContract.setVisibility(View.VISIBLE);
            binding.howMuchGreen.setVisibility(View.GONE);
        }
    }

    public void getCO2()
    {
        GetCO2 apiCall = new GetCO2();
        Singletons.getInstance().getApiClient().executeAPICall(apiCall, new APIResponseHandler() {
            @Override
            public void onComplete(APICall APICall, APIError apiError) {
                if(apiError == null) {
                    GetCO2 record = ((GetCO2) APICall);

                    // Stored before the buttons are enabled, so any later share click finds a
                    // non-null value.
                    co2 = record.getCo2();
                    binding.facebook.setEnabled(true);
                    binding.twitter.setEnabled(true);
                    binding.greenApes.setEnabled(true);

                    binding.textView2.setText("Grazie a te, nel mese di " + co2.getCo2LastMonthName() + " abbiamo risparmiato all'ambiente ");
                    binding.textView3.setText("... e da quando hai attivato la fornitura il tuo risparmio complessivo è stato circa di");
                    binding.co2All.setText(String.format(Locale.ITALY, "%s kg di CO2", co2.getCo2Total()));
                    binding.co2Month.setText(String.format(Locale.ITALY, "%s kg di CO2*", co2.getCo2Month()));
                } else {
                    // On failure the buttons stay disabled; the error text goes to the activity's
                    // coordinator layout, and nothing is shown if the fragment is already
                    // detached.
                    if(getActivity() != null) Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), apiError.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    public void goToContactUs() {
        if(getActivity() != null) ((MainActivity)getActivity()).goToContactUs();
    }

    public void shareOnFacebook(String uid) {
        co2.getCo2Month();

        // If the Facebook share dialog cannot show link content, the click does nothing.
        if(ShareDialog.canShow(ShareLinkContent.class)) {
            // The link is the configured share base URL with the uid appended; the title carries
            // the monthly kg figure.
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(getString(R.string.url_green_share) + uid))
                    .setContentTitle(String.format(Locale.ITALY,"Lo scorso mese ho risparmiato %s kg di CO2", co2.getCo2Month()))
                    .setContentDescription("Con Luxora sono Green")
                    .setQuote("Con Luxora sono Green")
                    .setImageUrl(Uri.parse(getString(R.string.url_green_share_image)))
                    .build();

            ShareDialog.show(this, content);
        }
    }

    public void shareOnTwitter(final String uid) {

        // Base URL of the shortening service; the uid is appended at the request below and the
        // response body is the short link.
        String shortURL = getString(R.string.url_shortener);

        APIStringRequest shareStringRequest = new APIStringRequest(this.getContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) {
                // The user may have left the screen before the short link arrived.
                if (getActivity() == null) {
                    return;
                }
                // The whole tweet text, including the short link, is URL-encoded into the intent's
                // text parameter so spaces and symbols survive in the query string.
                String twitterUrl = String.format("https://twitter.com/intent/tweet?text=%s", urlEncode(String.format(Locale.ITALY, "Quanto sei Green? - Lo scorso mese ho risparmiato %s kg di CO2 Con @LuxoraEnergia sono #green! %s", co2.getCo2Month(), response)));

                Intent intent =  new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
                // Pins the intent to an installed package whose name starts with com.twitter; if
                // several match, the last one wins, and if none match the intent stays open to any
                // handler, such as a browser.
                for (ResolveInfo info : getActivity().getPackageManager().queryIntentActivities(intent, 0)) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                        intent.setPackage(info.activityInfo.packageName);
                    }
                }

                startActivity(intent);
            }

            @Override
            public void onError(String error) {
                Log.d("error",error.toString());
            }
        });

        shareStringRequest.stringRequest(shortURL + uid);
    }

    public void getShareLinkUid(View v) {

        // The clicked view's tag picks the network; a tag other than "facebook" or "twitter" still
        // fetches a uid but shares nothing.
        final String social = v.getTag().toString();

        String consName = Singletons.getInstance().loginSession().getUser().getName();
        String co2Month = co2.getCo2Month();
        // Values are joined with pipes, for example a name, a total of 120 and a month of 10 give
        // "name|120|10".
        String input = consName + "|" + co2.getCo2Total() + "|" + co2Month;

        APIStringRequest encriptRequest = new APIStringRequest(this.getContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) {
                // The user may have left the screen before the uid arrived; nothing is shared then.
                if (getActivity() == null) {
                    return;
                }
                // Quotes are stripped because the uid may come back as a quoted string, for
                // example "\"ab12\"" becomes ab12.
                String uid = response.replace("\"","");

                if("facebook".equals(social)) {
                    shareOnFacebook(uid);
                }
                if("twitter".equals(social)) {
                    shareOnTwitter(uid);
                }
            }

            @Override
            public void onError(String error) {
                Log.d("error",error.toString());
            }
        });

        String requestUrl = getString(R.string.url_uid_encrypted);
        // The joined string is posted as the single parameter named "values".
        encriptRequest.postRequestSingleParam(requestUrl, input, "values");
    }

    public void shareOnGreenApes() {

        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The monthly CO2 value is appended to the configured scheme URI, so the receiving app
            // gets the figure in the link.
            i.setData(Uri.parse(getResources().getString(R.string.green_apes_co2_scheme) + co2.getCo2Month()));
            Log.e("Green Apes",i.getData().toString());
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            // Green Apes not installed: open its store page
            try {
                // No handler for the scheme, so the store app is tried, and then the store web
                // page if no store app exists either.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.greenapes.horizontalandroid")));
            } catch (ActivityNotFoundException ex2) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.greenapes.horizontalandroid")));
            }
        }
    }

    /**
     * Encodes with UTF-8 as form encoding, so spaces become '+'.
     */
    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not reached in
            // practice; rethrowing unchecked spares callers a checked exception.
            Log.wtf("Error", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + input);
        }
    }
}
