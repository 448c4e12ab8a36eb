// Stand-in for Yandex Mobile Ads' AppOpenAd (com.yandex.android:mobileads is not served): made only when a test set
// StandIn.fill; a shown ad shows nothing and reports shown, impression and dismissed on the main looper.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

import com.yandex.mobile.ads.common.StandIn;

public class AppOpenAd {
    private AppOpenAdEventListener listener;

    AppOpenAd() {
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        StandIn.post(() -> {
            AppOpenAdEventListener l = listener;
            if (l == null) return;
            l.onAdShown();
            l.onAdImpression(null);
            l.onAdDismissed();
        });
    }
}
