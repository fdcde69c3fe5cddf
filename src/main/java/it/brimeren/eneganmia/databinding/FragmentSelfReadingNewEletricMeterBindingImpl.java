/*
 * Implements the new electric meter binding: it maps inflated views into a fourteen-slot array,
 * attaches two click listeners, and routes each click to the current handlers fragment. The
 * constructor's invalidateAll sets dirty bit 0x2. The first executeBindings clears the flags, sees
 * that bit, and puts mCallback50 on codePod and mCallback51 on nextStep. setHandlers sets only bit
 * 0x1 and does not rewire anything, since _internalCallbackOnClick reads mHandlers at click time.
 * Every method here that touches mDirtyFlags does so inside synchronized(this).
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSelfReadingNewEletricMeterBindingImpl extends FragmentSelfReadingNewEletricMeterBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 through 13. Slots 0 to 2 (root, codePod, nextStep) do not
        // appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.date_self_reading, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.light_act_self_reading_f1, 8);
        sViewsWithIds.put(R.id.light_act_self_reading_f2, 9);
        sViewsWithIds.put(R.id.light_act_self_reading_f3, 10);
        sViewsWithIds.put(R.id.light_prev_self_reading_f1, 11);
        sViewsWithIds.put(R.id.light_prev_self_reading_f2, 12);
        sViewsWithIds.put(R.id.light_prev_self_reading_f3, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public FragmentSelfReadingNewEletricMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length and covers indices 0 through 13. Adding a view to the layout
        // shifts this count and the slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelfReadingNewEletricMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in that slot. The 0 means no observable fields
        // are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the three views that are outside sViewsWithIds once mapping no longer
        // needs them.
        this.codePod.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback50 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 come back as sourceId, selecting goBack for codePod and
        // onSendSelfReading for nextStep.
        mCallback51 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        // Called last, because the rebind it requests attaches the two callbacks created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1. Nothing is lost, because 0x2 already
                // makes executeBindings do all its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction (flags 0x2) and stays true until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the handlers variable
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            // A value of another type under this id throws ClassCastException at the cast.
            setHandlers((it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter) variable);
        }
        else {
            // Any other variable id is ignored, and false tells the caller it was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Marks the handlers change. No step in executeBindings tests 0x1, so no view is
            // touched because of it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's BR.handlers property.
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
            // Reading and zeroing under one lock means a setHandlers that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter handlers = mHandlers;
        // Example: after construction and setHandlers the flags are 0x3. This test sees 0x2, the
        // listeners are set, and the flags end at 0. A second setHandlers yields 0x1 only, and the
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.codePod.setOnClickListener(mCallback50);
            this.nextStep.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.SelfReadingNewEletricMeter handlers = mHandlers;

        // Works on the handlers copy taken above, so a concurrent setHandlers(null) cannot cause a
        // null call. A sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // handlers != null
                if (handlers != null) {
                    // codePod's listener calls goBack. The click is silently dropped while no
                    // handlers are set.
                    handlers.goBack();
                }
                break;
            }
            case 2: {
                // handlers != null
                if (handlers != null) {
                    // nextStep's listener calls onSendSelfReading. This is the only route to it in
                    // this class, and it is skipped when handlers is null.
                    handlers.onSendSelfReading();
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
}
