/*
 * Holds shared string keys, module names and storage locations used across the app. Most storage
 * entries come in pairs for the same file: a percent-encoded name ending in ?alt=media, and a
 * slash-separated path. Some are fixed, others are built from the mutable DEFAULT_URL_PREFIX and
 * DEFAULT_PATH_PREFIX, and moduleHasCategories decides which module strings have categories.
 */
package com.draleza.project.constants

/**
 * Global app constants.
 */
object AppConstants {
    const val MENU_SECTION = "Menu"
    const val TOOLS_SECTION = "Tools"
    /**
     * Both this and SKIN_LINK_NOT_FOUND use "-1", so the value alone cannot tell the two sentinels
     * apart.
     */
    const val SEARCH_QUERY_ALL = "-1"
    const val MODULE_KEY = "MODULE_KEY"
    const val THEME_MODE_KEY = "theme_key"
    const val DARK_MODE = "dark_theme"
    const val LIGHT_MODE = "light_theme"
    const val SYSTEM_MODE = "system_theme"
    const val SKIN_LINK_NOT_FOUND = "-1"
    const val FLAT_WORLD = "AZVNZt4qAAA=.zip"
    const val INFINITE_WORLD = "sJJNZkDZAAA=.zip"
    const val STAT_NAME_KEY = "f0_"
    const val STAT_DOWNLOADES_KEY = "f1_"
    const val STAT_LIKES_KEY = "f2_"
    const val BASE_URL = "https://firebasestorage.googleapis.com/v0/b/example-bucket/o/"
    /**
     * These prefixes are var, so they can be reassigned at runtime; %2F is the percent-encoded
     * slash, so DEFAULT_URL_PREFIX names the same folder as DEFAULT_PATH_PREFIX, without the
     * leading slash.
     */
    var DEFAULT_URL_PREFIX = "master%2Fdata%2F"
    var DEFAULT_PATH_PREFIX = "/master/data/"

    var DEFAULT_PATH_B2 = "master/files/"

    const val MASTER_MODULE = "Master"
    private const val MAPS_MODULE = "Maps"
    private const val ADDONS_MODULE = "Addons"
    private const val SKINS_MODULE = "Skins"
    private const val TEXTURES_MODULE = "Textures"
    const val MODS_MODULE = "Mods"
    const val SEEDS_MODULE = "Seeds"
    const val PACKS_MODULE = "Packs"
    const val SERVERS_MODULE = "Servers"
    const val CRAFT_GUIDE_MODULE = "Craft Guide"
    const val SKIN_STEALER_MODULE = "Skin Stealer"
    private const val BUILDER_MODULE = "Buildings"

    const val ROOT_PATH = "gs://example-bucket"

    const val MAPS_ID = "Maps"

    const val ADDONS_ID = "Addons"

    const val SKINS_ID = "Skins"

    const val TEXTURES_ID = "Textures"

    /**
     * These four are getters, recomputed on every read, so they follow any change to the prefixes;
     * for example, after DEFAULT_PATH_PREFIX becomes "/x/", MASTER_PATH reads "/x/masternew.json".
     */
    val MASTER_PATH: String get() = "${DEFAULT_PATH_PREFIX}masternew.json"
    val BEST_PATH: String get() = "${DEFAULT_PATH_PREFIX}best.json"
    val MASTER_URL: String get() = "${DEFAULT_URL_PREFIX}masternew.json?alt=media"
    val BEST_URL: String get() = "${DEFAULT_URL_PREFIX}best.json?alt=media"

