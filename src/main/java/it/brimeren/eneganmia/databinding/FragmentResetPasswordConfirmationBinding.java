/*
 * Abstract binding for the reset-password confirmation layout. It keeps final references to the
 * code, password and password-confirmation fields with their TextInputLayouts, the confirm button
 * text, the instruction text and the title. It also holds a bindable handlers reference of type
 * ResetPasswordFragment.ConfirmationFragment. Every static factory funnels into inflateInternal or
 * bind with R.layout.fragment_reset_password_confirmation; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setHandlers is left to the subclass, which pairs storing
 * the handler with a rebind request.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.fragments.ResetPasswordFragment;

public abstract class FragmentResetPasswordConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnResetPasswordConfirmation;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextInputLayout inputLayoutCode;
    @NonNull
    public final TextInputLayout inputLayoutPassword;
    @NonNull
    public final TextInputLayout inputLayoutPasswordConfirmation;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText passwordConfirmation;
    @NonNull
    public final TextView textFillResetPasswordForm;
    @NonNull
    public final TextView title;
    /**
     * Typed as the nested ConfirmationFragment, not the outer ResetPasswordFragment used by the
     * reset-password binding, so the handlers of the two bindings cannot be swapped. Null is
     * allowed, and the subclass then skips the confirm call.
     */
    @Bindable
    protected ResetPasswordFragment.ConfirmationFragment mHandlers;

    /**
     * Stores each view as given. The subclass casts them out of the mapped array, so this
     * parameter order, button first and title last, must stay in step with those casts.
     */
    protected FragmentResetPasswordConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                       , TextView btnResetPasswordConfirmation, EditText code
                                                       , TextInputLayout inputLayoutCode, TextInputLayout inputLayoutPassword
                                                       , TextInputLayout inputLayoutPasswordConfirmation, EditText password
                                                       , EditText passwordConfirmation, TextView textFillResetPasswordForm
                                                       , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetPasswordConfirmation = btnResetPasswordConfirmation;
        this.code = code;
        this.inputLayoutCode = inputLayoutCode;
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputLayoutPasswordConfirmation = inputLayoutPasswordConfirmation;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.textFillResetPasswordForm = textFillResetPasswordForm;
        this.title = title;
    }

    /**
     * Returns the last handler passed to setHandlers, possibly null.
     */
    @Nullable
    public ResetPasswordFragment.ConfirmationFragment getHandlers() {
        return mHandlers;
    }

    /**
     * Implementations must keep the handler in mHandlers, because the confirm tap reads it at tap
     * time.
     */
    public abstract void setHandlers(@Nullable ResetPasswordFragment.ConfirmationFragment handlers);

    @NonNull
    public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        // Inflates into root with the default component and attaches only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id decides which views mapBindings finds, so this binding fits only
        // fragment_reset_password_confirmation.
        return ((FragmentResetPasswordConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
                it.brimeren.eneganmia.R.layout.fragment_reset_password_confirmation, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentResetPasswordConfirmationBinding) ViewDataBinding.inflateInternal(inflater,
                it.brimeren.eneganmia.R.layout.fragment_reset_password_confirmation, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentResetPasswordConfirmationBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the fixed layout id to bind, so view is expected to be the root of
        // fragment_reset_password_confirmation.
        return (FragmentResetPasswordConfirmationBinding) bind(bindingComponent, view, it.brimeren.eneganmia.R.layout.fragment_reset_password_confirmation);
    }

}
