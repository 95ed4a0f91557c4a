/*
 * Checks that launching AppActivity registers push with a non-empty token, logs the UC SDK's init
 * success, and loads the Alipay settings into Const; the partner expected here must match the
 * alipay_partner string resource.
 */
package com.obdaren.petsisland.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdaren.lib.alipay.Const;
import com.obdaren.lib.xinge.XinGe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startRegistersPushInitsUcAndLoadsAlipaySettings() {
        GameHost.launch();
        String token = XinGe.getToken();
        assertFalse(token.isEmpty());
        assertTrue(GameHost.log("XinGeReceiver").contains("onRegisterResult:0 token=" + token));
        assertTrue(GameHost.log("UCCallbackReceiver").contains("Init success"));
        assertEquals("2088000000000000", Const.PARTNER);
    }
}
