/*
 * Handles one argument shape, an AdValue followed by an InterstitialAd, and reports it with the
 * interstitial ad type plus the ad's response info and unit id.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.appmetrica.analytics.coreutils.internal.reflection.ReflectionUtils;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

public final class f extends e_2 {

    public f(@NonNull b revenueReporter, @NonNull ClientContext clientContext) {
        super(revenueReporter, clientContext);
    }

    @Override // io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor
    public final boolean process(Object... objArr) {
        // When the check fails, returning false lets a_2 try its next processor.
        if (!ReflectionUtils.isArgumentsOfClasses(objArr, AdValue.class, InterstitialAd.class)) {
            return false;
        }
        // These casts rely on the check above: index 0 must hold the AdValue and index 1 the ad.
        AdValue adValue = (AdValue) objArr[0];
        InterstitialAd interstitialAd = (InterstitialAd) objArr[1];
        this.a.getClass();
        // Returning true after reporting tells a_2 to stop trying its other processors.
        a(b.a(adValue, ModuleAdType.INTERSTITIAL, interstitialAd.getResponseInfo(), interstitialAd.getAdUnitId()));
        return true;
    }
}
