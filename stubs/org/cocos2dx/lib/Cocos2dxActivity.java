/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity: no GL view or renderer. It keeps the
 * running activity for getContext() and runs GL-thread work at once on the caller's thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public void runOnGLThread(Runnable runnable) {
        // Runs at once, unlike Cocos2d-x, which queues it for the GL thread.
        runnable.run();
    }
}
