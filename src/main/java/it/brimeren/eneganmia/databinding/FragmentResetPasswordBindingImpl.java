/*
 * Concrete binding for the reset-password layout that turns taps on the reset-password and sign-up
 * texts into calls on the ResetPasswordFragment held as handlers. The constructor maps ten views,
 * hands them to the parent, clears the tags of the root and both texts, and creates callback
 * listeners with ids 1 and 2; invalidateAll then sets dirty bit 0x2. executeBindings attaches the
 * listeners only when bit 0x2 is set. setHandlers sets only bit 0x1, because the listeners look up
 * mHandlers at tap time and need no reattaching. _internalCallbackOnClick routes each id to its
 * handler method.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to their slots 3 to 9.
        // Slots 0 to 2, the root and the two tappable texts, are located through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.text_credentials_access, 4);
        sViewsWithIds.put(R.id.input_layout_client_code, 5);
        sViewsWithIds.put(R.id.client_code, 6);
        sViewsWithIds.put(R.id.input_layout_fiscal_code, 7);
        sViewsWithIds.put(R.id.fiscal_code, 8);
        sViewsWithIds.put(R.id.textView2, 9);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    /**
     * Bit 0x1 records a handlers change and bit 0x2 a full invalidation. The starting value of -1
     * sets both, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: root at 0, resetPassword at 1, signUp at 2, and the seven mapped
        // ids at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast slot feeds the
        // parent field in its parameter order: 6 becomes clientCode, 8 fiscalCode, 1 resetPassword
        // and 2 signUp.
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[6]
                , (EditText) bindings[8]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.resetPassword.setTag(null);
        this.signUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback39 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That is enough, since
            // the 0x2 branch is the only one executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.handlers returns false and changes nothing. A value of the wrong
        // type for BR.handlers fails at the cast.
        boolean variableSet = true;
        // id of the handlers variable
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.ResetPasswordFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.ResetPasswordFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        // The rebind runs executeBindings, which with only bit 0x1 set leaves every view as it
        // was.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.ResetPasswordFragment handlers = mHandlers;

        // Runs once per full invalidation. After construction the flags are 0x2, so both texts
        // receive listeners; a later setHandlers leaves only 0x1, and neither text is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.resetPassword.setOnClickListener(mCallback38);
            this.signUp.setOnClickListener(mCallback39);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        it.brimeren.eneganmia.fragments.ResetPasswordFragment handlers = mHandlers;

        // A tap while handlers is null is dropped silently, and a source id other than 1 or 2
        // matches no case.
        switch (sourceId) {
            case 1: {
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onResetPasswordClick();
                }
                break;
            }
            case 2: {
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onSignUpClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
