/*
 * Stand-in for the UC game SDK, a sign-in and billing service that can't be had here. It checks
 * its calls as the SDK does and answers through the events of the registered receivers, but it
 * bills nothing: every pay answers unpaid (event 8) unless a test's own call to setNextPayPaid
 * makes the next one paid (event 7).
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk INSTANCE = new UCGameSdk();

    /** Held weakly, as a receiver unregisters itself when it is collected. */
    private final Set<SDKEventReceiver> receivers = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean inited;
    private boolean nextPayPaid;

    public static UCGameSdk defaultSdk() {
        return INSTANCE;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        ParamInfo gameParams = (ParamInfo) params.get("gameParams");
        inited = gameParams != null && gameParams.getGameId() > 0;
        if (inited) {
            fire(1);
        } else {
            fire(2, "gameId is not set");
        }
    }

    public void pay(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        checkReady(activity);
        if (params.get("order_amount") == null) {
            throw new IllegalArgumentException("order_amount is missing");
        }
        Log.d(TAG, "pay " + params);
        if (nextPayPaid) {
            nextPayPaid = false;
            Bundle orderInfo = new Bundle();
            orderInfo.putString("response", "cp_order_id=" + params.get("cp_order_id")
                    + "&order_amount=" + params.get("order_amount"));
            fire(7, orderInfo);
        } else {
            fire(8, "not paid: no billing service");
        }
    }

    /** Asks the player as the SDK does: exit fires event 15, cancel event 16. */
    public void exit(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        checkReady(activity);
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> fire(15))
                .setNegativeButton("Cancel", (dialog, which) -> fire(16))
                .show();
    }

    private void checkReady(Activity activity) throws AliNotInitException, AliLackActivityException {
        if (!inited) {
            throw new AliNotInitException();
        }
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }

    /** For tests only: the next pay is answered as paid. */
    public void setNextPayPaid(boolean paid) {
        nextPayPaid = paid;
    }

    /** Calls each receiver's @Subscribe(event) methods, private ones too, with the event's data. */
    private void fire(int event, Object... data) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && subscribe.event() == event) {
                    method.setAccessible(true);
                    try {
                        method.invoke(receiver, data);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
