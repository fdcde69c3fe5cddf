package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tablet request row, with date, type and status on one line. Its layout-sw600dp layout holds the same views under the same ids and
 * tags as the default one, so the default binding is used unchanged.
 */
public class RequestItemBindingSw600dpImpl extends RequestItemBindingImpl {

    public RequestItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
