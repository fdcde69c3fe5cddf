/*
 * Gives typed access to the single title TextView of title_item, plus static factories that
 * inflate that layout or bind one that is already inflated. Every factory ends in ViewDataBinding,
 * which builds the subclass for the layout, and the result is cast to this type.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

/**
 * Section title row of the supply point list.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleSection;

    /**
     * _localFieldCount is the number of observed slots; TitleItemBindingImpl passes zero.
     */
    protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleSection = titleSection;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component route. attachToRoot decides whether the row is added to root, or
        // whether root only provides the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((TitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's layout_ attributes are applied only once it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_item, null, false, bindingComponent));
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated title_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TitleItemBinding) bind(bindingComponent, view, R.layout.title_item);
    }
}
