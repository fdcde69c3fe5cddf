/*
 * Concrete binding for activity_main. It finds its three views, forwards the handlers variable to
 * the included app bar, and keeps a dirty-flag bitmask that records what must be rebound. Setters
 * and invalidation set bits and request a rebind. Later, executeBindings takes and clears the bits
 * under the lock, pushes handlers into the app bar when bit 0x2 or 0x4 is set, then runs the app
 * bar's pending bindings. Changes reported by the app bar are routed through onFieldChange into
 * bit 0x1.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Binds activity_main: the drawer, its navigation view and the included app bar, which receives
 * the same handlers.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root drawer, 1 the included app bar binding, 2 the navigation view
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 holds the include named app_bar_main, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the app bar binding is watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (it.brimeren.eneganmia.databinding.AppBarMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the binding tag on the root drawer once it has been captured.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, replacing the all-ones start value. Because 0x4 is inside the 0x6
                // mask, the next pass still forwards handlers.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the app bar too, so its click listeners are attached again in the same pass.
        layoutAppBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the app bar counts as pending here, because this binding runs it.
        if (layoutAppBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handlers is accepted; any other id leaves everything unchanged and returns
        // false.
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.activities.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable it.brimeren.eneganmia.activities.MainActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 makes the next pass copy the new value into the app bar, even when that
            // value is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        layoutAppBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar binding; any other id reports no change.
                return onChangeLayoutAppBarMain((it.brimeren.eneganmia.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppBarMain(it.brimeren.eneganmia.databinding.AppBarMainBinding LayoutAppBarMain, int fieldId) {
        // Only an all-properties change sets bit 0x1. Returning true makes the base class request
        // a rebind.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while this pass runs is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.activities.MainActivity handlers = mHandlers;

        // Example: after setHandlers the flags are 0x2, and 0x2 & 0x6 = 0x2, so the value is
        // forwarded. A pass with only 0x1 set skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutAppBarMain.setHandlers(handlers);
        }
        // Runs the app bar's pending bindings as part of this pass, whatever the flags are.
        executeBindingsOn(layoutAppBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAppBarMain
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
