/*
 * Holds the view references and the handler slot for the fragment_traffic_detail layout, which has
 * a month picker and quantity and amount text views for voice, data and SMS, plus a total. Static
 * factories inflate or bind that layout and cast the result. A concrete subclass fills the fields
 * through the protected constructor and implements setHandlers. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TrafficDetailFragment;

public abstract class FragmentTrafficDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the TrafficDetailFragment that receives clicks. Subclass setHandlers writes it and
     * getHandlers reads it back, and it may be null.
     */
    @Bindable
    protected TrafficDetailFragment mHandlers;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView dataAmount;
    @NonNull
    public final android.widget.TextView dataQuantity;
    @NonNull
    public final it.brimeren.eneganmia.widget.MonthPicker monthPicker;
    @NonNull
    public final android.widget.TextView smsAmount;
    @NonNull
    public final android.widget.TextView smsQuantity;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView totalAmount;
    @NonNull
    public final android.widget.TextView voiceAmount;
    @NonNull
    public final android.widget.TextView voiceQuantity;

    /**
     * The ten view arguments are stored unchanged in final fields in the order given. A subclass
     * must pass its slots in this same order.
     */
    protected FragmentTrafficDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView dataAmount
        , android.widget.TextView dataQuantity
        , it.brimeren.eneganmia.widget.MonthPicker monthPicker
        , android.widget.TextView smsAmount
        , android.widget.TextView smsQuantity
        , android.widget.TextView title
        , android.widget.TextView totalAmount
        , android.widget.TextView voiceAmount
        , android.widget.TextView voiceQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dataAmount = dataAmount;
        this.dataQuantity = dataQuantity;
        this.monthPicker = monthPicker;
        this.smsAmount = smsAmount;
        this.smsQuantity = smsQuantity;
        this.title = title;
        this.totalAmount = totalAmount;
        this.voiceAmount = voiceAmount;
        this.voiceQuantity = voiceQuantity;
    }

    /**
     * Implementations store the handler, which may be null, mark it dirty and request a rebind.
     */
    public abstract void setHandlers(@Nullable TrafficDetailFragment Handlers);

    @Nullable
    public TrafficDetailFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentTrafficDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the result matches the deprecated
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrafficDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on fragment_traffic_detail producing a binding of this type.
        return (FragmentTrafficDetailBinding)inflateInternal(inflater, R.layout.fragment_traffic_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrafficDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrafficDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view to a
        // hierarchy itself.
        return (FragmentTrafficDetailBinding)inflateInternal(inflater, R.layout.fragment_traffic_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTrafficDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrafficDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_traffic_detail, or the cast to this type fails.
        return (FragmentTrafficDetailBinding)bind(bindingComponent, view, R.layout.fragment_traffic_detail);
    }
}
