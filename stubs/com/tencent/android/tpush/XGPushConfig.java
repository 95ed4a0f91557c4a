/*
 * Stand-in for the Tencent XG push SDK's config: the token that registration stored.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    /** @return the token, or null before registration */
    public static String getToken(Context context) {
        return XGPushManager.prefs(context).getString(XGPushRegisterResult.TOKEN, null);
    }
}
