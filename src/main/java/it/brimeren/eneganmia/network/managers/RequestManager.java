/*
 * Keeps one RequestManager, and through it one RequestProxy, for the whole process. The context
 * version creates it on the first call and ignores the context on later calls; the no-argument
 * version throws IllegalStateException until that has happened. Both are synchronized, so
 * concurrent first calls create a single instance.
 */
package it.brimeren.eneganmia.network.managers;

import android.content.Context;

public class RequestManager {

    private static RequestManager instance;
    private RequestProxy requestProxy;

    private RequestManager (Context context) {
        requestProxy = new RequestProxy(context);
    }

    public RequestProxy doRequest () {
        return requestProxy;
    }

    public static synchronized RequestManager getInstance (Context context) {

        if (instance == null) {
            instance = new RequestManager(context);
        }

        return instance;
    }

    public static synchronized RequestManager getInstance () {

        if (instance == null) {
            throw new IllegalStateException("RequestManager" +
                    " is not initialized, call getInstance(..) method first.");
        }

        return instance;
    }
}
