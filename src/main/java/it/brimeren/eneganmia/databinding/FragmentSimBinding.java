/*
 * Declares the view fields and factory methods for the fragment_sim layout and leaves setHandlers
 * to a subclass. The constructor stores each view it is passed in a final field. The static
 * inflate and bind methods reach the library's inflateInternal or bind with that layout id, and
 * the variants without a component argument supply DataBindingUtil's default component.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SIMFragment;

public abstract class FragmentSimBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView btnRicarica;

  @NonNull
  public final TextView creditAvailable;

  @NonNull
  public final TextView creditExpiryDate;

  @NonNull
  public final RecyclerView creditView;

  @NonNull
  public final TextView infoPinPuk;

  @NonNull
  public final TextView infoTc;

  @NonNull
  public final TextView labelCreditExpiryDate;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView topupHistory;

  @NonNull
  public final TextView trafficDetail;

  @Bindable
  protected SIMFragment mHandlers;

  /**
   * Views arrive already cast by the subclass in this parameter order; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected FragmentSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alias, TextView badge, TextView btnRicarica, TextView creditAvailable,
      TextView creditExpiryDate, RecyclerView creditView, TextView infoPinPuk, TextView infoTc,
      TextView labelCreditExpiryDate, TextView offerName, TextView phoneNumber,
      RelativeLayout title, TextView topupHistory, TextView trafficDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.badge = badge;
    this.btnRicarica = btnRicarica;
    this.creditAvailable = creditAvailable;
    this.creditExpiryDate = creditExpiryDate;
    this.creditView = creditView;
    this.infoPinPuk = infoPinPuk;
    this.infoTc = infoTc;
    this.labelCreditExpiryDate = labelCreditExpiryDate;
    this.offerName = offerName;
    this.phoneNumber = phoneNumber;
    this.title = title;
    this.topupHistory = topupHistory;
    this.trafficDetail = trafficDetail;
  }

  /**
   * Implementations store the handler and schedule a rebind.
   */
  public abstract void setHandlers(@Nullable SIMFragment Handlers);

  @Nullable
  public SIMFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sim under root, attaching it only when attachToRoot is true, and returns
    // the binding for the inflated view.
    return ViewDataBinding.<FragmentSimBinding>inflateInternal(inflater, R.layout.fragment_sim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached to any
    // parent.
    return ViewDataBinding.<FragmentSimBinding>inflateInternal(inflater, R.layout.fragment_sim, null, false, component);
  }

  @NonNull
  public static FragmentSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentSimBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against fragment_sim; the cast assumes that view was inflated from
    // this layout.
    return (FragmentSimBinding)bind(component, view, R.layout.fragment_sim);
  }
}
