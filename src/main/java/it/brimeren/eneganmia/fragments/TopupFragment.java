/*
 * Phone-number entry step of a top-up. The user types a number twice, and onNextClick validates
 * both fields. If they agree, it passes a SIM built from the number to the host's
 * goToTopupPackage. The host is captured as a TopupListener in onAttach and dropped in onDetach,
 * so the click handlers work only while the fragment is attached. Error display and focus use
 * helpers inherited from FormFragment.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTopupBinding;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.utils.AndroidUtils;

public class TopupFragment extends FormFragment {

    FragmentTopupBinding binding;

    private TopupListener mListener;
    public TopupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through data binding, so onViewCreated can set the handlers variable and
        // validate can read the fields through the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup, container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands this fragment to the binding's handlers variable, so layout expressions can call
        // its public methods such as onNextClick and goBack.
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot take navigation calls, rather than later on a
        // click.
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

    public void onNextClick() {
        AndroidUtils.closeSoftKeyboard(getActivity());

        // Only a validated number reaches the listener. The SIM is built from the first field's
        // text, trimmed as validate() checks it.
        if(validate())
            mListener.goToTopupPackage(new SIM(binding.phoneNumber.getText().toString().trim()));
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty number, then empty
     * confirmation, then a mismatch. The failing field gets an error and focus. Both texts are
     * trimmed first, so " 123 " and "123" match.
     */
    private boolean validate(){
        String phoneNumber = binding.phoneNumber.getText().toString().trim();
        if (phoneNumber.isEmpty() || TextUtils.isEmpty(phoneNumber)) {
            binding.inputLayoutPhoneNumber.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.phoneNumber);
            requestFocus(binding.phoneNumber);
            return false;
        } else {
            binding.inputLayoutPhoneNumber.setErrorEnabled(false);
        }

        String phoneNumberConfirmation = binding.phoneNumberConfirmation.getText().toString().trim();
        if (phoneNumberConfirmation.isEmpty() || TextUtils.isEmpty(phoneNumberConfirmation)) {
            binding.inputLayoutPhoneNumberConfirmation.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.phoneNumberConfirmation);
            requestFocus(binding.phoneNumberConfirmation);
            return false;
        }
        if(!phoneNumber.equals(phoneNumberConfirmation)){
            binding.inputLayoutPhoneNumberConfirmation.setError(getActivity().getString(R.string.string_i_numeri_di_telefono_non_corrispondono));
            updateEditTextBackground(binding.phoneNumberConfirmation);
            requestFocus(binding.phoneNumberConfirmation);
            return false;
        } else {
            binding.inputLayoutPhoneNumberConfirmation.setErrorEnabled(false);
        }

        return true;
    }

    public void goBack(){
        mListener.goBack();
    }
}
