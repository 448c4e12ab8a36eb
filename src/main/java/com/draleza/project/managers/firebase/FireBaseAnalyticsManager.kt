/*
 * Holds the event names the app reports to Firebase Analytics, plus overloads of sendEvent that
 * log them. A caller picks a constant and passes it, with a Context, to the overload that matches
 * the parameters it wants to attach: none, one String, one Int, one Boolean, or any set built with
 * the ktx ParametersBuilder DSL. Each overload looks up the FirebaseAnalytics instance for the
 * given context at call time and logs at once. The object keeps no state between calls.
 */
package com.draleza.project.managers.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

object FireBaseAnalyticsManager {

    //FireBase event names
    const val CLICK_NO_THANKS_BUTTON = "click_no_thanks_button"
    /**
     * The dashboard shows the string value, not the constant name. Every overload takes plain
     * Strings, so these constants can be passed as the event argument or as a paramKey or String
     * paramValue.
     */
    const val MESSAGE = "message"
    const val PROBLEM = "problem"
    const val CLICK_DELETE_BUTTON = "click_delete_button"
    const val CLICK_IMPORT_BUTTON = "click_import_button"
    const val CLICK_WATCH_AD_TO_UNLOCK_BUTTON = "click_watch_ad_to_unlock_button"
    const val CLICK_SURE_BUTTON = "click_sure_button"
    const val CLICK_SHARE_APP_BUTTON = "click_share_app_button"
    const val CLICK_LIKE_BUTTON = "click_like_button"
    /**
     * Reported as click_purchase_button, so dashboard queries must use that value rather than the
     * constant's name.
     */
    const val CLICK_PURCHASE_REAL_PRODUCT_BUTTON = "click_purchase_button"
    const val CLICK_UNLOCK_FOR_COINS_BUTTON = "click_unlock_for_coins_button"
    const val OPEN_INSTRUCTIONS_ACTIVITY = "open_instructions_activity"
    const val OPEN_ABOUT_ACTIVITY = "open_about_activity"
    const val OPEN_RATING_DIALOG = "open_rating_dialog"
    /**
     * Logged under the short name rating, unlike the open_ names of the neighbouring dialog
     * events.
     */
    const val RATE_REVIEW_DIALOG = "rating"
    const val OPEN_MAIN_ACTIVITY = "open_main_activity"
    const val OPEN_LICENSE_ACTIVITY = "open_license_activity"
    const val OPEN_LOADING_ACTIVITY = "open_loading_activity"
    const val OPEN_CATEGORY_ACTIVITY = "open_category_activity"
    const val OPEN_ITEM_ACTIVITY = "open_item_activity"
    const val OPEN_SIMILAR_ITEM_ACTIVITY = "open_similar_item_activity"
    const val OPEN_SKIN_ACTIVITY = "open_skin_activity"
    const val OPEN_STEALER_ACTIVITY = "open_stealer_activity"
    const val OPEN_CRAFT_GUIDE_ACTIVITY = "open_craft_guide_activity"
    const val OPEN_SEARCH_ACTIVITY = "open_search_activity"
    const val OPEN_BUY_MORE_DIALOG = "open_buy_more_dialog"
    const val OPEN_VERSION_SORT_DIALOG = "open_version_sort_dialog"
    const val OPEN_DATE_PICKER_DIALOG = "open_date_picker_dialog"
    const val OPEN_REPORT_PROBLEM_DIALOG = "open_report_problem_dialog"
    const val OPEN_NO_CONNECTION_DIALOG = "open_no_connection_dialog"
    const val OPEN_SETTINGS_FRAGMENT = "open_settings_fragment"
    const val OPEN_HOME_FRAGMENT = "open_home_fragment"
    const val OPEN_STORE_FRAGMENT = "open_store_fragment"
    const val OPEN_DOWNLOADED_FRAGMENT = "open_downloaded_fragment"
    const val NATIVE_AD_SHOWN = "native_ad_shown"
    const val BANNER_AD_SHOWN = "banner_ad_shown"
    const val INTERSTITIAL_AD_SHOWN = "interstitial_ad_shown"
    const val REWARDED_INTERSTITIAL_AD_SHOWN = "rewarded_interstitial_ad_shown"
    const val ADMOB_APP_OPEN_AD_SHOWN = "admob_app_open_ad_shown"
    const val YANDEX_APP_OPEN_AD_SHOWN = "yandex_app_open_ad_shown"
    const val PROBLEM_TYPE = "problem_type"
    const val PROBLEM_WITH_CONTENT = "problem_with_content"
    const val PROBLEM_WITH_APP = "problem_with_app"
    const val MINECRAFT_VERSION = "minecraft_version"
    const val DOWNLOADED_CONTENT = "downloaded_content"
    const val DOWNLOADED_PAID_CONTENT = "downloaded_paid_content"

