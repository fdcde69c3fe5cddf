/*
 * Declares the typed handle for the fragment_topup_history layout: sixteen non-null view
 * references plus a bindable TopupHistoryFragment handler. Among the views are a
 * RecyclerViewEmptySupport list with a separate emptyView layout, three BorderedTextView filter
 * buttons and further BorderedTextView views. A subclass constructor supplies every view once, and
 * the subclass's setHandlers stores the handler that getHandlers returns, or null if none was set.
 * The static inflate and bind overloads create or attach a binding for this layout, forwarding
 * DataBindingUtil's default component when none is given.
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

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TopupHistoryFragment;
import it.brimeren.eneganmia.widget.BorderedTextView;
import it.brimeren.eneganmia.widget.RecyclerViewEmptySupport;

public abstract class FragmentTopupHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  @NonNull
  public final LinearLayout aliasLayout;

  @NonNull
  public final BorderedTextView amount;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView badge;

  @NonNull
  public final BorderedTextView btnFilter1;

  @NonNull
  public final BorderedTextView btnFilter2;

  @NonNull
  public final BorderedTextView btnFilter3;

  @NonNull
  public final BorderedTextView date;

  @NonNull
  public final BorderedTextView description;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerViewEmptySupport orderView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout simBadge;

  @NonNull
  public final ImageView simImage;

  @NonNull
  public final TextView title;

  /**
   * Null until setHandlers stores a value; FragmentTopupHistoryBindingImpl checks it on each click
   * and does nothing while it is null.
   */
  @Bindable
  protected TopupHistoryFragment mHandlers;

  /**
   * Each parameter goes once into the final field of the same name, in alphabetical order; two
   * TextViews or two RelativeLayouts passed in swapped positions would still compile, so callers
   * must keep this order exactly.
   */
  protected FragmentTopupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alias, LinearLayout aliasLayout, BorderedTextView amount, ImageView backButton,
      TextView badge, BorderedTextView btnFilter1, BorderedTextView btnFilter2,
      BorderedTextView btnFilter3, BorderedTextView date, BorderedTextView description,
      RelativeLayout emptyView, RecyclerViewEmptySupport orderView, TextView phoneNumber,
      RelativeLayout simBadge, ImageView simImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.aliasLayout = aliasLayout;
    this.amount = amount;
    this.backButton = backButton;
    this.badge = badge;
    this.btnFilter1 = btnFilter1;
    this.btnFilter2 = btnFilter2;
    this.btnFilter3 = btnFilter3;
    this.date = date;
    this.description = description;
    this.emptyView = emptyView;
    this.orderView = orderView;
    this.phoneNumber = phoneNumber;
    this.simBadge = simBadge;
    this.simImage = simImage;
    this.title = title;
  }

  /**
   * In FragmentTopupHistoryBindingImpl, storing a handler also sets a dirty bit, notifies
   * BR.handlers and requests a rebind.
   */
  public abstract void setHandlers(@Nullable TopupHistoryFragment handlers);

  @Nullable
  public TopupHistoryFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_topup_history and returns its binding; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentTopupHistoryBinding>inflateInternal(inflater, R.layout.fragment_topup_history, null, false, component);
  }

  public static FragmentTopupHistoryBinding bind(@NonNull View view) {
    // Wraps a hierarchy that was already inflated from fragment_topup_history instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared with the base type.
    return (FragmentTopupHistoryBinding)bind(component, view, R.layout.fragment_topup_history);
  }
}
