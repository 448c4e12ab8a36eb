// Stand-in for AdMob's MediaContent (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads;

public interface MediaContent {
}
