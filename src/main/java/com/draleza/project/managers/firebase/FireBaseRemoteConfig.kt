/*
 * Sets up Firebase Remote Config and exposes boolean flags read from it. initialize() sets the
 * fetch interval and the bundled defaults, then starts one fetch-and-activate. Until fetched
 * values are activated, the getters return those defaults. Each getter reads Firebase.remoteConfig
 * on every call with no caching, so newly activated values show up on the next call.
 */
package com.draleza.project.managers.firebase

import android.content.Context
import android.util.Log

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.draleza.project.R
import com.draleza.project.util.LocationUtil

object FireBaseRemoteConfig {
    private const val CLOUDFLARE_MASTER = "master_cloudflare"
    private const val CLOUDFLARE_MODS = "mods_cloudflare"
    private const val CLOUDFLARE_ADDONS = "addons_cloudflare"
    private const val CLOUDFLARE_MAPS = "maps_cloudflare"
    private const val CLOUDFLARE_TEXTURES = "textures_cloudflare"
    private const val CLOUDFLARE_SEEDS = "seeds_cloudflare"
    private const val CLOUDFLARE_SERVERS = "servers_cloudflare"
    private const val CLOUDFLARE_SKINS = "skins_cloudflare"
    const val DISABLE_AD_REQUESTS = "disable_ad_requests"
    private const val SWITCH_TO_ADMOB_MASTER = "switch_to_admob_master"
    private const val SWITCH_TO_ADMOB_MAPS = "switch_to_admob_maps"
    private const val SWITCH_TO_ADMOB_TEXTURES = "switch_to_admob_textures"
    private const val YANDEX_OPEN_ADS = "yandex_open_ads"
    private const val IN_APPS_OFF = "inapps_off"
    private const val ADMOB_OPEN_ADS = "admob_open_ads"
    private const val SWITCH_TO_APPODEAL_MASTER = "switch_to_appodeal_master"
    private const val REVIEW_DIALOG_NATIVE = "review_dialog_native"
    const val MASTER_NOTIFICATION_NEW_CONTENT_V1 = "master_notification_new_content_v1"
    const val MASTER_NOTIFICATION_NEW_CONTENT_V2 = "master_notification_new_content_v2"
    const val MASTER_NOTIFICATION_REWARD_V1 = "master_notification_reward_v1"
    const val ADDONS_NOTIFICATION_REWARD_V1 = "addons_notification_reward_v1"
    const val MASTER_NOTIFICATION_REWARD_V2 = "master_notification_reward_v2"
    const val ADDONS_NOTIFICATION_REWARD_V2 = "addons_notification_reward_v2"
    const val SWITCH_TO_FIREBASE = "switch_to_firebase"

    fun initialize(){
        val config: FirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // With 3600 seconds, a fetch within an hour of the last successful one is served from
            // the cache, not the backend.
            minimumFetchIntervalInSeconds = 3600
        }
        config.setConfigSettingsAsync(configSettings)
        // The bundled XML defaults answer getBoolean before activation and for any key the backend
        // does not set.
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        config.fetchAndActivate()
                .addOnCompleteListener { task ->
                    onFetchComplete(task)
                }
    }

    private fun onFetchComplete(task: Task<Boolean>) {
        try {
            // task.result throws RuntimeExecutionException when the fetch failed. On success it is
            // true if new values were activated and false if the already active ones were kept.
            Log.d(TAG, "Config params updated: ${task.result}")
        } catch (exception: RuntimeExecutionException) {
            exception.printStackTrace()
        }
    }

    private val TAG = javaClass.simpleName

    /**
     * Returns false for a key that has neither a fetched value nor a default.
     */
    fun getBoolean(key:String): Boolean{
        return Firebase.remoteConfig.getBoolean(key)
    }

    fun isCloudFlare(): Boolean {
        val remoteConfig = Firebase.remoteConfig
        // Decided by the maps key alone; the other Cloudflare keys are not read.
        return remoteConfig.getBoolean(CLOUDFLARE_MAPS)
    }

    fun isAdMobMonetization(context: Context): Boolean{
        // If LocationUtil's country string equals "ru", the result is false and Remote Config is
        // not read; otherwise switch_to_admob_maps decides.
        val isCountryRU = LocationUtil.getNetworkCountry(context) == "ru"
        if (isCountryRU) {
            return false
        } else {
            val remoteConfig = Firebase.remoteConfig
            return remoteConfig.getBoolean(SWITCH_TO_ADMOB_MAPS)
        }
    }

    fun isInAppsOff(): Boolean {
        val remoteConfig = Firebase.remoteConfig
        return remoteConfig.getBoolean(IN_APPS_OFF)
    }
    val isInAppsOff @JvmName("inAppsOff") get() = isInAppsOff()

    fun isYandexAppOpenAd(): Boolean {
        val remoteConfig = Firebase.remoteConfig
        val yandexAppOpenAd = remoteConfig.getBoolean(YANDEX_OPEN_ADS)
        // The result equals the yandex_open_ads flag: when that flag is false, admob_open_ads is
        // read, but both of its branches return false.
        return if (yandexAppOpenAd) {
            true
        } else {
            val admobAppOpenAd = remoteConfig.getBoolean(ADMOB_OPEN_ADS)
            if (admobAppOpenAd) {
                false
            } else {
                false
            }
        }
    }
}
