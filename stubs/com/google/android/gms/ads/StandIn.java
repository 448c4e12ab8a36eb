// Stand-in switch for the AdMob stand-ins in this package (com.google.android.gms:play-services-ads is not served
// with this API). Ads answer "no fill" unless a test sets fill = true; then loads succeed and a shown rewarded ad
// grants its reward once.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** Set by a test to make every AdMob load succeed; false (no fill) by default. */
    public static boolean fill = false;

    private StandIn() {
    }

    /** Delivers a callback on the main looper, as the SDK does. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Answers a load: the ad when a test set {@link #fill}, else "no fill"; on the main looper. */
    public static <AdT> void deliver(AdLoadCallback<AdT> callback, AdT ad) {
        post(() -> {
            if (fill) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(noFill());
        });
    }

    /**
     * Plays a shown full-screen ad as the stand-in shows it (nothing on screen): showed, impression, the reward
     * step when there is one, then dismissed, each on the main looper.
     */
    public static void play(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
