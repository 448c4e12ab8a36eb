// Stand-in switch for the Appodeal SDK stand-in (com.appodeal.ads:sdk is not served). Ads answer "no fill" (show
// returns false, no native ad) unless a test sets fill = true.
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** Set by a test to make every Appodeal ad available; false (no fill) by default. */
    public static boolean fill = false;

    private StandIn() {
    }

    /** Delivers a callback on the main looper, as the SDK does. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
