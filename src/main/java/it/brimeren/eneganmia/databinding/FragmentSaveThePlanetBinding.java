/*
 * Abstract binding for the save-the-planet layout: two banner ImageViews and a TextView, plus a
 * bindable handlers reference to a SaveThePlanetFragment. The static inflate and bind overloads
 * all resolve R.layout.fragment_save_the_planet through inflateInternal or bind. The overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(). The subclass implements
 * setHandlers and wires both banners to the stored handler.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SaveThePlanetFragment;

public abstract class FragmentSaveThePlanetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerGreenApes;
    @NonNull
    public final ImageView bannerGreenEnergy;
    @NonNull
    public final TextView textView;
    @Bindable
    protected SaveThePlanetFragment mHandlers;

    /**
     * Stores the views in parameter order: first banner, second banner, then the text. The
     * subclass casts them from slots 1, 2 and 3, so the two orders must match.
     */
    protected FragmentSaveThePlanetBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , ImageView bannerGreenApes, ImageView bannerGreenEnergy, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGreenApes = bannerGreenApes;
        this.bannerGreenEnergy = bannerGreenEnergy;
        this.textView = textView;
    }

    /**
     * Returns the current handler, possibly null.
     */
    @Nullable
    public SaveThePlanetFragment getHandlers() {
        return mHandlers;
    }

    /**
     * Implementations must keep the handler in mHandlers, because banner taps read it when they
     * happen.
     */
    public abstract void setHandlers(@Nullable SaveThePlanetFragment handlers);

    @NonNull
    public static FragmentSaveThePlanetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root with the default component and attaches only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSaveThePlanetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return ((FragmentSaveThePlanetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_the_planet, root,
                attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentSaveThePlanetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSaveThePlanetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentSaveThePlanetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_the_planet, null, false,
                bindingComponent));
    }

    @NonNull
    public static FragmentSaveThePlanetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSaveThePlanetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSaveThePlanetBinding) bind(bindingComponent, view, R.layout.fragment_save_the_planet);
    }

}
