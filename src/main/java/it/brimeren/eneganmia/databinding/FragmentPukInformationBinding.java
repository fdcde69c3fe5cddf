/*
 * Declares the PUK information screen's binding: a back image, a show-PUK text view that is
 * clicked like a button, five text views (title, number, alias, PUK and expiration date) and a
 * bindable handlers reference to the PUK fragment. All inflate and bind overloads resolve through
 * the Data Binding library with the fragment_puk_information layout id, and the short ones use
 * DataBindingUtil's default component.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.PUKInformationFragment;

public abstract class FragmentPukInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView btnShowPuk;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView puk;

  @NonNull
  public final TextView simAlias;

  @NonNull
  public final TextView title;

  /**
   * Property BR.handlers; getHandlers returns this field, so the concrete setHandlers stores the
   * fragment here.
   */
  @Bindable
  protected PUKInformationFragment mHandlers;

  /**
   * The parameter order is the contract with the concrete class, which passes each view from its
   * mapped slot, for example backButton from slot 1 and expirationDate from slot 7.
   */
  protected FragmentPukInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView btnShowPuk, TextView expirationDate,
      TextView phoneNumber, TextView puk, TextView simAlias, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnShowPuk = btnShowPuk;
    this.expirationDate = expirationDate;
    this.phoneNumber = phoneNumber;
    this.puk = puk;
    this.simAlias = simAlias;
    this.title = title;
  }

  /**
   * The concrete class stores the fragment, sets flag 0x1 and requests a rebind; the listeners
   * stay attached as they were.
   */
  public abstract void setHandlers(@Nullable PUKInformationFragment handlers);

  @Nullable
  public PUKInformationFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentPukInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPukInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPukInformationBinding>inflateInternal(inflater, R.layout.fragment_puk_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPukInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPukInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPukInformationBinding>inflateInternal(inflater, R.layout.fragment_puk_information, null, false, component);
  }

  public static FragmentPukInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPukInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (FragmentPukInformationBinding)bind(component, view, R.layout.fragment_puk_information);
  }
}
