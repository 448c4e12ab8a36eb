/*
 * Static start and end hooks for a rewarded interstitial adapter listener; each returns at once
 * and leaves the listener untouched.
 */
package adapters;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public abstract class RewardedInterstitialAdapterListeners {

    public static void rewardedInterstitialStarted(MaxRewardedInterstitialAdapterListener listener) {}

    public static void rewardedInterstitialEnded(MaxRewardedInterstitialAdapterListener listener) {}
}
