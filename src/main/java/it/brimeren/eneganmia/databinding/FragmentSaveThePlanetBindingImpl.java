/*
 * Concrete binding for the save-the-planet layout that sends taps on either banner to
 * SaveThePlanetFragment.onBannerPressed, passing the tapped view as the argument. The constructor
 * maps four views, stores the banners and the text in the parent, clears the tags, creates
 * callback listeners with ids 1 and 2, and calls invalidateAll. The first executeBindings after
 * that sees dirty bit 0x2 and attaches both listeners. setHandlers only sets bit 0x1, since the
 * listeners read mHandlers at tap time.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SaveThePlanetFragment;
import it.brimeren.eneganmia.generated.callback.OnClickListener;

public class FragmentSaveThePlanetBindingImpl extends FragmentSaveThePlanetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the text view is found by id, at slot 3. The root and the two banners at slots 0 to
        // 2 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Bit 0x1 marks a handlers change and bit 0x2 a full invalidation. The value -1 sets both, so
     * the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaveThePlanetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, the two banners and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSaveThePlanetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the marker tags mapBindings used for the banners, leaving their tags free.
        this.bannerGreenApes.setTag(null);
        this.bannerGreenEnergy.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        mCallback53 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which makes the next pass reattach both listeners.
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
        boolean variableSet = true;
        // id of the handlers variable
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            // Reached only for BR.handlers. A value of another type fails at this cast, and other
            // ids return false.
            setHandlers((SaveThePlanetFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable SaveThePlanetFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        // The rebind it triggers changes no view, because only bit 0x1 is set.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.fragments.SaveThePlanetFragment handlers = mHandlers;

        // Listeners are attached only on a full invalidation, never on a handlers-only change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bannerGreenApes.setOnClickListener(mCallback52);
            this.bannerGreenEnergy.setOnClickListener(mCallback53);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        it.brimeren.eneganmia.fragments.SaveThePlanetFragment handlers = mHandlers;

        // Both cases pass callbackArg_0, the tapped view, so the handler receives the banner
        // itself. For example, a tap on the second banner arrives as id 2 and calls
        // onBannerPressed with that banner's ImageView. If no handler is set, the tap is dropped.
        switch (sourceId) {
            case 1: {
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onBannerPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onBannerPressed(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
