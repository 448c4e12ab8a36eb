/*
 * Sets rewardedInterstitialAdIsViewed, logs an analytics event when a context exists, then shows a
 * received-coins dialog with confetti whose resultTask adds 50 coins and opens
 * NotEnoughCoinsDialog with the item price.
 */
package com.draleza.project.fragment

import com.draleza.project.dialogs.NotEnoughCoinsDialog
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager

private fun ItemFragment.onRewardAdWatched() {
    rewardedInterstitialAdIsViewed = true
    context?.let {
        FireBaseAnalyticsManager.sendEvent(it, "ad_reward_shown_item_screen")
    }
    // The amount 50 is written in coins, addCoins and coinsReceived, so change all three together.
    showReceivedCoinsDialog(
        coins = 50,
        resultTask = {
            CoinsManager.addCoins(50)
            NotEnoughCoinsDialog().apply {
                coinsNeeded = item.price
                coinsReceived = 50
                // Without an attached activity the coins are still added, but no dialog appears.
                this@onRewardAdWatched.activity?.supportFragmentManager?.let {
                    show(
                        it,
                        "failed_purchase"
                    )
                }
            }
        },
        showKonfettiOnStart = true
    )
}
