/*
 * Keeps each content type's item list for the UI. Each list is fetched from remote storage along
 * with its stats, cached in itemDataListFull, and published through LiveData with its subcategory
 * names and version numbers. A load runs loadJson, then mergeStatAndContent when the file was
 * refreshed, then initItemDataList, which shuffles or age-filters the list, stores it under
 * cacheLock and rebuilds versionList. A getItemDataList overload sets the shared type that
 * getNextSkin, getSelectedVersion, getType and the version filters read, so one must run before
 * those. Failed loads retry after ten seconds, and listeners are invoked on the main dispatcher.
 */
package com.draleza.project.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.annimon.stream.Stream
import com.draleza.project.App
import com.draleza.project.R
import com.draleza.project.data.ContentItemData
import com.draleza.project.managers.RemoteStorageManager
import com.draleza.project.managers.gcloud.StatManager
import com.draleza.project.managers.json.JsonItemFactory
import com.draleza.project.patterns.Singleton
import com.draleza.project.providers.CategoryProvider
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.FileUtil
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.util.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is internal, and the companion object passes a factory lambda for it to
 * Singleton.
 */
class ContentListViewModel internal constructor() {
    /**
     * The type most recently selected by a getItemDataList overload. Because it is lateinit,
     * getType and getSelectedVersion throw until one of those overloads has run, while getNextSkin
     * checks isInitialized and returns null.
     */
    private lateinit var type: String
    internal val TAG = ContentListViewModel::class.java.simpleName

    /**
     * Neither scope is cancelled in this class, so launched loads and retries keep running after
     * the caller returns; the error handlers check isFinishing before scheduling another attempt.
     */
    private val scopeIO = CoroutineScope(Dispatchers.IO)
    private val scopeMain = CoroutineScope(Dispatchers.Main)

    /**
     * Each loaded type's list, keyed by type. Once an entry exists, getItemDataList never fetches
     * that type again. Both writes happen inside cacheLock.
     */
    internal var itemDataListFull: HashMap<String, ArrayList<ContentItemData>> = HashMap()

    /**
     * Distinct versions from the last list given to initItemDataVersion, highest first. Each call
     * replaces the list rather than merging into it, so it reflects only the most recently
     * processed type.
     */
    private var versionList = ArrayList<Int>()
    /**
     * The selected VersionsDialog row for each type, where 0 means all versions. Both
     * getItemDataList overloads reset it to 0 when they select a type.
     */
    private var selectedVersion = HashMap<String, Int>()
    /**
     * The age limit for "new" in the suspend initItemDataList: 90 days is 7776000 seconds.
     */
    private var NEW_CATEGORY_CONTENT_LIFETIME_DAYS = 90
    private val cacheLock = Mutex()

    /**
     * The observed list for the current type and version. The callback getItemDataList sets it to
     * null first, so observers see a cleared list before the new one is posted.
     */
    private val itemDataList: MutableLiveData<ArrayList<ContentItemData>> by lazy {
        MutableLiveData<ArrayList<ContentItemData>>()
    }
    /**
     * Subcategory names of the list last given to createCategoryList.
     */
    private val subCategoriesList: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    companion object : Singleton<ContentListViewModel>({ ContentListViewModel() })


    /**
     * Shows an error toast, then retries the callback load with the same arguments after ten
     * seconds. A load that keeps failing retries every ten seconds until the activity is
     * finishing.
     */
    private fun handleLoadingError(
        activity: Activity, type: String, filePath: String,
        onCompleteListener: (ArrayList<ContentItemData>) -> Unit
    ) {
        if (activity.isFinishing) return
        ToastUtil.show(R.string.error_loading_file)
        scopeIO.launch {
            delay(10000)
            loadJson(activity, type, filePath, onCompleteListener)
        }
    }

    /**
     * Retry for the suspend load path. It uses the same ten-second delay but shows no toast. The
     * retried list is returned to no one, though a successful retry still fills the cache through
     * initItemDataList.
     */
    internal fun handleLoadingError(activity: Activity, type: String, filePath: String) {
        if (activity.isFinishing) return
        scopeIO.launch {
            delay(10000)
            loadJson(activity, type, filePath)
        }
    }

