/*
 * Stand-in for the Tencent XG push SDK's registration result: the device's token and the
 * account bound to it.
 */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushRegisterResult {
    static final String TOKEN = "token";
    static final String ACCOUNT = "account";
    private final String token;
    private final String account;

    XGPushRegisterResult(Intent intent) {
        token = intent.getStringExtra(TOKEN);
        account = intent.getStringExtra(ACCOUNT);
    }

    @Override
    public String toString() {
        return "token=" + token + ", account=" + account;
    }
}
