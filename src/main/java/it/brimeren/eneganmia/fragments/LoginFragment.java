/*
 * Shows a login form, checks that the client code and password are not blank, stores both on the
 * shared login session and runs its login through the API client. Results are reported with a
 * Snackbar and passed to the host activity, which must implement LoginFragmentListener. Every
 * other button only forwards to that host. While the session status is Logging, a non-cancelable
 * dialog stays up, checked once a second. The host can also call loginFinished to close the dialog
 * and continue once the status is Logged. Facebook login is set up only when a boolean resource
 * enables it, and its results come back through onActivityResult.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.CommonListener;
import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentLoginBinding;
import it.brimeren.eneganmia.enums.LoginStatus;
import it.brimeren.eneganmia.network.interfaces.ManagerResponseHandler;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LoginFragment extends Fragment {

    // Fragment implemented interfaces
    private LoginFragmentListener mListener;

    // Fragment variables
    private AlertDialog loginInExcution;
    /**
     * Stays null unless the facebookLoginEnabled resource is true, which is why onActivityResult
     * checks it before forwarding.
     */
    private CallbackManager callbackManager = null;

    FragmentLoginBinding binding;

    /*                  *** Constructor ***                   */

    public LoginFragment() {
        // Required empty public constructor
    }





    /*               *** Override fragment life cycle ***                   */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHandlers(this);

        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // The action is masked with IME_MASK_ACTION so extra flag bits cannot stop the Done
            // match. Done on the password keyboard then submits like the login button. Other
            // actions return false and keep their default handling.
            if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                handled = true;
                onLoginClick();
            }
            return handled;
        });

        // This empty set is the default from getStringSet. With no usernames stored, the adapter
        // gets an empty array and no suggestions appear.
        Set<String> previousUsernames =  new HashSet<>();
        SharedPreferences prefs = getContext().getSharedPreferences(getContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        Set<String> usernames = prefs.getStringSet(getContext().getString(R.string.usernames_key), previousUsernames);
        ArrayAdapter<String> usernameadapter=new ArrayAdapter<>(getContext(),android.R.layout.simple_list_item_1,(usernames.toArray(new String[usernames.size()])));
        binding.clientCode.setAdapter(usernameadapter);

        // Each watcher checks its own field again on every edit, so an error shown by a failed
        // attempt goes away as soon as the field holds non-blank text.
        binding.clientCode.addTextChangedListener(new MyTextWatcher(binding.clientCode));
        binding.password.addTextChangedListener(new MyTextWatcher(binding.password));

        // Mostro / nascondo layout in caricamento
        loginInExcution = new AlertDialog.Builder(getActivity()).setView(R.layout.load_login).setCancelable(false).create();
        // The dialog is shown here only if a login is already running and the fragment reports
        // itself visible.
        if (Singletons.getInstance().loginSession().getLoginStatus() == LoginStatus.Logging && isVisible()) {
            if (!loginInExcution.isShowing()) {
                loginInExcution.show();
            }
        }
        // The runnable first runs after 1000 ms and posts itself again while the status is Logging
        // and the fragment is visible. The first check that fails dismisses the dialog and ends
        // the loop.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Singletons.getInstance().loginSession().getLoginStatus() == LoginStatus.Logging && isVisible()) {
                    handler.postDelayed(this, 1000);
                } else {
                    loginInExcution.dismiss();
                }
            }
        }, 1000);

        // With no stored timestamp the default is -1, and -1 + 86,400,000 is far below the current
        // time, so the field stays hidden. A timestamp T keeps the activation code field visible
        // until T + 24 h. For example, at T + 23 h it shows and at T + 25 h it is gone.
        long time = prefs.getLong(getContext().getString(R.string.activation_code_key), -1);
        if(time + (1000 * 60 * 60 * 24 /*24 ore*/) > System.currentTimeMillis()){
            binding.activationCode.setVisibility(View.VISIBLE);
        }else{
            binding.activationCode.setVisibility(View.GONE);
        }
        
        if(!getResources().getBoolean(R.bool.facebookLoginEnabled)){
            binding.layoutFacebookLogin.setVisibility(View.GONE);
        } else {
            callbackManager = CallbackManager.Factory.create();
            binding.facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            // Tying the button to this fragment sends the Facebook login result to this fragment's
            // onActivityResult, which hands it to callbackManager.
            binding.facebookLoginButton.setFragment(this);
            binding.facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only success reaches the host. Cancel and error are ignored without any
                    // message.
                    mListener.facebookLoginSuccessful();
                }
                @Override
                public void onCancel() { }
                @Override
                public void onError(FacebookException error) { }
            });

            // If the host reports an existing Facebook login, it is told at once without a button
            // press. mListener is set here because onAttach runs before onViewCreated.
            if(mListener.isLoggedInWithFacebook()){
                mListener.facebookLoginSuccessful();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginFragmentListener) {
            mListener = (LoginFragmentListener) context;
        } else {
            // A host that does not implement the listener fails at attach time, not on the first
            // click.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Callbacks that arrive after detach test for this null and skip the host.
        mListener = null;
    }







    /*               *** Layout listener ***                   */

    public void onLoginClick() {
        AndroidUtils.closeSoftKeyboard(getActivity());
        // Because of the ||, the password is checked only when the client code passes. Only the
        // first blank field gets an error and focus.
        if (!validateCodeClient() || !validatePassword()) {
        } else {
            // The password is stored untrimmed, while validation judges it trimmed.
            Singletons.getInstance().loginSession().setUsername(binding.clientCode.getText().toString());
            Singletons.getInstance().loginSession().setPassword(binding.password.getText().toString());

            // This dialog blocks the screen until the login callback dismisses it, on success and
            // on failure alike.
            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(R.layout.load_more_content).setCancelable(false).create();
            dialog.show();
            Singletons.getInstance().loginSession().login(Singletons.getInstance().getApiClient(), new ManagerResponseHandler() {
                @Override
                public void onSuccess() {
                    // Account loggato correttamente, do il messaggio di successo
                    dialog.dismiss();
                    // The callback can arrive after the fragment has left its activity. The cast
                    // expects the host to be MainActivity, which supplies the Snackbar's
                    // coordinator layout.
                    if (getActivity() != null) { // if fragment detached before callback
                        Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(), "Accesso effettuato con successo", Snackbar.LENGTH_LONG).show();
                    }
                    if (mListener != null) {
                        mListener.loginSuccessful();
                    }
                }
                @Override
                public void onFail(APIError error) {
                    dialog.dismiss();
                    if (getActivity() != null) { // if fragment detached before callback
                        Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                    }
                }
            }, getActivity());
        }
    }

    /**
     * This handler and the ones below only forward to the host and do nothing once detached.
     * Top-up also closes the soft keyboard first.
     */
    public void onTopUpClick() {
        AndroidUtils.closeSoftKeyboard(getActivity());
        if (mListener != null) {
            mListener.topUp();
        }
    }

    public void onRememberPasswordClick() {
        // Richiesta cambio password
        if (mListener != null) {
            mListener.rememberPassword();
        }
    }

    public void onSignUpClick() {
        if (mListener != null) {
            mListener.signUp();
        }
    }

    public void onActivationCodeClick(){
        if(mListener != null){
            mListener.registrationConfirmation();
        }
    }

    public void onNeedHelpClick(){
        if (mListener != null) {
            mListener.needHelp();
        }
    }

    private boolean validateCodeClient() {
        String clientCode = binding.clientCode.getText().toString().trim();
        // Trimming makes a code of only spaces count as empty.
        if (clientCode.isEmpty() || TextUtils.isEmpty(clientCode)) {
            binding.inputLayoutClientCode.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            requestFocus(binding.clientCode);
            updateEditTextBackground(binding.clientCode);
            return false;
        } else {
            // Turning the error off removes both the message and the space kept for it under the
            // field.
            binding.inputLayoutClientCode.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validatePassword() {
        // A password of only whitespace is rejected by the trimmed check.
        if (binding.password.getText().toString().trim().isEmpty() || TextUtils.isEmpty(binding.password.getText().toString())) {
            binding.inputLayoutPassword.setError(getActivity().getString(R.string.string_questo_non_puo_esser_vuoto));
            updateEditTextBackground(binding.password);
            requestFocus(binding.password);
            return false;
        } else {
            binding.inputLayoutPassword.setErrorEnabled(false);
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            // Se non è visualizzata la tastiera software, la mostro
            if (getActivity() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    private void updateEditTextBackground(View view){
        // A field with no background drawable is left unchanged. Otherwise its colour filter is
        // cleared and its drawable state refreshed.
        Drawable drawable = view.getBackground();
        if (drawable == null) {
            return;
        }
        drawable.clearColorFilter();
        view.refreshDrawableState();
    }





    /*               *** Text watcher ***                   */

    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // One watcher class serves both fields, and the view id picks which check runs. Any
            // other id does nothing.
            switch (view.getId()) {
                case R.id.client_code:
                    validateCodeClient();
                    break;
                case R.id.password:
                    validatePassword();
                    break;
            }
        }
    }

    /**
     * loginInExcution is null until onViewCreated has run, hence the check. The host is told only
     * when the status is Logged and the fragment is visible, so a failed or hidden login just
     * closes the dialog.
     */
    public void loginFinished() {
        LoginStatus loginStatus = Singletons.getInstance().loginSession().getLoginStatus();
        if (loginInExcution != null && loginInExcution.isShowing()) {
            loginInExcution.dismiss();
        }
        if (isVisible() && (loginStatus == LoginStatus.Logged)) {
            if (mListener != null) {
                mListener.loginSuccessful();
            }
        }
    }







    /*               *** Override activity result to facebook callback ***                   */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // callbackManager exists only when facebook login is enabled
        if (callbackManager != null) {
            // Every activity result is passed on, and callbackManager handles those that come from
            // the Facebook login.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /*               *** Fragment listener ***                   */

    public interface LoginFragmentListener extends CommonListener {
        void registrationConfirmation();
        void loginSuccessful();
        void topUp();
        void rememberPassword();
        void signUp();
        void needHelp();
        void facebookLoginSuccessful();
    }
}
