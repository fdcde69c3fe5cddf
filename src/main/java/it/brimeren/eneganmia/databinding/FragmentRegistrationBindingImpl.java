/*
 * Connects the inflated registration form to its RegistrationFragment handler so the register
 * button reaches onRegisterClick. The constructor gathers the form's views into slots and hands
 * them to the base class. It then builds one click callback and marks the bindings dirty.
 * setHandlers stores the fragment and raises flag 0x1, while invalidateAll sets flag 0x2.
 * executeBindings, scheduled through requestRebind, attaches the callback to btnRegister only when
 * 0x2 is set. A tap then goes through _internalCallbackOnClick, which reads the handler at that
 * moment. The dirty flags these methods share are read and written under the instance lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Routes the register button to RegistrationFragment.onRegisterClick.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    /**
     * The form includes no other layouts, so mapBindings has no included bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root scroll view) and
        // slot 1 (the register button) are not listed here; the constructor still reads them from
        // the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layout_facebook_login, 3);
        sViewsWithIds.put(R.id.facebook_login_button, 4);
        sViewsWithIds.put(R.id.input_layout_first_name, 5);
        sViewsWithIds.put(R.id.first_name, 6);
        sViewsWithIds.put(R.id.input_layout_last_name, 7);
        sViewsWithIds.put(R.id.last_name, 8);
        sViewsWithIds.put(R.id.input_layout_client_code, 9);
        sViewsWithIds.put(R.id.client_code, 10);
        sViewsWithIds.put(R.id.info_client_code, 11);
        sViewsWithIds.put(R.id.input_layout_fiscal_code, 12);
        sViewsWithIds.put(R.id.fiscal_code, 13);
        sViewsWithIds.put(R.id.input_layout_mobile, 14);
        sViewsWithIds.put(R.id.mobile, 15);
        sViewsWithIds.put(R.id.input_layout_email, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.input_layout_email_confirmation, 18);
        sViewsWithIds.put(R.id.email_confirmation, 19);
        sViewsWithIds.put(R.id.input_layout_password, 20);
        sViewsWithIds.put(R.id.password, 21);
        sViewsWithIds.put(R.id.input_layout_password_confirmation, 22);
        sViewsWithIds.put(R.id.password_confirmation, 23);
        sViewsWithIds.put(R.id.input_layout_privacy_agreement, 24);
        sViewsWithIds.put(R.id.privacy_agreement, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slots 0 to 25; 25 is the highest index in sViewsWithIds,
        // the privacy checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange just returns false. Each cast must match the slot numbers in
        // sViewsWithIds, so changing the id table means changing these indices too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.btnRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Starts with flag 0x2 pending; without it executeBindings would never attach mCallback13
        // and the button would do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards the flags are exactly 0x2 and a pending
                // 0x1 is dropped. Nothing is lost, because the handler is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setHandlers or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handlers is the only variable of this layout, and any other id returns false with no
        // change. A value of another type fails the cast with ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.RegistrationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.RegistrationFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and setHandlers makes them 0x3; the
            // next pass clears both and attaches the listener. A later setHandlers alone gives
            // 0x1, and 0x1 & 0x2 is 0, so nothing is re-attached and the existing callback picks
            // up the new fragment.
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
            // Reading and clearing under the lock means a setHandlers that arrives during the pass
            // sets its bit on the cleared field, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.RegistrationFragment handlers = mHandlers;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnRegister.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        it.brimeren.eneganmia.fragments.RegistrationFragment handlers = mHandlers;

        // Only one callback exists, so sourceId is not checked. Until setHandlers supplies a
        // fragment, taps are ignored.
        if ((handlers) != (null)) {
            handlers.onRegisterClick();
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
