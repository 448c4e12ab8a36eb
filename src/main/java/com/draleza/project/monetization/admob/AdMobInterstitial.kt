/*
 * Keeps at most one loaded interstitial ad and shows it when asked. load() asks the ads SDK for an
 * ad unless one is already held. The load callback stores the ad and attaches the full-screen
 * callback. That callback clears the held ad when the ad is dismissed or fails to show, then calls
 * the closed callback stored by show(). show() stores the caller's callbacks before showing; with
 * no ad held it starts a load and calls the closed callback at once. Dismissal starts a fresh
 * load, so a later show() may find an ad ready.
 */
package com.draleza.project.monetization.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.draleza.project.App
import com.draleza.project.patterns.Singleton

class AdMobInterstitial private constructor() {
    private val TAG = AdMobInterstitial::class.java.simpleName
    private val INTERSTITIAL_TEST_ID = "ca-app-pub-3940256099942544/1033173712"
    private val INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private fun getAdUnitId(): String = INTERSTITIAL_ID
    /**
     * Null means no ad is ready; set by the load callback and cleared on a load failure, a
     * dismissal or a failure to show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set only by show() when an ad is held, so callbacks from an earlier show() stay here until
     * replaced.
     */
    private var onClosed: (() -> Unit)? = null
    private var onShown: (() -> Unit)? = null
    private fun getInterstitialAdLoadCallback(): InterstitialAdLoadCallback {
        return object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad: ${loadAdError.code}")
                super.onAdFailedToLoad(loadAdError)
                // Clearing it lets the next load() pass the isAvailable() guard and request again.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "onAdLoaded")
                super.onAdLoaded(interstitialAd)
                mInterstitialAd = interstitialAd
                // Attached to each loaded ad so the dismissal and failure handling below runs for
                // it.
                mInterstitialAd?.fullScreenContentCallback = getFullScreenContentCallback()
            }
        }
    }

    private fun isAvailable() = mInterstitialAd != null

    fun getFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d(TAG, "onAdClicked")
                super.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "onAdDismissedFullScreenContent")
                super.onAdDismissedFullScreenContent()
                mInterstitialAd = null
                // The reload starts before the caller is notified, so a new ad is being fetched
                // while the caller's flow continues.
                load()
                onClosed?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent: ${adError.code}")
                super.onAdFailedToShowFullScreenContent(adError)
                // Unlike dismissal, no reload starts here; the next load() or show() requests one.
                mInterstitialAd = null
                onClosed?.invoke()
            }

            override fun onAdImpression() {
                Log.d(TAG, "onAdImpression")
                super.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent")
                super.onAdShowedFullScreenContent()
                onShown?.invoke()
            }
        }
    }

    fun load() {
        Log.d(TAG, "load")
        // A held ad is never replaced. A request already in flight is not tracked, so each call
        // before onAdLoaded starts another one.
        if (isAvailable()) return
        InterstitialAd.load(
            App.context, getAdUnitId(),
            AdMobRequest.getInstance().request, getInterstitialAdLoadCallback()
        )
    }

    /**
     * shownCallback runs when the ad is on screen and closedCallback when it is closed or fails to
     * show.
     */
    fun show(activity: Activity?, closedCallback: (() -> Unit)? = null, shownCallback: (() -> Unit)? = null) {
        Log.d(TAG, "show")
        if (isAvailable()) {
            // Stored before showing because the full-screen callback reads them when the ad opens
            // or closes.
            onClosed = closedCallback
            onShown = shownCallback
            // activity!! throws if null is passed while an ad is ready; with no ad held, a null
            // activity is accepted.
            mInterstitialAd!!.show(activity!!)
        } else {
            // With no ad ready, nothing is shown on this call; it starts a load for a later show()
            // and runs closedCallback at once, so the caller's flow goes on.
            load()
            closedCallback?.invoke()
        }
    }

    /**
     * The constructor is private, so instances come only through this companion.
     */
    companion object : Singleton<AdMobInterstitial>(::AdMobInterstitial)
}
