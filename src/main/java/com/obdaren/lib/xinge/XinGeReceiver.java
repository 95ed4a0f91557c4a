/*
 * Receives push SDK callbacks and turns displayed notifications, text messages and notification
 * clicks into JSON kept in three static fields, which XinGe reads and resets. Showed and text
 * messages are appended to arrays that grow until XinGe's clear methods replace them, while a
 * click overwrites the single last-click object. Tag, register and unregister callbacks only log.
 */
package com.obdaren.lib.xinge;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XinGeReceiver extends XGPushBaseReceiver {
    static final String TAG = XinGeReceiver.class.getSimpleName();

    /**
     * Each element holds content, customContent, title, msgId and actionType, as strings or null.
     */
    static JSONArray showedMessages = new JSONArray();

    /**
     * Each element holds content, customContent and title only.
     */
    static JSONArray receivedTextMessages = new JSONArray();

    /**
     * Null until the first click arrives, and again after XinGe clears it.
     */
    static JSONObject lastClickedNotification = null;
    
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        Log.d(TAG, "[XinGe]onDeleteTagResult:" + errorCode + " " + tagName);
    }

    // 收到通知被点击或取消通知
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        Log.d(TAG, "[XinGe]onNotifactionClickedResult:"
                + (message == null ? "" : message.toString()));
        // Fields go into a fresh object that is assigned only at the end, so a JSONException part
        // way leaves the previous click in place.
        JSONObject newMsg = new JSONObject();
        try {
            newMsg.put("actionType", message.getActionType());
            newMsg.put("msgId", message.getMsgId());
            newMsg.put("notificationActionType", message.getNotificationActionType());
            newMsg.put("activityName", message.getActivityName());
            newMsg.put("content", message.getContent());
            newMsg.put("customContent", message.getCustomContent());
            newMsg.put("title", message.getTitle());
            Log.d(TAG, "clicked msg: " + newMsg.toString());
            lastClickedNotification = newMsg; 
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        // Nothing is recorded when either argument is null.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", notifiShowedRlt.getContent());
        map.put("customContent", notifiShowedRlt.getCustomContent());
        // A null title stays null; JSONObject built from a map then writes "title":null.
        map.put("title", notifiShowedRlt.getTitle() == null ? null : String.valueOf(notifiShowedRlt.getTitle()));
        // msgId and actionType are stored as strings, e.g. a msgId of 42 is saved as "42", unlike
        // the click object, which keeps the raw values.
        map.put("msgId", String.valueOf(notifiShowedRlt.getMsgId()));
        map.put("actionType", String.valueOf(notifiShowedRlt.getNotificationActionType()));
        try {
            JSONObject jObject = new JSONObject(map);
            Log.d(TAG, "showed msg " + jObject.toString());
            // Putting at index length() appends; with two stored messages the new one goes to
            // index 2.
            showedMessages.put(showedMessages.length(), jObject);
        } catch (Exception e) {
            // The broad catch keeps a failure from leaving the callback; the entry is logged and
            // dropped.
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        Log.d(TAG, "onRegisterResult:" + errorCode + " " + message.toString());
        // Only errorCode 0 gets the success line; other codes get just the general log above.
        if (errorCode == 0) {
            Log.d(TAG, "register success! msg:" + message.toString());
        }
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        Log.d(TAG, "[XinGe]onSetTagResult:" + errorCode + " " + tagName);
    }

    /**
     * 收到文本消息时调用
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        Map<String, String> map = new HashMap<>();
        map.put("content", message.getContent());
        map.put("customContent", message.getCustomContent());
        // Unlike the showed handler, no msgId or action type is recorded for text messages.
        map.put("title", message.getTitle() == null ? null : String.valueOf(message.getTitle()));

        JSONObject newMsg;
        try {
            newMsg = new JSONObject(map);
            Log.d(TAG, "received text msg: " + newMsg.toString());
            receivedTextMessages.put(receivedTextMessages.length(), newMsg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

    }

    /**
     * 反注册时调用
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        Log.d(TAG, "[XinGe]onUnregisterResult:" + errorCode);
    }
}
