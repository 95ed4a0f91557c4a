/*
 * Exposes the ShareSDK Alipay handler activity under this package and adds no behaviour of its
 * own.
 */
package com.obdaren.petsisland.uc.apshare;

import cn.sharesdk.alipay.utils.AlipayHandlerActivity;

public class ShareEntryActivity extends AlipayHandlerActivity {
}
