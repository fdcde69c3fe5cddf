/*
 * Wires the phone login form. The constructor collects fourteen views, passes them to the base
 * class, and creates six click listeners that report back to this object with source ids 1 to 6.
 * invalidateAll schedules executeBindings, which attaches those listeners. On each click,
 * _internalCallbackOnClick reads the current handler and calls the matching LoginFragment method.
 * mDirtyFlags is read and written under synchronized(this) and tracks what still needs binding.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Phone login form. Clicks come back through _internalCallbackOnClick with the source id given
 * to each listener.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here. sViewsWithIds maps view ids to slots 7 to 13, after the root
     * at slot 0 and the six clickable views found by binding tags at slots 1 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.input_layout_client_code, 8);
        sViewsWithIds.put(R.id.client_code, 9);
        sViewsWithIds.put(R.id.input_layout_password, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.layout_facebook_login, 12);
        sViewsWithIds.put(R.id.facebook_login_button, 13);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array: a tagged view lands at
     * its tag index, and a view whose id is in sViewsWithIds lands at the mapped index.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments follow the base constructor's field order, not slot order: bindings[3]
     * is activationCode, bindings[2] is btnLogin and bindings[9] is clientCode.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the root and the six tagged views removes the markers that
        // mapBindings read; the id-mapped views are not touched.
        this.mboundView0.setTag(null);
        this.activationCode.setTag(null);
        this.btnLogin.setTag(null);
        this.needHelp.setTag(null);
        this.rememberPassword.setTag(null);
        this.signUp.setTag(null);
        this.topUp.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        mCallback5 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 5);
        mCallback6 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, the step that attaches the click listeners.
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
            // Returns true from construction until the first executeBindings, and again after each
            // setHandlers call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.handlers, which tells the caller this layout has
        // no such variable; a value of another type fails the cast.
        boolean variableSet = true;
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.LoginFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new handler changes
            // no view. Clicks still pick it up because the callback reads mHandlers each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, which matches the localFieldCount of 0 given to the
        // base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a bit set by a setter on another
            // thread from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so all six listeners are set below.
        // After only setHandlers they are 0x1, 0x1 & 0x2 is 0, and nothing is set.
        it.brimeren.eneganmia.fragments.LoginFragment handlers = mHandlers;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rememberPassword.setOnClickListener(mCallback1);
            this.btnLogin.setOnClickListener(mCallback2);
            this.activationCode.setOnClickListener(mCallback3);
            this.signUp.setOnClickListener(mCallback4);
            this.topUp.setOnClickListener(mCallback5);
            this.needHelp.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        it.brimeren.eneganmia.fragments.LoginFragment handlers = mHandlers;

        // handlers was read once above, so the null check and the call in each case see the same
        // object. A sourceId outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // A click that arrives before setHandlers, or after it was given null, is dropped
                // here.
                if ((handlers) != (null)) {
                    handlers.onRememberPasswordClick();
                }
                break;
            }
            case 2: {
                if ((handlers) != (null)) {
                    handlers.onLoginClick();
                }
                break;
            }
            case 3: {
                if ((handlers) != (null)) {
                    handlers.onActivationCodeClick();
                }
                break;
            }
            case 4: {
                if ((handlers) != (null)) {
                    handlers.onSignUpClick();
                }
                break;
            }
            case 5: {
                if ((handlers) != (null)) {
                    handlers.onTopUpClick();
                }
                break;
            }
            case 6: {
                if ((handlers) != (null)) {
                    handlers.onNeedHelpClick();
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
