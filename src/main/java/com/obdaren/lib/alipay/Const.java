/*
 * Mutable static Alipay settings; RSA_PRIVATE is the key used for signing.
 */
package com.obdaren.lib.alipay;

public class Const {
    public static String PARTNER = "";

    public static String SELLER = "";

    public static  String RSA_PRIVATE = "";

    public static  String APP_ID = "";

    public static String PAY_CHANNEL = "";
}
