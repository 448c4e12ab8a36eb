// Stand-in for AdMob's AdLoadCallback (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

}
