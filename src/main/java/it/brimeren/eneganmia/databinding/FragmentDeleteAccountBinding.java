/*
 * Exposes the confirm button, the title text and the home button of the fragment_delete_account
 * layout as public final fields, set once by the constructor from views the implementation
 * supplies. Static inflate and bind overloads create or look up the binding. Those without a
 * component use DataBindingUtil's default and forward to the deprecated ones, which pass the
 * layout id to the base class.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

/**
 * Views of the account deletion screen; the fragment sets the click listeners itself.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the implementation's view array, found by the btn_confirm id.
     */
    @NonNull
    public final Button btnConfirm;
    /**
     * Slot 1, found by the title id.
     */
    @NonNull
    public final TextView title;
    /**
     * Slot 3, found by the to_home id.
     */
    @NonNull
    public final Button toHome;

    /**
     * The fields are final, so each view is fixed for the binding's lifetime.
     */
    protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , TextView title
            , Button toHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.title = title;
        this.toHome = toHome;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view joins root; otherwise root only supplies its
        // layout parameters.
        return ((FragmentDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attaching, the caller adds the returned root view to a parent
        // itself.
        return ((FragmentDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, which relies on the view coming from
        // fragment_delete_account.
        return (FragmentDeleteAccountBinding) bind(bindingComponent, view, R.layout.fragment_delete_account);
    }
}
