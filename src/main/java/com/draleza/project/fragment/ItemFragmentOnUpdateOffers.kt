/*
 * Keeps only offers for which AppUtil.isAppInstalled reports false for their fileLink, then passes
 * a copied ArrayList of them to updateOffers in a coroutine on scopeMain.
 */
package com.draleza.project.fragment

import com.draleza.project.data.ContentItemData
import com.draleza.project.util.AppUtil
import kotlinx.coroutines.launch

fun ItemFragment.onUpdateOffersList(contentList: List<ContentItemData>) {
    val offersFilteredWithoutInstalledApps =
        contentList.filter { !AppUtil.isAppInstalled(requireContext(), it.fileLink) }
    scopeMain.launch {
        updateOffers(ArrayList(offersFilteredWithoutInstalledApps))
    }
}
