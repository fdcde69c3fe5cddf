/*
 * Fills a bill list item's views from a Bill for the sw600dp layout variant, using the same
 * dirty-flag scheme as the default variant. setBill and whole-object change notifications set 0x1,
 * invalidateAll sets 0x2, and executeBindings recomputes all five texts when either bit is set.
 * Unlike the default variant, it leaves showDetails unbound and only looks it up by id. It also
 * fills dateTextView rather than dateTextview. Flags are swapped out under the binding's lock, so
 * a change made during binding stays pending.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Bill;

public class BillItemListBindingSw600dpImpl extends BillItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up only by id, with their slots. Slots 0 to 5 hold the root and the five
        // texts written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_textView, 6);
        sViewsWithIds.put(R.id.download_bills, 7);
        sViewsWithIds.put(R.id.show_details, 8);
        sViewsWithIds.put(R.id.info_bills, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView_year, 11);
        sViewsWithIds.put(R.id.textView_month, 12);
        sViewsWithIds.put(R.id.textView_point_number, 13);
        sViewsWithIds.put(R.id.textView_points, 14);
        sViewsWithIds.put(R.id.bills_points, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BillItemListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0 to 15, with bills_points highest at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BillItemListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixth view argument, dateTextView, takes date_textView from slot 6, and the seventh
        // gets null, the reverse of the default variant.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) null
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.billsMonth.setTag(null);
        this.billsPointNumber.setTag(null);
        this.billsYear.setTag(null);
        this.dateBills.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberBills.setTag(null);
        // showDetails is not cleared here, since it is found by id rather than by a binding tag.
        setRootTag(root);
        // Sets flags to exactly 0x2, so the first pass writes every text even with no bill yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (it.brimeren.eneganmia.BR.bill == variableId) {
            setBill((Bill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable Bill Bill) {
        // Moves the change observer onto the new bill, or removes it when the bill is null, before
        // the value is stored.
        updateRegistration(0, Bill);
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.bill);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBill((Bill) object, fieldId);
        }
        return false;
    }
    /**
     * Any property id other than the all-properties one is ignored, so only a whole-object
     * notification from the bill triggers a rebind.
     */
    private boolean onChangeBill(Bill Bill, int fieldId) {
        switch (fieldId) {
            case it.brimeren.eneganmia.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMonthStringFromNumberBillMonth = null;
        java.lang.Integer billPoints = null;
        java.lang.String billMonthString = null;
        java.lang.String billMonthStringToUpperCase = null;
        it.brimeren.eneganmia.models.Bill bill = mBill;
        java.lang.String javaLangStringValueOfBillPoints = null;
        java.lang.String javaLangStringValueOfBillYear = null;
        java.lang.String billNumberBill = null;
        java.lang.Integer billMonth = null;
        java.lang.Integer billYear = null;
        java.lang.String billMonthStringBillYear = null;

        // Either flag rebinds all five texts, with no finer per-property mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // showExpanded is not read in this variant.
                if (bill != null) {
                    // read bill.numberBill
                    billNumberBill = bill.getNumberBill();
                    // read bill.numberPoints
                    billPoints = bill.getNumberPoints();
                    // read bill.month
                    billMonth = bill.getMonth();
                    // read bill.year
                    billYear = bill.getYear();
                    // read bill.monthString
                    billMonthString = bill.getMonthString();
                }


                if (billPoints != null) {
                    // read bill.numberPoints.toString()
                    javaLangStringValueOfBillPoints = billPoints.toString();
                }
                // read Utils.monthStringFromNumber(bill.getMonth())
                javaLangStringMonthStringFromNumberBillMonth = it.brimeren.eneganmia.utils.Utils.monthStringFromNumber(billMonth);
                if (billYear != null) {
                    // read bill.year.toString()
                    javaLangStringValueOfBillYear = billYear.toString();
                }
                if (billMonthString != null) {
                    // read bill.monthString.toUpperCase()
                    billMonthStringToUpperCase = billMonthString.toUpperCase();
                }
                // read (bill.monthString.toUpperCase()) + (" ")
                billMonthStringBillYear = (billMonthStringToUpperCase) + (" ");
                // read ((bill.monthString.toUpperCase()) + (" ")) + (bill.year)
                billMonthStringBillYear = (billMonthStringBillYear) + (billYear);
        }
        // Only texts are written, and this binding leaves showDetails untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billsMonth, javaLangStringMonthStringFromNumberBillMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billsPointNumber, javaLangStringValueOfBillPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billsYear, javaLangStringValueOfBillYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateBills, billMonthStringBillYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberBills, billNumberBill);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
