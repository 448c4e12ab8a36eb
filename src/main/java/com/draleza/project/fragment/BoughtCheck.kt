/*
 * Picks the purchase state of a SkinFragment: bought, free or premium items go on to the download
 * check, and all other items are offered for purchase.
 */
package com.draleza.project.fragment

import com.draleza.project.db.entity.BoughtItemEntity
import com.draleza.project.util.PreferenceUtil

private fun SkinFragment.boughtCheck(entity: BoughtItemEntity?) {
    if (entity != null) {
        itemIsBought = true
        checkIsDownloaded()
    } else if (!item.isPaid || PreferenceUtil.isPremium) {
        checkIsDownloaded()
    } else {
        setStateToBuy()
    }
}
