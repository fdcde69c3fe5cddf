/*
 * Gives typed access to every view of the fragment_self_reading_tablet layout and holds the
 * SelfReadingTabletFragment bound as handlers. The layout mixes two CheckableRelativeLayout
 * entries, electric value fields in F1 to F3 pairs, a gas reading field, two Spinners and two send
 * buttons. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_self_reading_tablet id. The object they return is always
 * a concrete subclass that fills the final fields through the protected constructor, and
 * setHandlers is called on it afterwards.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SelfReadingTabletFragment;
import it.brimeren.eneganmia.widget.CheckableRelativeLayout;

public abstract class FragmentSelfReadingTabletBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateSelfReading;
    @NonNull
    public final CheckableRelativeLayout eletricMeter;
    @NonNull
    public final CheckableRelativeLayout eletricMeter2;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View eletricMeterLine;
    /**
     * Comes from androidx percentlayout, unlike gasMeterValue, which is a framework
     * RelativeLayout. Code that handles both alike has to stay with ViewGroup methods.
     */
    @NonNull
    public final PercentRelativeLayout eletricMeterValue;
    @NonNull
    public final RelativeLayout gasMeterValue;
    /**
     * A single EditText holds the gas reading, while the electric readings are split across the
     * six F1 to F3 fields.
     */
    @NonNull
    public final EditText gasSelfReading;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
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
    /**
     * This class gives point and typePoint no adapter or selection listener. Whoever holds the
     * binding must supply both before the spinners show anything.
     */
    @NonNull
    public final Spinner point;
    /**
     * Has the same PercentRelativeLayout type as eletricMeterValue. Swapping the two when passing
     * constructor arguments would still compile.
     */
    @NonNull
    public final PercentRelativeLayout selectEletricMeter;
    /**
     * This class attaches no click listener to either send button.
     */
    @NonNull
    public final Button sendEletricValue;
    @NonNull
    public final Button sendGasValue;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView txtEletricMeter;
    @NonNull
    public final TextView txtEletricMeter2;
    @NonNull
    public final Spinner typePoint;
    /**
     * Null until setHandlers runs. The class itself only stores it and returns it through
     * getHandlers.
     */
    @Bindable
    protected SelfReadingTabletFragment mHandlers;
    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass views in
     * exactly this order. Several share a type, such as the TextViews, EditTexts and the two
     * Spinners, so a misordered call still compiles but fills the wrong fields.
     */
    protected FragmentSelfReadingTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateSelfReading, CheckableRelativeLayout eletricMeter, CheckableRelativeLayout eletricMeter2,
        View eletricMeterLine, PercentRelativeLayout eletricMeterValue, RelativeLayout gasMeterValue,
        EditText gasSelfReading, ImageView imageView, ImageView imageView2, EditText lightActSelfReadingF1,
        EditText lightActSelfReadingF2, EditText lightActSelfReadingF3, EditText lightPrevSelfReadingF1,
        EditText lightPrevSelfReadingF2, EditText lightPrevSelfReadingF3, Spinner point,
        PercentRelativeLayout selectEletricMeter, Button sendEletricValue, Button sendGasValue, TextView textView,
        TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
        TextView textView7, TextView txtEletricMeter, TextView txtEletricMeter2, Spinner typePoint) {
        // Only stores the references. The fields are final, so each keeps the view it receives
        // here for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelfReading = dateSelfReading;
        this.eletricMeter = eletricMeter;
        this.eletricMeter2 = eletricMeter2;
        this.eletricMeterLine = eletricMeterLine;
        this.eletricMeterValue = eletricMeterValue;
        this.gasMeterValue = gasMeterValue;
        this.gasSelfReading = gasSelfReading;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.lightActSelfReadingF1 = lightActSelfReadingF1;
        this.lightActSelfReadingF2 = lightActSelfReadingF2;
        this.lightActSelfReadingF3 = lightActSelfReadingF3;
        this.lightPrevSelfReadingF1 = lightPrevSelfReadingF1;
        this.lightPrevSelfReadingF2 = lightPrevSelfReadingF2;
        this.lightPrevSelfReadingF3 = lightPrevSelfReadingF3;
        this.point = point;
        this.selectEletricMeter = selectEletricMeter;
        this.sendEletricValue = sendEletricValue;
        this.sendGasValue = sendGasValue;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.txtEletricMeter = txtEletricMeter;
        this.txtEletricMeter2 = txtEletricMeter2;
        this.typePoint = typePoint;
    }
    /**
     * Subclasses decide how the value is stored and whether a rebind follows. Null is allowed by
     * the annotation.
     */
    public abstract void setHandlers(@Nullable SelfReadingTabletFragment handlers);
    @Nullable
    public SelfReadingTabletFragment getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static FragmentSelfReadingTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters, and the caller must
        // attach getRoot() itself.
        return ViewDataBinding.<FragmentSelfReadingTabletBinding>inflateInternal(inflater, R.layout.fragment_self_reading_tablet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfReadingTabletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new tree is attached nowhere.
        return ViewDataBinding.<FragmentSelfReadingTabletBinding>inflateInternal(inflater, R.layout.fragment_self_reading_tablet, null, false, component);
    }
    public static FragmentSelfReadingTabletBinding bind(@NonNull View view) {
        // Forwards to the overload with a component, using DataBindingUtil's default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelfReadingTabletBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so view must have been inflated from
        // fragment_self_reading_tablet for the cast to succeed.
        return (FragmentSelfReadingTabletBinding)bind(component, view, R.layout.fragment_self_reading_tablet);
    }
}
