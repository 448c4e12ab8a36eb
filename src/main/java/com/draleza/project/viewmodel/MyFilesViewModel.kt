/*
 * Loads the user's liked, unlocked or imported items from local databases, turns each row into a
 * ContentItemData built from a JSONObject, and publishes the set of item types as LiveData.
 * initItemDataList has to run first: it clears the three cached lists, reads the table for one
 * status on an IO coroutine, and stores the rows on the main thread. getItemListByCategory and
 * getNextSkin then read those cached lists. getItemListByCategory sends its converted items
 * through updateStatsFromDB, which copies download and like counts from ContentListViewModel
 * before the callback runs on the main thread.
 */
package com.draleza.project.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draleza.project.data.ContentItemData
import com.draleza.project.db.DataBase
import com.draleza.project.db.StatsDB
import com.draleza.project.db.entity.BoughtItemEntity
import com.draleza.project.db.entity.ImportedItemEntity
import com.draleza.project.db.entity.LikedItemEntity
import com.draleza.project.patterns.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MyFilesViewModel{
    companion object : Singleton<MyFilesViewModel>({MyFilesViewModel()})
    private val TAG = MyFilesViewModel::class.java.simpleName

    private val mutableItemDataList by lazy { MutableLiveData<ArrayList<ContentItemData>>() }
    private val mutableCategoryList by lazy { MutableLiveData<List<String>>() }

    object Status{
        const val LIKED = "liked"
        const val UNLOCKED = "unlocked"
        const val IMPORTED = "imported"
    }

    /**
     * After a load finishes, only the list that matches the requested status is non-null, because
     * initItemDataList reads just that one table.
     */
    internal var likedItemList : List<LikedItemEntity>? = null
    internal var boughtItemList : List<BoughtItemEntity>? = null
    internal var importedList : List<ImportedItemEntity>? = null
    /**
     * Goes up by one on each initItemDataList call, so a slow load that finishes after a newer one
     * has started sees a different value and is dropped.
     */
    private var loadGeneration = 0


    /**
     * The item type is stored under "id". If building_size is not a JSON array, "size" is left
     * out. If version does not parse as an array, it is kept as the raw string. For types other
     * than skins, a non-empty category becomes an int array; otherwise the raw string is stored.
     */
    private fun convertItemData( type : String,name : String, category : String,image_link : String,
                                 file_link : String,price : Int,file_weight : String, version : String, building_size : String) : ContentItemData{
        val json = JSONObject()
        json.put("id", type)
        json.put("name", name)
        json.put("img", image_link)
        json.put("file", file_link)
        json.put("price", price)
        json.put("from downloaded", 1)
        try{
            json.put("size", JSONArray(building_size))
        }
        catch (e : JSONException){
        }
        json.put("wt", file_weight)
        try{
            json.put("vers", JSONArray(version))
        }
        catch (e : JSONException){
            json.put("vers", version)
        }

        if(type != "skins" && category != "")json.put("ctg", categoryToArrayList(category))
        else json.put("ctg", category)

        return ContentItemData(json)
    }

    /**
     * Strips the brackets and whitespace, then splits on commas and keeps only the parts that
     * parse as ints, so "[2, x, 5]" gives [2,5]. An empty input splits to a single blank part and
     * gives an empty array.
     */
    private fun categoryToArrayList(categoryStr: String): JSONArray {
        val  vct = JSONArray()
        val currStr = categoryStr.replace("[", "").replace("]", "").replace(Regex("\\s"), "")
        Log.d("Test",currStr)
        val lst = currStr.split(",")
        for (i in lst.indices){
            try {
                vct.put(lst[i].toInt())
            }
            catch (e : NumberFormatException){

            }
        }
        return vct
    }

    /**
     * The categories are the distinct item types found across the three cached lists.
     */
    internal fun updateAvailableStatus(){
        val category = HashSet<String>()
        boughtItemList?.forEach { category.add(it.type) }
        likedItemList?.forEach { category.add(it.type) }
        importedList?.forEach { category.add(it.type) }
        // Uses postValue so it can be called from an IO thread. Category order comes from a HashSet
        // and is not stable.
        mutableCategoryList.postValue(category.toList())
    }

    /**
     * Matches items on name+category. A local item that has no match in the fetched list is left
     * out of the result, and the result follows the order of the fetched list.
     */
    internal fun updateStatsFromDB(contentList: ArrayList<ContentItemData>, category : String, activity: Activity,
                        resultTask: (List<ContentItemData>) -> Unit){
        val vm = ContentListViewModel.instance
        vm.getItemDataList(activity,category){
            // Copy download and like counts onto the matching local items
            CoroutineScope(Dispatchers.IO).launch {
                val itemSet = hashMapOf<String, ContentItemData>()
                // If two local items share a key, the later one replaces the earlier, so only one
                // of them can be returned.
                contentList.forEach{itemSet[it.name+it.category] = it}
                val list = arrayListOf<ContentItemData>()
                it.forEach{
                    itemSet[it.name+it.category]?.let { mutable ->
                        mutable.putDownloads(it.downloads)
                        mutable.putLikes(it.likes)
                        list.add(mutable)
                    }
                }
                withContext(Dispatchers.Main){
                    resultTask(list)
                }
            }
        }


    }
    /**
     * Keeps rows whose type equals the category, in the order bought, then liked, then imported,
     * before merging in the stats.
     */
    fun getItemListByCategory(activity: Activity, category: String, resultTask: (List<ContentItemData>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val list = arrayListOf<ContentItemData>()
            boughtItemList?.forEach {
                if (it.type == category) list.add(convertItemData(it.type, it.name, it.category, it.image_link, it.file_link,
                    it.price, it.file_weight, it.version, it.building_size))
            }
            likedItemList?.forEach {
                if (it.type == category) list.add(convertItemData(it.type, it.name, it.category, it.image_link, it.file_link,
                    it.price, it.file_weight, it.version, it.building_size))
            }
            importedList?.forEach {
                if (it.type == category) list.add(convertItemData(it.type, it.name, it.category, it.image_link, it.file_link,
                    it.price, it.file_weight, it.version, it.building_size))
            }
            withContext(Dispatchers.Main){
                updateStatsFromDB(list, category, activity, resultTask)
            }
        }
    }

    /**
     * Reversing has no effect on the count. An unknown status, or a missing database or DAO, gives
     * 0.
     */
    suspend fun getListSizeByStatus(status: String) : Int{
        when(status){
            Status.LIKED -> return StatsDB.getInstance()?.likedItemDao()?.getAll()?.reversed()?.size ?: 0
            Status.UNLOCKED -> return DataBase.instance?.boughtItemDao()?.getAll()?.reversed()?.size ?: 0
            Status.IMPORTED -> return DataBase.instance?.importedItemDao()?.getAll()?.reversed()?.size ?: 0
            else -> {return 0}
        }
    }

    /**
     * Gathers skins from the cached lists, sorts them by price from high to low, finds the entry
     * whose name matches item, and returns its neighbour, wrapping around at both ends. Returns
     * null when there are no skins or no name matches.
     */
    fun getNextSkin(item: ContentItemData, rightPosition : Boolean) : ContentItemData?{
        val list = arrayListOf<ContentItemData>()
        boughtItemList?.forEach {
            if (it.type == "skins") list.add(convertItemData(it.type, it.name, it.category, it.image_link, it.file_link,
                it.price, it.file_weight, it.version, it.building_size))
        }
        likedItemList?.forEach {
            if (it.type == "skins") list.add(convertItemData(it.type, it.name, it.category, it.image_link, it.file_link,
                it.price, it.file_weight, it.version, it.building_size))
        }
        importedList?.forEach {
            if (it.type == "skins") list.add(convertItemData(it.type, it.name, it.category, it.image_link, it.file_link,
                it.price, it.file_weight, it.version, it.building_size))
        }

        if (list.isEmpty()) return null

        if(list.size > 1) list.sortByDescending { it.price }
        for (i in list.indices){
            if (list[i].name == item.name) {
                val pos = if (rightPosition) i+1 else i-1
                // With 3 skins, moving left from index 0 gives -1, which wraps to 2.
                var nextPosition : Int = if(pos >= 0) pos else list.size-1
                // Moving right from index 2 gives 3, which equals the size and wraps to 0.
                nextPosition =  if(nextPosition != list.size) nextPosition else 0
                return list[nextPosition]
            }
        }
        return null
    }


    /**
     * Clears the cached lists and the categories at once, using value, so this must be called on
     * the main thread. Any screen reading the lists sees null until the new load arrives.
     */
    fun initItemDataList(status: String) {
        likedItemList = null
        boughtItemList = null
        importedList = null
        mutableCategoryList.value = null
        val generation = ++loadGeneration
        CoroutineScope(Dispatchers.IO).launch {
            val liked = if (status == Status.LIKED) StatsDB.getInstance()?.likedItemDao()?.getAll()?.reversed() else null
            val bought = if (status == Status.UNLOCKED) DataBase.instance?.boughtItemDao()?.getAll()?.reversed() else null
            val imported = if (status == Status.IMPORTED) DataBase.instance?.importedItemDao()?.getAll()?.reversed() else null
            withContext(Dispatchers.Main) {
                // A newer call has started since this load began, so these results are discarded
                // and do not overwrite it.
                if (generation != loadGeneration) return@withContext
                likedItemList = liked
                boughtItemList = bought
                importedList = imported
                updateAvailableStatus()
            }
        }
    }

    /**
     * Read-only views of the mutable LiveData fields.
     */
    val itemDataList : LiveData<ArrayList<ContentItemData>> get() =  mutableItemDataList
    val categoryList : LiveData<List<String>> get() =  mutableCategoryList

}
