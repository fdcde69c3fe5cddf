package it.brimeren.eneganmia.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values that screens watch. Each name holds one value and one listener, and adding the name
 * again replaces both. Every update stores the value and hands it to the listener on the main
 * thread: at once when updated there, otherwise posted to it.
 */
public class Observable {

    public interface Listener {
        void onChange(Object value);
    }

    private static final Map<String, Object> values = new HashMap<>();
    private static final Map<String, Listener> listeners = new HashMap<>();

    public static synchronized void addObservable(String name, Object value, Listener listener) {
        values.put(name, value);
        listeners.put(name, listener);
    }

    public static void updateObservable(String name, Object value) {
        Listener listener;
        synchronized (Observable.class) {
            values.put(name, value);
            listener = listeners.get(name);
        }
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onChange(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onChange(value));
        }
    }

    public static synchronized Object getObservable(String name) {
        return values.get(name);
    }
}
