/*
 * Binds the gas self-reading layout to a SelfReadingGasFragment, forwarding clicks on codePdr,
 * dateSelfReading and nextStep to three of the fragment's methods. The constructor maps five view
 * slots, clears their binding tags, builds three numbered callbacks and calls invalidateAll.
 * executeBindings attaches all three listeners only when the 0x2 flag is set, and invalidateAll
 * sets it. Each click reads mHandlers at that moment, so replacing the fragment needs no listener
 * rebind, and a null fragment turns every click into a no-op. gasSelfReading is located but gets
 * no listener.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Routes the PDR code to goBack, the date to onGetDatePicker and the send button to onSendSelfReading.
 */
public class FragmentSelfReadingGasBindingImpl extends FragmentSelfReadingGasBinding  implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // gasSelfReading has no binding tag, so it is found by id and put at slot 4; the tagged
        // views fill slots 0 to 3.
        sViewsWithIds.put(R.id.gas_self_reading, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSelfReadingGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root scroll view, and slots 1 to 3 hold codePdr, dateSelfReading and
        // nextStep, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelfReadingGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // The layout tags used to find these views are cleared once the views are held in fields.
        this.codePdr.setTag(null);
        this.dateSelfReading.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 0x2. A later setHandlers makes them
                // 0x3, and executeBindings still attaches the listeners because 0x3 & 0x2 is not
                // zero.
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
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.SelfReadingGasFragment) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.handlers and ignores every other id. A value of another
            // type throws ClassCastException at the cast.
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SelfReadingGasFragment Handlers) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing happens while the lock is held, so hasPendingBindings reports false once
            // this pass has taken the flags.
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SelfReadingGasFragment handlers = mHandlers;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.codePdr.setOnClickListener(mCallback1);
            // All three listeners are attached in the same pass, so after the first bind no click
            // target is left unwired.
            this.dateSelfReading.setOnClickListener(mCallback2);
            this.nextStep.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.SelfReadingGasFragment handlers = mHandlers;

        // The sourceId is the number each callback received in the constructor: 1 is codePdr, 2 is
        // dateSelfReading and 3 is nextStep.
        switch(sourceId) {
            case 1: {
                // handlers != null
                if (handlers != null) {
                    handlers.goBack();
                }
                break;
            }
            case 2: {
                // handlers != null
                if (handlers != null) {
                    handlers.onGetDatePicker();
                }
                break;
            }
            case 3: {
                // handlers != null
                if (handlers != null) {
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
    //end
}
