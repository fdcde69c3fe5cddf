package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tablet consumption chart, with the two month ranges side by side. Its layout-sw600dp layout holds the same views under the same ids and
 * tags as the default one, so the default binding is used unchanged.
 */
public class FragmentLightConsumptionBindingSw600dpImpl extends FragmentLightConsumptionBindingImpl {

    public FragmentLightConsumptionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
