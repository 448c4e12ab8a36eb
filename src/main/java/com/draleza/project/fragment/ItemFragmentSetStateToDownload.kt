/*
 * Calls saveToBoughtListDB, sets rewardedInterstitialAdIsViewed, and logs analytics, which is
 * skipped without a context, before onClickDownloadFile.
 */
package com.draleza.project.fragment

import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

private fun ItemFragment.onDownloadRewardWatched() {
    saveToBoughtListDB()
    rewardedInterstitialAdIsViewed = true
    context?.let {
        FireBaseAnalyticsManager.sendEvent(it, "ad_reward_shown_item_screen")
    }
    onClickDownloadFile()
}
