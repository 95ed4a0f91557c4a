/*
 * Wraps the UC game SDK for the app. initSDK sets up the SDK and a callback receiver; pay and
 * onAppExit start the SDK's payment and exit flows; the receiver's callbacks come back into
 * initSucc, paySuccess, payFail and realExit. Static state links these steps: isInit gates pay and
 * onAppExit, sg_orderId holds the latest order id for the success string, and appPullupInfo is
 * kept so that pay can run initialisation again. Payment outcomes reach the app as an
 * ALI_PAY_RESULT map through BaseEntryActivity.dispatchEvent.
 */
package com.obdaren.petsisland.uc;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.obdaren.nativeutil.BaseEntryActivity;

import java.util.HashMap;

public class UCConnector {
    private final static String LOG_TAG = "UCConnector";
    /**
     * Set to true only by initSucc, on the receiver's event 1, and never cleared in this class.
     */
    private static boolean isInit;
    private static UCCallbackReceiver sReceiver;
    private static String sg_orderId;
    private static String appPullupInfo;
    private static final int PAY_SUCC = 0;

 // 设置分发的返回值
 	private static void dispatchEvent(int resultCode_, String orderid) {
 		HashMap<String, Object> result = new HashMap<String, Object>();
 		result.put("resultCode", resultCode_);
 		if (resultCode_ == PAY_SUCC) {

 			result.put("isComplete", true);
 			result.put("isSuccess", true);
 			result.put("resultInfo",
 					"trade_no=" + sg_orderId + "&out_trade_no=" + sg_orderId);
 		} else {
 			result.put("isComplete", true);
 			result.put("isSuccess", false);
 		} 
 		BaseEntryActivity context = (BaseEntryActivity) BaseEntryActivity
 				.getContext();
 		context.dispatchEvent("ALI_PAY_RESULT", result);

 	}
    

    public static void initSDK(Activity activity, String pullup_info) {
		appPullupInfo = pullup_info;
        // A new receiver is built on each call, including the call that pay makes again.
        sReceiver = new UCCallbackReceiver();
    	UCGameSdk.defaultSdk().registerSDKEventReceiver(sReceiver);
    	ParamInfo gameParamInfo = new ParamInfo();
    	gameParamInfo.setGameId(750673);
    	gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
    	SDKParams params = new SDKParams();
    	params.put("pullup_info", appPullupInfo);
    	params.put("gameParams", gameParamInfo);
        try {
        	UCGameSdk.defaultSdk().initSdk(activity, params);
        } catch (AliLackActivityException e) {
        	e.printStackTrace();
        }
    }

    public static void initSucc() {
    	isInit = true;
    }

    public static void paySuccess(Bundle orderInfo) {
		Log.d(LOG_TAG, "此处为支付成功回调:( callback data = " + orderInfo.getString("response"));
		dispatchEvent(PAY_SUCC, "");

		// This entry is written into the SDK's bundle after the app has already been notified.
		orderInfo.putString("result", "00");
    }

    public static void payFail(String data) {
		Log.d(LOG_TAG, "pay fail : msg = " + data);
		dispatchEvent( -1 , "" );
    }

    public static void realExit() {
	    BaseEntryActivity context = (BaseEntryActivity) BaseEntryActivity.getContext();

        context.finish();

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static void onAppExit() {
    	// If initialisation has not succeeded, the process ends at once. Otherwise the SDK exit
    	// flow is posted to the main looper, and its event 15 callback leads back to realExit.
    	if (!isInit) {
            realExit();
    	} else {
	        Handler handler = new Handler(BaseEntryActivity.getContext().getMainLooper());
    		handler.post(new Runnable() {
                @Override
                public void run() {
		            BaseEntryActivity context = (BaseEntryActivity) BaseEntryActivity.getContext();
	            	try {
		            	UCGameSdk.defaultSdk().exit(context, null);
	            	} catch (AliNotInitException e) {
	            	} catch (AliLackActivityException e) {
	            	}
                }
    		});
        }
    }

    public static void startPay(final String product, final String price, final String orderId, final int payChannel) {
        // SDK calls are posted to the main looper of the entry activity's context, so callers on
        // other threads can use this method.
        Handler handler = new Handler(BaseEntryActivity.getContext().getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                BaseEntryActivity context = (BaseEntryActivity) BaseEntryActivity.getContext();
                String app_name = (String) context.getResources().getText(
                        R.string.app_name);
                SDKParams params = new SDKParams();

                params.put("app_name", app_name);
                params.put("order_amount", price);
                // 商品信息
                params.put("product_name", product);
                params.put("cp_order_id", orderId);
                // 支付方式
                if( 1 == payChannel ) {
                    params.put("pay_type", "2");
                } else {
                    params.put("pay_type", "1");
                }
                try {
        			Log.i(LOG_TAG, "startPay");
                	UCGameSdk.defaultSdk().pay(context, params);
                } catch(IllegalArgumentException e) {
        			Log.i(LOG_TAG, "");
                } catch(AliNotInitException e) {
        			Log.i(LOG_TAG, "未初始化或正在初始化时，异常处理");
                } catch(AliLackActivityException e) {
        			Log.i(LOG_TAG, "activity为空，异常处理");
                }
            }
        });
    }
    
    public static void pay(final String product, final String price, final String _sg_orderId, final int payChannel) {
    	// Without a successful init, the caller gets a failed ALI_PAY_RESULT at once and
    	// initialisation runs again with the stored pull-up info. The payment itself is not
    	// retried.
    	if (!isInit) {
    		dispatchEvent( -1 , "" );
			initSDK((BaseEntryActivity)BaseEntryActivity.getContext(), appPullupInfo);
			return;
    	}
    	// Stored before startPay so that a later success result carries this order id.
    	sg_orderId = _sg_orderId; 
    	startPay(product, price, _sg_orderId, payChannel);
    }
}
