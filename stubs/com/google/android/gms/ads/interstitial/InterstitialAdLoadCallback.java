// Stand-in for AdMob's InterstitialAdLoadCallback (com.google.android.gms:play-services-ads is not served with
// this API).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
