package com.obdaren.petsisland.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URLDecoder;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the game as Android does and reads the events that reach its JavaScript. */
public class GameHost {

    public static ActivityController<AppActivity> launch() {
        // setup runs create, start and resume. Idling then runs what they posted.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data of the last event of that name that reached evalString, decoded as decodeURIComponent does, or null. */
    public static JSONObject lastEvent(String name) throws Exception {
        // Events are read from the bridge's log of each evalString. The data sits URL-encoded
        // inside this call.
        String head = "cc.eventManager.dispatchCustomEvent(\"" + name + "\", JSON.parse(decodeURIComponent(\"";
        // Later matches overwrite earlier ones, so the last event wins. The result is null if none
        // matched.
        JSONObject data = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            if (item.msg.startsWith(head)) {
                // The 5 chars cut off are the closing "))); after the data. URLDecoder turns +
                // into a space but decodeURIComponent keeps it, so + is escaped first. For
                // example, "a b+c" stays "a b+c".
                data = new JSONObject(URLDecoder.decode(item.msg.substring(head.length(), item.msg.length() - 5).replace("+", "%2B"), "UTF-8"));
            }
        }
        return data;
    }

    /** Idles the main looper until the event arrives, for answers made on other threads. */
    public static JSONObject awaitEvent(String name) throws Exception {
        // 400 rounds of 50 ms wait about 20 seconds before failing.
        for (int i = 0; i < 400; i++) {
            idle();
            JSONObject data = lastEvent(name);
            if (data != null) {
                return data;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + name + " event");
    }

    /** The messages logged under the tag. */
    public static String log(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Each message ends with a newline, so tests can match within one line.
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }
}
