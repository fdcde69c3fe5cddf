/*
 * Declares the typed views of the species-pager layout (a back button, two arrow buttons and a
 * ViewPager) and the static factories for a binding of it. A concrete subclass supplies the views
 * through the protected constructor. inflate builds the tree from
 * R.layout.fragment_treedom_new_tree_step_2, and bind attaches to one already built. The overloads
 * that lack a component fill in the default one.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomNewTreeStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final ImageButton rightArrow;

  @NonNull
  public final ViewPager treeChoicePager;

  /**
   * The views are taken in alphabetical field order; the subclasses shown read them from slots 1,
   * 3, 4 and 2 of their mapped array.
   */
  protected FragmentTreedomNewTreeStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ImageButton leftArrow, ImageButton rightArrow,
      ViewPager treeChoicePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.treeChoicePager = treeChoicePager;
  }

  @NonNull
  public static FragmentTreedomNewTreeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNewTreeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params and the caller adds the view later.
    return ViewDataBinding.<FragmentTreedomNewTreeStep2Binding>inflateInternal(inflater, R.layout.fragment_treedom_new_tree_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomNewTreeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNewTreeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomNewTreeStep2Binding>inflateInternal(inflater, R.layout.fragment_treedom_new_tree_step_2, null, false, component);
  }

  @NonNull
  public static FragmentTreedomNewTreeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNewTreeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the generic binding returned is cast to this type.
    return (FragmentTreedomNewTreeStep2Binding)bind(component, view, R.layout.fragment_treedom_new_tree_step_2);
  }
}
