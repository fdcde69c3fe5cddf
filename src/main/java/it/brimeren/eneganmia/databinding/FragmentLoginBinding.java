/*
 * Gives typed access to the login form's views and to the LoginFragment that receives its clicks,
 * and provides static entry points that inflate or bind the fragment_login layout. Every overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin hands R.layout.fragment_login to
 * ViewDataBinding. The concrete subclass stores the handler and wires the clicks.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.LoginFragment;

/**
 * Views of the login form, shared by the phone and the sw600dp layout. The six links and buttons
 * are bound to the LoginFragment set as handlers.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Each view field is final, non-null and assigned once in the constructor, so callers use
     * these fields directly instead of looking views up by id.
     */
    @NonNull
    public final TextView activationCode;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final AutoCompleteTextView clientCode;
    @NonNull
    public final LoginButton facebookLoginButton;
    @NonNull
    public final TextInputLayout inputLayoutClientCode;
    @NonNull
    public final TextInputLayout inputLayoutPassword;
    @NonNull
    public final LinearLayout layoutFacebookLogin;
    @NonNull
    public final TextView needHelp;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView rememberPassword;
    @NonNull
    public final TextView signUp;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button topUp;

    @Bindable
    protected LoginFragment mHandlers;

    /**
     * _localFieldCount is how many observable slots the subclass may register, and both login
     * variants pass 0. The view arguments arrive in this field order, whichever slot of the
     * bindings array each one came from.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView activationCode
            , Button btnLogin
            , AutoCompleteTextView clientCode
            , LoginButton facebookLoginButton
            , TextInputLayout inputLayoutClientCode
            , TextInputLayout inputLayoutPassword
            , LinearLayout layoutFacebookLogin
            , TextView needHelp
            , EditText password
            , TextView rememberPassword
            , TextView signUp
            , TextView title
            , Button topUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationCode = activationCode;
        this.btnLogin = btnLogin;
        this.clientCode = clientCode;
        this.facebookLoginButton = facebookLoginButton;
        this.inputLayoutClientCode = inputLayoutClientCode;
        this.inputLayoutPassword = inputLayoutPassword;
        this.layoutFacebookLogin = layoutFacebookLogin;
        this.needHelp = needHelp;
        this.password = password;
        this.rememberPassword = rememberPassword;
        this.signUp = signUp;
        this.title = title;
        this.topUp = topUp;
    }

    /**
     * Each layout variant implements this by storing the handler, marking it dirty, notifying
     * BR.handlers and requesting a rebind.
     */
    public abstract void setHandlers(@Nullable LoginFragment handlers);

    @Nullable
    public LoginFragment getHandlers() {
        return mHandlers;
    }

    /**
     * root supplies layout parameters for the new tree and, when attachToRoot is true, also
     * becomes its parent.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds for the phone binding and the sw600dp binding alike, since both extend
        // this class; the layout resource resolved for the current configuration decides which one
        // is built.
        return ((FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent));
    }

    /**
     * With no parent, the layout's root attributes yield no LayoutParams, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent));
    }

    /**
     * Binds a view tree already inflated from fragment_login instead of inflating a new one.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLoginBinding) bind(bindingComponent, view, R.layout.fragment_login);
    }
}
