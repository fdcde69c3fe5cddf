/*
 * First step of a light self-reading for one POD: it shows the POD code and lets the user choose
 * between two meter options. The POD travels in the fragment arguments through newInstance and is
 * read back in onCreate. eletricMeter and eletricMeter2 are kept mutually exclusive by their click
 * listeners, with eletricMeter checked at start. With eletricMeter checked, onNextStepPressed
 * hands the POD to the host's goToNextStepNewEletricMeter; otherwise it shows a dialog that can
 * open the phone dialer.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingLightFirstPageBinding;
import it.brimeren.eneganmia.models.POD;

public class SelfReadingLightFirstPageFragment extends Fragment {

    // Arguments
    private static final String ARG_POD = "pod";

    // Variables
    private POD pod;
    /**
     * Set in onAttach and cleared in onDetach; onNextStepPressed does nothing while it is null.
     */
    private SelfReadingLightFirstPageFragmentListener mListener;
    // Bindings
    FragmentSelfReadingLightFirstPageBinding binding;

    // Methods
    public SelfReadingLightFirstPageFragment() {}

    /**
     * Build the fragment here so the POD lives in the arguments and survives recreation;
     * putSerializable requires POD to be Serializable.
     */
    public static SelfReadingLightFirstPageFragment newInstance(POD pod) {
        SelfReadingLightFirstPageFragment fragment = new SelfReadingLightFirstPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_POD, pod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments pod stays null and onViewCreated would fail on getCodePOD.
            pod = (POD) getArguments().getSerializable(ARG_POD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_light_first_page, container, false);
        binding.setHandlers(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.codePod.setText(pod.getCodePOD());
        // The first option starts selected; each listener forces its own box checked and the other
        // unchecked, so clicking an already checked box leaves exactly one checked.
        binding.eletricMeter.setChecked(true);
        binding.eletricMeter2.setChecked(false);
        binding.eletricMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.eletricMeter.setChecked(true);
                binding.eletricMeter2.setChecked(false);
            }
        });

        binding.eletricMeter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.eletricMeter2.setChecked(true);
                binding.eletricMeter.setChecked(false);
            }
        });
    }

    public void goBack() {

        if (getActivity() != null) {

            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void onNextStepPressed() {

        if (mListener != null) {

            // Only the first option continues in the app; the second leads to the phone dialog.
            if (binding.eletricMeter.isChecked()) {

                mListener.goToNextStepNewEletricMeter(pod);

            } else {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setMessage("Per comunicare l'autolettura del tuo contatore contatta questo numero 800 000 000");
                        alertDialog.setPositiveButton("Chiama", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:800000000"));
                                startActivity(intent);
                            }
                        });
                        alertDialog.setNegativeButton("Chiudi", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SelfReadingLightFirstPageFragmentListener) {

            mListener = (SelfReadingLightFirstPageFragmentListener) context;

        } else {

            // Fails at attach time when the host cannot receive the next-step callback.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the reference to the detached activity; onNextStepPressed checks for null before
        // calling it.
        mListener = null;
    }

    public interface SelfReadingLightFirstPageFragmentListener {

        void goToNextStepOldEletricMeter(POD pod);
        void goToNextStepNewEletricMeter(POD pod);
    }
}
