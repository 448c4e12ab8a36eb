/*
 * Collects shared string key constants for content items and maps a content type plus a tab index
 * to its sub-category title. Index 0 is always the "top …" title of that type. The other indexes
 * differ per type, and any unknown type or out-of-range index yields an empty string.
 */
package com.draleza.project.providers

object ContentProvider {

    const val CATEGORY_KEY = "ctg"
    /**
     * Shares the value "id" with CategoryProvider.ID_KEY.
     */
    const val TYPE_KEY = "id"
    const val PRICE_KEY = "price"
    const val IMAGE_LINK_KEY = "img"
    const val NAME_TEXT_KEY = "name"
    const val VERSION_KEY = "vers"
    const val BEST_KEY = "best"
    const val FILE_LINK_KEY = "file"
    const val FROM_DOWNLOADED = "from downloaded"
    const val LIKES_KEY = "likes"
    const val DATE_KEY = "date"
    const val DOWNLOADS_KEY = "downloads"
    const val ITEM_ID_KEY = "ii"
    const val MIN_VERSION_KEY = "version"

    const val WEIGHT_KEY = "wt"
    const val QUANTITY_KEY = "quantity"
    const val BUILDING_SIZE = "size"

    /**
     * For example, getCategory("textures", 2) returns "32x32", while getCategory("mods", 7) and
     * getCategory("skins", 0) both return "". Titles such as "creation" or "adventure" repeat
     * across types, so a title is unique only together with its type.
     */
    fun getCategory(type: String, id: Int): String{
        return when(type){
            "mods" -> when(id){
                0 -> "top mods"
                1 -> "animals"
                2 -> "creation"
                3 -> "other"
                4 -> "populars"
                5 -> "vehicles"
                6 -> "weapons"
                else -> ""
            }
            "maps" -> when(id){
                0 -> "top maps"
                1 -> "adventure"
                2 -> "creation"
                3 -> "mini games"
                4 -> "parkour"
                5 -> "survival"
                else -> ""
            }
            "addons" -> when(id){
                // Addons have only the top tab; every other index gives "".
                0 -> "top addons"
                else -> ""
            }
            "servers" -> when(id){
                0 -> "top servers"
                1 -> "adventure"
                2 -> "mini games"
                3 -> "other"
                4 -> "parkour"
                5 -> "pvp"
                6 -> "survival"
                else -> ""
            }
            "packs" -> when(id){
                0 -> "top packs"
                1 -> "animals"
                2 -> "boys"
                3 -> "films"
                4 -> "games"
                5 -> "girls"
                6 -> "other"
                else -> ""
            }
            "textures" -> when(id){
                0 -> "top textures"
                // Texture tabs after the top tab are named by resolution, and index 5 is
                // "shaders".
                1 -> "16x16"
                2 -> "32x32"
                3 -> "64x64"
                4 -> "128x128"
                5 -> "shaders"
                else -> ""
            }
            "buildings" -> when(id){
                0 -> "top buildings"
                1 -> "boats"
                2 -> "castles"
                3 -> "houses"
                4 -> "other"
                5 -> "towers"
                else -> ""
            }
            "seeds" -> when(id){
                0 -> "top seeds"
                1 -> "mountains"
                2 -> "other"
                3 -> "seaside"
                4 -> "treasures"
                5 -> "villages"
                else -> ""
            }
            else -> ""
        }
    }
}
