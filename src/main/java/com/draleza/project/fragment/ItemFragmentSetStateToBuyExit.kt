/*
 * Logs reward_ad_insuff_coin_exit_no_reward to analytics, skipping it when no activity is
 * attached.
 */
package com.draleza.project.fragment

import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

private fun ItemFragment.sendRewardAdInsuffExitEvent() {
    activity?.let {
        FireBaseAnalyticsManager.sendEvent(it, "reward_ad_insuff_coin_exit_no_reward")
    }
}