    // Loads the content JSON and its stats in parallel, then initializes the item list
    private suspend fun loadJson(
        activity: Activity, type: String, filePath: String,
        onCompleteListener: (ArrayList<ContentItemData>) -> Unit
    ) {
        var fileUpdated = false
        // The body runs in a new coroutine, so this function returns before loading finishes, and
        // results reach the caller only through onCompleteListener.
        scopeIO.launch {
            try {
                // Checked before the content is fetched, since fetching makes the cached copy fresh.
                fileUpdated = RemoteStorageManager.checkIfFileNeedsUpdate(filePath)
                Log.d(TAG, "fileUpdated $type")
                if (fileUpdated) {
                    updatePreferencesForNewCategory(type)
                }
                // Both requests start before either is awaited, so the content download and the
                // stats download overlap.
                val jsonDeferred = async {
                    loadJsonArray(filePath)
                }
                val statsDeferred = async {
                    // Stats come from StatManager's downloads/likes file for the type.
                    loadJsonStats(type)
                }

                val jsonArray = jsonDeferred.await()
                val statsString = statsDeferred.await()
                // A null content array takes the retry path, and the stats result is dropped.
                if (jsonArray == null) {
                    handleLoadingError(activity, type, filePath, onCompleteListener)
                    return@launch
                }

                Log.d(TAG, "loaded Json $type")
                val contentList =
                    JsonItemFactory.getContentItemList(jsonArray, type, fileUpdated)
                // Stats are merged only when the file was refreshed, never for "offers", and only
                // when loadJsonStats returned non-empty text.
                if (fileUpdated && type != "offers" && statsString != null) {
                    Log.d(TAG, "loaded StatsBy $type")
                    mergeStatAndContent(statsString, filePath, contentList)
                }
                initItemDataList(type, contentList, onCompleteListener)
            } catch (e: Exception) {
                Log.e(TAG, "Error loading JSON: ${e.message}")
                handleLoadingError(activity, type, filePath, onCompleteListener)
            }
        }
    }

    /**
     * Both loaders treat a null result as a failed load and schedule a retry.
     */
    internal suspend fun loadJsonArray(filePath: String): JSONArray? = RemoteStorageManager.requestJsonArray(filePath)

    /** The type's stats text, or null when there are none (a type without a stats table). */
    internal suspend fun loadJsonStats(type: String): String? =
        StatManager.getInstance().updateStatsByCategorySuspend(type).ifEmpty { null }

    // Writes the content list back to its file with downloads and likes taken from the stats
    internal fun mergeStatAndContent(
        statsString: String,
        filePath: String,
        contentList: ArrayList<ContentItemData>
    ) {
        // Throws JSONException when statsString is not a JSON array. The callback loader catches
        // it, while the suspend loader lets it reach its caller.
        val statsArray = JSONArray(statsString)
        val mergedArray = JSONArray()
        // Stats rows keyed by their "f0_" value. A later row with the same key replaces an earlier
        // one, and entries that are not objects or lack the key are skipped.
        val statsByName = LinkedHashMap<String, JSONObject>()
        for (i in 0 until statsArray.length()) {
            try {
                val stat = statsArray.getJSONObject(i)
                val name = stat.getString("f0_")
                statsByName[name] = stat
            } catch (e: JSONException) {
            }
        }

        for (item in contentList) {
            // Skins are matched on category followed by name with no separator, so category "a"
            // and name "b" look up "ab". Other types match on name alone.
            val stat = statsByName[if (item.type == "skins") item.category + item.name else item.name]
            if (stat != null) {
                try {
                    // optString stores the values as strings and yields an empty string when the
                    // stat lacks the field.
                    item.jsonObject.put("downloads", stat.optString("f1_"))
                    item.jsonObject.put("likes", stat.optString("f2_"))
                } catch (e: JSONException) {
                }
            }
            // Every item is written out in contentList's order, matched or not. Each item's
            // jsonObject is changed in place, so the in-memory items carry the merged values too.
            mergedArray.put(item.jsonObject)
        }

        val fileName = FileUtil.getFileName(filePath)
        val pathWithOutFileName = FileUtil.getPathWithOutFileName(filePath)
        // The file goes under the app's internal files directory at filePath's relative location,
        // and FileOutputStream overwrites any existing content.
        val file = File(App.getContext().filesDir, "$pathWithOutFileName/$fileName")
        // A failed write is only logged, and loading continues with the in-memory list.
        try {
            FileOutputStream(file).use { stream ->
                stream.write(mergedArray.toString().toByteArray(Charsets.UTF_8))
            }
            Log.d(TAG, "File written successfully.")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(TAG, "Failed to write file.")
        }
        Log.d(TAG, "fileUpdated $type")
    }

