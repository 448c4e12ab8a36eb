/*
 * Builds the rewarded-ad callback: it marks the ad as viewed, logs an analytics event when a
 * context exists, and shows a dialog for 50 received coins.
 */
package com.draleza.project.fragment

import com.draleza.project.dialogs.NotEnoughCoinsDialog
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

private fun SkinFragment.setStateToBuyRewardAction(): () -> Unit = {
    rewardedInterstitialAdIsViewed = true
    context?.let {
        FireBaseAnalyticsManager.sendEvent(it, "ad_reward_shown_item_screen")
    }
    showReceivedCoinsDialog(50, {
        // This block adds the 50 coins, then shows a NotEnoughCoinsDialog with the item price and
        // the coins just received.
        CoinsManager.addCoins(50)
        val failedPurchaseDialog = NotEnoughCoinsDialog()
        failedPurchaseDialog.coinsNeeded = item.price
        failedPurchaseDialog.coinsReceived = 50
        activity?.let {
            failedPurchaseDialog.show(it.supportFragmentManager, "failed_purchase")
        }
    }, true)
}
