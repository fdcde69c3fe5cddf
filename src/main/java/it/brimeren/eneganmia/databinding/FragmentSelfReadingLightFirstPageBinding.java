/*
 * Gives typed access to the views of the fragment_self_reading_light_first_page layout and holds
 * the SelfReadingLightFirstPageFragment that receives clicks from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. Because the class is abstract, the object returned is always a concrete subclass, and that
 * subclass fills the view fields through the protected constructor. Callers inflate or bind first
 * and then call setHandlers, so that clicks reach a fragment.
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
import it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment;
import it.brimeren.eneganmia.widget.CheckableRelativeLayout;

public abstract class FragmentSelfReadingLightFirstPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView codePod;
    @NonNull
    public final CheckableRelativeLayout eletricMeter;
    @NonNull
    public final CheckableRelativeLayout eletricMeter2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Button nextStep;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView3;
    /**
     * Starts as null and is set only through setHandlers. The subclass reads it at click time, so
     * replacing it takes effect on the next click without rebuilding listeners.
     */
    @Bindable
    protected SelfReadingLightFirstPageFragment mHandlers;
    /**
     * Only stores the views it is handed. The subclass maps them from the inflated tree and passes
     * 0 as _localFieldCount.
     */
    protected FragmentSelfReadingLightFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView codePod, CheckableRelativeLayout eletricMeter, CheckableRelativeLayout eletricMeter2,
        ImageView imageView, ImageView imageView2, Button nextStep, TextView textView, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codePod = codePod;
        this.eletricMeter = eletricMeter;
        this.eletricMeter2 = eletricMeter2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.nextStep = nextStep;
        this.textView = textView;
        this.textView3 = textView3;
    }
    /**
     * In FragmentSelfReadingLightFirstPageBindingImpl this stores the value, sets dirty bit 0x1
     * and requests a rebind. Passing null makes later clicks do nothing.
     */
    public abstract void setHandlers(@Nullable SelfReadingLightFirstPageFragment handlers);
    @Nullable
    public SelfReadingLightFirstPageFragment getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static FragmentSelfReadingLightFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingLightFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is only used to build layout parameters, and the caller
        // adds getRoot() to a container itself.
        return ViewDataBinding.<FragmentSelfReadingLightFirstPageBinding>inflateInternal(inflater, R.layout.fragment_self_reading_light_first_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfReadingLightFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingLightFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree is attached nowhere.
        return ViewDataBinding.<FragmentSelfReadingLightFirstPageBinding>inflateInternal(inflater, R.layout.fragment_self_reading_light_first_page, null, false, component);
    }
    public static FragmentSelfReadingLightFirstPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelfReadingLightFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_self_reading_light_first_page,
        // because the binding is resolved from that layout id.
        return (FragmentSelfReadingLightFirstPageBinding)bind(component, view, R.layout.fragment_self_reading_light_first_page);
    }
}
