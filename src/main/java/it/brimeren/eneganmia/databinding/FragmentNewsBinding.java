/*
 * Gives typed access to the news screen's back button, image, title and text, and holds the News
 * shown and the NewsFragment that handles the back click. The static inflate and bind overloads
 * resolve R.layout.fragment_news; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each layout variant implements setNews and setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.NewsFragment;
import it.brimeren.eneganmia.models.News;

public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    @Bindable
    protected News mNews;

    /**
     * Read when the back button is clicked; a null value makes that click do nothing.
     */
    @Bindable
    protected NewsFragment mHandlers;

    /**
     * _localFieldCount is 1 in both variants because they observe the News object in slot 0.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, ImageView image, TextView text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.image = image;
        this.text = text;
        this.title = title;
    }

    /**
     * Each variant registers the new object for change events before storing it, then schedules a
     * rebind of the title and text.
     */
    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    public abstract void setHandlers(@Nullable NewsFragment handlers);

    @Nullable
    public NewsFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal takes a type argument, so no cast is needed; the class built depends on
        // which fragment_news resource the current configuration resolves.
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNewsBinding) bind(bindingComponent, view, R.layout.fragment_news);
    }
}
