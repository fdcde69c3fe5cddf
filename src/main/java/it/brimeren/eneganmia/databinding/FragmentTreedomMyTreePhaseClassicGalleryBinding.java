/*
 * Declares the view references of the classic tree-phase gallery layout, plus the static factories
 * that inflate or bind it. The protected constructor stores the eight views a concrete subclass
 * looks up by id. The inflate and bind overloads pass
 * R.layout.fragment_treedom_my_tree_phase_classic_gallery to ViewDataBinding. The non-deprecated
 * overloads only supply DataBindingUtil.getDefaultComponent() before delegating.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomMyTreePhaseClassicGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final Guideline h80;

  @NonNull
  public final ImageView leavesBottom;

  @NonNull
  public final ImageView leavesTop;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline w10;

  /**
   * Parameters are sorted by name, not by layout position. Swapping the two Guideline arguments or
   * the three ImageView arguments still compiles but binds the wrong views.
   */
  protected FragmentTreedomMyTreePhaseClassicGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, LinearLayout gallery, Guideline h80,
      ImageView leavesBottom, ImageView leavesTop, ImageView partnerLogo, ScrollView scrollView,
      Guideline w10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gallery = gallery;
    this.h80 = h80;
    this.leavesBottom = leavesBottom;
    this.leavesTop = leavesTop;
    this.partnerLogo = partnerLogo;
    this.scrollView = scrollView;
    this.w10 = w10;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentTreedomMyTreePhaseClassicGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreePhaseClassicGalleryBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_classic_gallery, root, attachToRoot, component);
  }

  /**
   * Uses a null parent without attaching, so layout parameters on the layout's root element are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentTreedomMyTreePhaseClassicGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreePhaseClassicGalleryBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_classic_gallery, null, false, component);
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseClassicGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from the gallery layout.
   */
  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTreedomMyTreePhaseClassicGalleryBinding)bind(component, view, R.layout.fragment_treedom_my_tree_phase_classic_gallery);
  }
}
