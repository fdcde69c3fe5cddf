/*
 * Keeps the texts of the sw600dp header in step with a User. setUser stores the user, watches it
 * through observable slot 0 and schedules a rebind. The user's change events come back through
 * onFieldChange as dirty bits, and executeBindings uses those bits to choose which TextViews to
 * rewrite. Bit 0x1 marks a new or wholly changed user, 0x2 a change to the name alone, and 0x4 a
 * full refresh from invalidateAll.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Tablet header, the same texts side by side. Texts follow the user, and its name also when it notifies a change.
 */
public class HeaderUserBindingSw600dpImpl extends HeaderUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logout button is the only view found by id. The text views in slots 1 to 4 are found
        // through the tags mapBindings reads, which the constructor then clears.
        sViewsWithIds.put(R.id.facebook_logout_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderUserBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, four texts and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderUserBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves observable slot 0 for the user.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the bound texts served only to locate them, so they are released.
        this.address.setTag(null);
        this.city.setTag(null);
        this.codeClient.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Only 0x4 is set, so the first pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x7, so the next pass rewrites all four texts.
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
        // Only BR.user is accepted; any other id makes this return false.
        if (it.brimeren.eneganmia.BR.user == variableId) {
            setUser((it.brimeren.eneganmia.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable it.brimeren.eneganmia.models.User User) {
        // The registration moves to the new user before it is stored. Passing null only removes
        // the previous registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 asks the next pass to rebuild all four texts.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that user changed before the rebind is requested.
        notifyPropertyChanged(it.brimeren.eneganmia.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user registered by setUser. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((it.brimeren.eneganmia.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(it.brimeren.eneganmia.models.User User, int fieldId) {
        // BR._all means the whole object changed, so it is handled like a new user.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == it.brimeren.eneganmia.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits raised after this point survive the reset, so they cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userCodeClient = null;
        java.lang.String userAddress = null;
        java.lang.String userCap = null;
        java.lang.String userCity = null;
        java.lang.String userProvince = null;
        java.lang.String userCapUserCityUserProvince = null;
        it.brimeren.eneganmia.models.User user = mUser;

        // 0x7 matches any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 skips the name-only bit. For example, cap 20100, city Milano and province MI
            // build the city text 20100 Milano (MI).
            if ((dirtyFlags & 0x5L) != 0) {

                    // When user is null, all five strings stay null, and the concatenation below
                    // renders each one as the text null.
                    if (user != null) {
                        // read user.codeClient
                        userCodeClient = user.getCodeClient();
                        // read user.address
                        userAddress = user.getAddress();
                        // read user.cap
                        userCap = user.getCap();
                        // read user.city
                        userCity = user.getCity();
                        // read user.province
                        userProvince = user.getProvince();
                    }

                    // read ((((user.cap) + (" ")) + (user.city)) + (" (")) + (user.province)) + (")")
                    userCapUserCityUserProvince = (((((userCap) + (" ")) + (userCity)) + (" (")) + (userProvince)) + (")");
            }

                // The name is read whenever any bit is set, since each case can change it.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeClient, userCodeClient);
            // TextViewBindingAdapter.setText does nothing when the view already shows the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, userCapUserCityUserProvince);
        }
        // userName is written under the same 0x7 mask under which it was read.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.name
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
