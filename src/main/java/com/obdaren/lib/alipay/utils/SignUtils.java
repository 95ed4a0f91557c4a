package com.obdaren.lib.alipay.utils;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {
    private static final String TAG = "SignUtils";
    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * Signs the content with a PKCS#8 RSA private key given in base64.
     *
     * @return the signature in base64, or null when the key or content can't be used
     */
    public static String sign(String content, String privateKey) {
        try {
            // The key must be base64 of a PKCS#8 RSA key.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance(ALGORITHM).generatePrivate(keySpec);
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(key);
            // A verifier must hash the same UTF-8 bytes, or any non-ASCII text fails to verify.
            signature.update(content.getBytes(DEFAULT_CHARSET));
            // NO_WRAP keeps the signature on one line, so it fits in one quoted order value.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure here, such as bad base64, a wrong key type or a missing algorithm, ends
            // in null.
            Log.e(TAG, e.getMessage(), e);
        }
        return null;
    }
}
