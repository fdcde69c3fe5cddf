/*
 * Concrete binding for the confirmation layout that forwards taps on the confirm text to
 * ConfirmationFragment.onConfirmResetPasswordClick. Construction maps ten views, assigns them to
 * the parent's fields, clears the tags of the root and the button, creates one callback listener
 * with id 1 and calls invalidateAll. The next executeBindings sees dirty bit 0x2 and installs the
 * listener. A later setHandlers sets only bit 0x1, which changes no view, because the listener
 * looks up mHandlers on each tap.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.R;

public class FragmentResetPasswordConfirmationBindingImpl extends FragmentResetPasswordConfirmationBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 9 hold views with no binding expression and are found by id. Slot 0, the
        // root, and slot 1, the button, are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text_fill_reset_password_form, 3);
        sViewsWithIds.put(R.id.input_layout_code, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.input_layout_password, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.input_layout_password_confirmation, 8);
        sViewsWithIds.put(R.id.password_confirmation, 9);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    /**
     * Bit 0x1 marks a handlers change and bit 0x2 a full invalidation. The value -1 sets both, so
     * the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root, button, and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes btnResetPasswordConfirmation, 5 code, 7 password, 9 passwordConfirmation
        // and 2 title. Changing an index here or in the id table above mis-wires a field, or fails
        // at the cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the marker tag mapBindings used for the button, leaving the tag free.
        this.btnResetPasswordConfirmation.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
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
        // Returns false and keeps the current state for any id other than BR.handlers. A value of
        // the wrong type for BR.handlers fails at the cast.
        boolean variableSet = true;
        // id of the handlers variable
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.ResetPasswordFragment.ConfirmationFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.ResetPasswordFragment.ConfirmationFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        // Leads to an executeBindings pass that, with only 0x1 set, touches no view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.ResetPasswordFragment.ConfirmationFragment handlers = mHandlers;

        // The listener is installed on the first pass after construction and after each
        // invalidateAll, never on a handlers-only change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnResetPasswordConfirmation.setOnClickListener(mCallback54);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        it.brimeren.eneganmia.fragments.ResetPasswordFragment.ConfirmationFragment handlers = mHandlers;

        // Every tap reaches this check, whatever its source id. A tap is dropped if no handler is
        // set.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onConfirmResetPasswordClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
