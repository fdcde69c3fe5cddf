/*
 * Holds the typed handle to the customer-area RecyclerView, plus the static entry points that
 * inflate fragment_user or wrap a view already inflated from it. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_user, and the binding created
 * there passes the list view to the protected constructor. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;

/**
 * The customer area: one list holding the user header and the supply points.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView podsPdrsRecyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass watches.
     * FragmentUserBindingImpl and FragmentUserBindingSw600dpImpl both pass 0.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView podsPdrsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.podsPdrsRecyclerView = podsPdrsRecyclerView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return ((FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_user.
        return (FragmentUserBinding) bind(bindingComponent, view, R.layout.fragment_user);
    }
}
