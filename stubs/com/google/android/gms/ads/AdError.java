// Stand-in for AdMob's AdError (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    public AdError(int code, String message, String domain) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
