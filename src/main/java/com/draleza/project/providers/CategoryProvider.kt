/*
 * Holds the fixed category descriptors (id, title, drawable, JSON file name) and builds the
 * ordered lists for the main and secondary menus. The main list depends on the premium preference
 * and on remote config. The secondary list depends on the build flag Config.WITHOUT_ADS.
 * getCategoryById turns a stored id back into a descriptor, and getJsonFilePathByType builds
 * content file paths. Each list call returns a new ArrayList, while the descriptors themselves are
 * shared.
 */
package com.draleza.project.providers

import com.draleza.project.Config
import com.draleza.project.R
import com.draleza.project.constants.AppConstants
import com.draleza.project.data.BestItemData
import com.draleza.project.data.CategoryItemData
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import com.draleza.project.util.PreferenceUtil

object CategoryProvider {

    const val ID_KEY = "id"

    val mods = CategoryItemData("mods", "Mods", R.drawable.mods, "mods.json")
    val addons = CategoryItemData("addons", "Addons", R.drawable.mods, "addons.json")
    val maps = CategoryItemData("maps", "Maps", R.drawable.maps, "maps.json")
    val skins = CategoryItemData("skins", "Skins", R.drawable.skins, "skins.json")
    /**
     * building and bundles are private, so other code reaches them only through getCategoryById or
     * the generated lists.
     */
    private val building = CategoryItemData("buildings", "Buildings", R.drawable.builder, "skins.json")
    private val bundles = CategoryItemData("bundles", "Bundles", R.drawable.bundles, "skins.json")
    val textures = CategoryItemData("textures", "Textures", R.drawable.textures, "skins.json")
    val servers = CategoryItemData("servers", "Servers", R.drawable.servers, "skins.json")
    val seeds = CategoryItemData("seeds", "Seeds", R.drawable.seeds, "skins.json")
    val craft = CategoryItemData("craft", "Craft Guide", R.drawable.craft_guide, "skins.json")
    val packs = CategoryItemData("packs", "Packs", R.drawable.packs, "skins.json")
    val stealer = CategoryItemData("skin stealer", "Skin Stealer", R.drawable.stealer, "skins.json")
    val pixelArt = CategoryItemData("pixel art", "Pixel Art", R.drawable.pixel_art, "pixel_art.json")
    val newContent = CategoryItemData("new", "New", R.drawable.new_content, "new.json")
    val getCoins = CategoryItemData("reward_video", "Get coins", R.drawable.watch_ad, "skins.json")
    val disableAds = CategoryItemData("no_ads", "Disable ads", R.drawable.v3_no_ads, "skins.json")
    /**
     * Its id is the purchase constant from PurchaseProvider rather than a literal, which ties this
     * menu entry to that purchase.
     */
    val premiumAds = CategoryItemData(PurchaseProvider.PURCHASE_PREMIUM, "Premium", R.drawable.ic_premium_category, "skins.json")

    /**
     * The premium check runs on every call, so a change in premium status shows up the next time
     * the list is requested.
     */
    fun getMainItemDataCategory() = if (PreferenceUtil.isPremium()) createMainPremiumList() else createMainDefaultList()

    fun getOtherItemDataCategory() = createOtherDefaultList()

    fun getCategoryById(id: String): CategoryItemData {
        // The match is exact and case-sensitive. Any other id, such as "pixel art",
        // "reward_video", "no_ads", the premium id or "Mods", falls back to mods.
        return when(id){
            "mods" -> mods
            "new" -> newContent
            "addons" -> addons
            "maps" -> maps
            "craft" -> craft
            "servers" -> servers
            "packs" -> packs
            "seeds" -> seeds
            "textures" -> textures
            "skin stealer" -> stealer
            "bundles" -> bundles
            "skins" -> skins
            "buildings" -> building
            else -> mods
        }
    }

    /**
     * Builds a new list on each call, in a fixed order of eight entries. It uses BestItemData
     * rather than the shared CategoryItemData objects above.
     */
    fun getItemDataCategoryBest(): List<BestItemData>{
        val list = ArrayList<BestItemData>()
        val mods = BestItemData("mods", "Mods")
        val maps = BestItemData("maps", "Maps")
        val skins = BestItemData("skins", "Skins")
        val buildings = BestItemData("buildings", "Buildings")
        val textures = BestItemData("textures", "Textures")
        val packs = BestItemData("packs", "Packs")
        val seeds = BestItemData("seeds", "Seeds")
        val servers = BestItemData("servers", "Servers")

        list.add(mods)
        list.add(maps)
        list.add(skins)
        list.add(buildings)
        list.add(textures)
        list.add(packs)
        list.add(seeds)
        list.add(servers)

        return list
    }

    private fun createOtherDefaultList(): List<CategoryItemData>{
        val list = ArrayList<CategoryItemData>()
        list.add(craft)
        list.add(stealer)
        list.add(pixelArt)
        list.add(packs)
        list.add(bundles)
        list.add(servers)
        // disableAds is appended last and only when the build is not ad-free.
        if (!Config.WITHOUT_ADS) {list.add(disableAds)}

        return list
    }

    /**
     * Premium users get premiumAds first and nine fixed entries, with no remote-config conditions.
     */
    private fun createMainPremiumList(): List<CategoryItemData>{
        val list = ArrayList<CategoryItemData>()

        list.add(premiumAds)
        list.add(newContent)
        list.add(mods)
        list.add(maps)
        list.add(getCoins)
        list.add(skins)
        list.add(building)
        list.add(textures)
        list.add(seeds)

        return list
    }

    private fun createMainDefaultList(): List<CategoryItemData>{
        val list = ArrayList<CategoryItemData>()

        list.add(newContent)
        list.add(mods)
        list.add(maps)
        list.add(skins)
        // The position of getCoins depends on the in-apps flag. With in-apps off, the list runs
        // new, mods, maps, skins, getCoins, buildings, textures, seeds. With in-apps on,
        // premiumAds takes the slot after skins and getCoins moves after textures, giving nine
        // entries instead of eight.
        if (FireBaseRemoteConfig.isInAppsOff()) list.add(getCoins)
        if (!FireBaseRemoteConfig.isInAppsOff()) list.add(premiumAds)
        list.add(building)
        list.add(textures)
        if (!FireBaseRemoteConfig.isInAppsOff()) list.add(getCoins)
        list.add(seeds)

        return list
    }

    /**
     * The type is lowercased for the file name, so "Mods" yields DEFAULT_PATH_B2 + "mods.json".
     * "offers" and "best" are listed explicitly.
     */
    fun getJsonFilePathByType(type: String): String{
        return when(type){
            "offers" -> AppConstants.DEFAULT_PATH_B2 + "offers.json"
            "best" -> AppConstants.DEFAULT_PATH_B2 + "best.json"
            else -> AppConstants.DEFAULT_PATH_B2 + "${type.lowercase()}.json"
        }
    }
}
