/*
 * Static display and hide hooks taking a rewarded ad listener and an ad; neither body does
 * anything with its arguments.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class RewardedAdListeners {

    public static void onRewardedAdDisplayed(MaxRewardedAdListener listener, MaxAd ad) {}

    public static void onRewardedAdHidden(MaxRewardedAdListener listener, MaxAd ad) {}
}
