/*
 * Shows one Request in seven text views of request_item and refreshes all of them when the Request
 * is replaced or reports a whole-object change. setRequest registers the object in observed slot 0
 * and raises bit 0x1, and onChangeRequest raises the same bit for BR._all. executeBindings later
 * reads and clears the bits under the lock and rewrites every text. The checkbox and the details
 * container are located here but never written.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

/**
 * Request row; shows the request fields.
 */
public class RequestItemBindingImpl extends RequestItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 hold views that have an id but no expression. Slots 1 to 7 are found by
        // their binding tags and slot 0 is the root, which makes ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_details, 8);
        sViewsWithIds.put(R.id.info_request, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the Request slot that setRequest registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the seven tagged views; the checkbox and the
        // container were matched by id and keep theirs.
        this.codePoint.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msg.setTag(null);
        this.requestText.setTag(null);
        this.statusRequest.setTag(null);
        this.typePoint.setTag(null);
        this.typeRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. The 0x3 mask in executeBindings covers it, so one
                // pass writes every text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.request is accepted; any other id returns false, so a generic caller can tell
        // the value was not applied.
        if (it.brimeren.eneganmia.BR.request == variableId) {
            setRequest((it.brimeren.eneganmia.models.Request) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(@Nullable it.brimeren.eneganmia.models.Request Request) {
        // Moves the change listener from the previous Request to this one, so a replaced object no
        // longer marks the row dirty.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.request);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((it.brimeren.eneganmia.models.Request) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(it.brimeren.eneganmia.models.Request Request, int fieldId) {
        // Only a whole-object notification refreshes the row. A notification for a single property
        // returns false and leaves the texts as they are, since no bit is tied to a single
        // property.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change arriving during the writes sets
        // new bits for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestCodePoint = null;
        java.lang.String requestDate = null;
        java.lang.String requestMsg = null;
        java.lang.String requestRequest = null;
        java.lang.String requestStatusRequest = null;
        java.lang.String requestTypePoint = null;
        java.lang.String requestTypeRequest = null;
        it.brimeren.eneganmia.models.Request request = mRequest;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Request, all seven values stay null and each text view is emptied.
                if (request != null) {
                    // read request.codePoint
                    requestCodePoint = request.getCodePoint();
                    // read request.date
                    requestDate = request.getDate();
                    // read request.msg
                    requestMsg = request.getMsg();
                    // read request.request
                    requestRequest = request.getRequest();
                    // read request.statusRequest
                    requestStatusRequest = request.getStatusRequest();
                    // read request.typePoint
                    requestTypePoint = request.getTypePoint();
                    // read request.typeRequest
                    requestTypeRequest = request.getTypeRequest();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codePoint, requestCodePoint);
            // TextViewBindingAdapter skips any view whose text already has the same contents, so a
            // refresh after a whole-object notification touches only the fields that differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, requestDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msg, requestMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestText, requestRequest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusRequest, requestStatusRequest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typePoint, requestTypePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeRequest, requestTypeRequest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
