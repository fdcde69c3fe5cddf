/*
 * Connects the traffic data screen's views to a TrafficDataFragment handler, where the back button
 * is the only view that gets a click callback. The constructor resolves the view tree into eight
 * slots, passes them to the parent, builds one callback with source ID 1 and marks bit 0x2 dirty.
 * executeBindings attaches the callback when that bit is set. A click then calls goBack on
 * whatever handler is current, if one is set. mDirtyFlags is shared under this object's lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTrafficDataBindingImpl extends FragmentTrafficDataBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs use slots 2 to 7. Slot 0 is the root and slot 1 the back button, so the highest slot
        // is 7 and mapBindings gets a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.month_picker, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.expense_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentTrafficDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back button, 2 the title, 3 the month picker, 4 the date, 5 the time, 6
        // the expense list and 7 the empty view. The casts follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (it.brimeren.eneganmia.widget.RecyclerViewEmptySupport) bindings[6]
            , (it.brimeren.eneganmia.widget.MonthPicker) bindings[3]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Requests the first binding pass with bit 0x2 set, so the back-button listener gets
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so the all-ones starting value is replaced by just 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any ID other than BR.handlers returns false and leaves the binding unchanged. A value of
        // the wrong type throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.TrafficDataFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.TrafficDataFragment Handlers) {
        // Raises only bit 0x1, which executeBindings does not check. The listener stays as it is,
        // and the next click reads the new handler.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits a setter raises during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.TrafficDataFragment handlers = mHandlers;

        // The listener is attached only on a pass that sees bit 0x2, such as the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback47);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.TrafficDataFragment handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // There is only one callback, so the source ID is not checked. Any click goes to goBack,
        // and it is ignored while the handler is null.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.goBack();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
