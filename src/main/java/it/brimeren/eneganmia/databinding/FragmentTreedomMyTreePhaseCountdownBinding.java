/*
 * Typed view holder for the countdown layout: fourteen public view fields, which a subclass
 * constructor fills from the views it finds, plus static inflate and bind factories. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work for the layout fragment_treedom_my_tree_phase_countdown.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;

/**
 * The Impl subclasses fill every field from their bindings array and supply the binding logic.
 */
public abstract class FragmentTreedomMyTreePhaseCountdownBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout countdownRow;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysSubtitle;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursSubtitle;

  @NonNull
  public final ConstraintLayout loaderBg;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesSubtitle;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsSubtitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Both subclasses pass bindings[0], the layout's root view, for this field.
   */
  @NonNull
  public final ConstraintLayout treedomCountdownLayout;

  /**
   * The fields are final and set only here. _localFieldCount is the number of observable fields
   * the subclass tracks, 0 in both subclasses.
   */
  protected FragmentTreedomMyTreePhaseCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, LinearLayout countdownRow, TextView days,
      TextView daysSubtitle, TextView hours, TextView hoursSubtitle, ConstraintLayout loaderBg,
      TextView minutes, TextView minutesSubtitle, TextView seconds, TextView secondsSubtitle,
      TextView subtitle, TextView title, ConstraintLayout treedomCountdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.countdownRow = countdownRow;
    this.days = days;
    this.daysSubtitle = daysSubtitle;
    this.hours = hours;
    this.hoursSubtitle = hoursSubtitle;
    this.loaderBg = loaderBg;
    this.minutes = minutes;
    this.minutesSubtitle = minutesSubtitle;
    this.seconds = seconds;
    this.secondsSubtitle = secondsSubtitle;
    this.subtitle = subtitle;
    this.title = title;
    this.treedomCountdownLayout = treedomCountdownLayout;
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Even when attachToRoot is false, root supplies the layout parameters for the inflated view,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomMyTreePhaseCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding from the layout id and the inflated view, and the type
    // argument fixes the return type.
    return ViewDataBinding.<FragmentTreedomMyTreePhaseCountdownBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomMyTreePhaseCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the caller to add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentTreedomMyTreePhaseCountdownBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_countdown, null, false, component);
  }

  @NonNull
  public static FragmentTreedomMyTreePhaseCountdownBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the countdown layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreedomMyTreePhaseCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this class.
    return (FragmentTreedomMyTreePhaseCountdownBinding)bind(component, view, R.layout.fragment_treedom_my_tree_phase_countdown);
  }
}
