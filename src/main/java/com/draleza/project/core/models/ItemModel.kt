/*
 * Holds one item both as a Room row in the "items" table and as a Gson-parsed JSON object, with
 * each column name matching its JSON key. Every constructor parameter has a default, so Gson or
 * Room can build an instance and then fill fields from the JSON keys or row columns. The list of
 * versions exists only on the JSON side.
 */
package com.draleza.project.core.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(
    tableName = "items"
)
data class ItemModel(
    @PrimaryKey(autoGenerate = true) var key: Int? = null,
    @ColumnInfo(name = "id") @SerializedName("id") var id: String = "",
    @ColumnInfo(name = "address") @SerializedName("address") var address: String = "",
    @ColumnInfo(name = "port") @SerializedName("port") var port: String = "",
    @ColumnInfo(name = "category") @SerializedName("category") var category: String = "",
    @ColumnInfo(name = "category-ru") @SerializedName("category-ru") var category_ru: String = "",
    @ColumnInfo(name = "category-pt") @SerializedName("category-pt") var category_pt: String = "",
    @ColumnInfo(name = "file_link") @SerializedName("file_link") var file_link: String = "",
    @ColumnInfo(name = "image_link") @SerializedName("image_link") var image_link: String = "",
    @ColumnInfo(name = "desc_link") @SerializedName("desc_link") var desc_link: String = "",
    @ColumnInfo(name = "user_name") @SerializedName("user_name") var user_name: String = "",
    @ColumnInfo(name = "name") @SerializedName("name") var name: String = "",
    @ColumnInfo(name = "name_ru") @SerializedName("name_ru") var name_ru: String = "",
    @ColumnInfo(name = "name_ja") @SerializedName("name_ja") var name_ja: String = "",
    @ColumnInfo(name = "name_ko") @SerializedName("name_ko") var name_ko: String = "",
    @ColumnInfo(name = "description") @SerializedName("description") var description: String = "",
    @ColumnInfo(name = "description_ru") @SerializedName("description_ru") var description_ru: String = "",
    @ColumnInfo(name = "description_pt") @SerializedName("description_pt") var description_pt: String = "",
    @ColumnInfo(name = "price") @SerializedName("price") var price: Int = 0,
    @ColumnInfo(name = "count") @SerializedName("count") var count: Int = 0,
    @ColumnInfo(name = "version") @SerializedName("version") var version: String = "",
) : Serializable {
    // Room skips this field, so it is set only when Gson fills it from the "versions" key. Reading
    // it on an object loaded from the database, or on JSON without that key, throws
    // UninitializedPropertyAccessException.
    @SerializedName("versions") @Ignore lateinit var versions: List<String>
}
