/*
 * Produces a new, empty MutableLiveData for a content list on each call; its value stays null
 * until set.
 */
package com.draleza.project.viewmodel

import androidx.lifecycle.MutableLiveData

import com.draleza.project.data.ContentItemData

internal object ItemDataListFactory : () -> MutableLiveData<ArrayList<ContentItemData>> {
    override fun invoke(): MutableLiveData<ArrayList<ContentItemData>> {
        return MutableLiveData()
    }
}
