package com.draleza.project

object Config {
    const val CURRENT_MODULE = "maps"
    const val APPODEAL_APP_KEY = "YOUR_APPODEAL_APP_KEY"
    /**
     * Mutable at runtime, unlike the const values below.
     */
    var ENABLE_DISABLED_ADS = false

    var WITHOUT_ADS = false

    const val YANDEX_APP_OPEN_ADS = "YOUR_YANDEX_APP_OPEN_AD_UNIT_ID"

    const val BANNER_ID = "YOUR_BANNER_AD_UNIT_ID"
    const val INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    const val REWARD_ID = "YOUR_REWARDED_AD_UNIT_ID"
    const val NATIVE_ID = "YOUR_NATIVE_AD_UNIT_ID"
    const val APP_OPEN_ADS = "YOUR_APP_OPEN_AD_UNIT_ID"
    const val REWARDED_INTERSTITIAL = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"

    var MINECRAFT_INSTALLED = false
    const val COINS = 0

    /**
     * Const values are inlined where used, so changing them needs a rebuild.
     */
    const val IS_TEST_ADS = false
    const val GDPR_DEBUG = false
    const val IS_TEST_FOLDER = false

    /**
     * Base URL of the content CDN (files at <base><bucket path>). A run or a test points it elsewhere
     * with -Dstorage.cdnUrl=...; the B2 API address is read by the B2 client from -Dstorage.apiUrl=...
     */
    val STORAGE_CDN_URL: String
        get() = System.getProperty("storage.cdnUrl", "https://YOUR_CDN_HOST/")

}
