/*
 * Wires the views of a layout rooted at a NestedScrollView to a HowMuchGreenFragment. The
 * constructor takes twelve views from mapBindings, builds four click listeners with source ids 1
 * to 4 and calls invalidateAll, so the first executeBindings attaches them to the four buttons.
 * Each click returns through _internalCallbackOnClick, which reads mHandlers at that moment.
 * setHandlers therefore only stores the fragment and marks a dirty bit, and needs no rewiring.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Each of the four OnClickListener objects reports back here with the source id it was built with.
 */
public class FragmentHowMuchGreenBindingImpl extends FragmentHowMuchGreenBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by view id; slots 0 to 4 are absent here and are located through
        // the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_how_much_green, 5);
        sViewsWithIds.put(R.id.how_much_green, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.co2_month, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.co2_all, 10);
        sViewsWithIds.put(R.id.no_light_contract, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    public FragmentHowMuchGreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array, one slot per index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHowMuchGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[2]
            );
        // Replaces the mapping tag with a string that travels with the view into getShareLinkUid;
        // other tagged views are simply cleared.
        this.facebook.setTag("facebook");
        this.greenApes.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.twitter.setTag("twitter");
        setRootTag(root);
        // listeners
        mCallback302 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback303 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback304 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        mCallback305 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        // executeBindings attaches listeners only on bit 0x2; this sets it and requests the first
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2 instead of adding to them; losing the handlers bit changes
     * nothing, since executeBindings never tests it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags, even for 0x1 alone, which changes no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Other ids return false. Null passes the cast and clears the handlers; an object of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.HowMuchGreenFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags of 0x2 right after construction become 0x3.
     */
    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.HowMuchGreenFragment Handlers) {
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

    /**
     * Takes and resets the flags under the lock, so a change during the pass sets bits for the
     * next one. After construction 0x3 passes the 0x2 test and the listeners are set. A later
     * setHandlers leaves 0x1, and 0x1 & 0x2 is 0, so the listeners stay, since they read mHandlers
     * on each click.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.HowMuchGreenFragment handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {

            this.facebook.setOnClickListener(mCallback302);
            this.twitter.setOnClickListener(mCallback303);
            this.greenApes.setOnClickListener(mCallback304);
            this.mboundView4.setOnClickListener(mCallback305);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the click is dropped.
        switch(sourceId) {
            // Ids 1 and 2, facebook and twitter, call the same getShareLinkUid; only the clicked
            // view and its tag differ.
            case 1: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.HowMuchGreenFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                // Without handlers the click is ignored instead of throwing.
                if (handlersJavaLangObjectNull) {


                    handlers.getShareLinkUid(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.HowMuchGreenFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.getShareLinkUid(callbackArg_0);
                }
                break;
            }
            // Id 3 is greenApes; shareOnGreenApes takes no view.
            case 3: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.HowMuchGreenFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.shareOnGreenApes();
                }
                break;
            }
            // Id 4 is the untagged button in slot 4.
            case 4: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.HowMuchGreenFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToContactUs();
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
