/*
 * Turns a JSON array of items into ContentItemData objects, using rules chosen by the type string.
 * Each entry's JSONObject is changed in place before it is wrapped, setting its id and best flag.
 * For initial skin data, one entry expands into many generated items. Entries that are not objects
 * are skipped.
 */
package com.draleza.project.managers.json

import com.draleza.project.data.ContentItemData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object JsonItemFactory {

    private val TAG = JsonItemFactory::class.java.simpleName

    @Throws(JSONException::class)
    fun getContentItemList(jsonArray: JSONArray, type: String,isInitialData: Boolean ): ArrayList<ContentItemData> {
        val listContentItem = ArrayList<ContentItemData>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i) ?: continue
            when (type) {
                "skins" -> {
                    if (!isInitialData) {
                        jsonObject.put("id", type)
                        jsonObject.put("best", false)
                        val contentItemData = ContentItemData(jsonObject)
                        listContentItem.add(contentItemData)
                    }
                    else {

                        // Initial data describes a numbered range of skins instead of single items
                        val countOfItems : Int = jsonObject.optInt("count")
                        val categoryName: String = jsonObject.optString("ctg")
                        val exclude = jsonObject.optJSONArray("exclude")
                        val paid = jsonObject.optJSONArray("paid")
                        val prices = jsonObject.optJSONArray("price")
                        // A missing or zero count gives an empty range, so the entry produces no
                        // items. For example, count 5 starts the list as 1, 2, 3, 4, 5.
                        val listTemp = (1..countOfItems).toMutableList()

                        if (exclude != null) {
                            for (i in 0 until exclude.length()){
                                // Removal compares by equality with the raw JSON value, so only
                                // entries stored as Int match. With exclude [2, 4], the list
                                // becomes 1, 3, 5.
                                val elem = exclude.get(i)
                                listTemp.removeAll { it == elem }
                            }
                        }

                        listTemp.forEach {
                            val item = JSONObject()
                            item.put("id", "skins")
                            // Each skin is named by its number, and its image and file both use
                            // that number: 3 gives the name "3" and "3.png".
                            item.put("name", it.toString())
                            item.put("img", "$it.png")
                            item.put("file", "$it.png")
                            item.put("ctg", categoryName)

                            // Paid skins take the price at the same index, or 100 when no prices are given
                            if(paid != null){
                                // The price comes from the same position in price as the match in
                                // paid. With paid [3, 5] and price [50, 80], skin 5 costs 80.
                                // Skins not listed in paid get no price key.
                                for(i in 0 until paid.length()){
                                    if (it == paid.get(i)){
                                        val price = if(prices != null) {
                                            prices.get(i) as Int
                                        }
                                        else{
                                            100
                                        }
                                        item.put("price", price)
                                    }
                                }
                            }

                            val contentItemData = ContentItemData(item)
                            listContentItem.add(contentItemData)
                        }
                    }

                }
                "best" -> {
                    // Best items keep the id from their data; only the flag is changed.
                    jsonObject.put("best", true)
                    val contentItemData = ContentItemData(jsonObject)
                    listContentItem.add(contentItemData)
                }
                else -> {
                    if (type == "new"){
                        val id = jsonObject.optString("id")
                        // Lowercasing with Locale.ROOT makes the result independent of the device
                        // language, so "SKINS" reliably becomes "skins".
                        val convertId = id.lowercase(Locale.ROOT)
                        jsonObject.put("id", convertId)

                        if (convertId == "skins"){

                            // Skin names carry the category as letters and the number as digits
                            var ctg = jsonObject.optString("ctg")
                            // An empty ctg, which optString also returns when the key is absent,
                            // is rebuilt from the letters of the name: "Knight12" gives "Knight".
                            if (ctg == ""){
                                val temp = jsonObject.optString("name")
                                ctg = temp.replace(Regex("[0-9]"), "")
                            }
                            jsonObject.put("ctg", ctg)

                            val name = jsonObject.optString("name")
                            // Non-digits are stripped so the name matches the numeric names of
                            // generated skins: "Knight12" becomes "12".
                            val convertName = name.replace(Regex("[^0-9]"), "")
                            jsonObject.put("name", convertName)

                        }
                    }
                    else{
                        // For any other type, the item's id is overwritten with the type string
                        // itself.
                        jsonObject.put("id", type)
                    }

                    jsonObject.put("best", false)
                    val contentItemData = ContentItemData(jsonObject)
                    listContentItem.add(contentItemData)
                }
            }
        }
        return listContentItem
    }
}
