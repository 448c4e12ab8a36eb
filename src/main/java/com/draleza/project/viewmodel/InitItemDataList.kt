/*
 * Hands an already filtered content list to a callback on the main thread, logging the category
 * first.
 */
package com.draleza.project.viewmodel

import android.util.Log

import com.draleza.project.data.ContentItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ContentListViewModel.initItemDataList(
    type: String,
    onCompleteListener: (ArrayList<ContentItemData>) -> Unit,
    filteredContentList: ArrayList<ContentItemData>,
) {
    // The main dispatcher lets the callback touch UI state, and the caller suspends until it
    // returns.
    withContext(Dispatchers.Main) {
        Log.d(TAG, "receivedItemDataList $type")
        onCompleteListener(filteredContentList)
    }
}
