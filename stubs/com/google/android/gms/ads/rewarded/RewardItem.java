// Stand-in for AdMob's RewardItem (com.google.android.gms:play-services-ads is not served with this API).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
