/*
 * Calls Singletons.init with the application once per process, before any activity is created.
 */
package it.brimeren.eneganmia;

import android.app.Application;

import it.brimeren.eneganmia.utils.Singletons;

public class EneganmiaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Singletons.init(this);
    }
}
