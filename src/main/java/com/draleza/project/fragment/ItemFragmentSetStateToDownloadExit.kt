/*
 * Logs reward_ad_watch_next_exit_no_reward to analytics, but only when a context is available.
 */
package com.draleza.project.fragment

import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

private fun ItemFragment.sendDownloadExitEvent() {
    context?.let {
        FireBaseAnalyticsManager.sendEvent(it, "reward_ad_watch_next_exit_no_reward")
    }
}
