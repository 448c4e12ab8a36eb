/*
 * Passes a category's cached full list to a callback, throwing NullPointerException when that
 * category has no entry.
 */
package com.draleza.project.viewmodel

import com.draleza.project.data.ContentItemData

internal suspend fun ContentListViewModel.notifyItemDataList(
    type: String,
    onCompleteListener: (ArrayList<ContentItemData>) -> Unit,
) {
    onCompleteListener(itemDataListFull[type]!!)
}
