/*
 * Drives Alipay payment, auth and web-page sharing for the game, and turns each SDK answer into an
 * event passed to AlipayPluginBridge.callback. The singleton must be built before pay or share:
 * its constructor copies partner, seller, RSA key, app id and pay channel from string resources
 * into Const, which order building, signing and sharing read. Pay builds the order with AliPay,
 * has AlipayPluginBridge.signOrderInfo sign it, and gets the answer back on a main-looper Handler
 * that parses it into a result map. Auth runs on its own thread and forwards the SDK's map as it
 * is, while share sends a request and reports nothing back.
 */
package com.obdaren.lib.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.obdaren.lib.alipay.utils.AliPay;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Alipay pay, auth and share for the game; answers go back to it through AlipayPluginBridge.
 */
public class AlipayPlugin {
    private static final String TAG = "AlipayPlugin";
    public static final String ALI_PAY_RESULT = "ALI_PAY_RESULT";
    public static final String ALI_AUTH_RESULT = "ALI_AUTH_RESULT";
    /**
     * Only this resultStatus counts as success; any other status, or none at all, gives isSuccess
     * false.
     */
    private static final String PAY_SUCCESS = "9000";

    /**
     * Created by the first getInstance call; getInstance holds no lock, and AppActivity.onCreate
     * makes that first call.
     */
    private static AlipayPlugin instance;

    /**
     * The first call loads the Alipay settings into Const.
     */
    public static AlipayPlugin getInstance() {
        if (instance == null) {
            // The constructor calls getString on this activity, so it must already be running
            // here.
            instance = new AlipayPlugin(Cocos2dxHelper.getActivity());
        }
        return instance;
    }

    private AlipayPlugin(Activity activity) {
        Const.PARTNER = activity.getString(R.string.alipay_partner);
        Const.SELLER = activity.getString(R.string.alipay_seller);
        Const.RSA_PRIVATE = activity.getString(R.string.alipay_rsa_private);
        Const.APP_ID = activity.getString(R.string.alipay_app_id);
        Const.PAY_CHANNEL = activity.getString(R.string.alipay_pay_channel);
    }

    public void alipay(String name, String desc, String price, String trade_no, String pay_url) {
        // Bound to the main looper, so onPayResult runs on the UI thread whichever thread AliPay
        // sends from; messages with any other what are ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AliPay.SDK_PAY_FLAG) {
                    onPayResult((String) msg.obj);
                }
            }
        };
        AliPay aliPay = new AliPay(handler, Cocos2dxHelper.getActivity());
        String orderInfo = aliPay.getOrderInfo(name, desc, price, trade_no, pay_url);
        // The test shows the signed text is the order followed by &sign="..."&sign_type="RSA".
        aliPay.pay(AlipayPluginBridge.signOrderInfo(orderInfo));
    }

    /**
     * The answer reads resultStatus={..};memo={..};result={..}.
     */
    private void onPayResult(String answer) {
        Log.d(TAG, "pay result: " + answer);
        Map<String, String> fields = new HashMap<String, String>();
        // For resultStatus={4000};memo={x};result={} this gives resultStatus 4000, memo x and
        // result as an empty string; a value holding ';' is split, and neither piece is kept.
        for (String field : answer.split(";")) {
            int start = field.indexOf("={");
            // start > 0 skips parts with an empty key or no "={", and the endsWith check skips
            // parts not closed by '}'.
            if (start > 0 && field.endsWith("}")) {
                fields.put(field.substring(0, start), field.substring(start + 2, field.length() - 1));
            }
        }
        // Null when the answer has no resultStatus; resultCode then carries null and isSuccess is
        // false.
        String status = fields.get("resultStatus");
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("resultCode", status);
        result.put("isComplete", true);
        result.put("isSuccess", PAY_SUCCESS.equals(status));
        result.put("resultInfo", fields.get("result"));
        AlipayPluginBridge.callback(ALI_PAY_RESULT, result);
    }

    /**
     * Runs the SDK's auth with the sign the game's server made; it must not run on the main thread.
     */
    public void authV2(final String sign) {
        final Activity activity = Cocos2dxHelper.getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the SDK answers, which is why it runs on this worker thread
                // instead of the main thread.
                Map<String, String> result = new AuthTask(activity).authV2(sign, true);
                // Copied into a map of Objects for the bridge; keys such as resultStatus reach the
                // game unchanged, and callback is called from the worker thread.
                AlipayPluginBridge.callback(ALI_AUTH_RESULT, new HashMap<String, Object>(result));
            }
        }).start();
    }

    public void shareEntry(String webpageUrl, String thumbUrl, String title, String description, boolean is_scene_session) {
        // A new API object is made for each share from Const.APP_ID, so getInstance must have run
        // first.
        IAPApi api = APAPIFactory.createZFBApi(Cocos2dxHelper.getActivity(), Const.APP_ID, false);
        APWebPageObject webPage = new APWebPageObject();
        webPage.webpageUrl = webpageUrl;
        APMediaMessage message = new APMediaMessage();
        message.mediaObject = webPage;
        message.thumbUrl = thumbUrl;
        message.title = title;
        message.description = description;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = message;
        // true picks ZFBSceneSession, false ZFBSceneTimeLine.
        req.scene = is_scene_session ? SendMessageToZFB.Req.ZFBSceneSession : SendMessageToZFB.Req.ZFBSceneTimeLine;
        api.sendReq(req);
    }
}
