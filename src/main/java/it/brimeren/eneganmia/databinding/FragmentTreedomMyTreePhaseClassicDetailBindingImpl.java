/*
 * Binds the default variant of the classic tree-phase detail layout to the view fields declared by
 * its abstract base. The public constructor runs mapBindings once to collect the root and the 36
 * registered views into a 37-slot array. The private constructor casts each slot and passes it in
 * the base constructor's parameter order. There are no variables or observable fields, so the
 * rebind cycle only moves one dirty bit, and every access to that bit is taken under the instance
 * lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentTreedomMyTreePhaseClassicDetailBindingImpl extends FragmentTreedomMyTreePhaseClassicDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers only index the bindings array. For example, R.id.map_title goes to 36, and
        // bindings[36] is cast to TextView and passed as mapTitle. Slot 0 is not listed because
        // mapBindings puts the root view there.
        sViewsWithIds.put(R.id.loader_bg, 1);
        sViewsWithIds.put(R.id.avi, 2);
        sViewsWithIds.put(R.id.h_20, 3);
        sViewsWithIds.put(R.id.h_10, 4);
        sViewsWithIds.put(R.id.h_50, 5);
        sViewsWithIds.put(R.id.h_2, 6);
        sViewsWithIds.put(R.id.h_60, 7);
        sViewsWithIds.put(R.id.w_50, 8);
        sViewsWithIds.put(R.id.w_75, 9);
        sViewsWithIds.put(R.id.w_25, 10);
        sViewsWithIds.put(R.id.w_20, 11);
        sViewsWithIds.put(R.id.w_80, 12);
        sViewsWithIds.put(R.id.w_85, 13);
        sViewsWithIds.put(R.id.w_15, 14);
        sViewsWithIds.put(R.id.imageView7, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.back_button, 17);
        sViewsWithIds.put(R.id.brush_stroke, 18);
        sViewsWithIds.put(R.id.tree_name, 19);
        sViewsWithIds.put(R.id.tree_meaning, 20);
        sViewsWithIds.put(R.id.tree_state, 21);
        sViewsWithIds.put(R.id.tree_co2, 22);
        sViewsWithIds.put(R.id.treedom_logo, 23);
        sViewsWithIds.put(R.id.petal_icon, 24);
        sViewsWithIds.put(R.id.tree_species, 25);
        sViewsWithIds.put(R.id.mapView, 26);
        sViewsWithIds.put(R.id.name_detail, 27);
        sViewsWithIds.put(R.id.meaning_detail, 28);
        sViewsWithIds.put(R.id.state_detail, 29);
        sViewsWithIds.put(R.id.co2_detail, 30);
        sViewsWithIds.put(R.id.check_album_button, 31);
        sViewsWithIds.put(R.id.brush_horizontal, 32);
        sViewsWithIds.put(R.id.brush_horizontal_bottom, 33);
        sViewsWithIds.put(R.id.brush_vertical_left, 34);
        sViewsWithIds.put(R.id.brush_vertical_right, 35);
        sViewsWithIds.put(R.id.map_title, 36);
    }

    /**
     * All bits start set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTreedomMyTreePhaseClassicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus 36 registered ids. An id missing from the inflated layout leaves
        // a null slot, which then reaches a field marked @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentTreedomMyTreePhaseClassicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. bindings[17] comes second
        // because backButton is the second view parameter there. A wrong cast type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // Clears the tag of the root layout once its views are mapped.
        this.treedomCountdownLayout.setTag(null);
        // Records this binding on the root view, so binding lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with hasPendingBindings and executeBindings, so a call from
        // another thread cannot interleave with the reset to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings rather than running it immediately.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
