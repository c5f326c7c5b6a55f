// Stand-in for the Mobile Ads SDK, not rebuilt: it logs that it started.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void a(Context context) {
        Log.i("MobileAds", "started");
    }
}
