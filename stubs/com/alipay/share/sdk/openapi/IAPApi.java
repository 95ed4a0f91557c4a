/*
 * Stand-in for the Alipay share SDK's api (not served): sends a share request to the Alipay app.
 */
package com.alipay.share.sdk.openapi;

public interface IAPApi {

    /** @return false when no Alipay app takes the request */
    boolean sendReq(SendMessageToZFB.Req req);
}