    /**
     * Each craft guide file has a URL form with encoded slashes and a path form with a leading
     * slash; the two must name the same file.
     */
    const val CRAFT_GUIDE_URL = "craftguide%2Ffile%2Fcraftguide.json?alt=media"
    const val CRAFT_GUIDE_PATH = "/craftguide/file/craftguide.json"
    const val MOBS_CRAFT_GUIDE_URL = "craftguide%2Ffile%2Fmobs.json?alt=media"
    const val MOBS_CRAFT_GUIDE_PATH = "/craftguide/file/mobs.json"
    const val ITEMS_CRAFT_GUIDE_URL = "craftguide%2Ffile%2Fitems.json?alt=media"
    const val ITEMS_CRAFT_GUIDE_PATH = "/craftguide/file/items.json"
    const val ACHIEVEMENTS_CRAFT_GUIDE_URL =
        "craftguide%2Ffile%2Fachievements.json?alt=media"
    const val ACHIEVEMENTS_CRAFT_GUIDE_PATH =
        "/craftguide/file/achievements.json"
    const val BIOMES_CRAFT_GUIDE_URL = "craftguide%2Ffile%2Fbiomes.json?alt=media"
    const val BIOMES_CRAFT_GUIDE_PATH = "/craftguide/file/biomes.json"
    const val CRAFTING_CRAFT_GUIDE_URL = "craftguide%2Ffile%2Fcrafting.json?alt=media"
    const val CRAFTING_CRAFT_GUIDE_PATH = "/craftguide/file/crafting.json"
    const val SMELTING_CRAFT_GUIDE_URL = "craftguide%2Ffile%2Fsmelting.json?alt=media"
    const val SMELTING_CRAFT_GUIDE_PATH = "/craftguide/file/smelting.json"

    /**
     * Unlike the prefix-based entries, buildings and offers hardcode the master/data folder, so
     * reassigning the prefixes does not move them.
     */
    const val BUILDINGS_URL = "master%2Fdata%2Fbuildings.json?alt=media"
    const val BUILDINGS_PATH = "/master/data/buildings.json"

    const val OFFERS_URL = "master%2Fdata%2Foffers.json?alt=media"
    const val OFFERS_MASTER_PATH = "/master/data/offers.json"


    var JSON_OBJECT_KEY = "JSON_OBJECT_KEY"

    /**
     * These are plain vars set once when the object initializes, so reassigning DEFAULT_URL_PREFIX
     * afterwards leaves MAPS_URL and the rest unchanged unless they are reassigned too.
     */
    var MAPS_URL = "${DEFAULT_URL_PREFIX}maps.json?alt=media"
    var MAPS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}maps.json"

    var ADDONS_URL = "${DEFAULT_URL_PREFIX}addons.json?alt=media"
    var ADDONS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}addons.json"

    var SERVERS_URL = "${DEFAULT_URL_PREFIX}servers.json?alt=media"
    var SERVERS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}servers.json"

    var SKINS_URL = "${DEFAULT_URL_PREFIX}skinsmcpack.json?alt=media"
    var SKINS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}skinsmcpack.json"

    var TEXTURES_URL = "${DEFAULT_URL_PREFIX}textures.json?alt=media"
    var TEXTURES_MASTER_PATH = "${DEFAULT_PATH_PREFIX}textures.json"

    var MODS_URL = "${DEFAULT_URL_PREFIX}mods.json?alt=media"
    var MODS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}mods.json"

    var SEEDS_URL = "${DEFAULT_URL_PREFIX}seeds.json?alt=media"
    var SEEDS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}seeds.json"

    var PACKS_URL = "${DEFAULT_URL_PREFIX}packs.json?alt=media"
    var PACKS_MASTER_PATH = "${DEFAULT_PATH_PREFIX}packs.json"

    /**
     * Matches the exact, case-sensitive string: for example "Maps" or "Buildings" returns true,
     * while "Mods" or "maps" returns false.
     */
    fun moduleHasCategories(module: String): Boolean {
        return when (module) {
            ADDONS_ID -> true
            MAPS_ID -> true
            TEXTURES_ID -> true
            SKINS_ID -> true
            BUILDER_MODULE -> true
            SERVERS_MODULE -> true
            "dCategory" -> true
            else -> false
        }
    }
}
