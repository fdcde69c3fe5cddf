/*
 * Connects the drawer action's checkbox, which is the layout root, to
 * MainActivity.toogleDrawerSubCategories. The constructor creates a checked-change callback with
 * source id 1 and then invalidates. When flag 0x2 is set, executeBindings installs that callback
 * on the checkbox. After that, each check or uncheck forwards the button and its new state to
 * whichever handler is set at that moment. setHandlers only records the handler and sets flag 0x1,
 * which causes no view update.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawerMenuAddRemoveActionBindingImpl extends DrawerMenuAddRemoveActionBinding implements it.brimeren.eneganmia.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no included layouts, so the single binding slot is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckBox checkBox;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;

    public DrawerMenuAddRemoveActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the checkbox at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DrawerMenuAddRemoveActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.checkBox = (android.widget.CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new it.brimeren.eneganmia.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that leads executeBindings to attach the listener.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.activities.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.activities.MainActivity Handlers) {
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
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.activities.MainActivity handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {

            // The inverse listener is null, so the checked state is not written back to any
            // variable, and only the handler call happens.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback12, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handlers
        it.brimeren.eneganmia.activities.MainActivity handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;


        // A null handler turns the change into a no-op, e.g. before setHandlers is called.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            // Passes the CompoundButton and its new checked value exactly as received.
            handlers.toogleDrawerSubCategories(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
