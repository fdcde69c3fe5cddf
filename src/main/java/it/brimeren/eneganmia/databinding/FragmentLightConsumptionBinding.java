/*
 * Holds the views of the fragment_light_consumption layout as public final fields, plus a
 * @Bindable handlers reference. It exposes static inflate and bind methods that return a concrete
 * subclass chosen by the data binding library. The subclass locates the views, passes them to the
 * constructor, and decides how setHandlers triggers a rebind.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.LightConsumptionFragment;

/**
 * Point and month range filters, the consumption chart and the view shown when there is no light contract.
 */
public abstract class FragmentLightConsumptionBinding extends ViewDataBinding {
    /**
     * Eleven views, each set once by the constructor and never reassigned.
     */
    @NonNull
    public final BarChart chart;
    @NonNull
    public final TextView contactUs;
    @NonNull
    public final Spinner endMonthDate;
    @NonNull
    public final Spinner endYearDate;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView label2;
    @NonNull
    public final LinearLayout lightConsumption;
    @NonNull
    public final LinearLayout noLightContract;
    @NonNull
    public final Spinner point;
    @NonNull
    public final Spinner startMonthDate;
    @NonNull
    public final Spinner startYearDate;
    @Bindable
    protected LightConsumptionFragment mHandlers;

    /**
     * Views arrive already cast from the subclass's bindings array; _localFieldCount goes on to
     * ViewDataBinding.
     */
    protected FragmentLightConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarChart chart,
        TextView contactUs,
        Spinner endMonthDate,
        Spinner endYearDate,
        TextView label,
        TextView label2,
        LinearLayout lightConsumption,
        LinearLayout noLightContract,
        Spinner point,
        Spinner startMonthDate,
        Spinner startYearDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.contactUs = contactUs;
        this.endMonthDate = endMonthDate;
        this.endYearDate = endYearDate;
        this.label = label;
        this.label2 = label2;
        this.lightConsumption = lightConsumption;
        this.noLightContract = noLightContract;
        this.point = point;
        this.startMonthDate = startMonthDate;
        this.startYearDate = startYearDate;
    }

    /**
     * Left abstract so the subclass can set its dirty bit and request a rebind.
     */
    public abstract void setHandlers(@Nullable LightConsumptionFragment handlers);

    /**
     * Null until setHandlers is called.
     */
    @Nullable
    public LightConsumptionFragment getHandlers() {
        return mHandlers;
    }

    /**
     * Binds with the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentLightConsumptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_light_consumption under root; with attachToRoot false, root only
     * supplies layout parameters and the view is not added.
     */
    @NonNull
    @Deprecated
    public static FragmentLightConsumptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLightConsumptionBinding>inflateInternal(inflater, R.layout.fragment_light_consumption, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from one and is left
     * detached.
     */
    @NonNull
    public static FragmentLightConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLightConsumptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLightConsumptionBinding>inflateInternal(inflater, R.layout.fragment_light_consumption, null, false, component);
    }
    /**
     * The view must come from fragment_light_consumption, since the result is cast to this type.
     */
    @NonNull
    public static FragmentLightConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLightConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLightConsumptionBinding)bind(component, view, R.layout.fragment_light_consumption);
    }
}
