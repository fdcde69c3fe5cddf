/*
 * Fills the four text views of a supply-point row from one POD object and keeps them current.
 * setPod registers the POD in observed slot 0 and sets dirty bit 0x1, and onFieldChange turns the
 * POD's own notifications into bit 0x1 or 0x2. executeBindings runs later, after requestRebind,
 * reads and clears the bits under the lock, and rewrites only the views those bits cover.
 * mDirtyFlags is the only state these steps share, and every write to it happens inside
 * synchronized(this).
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Tablet row, code and address side by side. Texts follow the point, and its code also when it notifies a change.
 */
public class PodCodeItemBindingSw600dpImpl extends PodCodeItemBinding  {

    /**
     * No included layouts and no id-only views, so every view is found through the binding tag it
     * carries in the layout.
     */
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

    public PodCodeItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, and 1 to 4 are the tagged text views, each
        // placed in the slot its tag numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PodCodeItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves them free for other use; setRootTag then
        // records this binding on the root, so bind on that view returns it.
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
                // Replaces the all-ones initial value with the invalidate bit alone; both masks
                // tested in executeBindings include that bit, so one pass writes every view.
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
        if (it.brimeren.eneganmia.BR.pod == variableId) {
            setPod((it.brimeren.eneganmia.models.POD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPod(@Nullable it.brimeren.eneganmia.models.POD Pod) {
        // Moves the change listener from the previous POD to this one, so a replaced object no
        // longer marks the row dirty.
        updateRegistration(0, Pod);
        this.mPod = Pod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.pod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePod((it.brimeren.eneganmia.models.POD) object, fieldId);
        }
        return false;
    }
    private boolean onChangePod(it.brimeren.eneganmia.models.POD Pod, int fieldId) {
        // A whole-object change marks all four texts. A codePOD change sets only 0x2 and refreshes
        // the code view alone. Any other property returns false, so the library schedules no
        // rebind for it.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == it.brimeren.eneganmia.BR.codePOD) {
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
            // Reading and clearing in one locked step means a notification that arrives while the
            // views are being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String podCodePOD = null;
        java.lang.String podName = null;
        java.lang.String podAddressPoint = null;
        java.lang.String podCapPoint = null;
        java.lang.String podCityPoint = null;
        java.lang.String podProvincePoint = null;
        java.lang.String podCapPointPodCityPointPodProvincePoint = null;
        it.brimeren.eneganmia.models.POD pod = mPod;

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only for bits 0x1 or 0x4; a lone codePOD change (0x2) skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (pod != null) {
                        // read pod.name
                        podName = pod.getName();
                        // read pod.addressPoint
                        podAddressPoint = pod.getAddressPoint();
                        // read pod.capPoint
                        podCapPoint = pod.getCapPoint();
                        // read pod.cityPoint
                        podCityPoint = pod.getCityPoint();
                        // read pod.provincePoint
                        podProvincePoint = pod.getProvincePoint();
                    }

                    // read ((((pod.capPoint) + (" ")) + (pod.cityPoint)) + (" (")) + (pod.provincePoint)) + (")")
                    podCapPointPodCityPointPodProvincePoint = (((((podCapPoint) + (" ")) + (podCityPoint)) + (" (")) + (podProvincePoint)) + (")");
            }

                if (pod != null) {
                    // read pod.codePOD
                    podCodePOD = pod.getCodePOD();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, podName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, podAddressPoint);
            // Example: cap 00100, city Roma and province RM give the text 00100 Roma (RM).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, podCapPointPodCityPointPodProvincePoint);
        }
        // Mask 0x7 makes the code view follow a new POD, an invalidate and a codePOD change alike.
        // TextViewBindingAdapter skips the write when the text is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, podCodePOD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pod
        flag 1 (0x2L): pod.codePOD
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
