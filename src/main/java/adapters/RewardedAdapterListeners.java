/*
 * Static hooks that take a rewarded adapter listener; both bodies are empty, so calls have no
 * effect.
 */
package adapters;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public abstract class RewardedAdapterListeners {

    public static void rewardedAdapterStarted(MaxRewardedAdapterListener listener) {}

    public static void rewardedAdapterEnded(MaxRewardedAdapterListener listener) {}
}
