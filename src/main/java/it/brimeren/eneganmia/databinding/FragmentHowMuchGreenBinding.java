/*
 * Base type for fragment_how_much_green bindings. It holds ten views from that layout (an image,
 * four text views, three buttons and two linear layouts) plus a bindable HowMuchGreenFragment
 * handler whose setter is left to subclasses. Subclasses pass the views to the constructor by
 * position. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_how_much_green, falling back to DataBindingUtil's default component when none
 * is given.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.HowMuchGreenFragment;

public abstract class FragmentHowMuchGreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerHowMuchGreen;
    @NonNull
    public final TextView co2All;
    @NonNull
    public final TextView co2Month;
    @NonNull
    public final Button facebook;
    @NonNull
    public final Button greenApes;
    @NonNull
    public final LinearLayout howMuchGreen;
    @NonNull
    public final LinearLayout noLightContract;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final Button twitter;

    @Bindable
    protected HowMuchGreenFragment mHandlers;

    /**
     * The parameters are positional, and several share a type: four TextViews, three Buttons and
     * two LinearLayouts. A subclass that swaps two of the same type compiles but exposes the wrong
     * views; the order follows the field names alphabetically.
     */
    protected FragmentHowMuchGreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerHowMuchGreen, TextView co2All, TextView co2Month, Button facebook, Button greenApes, LinearLayout howMuchGreen, LinearLayout noLightContract, TextView textView2, TextView textView3, Button twitter) {
        // localFieldCount is forwarded unchanged and is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerHowMuchGreen = bannerHowMuchGreen;
        this.co2All = co2All;
        this.co2Month = co2Month;
        this.facebook = facebook;
        this.greenApes = greenApes;
        this.howMuchGreen = howMuchGreen;
        this.noLightContract = noLightContract;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.twitter = twitter;
    }

    /**
     * Implementations are expected to store the handler and request a rebind; null is permitted by
     * the annotation.
     */
    public abstract void setHandlers(@Nullable HowMuchGreenFragment handlers);

    @Nullable
    public HowMuchGreenFragment getHandlers() {
        // Returns null until a subclass's setHandlers has stored a handler.
        return mHandlers;
    }

    @NonNull
    public static FragmentHowMuchGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHowMuchGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A parent is passed for layout parameters, and the root is attached only if attachToRoot
        // is true.
        return ViewDataBinding.<FragmentHowMuchGreenBinding>inflateInternal(inflater, R.layout.fragment_how_much_green, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHowMuchGreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHowMuchGreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentHowMuchGreenBinding>inflateInternal(inflater, R.layout.fragment_how_much_green, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHowMuchGreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHowMuchGreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if the view was inflated from fragment_how_much_green.
        return (FragmentHowMuchGreenBinding) bind(bindingComponent, view, R.layout.fragment_how_much_green);
    }
}
