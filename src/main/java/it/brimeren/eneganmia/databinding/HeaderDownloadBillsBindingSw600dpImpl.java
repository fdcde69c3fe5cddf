package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tablet bill filters, the checkboxes on their own row. Its layout-sw600dp layout holds the same views under the same ids and
 * tags as the default one, so the default binding is used unchanged.
 */
public class HeaderDownloadBillsBindingSw600dpImpl extends HeaderDownloadBillsBindingImpl {

    public HeaderDownloadBillsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