    //Rewarded ad events
    const val AD_REWARD_SHOWN_SHOP_SCREEN = "reward_ad_shop_screen_shown"
    /**
     * Several values in this group order their words differently from their constants (reward_ad_
     * versus AD_REWARD_), so search by value when matching dashboard events to code.
     */
    const val AD_REWARD_SHOWN_HOME_SCREEN = "reward_ad_home_screen_shown"
    const val AD_REWARD_SHOWN_ITEM_SCREEN = "ad_reward_shown_item_screen"
    const val CLICK_GET_IT_NOW_ITEM_SCREEN = "click_get_it_now_item_screen_button"
    const val CLICK_GET_IT_NOW_HOME_SCREEN = "click_get_it_now_home_screen_button"
    /**
     * These strings differ from CLICK_REWARD_NOTIF_GET_COIN_BUTTON and
     * CLICK_REWARD_NOTIF_CANCEL_BUTTON below, so the two pairs are counted as separate events even
     * though their names look alike.
     */
    const val CLICK_NOTIFICATION_REWARD_GET_COINS_BUTTON = "click_notification_reward_get_coins_btn"
    const val CLICK_NOTIFICATION_REWARD_CANCEL_BUTTON = "click_notification_reward_cancel_btn"
    const val CLICK_REWARD_NOTIF_GET_COIN_BUTTON = "click_reward_notif_get_coins_button"
    const val CLICK_REWARD_NOTIF_CANCEL_BUTTON = "click_reward_notif_cancel_button"
    const val OPEN_REWARD_NOTIF_DIALOG = "open_reward_notif_dialog"
    const val REWARD_AD_NOTIF_SHOWN = "reward_ad_notif_shown"
    const val REWARD_AD_NOTIF_EXIT_NO_REWARD = "reward_ad_notif_exit_no_reward"
    const val CLICK_GET_IT_NOW_SHOP_SCREEN = "click_get_it_now_shop_screen_button"
    const val CLICK_AD_REWARD_SHOP_SCREEN = "click_reward_shop_screen_button"
    const val REWARD_AD_SHOP_SCREEN_EXIT_NO_REWARD = "reward_ad_shop_screen_exit_no_reward"
    const val CLICK_DISABLE_ADS_SHOP_SCREEN = "click_disable_ads_shop_screen_button"
    /**
     * Has the same value as CLICK_GET_IT_NOW_HOME_SCREEN, so clicks logged through either constant
     * land in one event and cannot be told apart.
     */
    const val CLICK_GET_IT_NOW_BUTTON_HOME_SCREEN = "click_get_it_now_home_screen_button"
    const val CLICK_AD_REWARD_HOME_SCREEN = "click_reward_home_screen_button"
    const val REWARD_AD_HOME_SCREEN_EXIT_NO_REWARD = "reward_ad_home_screen_exit_no_reward"
    const val CLICK_DISABLE_ADS_HOME_SCREEN = "click_disable_ads_home_screen_button"
    const val DISABLE_ADS_HOME_SCREEN = "disable_ads_home_screen"

