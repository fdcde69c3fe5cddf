/*
 * Shows a static information screen whose only runtime work is loading its banner image with Glide
 * once the view exists.
 */
package it.brimeren.eneganmia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentGreenEnergyBinding;

@SuppressWarnings("ConstantConditions")
public class GreenEnergyFragment extends Fragment {
    FragmentGreenEnergyBinding binding;

    public GreenEnergyFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_green_energy, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done in onViewCreated because binding is set only in onCreateView; fitCenter keeps the
        // whole banner visible inside its view.
        Glide.with(getActivity()).load(R.drawable.banner_green).fitCenter().into(binding.bannerEnergiaVerde);
    }
}
