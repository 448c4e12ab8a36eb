// Stand-in for AdMob's OnUserEarnedRewardListener (com.google.android.gms:play-services-ads is not served with
// this API).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
