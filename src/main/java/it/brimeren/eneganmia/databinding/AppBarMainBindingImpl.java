/*
 * Maps the phone app bar layout's eleven views into fields and wires its two clickable views to
 * the MainActivity given as handlers. The constructor collects the views, clears their binding
 * tags and marks everything dirty, and executeBindings later installs the two click listeners when
 * it sees that dirty bit. setHandlers only stores the activity, because each click reads mHandlers
 * at the moment it happens, so handlers may be set before or after the bindings run. A click is
 * routed by its source number through _internalCallbackOnClick and does nothing while no handlers
 * are set.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Binds the phone app bar layout; clicks on the toolbar and the notifications button go to the
 * MainActivity set through setHandlers.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression; each id maps to its slot in
        // the bindings array, slots 3 to 10, after the three tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.brimeren_bu, 4);
        sViewsWithIds.put(R.id.tablet_bottom_bar, 5);
        sViewsWithIds.put(R.id.home, 6);
        sViewsWithIds.put(R.id.consumer_area, 7);
        sViewsWithIds.put(R.id.test, 8);
        sViewsWithIds.put(R.id.news, 9);
        sViewsWithIds.put(R.id.social, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the three tagged views plus the eight id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags served only to let mapBindings find these views; they are cleared before the
        // root is tagged with this binding.
        this.appBarMain.setTag(null);
        this.notifications.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback1 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending handlers flag is dropped. The 0x2 bit
                // alone is what makes executeBindings install the listeners.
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
            // Any other variable id is refused with false, and nothing is marked dirty.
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
            // The flags are read and cleared under the lock, so a setHandlers call made during
            // this pass sets a fresh flag and schedules another pass.
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.activities.MainActivity handlers = mHandlers;
        // Only invalidateAll's 0x2 bit installs the listeners, and a handlers change (0x1) needs
        // no view update. For example, setHandlers after the first binding leaves dirtyFlags at
        // 0x1, and this pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.notifications.setOnClickListener(mCallback2);
            this.toolbar.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the toolbar, source 2 the notifications button
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId != 1) {
            return;
        }
        // localize variables for thread safety
        // handlers
        it.brimeren.eneganmia.activities.MainActivity handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;


        // mHandlers was copied into a local once, so the null check and the goToHome call see the
        // same reference even if setHandlers runs in between.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.goToHome();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        it.brimeren.eneganmia.activities.MainActivity handlers = mHandlers;


        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.goToNotifications();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
