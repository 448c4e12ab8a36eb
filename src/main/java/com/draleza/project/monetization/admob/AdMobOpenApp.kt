/*
 * Loads and shows an AdMob app-open ad through one shared instance. load() requests an ad unless a
 * fresh ad is held or a request is in flight, and the load callback stores the ad with its arrival
 * time. show() displays that ad on the activity last passed to setCurrentActivity when it is under
 * four hours old and not already on screen; otherwise it starts a load. Dismissal or a show
 * failure drops the ad, fires onShowed and reloads. Each listener from setListener is cleared
 * after it fires, so it must be set again for the next round.
 */
package com.draleza.project.monetization.admob

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.draleza.project.App
import com.draleza.project.Config
import com.draleza.project.managers.firebase.FireBaseAnalyticsManager
import com.draleza.project.monetization.AdOpenApp
import com.draleza.project.patterns.Singleton

import java.util.Date

class AdMobOpenApp : AdOpenApp {
    companion object : Singleton<AdMobOpenApp>(
        {
            AdMobOpenApp()
        }
    )

    private val TAG = this.javaClass.simpleName

    private var mAppOpenAd: AppOpenAd? = null
    private var mCurrentActivity: Activity? = null

    /**
     * Wall-clock milliseconds when the held ad arrived; it stays 0 until the first load, which is
     * harmless because isAvailable() also requires a non-null ad.
     */
    private var mLoadTime: Long = 0
    private var isShowing = false
    private var isLoading = false

    private val OPEN_APP_TEST_ID = "ca-app-pub-3940256099942544/9257395921"
    private val OPEN_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    private var onLoaded: (() -> Unit)? = null
    private var onFailed: (() -> Unit)? = null
    private var onShowed: (() -> Unit)? = null

    private fun getAdUnitId(): String {
        return OPEN_APP_ID
    }

    /**
     * The getter builds a new callback object on each access, but every instance writes to the
     * same fields of this singleton.
     */
    private val appOpenAdLoadCallback: AppOpenAd.AppOpenAdLoadCallback
        get() = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                Log.d(TAG, "onAdLoaded")
                mAppOpenAd = appOpenAd
                isLoading = false
                mLoadTime = Date().time

                onLoaded?.invoke()
                // Clearing after the call makes onLoaded fire once; a later load reports to nobody
                // unless setListener is called again.
                onLoaded = null
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val errorCode = loadAdError.code

                Log.d(TAG, "onAdFailedToLoad: $errorCode")
                isLoading = false
                onFailed?.invoke()
                onFailed = null
            }
        }

    private val fullScreenContentCallback: FullScreenContentCallback
        get() = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent")
                isShowing = true
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val errorCode = adError.code
                Log.d(TAG, "onAdFailedToShowFullScreenContent: $errorCode")
                mAppOpenAd = null
                isShowing = false
                onShowed?.invoke()
                onShowed = null
                // mAppOpenAd was just cleared, so isAvailable() is false and this starts a fresh
                // request unless one is already loading.
                load()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "onAdDismissedFullScreenContent")
                mAppOpenAd = null
                isShowing = false
                onShowed?.invoke()
                onShowed = null
                // Preloads the next ad so a later show() can display it without waiting.
                load()
            }
        }

    override fun setCurrentActivity(currentActivity: Activity?) {
        mCurrentActivity = currentActivity
    }

    fun getCurrentActivity(): Activity? {
        return mCurrentActivity
    }

    override fun setListener(
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
        onShowed: () -> Unit,
    ) {
        this.onLoaded = onLoaded
        this.onFailed = onFailed
        this.onShowed = onShowed
    }

    override fun isShowing(): Boolean {
        return isShowing
    }

    override fun load() {
        // This guard keeps repeated calls, such as every show() that finds no ad, from stacking
        // parallel requests.
        if (isAvailable() || isFetchingApp()) return

        AppOpenAd.load(
            App.context,
            getAdUnitId(),
            AdMobRequest.getInstance().request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            appOpenAdLoadCallback
        )
        // Set after the request call; the load callback clears it on success or failure.
        isLoading = true
    }

    override fun show() {
        Log.d(TAG, "show")
        if (Config.WITHOUT_ADS) return

        if (isAvailable() && !isShowing()) {
            Log.d(TAG, "OpenApp is available")
            // The content callback is attached only here, so the ad's show events are tracked only
            // once show() hands it over.
            mAppOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no activity registered, nothing is shown and no analytics event is sent, but
            // the ad stays held for a later call.
            mCurrentActivity?.let {
                FireBaseAnalyticsManager.sendEvent(it, "admob_app_open_ad_shown")
                mAppOpenAd?.show(it)
            }

        } else {
            Log.d(TAG, "OpenApp is null")
            load()
        }
    }

    private fun isAvailable(): Boolean {
        // For an ad loaded at time T, a check at T plus 3.5 hours gives a difference of
        // 12,600,000, under 14,400,000, so it is available; at T plus 4 hours it is stale, and
        // load() fetches a replacement.
        return (mAppOpenAd != null) && isLoadTimeLessThan(4)
    }

    // 3600000 ms per hour
    private fun isLoadTimeLessThan(numHours: Long): Boolean {
        return Date().time - mLoadTime < numHours * 3600000
    }

    private fun isFetchingApp(): Boolean {
        return isLoading
    }
}
