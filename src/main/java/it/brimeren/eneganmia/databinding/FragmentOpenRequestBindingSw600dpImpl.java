package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tablet request form, with the supply type and point side by side. Its layout-sw600dp layout holds the same views under the same ids and
 * tags as the default one, so the default binding is used unchanged.
 */
public class FragmentOpenRequestBindingSw600dpImpl extends FragmentOpenRequestBindingImpl {

    public FragmentOpenRequestBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
