/*
 * Gives typed access to the views of the fragment_self_reading_new_eletric_meter layout, including
 * six EditText fields in F1 to F3 pairs, and holds the SelfReadingNewEletricMeter that receives
 * its clicks. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The result is always a concrete subclass that fills
 * the final view fields through the protected constructor. Callers obtain the binding first and
 * call setHandlers afterwards.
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
import it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter;

public abstract class FragmentSelfReadingNewEletricMeterBinding extends ViewDataBinding {
    @NonNull
    public final TextView codePod;
    @NonNull
    public final TextView dateSelfReading;
    @NonNull
    public final EditText lightActSelfReadingF1;
    @NonNull
    public final EditText lightActSelfReadingF2;
    @NonNull
    public final EditText lightActSelfReadingF3;
    @NonNull
    public final EditText lightPrevSelfReadingF1;
    @NonNull
    public final EditText lightPrevSelfReadingF2;
    @NonNull
    public final EditText lightPrevSelfReadingF3;
    @NonNull
    public final Button nextStep;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    /**
     * Null until setHandlers runs. The subclass reads it on each click, so swapping it needs no
     * rebinding.
     */
    @Bindable
    protected SelfReadingNewEletricMeter mHandlers;
    /**
     * Stores the views exactly as passed. The argument order must match the subclass's casts, or a
     * view lands in the wrong field or the cast fails.
     */
    protected FragmentSelfReadingNewEletricMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView codePod, TextView dateSelfReading, EditText lightActSelfReadingF1,
        EditText lightActSelfReadingF2, EditText lightActSelfReadingF3, EditText lightPrevSelfReadingF1,
        EditText lightPrevSelfReadingF2, EditText lightPrevSelfReadingF3, Button nextStep, TextView textView,
        TextView textView3, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        // The EditText fields are exposed as plain final references, and this binding sets no text
        // on them, so code holding the binding reads or fills them.
        this.codePod = codePod;
        this.dateSelfReading = dateSelfReading;
        this.lightActSelfReadingF1 = lightActSelfReadingF1;
        this.lightActSelfReadingF2 = lightActSelfReadingF2;
        this.lightActSelfReadingF3 = lightActSelfReadingF3;
        this.lightPrevSelfReadingF1 = lightPrevSelfReadingF1;
        this.lightPrevSelfReadingF2 = lightPrevSelfReadingF2;
        this.lightPrevSelfReadingF3 = lightPrevSelfReadingF3;
        this.nextStep = nextStep;
        this.textView = textView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
    /**
     * In FragmentSelfReadingNewEletricMeterBindingImpl this stores the value, sets dirty bit 0x1
     * and schedules a rebind. Null turns both clicks into no-ops.
     */
    public abstract void setHandlers(@Nullable SelfReadingNewEletricMeter handlers);
    @Nullable
    public SelfReadingNewEletricMeter getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static FragmentSelfReadingNewEletricMeterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingNewEletricMeterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add getRoot() to a container itself.
        return ViewDataBinding.<FragmentSelfReadingNewEletricMeterBinding>inflateInternal(inflater, R.layout.fragment_self_reading_new_eletric_meter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfReadingNewEletricMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingNewEletricMeterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned tree has no parent and nothing is
        // attached.
        return ViewDataBinding.<FragmentSelfReadingNewEletricMeterBinding>inflateInternal(inflater, R.layout.fragment_self_reading_new_eletric_meter, null, false, component);
    }
    public static FragmentSelfReadingNewEletricMeterBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelfReadingNewEletricMeterBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the layout id, so view must come from
        // fragment_self_reading_new_eletric_meter for this cast to succeed.
        return (FragmentSelfReadingNewEletricMeterBinding)bind(component, view, R.layout.fragment_self_reading_new_eletric_meter);
    }
}
