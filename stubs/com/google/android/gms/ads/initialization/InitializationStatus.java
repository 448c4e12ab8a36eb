// Stand-in for AdMob's InitializationStatus (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
