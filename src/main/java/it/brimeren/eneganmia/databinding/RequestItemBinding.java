/*
 * Declares the nine views of the request_item layout, the Request they show, and static factories
 * that inflate that layout or bind one that is already inflated. setRequest is abstract: the
 * subclass for each layout configuration stores the Request in mRequest and wires its own
 * observation and refresh, while getRequest just reads the stored field. The factories go through
 * ViewDataBinding, which picks the subclass that matches the inflated layout.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Request;

/**
 * One request row: date, type and status, with the details that expand below.
 */
public abstract class RequestItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView codePoint;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout infoRequest;
    @NonNull
    public final TextView msg;
    @NonNull
    public final TextView requestText;
    @NonNull
    public final CheckBox showDetails;
    @NonNull
    public final TextView statusRequest;
    @NonNull
    public final TextView typePoint;
    @NonNull
    public final TextView typeRequest;
    @Bindable
    protected Request mRequest;

    protected RequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView codePoint,
        TextView date,
        LinearLayout infoRequest,
        TextView msg,
        TextView requestText,
        CheckBox showDetails,
        TextView statusRequest,
        TextView typePoint,
        TextView typeRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codePoint = codePoint;
        this.date = date;
        this.infoRequest = infoRequest;
        this.msg = msg;
        this.requestText = requestText;
        this.showDetails = showDetails;
        this.statusRequest = statusRequest;
        this.typePoint = typePoint;
        this.typeRequest = typeRequest;
    }

    /**
     * RequestItemBindingImpl registers the Request for notifications, stores it and schedules a
     * rebind; storing the field alone would not refresh the texts.
     */
    public abstract void setRequest(@Nullable Request request);

    @Nullable
    public Request getRequest() {
        // Null until a Request is set, and null again after null is set.
        return mRequest;
    }

    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. attachToRoot chooses between adding the row to
        // root and using root only for its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RequestItemBinding>inflateInternal(inflater, R.layout.request_item, root, attachToRoot, component);
    }
    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes wait until the row is placed
        // in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RequestItemBinding>inflateInternal(inflater, R.layout.request_item, null, false, component);
    }
    @NonNull
    public static RequestItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated request_item; its binding is returned cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RequestItemBinding)bind(component, view, R.layout.request_item);
    }
}
