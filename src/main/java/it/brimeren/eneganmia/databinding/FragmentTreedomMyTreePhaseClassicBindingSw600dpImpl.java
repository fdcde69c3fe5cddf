/*
 * Binds the sw600dp variant of the classic tree-phase layout, which Android picks on screens whose
 * smallest width is at least 600dp, to the view fields of its abstract base. The public
 * constructor runs mapBindings once to gather the inflated views into a 20-slot array. The private
 * constructor casts each slot and passes it to the base constructor in that constructor's order.
 * With no variables or observable fields, the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears one dirty bit.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTreedomMyTreePhaseClassicBindingSw600dpImpl extends FragmentTreedomMyTreePhaseClassicBinding {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.btn_next_phase is
     * stored at 14, so bindings[14] is later cast to Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader_bg, 1);
        sViewsWithIds.put(R.id.avi, 2);
        sViewsWithIds.put(R.id.h_25, 3);
        sViewsWithIds.put(R.id.h_10, 4);
        sViewsWithIds.put(R.id.h_50, 5);
        sViewsWithIds.put(R.id.w_50, 6);
        sViewsWithIds.put(R.id.w_75, 7);
        sViewsWithIds.put(R.id.w_25, 8);
        sViewsWithIds.put(R.id.w_20, 9);
        sViewsWithIds.put(R.id.w_80, 10);
        sViewsWithIds.put(R.id.w_85, 11);
        sViewsWithIds.put(R.id.w_15, 12);
        sViewsWithIds.put(R.id.btn_prev_phase, 13);
        sViewsWithIds.put(R.id.btn_next_phase, 14);
        sViewsWithIds.put(R.id.imageView7, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.brush_stroke, 17);
        sViewsWithIds.put(R.id.tree_icon, 18);
        sViewsWithIds.put(R.id.imageView9, 19);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentTreedomMyTreePhaseClassicBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at index 0 plus the 19 ids registered above. A registered id absent
        // from the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTreedomMyTreePhaseClassicBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the tag of the root layout once its views are mapped.
        this.treedomClassicLayout.setTag(null);
        // Stores this binding on the root view so that lookups from that view find it.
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

    /**
     * Reports any variableId as set without storing it, since there is no variable field to hold
     * it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is applied to the views, so a pass only clears the flags and hasPendingBindings then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
