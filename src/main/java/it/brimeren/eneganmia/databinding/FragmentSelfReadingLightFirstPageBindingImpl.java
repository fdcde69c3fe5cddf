/*
 * Implements the light first page binding: it collects the inflated views into an indexed array,
 * wires two click listeners, and forwards each click to whichever handlers fragment is current.
 * The constructor ends with invalidateAll, which sets dirty bit 0x2. The next executeBindings
 * clears the flags and, seeing 0x2, attaches mCallback81 to codePod and mCallback82 to nextStep.
 * setHandlers only adds bit 0x1 and never reattaches listeners, because _internalCallbackOnClick
 * reads mHandlers on each click. Every method here that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSelfReadingLightFirstPageBindingImpl extends FragmentSelfReadingLightFirstPageBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array built by mapBindings. Slots 3 to 8
        // are found by id, while slots 0 to 2 (root, codePod, nextStep) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.eletric_meter, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.eletric_meter2, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    public FragmentSelfReadingLightFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one slot for each index 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelfReadingLightFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. 0 local fields means nothing observable
        // is watched, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (it.brimeren.eneganmia.widget.CheckableRelativeLayout) bindings[5]
            , (it.brimeren.eneganmia.widget.CheckableRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags of the three views outside sViewsWithIds once mapping has used them.
        this.codePod.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback81 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // The second argument comes back as sourceId in _internalCallbackOnClick: 1 for codePod, 2
        // for nextStep.
        mCallback82 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This costs nothing,
                // because 0x2 alone triggers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction (0x2) until
            // executeBindings clears the flags.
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
            // A matching id with a value that is not a SelfReadingLightFirstPageFragment throws
            // ClassCastException here.
            setHandlers((it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment) variable);
        }
        else {
            // Unknown ids change nothing and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Records the change, but executeBindings acts only on 0x2, so this rebind attaches
            // nothing new.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's BR.handlers property see the new value.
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
            // Snapshot and clear together under the lock, so a setHandlers made during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment handlers = mHandlers;
        // Example: constructed (0x2), then setHandlers (0x3): the snapshot contains 0x2, so the
        // listeners are attached and the flags become 0. A later setHandlers leaves only 0x1, and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.codePod.setOnClickListener(mCallback81);
            this.nextStep.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.SelfReadingLightFirstPageFragment handlers = mHandlers;

        // handlers was read once, so a concurrent setHandlers(null) cannot clear it between the
        // null check and the call. A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // handlers != null
                if (handlers != null) {
                    // Reached from codePod's listener. With no handlers set, the click is dropped.
                    handlers.goBack();
                }
                break;
            }
            case 2: {
                // handlers != null
                if (handlers != null) {
                    // Reached from nextStep's listener. This is the only path to onNextStepPressed
                    // in this class.
                    handlers.onNextStepPressed();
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
