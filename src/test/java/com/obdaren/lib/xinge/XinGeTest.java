/*
 * Robolectric tests for the XinGe push helper: registration and its token, local notifications
 * scheduled through AlarmManager, shown and clicked messages, received text messages, and a
 * repeated init. Results are read back through XinGe's JSON getters and through the XinGeReceiver
 * log lines that GameHost.log collects. Several answers arrive through broadcasts or posted work,
 * so the tests idle the main looper before checking.
 */
package com.obdaren.lib.xinge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obdaren.petsisland.uc.AppActivity;
import com.obdaren.petsisland.uc.GameHost;
import com.tencent.android.tpush.XGPushBaseReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class XinGeTest {

    /**
     * The application context gives the shadowed AlarmManager and NotificationManager that the
     * tests inspect.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registerKeepsTheTokenAndUnregisterDropsIt() {
        GameHost.launch();
        // register returns the token at once, and getToken keeps it.
        String token = XinGe.register("acct");
        assertFalse(token.isEmpty());
        assertEquals(token, XinGe.getToken());
        // A blank account still registers; afterwards the receiver log must hold an entry with the
        // same token and account=*.
        XinGe.register("  ");
        GameHost.idle();
        assertTrue(GameHost.log("XinGeReceiver").contains("token=" + token + ", account=*"));
        XinGe.unregister();
        GameHost.idle();
        // After unregister, getToken gives an empty string rather than null, and the receiver logs
        // result 0.
        assertEquals("", XinGe.getToken());
        assertTrue(GameHost.log("XinGeReceiver").contains("onUnregisterResult:0"));
    }

    @Test
    public void localNotificationIsShownThenItsClickIsRecorded() throws Exception {
        GameHost.launch();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 1);
        // The alarm is due tomorrow at 09:30 local time: the date goes as yyyyMMdd, and hour and
        // minute go as separate strings.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(due.getTime());
        due.set(Calendar.HOUR_OF_DAY, 9);
        due.set(Calendar.MINUTE, 30);
        // A positive return means the notification was scheduled.
        assertTrue(XinGe.sendLocalNotification("t", "c", date, "09", "30") > 0);
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Compared in whole minutes, since due keeps the current seconds and milliseconds; for
        // example 09:30:42 and 09:30:00 both divide down to the same minute.
        assertEquals(due.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);

        // Clearing first makes the coming message index 0 in showedMessages.
        XinGe.clearShowedMessages();
        // Firing the alarm must post a notification and record its title and content as shown.
        alarms.fireAlarm(alarm);
        GameHost.idle();
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        JSONObject showed = new JSONObject(XinGe.getNotificationInfo()).getJSONArray("showedMessages").getJSONObject(0);
        assertEquals("t", showed.getString("title"));
        assertEquals("c", showed.getString("content"));

        // The notification's tap intent targets AppActivity, and starting AppActivity with it must
        // record the click.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(AppActivity.class, tap).setup();
        GameHost.idle();
        assertEquals("t", new JSONObject(XinGe.getLastClickedNotification()).getString("title"));
        XinGe.clearLastClickedNotification();
        XinGe.clearShowedMessages();
        // After both clears, the info drops the lastClickedNotification key and keeps an empty
        // showedMessages array.
        JSONObject cleared = new JSONObject(XinGe.getNotificationInfo());
        assertFalse(cleared.has("lastClickedNotification"));
        assertEquals(0, cleared.getJSONArray("showedMessages").length());

        XinGe.sendLocalNotification("t2", "c2", date, "10", "00");
        // clearLocalNotifications must cancel every pending alarm, including the one just
        // scheduled.
        XinGe.clearLocalNotifications();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void textMessageIsReadBackAndCleared() throws Exception {
        GameHost.launch();
        XinGe.clearReceivedTextMessages();
        // A broadcast with the push receiver's action and the TEXT_MESSAGE type imitates a pushed
        // text message; setPackage keeps it inside this app.
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.TYPE, XGPushBaseReceiver.TEXT_MESSAGE)
                .putExtra("title", "news").putExtra("content", "hello"));
        GameHost.idle();
        JSONObject message = new JSONObject(XinGe.getNotificationInfo()).getJSONArray("receivedTextMessages").getJSONObject(0);
        assertEquals("hello", message.getString("content"));
        XinGe.clearReceivedTextMessages();
        assertEquals(0, new JSONObject(XinGe.getNotificationInfo()).getJSONArray("receivedTextMessages").length());
    }

    @Test
    public void initTwiceStillRegistersOnce() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // init runs once by hand and once more in AppActivity.onCreate during setup.
        XinGe.init(controller.get());
        controller.setup();
        GameHost.idle();
        // Splitting on the marker and subtracting one counts its occurrences: a single occurrence
        // in the middle gives two pieces, so exactly one registration must be logged.
        assertEquals(1, GameHost.log("XinGeReceiver").split("onRegisterResult").length - 1);
    }
}
