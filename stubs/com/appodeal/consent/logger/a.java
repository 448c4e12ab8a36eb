// Stand-in for the Appodeal consent module's logger (com.appodeal.ads:consent is not served): writes to logcat.
package com.appodeal.consent.logger;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(String message, Throwable error) {
        Log.d("ConsentManager", message, error);
    }
}
