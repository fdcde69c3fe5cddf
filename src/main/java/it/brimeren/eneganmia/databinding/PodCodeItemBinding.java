/*
 * Holds the four text views of one pod_code_item layout and the POD they show, and creates such
 * bindings either by inflating that layout or by binding a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.pod_code_item, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setPod is abstract;
 * subclasses keep the value in mPod, observe it and copy its fields into address, city, code and
 * name.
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
import it.brimeren.eneganmia.models.POD;

/**
 * One POD row of the customer area: its code, holder and supply address.
 */
public abstract class PodCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView name;

    /**
     * Assigned only by a subclass's setPod and returned unchanged by getPod; null until one is
     * set.
     */
    @Bindable
    protected POD mPod;

    /**
     * Views are taken in the order address, city, code, name; subclasses fill them from fixed
     * binding slots, so this order and each caller must stay matched.
     */
    protected PodCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setPod(@Nullable POD pod);

    @Nullable
    public POD getPod() {
        return mPod;
    }

    @NonNull
    public static PodCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // PodCodeItemBinding.
        return ((PodCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pod_code_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static PodCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((PodCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pod_code_item, null, false, bindingComponent));
    }

    @NonNull
    public static PodCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PodCodeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to come from R.layout.pod_code_item.
        return (PodCodeItemBinding) bind(bindingComponent, view, R.layout.pod_code_item);
    }
}
