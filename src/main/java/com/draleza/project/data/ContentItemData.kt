/*
 * Wraps one JSON content record and computes display values and storage paths from its keys on
 * every read, with nothing cached. The "id" key gives the type, which selects the file extension,
 * the path layout and how categories are resolved. The name, stripped of whitespace and
 * punctuation, becomes the file name used in most paths. The put methods write counts back into
 * the same object, and four builders copy the computed values into database entity rows.
 */
package com.draleza.project.data

import android.annotation.SuppressLint
import android.content.Context
import com.draleza.project.activity.MainActivity
import com.draleza.project.db.entity.BoughtItemEntity
import com.draleza.project.db.entity.DownloadedItemEntity
import com.draleza.project.db.entity.ImportedItemEntity
import com.draleza.project.db.entity.LikedItemEntity
import com.draleza.project.managers.backblaze.CloudStorageManager
import com.draleza.project.providers.ContentProvider
import java.text.SimpleDateFormat
import org.json.JSONException
import org.json.JSONObject

/**
 * jsonObject is public and mutable, and every getter reads it live, so replacing or editing it
 * changes all computed values at once.
 */
class ContentItemData(var jsonObject: JSONObject) {

    val TAG: String = javaClass.simpleName

    private val fileExtension: String
        get() {
            // Any type not listed here, such as "servers" or "new", yields an empty string.
            when (type) {
                "mods", "addons" -> return "mcaddon"
                "textures", "packs" -> return "mcpack"
                "skins" -> return "png"
                "seeds", "maps" -> return "mcworld"
                "buildings" -> return "schematic"
            }
            return ""
        }

    val fileLink: String
        get() {
            // For example, type "mods" with name "Super Mod!" gives "mods/files/SuperMod.mcaddon".
            // Skins nest under their category, servers join fileName and the "adrs" value with
            // "|", offers use the raw "file" value, and buildings get no extension.
            when (type) {
                "skins" -> return type + "/" + category + "/files/" + fileName + "." + fileExtension
                "servers" -> return fileName + "|" + jsonObject.optString("adrs")
                "offers" -> return jsonObject.optString("file")
                "buildings" -> return type + "/files/" + fileName
            }
            return type + "/files/" + fileName + "." + fileExtension
        }

    val descriptionLink: String
        get() = "$type/descs/$fileName.json"

    val category: String
        get() = jsonObject.optString("ctg")

    val categoryList: List<String>
        get() {
            // Skins read "ctg" as a plain string, and "new" items get one empty entry. Other types
            // map each numeric id in the "ctg" array through ContentProvider. A missing array
            // gives one empty entry, while an empty array gives an empty list.
            val jsonArray = jsonObject.optJSONArray("ctg")
            val strArray = ArrayList<String>()
            if (type == "skins") strArray.add(category)
            else if (type == "new")
                strArray.add("")
            else if (jsonArray != null)
                for (i in 0 until jsonArray.length())
                    strArray.add(ContentProvider.getCategory(type, jsonArray.optInt(i)))
            else
                strArray.add("")
            return strArray
        }

    fun hasVersion(version: Int): Boolean {
        // Rebuilds versionArray from the JSON on every call, then scans it linearly.
        for (i in versionArray)
            if (i == version)
                return true
        return false
    }

