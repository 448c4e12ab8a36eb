/*
 * Wraps the Yandex app-open ad loader behind the AdOpenApp interface, with one shared instance
 * created lazily through the companion object. Callers register callbacks with setListener, set
 * the current activity and call load(). The loader's listener then either stores the ad, attaches
 * an AdEventHandler and fires onLoaded, or fires onFailed. show() presents the stored ad only when
 * both an activity and an ad are present. On dismissal the handler records an analytics event,
 * fires onShowed, drops the ad and starts the next load, so each show is followed by a reload with
 * no extra call.
 */
package com.draleza.project.monetization.yandex

import android.app.Activity
import android.util.Log
import com.draleza.project.App
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.AdOpenApp
import com.draleza.project.patterns.Singleton
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class AppOpenAdYandex : AdOpenApp {

    /**
     * Makes AppOpenAdYandex.getInstance() and .instance return the same object, so the callbacks
     * and the loaded ad are shared by every caller.
     */
    companion object : Singleton<AppOpenAdYandex>({ AppOpenAdYandex() })

    private val TAG: String = javaClass.simpleName
    private var appOpenAd: AppOpenAd? = null
    /**
     * Built once with App.context when the singleton is first created; it serves every later
     * load() call.
     */
    private var appOpenAdLoader  = AppOpenAdLoader(App.context)
    private var mCurrentActivity: Activity? = null
    /**
     * These three callbacks stay null until setListener runs, and each is invoked with ?. so any
     * load or dismiss event before that is silently dropped.
     */
    private var onLoaded: (() -> Unit)? = null
    private var onFailed: (() -> Unit)? = null
    private var onShowed: (() -> Unit)? = null
    private val AD_UNIT_ID = "YANDEX_APP_OPEN_AD_UNIT_ID"
    /**
     * Set true in onAdShown and back to false in onAdDismissed.
     */
    private var isShowing = false

    init {
        appOpenAdLoader.setAdLoadListener(object : AppOpenAdLoadListener {

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                Log.d(TAG, "onAdFailedToLoad")
                onFailed?.invoke()
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                Log.d(TAG, "onAdLoaded")
                this@AppOpenAdYandex.appOpenAd = appOpenAd
                // Each freshly loaded ad gets its own handler, which is what lets its dismissal
                // trigger the clear-and-reload step below.
                this@AppOpenAdYandex.appOpenAd?.setAdEventListener(AdEventHandler())
                onLoaded?.invoke()
            }
        })
    }

    fun getCurrentActivity(): Activity? {
        return mCurrentActivity
    }

    override fun isShowing(): Boolean {
        return isShowing
    }
    override fun setCurrentActivity(currentActivity: Activity?) {
        mCurrentActivity = currentActivity
    }

    override fun load() {
        Log.d(TAG, "load()")
        val adRequestConfiguration = AdRequestConfiguration.Builder(AD_UNIT_ID).build()
        appOpenAdLoader.loadAd(adRequestConfiguration)
    }

    override fun setListener(onLoaded: () -> Unit, onFailed: () -> Unit, onShowed: () -> Unit) {
        this.onLoaded = onLoaded
        this.onFailed = onFailed
        this.onShowed = onShowed
    }

    private inner class AdEventHandler : AppOpenAdEventListener {

        override fun onAdDismissed() {
            Log.d(TAG, "onAdDismissed()")
            FireBaseAnalyticsManager.sendEvent(App.getInstance(), "yandex_app_open_ad_shown")
            // Resetting the flag before onShowed means the callback already sees isShowing() as
            // false; the old ad is cleared before load() so a new ad cannot be overwritten by the
            // clear.
            isShowing = false
            onShowed?.invoke()
            clearAppOpenAd()
            load()
        }

        override fun onAdClicked() {}

        override fun onAdShown() { isShowing = true }

        override fun onAdFailedToShow(adError: AdError) {}

        override fun onAdImpression(impressionData: ImpressionData?) {}
    }

    override fun show() {
        // If either the activity or the ad is missing, nothing is shown and no callback fires.
        if (mCurrentActivity != null && appOpenAd != null)
        appOpenAd!!.show(mCurrentActivity!!)
    }

    private fun clearAppOpenAd() {
        // Detaches the handler so the dismissed ad no longer calls back into this object.
        appOpenAd?.setAdEventListener(null)
        appOpenAd = null
    }
}
