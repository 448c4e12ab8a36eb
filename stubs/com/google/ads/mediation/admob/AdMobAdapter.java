// Stand-in for the AdMob adapter class that keys AdMob's own network extras (npa, max_ad_content_rating, ...)
// in an AdRequest (com.google.android.gms:play-services-ads is not served with this API).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
