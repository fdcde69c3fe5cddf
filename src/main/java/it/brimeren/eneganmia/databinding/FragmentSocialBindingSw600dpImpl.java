/*
 * Wires six social-network buttons inside a NestedScrollView to one click handler, a
 * SocialFragment set through setHandlers. The constructor finds the views, gives each button its
 * own listener numbered 1 to 6, and calls invalidateAll, so the first executeBindings attaches
 * those listeners. A click comes back through _internalCallbackOnClick, which reads the current
 * handler at click time and passes the clicked view to goToSocialPage. The only shared state is
 * the mHandlers reference and the mDirtyFlags bits, which are read and written under the binding's
 * own lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Implements the callback Listener so that the six numbered listeners all send their clicks back
 * into this object.
 */
public class FragmentSocialBindingSw600dpImpl extends FragmentSocialBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so every view here is
        // found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback319;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback321;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final android.view.View.OnClickListener mCallback324;

    public FragmentSocialBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root scroll view and 1 to 6 are the buttons passed
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // The tags were needed only to find the views in mapBindings, so they are cleared once
        // each view is held in a field.
        this.facebook.setTag(null);
        this.googleplus.setTag(null);
        this.instagram.setTag(null);
        this.linkedin.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.twitter.setTag(null);
        this.youtube.setTag(null);
        // Stores this binding on the root view so that it can be fetched back from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback319 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback320 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback321 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        mCallback322 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        mCallback323 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 5);
        mCallback324 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 6);
        // This must follow the listener setup, because the rebind it schedules is what attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped and only 0x2, the bit
                // that attaches the listeners, stays set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x1 after setHandlers until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handlers id is accepted; any other id returns false and changes nothing. The
        // cast means a non-null value of another type throws ClassCastException.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.SocialFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.SocialFragment Handlers) {
        // The handler is stored before the flag is raised, so the next click already sees it; null
        // is allowed and makes clicks do nothing.
        this.mHandlers = Handlers;
        synchronized(this) {
            // executeBindings attaches nothing for bit 0x1, because the callbacks read mHandlers
            // on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is tracked, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during the pass raises
        // bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
        // Only the 0x2 bit attaches listeners. After the constructor the flags are 0x2, so all six
        // are set; a later setHandlers gives 0x1, this block is skipped and the listeners already
        // attached stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.facebook.setOnClickListener(mCallback319);
            this.instagram.setOnClickListener(mCallback320);
            this.twitter.setOnClickListener(mCallback321);
            this.youtube.setOnClickListener(mCallback322);
            this.linkedin.setOnClickListener(mCallback323);
            this.googleplus.setOnClickListener(mCallback324);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases do the same thing, so goToSocialPage has to tell the networks apart by the
        // view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                // mHandlers is read once into a local, so a setHandlers(null) between the check
                // and the call cannot cause a NullPointerException; with no handler the click is
                // ignored.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToSocialPage(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToSocialPage(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToSocialPage(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToSocialPage(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToSocialPage(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.SocialFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.goToSocialPage(callbackArg_0);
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
