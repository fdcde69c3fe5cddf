/*
 * Adapts a View click into one call on a shared Listener, tagged with the fixed source id given at
 * construction so the receiver knows which view fired.
 */
package it.brimeren.eneganmia.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
