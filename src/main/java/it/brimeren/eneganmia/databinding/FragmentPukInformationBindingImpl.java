/*
 * Concrete binding for the PUK information screen: it maps eight views into slots, passes seven to
 * the parent, keeps the root privately and wires two click callbacks. mCallback98 carries source
 * id 1 and goes on the back image; mCallback99 carries source id 2 and goes on the show-PUK text.
 * _internalCallbackOnClick turns those ids into goBack and onShowPUKClick on the current handlers.
 * mDirtyFlags uses 0x1 for a new handlers value and 0x2 for a full refresh, and only 0x2 attaches
 * the listeners.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentPukInformationBindingImpl extends FragmentPukInformationBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 come from ids, from title at 3 through expiration_date at 7. Slots 0 to 2
        // (the root, the back image and the show-PUK text) are found by their layout tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.sim_alias, 5);
        sViewsWithIds.put(R.id.puk, 6);
        sViewsWithIds.put(R.id.expiration_date, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * The field names end in 98 and 99, but the ids passed at construction are 1 and 2, and those
     * ids are what the click switch matches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public FragmentPukInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPukInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot the id map or the tag gave it: backButton 1,
        // btnShowPuk 2, expirationDate 7, phoneNumber 4, puk 6, simAlias 5 and title 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The super call has already stored these two fields, so their tags can be cleared here;
        // the root's tag is cleared after it is read from slot 0.
        this.backButton.setTag(null);
        this.btnShowPuk.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the binding pass it schedules
        // attaches them to the views.
        mCallback99 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; a pending 0x1 is dropped, which changes
                // nothing because executeBindings tests only 0x2.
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
        // Only BR.handlers is recognised, and any other id returns false with no change; a value
        // of another type throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.PUKInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.PUKInformationFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Marks only 0x1, so the listeners are not attached again; clicks still reach the new
            // value because each callback reads mHandlers when it fires.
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
            // Read and clear under the lock, so bits set during the pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.PUKInformationFragment handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback98);
            this.btnShowPuk.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the back image's callback.
            case 1: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.PUKInformationFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // handlers is read on each click, so a null value, for example before setHandlers,
                // makes the click do nothing.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.goBack();
                }
                break;
            }
            // Source id 2 is the show-PUK text's callback; any other id falls through the switch
            // and does nothing.
            case 2: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.PUKInformationFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onShowPUKClick();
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
