/*
 * Declares the binding type for the fragment_contact_mylife layout, holding one bindable
 * ContactMyLifeFragment that receives click calls, plus static factories. Each convenience
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * names the layout id, so every path ends in inflateInternal or the base bind.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.ContactMyLifeFragment;

public abstract class FragmentContactMylifeBinding extends ViewDataBinding {

    /**
     * Starts null; clicks that arrive while it is null are dropped by the implementation.
     */
    @Bindable
    protected ContactMyLifeFragment mHandlers;

    protected FragmentContactMylifeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks bit 0x1 dirty, notifies the handlers property and
     * requests a rebind.
     */
    public abstract void setHandlers(@Nullable ContactMyLifeFragment handlers);

    @Nullable
    public ContactMyLifeFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentContactMylifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactMylifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root; root also gives the inflated view
        // its layout parameters.
        return ViewDataBinding.<FragmentContactMylifeBinding>inflateInternal(inflater, R.layout.fragment_contact_mylife, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactMylifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactMylifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the returned root view must be placed in a
        // hierarchy by the caller.
        return ViewDataBinding.<FragmentContactMylifeBinding>inflateInternal(inflater, R.layout.fragment_contact_mylife, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentContactMylifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactMylifeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_contact_mylife.
        return (FragmentContactMylifeBinding) bind(bindingComponent, view, R.layout.fragment_contact_mylife);
    }
}
