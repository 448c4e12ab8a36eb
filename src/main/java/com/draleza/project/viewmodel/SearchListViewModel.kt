/*
 * Keeps the full item list for one type and exposes a filtered view of it as LiveData.
 * getItemDataList(type) must be called first to set the type and file path. initItemDataList then
 * fetches that type's items from the shared ContentListViewModel, stores them as the full list and
 * posts them as the observed value. search filters the full list on an IO coroutine and posts the
 * result.
 */
package com.draleza.project.viewmodel

import android.app.Activity
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.draleza.project.data.ContentItemData
import com.draleza.project.providers.CategoryProvider

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchListViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = SearchListViewModel::class.java.getSimpleName()

    private var filePath: String? = null

    private var itemDataListFull: ArrayList<ContentItemData>? = null
    /**
     * initItemDataList throws if this is read before getItemDataList has set it.
     */
    private lateinit var type: String
    private var contentListViewModel = ContentListViewModel.getInstance()

    private val itemDataList: MutableLiveData<List<ContentItemData>> by lazy { MutableLiveData<List<ContentItemData>>() }

    fun search(query: String) {
        // Searches are ignored until the observed list has a value.
        if (itemDataList.value != null) {
            CoroutineScope(Dispatchers.IO).launch {
                itemDataList.postValue(getFilterList(query))
            }
        }
    }

    /**
     * Matching is by case-insensitive substring of the name, because both sides are lowercased
     * with Locale.ROOT. For example, "Tea" matches "green tea" and "TEAPOT". Returns null if no
     * full list is stored.
     */
    private fun getFilterList(query: String): List<ContentItemData>? {
        val list = if (itemDataListFull != null) {
            ArrayList<ContentItemData>().also { arr ->
                itemDataListFull!!.forEach { s ->
                    if (s.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)))
                        arr.add(s)
                }
            }
        } else null
        return list
    }

    fun initItemDataList(activity: Activity) {
        contentListViewModel.getItemDataList(activity, type) { itemDataList ->
            this.itemDataListFull = itemDataList
            this.itemDataList.postValue(itemDataList)
        }
    }

    fun getItemDataList(type: String): LiveData<List<ContentItemData>> {
        this.type = type
        filePath = CategoryProvider.getJsonFilePathByType(type)
        return itemDataList
    }

    fun getItemDataList2(): LiveData<List<ContentItemData>> {
        return itemDataList
    }

    companion object {
        fun get(activity: FragmentActivity): SearchListViewModel {
            return ViewModelProvider(activity).get(SearchListViewModel::class.java)
        }
    }
}
