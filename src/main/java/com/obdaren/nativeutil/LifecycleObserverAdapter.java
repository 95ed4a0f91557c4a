package com.obdaren.nativeutil;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the lifecycle of the BaseEntryActivity it is added to; override the calls you need.
 */
public class LifecycleObserverAdapter {

    /**
     * Called after the activity's own super.onCreate.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
