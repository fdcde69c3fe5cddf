/*
 * Declares the registration form's binding: 25 final view references (nine EditTexts, ten
 * TextInputLayouts, one CheckBox, one info ImageView, a Facebook LoginButton with its
 * LinearLayout, a title TextView and the register Button) and a bindable handlers reference to the
 * registration fragment. The static inflate and bind overloads all resolve through the Data
 * Binding library with the fragment_registration layout id, and the short ones supply
 * DataBindingUtil's default component. A subclass must map the inflated views, pass them to the
 * constructor in order and implement setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import it.brimeren.eneganmia.fragments.RegistrationFragment;

/**
 * Views of the registration form. Only the register button is bound; the fragment reads the
 * fields itself.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final EditText clientCode;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText emailConfirmation;
    /**
     * Typed as the Facebook SDK's LoginButton rather than a plain Button, so that widget's login
     * API can be called on the field directly.
     */
    @NonNull
    public final LoginButton facebookLoginButton;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText fiscalCode;
    @NonNull
    public final ImageView infoClientCode;
    /**
     * The TextInputLayouts are held apart from the EditTexts, so text is read through the EditText
     * fields while the layouts carry hint or error state.
     */
    @NonNull
    public final TextInputLayout inputLayoutClientCode;
    @NonNull
    public final TextInputLayout inputLayoutEmail;
    @NonNull
    public final TextInputLayout inputLayoutEmailConfirmation;
    @NonNull
    public final TextInputLayout inputLayoutFirstName;
    @NonNull
    public final TextInputLayout inputLayoutFiscalCode;
    @NonNull
    public final TextInputLayout inputLayoutLastName;
    @NonNull
    public final TextInputLayout inputLayoutMobile;
    @NonNull
    public final TextInputLayout inputLayoutPassword;
    @NonNull
    public final TextInputLayout inputLayoutPasswordConfirmation;
    /**
     * A TextInputLayout is declared for the privacy CheckBox as well as for the nine text fields.
     */
    @NonNull
    public final TextInputLayout inputLayoutPrivacyAgreement;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final LinearLayout layoutFacebookLogin;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText passwordConfirmation;
    @NonNull
    public final CheckBox privacyAgreement;
    @NonNull
    public final TextView title;

    @Bindable
    protected RegistrationFragment mHandlers;

    /**
     * The parameter list fixes the order in which a subclass passes views. Swapping two neighbours
     * of the same type, such as email and emailConfirmation (both EditText), would still compile
     * but would bind the wrong views.
     */
    protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnRegister
            , EditText clientCode
            , EditText email
            , EditText emailConfirmation
            , LoginButton facebookLoginButton
            , EditText firstName
            , EditText fiscalCode
            , ImageView infoClientCode
            , TextInputLayout inputLayoutClientCode
            , TextInputLayout inputLayoutEmail
            , TextInputLayout inputLayoutEmailConfirmation
            , TextInputLayout inputLayoutFirstName
            , TextInputLayout inputLayoutFiscalCode
            , TextInputLayout inputLayoutLastName
            , TextInputLayout inputLayoutMobile
            , TextInputLayout inputLayoutPassword
            , TextInputLayout inputLayoutPasswordConfirmation
            , TextInputLayout inputLayoutPrivacyAgreement
            , EditText lastName
            , LinearLayout layoutFacebookLogin
            , EditText mobile
            , EditText password
            , EditText passwordConfirmation
            , CheckBox privacyAgreement
            , TextView title
    ) {
        // The base constructor runs before any field is assigned, so no view field can be used
        // until this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.clientCode = clientCode;
        this.email = email;
        this.emailConfirmation = emailConfirmation;
        this.facebookLoginButton = facebookLoginButton;
        this.firstName = firstName;
        this.fiscalCode = fiscalCode;
        this.infoClientCode = infoClientCode;
        this.inputLayoutClientCode = inputLayoutClientCode;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutEmailConfirmation = inputLayoutEmailConfirmation;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutFiscalCode = inputLayoutFiscalCode;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutMobile = inputLayoutMobile;
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputLayoutPasswordConfirmation = inputLayoutPasswordConfirmation;
        this.inputLayoutPrivacyAgreement = inputLayoutPrivacyAgreement;
        this.lastName = lastName;
        this.layoutFacebookLogin = layoutFacebookLogin;
        this.mobile = mobile;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.privacyAgreement = privacyAgreement;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is flagged and rebound.
     */
    public abstract void setHandlers(@Nullable RegistrationFragment handlers);

    @Nullable
    public RegistrationFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot; with attachToRoot false, the root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns the binding for the layout id; the explicit cast gives the same
        // result as the type argument the other bindings use.
        return ((FragmentRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View view) {
        // Default-component form of the bind overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's binding for the given view and the fragment_registration layout id
        // to this type.
        return (FragmentRegistrationBinding) bind(bindingComponent, view, R.layout.fragment_registration);
    }
}
