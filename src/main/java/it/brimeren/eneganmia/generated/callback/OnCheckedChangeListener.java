/*
 * Adapts a CompoundButton checked-change event into one call on a shared Listener, passing the
 * fixed source id so that a single listener can tell many buttons apart.
 */
package it.brimeren.eneganmia.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onCheckedChanged(android.widget.CompoundButton cb, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , cb, isChecked);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton cb, boolean isChecked);
    }
}
