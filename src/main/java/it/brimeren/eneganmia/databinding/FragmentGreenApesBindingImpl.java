/*
 * Routes clicks on the two open-with views of the fragment_green_apes layout to the fragment's
 * onButtonPressed, passing the clicked view along. The constructor gives the parent its three
 * views from the mapBindings array and clears the tags of the two clickable ones. It then builds
 * click wrappers numbered 1 and 2 and invalidates, so the first update pass attaches the wrappers.
 * Because each click reads mHandlers afresh, setHandlers only has to record the fragment and mark
 * bit 0x1.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentGreenApesBindingImpl extends FragmentGreenApesBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the banner is found by id, at slot 3; slots 1 and 2 hold the clickable views, which
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_green_apes, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    public FragmentGreenApesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, openWithToken at 1, openWithCo2 at 2 and the banner at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGreenApesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views without an id entry have their tags cleared; the banner's tag is left
        // as it is.
        this.openWithCo2.setTag(null);
        this.openWithToken.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback301 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        // The last step, after both wrappers exist: it sets the flags to 0x2 and schedules the
        // pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast fails for a value that is not a GreenApesFragment; other ids return false.
            setHandlers((it.brimeren.eneganmia.fragments.GreenApesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.GreenApesFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Marks the handler change; the pass this triggers does not re-attach listeners unless
            // 0x2 is also set.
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
        it.brimeren.eneganmia.fragments.GreenApesFragment handlers = mHandlers;
        // Checks 0x2 only: flags of 0x3 (invalidation plus a new handler) attach both wrappers,
        // while 0x1 alone attaches none.
        if ((dirtyFlags & 0x2L) != 0) {

            // Wrapper 1 goes to openWithToken and wrapper 2 to openWithCo2, matching cases 1 and 2
            // below.
            this.openWithToken.setOnClickListener(mCallback300);
            this.openWithCo2.setOnClickListener(mCallback301);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call with the clicked view; the source number only selects
        // which case runs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.GreenApesFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onButtonPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.GreenApesFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                // As in case 1, a click with no fragment set does nothing.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onButtonPressed(callbackArg_0);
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
