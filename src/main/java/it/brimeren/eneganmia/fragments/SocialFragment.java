/*
 * Opens a social page or news page in another app when the user taps one of the layout's icon
 * views. goToSocialPage picks a URL from the tapped view's id, and openWebUrl launches an
 * ACTION_VIEW intent for it. If no installed app can handle that intent, a Snackbar asks the user
 * to install a browser.
 */
package it.brimeren.eneganmia.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentSocialBinding;

public class SocialFragment extends Fragment {
    FragmentSocialBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social, container, false);
        // Registers this fragment as the layout's handlers object, letting views in the layout
        // invoke goToSocialPage with themselves as the argument.
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void goToSocialPage(View view) {
        String url;

        // Maps each icon's view id to a fixed URL. Any other id falls through to the default
        // general page, so url is always assigned before use.
        switch (view.getId()) {
            case R.id.facebook:
                url = "https://www.facebook.com/examplecompany";
                break;
            case R.id.instagram:
                url = "https://www.instagram.com/examplecompany/";
                break;
            case R.id.twitter:
                url = "https://twitter.com/examplecompany";
                break;
            case R.id.googleplus:
                url = "https://plus.google.com/+examplecompany";
                break;
            case R.id.youtube:
                url = "https://www.youtube.com/user/examplecompany";
                break;
            case R.id.linkedin:
                url = "https://it.linkedin.com/company/examplecompany";
                break;
            default:
                url = "https://www.company.example/notizie/social-media/";
                break;
        }

        openWebUrl(url);
    }

    private void openWebUrl(String url) {
        try {
            // The system resolves an http(s) URI to a browser or an app that handles that link,
            // and startActivity throws ActivityNotFoundException when none exists.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            // The Snackbar needs MainActivity's coordinator layout, so it is skipped when the
            // fragment is detached. The cast assumes MainActivity is the host.
            if (getActivity() != null) {
                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "Nessuna applicazione può completare l'azione.Per favore installa un browser", Snackbar.LENGTH_LONG).show();
            }
            e.printStackTrace();
        }
    }
}
