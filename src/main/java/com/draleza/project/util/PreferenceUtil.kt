/*
 * Wraps the shared preference manager's singleton with typed getters and setters, each pairing a
 * fixed key with a default that applies while the key is unset. Most methods read or write exactly
 * one key, but setup and setNoAds also update Config.WITHOUT_ADS, which setup derives from a
 * remote config flag and the stored no-ads value. Several key groups share a pattern: per-section
 * stats update times whose default the caller supplies, per-category "new" flags built from a
 * lowercased name, and last-viewed counts for the user's files. The properties at the end route
 * through the same functions, so both forms hit the same keys.
 */
package com.draleza.project.util

import android.content.Context
import com.draleza.project.Config
import com.draleza.project.managers.SharedPreferenceManager.Companion.getInstance
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import java.util.Locale

object PreferenceUtil {
    private const val NUMBER_OF_LAUNCHES = "NUMBER_OF_LAUNCHES"
    private const val FIRST_RUN_KEY = "FIRST_LAUNCH_KEY"

    // Util
    fun isChildDirectedTreatment(): Boolean {
        // Public read of the flag that setChildDirectedTreatment stores only for the US locale;
        // false until then.
        return isChildDirectedTreatmentPref()
    }

    fun setup() {
        // Either source alone turns ads off. The stored side falls back to the current
        // Config.WITHOUT_ADS when no_ads was never written (see isNoAds).
        Config.WITHOUT_ADS = FireBaseRemoteConfig.getBoolean("disable_ad_requests") || isNoAds()
    }

    fun unlockContentForAds() {
        // No method in this object sets unlock_content_for_ads back to false.
        getInstance().putBoolean("unlock_content_for_ads", true)
    }

    fun checkContentUnlock(): Boolean {
        return getInstance().getBoolean("unlock_content_for_ads", false)
    }

    fun getCountOpenPixelArt(): Int {
        // Both open counters read 0 until a value is stored.
        return getInstance().getInt("open_pixel_art", 0)
    }

    fun setCountOpenPixelArt(count: Int) {
        getInstance().putInt("open_pixel_art", count)
    }

    fun getCountOpenItems(): Int {
        return getInstance().getInt("open_items", 0)
    }

    fun setCountOpenItems(count: Int) {
        getInstance().putInt("open_items", count)
    }

    fun setUnderAgePref(b: Boolean) {
        getInstance().putBoolean("under_age_pref", b)
    }

    fun setMaxAdContentRatingPref(value: String) {
        getInstance().putString("max_ad_content_rating_pref", value)
    }

    fun setNonPersonAdsPref(value: String) {
        getInstance().putString("non_person_ads_pref", value)
    }

    fun getMaxAdContentRatingPref(): String {
        return getInstance().getString("max_ad_content_rating_pref", "")
    }

    fun getNonPersonAdsPref(): String {
        return getInstance().getString("non_person_ads_pref", "")
    }

    fun isUnderAgePref(): Boolean {
        return getInstance().getBoolean("under_age_pref", false)
    }

    fun setUserUnderAgeOfConsent(b: Boolean) {
        getInstance().putBoolean("under_age_of_consent_pref", b)
    }

    fun isUserUnderAgeOfConsentPref(): Boolean {
        return getInstance().getBoolean("under_age_of_consent_pref", false)
    }

    fun isUserUnderAgeOfConsent(): Boolean {
        // Gives the same result as isUserUnderAgeOfConsentPref, since both read
        // under_age_of_consent_pref with default false.
        return isUserUnderAgeOfConsentPref()
    }

    fun isRewardedItem(): Boolean {
        return getInstance().getBoolean("user_was_rewarded", false)
    }

    fun setRewardedItem(b: Boolean) {
        getInstance().putBoolean("user_was_rewarded", b)
    }

    fun getVendorConsents(): String {
        // Reads the IAB TCF vendor consent key and returns the string "0" when it is absent.
        return getInstance().getString("IABTCF_VendorConsents", "0")
    }

    fun getAge(): Int {
        // Defaults to 18 when no age has been stored.
        return getInstance().getInt("user_age", 18)
    }

    fun setAge(value: Int) {
        getInstance().putInt("user_age", value)
    }

    // GDPR
    fun setLastTimeGDPRRequest(value: String) {
        getInstance().putString("lastRequest", value)
    }

    fun getLastTimeGDPRRequest(): String {
        // The time is kept as a string and reads "0" when no request time has been saved.
        return getInstance().getString("lastRequest", "0")
    }

    private fun isNoAds(): Boolean {
        // The default is the current Config.WITHOUT_ADS, so until setNoAds has run this just
        // echoes that field.
        return getInstance().getBoolean("no_ads", Config.WITHOUT_ADS)
    }

    fun isPremium(): Boolean {
        return getInstance().getBoolean("premium", false)
    }

    private fun isChildDirectedTreatmentPref(): Boolean {
        return getInstance().getBoolean("child_directed_treatment_pref", false)
    }

