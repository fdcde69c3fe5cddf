/*
 * Binds the wide-screen save-the-planet page, where each of two banner images forwards taps to the
 * SaveThePlanetFragment handler. The constructor maps four views and builds callbacks with source
 * ids 1 and 2. It then calls invalidateAll, so the first executeBindings attaches callback 1 to
 * bannerGreenApes and callback 2 to bannerGreenEnergy. _internalCallbackOnClick switches on that
 * source id, and both cases pass the tapped view to onBannerPressed. setHandlers only stores the
 * fragment and raises flag 0x1, since the listeners read it at tap time.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSaveThePlanetBindingSw600dpImpl extends FragmentSaveThePlanetBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view at slot 3 is located by id. The root and the two banners, in slots 0
        // to 2, are not listed here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;

    public FragmentSaveThePlanetBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSaveThePlanetBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bannerGreenApes.setTag(null);
        this.bannerGreenEnergy.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback334 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Each callback carries its own source id, which _internalCallbackOnClick receives as
        // sourceId.
        mCallback335 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is kept, dropping a pending handler flag. This does not matter, because
                // taps read mHandlers directly.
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
        // A value for any other variable id is ignored and false is returned. A handlers value
        // that is not a SaveThePlanetFragment throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.SaveThePlanetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SaveThePlanetFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x1 alone makes executeBindings run but attach nothing, since 0x1 & 0x2 is 0.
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
            // Reading and clearing under the lock keeps a concurrent setHandlers for the following
            // pass.
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SaveThePlanetFragment handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: construction plus setHandlers leaves 0x3, and 0x3 & 0x2 is nonzero, so both
            // listeners are attached in one pass.
            this.bannerGreenApes.setOnClickListener(mCallback334);
            this.bannerGreenEnergy.setOnClickListener(mCallback335);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to the bannerGreenApes listener and 2 to the bannerGreenEnergy one;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SaveThePlanetFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // The tapped view is forwarded so the fragment can tell which banner was
                    // pressed. With no handler set, the tap is ignored.
                    handlers.onBannerPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SaveThePlanetFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // Same call as case 1; only the view passed differs.
                    handlers.onBannerPressed(callbackArg_0);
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
