/*
 * Declares the typed handle for the fragment_topup layout: seven non-null view references that a
 * subclass constructor fills once, plus a bindable TopupFragment handler that a subclass stores
 * through setHandlers and getHandlers reads back. The static inflate overloads inflate the layout
 * and return it already bound. The bind overloads wrap a view tree that was inflated elsewhere.
 * Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TopupFragment;

public abstract class FragmentTopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumberConfirmation;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText phoneNumberConfirmation;

  @NonNull
  public final TextView title;

  /**
   * Null until setHandlers stores a value; in FragmentTopupBindingImpl a null handler makes both
   * bound clicks do nothing instead of failing.
   */
  @Bindable
  protected TopupFragment mHandlers;

  /**
   * Only stores what it is handed; the subclass resolves and casts each view first, and
   * _localFieldCount goes straight to ViewDataBinding, with FragmentTopupBindingImpl passing 0
   * because it watches no observable fields.
   */
  protected FragmentTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextInputLayout inputLayoutPhoneNumber,
      TextInputLayout inputLayoutPhoneNumberConfirmation, TextView login, EditText phoneNumber,
      EditText phoneNumberConfirmation, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPhoneNumberConfirmation = inputLayoutPhoneNumberConfirmation;
    this.login = login;
    this.phoneNumber = phoneNumber;
    this.phoneNumberConfirmation = phoneNumberConfirmation;
    this.title = title;
  }

  public abstract void setHandlers(@Nullable TopupFragment handlers);

  @Nullable
  public TopupFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no layout parameters
    // from a container until it is added somewhere.
    return ViewDataBinding.<FragmentTopupBinding>inflateInternal(inflater, R.layout.fragment_topup, null, false, component);
  }

  public static FragmentTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared with the base ViewDataBinding
    // type.
    return (FragmentTopupBinding)bind(component, view, R.layout.fragment_topup);
  }
}
