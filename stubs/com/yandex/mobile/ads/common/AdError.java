// Stand-in for Yandex Mobile Ads' AdError (com.yandex.android:mobileads is not served).
package com.yandex.mobile.ads.common;

public class AdError {
}
