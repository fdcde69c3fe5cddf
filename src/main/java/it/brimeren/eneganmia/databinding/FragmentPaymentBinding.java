/*
 * Declares the payment screen's binding: one LinearLayout reference and a bindable handlers
 * reference to the payment fragment. Every inflate and bind overload ends in the Data Binding
 * library with the fragment_payment layout id, and the short ones fill in DataBindingUtil's
 * default component. The concrete class supplies the views and implements setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.PaymentFragment;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nexiLayout;

  @Bindable
  protected PaymentFragment mHandlers;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nexiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nexiLayout = nexiLayout;
  }

  /**
   * The concrete class stores the value in mHandlers, sets flag 0x1 and asks for a rebind.
   */
  public abstract void setHandlers(@Nullable PaymentFragment Handlers);

  @Nullable
  public PaymentFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component; if attachToRoot is false, the
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the fragment_payment layout to this type.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
