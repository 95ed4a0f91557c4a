/*
 * Wraps the Alipay client SDK for one Activity. It builds the quoted key="value" strings the SDK
 * expects for payment orders and account authorization, and signs them with RSA through SignUtils.
 * The blocking SDK calls run on a new thread, called from pay and auth through PayTask or
 * AuthTask. Each returned result string is posted to the Handler given at construction, tagged in
 * Message.what with SDK_PAY_FLAG or SDK_AUTH_FLAG, so results are read on that Handler's own
 * thread. Order strings from getOrderInfo come back unsigned, while auth builds, signs and sends
 * its string in one step.
 */
package com.obdaren.lib.alipay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.obdaren.lib.alipay.Const;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class AliPay {
    private static final String TAG = "AliPay";
    private String orderNo;
    /**
     * Value carried in Message.what for payment results, so the receiving Handler can tell them
     * apart from authorization results.
     */
    public final static int SDK_PAY_FLAG = 1;
    public final static int SDK_CHECK_FLAG = 2;
    /**
     * Being private, this tag reaches a Handler outside this class only as the number 3 in
     * Message.what, and must be matched by that value.
     */
    private static final int SDK_AUTH_FLAG = 3;

    private Handler mHandler;
    private Activity activity;

    public AliPay(Handler handler, Activity activity) {
        this.mHandler = handler;
        this.activity = activity;
    }

    /**
     * 支付宝 支付接口
     */
    public void pay(final String payInfo) {
        Log.i(TAG, payInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                // The result string arrives on this worker thread, and sendMessage hands it over
                // to the thread of mHandler's Looper, where callers can touch the UI.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 单独获取sdk版本号
     */
    public void getSDKVersion() {
        PayTask payTask = new PayTask(activity);
        String version = payTask.getVersion();
        Toast.makeText(activity, version, Toast.LENGTH_SHORT).show();
    }


    /**
     * create the order info. 创建订单信息
     */
    public String getOrderInfo(String subject, String body, String totalFee, String outtrade_no, String notifyUrl) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + Const.PARTNER + "\"";
        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + Const.SELLER + "\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + outtrade_no + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + totalFee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        // Packs APP_ID and PARTNER into one quoted value, joined by a vertical bar. All arguments
        // above are inserted verbatim with no escaping, so a value holding a double quote or an
        // ampersand would shift the pair boundaries.
        String extraCommonParam = "\"" + Const.APP_ID + "|" + Const.PARTNER + "\"";
        orderInfo += "&extra_common_param=" + extraCommonParam;
        return orderInfo;
    }

    /**
     * create the order info. 创建订单信息
     */
    public String getOrderInfoV2(String subject, String body, String totalFee, String outtrade_no, String notifyUrl) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + Const.PARTNER + "\"";
        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + Const.SELLER + "\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + outtrade_no + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + totalFee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        // The only difference from getOrderInfo is that this value carries APP_ID alone, without
        // the "|PARTNER" suffix.
        String extraCommonParam = "\"" + Const.APP_ID + "\"";
        orderInfo += "&extra_common_param=" + extraCommonParam;
        return orderInfo;
    }

    /**
     * 生成商户订单号：时间戳加随机数，取前15位
     */
    public String getOutTradeNo() {
        // MMddHHmmss always yields 10 digits, using the default time zone. For example,
        // "0315142530" followed by nextInt 1234567890 becomes "03151425301234567890".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        long date = (new Date()).getTime();
        String key = format.format(date);
        Random r = new Random();
        // nextInt may be negative, in which case its minus sign becomes part of the key.
        key += r.nextInt();

        // Keeps the 10 date digits plus the first five characters of the random part, as in
        // "031514253012345". The substring needs at least 15 characters, so the random part must
        // supply at least five.
        key = key.substring(0, 15);
        return key;
    }

    public String getOrderNo() {
        return orderNo;
    }


    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    public String sign(String content) {
        // Returns the raw signature, which auth URL-encodes before embedding it.
        return SignUtils.sign(content, Const.RSA_PRIVATE);
    }
    /**
     * 获取授权信息
     *
     */

    public void auth() {
        // A new random UUID becomes target_id on every call, so no two authorization requests
        // share it.
        String orderInfo = getAuthInfo(Const.PARTNER, Const.APP_ID, UUID.randomUUID().toString());
        String sign = sign(orderInfo);
        try {
            // If the encoding failed, the catch leaves sign holding the unencoded signature and
            // the request still goes ahead.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Layout is the auth fields, then &sign="<encoded signature>", then &sign_type="RSA". The
        // signature covers only orderInfo, not the sign_type pair appended after it.
        final String authInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                String result = authTask.auth(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
    /**
     * 获取authInfo
     */
    public String getAuthInfo(String pid, String appId, String targetId) {
        String authInfo = "apiname=\"com.alipay.account.auth\"&app_id=\"" + appId + "\"";
        authInfo += "&app_name=\"mc\"";
        authInfo += "&auth_type=\"AUTHACCOUNT\"";
        authInfo += "&biz_type=\"openservice\"";
        authInfo += "&pid=\"" + pid + "\"";
        authInfo += "&product_id=\"WAP_FAST_LOGIN\"";
        authInfo += "&scope=\"kuaijie\"";
        authInfo += "&target_id=\"" + targetId + "\"";
        // sign_date is read at build time, so two calls give different strings. That is why auth
        // signs the exact string it sends.
        authInfo += "&sign_date=\"" + getSignDate() + "\"";
        return authInfo;
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        return "sign_type=\"RSA\"";
    }
    /**
     * 获取signdata
     */
    public String getSignDate() {
        // Formats with 24-hour hours in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);
        return key;
    }
}
