/*
 * Builds a click callback that shows a NotEnoughCoinsDialog for the given price with
 * watchNextDialog turned off; nothing is shown if the fragment has no activity.
 */
package com.draleza.project.fragment

import com.draleza.project.dialogs.NotEnoughCoinsDialog

private fun onClickBuyItemAction(fragment: SkinFragment, price: Int): () -> Unit = {
    val failedPurchaseDialog = NotEnoughCoinsDialog()
    failedPurchaseDialog.coinsNeeded = price
    failedPurchaseDialog.watchNextDialog = false
    fragment.activity?.let {
        failedPurchaseDialog.show(it.supportFragmentManager, "failed_purchase")
    }
}
