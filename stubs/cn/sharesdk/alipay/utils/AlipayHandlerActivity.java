/*
 * Stand-in for ShareSDK's AlipayHandlerActivity (not served): takes the Alipay app's answer to a
 * share, logs it and finishes.
 */
package cn.sharesdk.alipay.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AlipayHandlerActivity extends Activity {
    private static final String TAG = "AlipayHandlerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "answer from Alipay: " + getIntent().getExtras());
        finish();
    }
}
