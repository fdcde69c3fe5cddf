/*
 * Binds one TLC into the phone row. setTlc registers the TLC as observable slot 0, stores it and
 * sets flag 0x1. A change notice from the TLC reaches onChangeTlc, which sets 0x1 for a
 * whole-object change or 0x2 when only codeTLC changed. executeBindings takes and clears the flags
 * under the lock, then reads only what they call for: name, address and city line when 0x1 or 0x4
 * is set, and the code whenever any flag is set. The setters and the rebind can run on different
 * threads, so every access to mDirtyFlags is synchronized.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Phone row. Texts follow the point, and its code also when it notifies a change.
 */
public class TlcCodeItemBindingImpl extends TlcCodeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills all five slots without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TlcCodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots, as the constructor casts them: 0 root, 1 code, 2 name, 3 address, 4
        // city.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TlcCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes the TLC set through setTlc.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.address.setTag(null);
        this.city.setTag(null);
        this.code.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 tests in executeBindings, so a full
                // invalidation rewrites all four texts.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tlc is accepted; any other id returns false, meaning this layout has no such
        // variable.
        if (it.brimeren.eneganmia.BR.tlc == variableId) {
            setTlc((it.brimeren.eneganmia.models.TLC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTlc(@Nullable it.brimeren.eneganmia.models.TLC Tlc) {
        // updateRegistration moves the observer from the previous TLC to this one, or drops it
        // when the new value is null, so changes on an old TLC no longer reach this row.
        updateRegistration(0, Tlc);
        this.mTlc = Tlc;
        synchronized(this) {
            // 0x1 marks the whole TLC as changed, so every text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.tlc);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the TLC; returning true tells the binding that a rebind is needed.
                return onChangeTlc((it.brimeren.eneganmia.models.TLC) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlc(it.brimeren.eneganmia.models.TLC Tlc, int fieldId) {
        // BR._all means the whole object changed, which is treated like setting a new TLC.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == it.brimeren.eneganmia.BR.codeTLC) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A change to any other property is ignored and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the rebind sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tlcCodeTLC = null;
        java.lang.String tlcName = null;
        java.lang.String tlcAddressPoint = null;
        java.lang.String tlcCapPoint = null;
        java.lang.String tlcCityPoint = null;
        java.lang.String tlcProvincePoint = null;
        java.lang.String tlcCapPointTlcCityPointTlcProvincePoint = null;
        it.brimeren.eneganmia.models.TLC tlc = mTlc;

        // Example: with only 0x2 set, this test passes but the 0x5 test fails, so only the code is
        // read and written, and name, address and city keep their old text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null TLC every part stays null, and the concatenation below turns the
                    // city line into the text "null null (null)"; with cap 20100, city Milano and
                    // province MI it reads "20100 Milano (MI)".
                    if (tlc != null) {
                        // read tlc.name
                        tlcName = tlc.getName();
                        // read tlc.addressPoint
                        tlcAddressPoint = tlc.getAddressPoint();
                        // read tlc.capPoint
                        tlcCapPoint = tlc.getCapPoint();
                        // read tlc.cityPoint
                        tlcCityPoint = tlc.getCityPoint();
                        // read tlc.provincePoint
                        tlcProvincePoint = tlc.getProvincePoint();
                    }

                    // read ((((tlc.capPoint) + (" ")) + (tlc.cityPoint)) + (" (")) + (tlc.provincePoint)) + (")")
                    tlcCapPointTlcCityPointTlcProvincePoint = (((((tlcCapPoint) + (" ")) + (tlcCityPoint)) + (" (")) + (tlcProvincePoint)) + (")");
            }

                // The code is read for any flag, so it stays current for whole-object changes and
                // for codeTLC notices alike.
                if (tlc != null) {
                    // read tlc.codeTLC
                    tlcCodeTLC = tlc.getCodeTLC();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tlcName);
            // 0x5 covers a new or wholly changed TLC (0x1) and a full invalidation (0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, tlcAddressPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, tlcCapPointTlcCityPointTlcProvincePoint);
        }
        // 0x7 also includes 0x2, so a codeTLC notice updates the code view alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, tlcCodeTLC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlc
        flag 1 (0x2L): tlc.codeTLC
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
