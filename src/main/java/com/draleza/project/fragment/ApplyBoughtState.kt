/*
 * Picks the fragment's purchase state from a bought-item lookup. A found record marks the item
 * bought and moves on to the download check.
 */
package com.draleza.project.fragment

import com.draleza.project.db.entity.BoughtItemEntity
import com.draleza.project.util.PreferenceUtil

internal fun ItemFragment.checkBoughtResult(entity: BoughtItemEntity?) {
    when {
        entity != null -> {
            itemIsBought = true
            checkIsDownloaded()
        }
        // Only paid items seen by non-premium users stop at the buy state. Free items, and premium
        // users, go straight to the download check.
        item.isPaid && !PreferenceUtil.isPremium -> setStateToBuy()
        else -> checkIsDownloaded()
    }
}
