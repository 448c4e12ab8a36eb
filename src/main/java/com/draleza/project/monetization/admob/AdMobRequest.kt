package com.draleza.project.monetization.admob

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.draleza.project.util.PreferenceUtil

/**
 * Builds the AdMob request and request configuration from the ad preferences that TermOfUseDialog
 * stores (content rating, age) and the consent ones (non-personalised ads, child-directed).
 */
class AdMobRequest private constructor() {

    val EXTRA_ACR_VALUE_MA = RequestConfiguration.MAX_AD_CONTENT_RATING_MA

    private var extras: Bundle = getExtras()

    val request: AdRequest
        get() = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

    val requestConfiguration: RequestConfiguration
        get() = RequestConfiguration.Builder()
            .setMaxAdContentRating(PreferenceUtil.getMaxAdContentRatingPref())
            .setTagForChildDirectedTreatment(
                if (PreferenceUtil.isChildDirectedTreatment()) RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                else RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
            )
            .setTagForUnderAgeOfConsent(
                if (PreferenceUtil.isUnderAgePref() || PreferenceUtil.isUserUnderAgeOfConsent()) RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE
                else RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE
            )
            .build()

    /**
     * AdMob's own network extras: the content rating, and non-personalised ads ("npa") when the
     * consent preference asks for them or the user is not over 16.
     */
    private fun getExtras(): Bundle = Bundle().apply {
        putString("max_ad_content_rating", PreferenceUtil.getMaxAdContentRatingPref())
        val npa = PreferenceUtil.getNonPersonAdsPref()
        if (npa.isNotEmpty()) putString("npa", npa)
        else if (!PreferenceUtil.isUserOver16()) putString("npa", "1")
    }

    /**
     * Rebuilds the request extras from the stored preferences and hands the new request
     * configuration to AdMob, so preferences saved after initialisation take effect.
     */
    fun setBundle() {
        extras = getExtras()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }

    companion object {
        /** Reached both as `AdMobRequest.instance` and as `AdMobRequest.getInstance()`. */
        @get:JvmName("instance")
        val instance: AdMobRequest by lazy { AdMobRequest() }

        fun getInstance(): AdMobRequest = instance
    }
}
