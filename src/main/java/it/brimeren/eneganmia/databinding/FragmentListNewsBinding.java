/*
 * Holds a SwipeRefreshLayout and the RecyclerView beneath it for the fragment_list_news layout,
 * with static inflate and bind methods that return the binding the library creates for it. It
 * declares no variables, so callers use only the two view fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.brimeren.eneganmia.R;

public abstract class FragmentListNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView newsRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both views are supplied by the subclass from its bindings array; nothing else is stored
     * here.
     */
    protected FragmentListNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRecyclerView = newsRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Uses DataBindingUtil's default component, null unless one was set.
     */
    @NonNull
    public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentListNewsBinding>inflateInternal(inflater, R.layout.fragment_list_news, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentListNewsBinding>inflateInternal(inflater, R.layout.fragment_list_news, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from fragment_list_news, as the result is cast to this
     * type.
     */
    @NonNull
    public static FragmentListNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentListNewsBinding) bind(bindingComponent, view, R.layout.fragment_list_news);
    }
}
