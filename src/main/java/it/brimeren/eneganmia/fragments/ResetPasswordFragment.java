/*
 * Runs a two-step password reset: the outer fragment sends clientCode and fiscalCode, and the
 * nested ConfirmationFragment then sends a reset code with a new password. Each step closes the
 * soft keyboard and validates its fields. It then shows a non-cancelable waiting dialog and runs
 * its APICall through the shared API client from Singletons. On success the step calls the host,
 * resetPasswordConfirmation after step one or resetPasswordSuccessful after step two, so the host
 * decides what screen comes next. On failure the error description appears in a Snackbar on the
 * MainActivity coordinator layout. Both fragments need their host activity to implement
 * ResetPasswordFragmentListener, which onAttach enforces.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentResetPasswordBinding;
import it.brimeren.eneganmia.databinding.FragmentResetPasswordConfirmationBinding;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.apicalls.SendResetPassword;
import it.brimeren.eneganmia.network.models.apicalls.SendResetPasswordConfirmation;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.HashSet;
import java.util.Set;

public class ResetPasswordFragment extends FormFragment {

    /**
     * Set in onAttach and cleared in onDetach; an API callback that arrives after detach finds
     * null and skips the host call.
     */
    private ResetPasswordFragmentListener mListener;
    /**
     * Created in onCreateView; onViewCreated, validate and the click handlers all read fields
     * through it, so none of them may run before the view exists.
     */
    FragmentResetPasswordBinding binding;


    /**
     * Extends LoginFragment.LoginFragmentListener so onSignUpClick can call signUp on the same
     * host object.
     */
    public interface ResetPasswordFragmentListener extends LoginFragment.LoginFragmentListener {
        void resetPasswordConfirmation();
        void resetPasswordSuccessful();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)  {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the layout's handler expressions this fragment, so they can reach its public click
        // methods.
        binding.setHandlers(this);

        // Suggerimenti di autocompletamento con i codici cliente salvati
        SharedPreferences sharedPref = getContext().getSharedPreferences(getContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // An empty HashSet is the default when nothing is stored, so the adapter then gets an
        // empty array and offers no suggestions; the order of the stored set is not defined.
        Set<String> usernames = sharedPref.getStringSet(getContext().getString(R.string.usernames_key), new HashSet<>());

        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, usernames.toArray(new String[usernames.size()]));
        binding.clientCode.setAdapter(mAdapter);
        // AutoCompleteTextView applies a threshold of 1 to values of 0 or below, so suggestions
        // appear after the first typed character.
        binding.clientCode.setThreshold(0);
    }

    public void onResetPasswordClick() {
        // The keyboard closes on every click, whether or not validation passes.
        AndroidUtils.closeSoftKeyboard(getActivity());
        if(validate()) {
            // Non-cancelable so the user cannot dismiss it while the request runs; the callback
            // dismisses it first on both the success and error paths.
            AlertDialog waiting_dialog = new AlertDialog.Builder(getActivity())
                    .setView(R.layout.load_more_content)
                    .setCancelable(false).create();
            waiting_dialog.show();

            // The raw text is sent although validate checked trimmed copies: " A1 " passes
            // validation and goes out with its spaces.
            APICall apiCall = new SendResetPassword(binding.clientCode.getText().toString(), binding.fiscalCode.getText().toString());
            // The callback receives the call and an error object; a null error is the only success
            // case.
            Singletons.getInstance().getApiClient().executeAPICall(apiCall, ((call, error) -> {
                waiting_dialog.dismiss();
                if (error == null) {
                    // Proseguo
                    if (mListener != null) {
                        mListener.resetPasswordConfirmation();
                    }
                } else {
                    // Mostro l'errore
                    if (getActivity() != null) {
                        // Casts the host to MainActivity, so this error path needs a MainActivity
                        // host in addition to the listener interface.
                        Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG)
                                .show();
                    }
                }
            }));
        }
    }

    /**
     * Checks clientCode, then fiscalCode, and stops at the first blank one: it sets the error,
     * restyles the field and moves focus there. A field that passes has its earlier error cleared.
     * If both are blank, only clientCode is marked, and fiscalCode keeps whatever error state it
     * had.
     */
    public boolean validate() {
        String codice_cliente = binding.clientCode.getText().toString().trim();
        String codice_fiscale = binding.fiscalCode.getText().toString().trim();

        // Whitespace-only input counts as empty because the value was trimmed above.
        if (codice_cliente.isEmpty() || TextUtils.isEmpty(codice_cliente)) {
            binding.inputLayoutClientCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.clientCode);
            requestFocus(binding.clientCode);
            return false;
        } else {
            binding.inputLayoutClientCode.setErrorEnabled(false);
        }
        if (codice_fiscale.isEmpty() || TextUtils.isEmpty(codice_fiscale)) {
            binding.inputLayoutFiscalCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.fiscalCode);
            requestFocus(binding.fiscalCode);
            return false;
        } else {
            binding.inputLayoutFiscalCode.setErrorEnabled(false);
        }
        return true;
    }

    public void onSignUpClick() {
        // Assumes the fragment is attached, since mListener is null outside onAttach and onDetach.
        mListener.signUp();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the interface fails here at attach time rather than at the first
        // callback.
        if (context instanceof ResetPasswordFragment.ResetPasswordFragmentListener) {
            mListener = (ResetPasswordFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ResetPasswordFragment.ResetPasswordFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }




    /**
     * Second step of the reset. It is static and nested, has its own binding and listener, and
     * follows the same attach rules as the outer fragment.
     */
    public static class ConfirmationFragment extends FormFragment {

        /**
         * Same lifecycle rule as the outer field: valid only between onAttach and onDetach.
         */
        private ResetPasswordFragmentListener mListener;
        FragmentResetPasswordConfirmationBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates the confirmation layout; its binding supplies code, password,
            // passwordConfirmation and their input layouts.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password_confirmation, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            binding.setHandlers(this);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (context instanceof ResetPasswordFragmentListener) {
                mListener = (ResetPasswordFragmentListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement ResetPasswordFragment.ResetPasswordFragmentListener");
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            mListener = null;
        }


        /**
         * Same flow as onResetPasswordClick, with a different request and a different success
         * callback.
         */
        public void onConfirmResetPasswordClick() {
            AndroidUtils.closeSoftKeyboard(getActivity());
            if (validate()) {
                AlertDialog waiting_dialog = new AlertDialog.Builder(getActivity()).
                        setView(R.layout.load_more_content)
                        .setCancelable(false).create();
                waiting_dialog.show();

                // The password is sent untrimmed, as validate() matched it with its
                // confirmation.
                APICall apiCall = new SendResetPasswordConfirmation(binding.code.getText().toString(), binding.password.getText().toString());
                Singletons.getInstance().getApiClient().executeAPICall(apiCall, ((call, error) -> {
                    waiting_dialog.dismiss();
                    if (error == null) {
                        // Proseguo
                        if (mListener != null) {
                            // Tells the host the new password was accepted; which screen follows
                            // is up to the host.
                            mListener.resetPasswordSuccessful();
                        }

                    } else {
                        // Mostro l'errore
                        if (getActivity() != null) {
                            Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG)
                                    .show();
                        }
                    }
                }));

            }
        }

        /**
         * Checks in order: the code, the password, the confirmation, and then whether the password
         * and confirmation match. It stops at the first failure and marks that field. Blank tests
         * use trimmed copies, but the match uses the raw text.
         */
        public boolean validate() {
            String codice_reset = binding.code.getText().toString().trim();
            String password = binding.password.getText().toString().trim();
            String password_conferma = binding.passwordConfirmation.getText().toString().trim();

            if (codice_reset.isEmpty() || TextUtils.isEmpty(codice_reset)) {
                binding.inputLayoutCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
                updateEditTextBackground(binding.code);
                requestFocus(binding.code);
                return false;
            } else {
                binding.inputLayoutCode.setErrorEnabled(false);
            }
            if (password.isEmpty() || TextUtils.isEmpty(password)) {
                binding.inputLayoutPassword.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
                updateEditTextBackground(binding.password);
                requestFocus(binding.password);
                return false;
            } else {
                binding.inputLayoutPassword.setErrorEnabled(false);
            }
            if (password_conferma.isEmpty() || TextUtils.isEmpty(password_conferma)) {
                binding.inputLayoutPasswordConfirmation.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
                updateEditTextBackground(binding.passwordConfirmation);
                requestFocus(binding.passwordConfirmation);
                return false;
            } else {
                // Compared only after both values are non-empty, untrimmed as the password is
                // sent. The comparison is exact and case-sensitive.
                if (!binding.password.getText().toString().equals(binding.passwordConfirmation.getText().toString())) {
                    // Example: "abc" and "abc " both pass the blank checks, but the raw strings
                    // differ, so the mismatch message is shown on the confirmation field.
                    binding.inputLayoutPasswordConfirmation.setError(getActivity().getString(R.string.string_le_password_inserite_non_corrispondono));
                    updateEditTextBackground(binding.passwordConfirmation);
                    requestFocus(binding.passwordConfirmation);
                    return false;
                } else {
                    binding.inputLayoutPasswordConfirmation.setErrorEnabled(false);
                }
            }
            return true;
        }
    }
}
