/*
 * Tests UCConnector's pay and exit against UCGameSdk, which bills nothing: each pay answers unpaid
 * unless setNextPayPaid marks the next one paid. UCConnector reports pay outcomes as
 * ALI_PAY_RESULT events, and the parameters it sent are read from the SDK's "pay" log line.
 */
package com.obdaren.petsisland.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import cn.uc.gamesdk.UCGameSdk;

import java.lang.reflect.Field;
import java.security.Permission;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UCConnectorTest {

    @Test
    public void payIsAnsweredUnpaidWithTheOrderSent() throws Exception {
        GameHost.launch();
        // The last argument picks pay_type: 1 must send pay_type=2, and 0 must send pay_type=1, as
        // checked below.
        UCConnector.pay("gems", "6.00", "o-1", 1);
        JSONObject result = GameHost.awaitEvent("ALI_PAY_RESULT");
        assertFalse(result.getBoolean("isSuccess"));
        // An unpaid answer reaches the game with resultCode -1 and isSuccess false.
        assertEquals(-1, result.getInt("resultCode"));
        String sent = GameHost.log("UCGameSdk");
        for (String param : new String[] {"app_name=Pets Island", "order_amount=6.00", "product_name=gems",
                "cp_order_id=o-1", "pay_type=2"}) {
            assertTrue(sent, sent.contains(param));
        }
        UCConnector.pay("gems", "6.00", "o-2", 0);
        GameHost.idle();
        assertTrue(GameHost.log("UCGameSdk").contains("pay_type=1"));
    }

    @Test
    public void payPaidByTheTestGivesTheOrder() throws Exception {
        GameHost.launch();
        UCGameSdk.defaultSdk().setNextPayPaid(true);
        UCConnector.pay("gems", "6.00", "o-1", 1);
        JSONObject result = GameHost.awaitEvent("ALI_PAY_RESULT");
        assertTrue(result.getBoolean("isSuccess"));
        // The order id comes back as both trade_no and out_trade_no.
        assertEquals("trade_no=o-1&out_trade_no=o-1", result.getString("resultInfo"));
    }

    @Test
    public void payBeforeInitFailsAndInitsAgain() throws Exception {
        GameHost.launch();
        Field isInit = UCConnector.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        // isInit is a private static flag, set false by reflection so pay runs as if init had
        // never finished.
        isInit.set(null, false);
        UCConnector.pay("gems", "6.00", "o-1", 1);
        assertFalse(GameHost.awaitEvent("ALI_PAY_RESULT").getBoolean("isSuccess"));
        // "pay " with its space matches only the SDK's pay log line, so this shows no pay call
        // reached the SDK.
        assertFalse(GameHost.log("UCGameSdk").contains("pay "));
        // The failed pay must start init again, which sets the flag back to true.
        assertTrue((Boolean) isInit.get(null));
    }

    @Test
    public void exitAsksThenCancelKeepsAndExitEnds() {
        Activity activity = GameHost.launch().get();
        UCConnector.onAppExit();
        GameHost.idle();
        // Cancel fires SDK event 16 and must leave the activity running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        GameHost.idle();
        assertFalse(activity.isFinishing());

        UCConnector.onAppExit();
        GameHost.idle();
        final int[] exitStatus = {-1};
        // This manager traps System.exit: checkExit records the status and throws so the JVM keeps
        // running, and checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // Exit fires SDK event 15; the SecurityException from the trapped exit is expected and
            // caught below.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            GameHost.idle();
        } catch (RuntimeException expected) {
        } finally {
            // Removed in finally so later tests run without the trap.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        // Exit must both finish the activity and call System.exit with status 0.
        assertEquals(0, exitStatus[0]);
    }
}
