// Stand-in for AdMob's AdValue, the paid-event value (com.google.android.gms:play-services-ads is not served with
// this API). The stand-in ads earn nothing, so none is ever made.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
