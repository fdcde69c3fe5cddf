/*
 * Abstract typed holder for fragment_bills. It holds a RecyclerView and the nested binding of the
 * included header layout, with no variables. Callers get it from the static inflate or bind
 * overloads, which substitute the default binding component and resolve through ViewDataBinding
 * with R.layout.fragment_bills. The concrete subclass locates the views and links the header.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;

/**
 * The bill list under the included filter header.
 */
public abstract class FragmentBillsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView billsRecycler;
    /**
     * A separate binding for header_download_bills. Its pending work is run by this binding's
     * binding pass.
     */
    @NonNull
    public final HeaderDownloadBillsBinding header;

    protected FragmentBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView billsRecycler,
        HeaderDownloadBillsBinding header) {
        // The subclass passes 1 for _localFieldCount, because the header binding is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.billsRecycler = billsRecycler;
        // The header is only stored here; the subclass registers it as a contained binding.
        this.header = header;
    }

    @NonNull
    public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentBillsBinding>inflateInternal(inflater, R.layout.fragment_bills, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent view and never attaches the result.
        return ViewDataBinding.<FragmentBillsBinding>inflateInternal(inflater, R.layout.fragment_bills, null, false, component);
    }
    @NonNull
    public static FragmentBillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBillsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from fragment_bills and casts it to this type.
        return (FragmentBillsBinding)bind(component, view, R.layout.fragment_bills);
    }
}
