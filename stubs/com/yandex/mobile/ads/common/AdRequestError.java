// Stand-in for Yandex Mobile Ads' AdRequestError (com.yandex.android:mobileads is not served).
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int NO_FILL = 4;

    public AdRequestError(int code, String description) {
    }
}
