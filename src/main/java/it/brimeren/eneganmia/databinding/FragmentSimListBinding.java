/*
 * Holds the close button, the SIM RecyclerView and the title of the SIM list layout, together with
 * the bindable SIMListFragment. It also offers static factories for fragment_sim_list. The inflate
 * and bind calls that take no component fill in DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which pass the layout id to inflateInternal or to the base
 * bind.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SIMListFragment;

/**
 * The class is abstract so that the subclass supplies setHandlers and the click wiring. The views
 * are public final fields, each set once in the constructor.
 */
public abstract class FragmentSimListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView simListView;

  @NonNull
  public final TextView title;

  /**
   * Read through getHandlers and written by the subclass's setHandlers.
   */
  @Bindable
  protected SIMListFragment mHandlers;

  protected FragmentSimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, RecyclerView simListView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.simListView = simListView;
    this.title = title;
  }

  public abstract void setHandlers(@Nullable SIMListFragment handlers);

  @Nullable
  public SIMListFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentSimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed, attachToRoot decides whether the inflated root is added to that
    // parent or only takes its layout parameters.
    return ViewDataBinding.<FragmentSimListBinding>inflateInternal(inflater, R.layout.fragment_sim_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<FragmentSimListBinding>inflateInternal(inflater, R.layout.fragment_sim_list, null, false, component);
  }

  public static FragmentSimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view bound to another layout fails with
    // ClassCastException.
    return (FragmentSimListBinding)bind(component, view, R.layout.fragment_sim_list);
  }
}
