/*
 * Records the item in the bought list, flags the rewarded ad as viewed, logs an analytics event
 * when a context exists, then starts the download.
 */
package com.draleza.project.fragment

import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

class RewardedDownloadAction(private val skinFragment: SkinFragment) : Function0<Unit> {

    override fun invoke() {
        skinFragment.saveToBoughtListDB()
        skinFragment.rewardedInterstitialAdIsViewed = true
        skinFragment.context?.let { FireBaseAnalyticsManager.sendEvent(it, "ad_reward_shown_item_screen") }
        skinFragment.onClickDownloadFile()
    }
}
