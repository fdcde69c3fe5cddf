/*
 * Abstract typed holder for app_bar_main. Its public final fields reach the coordinator root, the
 * toolbar, the notifications button, two images, a radio group and five radio buttons, plus a
 * handlers variable of type MainActivity. The concrete subclass fills the fields through the
 * constructor, attaches click listeners to the toolbar and the notifications button, and
 * implements setHandlers. ActivityMainBinding forwards its own handlers here. The static inflate
 * and bind overloads supply the default component and resolve with R.layout.app_bar_main.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;

public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * The root view of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout appBarMain;

  @NonNull
  public final RadioButton consumerArea;

  @NonNull
  public final ImageView brimerenBu;

  @NonNull
  public final RadioButton home;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton news;

  /**
   * A click calls handlers.goToNotifications when handlers is non-null.
   */
  @NonNull
  public final Button notifications;

  @NonNull
  public final RadioButton social;

  @NonNull
  public final RadioGroup tabletBottomBar;

  @NonNull
  public final RadioButton test;

  /**
   * A click calls handlers.goToHome when handlers is non-null.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The click callbacks read this value when a click arrives. While it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected MainActivity mHandlers;

  /**
   * Only stores the views; the subclass casts each one from its slot and passes 0 observed fields.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout appBarMain, RadioButton consumerArea, ImageView brimerenBu,
      RadioButton home, ImageView icon, RadioButton news, Button notifications,
      RadioButton social, RadioGroup tabletBottomBar, RadioButton test, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.consumerArea = consumerArea;
    this.brimerenBu = brimerenBu;
    this.home = home;
    this.icon = icon;
    this.news = news;
    this.notifications = notifications;
    this.social = social;
    this.tabletBottomBar = tabletBottomBar;
    this.test = test;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, sets dirty flag 0x1, notifies BR.handlers and requests a
   * rebind.
   */
  public abstract void setHandlers(@Nullable MainActivity handlers);

  @Nullable
  public MainActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent view and never attaches the result.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from app_bar_main and casts it to this type.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
