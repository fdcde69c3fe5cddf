/*
 * Holds the single GifImageView of the video layout in the public field gif, and builds the
 * binding through static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those do the work for the layout
 * fragment_treedom_my_tree_video.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import it.brimeren.eneganmia.R;

/**
 * Abstract: a subclass finds the views and passes gif to this constructor.
 */
public abstract class FragmentTreedomMyTreeVideoBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gif;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks.
   */
  protected FragmentTreedomMyTreeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
  }

  @NonNull
  public static FragmentTreedomMyTreeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomMyTreeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreeVideoBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomMyTreeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomMyTreeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to place getRoot() in a container.
    return ViewDataBinding.<FragmentTreedomMyTreeVideoBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_video, null, false, component);
  }

  @NonNull
  public static FragmentTreedomMyTreeVideoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the video layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomMyTreeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this class.
    return (FragmentTreedomMyTreeVideoBinding)bind(component, view, R.layout.fragment_treedom_my_tree_video);
  }
}
