/*
 * Exposes two named channels from the activity. One answers requests for a device identifier and
 * an advertising identifier. The other runs a consent-information update and replies with its
 * outcome. The consentInformation field is shared: onCreate and each showGDPRConsent request
 * replace it, and whenever its b() check passes, initMobileAds runs. Replies for the advertising
 * lookup and the consent steps are sent from callbacks, not from the handlers that receive the
 * calls.
 */
package com.example.stzee;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import b4.g_2;

import com.google.android.gms.ads.MobileAds;

import e5.c_2;
import e5.d_2;
import e5.f_2;

import e7.j_2;
import e7.k_2;

import h3.a_2;

import io.flutter.embedding.android.e_2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import r6.b_2;

public class MainActivity extends e_2 {
    private c_2 consentInformation;
    /**
     * Set by the first initMobileAds call. Because getAndSet checks and sets in one atomic step,
     * callers that race still produce only one MobileAds.a call.
     */
    private final AtomicBoolean adsStarted = new AtomicBoolean(false);

    /**
     * Tries Build.getSerial on API 26 and above. If that leaves the value empty or throws, it
     * falls back to the ANDROID_ID secure setting. Exceptions from both sources are swallowed.
     */
    private String readDeviceId() {
        String deviceId = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = Build.getSerial();
            }
        } catch (Exception e) {
            // ignore
        }

        if (deviceId.isEmpty()) {
            try {
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                // ignore
            }
        }

        return deviceId;
    }

    private void initMobileAds() {
        if (adsStarted.getAndSet(true)) {
            return;
        }

        // Ads are initialized at most once.
        MobileAds.a(this);
    }

    /**
     * Dispatches on the method name in call.a. It replies with result.a for a value, result.b with
     * an error code, or result.c when the name matches neither case.
     */
    private void handleDeviceChannelCall(j_2 call, k_2.d_2 result) {
        if (call.a.equals("getDeviceId")) {
            result.a(readDeviceId());
            return;
        }

        if (call.a.equals("getAdvertisingId")) {
            // The lookup blocks, so it runs off the main thread.
            new Thread(() -> {
                try {
                    String id = a_2.a(this).a();
                    // The reply is posted back to the UI thread instead of being sent from the
                    // worker thread.
                    runOnUiThread(() -> result.a(id));
                } catch (IOException | g_2 e) {
                    runOnUiThread(() -> result.b("ADVERTISING_ID_ERROR", e.getMessage(), null));
                }
            }).start();
            return;
        }

        result.c();
    }

    /**
     * Callback from the form load started in onCreate. An error is only logged, and ads still
     * start if consentInformation.b() passes afterwards.
     */
    private void onConsentFormResult(e5.e_2 error) {
        if (error != null) {
            b_2.g("ContentValues", String.format("%s: %s", error.a(), error.b()));
        }

        if (consentInformation.b()) {
            initMobileAds();
        }
    }

    private void loadConsentForm() {
        // Loads a consent form.
        f_2.b(this, this::onConsentFormResult);
    }


    private static void logConsentError(e5.e_2 error) {
        b_2.g("ContentValues", String.format("%s: %s", error.a(), error.b()));
    }

    /**
     * Only showGDPRConsent is handled; any other name goes to result.c.
     */
    private void handleConsentChannelCall(j_2 call, k_2.d_2 result) {
        if (call.a.equals("showGDPRConsent")) {
            requestConsentInfoUpdate(result);
            return;
        }

        result.c();
    }

    /**
     * Finishes a showGDPRConsent request. An error replies SHOW_CONSENT_ERROR. Otherwise it starts
     * ads and replies true when consentInformation.b() passes, or replies false when it does not.
     */
    private void replyConsentFormResult(k_2.d_2 result, e5.e_2 error) {
        if (error != null) {
            b_2.g("ContentValues", String.format("%s: %s", error.a(), error.b()));
            result.b("SHOW_CONSENT_ERROR", error.b(), null);
            return;
        }

        if (consentInformation.b()) {
            initMobileAds();
            result.a(true);
        } else {
            result.a(false);
        }
    }

    private void loadAndShowConsentForm(k_2.d_2 result) {
        f_2.b(this,
                error -> replyConsentFormResult(result, error));
    }

    /**
     * Failure path of the update, so the form step never runs for this request.
     */
    private static void replyConsentUpdateError(k_2.d_2 result,
            e5.e_2 error) {
        b_2.g("ContentValues", String.format("%s: %s", error.a(), error.b()));
        result.b("CONSENT_INFO_UPDATE_ERROR", error.b(), null);
    }

    /**
     * Uses the same parameters as onCreate. The channel reply waits for either the form callback
     * or this update's error callback.
     */
    private void requestConsentInfoUpdate(k_2.d_2 result) {
        d_2 params = new d_2.a_2().b(false).a();

        consentInformation = f_2.a(this);
        consentInformation.a(this, params,
                () -> loadAndShowConsentForm(result),
                error -> replyConsentUpdateError(result, error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        d_2 params = new d_2.a_2()
                .b(false)
                .a();

        consentInformation = f_2.a(this);
        // The b() check below runs straight after the update starts, without waiting for its
        // callbacks. onConsentFormResult repeats the check later, and adsStarted prevents a second
        // start.
        consentInformation.a(this, params,
                () -> loadConsentForm(),
                error -> logConsentError(error));

        // Initialize ads only when consent allows it.
        if (consentInformation.b()) {
            initMobileAds();
        }

        // The consent channel is registered here, while the device channel is registered in r with
        // the engine passed to it.
        new k_2(J().j().k(), "gdprConsentChannel")
                .e((call, result) -> handleConsentChannelCall(call, result));
    }

    @Override
    public void r(io.flutter.embedding.engine.a_2 engine) {
        super.r(engine);
        new k_2(engine.j().k(), "com.example.stzee.channel")
                .e((call, result) -> handleDeviceChannelCall(call, result));
    }
}
