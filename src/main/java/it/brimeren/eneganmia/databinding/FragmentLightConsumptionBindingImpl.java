/*
 * Fills a twelve-slot array through mapBindings: slot 0 is the NestedScrollView root, slot 1 the
 * contact link found by its tag, and slots 2 to 11 are found by id. One OnClickListener with
 * source id 1 is attached by the first executeBindings after the constructor's invalidateAll. Each
 * click reads mHandlers anew, so setHandlers only records the fragment and marks a dirty bit in
 * mDirtyFlags, which is accessed under the object's lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Consumption chart; the contact link calls goToContactUs on the handlers.
 */
public class FragmentLightConsumptionBindingImpl extends FragmentLightConsumptionBinding  implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 11; slot 1 is not listed because contactUs is found by tag.
        sViewsWithIds.put(R.id.light_consumption, 2);
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.start_month_date, 4);
        sViewsWithIds.put(R.id.start_year_date, 5);
        sViewsWithIds.put(R.id.end_month_date, 6);
        sViewsWithIds.put(R.id.end_year_date, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.label2, 10);
        sViewsWithIds.put(R.id.no_light_contract, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLightConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLightConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            );
        // Clears the mapping tag once contactUs is located; the root's tag is cleared too.
        this.contactUs.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind; until that pass runs, the contact link has no
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing, so a pending handlers bit is dropped; executeBindings never
     * tests that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Example: 0x1 left by setHandlers reads as pending, though the pass will attach nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Non-handlers ids return false; null clears the handlers, and an object of another class
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.LightConsumptionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The pass tests only 0x2, so the listener already in place simply sees the new fragment on
     * the next click.
     */
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.LightConsumptionFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so a setHandlers arriving mid-pass leaves its bit
     * for the next pass. The listener is attached when the copied flags contain 0x2, e.g. 0x3
     * right after construction plus a handlers call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.LightConsumptionFragment handlers = mHandlers;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.contactUs.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.LightConsumptionFragment handlers = mHandlers;

        // Only source id 1 exists; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // handlers != null
                if (handlers != null) {
                    // Runs only when a fragment is set, so a click before setHandlers is ignored.
                    handlers.goToContactUs();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
