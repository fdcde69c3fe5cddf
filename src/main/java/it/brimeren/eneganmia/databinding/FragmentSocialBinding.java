/*
 * Exposes the six buttons and the bindable SocialFragment of fragment_social as fields, along with
 * static factories that inflate that layout or bind an already inflated view. The overloads
 * without a component use DataBindingUtil's default component. They forward to the deprecated
 * overloads, which pass the layout id to inflateInternal or to the base bind. The subclass
 * implements setHandlers and attaches the button listeners.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SocialFragment;

public abstract class FragmentSocialBinding extends ViewDataBinding {
    @NonNull
    public final Button facebook;
    @NonNull
    public final Button googleplus;
    @NonNull
    public final Button instagram;
    @NonNull
    public final Button linkedin;
    @NonNull
    public final Button twitter;
    @NonNull
    public final Button youtube;

    /**
     * Protected so that the subclass can write it in setHandlers and read it each time a button is
     * clicked.
     */
    @Bindable
    protected SocialFragment mHandlers;

    /**
     * Each button argument is stored in the field of the same name. The subclass decides which
     * mapped slot feeds each parameter.
     */
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button facebook, Button googleplus, Button instagram, Button linkedin, Button twitter, Button youtube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebook = facebook;
        this.googleplus = googleplus;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.twitter = twitter;
        this.youtube = youtube;
    }

    public abstract void setHandlers(@Nullable SocialFragment handlers);

    @Nullable
    public SocialFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When a parent is given with attachToRoot false, the parent supplies only layout
        // parameters.
        return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A view bound to another layout fails this cast with ClassCastException.
        return (FragmentSocialBinding) bind(bindingComponent, view, R.layout.fragment_social);
    }
}
