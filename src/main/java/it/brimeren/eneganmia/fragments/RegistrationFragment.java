/*
 * Runs a two-step sign-up. The outer fragment collects personal data, checks it field by field and
 * posts it as a SendRegistration call; the nested ConfirmationFragment then posts the code the
 * user received as a SendRegistrationConfirmation call. Both reach the hosting activity through
 * RegistrationFragmentListener, which they obtain in onAttach and drop in onDetach, and both show
 * server errors in a Snackbar on MainActivity's coordinator layout. They share one
 * SharedPreferences entry: the first step stores the time the activation code was sent and the
 * second removes it after success. When the Facebook flag is on, the form is prefilled from the
 * user's Graph profile, either at once or after a login made through the embedded button.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentRegistrationBinding;
import it.brimeren.eneganmia.databinding.FragmentRegistrationConfirmationBinding;
import it.brimeren.eneganmia.network.models.apicalls.SendRegistration;
import it.brimeren.eneganmia.network.models.apicalls.SendRegistrationConfirmation;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.widget.InfoDialog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to the layout as its handlers object. The hosting activity must implement
 * RegistrationFragmentListener or attaching fails.
 */
public class RegistrationFragment extends FormFragment {
    /**
     * Host activity, cast in onAttach. onViewCreated uses it without a null check, which holds
     * because onAttach runs before the view is created.
     */
    private RegistrationFragmentListener mListener;
    /**
     * Set in onCreateView and read by validate, onRegisterClick and the Graph callbacks, which
     * write the profile values into its fields.
     */
    FragmentRegistrationBinding binding;
    /**
     * Stays null unless Facebook login is enabled and the user is not yet logged in. In that case
     * it receives the login result through onActivityResult.
     */
    private CallbackManager callbackManager = null;

    /**
     * Adds the final-step callback to the login listener. The registrationConfirmation and
     * isLoggedInWithFacebook calls used in this file come from the inherited interface.
     */
    public interface RegistrationFragmentListener extends LoginFragment.LoginFragmentListener {
        void registrationSuccessful();
    }

