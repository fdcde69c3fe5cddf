/*
 * Declares the typed view fields and the bindable fragment of the gas self-reading layout, plus
 * static factories that inflate that layout or attach to an already inflated view. The inflate
 * overloads that take no component, and bind(View), pass DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand R.layout.fragment_self_reading_gas to
 * inflateInternal or to the base bind. The subclass implements setHandlers and wires the clicks.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SelfReadingGasFragment;

/**
 * Gas reading form: PDR code, reading date and the current reading.
 */
public abstract class FragmentSelfReadingGasBinding extends ViewDataBinding {
    @NonNull
    public final TextView codePdr;
    @NonNull
    public final TextView dateSelfReading;
    @NonNull
    public final EditText gasSelfReading;
    @NonNull
    public final Button nextStep;
    /**
     * The subclass's setHandlers writes this field, and getHandlers returns it to callers.
     */
    @Bindable
    protected SelfReadingGasFragment mHandlers;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected FragmentSelfReadingGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView codePdr,
        TextView dateSelfReading,
        EditText gasSelfReading,
        Button nextStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codePdr = codePdr;
        this.dateSelfReading = dateSelfReading;
        this.gasSelfReading = gasSelfReading;
        this.nextStep = nextStep;
    }

    public abstract void setHandlers(@Nullable SelfReadingGasFragment handlers);

    @Nullable
    public SelfReadingGasFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentSelfReadingGasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingGasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given with attachToRoot false, the parent supplies layout parameters
        // only, as with LayoutInflater.inflate.
        return ViewDataBinding.<FragmentSelfReadingGasBinding>inflateInternal(inflater, R.layout.fragment_self_reading_gas, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfReadingGasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingGasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentSelfReadingGasBinding>inflateInternal(inflater, R.layout.fragment_self_reading_gas, null, false, component);
    }
    @NonNull
    public static FragmentSelfReadingGasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingGasBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_self_reading_gas on an existing view and casts it to
        // this type. A binding of another type fails the cast with ClassCastException.
        return (FragmentSelfReadingGasBinding)bind(component, view, R.layout.fragment_self_reading_gas);
    }
}
