package com.example.stzee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start (see README): sends each call in -Dcalls to the app.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String call : System.getProperty("calls").split(",")) {
            String[] parts = call.split("/");
            System.out.println(call + " -> " + MainActivityTest.send(activity, parts[0], parts[1]));
        }
    }
}
