/*
 * Binds a self-reading form layout to a SelfReadingTabletFragment handler so that its two send
 * buttons reach that handler. The constructor gathers thirty views into a slot array, passes them
 * to the superclass and creates click callbacks numbered 1 and 2. invalidateAll and setHandlers
 * set bits in mDirtyFlags, guarded by this object's lock, and request a rebind; executeBindings
 * later clears the bits and attaches the callbacks. Each click returns through
 * _internalCallbackOnClick, which reads the current handler and calls its electricity or gas send
 * method.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSelfReadingTabletBindingImpl extends FragmentSelfReadingTabletBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot positions for views found by id, 3 to 29. Slots 0 to 2 (the scroll view and both
        // send buttons) are not listed here, and they are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.type_point, 5);
        sViewsWithIds.put(R.id.point, 6);
        sViewsWithIds.put(R.id.select_eletric_meter, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.eletric_meter, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.txt_eletric_meter, 11);
        sViewsWithIds.put(R.id.eletric_meter2, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.txt_eletric_meter2, 14);
        sViewsWithIds.put(R.id.eletric_meter_line, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.date_self_reading, 17);
        sViewsWithIds.put(R.id.gas_meter_value, 18);
        sViewsWithIds.put(R.id.textView5, 19);
        sViewsWithIds.put(R.id.gas_self_reading, 20);
        sViewsWithIds.put(R.id.eletric_meter_value, 21);
        sViewsWithIds.put(R.id.textView6, 22);
        sViewsWithIds.put(R.id.textView7, 23);
        sViewsWithIds.put(R.id.light_act_self_reading_f1, 24);
        sViewsWithIds.put(R.id.light_act_self_reading_f2, 25);
        sViewsWithIds.put(R.id.light_act_self_reading_f3, 26);
        sViewsWithIds.put(R.id.light_prev_self_reading_f1, 27);
        sViewsWithIds.put(R.id.light_prev_self_reading_f2, 28);
        sViewsWithIds.put(R.id.light_prev_self_reading_f3, 29);
    }
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces this all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    private final android.widget.Button.OnClickListener mEletricValueCallback;
    @Nullable
    private final android.widget.Button.OnClickListener mGasValueCallback;

    public FragmentSelfReadingTabletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots hold indices 0 to 29, and 29 is the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSelfReadingTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects, so reordering these
        // arguments breaks construction; the 0 means no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (it.brimeren.eneganmia.widget.CheckableRelativeLayout) bindings[9]
            , (it.brimeren.eneganmia.widget.CheckableRelativeLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.Spinner) bindings[6]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sendEletricValue.setTag(null);
        this.sendGasValue.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mEletricValueCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mGasValueCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which changes nothing because executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone 0x1 that leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handlers id is accepted; others return false. A null value passes the cast and
        // clears the handler, while an object of another type throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.SelfReadingTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SelfReadingTabletFragment Handlers) {
        // Only the flag update is locked; clicks read mHandlers when they happen, so the next
        // click uses whatever handler this stored.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a flag set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SelfReadingTabletFragment handlers = mHandlers;
        // Listeners are attached only on a full rebind. For example, setHandlers right after
        // construction leaves 0x2|0x1 = 0x3, so this block runs; a later setHandlers leaves just
        // 0x1 and the block is skipped, which is enough because the callbacks look up the handler
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sendEletricValue.setOnClickListener(mEletricValueCallback);
            this.sendGasValue.setOnClickListener(mGasValueCallback);
        }
    }

    /**
     * A null handler makes the click a no-op, and an id other than 1 or 2 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // handlers
                it.brimeren.eneganmia.fragments.SelfReadingTabletFragment handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.sendEletricValue();
                }
                break;
            }
            case 2: {
                // handlers
                it.brimeren.eneganmia.fragments.SelfReadingTabletFragment handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.sendGasValue();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
