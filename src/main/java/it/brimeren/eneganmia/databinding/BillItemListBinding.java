/*
 * Declares the view fields and the Bill variable shared by both variants of the bill list item
 * layout, along with static factories that inflate or bind that layout. Every factory passes
 * R.layout.bill_item_list to the ViewDataBinding helpers and casts the result.
 * BillItemListBindingImpl and BillItemListBindingSw600dpImpl fill the fields in their constructors
 * and implement setBill. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Bill;

public abstract class BillItemListBinding extends ViewDataBinding {
    @NonNull
    public final TextView billsMonth;
    @NonNull
    public final TextView billsPointNumber;
    @NonNull
    public final RecyclerView billsPoints;
    @NonNull
    public final TextView billsYear;
    @NonNull
    public final TextView dateBills;
    /**
     * Nullable because the variants differ: the sw600dp variant passes a view here, and the
     * default variant passes null.
     */
    @Nullable
    public final TextView dateTextView;
    /**
     * The reverse of dateTextView: the default variant fills this from date_textview, and the
     * sw600dp variant passes null.
     */
    @Nullable
    public final TextView dateTextview;
    @NonNull
    public final Button downloadBills;
    @NonNull
    public final RelativeLayout infoBills;
    @NonNull
    public final TextView numberBills;
    @NonNull
    public final CheckBox showDetails;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textViewMonth;
    @NonNull
    public final TextView textViewPointNumber;
    @NonNull
    public final TextView textViewPoints;
    @NonNull
    public final TextView textViewYear;
    /**
     * Bindable, so notifyPropertyChanged with the bill id reaches listeners. It is assigned only
     * through a subclass's setBill.
     */
    @Bindable
    protected Bill mBill;

    /**
     * Each subclass's casts must follow this parameter order. Swapping two neighbours of the same
     * type would still compile but would show data in the wrong view.
     */
    protected BillItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView billsMonth, TextView billsPointNumber, RecyclerView billsPoints,
        TextView billsYear, TextView dateBills, TextView dateTextView, TextView dateTextview,
        Button downloadBills, RelativeLayout infoBills, TextView numberBills,
        CheckBox showDetails, TextView textView, TextView textViewMonth,
        TextView textViewPointNumber, TextView textViewPoints, TextView textViewYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billsMonth = billsMonth;
        this.billsPointNumber = billsPointNumber;
        this.billsPoints = billsPoints;
        this.billsYear = billsYear;
        this.dateBills = dateBills;
        this.dateTextView = dateTextView;
        this.dateTextview = dateTextview;
        this.downloadBills = downloadBills;
        this.infoBills = infoBills;
        this.numberBills = numberBills;
        this.showDetails = showDetails;
        this.textView = textView;
        this.textViewMonth = textViewMonth;
        this.textViewPointNumber = textViewPointNumber;
        this.textViewPoints = textViewPoints;
        this.textViewYear = textViewYear;
    }

    /**
     * Subclasses register the bill for change notifications, store it, set a dirty bit and request
     * a rebind.
     */
    public abstract void setBill(@Nullable Bill bill);

    @Nullable
    public Bill getBill() {
        return mBill;
    }

    @NonNull
    public static BillItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return (BillItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bill_item_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is detached and gets no layout params from a
        // parent.
        return (BillItemListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bill_item_list, null, false, bindingComponent);
    }
    @NonNull
    public static BillItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillItemListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view of this layout that has already been inflated, instead of creating one.
        return (BillItemListBinding)bind(bindingComponent, view, R.layout.bill_item_list);
    }
}
