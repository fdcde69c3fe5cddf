/*
 * Wires the two clickable views of the fragment_topup layout to a TopupFragment handler. The
 * constructor gathers the layout's eight views into an array with mapBindings, hands seven of them
 * to FragmentTopupBinding, creates two click listeners numbered 1 and 2 and calls invalidateAll.
 * The next executeBindings attaches those listeners once. Each click then looks up the current
 * mHandlers in _internalCallbackOnClick, so replacing the handler later needs no rewiring.
 * mDirtyFlags records what still needs rebinding and is read and written inside synchronized(this)
 * blocks after its initial value.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTopupBindingImpl extends FragmentTopupBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 of the bindings array are found by view id; slots 0 to 2 (root, backButton,
        // login) are absent from this table and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.input_layout_phone_number, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.input_layout_phone_number_confirmation, 6);
        sViewsWithIds.put(R.id.phone_number_confirmation, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 for the root plus the seven views passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field name
        // rather than slot order, so slot 2 lands in login and slot 3 in title; the leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views that mapBindings did not find by id, and setRootTag then
        // ties the root view to this binding.
        this.backButton.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick: 1 calls
        // goBack (backButton) and 2 calls onNextClick (login).
        mCallback66 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so during construction the initial all-ones value
                // becomes exactly 0x2.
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
        // Only BR.handlers is accepted; any other id returns false and changes nothing, and an
        // object that is not a TopupFragment makes the cast throw ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.TopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.TopupFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets only flag 0x1, which executeBindings never tests, so a new handler schedules a
            // pass that touches no view; clicks still reach it because the callbacks read
            // mHandlers each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields were declared and nothing observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setHandlers that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.TopupFragment handlers = mHandlers;
        // Example: right after construction dirtyFlags is 0x2, so both listeners are attached;
        // after a later setHandlers it is 0x1, this test fails and the views stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback66);
            this.login.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.TopupFragment handlers = mHandlers;


                boolean handlersJavaLangObjectNull = false;


                // Reading mHandlers once into a local keeps the null check and the call on the
                // same object even if setHandlers runs in between; with no handler the back click
                // is dropped.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.TopupFragment handlers = mHandlers;


                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                // Same pattern for login: a null handler drops the click, otherwise onNextClick
                // runs on the handler read above.
                if (handlersJavaLangObjectNull) {




                    handlers.onNextClick();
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
