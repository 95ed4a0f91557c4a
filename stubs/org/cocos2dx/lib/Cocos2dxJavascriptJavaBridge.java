/*
 * Stand-in for the Cocos2d-x engine's JavaScript bridge: there is no script engine, so
 * evalString only logs the script it was given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        // Only logs, unlike Cocos2d-x, which runs the script.
        Log.d(TAG, script);
    }
}
