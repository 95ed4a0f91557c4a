/*
 * Stand-in for the Tencent XG push SDK's text message: read from the stand-in's broadcast.
 */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushTextMessage {
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String CUSTOM_CONTENT = "custom_content";
    private final String title;
    private final String content;
    private final String customContent;

    XGPushTextMessage(Intent intent) {
        title = intent.getStringExtra(TITLE);
        content = intent.getStringExtra(CONTENT);
        customContent = intent.getStringExtra(CUSTOM_CONTENT);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "title=" + title + ", content=" + content + ", customContent=" + customContent;
    }
}
