/*
 * Declares the typed handle for the fragment_traffic_voice layout. Public final fields expose the
 * back button, date, time and duration labels, month picker, list, empty-state view and title, and
 * the bindable handlers field keeps the TrafficVoiceFragment that receives back clicks. The
 * inflate overloads without a component pass the default binding component on, and every path ends
 * in ViewDataBinding inflateInternal or bind with this layout's id. The returned object is the
 * concrete subclass, which implements setHandlers and drives the click wiring.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TrafficVoiceFragment;
import it.brimeren.eneganmia.widget.BorderedTextView;
import it.brimeren.eneganmia.widget.MonthPicker;
import it.brimeren.eneganmia.widget.RecyclerViewEmptySupport;

public abstract class FragmentTrafficVoiceBinding extends ViewDataBinding {
  /**
   * The three BorderedTextView fields date, time and duration share one type, so the constructor
   * parameter order is the only thing that tells them apart.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BorderedTextView date;

  @NonNull
  public final BorderedTextView duration;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerViewEmptySupport expenseView;

  @NonNull
  public final MonthPicker monthPicker;

  @NonNull
  public final BorderedTextView time;

  @NonNull
  public final TextView title;

  /**
   * Left null until setHandlers runs; back clicks are dropped while it is null.
   */
  @Bindable
  protected TrafficVoiceFragment mHandlers;

  /**
   * Views arrive in field-name order, which differs from their slot order in the mapped array; the
   * subclass does that reordering.
   */
  protected FragmentTrafficVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BorderedTextView date, BorderedTextView duration, RelativeLayout emptyView,
      RecyclerViewEmptySupport expenseView, MonthPicker monthPicker, BorderedTextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.date = date;
    this.duration = duration;
    this.emptyView = emptyView;
    this.expenseView = expenseView;
    this.monthPicker = monthPicker;
    this.time = time;
    this.title = title;
  }

  /**
   * The subclass keeps the value, flags it dirty, notifies observers and asks for a rebind; null
   * is a valid value.
   */
  public abstract void setHandlers(@Nullable TrafficVoiceFragment handlers);

  @Nullable
  public TrafficVoiceFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentTrafficVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficVoiceBinding>inflateInternal(inflater, R.layout.fragment_traffic_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficVoiceBinding>inflateInternal(inflater, R.layout.fragment_traffic_voice, null, false, component);
  }

  @NonNull
  public static FragmentTrafficVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from fragment_traffic_voice, since the layout id keys the lookup;
    // the result is cast to this type.
    return (FragmentTrafficVoiceBinding)bind(component, view, R.layout.fragment_traffic_voice);
  }
}
