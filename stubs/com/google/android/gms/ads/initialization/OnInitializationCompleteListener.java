// Stand-in for AdMob's OnInitializationCompleteListener (com.google.android.gms:play-services-ads is not served
// with this API).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
