/*
 * Declares the typed view fields of the species-choice layout and the static entry points that
 * create a binding for it. A concrete subclass calls the protected constructor and passes the six
 * views it found in the inflated tree. Each inflate overload without a component forwards the
 * default component to its component-taking twin, which inflates
 * R.layout.fragment_treedom_new_tree_step_1 through inflateInternal. bind does the same for a view
 * that is already inflated.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomNewTreeStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton avocadoBtn;

  @NonNull
  public final TextView chooseSubtitle;

  @NonNull
  public final TextView chooseTree;

  @NonNull
  public final ImageButton macadamiaBtn;

  @NonNull
  public final ImageButton mangoBtn;

  @NonNull
  public final LinearLayout speciesRow;

  /**
   * Arguments follow the fields' alphabetical order rather than the order of the views in the
   * layout, so a subclass has to pass each view in this order. The two subclasses shown pass
   * bindings[5] first, for avocadoBtn.
   */
  protected FragmentTreedomNewTreeStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton avocadoBtn, TextView chooseSubtitle, TextView chooseTree,
      ImageButton macadamiaBtn, ImageButton mangoBtn, LinearLayout speciesRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avocadoBtn = avocadoBtn;
    this.chooseSubtitle = chooseSubtitle;
    this.chooseTree = chooseTree;
    this.macadamiaBtn = macadamiaBtn;
    this.mangoBtn = mangoBtn;
    this.speciesRow = speciesRow;
  }

  @NonNull
  public static FragmentTreedomNewTreeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNewTreeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomNewTreeStep1Binding>inflateInternal(inflater, R.layout.fragment_treedom_new_tree_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomNewTreeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNewTreeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentTreedomNewTreeStep1Binding>inflateInternal(inflater, R.layout.fragment_treedom_new_tree_step_1, null, false, component);
  }

  @NonNull
  public static FragmentTreedomNewTreeStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNewTreeStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, already inflated; the generic binding that comes
    // back is cast to this type.
    return (FragmentTreedomNewTreeStep1Binding)bind(component, view, R.layout.fragment_treedom_new_tree_step_1);
  }
}
