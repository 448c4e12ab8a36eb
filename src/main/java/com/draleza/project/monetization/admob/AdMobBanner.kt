/*
 * Creates an AdMob banner view, places it in a container supplied by the caller, and ties its
 * pause, resume and destroy to the hosting activity's lifecycle. The constructor registers the
 * instance as a lifecycle observer, which needs the activity to implement LifecycleOwner or the
 * cast throws. show builds the view, puts it into the container and starts a load, in that order.
 * onDestroy reads both lateinit fields without checking them, so show must run before the activity
 * is destroyed.
 */
package com.draleza.project.monetization.admob

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.draleza.project.Config

class AdMobBanner(activity: Activity) : DefaultLifecycleObserver {

    private val TAG = AdMobBanner::class.java.simpleName

    private val BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111"
    private val BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    private lateinit var mAdView: AdView
    private lateinit var mViewGroup: ViewGroup
    private var mActivity: Activity = activity
    private var mBannerListener: BannerListener? = null

    init {
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * The container is cleared first, so repeated show calls on the same container leave only the
     * newest banner in it.
     */
    private fun addBannerViewToLayout(viewGroup: ViewGroup) {
        Log.d(TAG, "addBannerViewToLayout")
        mViewGroup = viewGroup
        mViewGroup.removeAllViews()
        mViewGroup.addView(mAdView)
        mViewGroup.visibility = View.VISIBLE
    }

    private fun createBannerView() {
        Log.d(TAG, "createBannerView")
        // Each call replaces mAdView, so the pause, resume and destroy callbacks act only on the
        // most recently created view.
        mAdView = AdView(mActivity)
        mAdView.adUnitId = getAdUnitId()
        mAdView.setAdSize(AdSize.BANNER)
        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                Log.d(TAG, "onAdClicked")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d(TAG, "onAdClosed")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "onAdFailedToLoad: Code ${loadAdError.code}")
                // Failures are logged with their code and forwarded to the listener; no retry
                // happens here.
                mBannerListener?.onFailed()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d(TAG, "onAdImpression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d(TAG, "onAdLoaded")
                mAdView.visibility = View.VISIBLE
                mBannerListener?.onLoaded()
            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.d(TAG, "onAdOpened")
            }
        }
    }

    /**
     * Works out an anchored adaptive size that spans the full screen width in the current
     * orientation.
     */
    private fun getAdSize(activity: Activity): AdSize {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity, AdSize.FULL_WIDTH
        )
    }

    private fun getAdUnitId(): String {
        return BANNER_ID
    }

    private fun load() {
        Log.d(TAG, "load")
        // Skips the request while a previous one is still in flight, so repeated load calls do not
        // stack requests.
        if (!mAdView.isLoading) {
            mAdView.loadAd(AdMobRequest.instance.request)
            mBannerListener?.onLoaded()
        }
    }

    /**
     * Hides and tears down both the ad view and its container, relying on show having set both
     * fields.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mAdView.visibility = View.GONE
        mAdView.removeAllViews()
        mAdView.destroy()
        mViewGroup.visibility = View.GONE
        mViewGroup.removeAllViews()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The guard covers the activity pausing before show ever created the view.
        if (::mAdView.isInitialized) mAdView.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (::mAdView.isInitialized) mAdView.resume()
    }

    /**
     * The order matters: the view must exist before it is added to the layout, and load reads that
     * view's isLoading state.
     */
    fun show(viewGroup: ViewGroup) {
        if (Config.WITHOUT_ADS) return
        Log.d(TAG, "show")
        createBannerView()
        addBannerViewToLayout(viewGroup)
        load()
    }

    /**
     * Callback contract for load results: onFailed comes from the ad listener, and onLoaded is
     * called from both load and onAdLoaded.
     */
    interface BannerListener {
        fun onFailed()
        fun onLoad()
        fun onLoaded()
    }
}
