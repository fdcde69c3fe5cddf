/*
 * Gives typed access to the RecyclerView of fragment_request_status, with factories that inflate
 * that layout or bind an already inflated view of it. No binding variables are declared, so
 * callers fill the list through requestRecyclerView directly. The overloads without a component
 * use the library's default component.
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
 * The list of the user's requests.
 */
public abstract class FragmentRequestStatusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView requestRecyclerView;

    /**
     * The subclass passes the mapped RecyclerView here. The field count is the number of
     * observable objects it tracks.
     */
    protected FragmentRequestStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView requestRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestRecyclerView = requestRecyclerView;
    }

    @NonNull
    public static FragmentRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentRequestStatusBinding>inflateInternal(inflater, R.layout.fragment_request_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the view is detached and gets no layout parameters from a container.
        return ViewDataBinding.<FragmentRequestStatusBinding>inflateInternal(inflater, R.layout.fragment_request_status, null, false, component);
    }
    @NonNull
    public static FragmentRequestStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_request_status.
        return (FragmentRequestStatusBinding)bind(component, view, R.layout.fragment_request_status);
    }
}