    public RegistrationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through data binding with attachToRoot false, because the fragment manager adds
        // the returned root to the container itself.
        FragmentRegistrationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHandlers(this);
        // Builds the privacy checkbox label as HTML whose anchor points at the
        // privacy_agreement_url resource. Without the movement method set next, the link would
        // render but not respond to taps.
        binding.privacyAgreement.setText(Html.fromHtml("Ho preso visione dell'informativa in materia di trattamento dei dati personali (" + "<a href=\"" + getResources().getString(R.string.privacy_agreement_url) + "\">clicca per leggere</a>" + ")."));
        binding.privacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The client code info control opens an InfoDialog. Its title, message and button texts
        // are set on the dialog's own views after show().
        binding.infoClientCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoDialog dialog = new InfoDialog(getActivity());
                dialog.show();
                dialog.getTitle().setText(R.string.client_code_info_title);
                dialog.getMessage().setText(R.string.client_code_info_body);
                dialog.getButton().setText(R.string.client_code_info_confirm);
            }
        });

        // Facebook support depends on a boolean resource. When it is off, the login section is
        // hidden and no Graph request is made.
        if (getResources().getBoolean(R.bool.facebookLoginEnabled)) {
            binding.facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            // Already logged in: fetches the profile right away instead of registering a login
            // callback.
            if (mListener.isLoggedInWithFacebook()) {
                GraphRequest request = GraphRequest.newMeRequest(
                        AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // object is null when the request fails, e.g. without network.
                                if (object == null) {
                                    return;
                                }
                                try {
                                    // Keys are read in order, so a missing key stops at that
                                    // point. If "email" is absent, the names are filled but both
                                    // email fields keep their text. Both email fields get the same
                                    // address, so the match check in validate() passes.
                                    binding.firstName.setText(object.getString("first_name"));
                                    binding.lastName.setText(object.getString("last_name"));
                                    binding.email.setText(object.getString("email"));
                                    binding.emailConfirmation.setText(object.getString("email"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Asks the Graph API for only these fields. The names and email are the ones
                // copied into the form.
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            } else {
                // Not logged in: shows the Facebook button. Its result reaches the callback below
                // through callbackManager and onActivityResult.
                binding.layoutFacebookLogin.setVisibility(View.VISIBLE);
                callbackManager = CallbackManager.Factory.create();
                binding.facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
                // Tying the button to this fragment makes the login result come back through this
                // fragment's onActivityResult.
                binding.facebookLoginButton.setFragment(this);
                binding.facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // After a successful login the access token is current, so the same
                        // profile request as in the logged-in branch fills the form.
                        GraphRequest request = GraphRequest.newMeRequest(
                                AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        if (object == null) {
                                            return;
                                        }
                                        try {
                                            binding.firstName.setText(object.getString("first_name"));
                                            binding.lastName.setText(object.getString("last_name"));
                                            binding.email.setText(object.getString("email"));
                                            binding.emailConfirmation.setText(object.getString("email"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,first_name,last_name,email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    // Cancelling or failing the login leaves the form untouched for manual entry.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
            }
        } else {
            binding.layoutFacebookLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement the listener fails at attach time with a
        // RuntimeException.
        if (context instanceof RegistrationFragmentListener) {
            mListener = (RegistrationFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets in-flight API callbacks detect the detach, and the fragment
        // no longer holds the activity.
        mListener = null;
    }

    public void onRegisterClick() {
        AndroidUtils.closeSoftKeyboard(getActivity());
        // A failed check has already set the field's error and focused it, so nothing is sent.
        if (!validate()) {
            return;
        }
        // The non-cancelable dialog blocks further taps until the API callback dismisses it, on
        // success and on failure alike.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(R.layout.load_more_content).setCancelable(false).create();
        dialog.show();

        // Values are read raw from the fields; validate() checks trimmed copies, but matches the
        // passwords as typed. The confirmation fields are not sent.
        SendRegistration apiCall = new SendRegistration(binding.firstName.getText().toString(), binding.lastName.getText().toString(),
                binding.clientCode.getText().toString(), binding.fiscalCode.getText().toString(),
                binding.mobile.getText().toString(), binding.email.getText().toString(), binding.password.getText().toString());

        // The application context outlives this fragment, so the time is still stored when a
        // rotation has detached it before the reply.
        final Context context = getContext().getApplicationContext();
        // Dismisses the dialog first on both paths. On success it records the send time and moves
        // the host to the confirmation step; on failure it shows the server's error description.
        Singletons.getInstance().getApiClient().executeAPICall(apiCall, (call, error) -> {
            dialog.dismiss();
            if (error == null) {
                final SharedPreferences sharedPref =
                        context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                // Save the time when the activation code was sent.
                sharedPref.edit()
                        .putLong(context.getString(R.string.activation_code_key), System.currentTimeMillis())
                        .commit();
                // The listener is gone once the fragment is detached.
                if (mListener != null) {
                    mListener.registrationConfirmation();
                }
            } else {
                // Once detached, getActivity() is null and the error is dropped without a message.
                // The cast requires the host to be MainActivity.
                if (getActivity() != null) {
                    Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Checks fields in this order: privacy checkbox, names, client code, fiscal code, mobile,
     * email pair, password pair. It stops at the first failure, setting that field's error and
     * focusing it. Each passing field has its error cleared, so fields after the failing one keep
     * whatever error they showed before. Text is trimmed first, so a field holding only spaces
     * counts as empty.
     */
    private boolean validate() {
        if (!binding.privacyAgreement.isChecked()) {
            binding.inputLayoutPrivacyAgreement.setError(getActivity().getString(R.string.string_accettare_privacy));
            updateEditTextBackground(binding.privacyAgreement);
            requestFocus(binding.privacyAgreement);
            return false;
        } else {
            binding.inputLayoutPrivacyAgreement.setErrorEnabled(false);
        }

        final String firstName = binding.firstName.getText().toString().trim();
        if (firstName.isEmpty() || TextUtils.isEmpty(firstName)) {
            binding.inputLayoutFirstName.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.firstName);
            requestFocus(binding.firstName);
            return false;
        } else {
            binding.inputLayoutFirstName.setErrorEnabled(false);
        }

        final String lastName = binding.lastName.getText().toString().trim();
        if (lastName.isEmpty() || TextUtils.isEmpty(lastName)) {
            binding.inputLayoutLastName.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.lastName);
            requestFocus(binding.lastName);
            return false;
        } else {
            binding.inputLayoutLastName.setErrorEnabled(false);
        }

        final String clientCode = binding.clientCode.getText().toString().trim();
        if (clientCode.isEmpty() || TextUtils.isEmpty(clientCode)) {
            binding.inputLayoutClientCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.clientCode);
            requestFocus(binding.clientCode);
            return false;
        } else {
            binding.inputLayoutClientCode.setErrorEnabled(false);
        }

        final String fiscalCode = binding.fiscalCode.getText().toString().trim();
        if (fiscalCode.isEmpty() || TextUtils.isEmpty(fiscalCode)) {
            binding.inputLayoutFiscalCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.fiscalCode);
            requestFocus(binding.fiscalCode);
            return false;
        } else {
            binding.inputLayoutFiscalCode.setErrorEnabled(false);
        }

        final String mobile = binding.mobile.getText().toString().trim();
        if (mobile.isEmpty() || TextUtils.isEmpty(mobile)) {
            binding.inputLayoutMobile.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.mobile);
            requestFocus(binding.mobile);
            return false;
        } else {
            binding.inputLayoutMobile.setErrorEnabled(false);
        }

        final String email = binding.email.getText().toString().trim();
        if (email.isEmpty() || TextUtils.isEmpty(email)) {
            binding.inputLayoutEmail.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.email);
            requestFocus(binding.email);
            return false;
        } else {
            binding.inputLayoutEmail.setErrorEnabled(false);
        }

        final String emailConfirmation = binding.emailConfirmation.getText().toString().trim();
        if (emailConfirmation.isEmpty() || TextUtils.isEmpty(emailConfirmation)) {
            binding.inputLayoutEmailConfirmation.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.emailConfirmation);
            requestFocus(binding.emailConfirmation);
            return false;
        } else {
            if (!email.equals(emailConfirmation)) {
                binding.inputLayoutEmailConfirmation.setError(getActivity().getString(R.string.string_le_email_inserite_non_corrispondono));
                updateEditTextBackground(binding.emailConfirmation);
                requestFocus(binding.emailConfirmation);
                return false;
            } else {
                binding.inputLayoutEmailConfirmation.setErrorEnabled(false);
            }
        }

        // Emptiness is judged on the trimmed password, so "   " fails here, although spaces are
        // kept when the passwords are compared and sent.
        final String password = binding.password.getText().toString().trim();
        if (password.isEmpty() || TextUtils.isEmpty(password)) {
            binding.inputLayoutPassword.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.password);
            requestFocus(binding.password);
            return false;
        } else {
            binding.inputLayoutPassword.setErrorEnabled(false);
        }

        final String passwordConfirmation = binding.passwordConfirmation.getText().toString().trim();
        if (passwordConfirmation.isEmpty() || TextUtils.isEmpty(passwordConfirmation)) {
            binding.inputLayoutPasswordConfirmation.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.passwordConfirmation);
            requestFocus(binding.passwordConfirmation);
            return false;
        } else {
            // The comparison is on the raw text, which is what gets sent, so " abc" and "abc"
            // don't match.
            if (!binding.password.getText().toString().equals(binding.passwordConfirmation.getText().toString())) {
                binding.inputLayoutPasswordConfirmation.setError(getActivity().getString(R.string.string_le_password_inserite_non_corrispondono));
                updateEditTextBackground(binding.passwordConfirmation);
                requestFocus(binding.passwordConfirmation);
                return false;
            } else {
                binding.inputLayoutPasswordConfirmation.setErrorEnabled(false);
            }
        }

        // Reached only when every field passed, by which point every error has been cleared.
        return true;
    }

    /**
     * Second step: takes the activation code and completes the registration. It keeps its own
     * listener and binding and shares the host requirement and the progress-dialog pattern of the
     * outer fragment.
     */
    public static class ConfirmationFragment extends FormFragment {
        private RegistrationFragmentListener mListener;
        RegistrationFragment parent = null;
        FragmentRegistrationConfirmationBinding binding;

        public ConfirmationFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            FragmentRegistrationConfirmationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_confirmation, container, false);
            this.binding = binding;
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.setHandlers(this);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Same host requirement as the outer fragment: a non-listener context throws at attach
            // time.
            if (context instanceof RegistrationFragmentListener) {
                mListener = (RegistrationFragmentListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            mListener = null;
        }

        public void onConfirmRegistrationClick() {
            AndroidUtils.closeSoftKeyboard(getActivity());
            // An empty code stops here with the field already marked.
            if (!validate()) {
                return;
            }
            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(R.layout.load_more_content).setCancelable(false).create();
            dialog.show();

            // The code is sent untrimmed, although validate() checks the trimmed text.
            SendRegistrationConfirmation apiCall = new SendRegistrationConfirmation(binding.code.getText()
                    .toString());

            // Outlives this fragment, so the timestamp is still removed after a rotation.
            final Context context = getContext().getApplicationContext();
            Singletons.getInstance().getApiClient().executeAPICall(apiCall, (call, error) -> {
                dialog.dismiss();
                // Success clears the stored send time and reports completion. A failure keeps the
                // timestamp, so the first step's record survives a rejected code.
                if(error == null) {
                    final SharedPreferences sharedPref =
                            context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
                    // Remove the timestamp of the activation code when the user
                    // has completed the registration successfully.
                    sharedPref.edit()
                            .remove(context.getString(R.string.activation_code_key))
                            .commit();
                    if (mListener != null) {
                        mListener.registrationSuccessful();
                    }
                } else {
                    if (getActivity() != null) {
                        Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        }

        /**
         * Single check: a code that is empty or only whitespace sets the error and focuses the
         * field; otherwise the error is cleared.
         */
        public boolean validate() {
            final String code = binding.code.getText().
                    toString().trim();
            if (code.isEmpty() || TextUtils.isEmpty(code)) {
                binding.inputLayoutCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
                updateEditTextBackground(binding.code);
                requestFocus(binding.code);
                return false;
            } else {
                binding.inputLayoutCode.setErrorEnabled(false);
            }

            return true;
        }
    }

    /**
     * Hands each activity result to the Facebook SDK, which dispatches the login outcome to the
     * callback registered on the button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
