/*
 * Stand-in for the Alipay share SDK's media message (not served).
 */
package com.alipay.share.sdk.openapi;

public class APMediaMessage {
    public APWebPageObject mediaObject;
    public String thumbUrl;
    public String title;
    public String description;
}
