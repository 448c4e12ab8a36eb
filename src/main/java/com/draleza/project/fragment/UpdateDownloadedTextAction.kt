/*
 * Shows the item's download count in abbreviated notation on the downloaded text view; unlike its
 * siblings, it is not a Function0.
 */
package com.draleza.project.fragment

import com.draleza.project.db.entity.ItemUsersStatEntity
import com.draleza.project.util.NumericalUtil

class UpdateDownloadedTextAction(
    private val skinFragment: SkinFragment,
    private val itemStats: ItemUsersStatEntity
) {

    fun invoke() {
        skinFragment.viewBinding.downloadedText.text = NumericalUtil.abbreviationNumNotation(itemStats.downloadsCount)
    }
}
