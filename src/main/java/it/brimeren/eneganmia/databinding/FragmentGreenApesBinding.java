/*
 * Declares the binding for the fragment_green_apes layout, with two clickable views and a banner
 * image as final fields. It also holds one bindable GreenApesFragment that receives the clicks.
 * Factory overloads inflate the layout or look up an existing binding for a view, defaulting the
 * component through DataBindingUtil.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.GreenApesFragment;

public abstract class FragmentGreenApesBinding extends ViewDataBinding {
    /**
     * Slot 3 in the implementation, located by the banner_green_apes id and given no click
     * listener.
     */
    @NonNull
    public final ImageView bannerGreenApes;
    /**
     * Slot 2; its clicks reach the fragment's onButtonPressed with this view as argument.
     */
    @NonNull
    public final Button openWithCo2;
    /**
     * Slot 1; its clicks also go to onButtonPressed, so the view argument is the only thing that
     * distinguishes the two calls.
     */
    @NonNull
    public final ImageView openWithToken;

    /**
     * Null until setHandlers is called; clicks arriving meanwhile are ignored by the
     * implementation.
     */
    @Bindable
    protected GreenApesFragment mHandlers;

    protected FragmentGreenApesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerGreenApes, Button openWithCo2, ImageView openWithToken) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGreenApes = bannerGreenApes;
        this.openWithCo2 = openWithCo2;
        this.openWithToken = openWithToken;
    }

    public abstract void setHandlers(@Nullable GreenApesFragment handlers);

    @Nullable
    public GreenApesFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentGreenApesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreenApesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root; root also provides its layout
        // parameters.
        return ViewDataBinding.<FragmentGreenApesBinding>inflateInternal(inflater, R.layout.fragment_green_apes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGreenApesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreenApesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the root view is returned detached.
        return ViewDataBinding.<FragmentGreenApesBinding>inflateInternal(inflater, R.layout.fragment_green_apes, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGreenApesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreenApesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_green_apes.
        return (FragmentGreenApesBinding) bind(bindingComponent, view, R.layout.fragment_green_apes);
    }
}
