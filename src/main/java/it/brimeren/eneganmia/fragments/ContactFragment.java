/*
 * Shows the contact screen and registers itself with the data-bound layout as its handlers. Each
 * dial method reads a number from string resources and passes it to call(), which opens the phone
 * dialer with that number filled in.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentContactBinding;

public class ContactFragment extends Fragment {

    FragmentContactBinding binding;

    public ContactFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the data-bound layout, where its public dial methods can be
        // reached as handlers.
        binding.setHandlers(this);
    }

    public void callBusiness(){
        call(getString(R.string.number_business_client));
    }
    public void callPrivate(){
        call(getString(R.string.number_private_client));
    }
    public void callPA(){
        call(getString(R.string.number_pa_big_client));
    }

    public void callBusinessMobile(){
        call(getString(R.string.contact_business_mobile));
    }
    public void callPrivateMobile(){
        call(getString(R.string.contact_private_mobile));
    }
    public void callPAMobile(){
        call(getString(R.string.contact_pa_mobile));
    }


    public void call(String number){
        // With the tel: scheme, ACTION_DIAL opens the dialer with the number filled in and the
        // user still has to start the call, so no call permission is needed.
        String urlNumber = "tel:"+number;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlNumber));
        startActivity(intent);
    }


}
