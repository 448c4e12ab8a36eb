/*
 * Offers the item that follows the given SKU and shows its coin count. Yes starts a purchase query
 * for that SKU through BillingManager, and No clears the review permission. Each display is logged
 * as an analytics event.
 */
package com.draleza.project.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.draleza.project.R
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.ActivityUtil
import com.draleza.project.util.PreferenceUtil

object BuyMoreDialog {

    fun show(
        activity: Activity,
        skuId: String
    ) {
        if (ActivityUtil.isNotExist(activity)) return

        val nextSkuId = PurchaseProvider.getNextSkuId(skuId)

        // An empty next SKU returns here, so nothing is shown or logged.
        if (nextSkuId.isEmpty()) return

        // The message needs an itemDataList entry whose id equals nextSkuId; first throws if no
        // entry matches.
        AlertDialog.Builder(activity)
            .setTitle(R.string.buy_more_dialog_title)
            .setMessage(
                activity.resources.getString(
                    R.string.buy_more_dialog_message,
                    PurchaseProvider.itemDataList.first { it.id == nextSkuId }.coins.toString()
                )
            )
            .setPositiveButton(R.string.yes_button) { _, _ ->
                BillingManager.getInstance().queryPurchase(activity, nextSkuId)
            }
            .setNegativeButton(R.string.no_button) { _, _ -> PreferenceUtil.setReviewPermission(false) }
            .create()
            .show()

        // Sent after show(), so the event fires once for each dialog actually built.
        FireBaseAnalyticsManager.sendEvent(activity, "open_buy_more_dialog")
    }
}
