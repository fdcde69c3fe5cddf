/*
 * Exposes the bill-filter views (three Spinners and three CheckBoxes) as final fields, and
 * provides the static factories that inflate header_download_bills or wrap an existing view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The subclass
 * created there supplies the six views through the protected constructor, which stores them once.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

/**
 * Filters above the bill list: point, month and year spinners and the light, gas and TLC checkboxes.
 */
public abstract class HeaderDownloadBillsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox gasInvoice;
    @NonNull
    public final Spinner invoiceMonthFilter;
    @NonNull
    public final Spinner invoiceYearFilter;
    @NonNull
    public final CheckBox lightInvoice;
    @NonNull
    public final Spinner podPdrFilter;
    @NonNull
    public final CheckBox tlcInvoice;

    /**
     * The views arrive in alphabetical order of the field names, not in slot order.
     * HeaderDownloadBillsBindingImpl matches this by passing slots 5, 2, 3, 4, 1 and 6.
     */
    protected HeaderDownloadBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox gasInvoice,
        Spinner invoiceMonthFilter,
        Spinner invoiceYearFilter,
        CheckBox lightInvoice,
        Spinner podPdrFilter,
        CheckBox tlcInvoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gasInvoice = gasInvoice;
        this.invoiceMonthFilter = invoiceMonthFilter;
        this.invoiceYearFilter = invoiceYearFilter;
        this.lightInvoice = lightInvoice;
        this.podPdrFilter = podPdrFilter;
        this.tlcInvoice = tlcInvoice;
    }

    @NonNull
    public static HeaderDownloadBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderDownloadBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument gives inflateInternal its return type, so no cast is written
        // here, unlike in bind below.
        return ViewDataBinding.<HeaderDownloadBillsBinding>inflateInternal(inflater, R.layout.header_download_bills, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderDownloadBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderDownloadBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout params, and the
        // caller must attach the returned view.
        return ViewDataBinding.<HeaderDownloadBillsBinding>inflateInternal(inflater, R.layout.header_download_bills, null, false, component);
    }
    @NonNull
    public static HeaderDownloadBillsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from header_download_bills instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderDownloadBillsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from header_download_bills.
        return (HeaderDownloadBillsBinding)bind(component, view, R.layout.header_download_bills);
    }
}
