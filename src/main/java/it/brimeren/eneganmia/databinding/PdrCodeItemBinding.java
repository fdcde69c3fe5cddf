/*
 * Holds the four text views of one pdr_code_item layout and the PDR they display, and builds such
 * bindings by inflating that layout or by binding a view inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pdr_code_item. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). setPdr is abstract: subclasses store the
 * value in mPdr, watch it for changes and write its fields into address, city, code and name.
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
import it.brimeren.eneganmia.models.PDR;

/**
 * One PDR row of the customer area: its code, holder and supply address.
 */
public abstract class PdrCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView name;

    /**
     * Set only through a subclass's setPdr and returned as is by getPdr; null until one is set.
     */
    @Bindable
    protected PDR mPdr;

    /**
     * The views arrive in the order address, city, code, name, and subclasses pass them from fixed
     * binding slots, so this order and every caller must change together.
     */
    protected PdrCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView city
            , TextView code
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.city = city;
        this.code = code;
        this.name = name;
    }

    public abstract void setPdr(@Nullable PDR pdr);

    @Nullable
    public PDR getPdr() {
        return mPdr;
    }

    @NonNull
    public static PdrCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdrCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout does not
        // extend PdrCodeItemBinding.
        return ((PdrCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdr_code_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static PdrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdrCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((PdrCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdr_code_item, null, false, bindingComponent));
    }

    @NonNull
    public static PdrCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdrCodeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from R.layout.pdr_code_item.
        return (PdrCodeItemBinding) bind(bindingComponent, view, R.layout.pdr_code_item);
    }
}
