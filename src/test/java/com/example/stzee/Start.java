/*
 * Sends each channel/method entry of the comma-separated calls property, such as
 * gdprConsentChannel/showGDPRConsent, and prints each reply. The inherited tests run too.
 */
package com.example.stzee;

import org.junit.Test;

// The start (see README): sends each call in -Dcalls to the app.
public class Start extends MainActivityTest {
    @Test
    public void run() {
        for (String call : System.getProperty("calls").split(",")) {
            String[] parts = call.split("/");
            System.out.println(call + " -> " + send(activity, parts[0], parts[1]));
        }
    }
}
