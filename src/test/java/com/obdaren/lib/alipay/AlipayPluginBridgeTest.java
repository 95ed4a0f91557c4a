/*
 * Robolectric tests that drive AlipayPluginBridge's entry points against a launched AppActivity
 * and check what reaches the game's JavaScript, read through GameHost. Pay and auth answer
 * asynchronously, so those tests wait with awaitEvent; share tests read the Intent the share call
 * started; the signing test checks signOrderInfo's signature against a public key rebuilt from
 * Const.RSA_PRIVATE. Each test except the share-answer one launches through GameHost first, since
 * that is what fills Const.
 */
package com.obdaren.lib.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.obdaren.lib.alipay.utils.AliPay;
import com.obdaren.petsisland.uc.AppActivity;
import com.obdaren.petsisland.uc.GameHost;
import com.obdaren.petsisland.uc.apshare.ShareEntryActivity;

import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.time.Duration;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AlipayPluginBridgeTest {

    @Test
    public void payAnswerReachesTheGame() throws Exception {
        GameHost.launch();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Despite its name, showMyCardView is the bridge's pay entry here: the test expects it to
        // end in an ALI_PAY_RESULT event.
        AlipayPluginBridge.showMyCardView("gems", "60 gems", "6.00", "t-1", "http://localhost/notify");
        JSONObject result = GameHost.awaitEvent(AlipayPlugin.ALI_PAY_RESULT);
        // Status 4000 is not PAY_SUCCESS 9000, so isSuccess is false, while isComplete is set true
        // on every parsed answer.
        assertEquals("4000", result.getString("resultCode"));
        assertTrue(result.getBoolean("isComplete"));
        assertFalse(result.getBoolean("isSuccess"));
    }

    @Test
    public void authAnswerReachesTheGame() throws Exception {
        GameHost.launch();
        AlipayPluginBridge.getAuthCode("app_id=1&sign=x");
        // The auth map is forwarded unparsed, so the SDK's own key resultStatus is read here,
        // unlike the pay event's resultCode.
        assertEquals("4000", GameHost.awaitEvent(AlipayPlugin.ALI_AUTH_RESULT).getString("resultStatus"));
    }

    @Test
    public void shareSendsTheValuesAndScene() {
        Activity activity = GameHost.launch().get();
        AlipayPluginBridge.getShareEntry("http://localhost/page", "http://localhost/thumb.png", "Title", "Text", true);
        // The share leaves as a started Intent whose extras carry the app id, the page values and
        // the scene.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Const.APP_ID, sent.getStringExtra("app_id"));
        assertEquals("http://localhost/page", sent.getStringExtra("webpage_url"));
        assertEquals("http://localhost/thumb.png", sent.getStringExtra("thumb_url"));
        assertEquals("Title", sent.getStringExtra("title"));
        assertEquals("Text", sent.getStringExtra("description"));
        assertEquals(SendMessageToZFB.Req.ZFBSceneSession, sent.getIntExtra("scene", -1));
        // A false last argument must switch the scene to ZFBSceneTimeLine, and an empty thumb URL
        // still sends.
        AlipayPluginBridge.getShareEntry("http://localhost/page", "", "Title", "Text", false);
        assertEquals(SendMessageToZFB.Req.ZFBSceneTimeLine, shadowOf(activity).getNextStartedActivity().getIntExtra("scene", -1));
    }

    @Test
    public void shareAnswerIsHandledAndFinishes() {
        Intent answer = new Intent().putExtra("error_code", 0);
        // ShareEntryActivity given an error_code 0 answer must finish itself during setup.
        assertTrue(Robolectric.buildActivity(ShareEntryActivity.class, answer).setup().get().isFinishing());
    }

    @Test
    public void signedOrderVerifiesWithThePublicKey() throws Exception {
        GameHost.launch();
        // The content holds non-ASCII characters, so the check also covers that signing uses the
        // same UTF-8 bytes as the verifier.
        String content = "partner=\"2088\"&subject=\"宝石\"";
        String signed = AlipayPluginBridge.signOrderInfo(content);
        String head = content + "&sign=\"";
        String tail = "\"&sign_type=\"RSA\"";
        assertTrue(signed.startsWith(head));
        assertTrue(signed.endsWith(tail));
        // The signature sits URL-encoded between head and tail, so it is URL-decoded before the
        // base64 decode below.
        String sign = URLDecoder.decode(signed.substring(head.length(), signed.length() - tail.length()), "UTF-8");

        KeyFactory rsa = KeyFactory.getInstance("RSA");
        // The public key is rebuilt from the private CRT key's modulus and public exponent, so
        // only Const.RSA_PRIVATE is needed.
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) rsa.generatePrivate(
                new PKCS8EncodedKeySpec(Base64.decode(Const.RSA_PRIVATE, Base64.DEFAULT)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(rsa.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
        verifier.update(content.getBytes("UTF-8"));
        assertTrue(verifier.verify(Base64.decode(sign, Base64.DEFAULT)));
    }

    @Test
    public void orderNamesThePartnerAndTheSeller() {
        Activity activity = GameHost.launch().get();
        // A null handler is enough, since only getOrderInfo is called and no payment starts.
        String order = new AliPay(null, activity).getOrderInfo("gems", "60 gems", "6.00", "t-1", "http://localhost/notify");
        // The order must open with partner, then seller_id, each double-quoted and taken from
        // Const; the order text is the failure message.
        assertTrue(order, order.startsWith("partner=\"" + Const.PARTNER + "\"&seller_id=\"" + Const.SELLER + "\""));
    }

    @Test
    public void eventSentWhilePausedArrivesAfterResume() throws Exception {
        ActivityController<AppActivity> controller = GameHost.launch();
        // An event sent while paused must be held back rather than dropped, and delivered on
        // resume.
        controller.pause();
        HashMap<String, Object> data = new HashMap<>();
        data.put("n", 1);
        // A space and a plus check that both survive the encoding on the way to JavaScript;
        // lastEvent turns '+' into %2B before URL decoding so it is not read as a space.
        data.put("memo", "a b+c");
        AlipayPluginBridge.callback("TEST_EVENT", data);
        // Idling runs all posted work, so the null below shows the event is held, not merely not
        // yet run.
        GameHost.idle();
        assertNull(GameHost.lastEvent("TEST_EVENT"));
        controller.resume();
        assertEquals(1, GameHost.lastEvent("TEST_EVENT").getInt("n"));
        assertEquals("a b+c", GameHost.lastEvent("TEST_EVENT").getString("memo"));
    }
}
