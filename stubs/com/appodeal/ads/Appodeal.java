// Stand-in for the Appodeal SDK entry point (com.appodeal.ads:sdk is not served). Initialisation finishes at once
// with no error; nothing is shown, earned or handed out (show answers false, no native ad) unless a test set
// StandIn.fill; then a shown ad shows nothing and plays its callbacks on the main looper (a rewarded video is
// finished once).
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.ArrayList;
import java.util.List;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;
    public static final int NATIVE = 512;

    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        StandIn.post(() -> {
            if (callback != null) callback.onInitializationFinished(null);
        });
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** Answers whether the ad was handed to the network to show: false unless a test set StandIn.fill. */
    public static boolean show(Activity activity, int adType) {
        if (!StandIn.fill) return false;
        if (adType == INTERSTITIAL) {
            InterstitialCallbacks c = interstitialCallbacks;
            if (c != null) StandIn.post(() -> {
                c.onInterstitialShown();
                c.onInterstitialClosed();
            });
        } else if (adType == REWARDED_VIDEO) {
            RewardedVideoCallbacks c = rewardedVideoCallbacks;
            if (c != null) StandIn.post(() -> {
                c.onRewardedVideoShown();
                c.onRewardedVideoFinished(1, "coins");
                c.onRewardedVideoClosed(true);
            });
        } else if (adType == BANNER_VIEW) {
            return activity.findViewById(bannerViewId) != null;
        }
        return true;
    }

    /** The native ads ready to show: none unless a test set StandIn.fill. */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        if (StandIn.fill) {
            for (int i = 0; i < count; i++) ads.add(new NativeAd());
        }
        return ads;
    }
}
