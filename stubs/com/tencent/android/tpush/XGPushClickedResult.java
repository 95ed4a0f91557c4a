/*
 * Stand-in for the Tencent XG push SDK's clicked-notification result: the shown message and
 * the activity its tap opened.
 */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushClickedResult extends XGPushShowedResult {
    static final String ACTIVITY_NAME = "activityName";
    /** The notification was clicked (not dismissed). */
    static final int NOTIFACTION_CLICKED_TYPE = 0;
    private final String activityName;

    XGPushClickedResult(Intent intent) {
        super(intent);
        activityName = intent.getStringExtra(ACTIVITY_NAME);
    }

    public int getActionType() {
        return NOTIFACTION_CLICKED_TYPE;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public String toString() {
        return "activityName=" + activityName + ", " + super.toString();
    }
}
