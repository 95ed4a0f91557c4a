/*
 * Stand-in for the Alipay share SDK's client factory (not served): its api hands a share request
 * to the Alipay app as an intent whose extras carry the app id, the scene and the message.
 */
package com.alipay.share.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class APAPIFactory {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static IAPApi createZFBApi(final Context context, final String appId, boolean checkSignature) {
        return req -> {
            APWebPageObject webPage = (APWebPageObject) req.message.mediaObject;
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage(ALIPAY_PACKAGE)
                    .putExtra("app_id", appId)
                    .putExtra("caller_package", context.getPackageName())
                    .putExtra("scene", req.scene)
                    .putExtra("title", req.message.title)
                    .putExtra("description", req.message.description)
                    .putExtra("thumb_url", req.message.thumbUrl)
                    .putExtra("webpage_url", webPage.webpageUrl);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        };
    }
}
