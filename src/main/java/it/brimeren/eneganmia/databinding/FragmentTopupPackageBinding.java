/*
 * Declares the typed handle for the fragment_topup_package layout: nineteen non-null view
 * references plus a bindable TopupPackageFragment handler. The views include two RecyclerView
 * grids, a BorderedTextView total and a btnBuy TextView. The protected constructor stores each
 * view once in a public final field, so callers reach the views directly without lookups. A
 * subclass's setHandlers stores the handler and getHandlers reads it back. The inflate overloads
 * create the layout and its binding together, the bind overloads attach a binding to an existing
 * view tree, and each overload lacking a component uses DataBindingUtil.getDefaultComponent().
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TopupPackageFragment;
import it.brimeren.eneganmia.widget.BorderedTextView;

public abstract class FragmentTopupPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  @NonNull
  public final LinearLayout aliasLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView btnBuy;

  /**
   * dataGrid and voiceGrid are exposed as plain RecyclerViews; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView dataGrid;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataTotal;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout simBadge;

  @NonNull
  public final ImageView simImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topupTotals;

  @NonNull
  public final BorderedTextView total;

  @NonNull
  public final RelativeLayout totalsLayout;

  @NonNull
  public final RecyclerView voiceGrid;

  @NonNull
  public final TextView voiceTitle;

  @NonNull
  public final TextView voiceTotal;

  /**
   * Null until a subclass's setHandlers stores a value; getHandlers returns it as is.
   */
  @Bindable
  protected TopupPackageFragment mHandlers;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field tracking.
   * The nineteen view arguments follow alphabetical field-name order, so a subclass must place
   * each resolved view at exactly the matching position; same-typed views swapped here would still
   * compile.
   */
  protected FragmentTopupPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alias, LinearLayout aliasLayout, ImageView backButton, TextView badge,
      TextView btnBuy, RecyclerView dataGrid, TextView dataTitle, TextView dataTotal,
      TextView phoneNumber, RelativeLayout simBadge, ImageView simImage, TextView text,
      TextView title, TextView topupTotals, BorderedTextView total, RelativeLayout totalsLayout,
      RecyclerView voiceGrid, TextView voiceTitle, TextView voiceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.aliasLayout = aliasLayout;
    this.backButton = backButton;
    this.badge = badge;
    this.btnBuy = btnBuy;
    this.dataGrid = dataGrid;
    this.dataTitle = dataTitle;
    this.dataTotal = dataTotal;
    this.phoneNumber = phoneNumber;
    this.simBadge = simBadge;
    this.simImage = simImage;
    this.text = text;
    this.title = title;
    this.topupTotals = topupTotals;
    this.total = total;
    this.totalsLayout = totalsLayout;
    this.voiceGrid = voiceGrid;
    this.voiceTitle = voiceTitle;
    this.voiceTotal = voiceTotal;
  }

  /**
   * Abstract so the subclass decides how storing a handler marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setHandlers(@Nullable TopupPackageFragment handlers);

  @Nullable
  public TopupPackageFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentTopupPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_topup_package and returns its binding; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached and has no container
    // layout parameters.
    return ViewDataBinding.<FragmentTopupPackageBinding>inflateInternal(inflater, R.layout.fragment_topup_package, null, false, component);
  }

  public static FragmentTopupPackageBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_topup_package instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared with the base ViewDataBinding
    // type.
    return (FragmentTopupPackageBinding)bind(component, view, R.layout.fragment_topup_package);
  }
}
