/*
 * Wires the six buttons of the contact screen to six call actions on a ContactFragment. The
 * constructor pulls the root and buttons out of the array mapBindings fills and builds one click
 * wrapper per button, numbered 1 to 6. It then calls invalidateAll so the first update pass
 * attaches the wrappers. A click comes back into _internalCallbackOnClick with its number, which
 * reads mHandlers at that moment and calls the matching method, so replacing the handler later
 * needs no re-attaching. Two dirty bits track work, 0x1 for a handler change and 0x2 for a full
 * invalidation, and only 0x2 causes listeners to be set.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentContactBindingImpl extends FragmentContactBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no lookups by id; the seven views reach the bindings array by
        // index alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the scroll view root at 0 and the six buttons at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's tag is cleared once it has been taken from the array. The root's tag is then
        // set to this binding, so binding lookups on the root return this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback326 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback327 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        mCallback328 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 3);
        mCallback329 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 4);
        mCallback330 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 5);
        mCallback331 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 6);
        // Must come after the wrappers exist, because the pass it schedules hands them to the
        // buttons. It also overwrites the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. Nothing in
                // executeBindings depends on 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from setHandlers (0x1) until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handlers id is accepted; a value of another type under that id fails the cast
        // with ClassCastException. Any other id returns false so the caller knows nothing was
        // applied.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.ContactFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.ContactFragment Handlers) {
        // The field is written before the flag and the notification, so observers and any pass
        // triggered afterwards see the new handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that handlers changed, then schedules a pass. When no
        // invalidation is pending, that pass sees only 0x1 and leaves the listeners as they are.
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
        synchronized(this) {
            // Copy and clear under the lock, so a flag set while the pass runs stays for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
        // Listeners are set only on a full invalidation, for example flags 0x2 or 0x3. After a
        // lone setHandlers the flags are 0x1, 0x1 & 0x2 is 0 and the branch is skipped, which is
        // fine because the wrappers fetch mHandlers on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback326);
            this.mboundView2.setOnClickListener(mCallback327);
            this.mboundView3.setOnClickListener(mCallback328);
            this.mboundView4.setOnClickListener(mCallback329);
            this.mboundView5.setOnClickListener(mCallback330);
            this.mboundView6.setOnClickListener(mCallback331);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the wrapper in the constructor. Numbers 1 to 6 select
        // callPrivate, callPrivateMobile, callBusiness, callBusinessMobile, callPA and
        // callPAMobile in that order, and any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                // A click before setHandlers, or after null was passed to it, is ignored instead
                // of throwing.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.callPrivate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.callPrivateMobile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.callBusiness();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.callBusinessMobile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // Cases 5 and 6 repeat the same read, null check and single call as cases 1 to
                    // 4, differing only in the method reached.
                    handlers.callPA();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.ContactFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.callPAMobile();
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
