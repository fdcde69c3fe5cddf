/*
 * Connects the traffic detail screen's views to a TrafficDetailFragment handler and routes four
 * clicks to it: back, plus three image views for voice, data and SMS detail. The constructor
 * resolves the view tree into 14 slots, keeps the three images in private fields, builds callbacks
 * with source IDs 1 to 4 and marks bit 0x2 dirty. executeBindings attaches the listeners when that
 * bit is set. _internalCallbackOnClick picks the handler method by source ID and skips the call
 * while no handler is set. mDirtyFlags is shared under this object's lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTrafficDetailBindingImpl extends FragmentTrafficDetailBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs use slots 5 to 13. Slot 0 is the root, slot 1 the back button and slots 2 to 4 the
        // three images, so mapBindings gets a size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.month_picker, 6);
        sViewsWithIds.put(R.id.total_amount, 7);
        sViewsWithIds.put(R.id.voice_quantity, 8);
        sViewsWithIds.put(R.id.voice_amount, 9);
        sViewsWithIds.put(R.id.data_quantity, 10);
        sViewsWithIds.put(R.id.data_amount, 11);
        sViewsWithIds.put(R.id.sms_quantity, 12);
        sViewsWithIds.put(R.id.sms_amount, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * The listener names do not match their IDs. mCallback60 is ID 1 (back), 61 is ID 2 (image in
     * slot 2), 62 is ID 3 (slot 3) and 63 is ID 4 (slot 4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentTrafficDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, dataAmount comes from slot
        // 11 and dataQuantity from slot 10, so swapping them would swap the two text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (it.brimeren.eneganmia.widget.MonthPicker) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on the back button, the root and the three images are cleared once those views
        // are captured. setRootTag then records this binding on the root.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        mCallback61 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback62 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        mCallback60 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after all four callbacks exist, so the first pass can attach each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x2, the bit that triggers
                // listener attachment.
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
        // Only BR.handlers is handled, and any other ID returns false. A value that is not a
        // TrafficDetailFragment throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.TrafficDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.TrafficDetailFragment Handlers) {
        // Bit 0x1 is not read by executeBindings, so the listeners stay attached as they are. Each
        // click picks up the new handler from mHandlers.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there is nothing observable that
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means bits raised by a concurrent setter are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.TrafficDetailFragment handlers = mHandlers;

        // The four listeners are attached only when bit 0x2 was pending. A pass that sees only 0x1
        // after setHandlers changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback60);
            this.mboundView2.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView4.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.TrafficDetailFragment handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;
        // handlers != null
        boolean handlersJavaLangObjectNull1 = false;



        // ID 1 goes back, 2 to voice detail, 3 to data detail and 4 to SMS detail. A null handler
        // or an ID outside 1 to 4 results in no call.
        switch(sourceId) {
            case 4: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull1 = (handlers) != (null);
                if (handlersJavaLangObjectNull1) {


                    handlers.onSmsTrafficDetail();
                }
                break;
            }
            case 2: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onVoiceTrafficDetail();
                }
                break;
            }
            case 3: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull1 = (handlers) != (null);
                if (handlersJavaLangObjectNull1) {


                    handlers.onDataTrafficDetail();
                }
                break;
            }
            case 1: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
