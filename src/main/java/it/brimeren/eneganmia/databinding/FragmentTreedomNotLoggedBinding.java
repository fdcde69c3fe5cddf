/*
 * Gives the not-logged layout a binding type with no view fields, only the root, plus the static
 * factories that inflate R.layout.fragment_treedom_not_logged or bind an existing tree. The
 * overloads without a component pass the default one to their deprecated twins, which do the work.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomNotLoggedBinding extends ViewDataBinding {
  protected FragmentTreedomNotLoggedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTreedomNotLoggedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNotLoggedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomNotLoggedBinding>inflateInternal(inflater, R.layout.fragment_treedom_not_logged, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomNotLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNotLoggedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentTreedomNotLoggedBinding>inflateInternal(inflater, R.layout.fragment_treedom_not_logged, null, false, component);
  }

  @NonNull
  public static FragmentTreedomNotLoggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomNotLoggedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (FragmentTreedomNotLoggedBinding)bind(component, view, R.layout.fragment_treedom_not_logged);
  }
}