    /**
     * Returns the neighbour of item among same-category items of the current type, ordered newest
     * first, wrapping at both ends. With three skins and item at index 2, moving right gives index
     * 0; at index 0, moving left gives index 2. One skin returns itself. Null if no type is set,
     * the type is not cached, or no skin has item's name.
     */
    fun getNextSkin(item: ContentItemData, rightPosition: Boolean): ContentItemData? {
        if (!this::type.isInitialized) return null
        val fullList = itemDataListFull[type] ?: return null

        val skins = fullList.filter { i -> i.category == item.category }.toMutableList()

        if (skins.size > 1) {
            // The sort is stable, so skins with equal dates keep their cached order, which for
            // shuffled types differs between loads.
            skins.sortByDescending { it.date }
        }

        for (i in skins.indices) {
            if (skins[i].name == item.name) {
                val nextIndex = if (rightPosition) i + 1 else i - 1
                return skins[if (nextIndex < 0) skins.size - 1 else nextIndex % skins.size]
            }
        }
        return null
    }

    /**
     * Returns the field itself, which the next initItemDataVersion call replaces.
     */
    fun getVersionList(): ArrayList<Int> {
        return versionList
    }

    /**
     * Only "new" sets flags: when that file is refreshed, it marks the category and each of the
     * nine listed subcategories as updated.
     */
    internal fun updatePreferencesForNewCategory(type: String) {
        if (type == "new") {
            PreferenceUtil.setNewCategoryUpdated(true)
            val subCategories = listOf(
                "skins",
                "buildings",
                "maps",
                "mods",
                "bundles",
                "textures",
                "seeds",
                "servers",
                "addons"
            )

            for (subCategory in subCategories) {
                PreferenceUtil.setNewSubCategoryUpdated(subCategory, true)
            }
        }
    }


    /**
     * Throws UninitializedPropertyAccessException before any getItemDataList overload has set
     * type.
     */
    fun getSelectedVersion(): Int? {
        return selectedVersion[type]
    }

    /**
     * Suspending variant. It runs on the IO dispatcher and returns the cached list, or null after
     * scheduling a silent retry when the content array is null. Exceptions are not caught here.
     */
    private suspend fun loadJson(
        activity: Activity,
        type: String,
        filePath: String
    ): ArrayList<ContentItemData>? {
        var fileUpdated = false
        return withContext(Dispatchers.IO) {
            fileUpdated = RemoteStorageManager.checkIfFileNeedsUpdate(filePath)
            Log.d(TAG, "fileUpdated $type")
            if (fileUpdated) {
                updatePreferencesForNewCategory(type)
            }
            val json = loadJsonArray(filePath)
            // Unlike the callback loader, this fetches stats after the content rather than in
            // parallel.
            val statsString = loadJsonStats(type)
            val result = if (json != null) {
                val contentList =
                    JsonItemFactory.getContentItemList(json, type, fileUpdated)
                if (fileUpdated && type != "offers" && statsString != null) {
                    mergeStatAndContent(statsString, filePath, contentList)
                }
                initItemDataList(type, contentList)
            } else {
                handleLoadingError(activity, type, filePath)
                null
            }
            result
        }
    }

    /**
     * Uses subType as the key when type is the premium purchase key, and loads that list if it is
     * not cached. Such a load resets the key's selected version to 0 and makes it the current type
     * before the filter below reads it. Returns a new list, or null when loading fails.
     */
    suspend fun getSubCategoryItemsList(
        activity: Activity,
        type: String,
        subType: String
    ): ArrayList<ContentItemData>? {
        var typeKey = type

        if (typeKey == PurchaseProvider.PURCHASE_PREMIUM) {
            typeKey = subType
        }

        val list = if (itemDataListFull[typeKey] != null) {
            itemDataListFull[typeKey]
        } else {
            getItemDataList(activity, typeKey)
        }
        list ?: return null

        // An item matches if the subtype is one of its categories or its type, and is made for the
        // version chosen in VersionsDialog (0, the all-versions row, keeps every item).
        val version = selectedVersion[typeKey] ?: 0
        return ArrayList(list.filter { item ->
            (item.categoryList.contains(subType) || item.type == subType) &&
                (version == 0 || VersionedListFilter(versionList, version)(item))
        })
    }