    val versionArray: ArrayList<Int>
        get() {
            // A missing "vers" key gives an empty list; getInt throws JSONException for a
            // non-numeric element.
            val jsonArray = jsonObject.optJSONArray("vers")
            val strArray = ArrayList<Int>()
            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    strArray.add(jsonArray.getInt(i))
                }
            }
            return strArray
        }

    /**
     * optString on an array returns its JSON text, for example "[1,2]", and this text is what the
     * entity builders store.
     */
    val versions: String
        get() = jsonObject.optString("vers")

    /**
     * The version label of the file itself, for example "1.20.1"; empty when the item has none.
     */
    val fileVersion: String
        get() = jsonObject.optString("version")

    val bundleMapFileLink: String
        get() = type + "/files/maps/" + fileName + ".mcworld"

    val bundleSkinFileLink: String
        get() = type + "/files/skins/" + fileName + ".png"

    val downloads: Int
        get() = try {
            jsonObject.getInt("downloads")
        } catch (e: JSONException) {
            0
        }

    val likes: Int
        get() = jsonObject.optInt("likes")

    val name: String
        get() = jsonObject.optString("name")

    val fileWeight: String
        get() {
            // A missing or empty "wt" falls back to "5". getFileWeightFormattedString applies the
            // same rule and appends " Mb", so "12" becomes "12 Mb".
            val sizeWithoutSuffix = jsonObject.optString("wt")
            return if (sizeWithoutSuffix == "") "5" else sizeWithoutSuffix
        }

    fun getFileWeightFormattedString(): String {
        val sizeWithoutSuffix = jsonObject.optString("wt")
        val size = if (sizeWithoutSuffix == "") "5" else sizeWithoutSuffix
        return "$size Mb"
    }
    /**
     * JvmName avoids a JVM signature clash, because this property's default getter would also be
     * named getFileWeightFormattedString.
     */
    val fileWeightFormattedString @JvmName("fileWeightFormatted") get() = getFileWeightFormattedString()

    val date: Long
        get() {
            // Parses in the default time zone and divides by 1000, so "2020-01-01" becomes Unix
            // seconds, not milliseconds. An empty date returns 0.
            @SuppressLint("SimpleDateFormat")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateOfAddition = jsonObject.optString("date")
            if (dateOfAddition == "") {
                return 0
            }
            return dateFormat.parse(dateOfAddition)?.time?.div(1000) ?: 0
        }

    val isPaid: Boolean
        get() = price != 0

    val price: Int
        get() {
            // Missing or non-numeric text yields 0, so isPaid is false for such items.
            val str = jsonObject.optString("price")
            if (str.isEmpty()) return 0
            return try {
                str.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }

    val isBest: Boolean
        get() = jsonObject.optBoolean("best")

    // Name without whitespace and punctuation, used to build file paths
    val fileName: String
        get() = name.filterNot { it.isWhitespace() }.replace("[|!?+'’,.()_:–-]".toRegex(), "")

    val imageLink: String
        get() {
            // Offers use the raw "img" value. The final replace collapses any "//", for example
            // one left by an empty skin category.
            return if (type == "offers") {
                jsonObject.optString("img")
            } else if (type == "skins") {
                "$type/$category/pics/$fileName.png"
            } else {
                "$type/pics/$fileName.jpg"
            }.replace("//", "/")
        }

    suspend fun getImageLinks(): List<String> {
        val list: ArrayList<String> = ArrayList()
        // The main image is added without checking that it exists. Suffixes _1 to _7 are then
        // probed in order, each with a suspending remote check, and probing stops at the first
        // missing one. The result therefore holds at most eight links, and an image after a gap is
        // never reached.
        list.add("$type/pics/$fileName.jpg")
        for (i in 1..7) {
            val link = "$type/pics/${fileName}_$i.jpg"
            if (!CloudStorageManager.checkFileExist(link)) break
            list.add(link)
        }
        return list
    }

    val buildingSize: String
        get() = jsonObject.optString("size")

    val buildingSizeList: List<Int>
        get() {
            val list = ArrayList<Int>()
            // A missing "size" array returns the empty list; getInt throws for a non-numeric
            // entry.
            val jsonSize = jsonObject.optJSONArray("size") ?: return list
            for (i in 0 until jsonSize.length()) {
                list.add(jsonSize.getInt(i))
            }
            return list
        }

    val type: String
        get() = jsonObject.optString("id")

    /**
     * The cast throws ClassCastException unless the context is MainActivity. The item travels as
     * serialized JSON, so the fragment rebuilds it from text.
     */
    fun onClickListener(context: Context) {
        (context as MainActivity)
            .openItemFragment(jsonObject.toString(), type)
    }

    /**
     * Writes into the shared JSONObject, so the new value shows up in downloads and in later
     * toString calls. putLikes works the same way for likes.
     */
    fun putDownloads(int: Int) {
        jsonObject.put("downloads", int)
    }

    fun putLikes(int: Int) {
        jsonObject.put("likes", int)
    }

    /**
     * buildingSize always comes from this item and cannot be overridden. The same holds for the
     * three builders below. The stored name is nameForDB, which defaults to name.
     */
    fun getImportItemEntity(
        id: Int? = null,
        type: String = this.type,
        name: String = this.name,
        nameForDB: String = name,
        imageLink: String = this.imageLink,
        fileLink: String = this.fileLink,
        category: String = this.category,
        price: Int = this.price,
        fileWeight: String = this.fileWeight,
        versions: String = this.versions
    ) = ImportedItemEntity(
        id,
        type,
        nameForDB,
        imageLink,
        fileLink,
        category,
        price,
        fileWeight,
        versions,
        buildingSize
    )

    /**
     * Same argument layout and defaults as getImportItemEntity; name matters only as the default
     * for nameForDB.
     */
    fun getLikedItemEntity(
        id: Int? = null,
        type: String = this.type,
        name: String = this.name,
        nameForDB: String = name,
        imageLink: String = this.imageLink,
        fileLink: String = this.fileLink,
        category: String = this.category,
        price: Int = this.price,
        fileWeight: String = this.fileWeight,
        versions: String = this.versions
    ) = LikedItemEntity(
        id,
        type,
        nameForDB,
        imageLink,
        fileLink,
        category,
        price,
        fileWeight,
        versions,
        buildingSize
    )

    fun getDownloadItemEntity(
        id: Int? = null,
        type: String = this.type,
        name: String = this.name,
        nameForDB: String = name,
        imageLink: String = this.imageLink,
        fileLink: String = this.fileLink,
        category: String = this.category,
        price: Int = this.price,
        fileWeight: String = this.fileWeight,
        versions: String = this.versions
    ) = DownloadedItemEntity(
        id,
        type,
        nameForDB,
        imageLink,
        fileLink,
        category,
        price,
        fileWeight,
        versions,
        buildingSize
    )

    fun getBoughtItemEntity(
        id: Int? = null,
        type: String = this.type,
        name: String = this.name,
        nameForDB: String = name,
        imageLink: String = this.imageLink,
        fileLink: String = this.fileLink,
        category: String = this.category,
        price: Int = this.price,
        fileWeight: String = this.fileWeight,
        versions: String = this.versions
    ) = BoughtItemEntity(
        id,
        type,
        nameForDB,
        imageLink,
        fileLink,
        category,
        price,
        fileWeight,
        versions,
        buildingSize
    )

    /**
     * Reads the literal key "from downloaded", spaces included. A missing or zero value gives
     * false.
     */
    fun fromDownloadedCheck() = jsonObject.optInt("from downloaded") != 0
}
