/*
 * Loads and plays AdMob rewarded video ads through one shared instance. load(activity) starts a
 * request whose callback stores the ad, attaches the content callback and immediately calls show
 * on the same activity, so a load leads straight into playback. show plays a held ad with a reward
 * listener, or loads one first if none is held. When the ad is dismissed it is cleared,
 * onNotComplete fires if no reward was earned, and then onClosed fires. Listeners set through
 * setRewardedListener and setLoadListener stay in place across plays.
 */
package com.draleza.project.monetization.admob

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.draleza.project.App
import com.draleza.project.patterns.Singleton

class AdMobRewardVideo private constructor() {

    companion object : Singleton<AdMobRewardVideo>(
        {
            AdMobRewardVideo()
        }
    )

    private val TAG = this.javaClass.simpleName

    private val TEST_REWARD_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917"
    private val REWARD_VIDEO_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    private var mRewardVideoID: String? = null
    private var mRewardedAd: RewardedAd? = null

    private var onFailed: (() -> Unit)? = null
    private var onLoaded: (() -> Unit)? = null
    private var onLoad: (() -> Unit)? = null
    private var onRewarded: (() -> Unit)? = null
    private var onClosed: (() -> Unit)? = null
    private var onNotComplete: (() -> Unit)? = null
    /**
     * Reset by show, set by the reward listener and read on dismissal, so it reflects only the
     * current play.
     */
    private var rewarded = false

    private fun getAdUnitId(): String {
        return REWARD_VIDEO_ID
    }

    /**
     * The activity is captured so the load callback can show the ad on the same screen that asked
     * for it.
     */
    private fun getRewardedAdLoadCallback(activity: Activity): RewardedAdLoadCallback {
        return object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d(TAG, "onAdLoaded")
                mRewardedAd = rewardedAd
                mRewardedAd!!.fullScreenContentCallback = getFullScreenContentCallback(activity)

                onLoaded?.invoke()
                // mRewardedAd was set just above, so show takes the playback branch and does not
                // loop back into load.
                show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val errorCode = loadAdError.code

                Log.d(TAG, "onAdFailedToLoad: $errorCode")
                // onFailed runs before the ad is cleared, so a listener that calls show here still
                // sees the old ad.
                onFailed?.invoke()
                mRewardedAd = null
            }
        }
    }

    private fun getOnUserEarnedRewardListener(): OnUserEarnedRewardListener {
        return OnUserEarnedRewardListener { rewardItem ->
            Log.d(TAG, "onUserEarnedReward")
            rewardItem.amount
            rewardItem.type

            // The flag is set before onRewarded runs, so the dismissal check later skips
            // onNotComplete.
            rewarded = true
            onRewarded?.invoke()
        }
    }

    fun getFullScreenContentCallback(activity: Activity?): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val errorCode = adError.code
                Log.d(TAG, "onAdFailedToShowFullScreenContent: $errorCode")
                onFailed?.invoke()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "onAdDismissedFullScreenContent")
                mRewardedAd = null
                // If the user closes the video before the reward listener fires, rewarded is still
                // false, so onNotComplete runs and then onClosed.
                if (!rewarded) onNotComplete?.invoke()
                onClosed?.invoke()
            }
        }
    }

    fun load(activity: Activity) {
        Log.d(TAG, "load")
        RewardedAd.load(
            App.context,
            getAdUnitId(),
            AdMobRequest.getInstance().request,
            getRewardedAdLoadCallback(activity)
        )
        // This fires as soon as the request is started, not when the ad arrives.
        onLoad?.invoke()
    }

    fun setLoadListener(onLoad: () -> Unit) {
        this.onLoad = onLoad
    }

    fun show(activity: Activity) {
        Log.d(TAG, "show")

        if (mRewardedAd != null) {
            // Cleared so a reward earned in an earlier play does not count for this one.
            rewarded = false
            mRewardedAd?.show(activity, getOnUserEarnedRewardListener())
        } else {
            // This load will call show again from its callback once the ad arrives.
            load(activity)
            Log.d(TAG, "Rewarded is null")
        }
    }

    /**
     * The optional listeners default to null, so a call that omits them clears any set before.
     */
    fun setRewardedListener(
        onRewarded: () -> Unit,
        onFailed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onNotComplete: (() -> Unit)? = null
    ) {
        this.onRewarded = onRewarded
        this.onFailed = onFailed
        this.onClosed = onClosed
        this.onNotComplete = onNotComplete
    }
}
