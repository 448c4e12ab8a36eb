/*
 * Each call asks UMP for fresh consent status, passing the stored under-age flag. Only when that
 * update succeeds does it record the request time and let UMP decide whether to load and show the
 * form. Failures at either step are only logged, so the caller gets nothing back and the flow goes
 * on.
 */
package com.draleza.project.monetization.consent

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.draleza.project.Config
import com.draleza.project.util.PreferenceUtil

/**
 * Updates the user's consent information through Google's UMP and shows the consent form when it is
 * required (GDPR). With Config.GDPR_DEBUG the device is treated as being in the EEA.
 */
class GDPRHelper(private val activity: Activity) {
    private val TAG = GDPRHelper::class.java.simpleName

    fun getRequestConsentInfo() {
        // The builder stays unbuilt so the debug settings can still be added before build() is
        // called in the update request.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(PreferenceUtil.isUserUnderAgeOfConsent())
        if (Config.GDPR_DEBUG) {
            params.setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .build()
            )
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, params.build(), {
            // The time is saved as the decimal text of epoch milliseconds. The form step runs
            // inside this success listener because UMP decides whether a form is required from the
            // updated information.
            PreferenceUtil.setLastTimeGDPRRequest(System.currentTimeMillis().toString())
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Log.w(TAG, "consent form: ${it.errorCode} ${it.message}") }
            }
        }, { formError ->
            Log.w(TAG, "consent info update: ${formError.errorCode} ${formError.message}")
        })
    }
}
