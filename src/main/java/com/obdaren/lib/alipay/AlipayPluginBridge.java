/*
 * Static helpers that link game code to the Alipay plugin and back. The show, auth and share calls
 * each post a Runnable to the Cocos2d-x activity's UI thread, which forwards the arguments to the
 * AlipayPlugin singleton. The signing methods sign text with SignUtils using the private key held
 * in Const, then URL-encode the signature. callback turns a map into JSON and builds a
 * cc.eventManager.dispatchCustomEvent call for the JavaScript engine. That call runs only after
 * the activity has resumed, and it runs on the GL thread.
 */
package com.obdaren.lib.alipay;

import android.util.Log;

import com.obdaren.lib.alipay.utils.SignUtils;
import com.obdaren.nativeutil.BaseEntryActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AlipayPluginBridge {

    private static final String TAG = "AlipayPluginBridge";

    public static void showMyCardView(final String name, final String desc,
                                     final String price, final String trade_no, final String pay_url) {
        // The work is posted to the UI thread, so the plugin is always driven from the main
        // thread, whichever thread the caller is on.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                Log.d(TAG, "------> 订单信息 <---------" + name + "--" + desc + "--" + price + "--" + trade_no);
                AlipayPlugin.getInstance().alipay(name, desc, price, trade_no, pay_url);
            }
        });
    }

    /**
     * 获取授权码
     */
    public static void getAuthCode(final String sign){
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "------> 授权码 <---------");

                AlipayPlugin.getInstance().authV2(sign);
            }
        });
    }

    public static void getShareEntry(final String webpageUrl,final String thumbUrl,final String title, final String description,final boolean is_scene_session){
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "------> 分享功能 <---------");

                AlipayPlugin.getInstance().shareEntry(webpageUrl, thumbUrl, title,description,is_scene_session);
            }
        });
    }

    /**
     * Computes and logs the URL-encoded signature of content but returns nothing; if encoding
     * fails, the unencoded signature is logged instead.
     */
    public static void signString(String content) {

        String sign = SignUtils.sign(content, Const.RSA_PRIVATE);
        try {
            sign = URLEncoder.encode(sign,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "signString: " + sign);

    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     */
    public static String signOrderInfo(String content) {

        // If URL encoding fails, the raw signature is kept. Example: content a=1 gives
        // a=1&sign="<encoded sig>"&sign_type="RSA".
        String sign = SignUtils.sign(content, Const.RSA_PRIVATE);
        try {
            sign = URLEncoder.encode(sign,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 仅需对sign 做URL编码
        String newContent = content + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        Log.d(TAG, "signOrderInfo: " + newContent);

        return newContent;
    }


    public static void callback( final String eventName, final Map<String, Object> map) {
        // The context is cast to BaseEntryActivity; when it is null, the script is built and
        // logged but never evaluated.
        final BaseEntryActivity act = (BaseEntryActivity) BaseEntryActivity.getContext();

        JSONObject jObject = new JSONObject();

        // A null or empty map produces the payload {}; putOpt skips any entry whose key or value
        // is null.
        if (map != null && !map.isEmpty()) {
            Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Object> entry = iter.next();
                try {
                    jObject.putOpt(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    Log.d(TAG, e.getMessage(), e);
                }
            }
        }

        StringBuilder sb = new StringBuilder();

        try {
            sb.append("cc.eventManager.dispatchCustomEvent(\"");
            sb.append(eventName);
            sb.append("\", JSON.parse(decodeURIComponent(\"");
            // The JSON is URL-encoded so its quotes cannot break the JS string literal; URLEncoder
            // writes spaces as +, which decodeURIComponent leaves as +, so each + is turned into
            // %20.
            sb.append(URLEncoder.encode(jObject.toString(), "utf-8").replace("+", "%20"));
            sb.append("\")));");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        final String evalString = sb.toString();
        Log.d(TAG, "evalString -> " + evalString);

        if (act != null) {
            // Waits for the activity to be resumed, then evaluates the script on the GL thread.
            act.runOnResumed(new Runnable() {
                @Override
                public void run() {
                    act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(evalString);
                        }
                    });
                }
            });
        }
    }
}
