/*
 * Holds the single ImageView of fragment_screen_slide_banner and the BannerSliderFragment that
 * reacts to it. Static factories inflate that layout or bind an existing view of it. Each
 * non-deprecated factory forwards to its deprecated overload with the library's default component.
 * The concrete subclass implements setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.BannerSliderFragment;

public abstract class FragmentScreenSlideBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rootImage;

  /**
   * The subclass's click callback reads this on each tap; it is null until setHandlers runs.
   */
  @Bindable
  protected BannerSliderFragment mHandlers;

  /**
   * Receives rootImage from the subclass after mapping has found it.
   */
  protected FragmentScreenSlideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rootImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootImage = rootImage;
  }

  /**
   * The subclass stores the fragment and schedules a rebind.
   */
  public abstract void setHandlers(@Nullable BannerSliderFragment handlers);

  @Nullable
  public BannerSliderFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentScreenSlideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentScreenSlideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentScreenSlideBannerBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentScreenSlideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the result is detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentScreenSlideBannerBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_banner, null, false, component);
  }

  @NonNull
  public static FragmentScreenSlideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentScreenSlideBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_screen_slide_banner.
    return (FragmentScreenSlideBannerBinding)bind(component, view, R.layout.fragment_screen_slide_banner);
  }
}
