/*
 * Stand-in for the Alipay share SDK's send-message request (not served): a message and the scene
 * it is shared to.
 */
package com.alipay.share.sdk.openapi;

public class SendMessageToZFB {

    public static class Req {
        public static final int ZFBSceneSession = 0;
        public static final int ZFBSceneTimeLine = 1;
        public APMediaMessage message;
        public int scene;
    }
}
