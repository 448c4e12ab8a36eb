// Stand-in for AdMob's LoadAdError (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