    /**
     * Throws if called before any type has been selected.
     */
    fun getType(): String {
        return type
    }


    /**
     * Selects type, resets its version to 0, and either loads it or republishes the cached list.
     * In both cases onCompleteListener gets the full list on the main thread.
     */
    fun getItemDataList(
        activity: Activity,
        type: String,
        onCompleteListener: (ArrayList<ContentItemData>) -> Unit
    ) {
        // setValue runs synchronously, so this must be called on the main thread; observers see
        // null until the new list is posted.
        itemDataList.value = null
        selectedVersion[type] = 0
        this.type = type
        scopeIO.launch {
            if (itemDataListFull[type] == null) {
                loadJson(
                    activity, type,
                    CategoryProvider.getJsonFilePathByType(type), onCompleteListener
                )
            } else {
                Log.d(TAG, "inited $type")
                // Rebuilt from the cached list because versionList may still hold another type's
                // versions.
                val versionList = initItemDataVersion(itemDataListFull[type]!!)
                // selectedVersion[type] was just set to 0, so "offers" runs updateItemDataVersion
                // with 0, which posts the full list and its categories.
                if (selectedVersion[type] != null && type == "offers") {
                    updateItemDataVersion(selectedVersion[type]!!, versionList)
                } else {
                    itemDataList.postValue(itemDataListFull[type])
                    itemDataListFull[type]?.let { createCategoryList(it) }
                }
                // The listener gets the full cached list, not a version-filtered one.
                withContext(Dispatchers.Main) {
                    onCompleteListener.invoke(itemDataListFull[type]!!)
                }
            }
        }
    }


    /**
     * Ignored while versionList is empty, meaning the last processed list had no versioned items.
     */
    fun updateItemDataVersion(versionValue: Int) {
        if (versionList.size != 0) {
            scopeIO.launch {
                updateItemDataVersion(versionValue, versionList)
            }
        }
    }

    private suspend fun updateItemDataVersion(versionValue: Int, versionList: ArrayList<Int>) {
        // 0 means the full list. Any other value is a VersionsDialog row, versionList[versionValue - 1],
        // and an out-of-range row is swallowed below, leaving the shown list unchanged.
        selectedVersion[type] = versionValue

        if (versionValue != 0) {
            val fullList = itemDataListFull[type] ?: return
            if (fullList.isEmpty()) return
            try {
                // Only the posted list and its categories are filtered; itemDataListFull keeps the
                // full list.
                val list =
                    Stream.of(fullList)
                        .filter(VersionedListFilter(versionList, versionValue)).toList()
                itemDataList.postValue(ArrayList(list))

                createCategoryList(ArrayList(list))
            } catch (ignored: IndexOutOfBoundsException) {
            }
        } else {
            // Posts the cached list itself, not a copy.
            itemDataList.postValue(itemDataListFull[type])
            val fullList = itemDataListFull[type] ?: return

            createCategoryList(fullList)
        }
    }

    /**
     * Clears subcategories with setValue (main thread only) and returns the observed list without
     * loading anything.
     */
    fun getItemDataList(): LiveData<ArrayList<ContentItemData>> {
        Log.d(TAG, "getItemDataList")
        subCategoriesList.value = null
        return itemDataList
    }

    /**
     * Has the same selection side effects as the callback overload but returns the list directly.
     * Neither branch posts to itemDataList or subCategoriesList.
     */
    suspend fun getItemDataList(
        activity: Activity,
        type: String
    ): ArrayList<ContentItemData>? {
        selectedVersion[type] = 0
        this.type = type

        return if (itemDataListFull[type] == null) {
            loadJson(
                activity, type,
                CategoryProvider.getJsonFilePathByType(type)
            )
        } else {
            Log.d(TAG, "inited $type")
            itemDataListFull[type]
        }
    }

    /**
     * Resets to null with setValue before returning, so a new observer first receives null.
     */
    fun getSubCategoriesList(): LiveData<List<String>> {
        subCategoriesList.value = null
        return subCategoriesList
    }


