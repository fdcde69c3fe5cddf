/*
 * Abstract binding for the reset-password layout. It holds final references to the client-code and
 * fiscal-code fields, their TextInputLayouts, the title and the two tappable texts, plus a
 * bindable handlers reference to a ResetPasswordFragment. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_reset_password. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setHandlers, which stores the handler and requests a rebind.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.ResetPasswordFragment;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView clientCode;
    @NonNull
    public final EditText fiscalCode;
    @NonNull
    public final TextInputLayout inputLayoutClientCode;
    @NonNull
    public final TextInputLayout inputLayoutFiscalCode;
    @NonNull
    public final TextView resetPassword;
    @NonNull
    public final TextView signUp;
    @NonNull
    public final TextView textCredentialsAccess;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView title;
    @Bindable
    protected ResetPasswordFragment mHandlers;

    /**
     * Only stores the views it is given. The subclass picks each one out of the array built by
     * mapBindings, so this parameter order must stay in step with the casts there: for example,
     * resetPassword comes from slot 1 and title from slot 3.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , AutoCompleteTextView clientCode, EditText fiscalCode, TextInputLayout inputLayoutClientCode
                                           , TextInputLayout inputLayoutFiscalCode, TextView resetPassword, TextView signUp
                                           , TextView textCredentialsAccess, TextView textView2, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientCode = clientCode;
        this.fiscalCode = fiscalCode;
        this.inputLayoutClientCode = inputLayoutClientCode;
        this.inputLayoutFiscalCode = inputLayoutFiscalCode;
        this.resetPassword = resetPassword;
        this.signUp = signUp;
        this.textCredentialsAccess = textCredentialsAccess;
        this.textView2 = textView2;
        this.title = title;
    }

    /**
     * Returns whatever setHandlers last stored, which may be null.
     */
    @Nullable
    public ResetPasswordFragment getHandlers() {
        return mHandlers;
    }

    /**
     * Implementations must store the handler in mHandlers, because click callbacks read it at tap
     * time.
     */
    public abstract void setHandlers(@Nullable ResetPasswordFragment handlers);

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // The layout id fixed here decides which views mapBindings finds, so this binding fits
        // only fragment_reset_password.
        return ((FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false,
                bindingComponent));
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the fixed layout id to bind, so view is expected to be the root of
        // fragment_reset_password.
        return (FragmentResetPasswordBinding) bind(bindingComponent, view, R.layout.fragment_reset_password);
    }

}
