/*
 * Keeps the four text views in step with the bound PDR through three dirty bits: 0x1 when the PDR
 * is replaced or reports a whole-object change, 0x2 when it reports a change of codePDR alone, and
 * 0x4 from invalidateAll. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings takes and clears them under the lock, rewrites name, address and city for 0x1 or
 * 0x4, and rewrites code for any of the three. The city text is capPoint, cityPoint and
 * provincePoint in parentheses.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Phone row. Texts follow the point, and its code also when it notifies a change.
 */
public class PdrCodeItemBindingImpl extends PdrCodeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdrCodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout and 1 to 4 the text views; sViewsWithIds is null,
        // so no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdrCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map code to 1, name to 2, address to 3 and city to 4, and are handed on in the
        // super constructor's order: address, city, code, name.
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
        // Starts from 0x4, so the first pass fills all four views even before setPdr is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 drops nothing, since 0x4 passes both the 0x5 and
                // the 0x7 tests.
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
        // Any other id returns false; a value that is not a PDR fails the cast with
        // ClassCastException.
        if (it.brimeren.eneganmia.BR.pdr == variableId) {
            setPdr((it.brimeren.eneganmia.models.PDR) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdr(@Nullable it.brimeren.eneganmia.models.PDR Pdr) {
        // Moves the slot 0 listener onto the new PDR, so its notices arrive through onFieldChange.
        updateRegistration(0, Pdr);
        this.mPdr = Pdr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.pdr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePdr((it.brimeren.eneganmia.models.PDR) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdr(it.brimeren.eneganmia.models.PDR Pdr, int fieldId) {
        // BR._all sets 0x1, which later refreshes all four views; any property id other than
        // codePDR returns false and redraws nothing.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == it.brimeren.eneganmia.BR.codePDR) {
            // Example: the PDR notifies BR.codePDR and the flags become 0x2. 0x2 & 0x5 is 0, so
            // name, address and city keep their text, while 0x2 & 0x7 is 2, so only code is
            // re-read and rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one lock, so a bit set while this pass runs is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pdrCodePDR = null;
        java.lang.String pdrName = null;
        java.lang.String pdrAddressPoint = null;
        java.lang.String pdrCapPoint = null;
        java.lang.String pdrCityPoint = null;
        java.lang.String pdrProvincePoint = null;
        java.lang.String pdrCapPointPdrCityPointPdrProvincePoint = null;
        it.brimeren.eneganmia.models.PDR pdr = mPdr;

        // 0x7 is the union of all three bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // Example: capPoint "00100", cityPoint "Roma" and provincePoint "RM" give the
                    // city text "00100 Roma (RM)".
                    if (pdr != null) {
                        // read pdr.name
                        pdrName = pdr.getName();
                        // read pdr.addressPoint
                        pdrAddressPoint = pdr.getAddressPoint();
                        // read pdr.capPoint
                        pdrCapPoint = pdr.getCapPoint();
                        // read pdr.cityPoint
                        pdrCityPoint = pdr.getCityPoint();
                        // read pdr.provincePoint
                        pdrProvincePoint = pdr.getProvincePoint();
                    }

                    // read ((((pdr.capPoint) + (" ")) + (pdr.cityPoint)) + (" (")) + (pdr.provincePoint)) + (")")
                    pdrCapPointPdrCityPointPdrProvincePoint = (((((pdrCapPoint) + (" ")) + (pdrCityPoint)) + (" (")) + (pdrProvincePoint)) + (")");
            }

                // Read outside the 0x5 block, so a code-only notice fetches just getCodePDR();
                // with no PDR bound the value stays null.
                if (pdr != null) {
                    // read pdr.codePDR
                    pdrCodePDR = pdr.getCodePDR();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pdrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, pdrAddressPoint);
            // The combined string is written only under 0x5, the same condition under which it was
            // built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, pdrCapPointPdrCityPointPdrProvincePoint);
        }
        // Every pass with any bit set rewrites code, including a whole-object change.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, pdrCodePDR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdr
        flag 1 (0x2L): pdr.codePDR
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
