// Stand-in for Yandex Mobile Ads' AppOpenAdLoader (com.yandex.android:mobileads is not served): a load answers
// "no fill" on the main looper unless a test set StandIn.fill.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandIn;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.fill) listener.onAdLoaded(new AppOpenAd());
            else listener.onAdFailedToLoad(new AdRequestError(AdRequestError.NO_FILL, "Ad request completed successfully, but there are no ads available."));
        });
    }
}
