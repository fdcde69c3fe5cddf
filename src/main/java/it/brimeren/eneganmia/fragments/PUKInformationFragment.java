/*
 * Shows one SIM's phone number, alias, PUK and credit expiry date, and reveals the PUK only after
 * a tap. The SIM arrives in the arguments set by newInstance and is read in onCreateView. The
 * hosting activity must implement TopupListener, which goBack uses to navigate back.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentPukInformationBinding;
import it.brimeren.eneganmia.models.SIM;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class PUKInformationFragment extends Fragment {
    FragmentPukInformationBinding binding;

    /**
     * Set in onAttach and cleared in onDetach, so goBack works only while the fragment is
     * attached.
     */
    private TopupListener mListener;
    private SIM sim = null;

    /**
     * sim travels in the arguments, so the fragment must be built through this factory before
     * onCreateView runs.
     */
    public static PUKInformationFragment newInstance(SIM sim)
    {
        PUKInformationFragment fragment = new PUKInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("sim", sim);
        fragment.setArguments(args);
        return fragment;
    }

    public PUKInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_puk_information, container, false);
        // Needs the arguments set by newInstance; the fragment has no other way to receive the
        // SIM.
        sim = (SIM) getArguments().getSerializable("sim");

        binding.phoneNumber.setText(sim.getPhoneNumber());
        binding.simAlias.setText(sim.getAlias());

        // An empty or null alias hides its view instead of showing a blank line.
        if (StringUtils.isEmpty(sim.getAlias())) {
            binding.simAlias.setVisibility(View.GONE);
        }

        binding.puk.setText(sim.getPuk());
        // Formatted as day/month/year and wrapped in asterisks.
        binding.expirationDate.setText("*" + DateFormatUtils.format(sim.getCreditExpiryDate(), "dd/MM/yyyy") + "*");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that lacks TopupListener fails at once with a RuntimeException.
        if (context instanceof TopupListener) {
            mListener = (TopupListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TopupListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Swaps the reveal button for the PUK text, which onCreateView already filled.
     */
    public void onShowPUKClick() {
        binding.btnShowPuk.setVisibility(View.GONE);
        binding.puk.setVisibility(View.VISIBLE);
    }

    public void goBack() {
        mListener.goBack();
    }
}
