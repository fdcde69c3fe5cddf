/*
 * Holds the views of the activation-code form and the ConfirmationFragment that handles it. Static
 * factories inflate fragment_registration_confirmation or bind an already inflated view of it.
 * Each factory without a component argument forwards to an overload that takes one, passing the
 * library's default component. The concrete subclass maps the views and implements setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.RegistrationFragment;

/**
 * Views of the activation-code form, the second step of the registration.
 */
public abstract class FragmentRegistrationConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirmRegistration;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextInputLayout inputLayoutCode;
    @NonNull
    public final TextView title;

    @Bindable
    protected RegistrationFragment.ConfirmationFragment mHandlers;

    /**
     * Called by the subclass once mapping has found the views. The field count is the number of
     * observable objects the subclass tracks.
     */
    protected FragmentRegistrationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirmRegistration
            , EditText code
            , TextInputLayout inputLayoutCode
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmRegistration = btnConfirmRegistration;
        this.code = code;
        this.inputLayoutCode = inputLayoutCode;
        this.title = title;
    }

    /**
     * The subclass stores the fragment and schedules a rebind.
     */
    public abstract void setHandlers(@Nullable RegistrationFragment.ConfirmationFragment handlers);

    @Nullable
    public RegistrationFragment.ConfirmationFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout to a subclass of this binding.
        return ((FragmentRegistrationConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_confirmation, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false the view is inflated detached, so the caller
        // must add the returned root to a container.
        return ((FragmentRegistrationConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_confirmation, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentRegistrationConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that must already come from fragment_registration_confirmation; no new
        // views are inflated.
        return (FragmentRegistrationConfirmationBinding) bind(bindingComponent, view, R.layout.fragment_registration_confirmation);
    }
}
