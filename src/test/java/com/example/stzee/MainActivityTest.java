/*
 * Robolectric tests that route each method call through the engine's messenger as Dart would, then
 * compare the reply text. Each test gets its own activity, already taken through setup(). send
 * runs the main looper until a success, error or not-implemented reply has been written.
 */
package com.example.stzee;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import e7.j_2;
import e7.k_2;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A channel name with no handler registered makes the messenger call c(), so a wrong name
     * shows up as "not implemented".
     */
    static final String DEVICE = "com.example.stzee.channel", CONSENT = "gdprConsentChannel";
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    // Sends a call as the Dart side does; gives the reply as text.
    static String send(MainActivity activity, String channel, String method) {
        StringBuilder reply = new StringBuilder();
        // J() is the engine made in onCreate, and j() and k() return that same map, which
        // dispatches by channel name.
        activity.J().j().k().send(channel, new j_2(method), new k_2.d_2() {
            public void a(Object result) {
                // A null result appends "null", which still ends the wait below.
                reply.append(result);
            }

            public void b(String code, String message, Object details) {
                reply.append(code + ": " + message);
            }

            public void c() {
                reply.append("not implemented");
            }
        });
        // There is no time limit: a reply that appends nothing, such as a success with "", keeps
        // this loop running.
        while (reply.length() == 0) {
            ShadowLooper.idleMainLooper();
        }
        return reply.toString();
    }

    @Test
    public void startStartsAdsOnce() {
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
    }

    @Test
    public void consentRepliesTrueAndKeepsAdsOnce() {
        assertEquals("true", send(activity, CONSENT, "showGDPRConsent"));
        // This check runs again after the consent call, so a second ad start would show as two log
        // entries.
        startStartsAdsOnce();
    }

    @Test
    public void deviceIdIsSerialElseAndroidId() {
        ShadowBuild.setSerial("S1");
        assertEquals("S1", send(activity, DEVICE, "getDeviceId"));
        // With the serial empty, the expected reply falls back to ANDROID_ID.
        ShadowBuild.setSerial("");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        assertEquals("a1", send(activity, DEVICE, "getDeviceId"));
    }

    @Test
    public void advertisingIdIsOneUuid() {
        String id = send(activity, DEVICE, "getAdvertisingId");
        // The two strings are equal only if the reply is already a canonical lower-case UUID.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, send(activity, DEVICE, "getAdvertisingId"));
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        assertEquals("not implemented", send(activity, CONSENT, "x"));
        assertEquals("not implemented", send(activity, DEVICE, "x"));
    }
}
