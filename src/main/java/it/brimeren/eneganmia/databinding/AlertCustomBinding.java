/*
 * Abstract typed holder for the alert_custom layout. It exposes only the close button and declares
 * no variables. The static inflate and bind overloads fill in the default binding component, then
 * end in ViewDataBinding.inflateInternal or bind with R.layout.alert_custom. Finding the views is
 * left to the concrete subclass.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public abstract class AlertCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected AlertCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static AlertCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AlertCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AlertCustomBinding>inflateInternal(inflater, R.layout.alert_custom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AlertCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent view and never attaches the result.
    return ViewDataBinding.<AlertCustomBinding>inflateInternal(inflater, R.layout.alert_custom, null, false, component);
  }

  @NonNull
  public static AlertCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AlertCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the existing binding for a view inflated from alert_custom and casts it to this
    // type.
    return (AlertCustomBinding)bind(component, view, R.layout.alert_custom);
  }
}
