/*
 * Receives UC game SDK callbacks and forwards some of them to UCConnector's static methods.
 * Creating an instance registers it with the default UCGameSdk, and finalize unregisters it. Event
 * 1 marks the connector initialised, event 15 ends the process through realExit, and events 7 and
 * 8 report payment outcomes. The remaining handlers only log.
 */
package com.obdaren.petsisland.uc;

import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.uc.gamesdk.UCGameSdk;

public class UCCallbackReceiver extends SDKEventReceiver {
	private final static String LOG_TAG = "UCCallbackReceiver";

	/**
	 * Registration happens in the constructor, so just creating an instance subscribes it.
	 * UCConnector.initSDK creates one on every call.
	 */
	public UCCallbackReceiver() {
		UCGameSdk.defaultSdk().registerSDKEventReceiver(this);
	}

	/**
	 * 初始化成功
	 */
	@Subscribe(event = 1)
	private void onInitSucc() {
        UCConnector.initSucc();
		Log.d(LOG_TAG, "Init success");
	}

	/**
	 * 初始化失败
	 *
	 * @param data
	 *            -失败信息
	 */
	@Subscribe(event = 2)
	private void onInitFailed(String data) {
		Log.d(LOG_TAG, "Init failed : " + data);
	}

	/**
	 * 登录成功
	 * 
	 * @param sid
	 *            验证用户身份的凭证
	 */
	@Subscribe(event = 4)
	private void onLoginSucc(String sid) {
		Log.d(LOG_TAG, "Login success sid : " + sid);
	}

	/**
	 * 登录失败
	 * 
	 * @param data
	 *            -失败信息
	 */
	@Subscribe(event = 5)
	private void onLoginFailed(String data) {
		Log.d(LOG_TAG, "Login failed : " + data);
	}

	@Subscribe(event = 15)
	private void onExitSucc() {
		Log.d(LOG_TAG, "Exit success");
        UCConnector.realExit();
	}

	@Subscribe(event = 16)
	private void onExitCanceled() {
		Log.d(LOG_TAG, "Exit cancel");
	}

	@Subscribe(event = 7)
	private void onCreateOrderSucc(Bundle orderInfo) {
        // The same Bundle goes on to paySuccess, which logs its "response" string and then adds a
        // "result" entry to it.
        UCConnector.paySuccess(orderInfo);
	}

	@Subscribe(event = 8)
	private void onPayFailed(String data) {
        UCConnector.payFail(data);
	}

	@Override
	public void finalize() {
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(this);
	}
}
