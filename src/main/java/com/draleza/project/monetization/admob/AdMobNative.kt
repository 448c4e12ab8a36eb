/*
 * Loads a native ad into a given container and releases it when the host activity is destroyed.
 * The constructor registers the object as a lifecycle observer of the activity. addView() builds
 * an AdLoader whose callback inflates a NativeAdView and fills it through populateNativeAdView().
 * The callback then makes that view the only child of the stored container, destroying any ad and
 * view held before. onDestroy() releases the held ad and view and empties the container.
 */
package com.draleza.project.monetization.admob

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.draleza.project.Config
import com.draleza.project.R

class AdMobNative(activity: Activity) : DefaultLifecycleObserver {
    val TAG = AdMobNative::class.java.simpleName
    private val NATIVE_ADVANCE_TEST_ID = "ca-app-pub-3940256099942544/2247696110"
    private val NATIVE_ADVANCE_ID = "YOUR_NATIVE_AD_UNIT_ID"
    private fun getAdUnitId(): String = NATIVE_ADVANCE_ID
    private var mAdLoader: AdLoader? = null
    private var mNativeAdView: NativeAdView? = null
    private var mNativeAd: NativeAd? = null
    private var mActivity: Activity = activity
    private var mViewGroup: ViewGroup? = null

    /**
     * The cast throws ClassCastException if the activity is not a LifecycleOwner. Without this
     * observer, onDestroy() would never run to release the ad.
     */
    init {
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * Video in these ads starts muted.
     */
    private fun getAdOptions(): NativeAdOptions {
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        return NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
    }

    /**
     * No methods are overridden, so no load event is handled here.
     */
    private fun getListener(): AdListener {
        return object : AdListener() {

        }
    }

    /**
     * Returns without change when either argument is null. Each asset view found by id is
     * registered on the NativeAdView. A view that has its asset is shown with that asset, and one
     * without it is made invisible. The icon is set GONE instead, so it takes no space.
     */
    private fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView?) {
        if (adView == null || nativeAd == null) return
        adView.apply {
            val headline: TextView = findViewById(R.id.headline)
            val body: TextView = findViewById(R.id.body)
            val cta: Button = findViewById(R.id.call_to_action)
            val icon: ImageView = findViewById(R.id.app_icon)
            val price: TextView = findViewById(R.id.price)
            val rating: RatingBar = findViewById(R.id.rating)
            val store: TextView = findViewById(R.id.store)
            val advertising: TextView = findViewById(R.id.contentad_advertiser)

            headlineView = headline
            bodyView = body
            callToActionView = cta
            iconView = icon
            priceView = price
            starRatingView = rating
            storeView = store
            advertiserView = advertising

            headline?.apply {
                if (nativeAd?.headline == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = nativeAd.headline
                }
            }
            body?.apply {
                if (nativeAd?.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = nativeAd.body
                }
            }
            cta?.apply {
                if (nativeAd?.callToAction == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = nativeAd.callToAction
                }
            }
            icon?.apply {
                if (nativeAd?.icon == null) {
                    visibility = View.GONE
                } else {
                    setImageDrawable(nativeAd.icon?.drawable)
                    visibility = View.VISIBLE
                }
            }
            price?.apply {
                if (nativeAd?.price == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = nativeAd.price;
                }
            }
            store?.apply {
                if (nativeAd?.store == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = nativeAd.store
                }
            }
            rating?.apply {
                if (nativeAd?.starRating == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }
            advertising?.apply {
                if (nativeAd?.advertiser == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = nativeAd.advertiser
                }
            }
            // The media view is always registered, but it is given content and CENTER_CROP scaling
            // only when the ad has media content.
            val mediaView: MediaView = findViewById(R.id.media)
            this.mediaView = mediaView
            nativeAd.mediaContent?.let {
                mediaView.mediaContent = it
                mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP
            }

            // Called only after all asset views above are registered.
            setNativeAd(nativeAd)
            // These four views end up GONE whatever the checks above set. Only the headline, body,
            // call to action, icon and media can stay visible.
            price.visibility = View.GONE
            store.visibility = View.GONE
            rating.visibility = View.GONE
            advertising.visibility = View.GONE
        }
    }

    /**
     * Does nothing when Config.WITHOUT_ADS is set. Each call builds a new AdLoader and sends one
     * request. The container is stored for the load callback, which reads it with !!, so a null
     * viewGroup fails only when an ad arrives.
     */
    fun addView(viewGroup: ViewGroup?) {
        if (Config.WITHOUT_ADS)
            return
        mViewGroup = viewGroup
        mAdLoader = AdLoader.Builder(mActivity, getAdUnitId())
            .forNativeAd {
                // An ad that arrives after the activity is destroyed is freed at once and never
                // shown.
                if (mActivity.isDestroyed) {
                    it.destroy()
                    return@forNativeAd
                }
                // The previous view and ad are destroyed before being replaced, so only one of
                // each is held at a time.
                mNativeAdView?.destroy()
                mNativeAd?.destroy()
                mNativeAd = it
                // Inflated with no parent so it can be added to the container below.
                mNativeAdView = mActivity.layoutInflater.inflate(
                    R.layout.layout_admob_native_view,
                    null
                ) as NativeAdView
                populateNativeAdView(it, mNativeAdView)
                // Clearing the container first makes the new ad view its only child.
                mViewGroup!!.removeAllViews()
                mViewGroup!!.addView(mNativeAdView)
            }
            .withAdListener(getListener())
            .withNativeAdOptions(getAdOptions())
            .build()

        mAdLoader?.loadAd(AdMobRequest.getInstance().request)
    }

    /**
     * Runs when the activity is destroyed, freeing the held ad and view so neither outlives it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Log.d(TAG, "onDestroy")
        mNativeAd?.destroy()
        mNativeAd = null
        mNativeAdView?.apply {
            destroy()
            // The container is emptied only when a view was held, taking the ad off the screen.
            mViewGroup!!.removeAllViews()
            mNativeAdView = null
        }
    }
}
