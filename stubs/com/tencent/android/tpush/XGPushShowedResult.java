/*
 * Stand-in for the Tencent XG push SDK's shown-notification result: the message's fields, its
 * id and what a tap on it does.
 */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushShowedResult extends XGPushTextMessage {
    static final String MSG_ID = "msgId";
    /** A tap opens an activity. */
    static final int NOTIFICATION_ACTION_ACTIVITY = 1;
    private final long msgId;

    XGPushShowedResult(Intent intent) {
        super(intent);
        msgId = intent.getLongExtra(MSG_ID, 0);
    }

    public long getMsgId() {
        return msgId;
    }

    public int getNotificationActionType() {
        return NOTIFICATION_ACTION_ACTIVITY;
    }

    @Override
    public String toString() {
        return "msgId=" + msgId + ", " + super.toString();
    }
}
