/*
 * Gives the game side static helpers for the push SDK and attaches one lifecycle observer per
 * entry activity, which registers push on create and reports resume and pause to the SDK. The
 * static helpers reach the SDK through Cocos2dxHelper's current activity. Message data lives in
 * XinGeReceiver's static fields: the getters read what the receiver has collected and the clear
 * methods reset it, so callers read first and clear afterwards.
 */
package com.obdaren.lib.xinge;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.obdaren.nativeutil.BaseEntryActivity;
import com.obdaren.nativeutil.LifecycleObserverAdapter;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.Map;
import java.util.WeakHashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XinGe extends LifecycleObserverAdapter {
    protected static final String TAG = XinGe.class.getSimpleName();
    
    /**
     * Keyed weakly by activity, so an entry is dropped once its activity is no longer strongly
     * referenced elsewhere, and each activity maps to at most one observer.
     */
    protected static final Map<BaseEntryActivity, XinGe> instanceMap = new WeakHashMap<>();
    
    public static void init(BaseEntryActivity activity) {
        if (activity != null) {
            XinGe object = instanceMap.get(activity);
            if (object == null) {
                object = new XinGe();
                instanceMap.put(activity, object);
            }
            // addObserver runs on every call, even when an existing instance was found, so
            // repeated init on one activity passes the same observer again.
            activity.addObserver(object);
        }
    }
    
    /**
     * 获取token
     * 
     * @return
     */
    public static String getToken() {
        String token = XGPushConfig.getToken(Cocos2dxHelper.getActivity().getApplicationContext());
        if (token == null)
            token = "";
        return token;
    }

    /**
     * 注销
     * 
     */
    public static void unregister() {
        XGPushManager.unregisterPush(Cocos2dxHelper.getActivity().getApplicationContext());
    }
    
    /**
     * 注册
     * 
     * @return
     */
    public static String register(String accountId) {
        // Blank or whitespace-only ids register under "*"; for example "  " trims to length 0 and
        // becomes "*".
        if (accountId == null || accountId.trim().length() == 0) {
            accountId = "*";
        }
        Log.d(TAG, "register push for id " + accountId);
        XGPushManager.registerPush(Cocos2dxHelper.getActivity().getApplicationContext(),
                accountId);
        // The token is read right after asking for registration, so this returns whatever token
        // the SDK holds at that moment, or "" when it is missing or blank.
        String token = getToken();
        if (token != null && token.trim().length() > 0) {
            return token;
        } else {
            return "";
        }

    }
    
    /**
     * 获取消息信息
     * @return following info in json syntax: <br>
     * XinGeReceiver.lastClickedNotification <br>
     * XinGeReceiver.receivedTextMessages <br>
     * XinGeReceiver.showedMessages
     *     
     */
    public static String getNotificationInfo() {
        JSONObject result = new JSONObject();
        try {
            // With no stored click the value is null, and org.json's put removes the key instead
            // of writing it, so the result then has only the two array fields.
            result.put("lastClickedNotification", XinGeReceiver.lastClickedNotification);
            result.put("receivedTextMessages", XinGeReceiver.receivedTextMessages);
            result.put("showedMessages", XinGeReceiver.showedMessages);
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return result.toString();
    }
    
    
    /**
     * 清除最后点击信息，请在取得信息后调用
     */
    public static void clearLastClickedNotification() {
        XinGeReceiver.lastClickedNotification = null;
    }
    
    
    /**
     * 清除点显示信息，请在取得信息后调用
     */
    public static void clearShowedMessages() {
        // A new array replaces the old one; the receiver appends to whichever array the field
        // points to next.
        XinGeReceiver.showedMessages = new JSONArray();
    }
    
    
    /**
     * 清除接收到的消息，请在取得信息后调用
     */
    public static void clearReceivedTextMessages() {
        XinGeReceiver.receivedTextMessages = new JSONArray();
    }
    
    /**
     * 取得最后点击信息
     * @return
     */
    public static String getLastClickedNotification() {
        return XinGeReceiver.lastClickedNotification == null ? "" : XinGeReceiver.lastClickedNotification.toString();
    }
    

    /**
     * 发送本地推送
     * 
     */
    public static int sendLocalNotification(String title, String content, String date,
            String hour, String min) {
        XGLocalMessage msg = new XGLocalMessage();
        msg.setTitle(title);
        msg.setContent(content);
        msg.setDate(date);
        msg.setHour(hour);
        msg.setMin(min);
        // The long id from addLocalNotification is narrowed to int for the caller.
        return (int) XGPushManager.addLocalNotification(Cocos2dxHelper.getActivity(), msg);
    }

    /**
     * 清除本地推送
     * 
     */
    public static void clearLocalNotifications() {
        XGPushManager.clearLocalNotifications(Cocos2dxHelper.getActivity());
    }
    
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // Registers without an account id each time an observed activity is created;
        // register(accountId) is the separate path that passes an account.
        XGPushManager.registerPush(activity.getApplicationContext());
    }
    
    @Override
    public void onResume(Activity activity) {
        // Resume and pause are forwarded as the SDK's activity start and stop calls.
        XGPushManager.onActivityStarted(activity);
    }

    @Override
    public void onPause(Activity activity) {
        XGPushManager.onActivityStoped(activity);
    }
}
