/*
 * Connects the top-up package screen's views to a TopupPackageFragment handler and sends four
 * kinds of click to it. The constructor resolves the inflated view tree into a 21-slot array,
 * hands the views to the parent binding, builds four click callbacks with source IDs 1 to 4, and
 * marks the binding dirty. executeBindings runs after a rebind request and attaches those
 * callbacks when bit 0x2 is set. Each click then comes back through _internalCallbackOnClick,
 * which reads the handler current at click time and calls the matching method only if a handler is
 * set. The setters and executeBindings share mDirtyFlags under this object's lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTopupPackageBindingImpl extends FragmentTopupPackageBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to slots in the bindings array, here slots 5 to 20. Slot 0 is the
        // root, and slots 1 to 4 hold the back button, SIM image, the text view kept in
        // mboundView3 and the buy button. The highest slot is 20, so the constructor asks
        // mapBindings for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
        sViewsWithIds.put(R.id.alias_layout, 7);
        sViewsWithIds.put(R.id.alias, 8);
        sViewsWithIds.put(R.id.sim_badge, 9);
        sViewsWithIds.put(R.id.badge, 10);
        sViewsWithIds.put(R.id.voiceTitle, 11);
        sViewsWithIds.put(R.id.voiceGrid, 12);
        sViewsWithIds.put(R.id.dataTitle, 13);
        sViewsWithIds.put(R.id.dataGrid, 14);
        sViewsWithIds.put(R.id.totals_layout, 15);
        sViewsWithIds.put(R.id.topup_totals, 16);
        sViewsWithIds.put(R.id.voiceTotal, 17);
        sViewsWithIds.put(R.id.dataTotal, 18);
        sViewsWithIds.put(R.id.total, 19);
        sViewsWithIds.put(R.id.text, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentTopupPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-entry array, placing each view at the
        // slot given by its tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTopupPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no fields, which is why
        // onFieldChange always returns false. Each cast takes a slot in the parent constructor's
        // parameter order, so a wrong index binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // The views found through binding tags have those tags cleared once they are captured.
        // setRootTag then records this binding on the root so a later bind on that view can find
        // it.
        this.backButton.setTag(null);
        this.btnBuy.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.simImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        mCallback13 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback14 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        mCallback12 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        // Sets dirty bit 0x2 and requests a rebind, so the first binding pass attaches all four
        // callbacks built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones starting
                // value with only 0x2, the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including a lone 0x1 left by setHandlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is accepted, and any other ID returns false with nothing changed. A
        // value that is not a TopupPackageFragment throws ClassCastException at the cast.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.TopupPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.TopupPackageFragment Handlers) {
        // Setting the handler raises only bit 0x1, which executeBindings ignores, so the listeners
        // are not re-attached. Clicks still reach the new handler because _internalCallbackOnClick
        // reads mHandlers at click time.
        this.mHandlers = Handlers;
        synchronized(this) {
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
        // The flags are read and cleared in one locked step. Bits set by a setter while bindings
        // run survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.TopupPackageFragment handlers = mHandlers;

        // For example, right after construction the flags are 0x2, so all four listeners are set.
        // After only setHandlers the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback12);
            this.btnBuy.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback14);
            this.simImage.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.brimeren.eneganmia.fragments.TopupPackageFragment handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;
        // handlers != null
        boolean handlersJavaLangObjectNull1 = false;



        // The source ID selects the handler method: 4 goes to pay, 2 to the SIM list, 3 to terms
        // and conditions, and 1 back. With a null handler the click does nothing, and an unknown
        // ID falls through the switch.
        switch(sourceId) {
            case 4: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onGoToPayClick();
                }
                break;
            }
            case 2: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull1 = (handlers) != (null);
                if (handlersJavaLangObjectNull1) {


                    handlers.onSIMListClick();
                }
                break;
            }
            case 3: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onTermsAndConditionsClick();
                }
                break;
            }
            case 1: {
                handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull1 = (handlers) != (null);
                if (handlersJavaLangObjectNull1) {


                    handlers.goBack();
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