    /**
     * Shuffles every type except "best" and "offers", keeps only items under 7515000 seconds old
     * for "new", and caches the result. For every type except "offers", it also publishes the list
     * and its categories. An item dated 8000000 seconds ago is dropped from "new".
     */
    private suspend fun initItemDataList(
        type: String,
        contentList: ArrayList<ContentItemData>,
        onCompleteListener: (ArrayList<ContentItemData>) -> Unit
    ) {
        Log.d(TAG, "initItemDataList $type")
        if (type != "best" && type != "offers") {
            Collections.shuffle(contentList)
        }

        var list = contentList

        if (type == "new") {
            // 7515000 seconds, a little under 87 days
            list = ArrayList(contentList.filter {
                // date is compared as seconds since the epoch. An item dated in the future has a
                // negative age and is kept.
                System.currentTimeMillis() / 1000 - it.date < 7515000L
            })
        }

        // Holding the lock across both steps keeps the other locked section from storing its list
        // between this cache write and this version rebuild.
        cacheLock.withLock {
            itemDataListFull[type] = list
            initItemDataVersion(list)
        }

        if (type != "offers") {
            itemDataList.postValue(list)
            createCategoryList(list)
        }
        // Launched rather than awaited, so this function returns before the listener runs.
        scopeMain.launch {
            if (type == "offers") {
                // Recomputed because another load may have replaced versionList since the locked
                // rebuild.
                initItemDataVersion(list)
                // Selects the lowest version for offers (the last row). If no item has a version, size
                // is 0, and the public overload ignores it because versionList is empty.
                updateItemDataVersion(versionList.size)
            }
            onCompleteListener.invoke(list)
        }
    }

    /**
     * Same shuffle and cache steps as the callback variant, but the "new" cutoff is
     * NEW_CATEGORY_CONTENT_LIFETIME_DAYS, and nothing is published.
     */
    internal suspend fun initItemDataList(
        type: String,
        contentList: ArrayList<ContentItemData>
    ): ArrayList<ContentItemData> {
        Log.d(TAG, "initItemDataList $type")
        if (type != "best" && type != "offers") {
            Collections.shuffle(contentList) //#TODO why do we shuffle this?
        }

        var list = contentList

        val newCategoryLifetime = NEW_CATEGORY_CONTENT_LIFETIME_DAYS * 24 * 60 * 60

        if (type == "new") {
            // Read once, so every item is measured against the same instant.
            val currentTimeMillis = System.currentTimeMillis() / 1000
            list = ArrayList(contentList.filter {
                currentTimeMillis - it.date < newCategoryLifetime
            })
        }

        cacheLock.withLock {
            itemDataListFull[type] = list
            initItemDataVersion(list)
        }

        return list
    }

    /**
     * The union of every item's versionArray, deduplicated and sorted highest first. Items with
     * [3,1] and [3,2] give [3,2,1]. Replaces the shared versionList and returns it.
     */
    private suspend fun initItemDataVersion(contentList: ArrayList<ContentItemData>): ArrayList<Int> {
        val allVersions = HashSet<Int>()
        for (item in contentList) {
            allVersions.addAll(item.versionArray)
        }
        versionList = ArrayList(allVersions)

        versionList.sortDescending()

        return versionList
    }

    /**
     * Collects distinct names from each item's categoryList, or from item types when the current
     * type (not the list's) is "new". It posts them and returns a copy. The order comes from
     * HashSet iteration, except for entries moved by the loop below.
     */
    suspend fun createCategoryList(contentItemDataList: ArrayList<ContentItemData>): List<String> {
        val subCategories = HashSet<String>()

        val type = getType()
        if (type != "new") {
            for (item in contentItemDataList) subCategories.addAll(item.categoryList)
        } else {
            for (item in contentItemDataList) {
                subCategories.add(item.type)
            }
        }

        val categoryList = ArrayList(subCategories)

        // entries containing "top " are moved to the front
        for (i in categoryList.indices) {
            if (categoryList[i].contains("top ")) {
                val top = categoryList[i]
                categoryList.removeAt(i)
                categoryList.add(0, top)
            }
        }
        // postValue makes this callable off the main thread, and the same names are returned to
        // the caller.
        subCategoriesList.postValue(categoryList.toList())

        return categoryList.toList()
    }

}
