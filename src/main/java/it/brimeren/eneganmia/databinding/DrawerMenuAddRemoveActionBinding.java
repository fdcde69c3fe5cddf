/*
 * Declares the binding type for the drawer add/remove action layout, which carries one
 * MainActivity handler variable and no public view fields. The static inflate and bind factories
 * pass R.layout.drawer_menu_add_remove_action to the ViewDataBinding helpers and cast the result.
 * DrawerMenuAddRemoveActionBindingImpl stores the handler in setHandlers and uses it when the
 * checkbox changes.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;

public abstract class DrawerMenuAddRemoveActionBinding extends ViewDataBinding {
    /**
     * Read at event time by the subclass's checkbox callback, so a null value makes checking the
     * box do nothing.
     */
    @Bindable
    protected MainActivity mHandlers;

    /**
     * No views are passed in, because the only view is the root checkbox that the subclass keeps.
     */
    protected DrawerMenuAddRemoveActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable it.brimeren.eneganmia.activities.MainActivity handlers);

    @Nullable
    public MainActivity getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static DrawerMenuAddRemoveActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuAddRemoveActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params. With true, the view is also
        // added to root.
        return (DrawerMenuAddRemoveActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_menu_add_remove_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerMenuAddRemoveActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuAddRemoveActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DrawerMenuAddRemoveActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_menu_add_remove_action, null, false, bindingComponent);
    }
    @NonNull
    public static DrawerMenuAddRemoveActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerMenuAddRemoveActionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (DrawerMenuAddRemoveActionBinding)bind(bindingComponent, view, R.layout.drawer_menu_add_remove_action);
    }
}
