/*
 * Fills a bill list item's views from a Bill for the default layout. setBill registers the bill as
 * observable local field 0 and sets flag 0x1. A change notification for all properties also sets
 * 0x1, and invalidateAll sets 0x2. Whenever either bit is set, executeBindings recomputes every
 * text and the checkbox state, and a null bill or null fields are tolerated. Dirty flags are read
 * and cleared under the binding's lock.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Bill;

public class BillItemListBindingImpl extends BillItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, with their slots in the 16-slot bindings array. Slots 0 to 6
        // hold the root and the six views the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_textview, 7);
        sViewsWithIds.put(R.id.info_bills, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textView_year, 10);
        sViewsWithIds.put(R.id.textView_month, 11);
        sViewsWithIds.put(R.id.textView_point_number, 12);
        sViewsWithIds.put(R.id.textView_points, 13);
        sViewsWithIds.put(R.id.bills_points, 14);
        sViewsWithIds.put(R.id.download_bills, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BillItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0 to 15, the highest being download_bills at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BillItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed Bill at id 0. dateTextView gets null because this layout
        // fills dateTextview from slot 7 instead.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.billsMonth.setTag(null);
        this.billsPointNumber.setTag(null);
        this.billsYear.setTag(null);
        this.dateBills.setTag(null);
        // The root RelativeLayout has no public field, so it is kept privately and its tag is
        // cleared like the others.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberBills.setTag(null);
        this.showDetails.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2, so the first pass binds every view even
        // before a bill is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings treats 0x1 and 0x2 alike through
                // mask 0x3.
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
        // updateRegistration with id 0 moves the observer from the previous bill to this one, so
        // changes on an old bill no longer dirty this item. A null bill just drops the observer.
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
                // Local field 0 is the Bill registered in setBill.
                return onChangeBill((Bill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBill(Bill Bill, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification marks the bill dirty. A change to any single
            // named property returns false and causes no rebind.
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
        boolean billShowExpanded = false;
        java.lang.String billMonthStringToUpperCase = null;
        it.brimeren.eneganmia.models.Bill bill = mBill;
        java.lang.String javaLangStringValueOfBillPoints = null;
        java.lang.String javaLangStringValueOfBillYear = null;
        java.lang.String billNumberBill = null;
        java.lang.Integer billMonth = null;
        java.lang.Integer billYear = null;
        java.lang.String billMonthStringBillYear = null;

        // Mask 0x3 covers both the bill bit and the full-invalidate bit, so either one recomputes
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bill every value stays null or false, so the texts receive null and
                // the checkbox is unchecked.
                if (bill != null) {
                    // read bill.numberBill
                    billNumberBill = bill.getNumberBill();
                    // read bill.numberPoints
                    billPoints = bill.getNumberPoints();
                    // read bill.month
                    billMonth = bill.getMonth();
                    // read bill.showExpanded
                    billShowExpanded = bill.getShowExpanded();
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
        // Views are written only after every value is computed, using the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billsMonth, javaLangStringMonthStringFromNumberBillMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billsPointNumber, javaLangStringValueOfBillPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billsYear, javaLangStringValueOfBillYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateBills, billMonthStringBillYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberBills, billNumberBill);
            // showDetails mirrors bill.showExpanded. Only the checked state is set, and no change
            // listener is attached here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showDetails, billShowExpanded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
