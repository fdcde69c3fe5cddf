/*
 * Declares the typed views of the tutorial layout (two buttons, a pager and a title) and the
 * static factories that create or attach a binding for R.layout.fragment_treedom_tutorial. A
 * concrete subclass passes the views it found to the protected constructor, which only stores
 * them. Each overload without a component forwards the default one to a deprecated twin, which
 * does the inflating or binding.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button tutorialContinueButton;

  @NonNull
  public final ViewPager tutorialPager;

  @NonNull
  public final Button tutorialSkipButton;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * The views come in alphabetical field order (continue button, pager, skip button, title),
   * whatever order they have in the layout.
   */
  protected FragmentTreedomTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tutorialContinueButton, ViewPager tutorialPager,
      Button tutorialSkipButton, TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialContinueButton = tutorialContinueButton;
    this.tutorialPager = tutorialPager;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialTitle = tutorialTitle;
  }

  @NonNull
  public static FragmentTreedomTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the view is not added to it;
    // with true, the view is added to root.
    return ViewDataBinding.<FragmentTreedomTutorialBinding>inflateInternal(inflater, R.layout.fragment_treedom_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached.
    return ViewDataBinding.<FragmentTreedomTutorialBinding>inflateInternal(inflater, R.layout.fragment_treedom_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTreedomTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout; the generic binding is cast to this type.
    return (FragmentTreedomTutorialBinding)bind(component, view, R.layout.fragment_treedom_tutorial);
  }
}
