/*
 * Concrete binding for the SMS traffic layout: it maps the inflated views into the typed fields,
 * wires the back button to a click callback, and forwards clicks to the stored TrafficSmsFragment.
 * A long of dirty bits, guarded by synchronizing on the binding, links these steps. invalidateAll
 * and setHandlers set bits and request a rebind, and executeBindings takes and clears the bits
 * before applying view changes. Only bit 0x2 leads to work, which is attaching the listener. Bit
 * 0x1 from setHandlers needs none, because the callback reads mHandlers when a click arrives.
 */
package it.brimeren.eneganmia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;

public class FragmentTrafficSmsBindingImpl extends FragmentTrafficSmsBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; for example R.id.title goes
    // to slot 2, which the constructor casts to TextView and passes as title. Slots 0 and 1, the
    // root scroll view and the back button, have no entry here and are found through their binding
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.month_picker, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.expense_view, 6);
    sViewsWithIds.put(R.id.empty_view, 7);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // variables
  private final android.view.View.OnClickListener mCallback93;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTrafficSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 to 7: the root, the back button and the six views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTrafficSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (it.brimeren.eneganmia.widget.RecyclerViewEmptySupport) bindings[6]
        , (it.brimeren.eneganmia.widget.MonthPicker) bindings[3]
        , (it.brimeren.eneganmia.widget.BorderedTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The tag used to locate this view during mapping is no longer needed once the field holds the
    // view.
    this.backButton.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later bind calls on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback93 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2 and schedules the first executeBindings; until that pass runs, no listener from
    // this binding is on the back button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; that bit triggers no work in
        // executeBindings anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including 0x1 from setHandlers, even though executeBindings does no
        // view work for it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the handlers id is recognised; for any other id nothing is stored, and false tells the
    // caller the variable is not part of this layout. A value of another type makes the cast throw
    // ClassCastException.
    if (it.brimeren.eneganmia.BR.handlers == variableId) {
      setHandlers((it.brimeren.eneganmia.fragments.TrafficSmsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.TrafficSmsFragment Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers of BR.handlers are told of the change before the rebind is requested.
    notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed up is 0, so every
    // change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a bit set by another thread after this
      // point waits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    it.brimeren.eneganmia.fragments.TrafficSmsFragment handlers = mHandlers;
    // The listener is attached only on a full invalidation, which happens once after construction
    // and again on any later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.backButton.setOnClickListener(mCallback93);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    it.brimeren.eneganmia.fragments.TrafficSmsFragment handlers = mHandlers;
    // handlers != null
    boolean handlersJavaLangObjectNull = false;



    handlersJavaLangObjectNull = (handlers) != (null);
    // A click is ignored while no handlers are set; sourceId is not checked because this binding
    // creates a single callback, with id 1.
    if (handlersJavaLangObjectNull) {



      handlers.goBack();
    }
  }
}
