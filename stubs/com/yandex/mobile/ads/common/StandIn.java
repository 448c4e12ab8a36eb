// Stand-in switch for the Yandex Mobile Ads stand-ins (com.yandex.android:mobileads is not served). Loads answer
// "no fill" unless a test sets fill = true.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** Set by a test to make app-open loads succeed; false (no fill) by default. */
    public static boolean fill = false;

    private StandIn() {
    }

    /** Delivers a callback on the main looper, as the SDK does. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