    const val REWARD_AD_INTER_SHOWN = "rewarded_inter_ad_shown"
    const val REWARD_INTER_AD_EXIT_NO_REWARD = "rewarded_inter_ad_exit_no_reward"
    const val OPEN_REWARD_INTER_DIALOG = "open_rewarded_inter_dialog"
    const val CLICK_REWARD_INTER_GET_COIN_BUTTON = "click_rewarded_inter_get_coin_button"
    const val CLICK_REWARD_INTER_CANCEL_BUTTON = "click_rewarded_inter_cancel_button"

    const val REWARD_AD_INSUFF_COIN_SHOWN = "reward_ad_insuff_coin_shown"
    const val REWARD_AD_INSUFF_COIN_EXIT_NO_REWARD = "reward_ad_insuff_coin_exit_no_reward"
    const val OPEN_REWARD_INSUFF_COIN_DIALOG = "open_reward_insuff_coin_dialog"
    /**
     * At exactly 40 characters, this name sits at the Firebase Analytics limit for event-name
     * length, so adding any character would make the name too long.
     */
    const val CLICK_REWARD_INSUFF_GET_COIN_BUTTON = "click_reward_insuff_coin_get_coin_button"
    const val CLICK_REWARD_INSUFF_COIN_CANCEL_BUTTON = "click_reward_insuff_coin_cancel_button"

    const val REWARD_AD_WATCH_NEXT_SHOWN = "reward_ad_watch_next_shown"
    const val REWARD_AD_WATCH_NEXT_EXIT_NO_REWARD = "reward_ad_watch_next_exit_no_reward"
    const val OPEN_REWARD_WATCH_NEXT_DIALOG = "open_reward_watch_next_dialog"
    const val CLICK_REWARD_WATCH_NEXT_GET_COIN_BUTTON = "click_reward_watch_next_get_coin_button"
    const val CLICK_REWARD_WATCH_NEXT_CANCEL_BUTTON = "click_reward_watch_next_cancel_button"

    const val CLICK_PREMIUM_BUTTON_SHOP_SCREEN = "click_premium_shop_screen_button"
    const val CLICK_PREMIUM_HOME_SCREEN = "click_premium_home_screen_button"
    const val CLICK_PREMIUM_ITEM_SCREEN = "click_premium_item_screen_button"
    const val OPEN_SHOP_FRAGMENT_TOOLBAR = "open_shop_fragment_toolbar"
    //ACTIVITY LIFECYCLE
    const val ACTIVITY_IS_CLOSED = "activity_is_closed"

    /**
     * Suppresses the lint check for the permissions that FirebaseAnalytics.logEvent declares as
     * required.
     */
    @SuppressLint("MissingPermission")
    fun sendEvent(context: Context, event: String, paramKey: String, paramValue: String) {
        // A new Bundle per call carries exactly one string parameter. For example, sendEvent(ctx,
        // OPEN_REPORT_PROBLEM_DIALOG, PROBLEM_TYPE, PROBLEM_WITH_APP) logs one event with
        // problem_type=problem_with_app.
        val bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }

    fun sendEvent(context: Context, event: String, block: ParametersBuilder.() -> Unit) {
        // The lambda runs against a new ParametersBuilder, e.g. { param("k", "v"); param("n", 2L)
        // }, and the bundle it builds becomes the event's parameters, so one event can carry
        // several keys.
        FirebaseAnalytics.getInstance(context).logEvent(event, ParametersBuilder().apply(block).bundle)
    }

    @SuppressLint("MissingPermission")
    fun sendEvent(context: Context, event: String) {
        // Passing null logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(event, null)
    }

    @SuppressLint("MissingPermission")
    fun sendEvent(context: Context, event: String, paramKey: String, paramValue: Int) {
        val bundle = Bundle()
        // Stored as an Int entry in the Bundle, not converted to a Long or String first.
        bundle.putInt(paramKey, paramValue)
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
    @SuppressLint("MissingPermission")
    fun sendEvent(context: Context, event: String, paramKey: String, paramValue: Boolean) {
        val bundle = Bundle()
        // Stored as a Boolean entry in the Bundle, not converted to a string or number first.
        bundle.putBoolean(paramKey, paramValue)
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
}
