/*
 * Exposes the next-step button and the two spinners of fragment_self_reading_first_page, together
 * with the SelfReadingFirstPageFragment handler. Static factories inflate that layout or bind an
 * existing view of it. Factories without a component forward to their deprecated overloads with
 * the library's default component. A concrete subclass maps the views and implements setHandlers.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.SelfReadingFirstPageFragment;

/**
 * Supply type and point spinners of the first self-reading step.
 */
public abstract class FragmentSelfReadingFirstPageBinding extends ViewDataBinding {
    @NonNull
    public final Button nextStep;
    @NonNull
    public final Spinner point;
    @NonNull
    public final Spinner typePoint;
    @Bindable
    protected SelfReadingFirstPageFragment mHandlers;

    /**
     * The subclass supplies the mapped views in the order nextStep, point, typePoint.
     */
    protected FragmentSelfReadingFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button nextStep,
        Spinner point,
        Spinner typePoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.point = point;
        this.typePoint = typePoint;
    }

    /**
     * Implemented by the subclass, which stores the handler for the layout's bindings.
     */
    public abstract void setHandlers(@Nullable SelfReadingFirstPageFragment handlers);

    @Nullable
    public SelfReadingFirstPageFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentSelfReadingFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentSelfReadingFirstPageBinding>inflateInternal(inflater, R.layout.fragment_self_reading_first_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfReadingFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The result is detached, so the caller must add it to a container.
        return ViewDataBinding.<FragmentSelfReadingFirstPageBinding>inflateInternal(inflater, R.layout.fragment_self_reading_first_page, null, false, component);
    }
    @NonNull
    public static FragmentSelfReadingFirstPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfReadingFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_self_reading_first_page.
        return (FragmentSelfReadingFirstPageBinding)bind(component, view, R.layout.fragment_self_reading_first_page);
    }
}
