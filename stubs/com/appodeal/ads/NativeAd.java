// Stand-in for Appodeal's NativeAd (com.appodeal.ads:sdk is not served): an ad with no assets, made only when a
// test set StandIn.fill.
package com.appodeal.ads;

public class NativeAd {
    NativeAd() {
    }
}
