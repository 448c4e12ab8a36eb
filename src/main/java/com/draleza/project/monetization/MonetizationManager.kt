/*
 * Central ad entry point that sends banner, interstitial, native and rewarded requests to AdMob or
 * Appodeal, checking a remote-config flag on every call. App-open ads go through one AdOpenApp
 * chosen once during initialization: Yandex or AdMob. Most show methods first check the global
 * no-ads switch, then log to Crashlytics before handing off to the provider. Native views returned
 * by Appodeal are pushed onto a stack, and destroyNative pops them one at a time. The
 * OPEN_AD_NOT_SHOW flag lets a caller skip exactly one later app-open show.
 */
package com.draleza.project.monetization

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.appodeal.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.draleza.project.App
import com.draleza.project.Config
import com.draleza.project.managers.firebase.FireBaseRemoteConfig
import com.draleza.project.monetization.admob.AdMobBanner
import com.draleza.project.monetization.admob.AdMobInterstitial
import com.draleza.project.monetization.admob.AdMobNative
import com.draleza.project.monetization.admob.AdMobOpenApp
import com.draleza.project.monetization.admob.AdMobRewardVideo
import com.draleza.project.monetization.appodeal.AppodealManager
import com.draleza.project.monetization.yandex.AppOpenAdYandex
import com.draleza.project.util.LocationUtil
import java.util.Stack

object MonetizationManager {

    /**
     * Stack order means destroyNative releases the most recently shown Appodeal native first;
     * entries are stored as returned, so they may be null.
     */
    private val appodealNativeStack: Stack<NativeAdView?> = Stack()
    /**
     * Assigned once in init and never reassigned, so the provider cannot change while the process
     * runs.
     */
    private val adOpenApp: AdOpenApp
    /**
     * One-shot suppression flag: showAppOpenAd clears it and returns without showing when it is
     * true.
     */
    var OPEN_AD_NOT_SHOW = false

    init {
        // Yandex app-open ads for these network countries or when enabled remotely
        val code = LocationUtil.getNetworkCountry(App.context)
        // The remote flag is OR-ed with the country check, so when it is on, Yandex is used in any
        // country.
        val isYandexEnable = FireBaseRemoteConfig.isYandexAppOpenAd()
        adOpenApp = if (code == "ru" || code == "ir" || code == "cu" || isYandexEnable)
            AppOpenAdYandex.instance
        else AdMobOpenApp.instance
    }

    /**
     * Call once for each Appodeal-backed showNative; an empty stack is a no-op, and a popped null
     * entry is simply dropped.
     */
    fun destroyNative() {
        if (appodealNativeStack.isEmpty()) return
        val adView = appodealNativeStack.pop()
        adView?.unregisterView()
        adView?.destroy()
    }

    /**
     * All five notShow checks read the same Config.WITHOUT_ADS flag, so they differ only by name.
     */
    fun notShowAppOpenAds(): Boolean {
        return Config.WITHOUT_ADS
    }

    fun notShowBanner(): Boolean {
        return Config.WITHOUT_ADS
    }

    fun notShowInterstitial(): Boolean {
        return Config.WITHOUT_ADS
    }

    fun notShowNative(): Boolean {
        return Config.WITHOUT_ADS
    }

    fun notShowRewardedInterstitial(): Boolean {
        return Config.WITHOUT_ADS
    }

    fun preLoadAppOpenAd() {
        Log.d("MonetizationManager", "preLoadAppOpenAd()")
        adOpenApp.load()
    }

    fun setAppOpenAdActivity(activity: Activity?) {
        adOpenApp.setCurrentActivity(activity)
    }

    fun setListenerAppOpenAd(onLoaded: () -> Unit, onFailed: () -> Unit, onShowed: () -> Unit) {
        adOpenApp.setListener(onLoaded, onFailed, onShowed)
    }

    /**
     * The no-ads check runs first, so while ads are disabled OPEN_AD_NOT_SHOW is not consumed;
     * with ads on, setting it and calling twice skips the first call and shows on the second.
     */
    fun showAppOpenAd() {
        if (notShowAppOpenAds()) return
        if (OPEN_AD_NOT_SHOW) {
            OPEN_AD_NOT_SHOW = false
            return
        }
        Firebase.crashlytics.log("showAppOpenAd()")
        adOpenApp.show()
    }

    fun showBanner(activity: Activity, viewGroup: ViewGroup) {
        if (notShowBanner()) return
        Firebase.crashlytics.log("showBanner()")
        // The provider is read per call, so two calls can reach different networks; AdMob gets a
        // new AdMobBanner each time, while Appodeal is given the container's view id.
        if (FireBaseRemoteConfig.isAdMobMonetization(activity))
            AdMobBanner(activity).show(viewGroup)
        else AppodealManager.showBanner(
            activity = activity,
            viewId = viewGroup.id
        )
    }

    fun showInterstitial(
        activity: Activity,
        callback: (() -> Unit)? = null,
        shownCallback: (() -> Unit)? = null
    ) {
        // The callback still runs when ads are off, so callers waiting for the ad to close
        // continue at once.
        if (notShowInterstitial()) {
            callback?.invoke()
            return
        }
        Firebase.crashlytics.log("showInterstitial()")
        if (FireBaseRemoteConfig.isAdMobMonetization(activity))
            AdMobInterstitial.instance.show(activity, callback, shownCallback)
        else AppodealManager.showInterstitial(
            activity = activity,
            closedCallback = callback,
            shownCallback = shownCallback
        )
    }

    fun showNative(activity: Activity, viewGroup: ViewGroup, requestFrom: String = "") {
        if (notShowNative()) return
        Firebase.crashlytics.log("showNative()")
        if (FireBaseRemoteConfig.isAdMobMonetization(activity))
            // AdMob natives are not pushed onto the stack, so destroyNative only affects Appodeal
            // views.
            AdMobNative(activity).addView(viewGroup)
        else {
            val adView =
                AppodealManager.showNative(activity = activity, viewGroup, requestFrom = requestFrom)
            appodealNativeStack.add(adView)
        }
    }

    fun showRewardVideo(
        activity: Activity,
        listenerRewarded: (() -> Unit),
        failureListener: (() -> Unit)? = null,
        closedListener: (() -> Unit)? = null,
        adViewingNotCompleteListener: (() -> Unit)? = null,
    ) {
        // There is no WITHOUT_ADS check here, so the request is delegated even when other ad types
        // are disabled.
        Firebase.crashlytics.log("showRewardVideo()")
        if (FireBaseRemoteConfig.isAdMobMonetization(activity)) {
            // Listeners are registered on the shared AdMob instance before show, so they are in
            // place when the ad reports results.
            AdMobRewardVideo.instance.setRewardedListener(
                listenerRewarded, failureListener, closedListener, adViewingNotCompleteListener
            )
            AdMobRewardVideo.instance.show(activity)
        } else AppodealManager.showRewardVideo(
            activity = activity,
            listenerRewarded = listenerRewarded,
            failureListener = failureListener,
            closedListener = closedListener,
            adViewingNotCompleteListener = adViewingNotCompleteListener
        )
    }
}
