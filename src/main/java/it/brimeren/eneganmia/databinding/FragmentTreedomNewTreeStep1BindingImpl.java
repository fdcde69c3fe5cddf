/*
 * Fills the species-choice binding from an inflated tree and keeps the standard dirty-flag cycle,
 * though the layout has no expressions. mapBindings walks the root once into a seven-slot array
 * using the id table below. The private constructor casts each slot to its view type, passes the
 * views to the base in field order, keeps slot 0 as the root and marks the binding dirty.
 * executeBindings only takes and clears the flag, so the binding writes nothing to the views.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Binds fragment_treedom_new_tree_step_1, the species choice. Nothing is bound: the fragment sets
 * the title and the button listeners itself.
 */
public class FragmentTreedomNewTreeStep1BindingImpl extends FragmentTreedomNewTreeStep1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view lands in. For example, choose_tree goes to slot 1, and
        // the private constructor passes bindings[1] as the chooseTree argument.
        sViewsWithIds.put(R.id.choose_tree, 1);
        sViewsWithIds.put(R.id.choose_subtitle, 2);
        sViewsWithIds.put(R.id.species_row, 3);
        sViewsWithIds.put(R.id.macadamia_btn, 4);
        sViewsWithIds.put(R.id.avocado_btn, 5);
        sViewsWithIds.put(R.id.mango_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTreedomNewTreeStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, plus the six ids mapped above at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTreedomNewTreeStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so any id gets true back and nothing is
        // stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
