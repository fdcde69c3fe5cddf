/*
 * Wires the SIM list layout to a SIMListFragment, so that tapping either the root FrameLayout or
 * btnClose calls goBack. The constructor maps four slots, keeps the root, creates two numbered
 * callbacks and marks the binding dirty. executeBindings attaches both listeners when the 0x2 flag
 * is set. Each callback reads mHandlers when clicked, so replacing the fragment takes effect
 * without re-attaching listeners, and a null fragment makes both taps do nothing. title and
 * simListView are only located, never bound.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSimListBindingImpl extends FragmentSimListBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and sim_list_view are found by id into slots 2 and 3. btnClose at slot 1 and the
        // root at slot 0 are found by their layout tags.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sim_list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentSimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, read by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback97 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The result is exactly 0x2, the bit that makes executeBindings attach both
                // listeners.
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
            setHandlers((it.brimeren.eneganmia.fragments.SIMListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SIMListFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings does not test, so no listener is
            // re-attached and the next click just reads the new fragment.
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
            // The flags are taken and reset under the lock, so a flag set during this pass waits
            // for the next one.
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SIMListFragment handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {

            // The close button uses callback id 2 and the root uses id 1, so a tap on either one
            // reaches a different case of the switch.
            this.btnClose.setOnClickListener(mCallback97);
            this.mboundView0.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the root FrameLayout and case 2 is btnClose; both call goBack on the same
        // fragment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.SIMListFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // A null fragment means the call is skipped rather than throwing.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.SIMListFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // The same null check as case 1, so a tap on btnClose before setHandlers does
                // nothing.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.goBack();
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
