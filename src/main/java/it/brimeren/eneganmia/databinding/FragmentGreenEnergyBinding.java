/*
 * Exposes the banner image of the fragment_green_energy layout to callers. Every inflate and bind
 * overload funnels into ViewDataBinding with that layout id, and the overloads without a component
 * argument fill in DataBindingUtil's default component. Concrete subclasses pass the banner to the
 * constructor from their mapped view slots.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public abstract class FragmentGreenEnergyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerEnergiaVerde;

    protected FragmentGreenEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerEnergiaVerde) {
        super(_bindingComponent, _root, _localFieldCount);
        // The banner reference is fixed at construction; the shown subclasses take it from slot 1
        // of their mapBindings array.
        this.bannerEnergiaVerde = bannerEnergiaVerde;
    }

    @NonNull
    public static FragmentGreenEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreenEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Passing a parent while attachToRoot is false lets that parent supply layout parameters
        // without adding the inflated view to it.
        return ViewDataBinding.<FragmentGreenEnergyBinding>inflateInternal(inflater, R.layout.fragment_green_energy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGreenEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreenEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<FragmentGreenEnergyBinding>inflateInternal(inflater, R.layout.fragment_green_energy, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGreenEnergyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGreenEnergyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if the view was inflated from fragment_green_energy.
        return (FragmentGreenEnergyBinding) bind(bindingComponent, view, R.layout.fragment_green_energy);
    }
}
