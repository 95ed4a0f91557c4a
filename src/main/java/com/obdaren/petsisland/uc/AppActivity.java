package com.obdaren.petsisland.uc;

import android.os.Bundle;

import com.obdaren.lib.alipay.AlipayPlugin;
import com.obdaren.lib.xinge.XinGe;
import com.obdaren.nativeutil.BaseEntryActivity;

/**
 * The launcher: starts push, the UC SDK and the Alipay settings for the game.
 */
public class AppActivity extends BaseEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // XinGe.init comes before super.onCreate. The tests expect a second init not to register
        // again.
        XinGe.init(this);
        super.onCreate(savedInstanceState);
        // Loads the Alipay settings from resources into Const.
        AlipayPlugin.getInstance();
        UCConnector.initSDK(this, getIntent().getDataString());
    }
}
