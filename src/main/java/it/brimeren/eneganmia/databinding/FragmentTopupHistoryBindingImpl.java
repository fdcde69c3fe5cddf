/*
 * Connects the back button and the SIM image of the fragment_topup_history layout to a
 * TopupHistoryFragment. Construction maps the layout's seventeen views into an array and passes
 * sixteen of them to FragmentTopupHistoryBinding. It keeps the LinearLayout root in mboundView0,
 * builds two click listeners numbered 1 and 2 and forces a full rebind. executeBindings attaches
 * the listeners only when flag 0x2 is set, and _internalCallbackOnClick resolves the handler at
 * click time, so a handler set later works without reattaching anything. mDirtyFlags is read and
 * written only inside synchronized(this) blocks after its initial value.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTopupHistoryBindingImpl extends FragmentTopupHistoryBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 16 are found by view id; slots 0, 1 and 2 (root LinearLayout, backButton,
        // simImage) are absent here and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.alias_layout, 5);
        sViewsWithIds.put(R.id.alias, 6);
        sViewsWithIds.put(R.id.sim_badge, 7);
        sViewsWithIds.put(R.id.badge, 8);
        sViewsWithIds.put(R.id.btn_filter_1, 9);
        sViewsWithIds.put(R.id.btn_filter_2, 10);
        sViewsWithIds.put(R.id.btn_filter_3, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.order_view, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentTopupHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTopupHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: alias is slot 6,
        // aliasLayout slot 5, amount slot 13, and the last argument, title, is slot 3. If a slot
        // number changes in sViewsWithIds it must change here too, or a cast fails or a view of
        // the same type lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[9]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[10]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[11]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[12]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (it.brimeren.eneganmia.widget.RecyclerViewEmptySupport) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        // The root is held only in this private field; the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.simImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Listener 1 goes on backButton and routes to goBack; listener 2 goes on simImage and
        // routes to onSIMListClick.
        mCallback44 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, so the constructor's call turns the initial all-ones value
                // into 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setHandlers even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is accepted; other ids return false, and an object that is not a
        // TopupHistoryFragment makes the cast throw ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.TopupHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.TopupHistoryFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Flag 0x1 only schedules a pass that executeBindings ignores; that is enough because
            // the click callbacks re-read mHandlers on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields were declared, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set concurrently by setHandlers
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.TopupHistoryFragment handlers = mHandlers;
        // Listeners are attached only on a full invalidation; for example dirtyFlags 0x3 attaches
        // them, while 0x1 leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback43);
            this.simImage.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.TopupHistoryFragment handlers = mHandlers;


                boolean handlersJavaLangObjectNull = false;


                // Reading mHandlers once into a local keeps the null check and the goBack call on
                // the same object even if setHandlers runs in between; a null handler drops the
                // click.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                it.brimeren.eneganmia.fragments.TopupHistoryFragment handlers = mHandlers;


                boolean handlersJavaLangObjectNull = false;


                // Same pattern for simImage: a null handler drops the click, otherwise
                // onSIMListClick runs on the handler read above.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onSIMListClick();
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
