/*
 * Abstract typed holder for fragment_brimeren_premium_fragment. It exposes an info image, a
 * premium button, three premium text views and three point-total text views, and declares no
 * variables. The constructor only stores the views a subclass gives it. The static inflate and
 * bind overloads fill in the default binding component when none is given, then resolve through
 * ViewDataBinding with R.layout.fragment_brimeren_premium_fragment and cast the result back to
 * this type.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public abstract class FragmentBrimerenPremiumFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final Button premiumButton;
    @NonNull
    public final TextView premiumDescription;
    @NonNull
    public final TextView premiumSubtitle;
    @NonNull
    public final TextView premiumTitle;
    /**
     * The first of three point-total views. Nothing in this class writes their text; callers set
     * it through these fields.
     */
    @NonNull
    public final TextView totalPoints1;
    @NonNull
    public final TextView totalPoints2;
    @NonNull
    public final TextView totalPoints3;

    /**
     * Arguments are matched to fields by position, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentBrimerenPremiumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView infoImage, Button premiumButton, TextView premiumDescription, TextView premiumSubtitle, TextView premiumTitle, TextView totalPoints1, TextView totalPoints2, TextView totalPoints3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoImage = infoImage;
        this.premiumButton = premiumButton;
        this.premiumDescription = premiumDescription;
        this.premiumSubtitle = premiumSubtitle;
        this.premiumTitle = premiumTitle;
        this.totalPoints1 = totalPoints1;
        this.totalPoints2 = totalPoints2;
        this.totalPoints3 = totalPoints3;
    }

    @NonNull
    public static FragmentBrimerenPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrimerenPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentBrimerenPremiumFragmentBinding>inflateInternal(inflater, R.layout.fragment_brimeren_premium_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBrimerenPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrimerenPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent view and never attaches the result.
        return ViewDataBinding.<FragmentBrimerenPremiumFragmentBinding>inflateInternal(inflater, R.layout.fragment_brimeren_premium_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBrimerenPremiumFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrimerenPremiumFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view inflated from this layout and casts it to this type.
        return (FragmentBrimerenPremiumFragmentBinding) bind(bindingComponent, view, R.layout.fragment_brimeren_premium_fragment);
    }
}
