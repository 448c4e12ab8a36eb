// Stand-in for AdMob's ResponseInfo (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads;

public final class ResponseInfo {
}
