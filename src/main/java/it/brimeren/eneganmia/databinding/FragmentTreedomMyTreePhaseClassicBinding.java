/*
 * Typed handle for the fragment_treedom_my_tree_phase_classic layout. It exposes the layout's
 * loading indicator and its background, the previous and next phase buttons, several images, a
 * title button, the root ConstraintLayout and a set of Guideline views as public final fields. No
 * bindable variables are declared, so any listener or state a caller needs must be applied
 * directly to these views after inflate or bind. The static factories pass this layout's id to
 * ViewDataBinding and return the subclass the library builds for it.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomMyTreePhaseClassicBinding extends ViewDataBinding {
  /**
   * The indicator type comes from the com.wang.avi library, so that library must be on the
   * classpath for the layout to inflate.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView brushStroke;

  @NonNull
  public final Button btnNextPhase;

  @NonNull
  public final Button btnPrevPhase;

  /**
   * A Guideline is a zero-size anchor that ConstraintLayout positions other views against, so
   * these fields draw nothing themselves.
   */
  @NonNull
  public final Guideline h10;

  @NonNull
  public final Guideline h25;

  @NonNull
  public final Guideline h50;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout loaderBg;

  /**
   * Typed as Button rather than TextView, so it accepts clicks like the two phase buttons.
   */
  @NonNull
  public final Button title;

  @NonNull
  public final ImageView treeIcon;

  /**
   * Holds the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout treedomClassicLayout;

  @NonNull
  public final Guideline w15;

  @NonNull
  public final Guideline w20;

  @NonNull
  public final Guideline w25;

  @NonNull
  public final Guideline w50;

  @NonNull
  public final Guideline w75;

  @NonNull
  public final Guideline w80;

  @NonNull
  public final Guideline w85;

  /**
   * Views arrive in field-name order, which differs from the slot order in the mapped array; for
   * example avi comes first but sits in slot 2. The subclass performs the reordering.
   */
  protected FragmentTreedomMyTreePhaseClassicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, ImageView brushStroke, Button btnNextPhase,
      Button btnPrevPhase, Guideline h10, Guideline h25, Guideline h50, ImageView imageView7,
      ImageView imageView9, ConstraintLayout loaderBg, Button title, ImageView treeIcon,
      ConstraintLayout treedomClassicLayout, Guideline w15, Guideline w20, Guideline w25,
      Guideline w50, Guideline w75, Guideline w80, Guideline w85) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.brushStroke = brushStroke;
    this.btnNextPhase = btnNextPhase;
    this.btnPrevPhase = btnPrevPhase;
    this.h10 = h10;
    this.h25 = h25;
    this.h50 = h50;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.loaderBg = loaderBg;
    this.title = title;
    this.treeIcon = treeIcon;
    this.treedomClassicLayout = treedomClassicLayout;
    this.w15 = w15;
    this.w20 = w20;
    this.w25 = w25;
    this.w50 = w50;
    this.w75 = w75;
    this.w80 = w80;
    this.w85 = w85;
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; a non-null root with attachToRoot false still
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreePhaseClassicBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_classic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreePhaseClassicBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_classic, null, false, component);
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so the view must have been inflated from it; the cast
    // narrows the general result.
    return (FragmentTreedomMyTreePhaseClassicBinding)bind(component, view, R.layout.fragment_treedom_my_tree_phase_classic);
  }
}
