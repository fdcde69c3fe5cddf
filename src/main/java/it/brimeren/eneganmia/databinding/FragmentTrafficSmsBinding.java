/*
 * Declares the typed handle for the fragment_traffic_sms layout. Public final fields expose its
 * back button, date and time labels, month picker, list, empty-state view and title, and a
 * bindable handlers reference holds the TrafficSmsFragment that reacts to clicks. The static
 * inflate and bind factories all route to ViewDataBinding, which either inflates the layout or
 * attaches to an existing view tree, and they return the concrete subclass the library builds for
 * this layout. setHandlers stays abstract so that subclass can store the value and schedule a
 * rebind.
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
import it.brimeren.eneganmia.fragments.TrafficSmsFragment;
import it.brimeren.eneganmia.widget.BorderedTextView;
import it.brimeren.eneganmia.widget.MonthPicker;
import it.brimeren.eneganmia.widget.RecyclerViewEmptySupport;

public abstract class FragmentTrafficSmsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BorderedTextView date;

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
   * The click callback reads this at the moment of a click, so it may be null until setHandlers is
   * called.
   */
  @Bindable
  protected TrafficSmsFragment mHandlers;

  protected FragmentTrafficSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BorderedTextView date, RelativeLayout emptyView,
      RecyclerViewEmptySupport expenseView, MonthPicker monthPicker, BorderedTextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.date = date;
    this.emptyView = emptyView;
    this.expenseView = expenseView;
    this.monthPicker = monthPicker;
    this.time = time;
    this.title = title;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind; null is accepted
   * and leaves back-button clicks without effect.
   */
  public abstract void setHandlers(@Nullable TrafficSmsFragment handlers);

  @Nullable
  public TrafficSmsFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentTrafficSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; with attachToRoot false, a non-null
    // root still supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficSmsBinding>inflateInternal(inflater, R.layout.fragment_traffic_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficSmsBinding>inflateInternal(inflater, R.layout.fragment_traffic_sms, null, false, component);
  }

  @NonNull
  public static FragmentTrafficSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_traffic_sms layout id, so the view must come from that
    // layout; the cast narrows the library's general result to this type.
    return (FragmentTrafficSmsBinding)bind(component, view, R.layout.fragment_traffic_sms);
  }
}
