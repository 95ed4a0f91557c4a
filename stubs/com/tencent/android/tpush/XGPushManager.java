/*
 * Stand-in for the Tencent XG push SDK's manager. The push server can't be had: registration
 * makes a token on the device and keeps it, with the bound account, in SharedPreferences; local
 * notifications are real alarms. Results reach the app's XGPushBaseReceiver as broadcasts.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class XGPushManager {
    private static final String TAG = "XGPushManager";
    private static final String NEXT_ID = "nextLocalNotificationId";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    /** Keeps the device's token, making one the first time, and binds the account if given. */
    public static void registerPush(Context context, String account) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(XGPushRegisterResult.TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        SharedPreferences.Editor editor = prefs.edit().putString(XGPushRegisterResult.TOKEN, token);
        if (account != null) {
            editor.putString(XGPushRegisterResult.ACCOUNT, account);
        }
        editor.commit();
        context.sendBroadcast(XGPushBaseReceiver.intent(context, XGPushBaseReceiver.REGISTER)
                .putExtra(XGPushRegisterResult.TOKEN, token)
                .putExtra(XGPushRegisterResult.ACCOUNT, prefs.getString(XGPushRegisterResult.ACCOUNT, null)));
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(XGPushRegisterResult.TOKEN).remove(XGPushRegisterResult.ACCOUNT).commit();
        context.sendBroadcast(XGPushBaseReceiver.intent(context, XGPushBaseReceiver.UNREGISTER));
    }

    /**
     * Schedules the notification for its date, hour and minute.
     *
     * @return its id, or -1 when the date or time can't be read
     */
    public static long addLocalNotification(Context context, XGLocalMessage message) {
        Calendar due = Calendar.getInstance();
        try {
            due.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(message.getDate()));
            due.set(Calendar.HOUR_OF_DAY, Integer.parseInt(message.getHour()));
            due.set(Calendar.MINUTE, Integer.parseInt(message.getMin()));
        } catch (ParseException | NumberFormatException e) {
            Log.e(TAG, "bad date or time: " + e.getMessage());
            return -1;
        }
        SharedPreferences prefs = prefs(context);
        long id = prefs.getLong(NEXT_ID, 1);
        prefs.edit().putLong(NEXT_ID, id + 1).commit();
        Intent intent = XGPushBaseReceiver.intent(context, XGPushBaseReceiver.LOCAL_NOTIFICATION)
                .putExtra(XGPushShowedResult.MSG_ID, id)
                .putExtra(XGPushTextMessage.TITLE, message.getTitle())
                .putExtra(XGPushTextMessage.CONTENT, message.getContent());
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, due.getTimeInMillis(),
                alarm(context, id, intent));
        return id;
    }

    /** Cancels every local notification that is not yet due. */
    public static void clearLocalNotifications(Context context) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        long next = prefs(context).getLong(NEXT_ID, 1);
        for (long id = 1; id < next; id++) {
            alarms.cancel(alarm(context, id, XGPushBaseReceiver.intent(context, XGPushBaseReceiver.LOCAL_NOTIFICATION)));
        }
    }

    private static PendingIntent alarm(Context context, long id, Intent intent) {
        return PendingIntent.getBroadcast(context, (int) id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Reports the click on a notification that opened this activity, once. */
    public static void onActivityStarted(Activity activity) {
        Intent opened = activity.getIntent();
        if (opened != null && opened.getIntExtra(XGPushBaseReceiver.TYPE, 0) == XGPushBaseReceiver.LOCAL_NOTIFICATION) {
            opened.removeExtra(XGPushBaseReceiver.TYPE);
            activity.sendBroadcast(XGPushBaseReceiver.intent(activity, XGPushBaseReceiver.CLICKED).putExtras(opened)
                    .putExtra(XGPushClickedResult.ACTIVITY_NAME, activity.getClass().getName()));
        }
    }

    /** The push service's activity statistics are not kept by this stand-in. */
    public static void onActivityStoped(Activity activity) {
    }
}