    fun setChildDirectedTreatment(context: Context, bool: Boolean) {
        val currentLocale = AppUtil.getCurrentLocale(context)
        // Writes only when the context's locale equals Locale.US exactly (English, United States).
        // A device set to es-US or en-GB leaves the stored flag unchanged.
        if (currentLocale == Locale.US) {
            setChildDirectedTreatmentPref(bool)
        }
    }

    private fun setChildDirectedTreatmentPref(b: Boolean) {
        getInstance().putBoolean("child_directed_treatment_pref", b)
    }

    fun setNoAds(b: Boolean) {
        // Updates the in-memory flag as well as the stored one, so the change takes effect without
        // calling setup again.
        Config.WITHOUT_ADS = b
        getInstance().putBoolean("no_ads", b)
    }

    fun setPremium(b: Boolean) {
        getInstance().putBoolean("premium", b)
    }

    fun setRdpKey() {
        // gad_rdp is the key the Google Mobile Ads SDK checks for restricted data processing. The
        // value is fixed at 1, and no method here removes it.
        getInstance().putInt("gad_rdp", 1)
    }

    fun getLaunchesNumber(): Int {
        // Returns -1 until setLaunchesNumber has stored a value, so a count that was never set is
        // distinct from a stored 0.
        return getInstance().getInt(NUMBER_OF_LAUNCHES, -1)
    }

    fun setLaunchesNumber(count: Int) {
        getInstance().putInt(NUMBER_OF_LAUNCHES, count)
    }

    fun setTimeMapsStatsUpdate(time: Long) {
        // Each content section keeps its own last-update time under its own key. The matching
        // getter returns the caller's default, for example 0L, until the first set.
        getInstance().putLong("time_update_maps_stats", time)
    }

