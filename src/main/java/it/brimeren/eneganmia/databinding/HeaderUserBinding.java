/*
 * Declares the header views and the bindable User held in mUser, plus the static factories that
 * inflate header_user or wrap an existing view. The factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.header_user, and the subclass built there
 * fills the five view fields through the protected constructor. setUser is left to the subclasses,
 * which store the user, watch it for changes and refresh the texts; getUser only returns what was
 * last stored.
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

import com.facebook.login.widget.LoginButton;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.User;

/**
 * Header of the customer area: the user's data and the Facebook unlink button.
 */
public abstract class HeaderUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView codeClient;
    /**
     * LoginButton is a Facebook SDK widget; this class only keeps the reference and binds nothing
     * to it.
     */
    @NonNull
    public final LoginButton facebookLogoutButton;
    @NonNull
    public final TextView userName;

    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observable slots. HeaderUserBindingImpl and
     * HeaderUserBindingSw600dpImpl pass 1, reserving slot 0 for the user.
     */
    protected HeaderUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView city
            , TextView codeClient
            , LoginButton facebookLogoutButton
            , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.city = city;
        this.codeClient = codeClient;
        this.facebookLogoutButton = facebookLogoutButton;
        this.userName = userName;
    }

    /**
     * HeaderUserBindingImpl and HeaderUserBindingSw600dpImpl store the user in mUser, register for
     * its changes and request a rebind.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // This is null until setUser runs, and null again after setUser(null).
        return mUser;
    }

    @NonNull
    public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((HeaderUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_user, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned view itself.
        return ((HeaderUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_user, null, false, bindingComponent));
    }

    @NonNull
    public static HeaderUserBinding bind(@NonNull View view) {
        // Wraps a view already inflated from header_user instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from header_user.
        return (HeaderUserBinding) bind(bindingComponent, view, R.layout.header_user);
    }
}
