/*
 * Concrete binding for the tree-phase layout, which maps views into the inherited fields and binds
 * no data. mapBindings fills twenty slots: the root ConstraintLayout in slot 0 and the nineteen
 * ids in sViewsWithIds in slots 1 to 19. The constructor passes these slots to the superclass in
 * field order. The dirty-flag cycle still runs: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears the flags, so hasPendingBindings turns false after the first
 * pass.
 */
package it.brimeren.eneganmia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public class FragmentTreedomMyTreePhaseClassicBindingImpl extends FragmentTreedomMyTreePhaseClassicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers set each view's index in the mapped array; for example R.id.avi maps to slot 2
    // and becomes the first superclass argument, while R.id.brush_stroke maps to slot 17 and
    // becomes the second.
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTreedomMyTreePhaseClassicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots cover index 0 for the root plus indices 1 to 19 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentTreedomMyTreePhaseClassicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // The root layout is found through its tag rather than an id entry, so the tag is cleared once
    // the field holds it.
    this.treedomClassicLayout.setTag(null);
    setRootTag(root);
    // Guarantees one executeBindings pass, which here only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, as there are no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, yet true is returned for every id and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notifications are always reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock; with no views bound to data, there is
      // nothing else to apply.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
