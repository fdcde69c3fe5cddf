/*
 * Finds the six filter views of header_download_bills by id and hands them to
 * HeaderDownloadBillsBinding, keeping the LinearLayout root for itself. No data is bound, so after
 * construction the class only keeps a one-bit dirty flag: invalidateAll sets 0x1 and asks for a
 * rebind, and executeBindings resets it without touching a view.
 * HeaderDownloadBillsBindingSw600dpImpl reuses this class through its public constructor.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Bill filters; BillsFragment wires the views itself.
 */
public class HeaderDownloadBillsBindingImpl extends HeaderDownloadBillsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example, slot 1
        // is the point Spinner and slot 6 the TLC CheckBox.
        sViewsWithIds.put(R.id.pod_pdr_filter, 1);
        sViewsWithIds.put(R.id.invoice_month_filter, 2);
        sViewsWithIds.put(R.id.invoice_year_filter, 3);
        sViewsWithIds.put(R.id.light_invoice, 4);
        sViewsWithIds.put(R.id.gas_invoice, 5);
        sViewsWithIds.put(R.id.tlc_invoice, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderDownloadBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six filter views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderDownloadBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Freeing the root's tag comes first; setRootTag then ties this binding to root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is dropped, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, a bit set by another call is either
        // cleared here or survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
