/*
 * Holds the view references and the handler slot for the fragment_traffic_data layout, along with
 * static factories that inflate or bind that layout and cast the result to this type. A concrete
 * subclass fills the view fields through the protected constructor and supplies setHandlers. The
 * factories that take no component pass DataBindingUtil's default component to the overloads that
 * do.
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
import it.brimeren.eneganmia.fragments.TrafficDataFragment;

public abstract class FragmentTrafficDataBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the TrafficDataFragment that receives clicks. Only subclass setHandlers writes it, and
     * getHandlers returns it, or null before one is set.
     */
    @Bindable
    protected TrafficDataFragment mHandlers;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final it.brimeren.eneganmia.widget.BorderedTextView date;
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    @NonNull
    public final it.brimeren.eneganmia.widget.RecyclerViewEmptySupport expenseView;
    @NonNull
    public final it.brimeren.eneganmia.widget.MonthPicker monthPicker;
    @NonNull
    public final it.brimeren.eneganmia.widget.BorderedTextView time;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Every view argument is stored as-is in a final field. The argument order here has to match
     * the order in which a subclass passes its bindings slots.
     */
    protected FragmentTrafficDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , it.brimeren.eneganmia.widget.BorderedTextView date
        , android.widget.RelativeLayout emptyView
        , it.brimeren.eneganmia.widget.RecyclerViewEmptySupport expenseView
        , it.brimeren.eneganmia.widget.MonthPicker monthPicker
        , it.brimeren.eneganmia.widget.BorderedTextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.date = date;
        this.emptyView = emptyView;
        this.expenseView = expenseView;
        this.monthPicker = monthPicker;
        this.time = time;
        this.title = title;
    }

    /**
     * Implementations store the handler, which may be null, and schedule a rebind.
     */
    public abstract void setHandlers(@Nullable TrafficDataFragment Handlers);

    @Nullable
    public TrafficDataFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentTrafficDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the result matches the deprecated
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrafficDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflating fragment_traffic_data yields a binding of this
        // type. Another layout ID here would throw ClassCastException.
        return (FragmentTrafficDataBinding)inflateInternal(inflater, R.layout.fragment_traffic_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrafficDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrafficDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a hierarchy itself.
        return (FragmentTrafficDataBinding)inflateInternal(inflater, R.layout.fragment_traffic_data, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTrafficDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrafficDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from fragment_traffic_data, and the cast fails if the
        // view came from a different layout.
        return (FragmentTrafficDataBinding)bind(bindingComponent, view, R.layout.fragment_traffic_data);
    }
}
