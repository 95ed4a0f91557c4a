/*
 * Stand-in for the Tencent XG push SDK's receiver base. The push service can't be had, so the
 * stand-in sends its answers as ACTION broadcasts within the app's package, TYPE telling which;
 * this receiver shows due local notifications and turns the rest into the callbacks below.
 * A text message from the push server would arrive as an ACTION broadcast of TEXT_MESSAGE.
 */
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tencent.android.tpush.action.PUSH";
    public static final String TYPE = "xg_type";
    public static final int REGISTER = 1;
    public static final int UNREGISTER = 2;
    public static final int LOCAL_NOTIFICATION = 3;
    public static final int CLICKED = 4;
    public static final int TEXT_MESSAGE = 5;
    private static final String CHANNEL = "xg_push";

    static Intent intent(Context context, int type) {
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtra(TYPE, type);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Registering on the device can't fail, so results carry error code 0.
        switch (intent.getIntExtra(TYPE, 0)) {
            case REGISTER:
                onRegisterResult(context, 0, new XGPushRegisterResult(intent));
                break;
            case UNREGISTER:
                onUnregisterResult(context, 0);
                break;
            case LOCAL_NOTIFICATION:
                show(context, intent);
                onNotifactionShowedResult(context, new XGPushShowedResult(intent));
                break;
            case CLICKED:
                onNotifactionClickedResult(context, new XGPushClickedResult(intent));
                break;
            case TEXT_MESSAGE:
                onTextMessage(context, new XGPushTextMessage(intent));
                break;
        }
    }

    /** Posts the notification; its tap opens the app's launcher activity with the message. */
    private static void show(Context context, Intent message) {
        int msgId = (int) message.getLongExtra(XGPushShowedResult.MSG_ID, 0);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtras(message);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(msgId, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getStringExtra(XGPushTextMessage.TITLE))
                .setContentText(message.getStringExtra(XGPushTextMessage.CONTENT))
                .setContentIntent(PendingIntent.getActivity(context, msgId, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onUnregisterResult(Context context, int errorCode);
}
