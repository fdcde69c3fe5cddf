/*
 * Shows a contact screen whose layout calls these public methods through data binding; each one
 * opens the phone dialer with a fixed number already filled in.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentContactMylifeBinding;

public class ContactMyLifeFragment extends Fragment {

    FragmentContactMylifeBinding binding;

    public ContactMyLifeFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_mylife, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding this fragment as the handler object lets the layout's click expressions reach
        // callBusiness and callPrivate.
        binding.setHandlers(this);
    }

    //CALL
    public void callBusiness() {
        call("800000000");
    }

    public void callPrivate() {
        call("0600000000");
    }

    /**
     * ACTION_DIAL only pre-fills the dialer with the "tel:" URI built from the number, and the
     * user still has to start the call, so no call permission is needed.
     */
    public void call(String number) {
        String tel = "tel:" + number;
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel));
        startActivity(callIntent);
    }

}
