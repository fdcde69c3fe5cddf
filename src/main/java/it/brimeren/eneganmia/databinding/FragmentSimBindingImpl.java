/*
 * Connects the SIM screen layout to a SIMFragment handler through six clickable views. The
 * constructor fills sixteen slots, passes fourteen views to FragmentSimBinding, keeps the scroll
 * view and the SIM list layout itself, and creates one click callback per clickable view, with ids
 * 1 to 6. mDirtyFlags, changed under this object's lock, records pending work, and executeBindings
 * attaches the six callbacks when a full rebind is pending. Each click enters
 * _internalCallbackOnClick, which reads the handler once and calls the method for that id.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentSimBindingImpl extends FragmentSimBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 7 to 15. Slots 0 to 6 hold the scroll view and the six
        // clickable views, which are absent here.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.badge, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.alias, 10);
        sViewsWithIds.put(R.id.credit_available, 11);
        sViewsWithIds.put(R.id.offer_name, 12);
        sViewsWithIds.put(R.id.label_credit_expiry_date, 13);
        sViewsWithIds.put(R.id.credit_expiry_date, 14);
        sViewsWithIds.put(R.id.credit_view, 15);
    }
    /**
     * 0x1 means a new handler and 0x2 a full rebind; invalidateAll in the constructor replaces
     * this starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout simListLayout;
    @Nullable
    private final android.widget.RelativeLayout.OnClickListener mSimListCallback;
    @Nullable
    private final android.widget.TextView.OnClickListener mTermsCallback;
    @Nullable
    private final android.widget.TextView.OnClickListener mTopupHistoryCallback;
    @Nullable
    private final android.widget.TextView.OnClickListener mTrafficDetailCallback;
    @Nullable
    private final android.widget.TextView.OnClickListener mTopupCallback;
    @Nullable
    private final android.widget.TextView.OnClickListener mInfoPukCallback;

    public FragmentSimBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: alias, badge, btnRicarica and so on. The
        // scrollView and simListLayout fields are set below from slots 0 and 1 because the
        // superclass does not take them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on exactly the seven views in slots 0 to 6 before setRootTag records
        // this binding on the root.
        this.btnRicarica.setTag(null);
        this.infoPinPuk.setTag(null);
        this.infoTc.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.simListLayout = (android.widget.RelativeLayout) bindings[1];
        this.simListLayout.setTag(null);
        this.topupHistory.setTag(null);
        this.trafficDetail.setTag(null);
        setRootTag(root);
        // Each callback id equals the slot of the view it is attached to: 1 SIM list, 2 top-up, 3
        // PIN/PUK info, 4 top-up history, 5 traffic detail, 6 terms. The switch in
        // _internalCallbackOnClick depends on these numbers.
        mSimListCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mTermsCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 6);
        mTopupHistoryCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        mTrafficDetailCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 5);
        mTopupCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mInfoPukCallback = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than adds the bit, so a waiting 0x1 is dropped, which
                // executeBindings would not act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including a lone 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the handlers id; null clears the handler, and a value that is not a
        // SIMFragment throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.SIMFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SIMFragment Handlers) {
        // A click handled after this call uses this handler, whether or not the rebind has run
        // yet.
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
            // Copy and reset happen in one locked step, so bits raised during the pass survive to
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SIMFragment handlers = mHandlers;
        // Example: construction gives 0x2 and setHandlers makes it 0x3, so all six listeners are
        // attached. A later setHandlers leaves 0x1 and nothing is reattached, since the callbacks
        // fetch mHandlers on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRicarica.setOnClickListener(mTopupCallback);
            this.infoPinPuk.setOnClickListener(mInfoPukCallback);
            this.infoTc.setOnClickListener(mTermsCallback);
            this.simListLayout.setOnClickListener(mSimListCallback);
            this.topupHistory.setOnClickListener(mTopupHistoryCallback);
            this.trafficDetail.setOnClickListener(mTrafficDetailCallback);
        }
    }

    /**
     * The handler is read once before the switch. When it is null each case does nothing, and an
     * id outside 1 to 6 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        it.brimeren.eneganmia.fragments.SIMFragment handlers = mHandlers;



        switch(sourceId) {
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onSIMListClick();
                }
                break;
            }
            case 6: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onTermsAndConditionsClick();
                }
                break;
            }
            case 4: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onTopupHistoryClick();
                }
                break;
            }
            case 5: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onTrafficDetailClick();
                }
                break;
            }
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onTopupClick();
                }
                break;
            }
            case 3: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onInfoPUKClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs handling.
        return false;
    }
}
