/*
 * Declares the support request form's binding: three spinners, a text field and a send button as
 * public view references, plus a bindable handlers reference to the request fragment. Every
 * inflate and bind overload ends in the Data Binding library with the fragment_open_request layout
 * id, and the short overloads fill in DataBindingUtil's default component. The constructor only
 * stores the views it is given, so a subclass must map them from the inflated layout and implement
 * setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.OpenRequestFragment;

/**
 * Support request form: supply type, point, request type and text.
 */
public abstract class FragmentOpenRequestBinding extends ViewDataBinding {
    @NonNull
    public final Spinner point;
    @NonNull
    public final Button sendRequest;
    @NonNull
    public final EditText textRequest;
    @NonNull
    public final Spinner typePoint;
    @NonNull
    public final Spinner typeRequest;
    @Bindable
    protected OpenRequestFragment mHandlers;

    /**
     * The view fields are final and are assigned once here, so the arguments must already be the
     * inflated views; the concrete class passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected FragmentOpenRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Spinner point,
        Button sendRequest,
        EditText textRequest,
        Spinner typePoint,
        Spinner typeRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.point = point;
        this.sendRequest = sendRequest;
        this.textRequest = textRequest;
        this.typePoint = typePoint;
        this.typeRequest = typeRequest;
    }

    /**
     * Abstract, so the concrete binding can set its change flag and request a rebind; getHandlers
     * only sees the new value if the subclass stores it in mHandlers.
     */
    public abstract void setHandlers(@Nullable OpenRequestFragment handlers);

    @Nullable
    public OpenRequestFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentOpenRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged; with attachToRoot false, the root only
        // supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpenRequestBinding>inflateInternal(inflater, R.layout.fragment_open_request, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOpenRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOpenRequestBinding>inflateInternal(inflater, R.layout.fragment_open_request, null, false, component);
    }
    @NonNull
    public static FragmentOpenRequestBinding bind(@NonNull View view) {
        // Default-component form of the bind overload below, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a base ViewDataBinding for the layout id; the cast narrows it
        // to this form's type.
        return (FragmentOpenRequestBinding)bind(component, view, R.layout.fragment_open_request);
    }
}
