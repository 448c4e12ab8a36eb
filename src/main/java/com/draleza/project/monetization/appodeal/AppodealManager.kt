package com.draleza.project.monetization.appodeal

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.RewardedVideoCallbacks
import com.appodeal.ads.nativead.NativeAdView
import com.draleza.project.Config
import com.draleza.project.databinding.LayoutAppodealNativeViewBinding

/**
 * The Appodeal side of MonetizationManager: banner, interstitial, native and rewarded video.
 * Appodeal keeps one callback set per ad type, so each show call replaces the previous callbacks.
 */
object AppodealManager {
    private val TAG = AppodealManager::class.java.simpleName

    /**
     * completeListener gets true when the SDK finished initialising without errors.
     */
    fun initialize(activity: Activity, completeListener: (Boolean) -> Unit) {
        Appodeal.initialize(
            activity,
            Config.APPODEAL_APP_KEY,
            Appodeal.BANNER_VIEW or Appodeal.INTERSTITIAL or Appodeal.REWARDED_VIDEO or Appodeal.NATIVE
        ) { errors ->
            errors?.forEach { Log.d(TAG, "initialize: ${it.message}") }
            completeListener(errors.isNullOrEmpty())
        }
    }

    fun showBanner(activity: Activity, viewId: Int) {
        Appodeal.setBannerViewId(viewId)
        Appodeal.show(activity, Appodeal.BANNER_VIEW)
    }

    /**
     * shownCallback runs when the ad is on screen, closedCallback when it is closed or could not be
     * shown, so the caller's flow goes on either way.
     */
    fun showInterstitial(
        activity: Activity,
        closedCallback: (() -> Unit)? = null,
        shownCallback: (() -> Unit)? = null
    ) {
        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
            override fun onInterstitialLoaded(isPrecache: Boolean) {}
            override fun onInterstitialFailedToLoad() {}
            override fun onInterstitialShown() {
                shownCallback?.invoke()
            }

            override fun onInterstitialShowFailed() {
                closedCallback?.invoke()
            }

            override fun onInterstitialClicked() {}
            override fun onInterstitialClosed() {
                closedCallback?.invoke()
            }

            override fun onInterstitialExpired() {}
        })
        if (!Appodeal.show(activity, Appodeal.INTERSTITIAL)) closedCallback?.invoke()
    }

    /**
     * Puts one native ad into viewGroup, replacing its children, and returns its view; null when no
     * ad is ready.
     */
    fun showNative(activity: Activity, viewGroup: ViewGroup, requestFrom: String = ""): NativeAdView? {
        val nativeAd = Appodeal.getNativeAds(1).firstOrNull() ?: return null
        val binding = LayoutAppodealNativeViewBinding.inflate(activity.layoutInflater, viewGroup, false)
        binding.nativeAdsView.apply {
            titleView = binding.headline
            descriptionView = binding.body
            callToActionView = binding.callToAction
            iconView = binding.icon
            mediaView = binding.media
            registerView(nativeAd, requestFrom)
        }
        viewGroup.removeAllViews()
        viewGroup.addView(binding.root)
        return binding.nativeAdsView
    }

    /**
     * listenerRewarded runs when the video was watched to the end; closedListener on every close,
     * after adViewingNotCompleteListener when it was closed early; failureListener when no video
     * could be shown.
     */
    fun showRewardVideo(
        activity: Activity,
        listenerRewarded: (() -> Unit),
        failureListener: (() -> Unit)? = null,
        closedListener: (() -> Unit)? = null,
        adViewingNotCompleteListener: (() -> Unit)? = null,
    ) {
        Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
            override fun onRewardedVideoLoaded(isPrecache: Boolean) {}
            override fun onRewardedVideoFailedToLoad() {}
            override fun onRewardedVideoShown() {}
            override fun onRewardedVideoShowFailed() {
                failureListener?.invoke()
            }

            override fun onRewardedVideoFinished(amount: Double, currency: String) {
                listenerRewarded()
            }

            override fun onRewardedVideoClosed(finished: Boolean) {
                if (!finished) adViewingNotCompleteListener?.invoke()
                closedListener?.invoke()
            }

            override fun onRewardedVideoExpired() {}
            override fun onRewardedVideoClicked() {}
        })
        if (!Appodeal.show(activity, Appodeal.REWARDED_VIDEO)) failureListener?.invoke()
    }
}
