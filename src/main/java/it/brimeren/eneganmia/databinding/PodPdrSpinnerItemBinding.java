/*
 * Gives typed access to the three text views of the pod_pdr_spinner_item layout, plus static
 * factories that inflate that layout or bind a row that is already inflated. Each factory goes
 * through ViewDataBinding, which creates the subclass registered for the layout, and casts the
 * result to this type.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

/**
 * Views of pod_pdr_spinner_item: a supply point's type, code and address, set by the spinner adapters.
 */
public abstract class PodPdrSpinnerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressPoint;
    @NonNull
    public final TextView codePoint;
    @NonNull
    public final TextView typePoint;

    /**
     * The subclass locates the views and passes them here in this order. _localFieldCount sizes
     * its table of observed slots.
     */
    protected PodPdrSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressPoint,
        TextView codePoint,
        TextView typePoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressPoint = addressPoint;
        this.codePoint = codePoint;
        this.typePoint = typePoint;
    }

    @NonNull
    public static PodPdrSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component route. attachToRoot decides whether the inflated row is added to root,
        // or whether root only supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PodPdrSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PodPdrSpinnerItemBinding>inflateInternal(inflater, R.layout.pod_pdr_spinner_item, root, attachToRoot, component);
    }
    @NonNull
    public static PodPdrSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes take effect only once the row is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PodPdrSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PodPdrSpinnerItemBinding>inflateInternal(inflater, R.layout.pod_pdr_spinner_item, null, false, component);
    }
    @NonNull
    public static PodPdrSpinnerItemBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated pod_pdr_spinner_item; the binding for it is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PodPdrSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PodPdrSpinnerItemBinding)bind(component, view, R.layout.pod_pdr_spinner_item);
    }
}
