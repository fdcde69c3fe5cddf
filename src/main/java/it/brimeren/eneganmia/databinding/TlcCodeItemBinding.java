/*
 * Declares the binding for the tlc_code_item row: four TextViews for a TLC's code, holder name,
 * address and city line, plus the TLC bound to them. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.tlc_code_item. The subclass for that
 * layout fills the view fields and implements setTlc. Callers keep this abstract type, set a TLC,
 * and the subclass pushes its fields into the views on the next rebind.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.TLC;

/**
 * One TLC row of the customer area: its code, holder and supply address.
 */
public abstract class TlcCodeItemBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from the subclass's mapped views and does not
     * change afterwards.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView name;

    @Bindable
    protected TLC mTlc;

    protected TlcCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView city
            , TextView code
            , TextView name
    ) {
        // _localFieldCount is the number of observable slots the subclass can register; the phone
        // row passes 1, for the TLC.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.city = city;
        this.code = code;
        this.name = name;
    }

    public abstract void setTlc(@Nullable TLC tlc);

    @Nullable
    public TLC getTlc() {
        return mTlc;
    }

    @NonNull
    public static TlcCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TlcCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; otherwise root only supplies
        // layout parameters.
        return ((TlcCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tlc_code_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TlcCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TlcCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is neither attached nor given parent layout
        // parameters.
        return ((TlcCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tlc_code_item, null, false, bindingComponent));
    }

    @NonNull
    public static TlcCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TlcCodeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated tlc_code_item view tree instead of inflating a new one.
        return (TlcCodeItemBinding) bind(bindingComponent, view, R.layout.tlc_code_item);
    }
}
