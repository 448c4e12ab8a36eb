/*
 * Holds the description text of one content item in LiveData. getDescription stores the item and
 * starts an asynchronous remote JSON request for its descriptionLink. It returns the LiveData at
 * once, and observers get the "en" translation value only when the callback receives a non-null
 * object. A null response posts nothing.
 */
package com.draleza.project.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.draleza.project.data.ContentItemData
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.util.TranslateUtil

import org.json.JSONObject

class ItemActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This LiveData is created on first access and then shared by every getDescription call, so a
     * later item's description replaces an earlier one.
     */
    private val description: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private lateinit var item: ContentItemData

    private fun initDescription(context: Context) {
        RemoteStorageManager.requestJsonObject(item.descriptionLink) {
            Log.d("TEST", "initDescription: $it")
            if (it != null) {
                val s = TranslateUtil.getTranslateJsonObjectValue(it, "en")
                description.postValue(s)
            }
        }
    }


    fun getDescription(context: Context, item: ContentItemData): LiveData<String> {
        // This must be set before initDescription runs, because the request reads
        // item.descriptionLink.
        this.item = item
        initDescription(context)
        return description
    }

    companion object {
        operator fun get(activity: FragmentActivity): ItemActivityViewModel {
            return ViewModelProvider(activity).get(ItemActivityViewModel::class.java)
        }
    }
}
