/*
 * Declares the contact screen's binding type, which holds one bindable contact fragment as handler
 * and offers static ways to inflate fragment_contact or attach to a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads that take it explicitly.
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
import it.brimeren.eneganmia.fragments.ContactFragment;

public abstract class FragmentContactBinding extends ViewDataBinding {

    /**
     * Stays null until setHandlers is called; the click handling in the implementation checks for
     * null before using it.
     */
    @Bindable
    protected ContactFragment mHandlers;

    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this document stores the value, marks its handler bit dirty, notifies
     * the handlers property and schedules a rebind.
     */
    public abstract void setHandlers(@Nullable ContactFragment handlers);

    @Nullable
    public ContactFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; root also supplies the
        // layout parameters for that view.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back unattached and the caller must add it to
        // a hierarchy.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from fragment_contact; the cast relies on that
        // layout id matching.
        return (FragmentContactBinding) bind(bindingComponent, view, R.layout.fragment_contact);
    }
}