    fun getLastTimeMapsStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_maps_stats", defValue)
    }

    fun setTimePacksStatsUpdate(time: Long) {
        getInstance().putLong("time_update_packs_stats", time)
    }

    fun getLastTimePacksStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_packs_stats", defValue)
    }

    fun setTimeServersStatsUpdate(time: Long) {
        getInstance().putLong("time_update_servers_stats", time)
    }

    fun getLastTimeServersStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_servers_stats", defValue)
    }

    fun setTimeBuildingsStatsUpdate(time: Long) {
        getInstance().putLong("time_update_buildings_stats", time)
    }

    fun getLastTimeBuildingsStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_buildings_stats", defValue)
    }

    fun setTimeModsStatsUpdate(time: Long) {
        getInstance().putLong("time_update_mods_stats", time)
    }

    fun getLastTimeModsStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_mods_stats", defValue)
    }

    fun setTimeSkinsStatsUpdate(time: Long) {
        getInstance().putLong("time_update_skins_stats", time)
    }

    fun getLastTimeSkinsStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_skins_stats", defValue)
    }

    fun setTimeTexturesStatsUpdate(time: Long) {
        getInstance().putLong("time_update_textures_stats", time)
    }

    fun getLastTimeTexturesStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_textures_stats", defValue)
    }

    fun setTimeSeedsStatsUpdate(time: Long) {
        getInstance().putLong("time_update_seeds_stats", time)
    }

    fun getLastTimeSeedsStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_seeds_stats", defValue)
    }

    fun setTimeAddonsStatsUpdate(time: Long) {
        getInstance().putLong("time_update_addons_stats", time)
    }

    fun getLastTimeAddonsStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_addons_stats", defValue)
    }

    fun setTimeBundlesStatsUpdate(time: Long) {
        getInstance().putLong("time_update_bundles_stats", time)
    }

    fun getLastTimeBundlesStatsUpdate(defValue: Long): Long {
        return getInstance().getLong("time_update_bundles_stats", defValue)
    }

    fun getNewCategoryUpdated(): Boolean {
        // Defaults to true, so the state counts as updated until it is set to false.
        return getInstance().getBoolean("new_category_updated", true)
    }

    fun setNewCategoryUpdated(value: Boolean) {
        getInstance().putBoolean("new_category_updated", value)
    }

    fun getLastViewedUnlockedMyFiles(): Int {
        return getInstance().getInt("last_viewed_unlocked_my_files", 0)
    }

    fun setLastViewedUnlockedMyFiles(count: Int) {
        getInstance().putInt("last_viewed_unlocked_my_files", count)
    }

    fun getLastViewedImportedMyFiles(): Int {
        return getInstance().getInt("last_viewed_imported_my_files", 0)
    }

    fun setLastViewedImportedMyFiles(count: Int) {
        getInstance().putInt("last_viewed_imported_my_files", count)
    }

    fun getLastViewedLikedMyFiles(): Int {
        return getInstance().getInt("last_viewed_liked_my_files", 0)
    }

    fun setLastViewedLikedMyFiles(count: Int) {
        getInstance().putInt("last_viewed_liked_my_files", count)
    }

    fun getWorldFolderUri(): String {
        return getInstance().getString("FOLDER_URI", "")
    }

    fun setWorldFolderUri(value: String) {
        getInstance().putString("FOLDER_URI", value)
    }

    fun setNotRequestWorldFolderPermission(value: Boolean) {
        getInstance().putBoolean("not_request_world_folder", value)
    }

    fun notRequestWorldFolderPermission(): Boolean {
        return getInstance().getBoolean("not_request_world_folder", false)
    }

    fun setBuilderWarningDialog(value: Boolean) {
        getInstance().putBoolean("show_builder_warning", value)
    }

    fun showBuilderWarningDialog(): Boolean {
        return getInstance().getBoolean("show_builder_warning", true)
    }

    fun setBuilderRecoveryWarningDialog(value: Boolean) {
        getInstance().putBoolean("show_builder_recovery_warning", value)
    }

    fun showBuilderRecoveryWarningDialog(): Boolean {
        return getInstance().getBoolean("show_builder_recovery_warning", true)
    }

    fun getRequestReview(): Boolean {
        return getInstance().getBoolean("review_permission", true)
    }

    fun setReviewPermission(b: Boolean) {
        getInstance().putBoolean("review_permission", b)
    }

    fun isUserOver16(): Boolean {
        return getInstance().getBoolean("user_over_16", false)
    }

    fun setUserOver16(value: Boolean) {
        getInstance().putBoolean("user_over_16", value)
    }

    fun getNewSubCategoryUpdated(category: String): Boolean {
        // The key is built from the category lowercased with Locale.ROOT. This way "Maps" and
        // "MAPS" share new_category_maps, and the result does not shift with the device locale. A
        // category named "updated" maps onto the same key that getNewCategoryUpdated uses.
        return getInstance().getBoolean("new_category_" + category.lowercase(Locale.ROOT), true)
    }

    fun setNewSubCategoryUpdated(category: String, value: Boolean) {
        getInstance().putBoolean("new_category_" + category.lowercase(Locale.ROOT), value)
    }

    fun setFilesDownloaded(count: Int) {
        // This key is separate from number_downloaded_files, so the two download counters are
        // stored independently.
        getInstance().putInt("files_downloaded", count)
    }

    fun getFilesDownloaded(): Int {
        return getInstance().getInt("files_downloaded", 0)
    }

    fun setMainCategoryHidden(value: Boolean) {
        getInstance().putBoolean("main_category_hidden", value)
    }

    fun getMainCategoryHidden(): Boolean {
        return getInstance().getBoolean("main_category_hidden", false)
    }

    fun setOtherCategoryHidden(value: Boolean) {
        getInstance().putBoolean("other_category_hidden", value)
    }

    fun getOtherCategoryHidden(): Boolean {
        return getInstance().getBoolean("other_category_hidden", false)
    }

    fun setNumberDownloadedFiles(count: Int) {
        getInstance().putInt("number_downloaded_files", count)
    }

    fun getNumberDownloadedFiles(): Int {
        return getInstance().getInt("number_downloaded_files", 0)
    }

    fun setThemeMode(mode: String) {
        getInstance().putString("theme_key", mode)
    }

    fun getThemeMode(): String {
        // Defaults to "system_theme" when no mode has been chosen.
        return getInstance().getString("theme_key", "system_theme")
    }

    // Property forms of the functions above, as their callers write them.
    val isPremium: Boolean @JvmName("premium") get() = isPremium()
    var countOpenItems: Int @JvmName("countOpenItems") get() = getCountOpenItems(); @JvmName("countOpenItems") set(v) = setCountOpenItems(v)
    var filesDownloaded: Int @JvmName("filesDownloaded") get() = getFilesDownloaded(); @JvmName("filesDownloaded") set(v) = setFilesDownloaded(v)
    var mainCategoryHidden: Boolean @JvmName("mainCategoryHidden") get() = getMainCategoryHidden(); @JvmName("mainCategoryHidden") set(v) = setMainCategoryHidden(v)
    var otherCategoryHidden: Boolean @JvmName("otherCategoryHidden") get() = getOtherCategoryHidden(); @JvmName("otherCategoryHidden") set(v) = setOtherCategoryHidden(v)
    /**
     * The JVM names here are shortened, so Java callers use lastViewedUnlocked and the like, while
     * Kotlin callers use the property names.
     */
    var lastViewedUnlockedMyFiles: Int @JvmName("lastViewedUnlocked") get() = getLastViewedUnlockedMyFiles(); @JvmName("lastViewedUnlocked") set(v) = setLastViewedUnlockedMyFiles(v)
    var lastViewedImportedMyFiles: Int @JvmName("lastViewedImported") get() = getLastViewedImportedMyFiles(); @JvmName("lastViewedImported") set(v) = setLastViewedImportedMyFiles(v)
    var lastViewedLikedMyFiles: Int @JvmName("lastViewedLiked") get() = getLastViewedLikedMyFiles(); @JvmName("lastViewedLiked") set(v) = setLastViewedLikedMyFiles(v)
    var themeMode: String @JvmName("themeMode") get() = getThemeMode(); @JvmName("themeMode") set(v) = setThemeMode(v)
}
