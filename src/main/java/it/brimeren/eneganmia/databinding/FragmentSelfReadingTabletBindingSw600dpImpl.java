/*
 * Wires a self-reading form layout to a SelfReadingTabletFragment handler, using the same
 * thirty-view arrangement as FragmentSelfReadingTabletBindingImpl. Construction maps the views
 * into slots, hands them to the shared superclass and makes two click callbacks, ids 1 and 2.
 * Dirty bits in mDirtyFlags, changed under a lock on this object, queue the work: invalidateAll or
 * setHandlers set them, and executeBindings consumes them and hooks the callbacks onto the
 * electricity and gas send buttons. On a click, _internalCallbackOnClick fetches the handler of
 * that moment and calls sendEletricValue or sendGasValue.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSelfReadingTabletBindingSw600dpImpl extends FragmentSelfReadingTabletBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to slots 3 through 29. Slot 0 is the root scroll view and slots 1
        // and 2 are the send buttons, and this map leaves those three out.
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
     * 0x1 records a handler change and 0x2 a full rebind; invalidateAll in the constructor
     * overwrites this initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    private final android.widget.Button.OnClickListener mEletricValueCallback;
    @Nullable
    private final android.widget.Button.OnClickListener mGasValueCallback;

    public FragmentSelfReadingTabletBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 30-element array, enough for index 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSelfReadingTabletBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the superclass parameter list, and each cast must fit that
        // parameter's type; a local field count of 0 leaves onFieldChange nothing to observe.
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
        // Registers this binding on the root view after the three slotted views have had their
        // tags cleared.
        setRootTag(root);
        // Creation order does not matter; only the ids 2 and 1 must agree with the click switch.
        mGasValueCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mEletricValueCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits and discards a waiting 0x1, which executeBindings would
                // ignore anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, so a handler change alone still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the handlers id. A null variable clears the handler; a value that
        // is not a SelfReadingTabletFragment throws ClassCastException at the cast.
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
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new handler before the rebind is requested.
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits in one locked block means bits set while this pass
            // runs are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SelfReadingTabletFragment handlers = mHandlers;
        // A trace: after construction the flags are 0x2, and setHandlers makes them 0x3, so this
        // block attaches both listeners. A later setHandlers gives 0x1, the test fails and no
        // listener changes, since each click already reads mHandlers afresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sendEletricValue.setOnClickListener(mEletricValueCallback);
            this.sendGasValue.setOnClickListener(mGasValueCallback);
        }
    }

    /**
     * Does nothing when the handler is null or the id is neither 1 nor 2.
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
        // Always false, as no observable field is ever registered.
        return false;
    }
}
