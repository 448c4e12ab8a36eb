/*
 * Wraps the callback-based UMP consent refresh in a suspend function. It picks an activity from
 * the request parameters and builds UMP request parameters carrying the under-age tag. It then
 * suspends until the SDK reports success or failure.
 */
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class b {

    suspend fun a(params: ConsentUpdateRequestParameters): ConsentInformation {
        // Async parameters supply their activity through getActivity(), and any other parameters
        // use requiredActivity.
        val activity =
            if (params is ConsentUpdateRequestParametersAsync) params.getActivity() else params.requiredActivity
        com.appodeal.consent.logger.a.a("[UMP] requestConsentInfoUpdate", null)
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(params.tagForUnderAgeOfConsent ?: false)
            .build()
        return suspendCoroutine { continuation: Continuation<ConsentInformation> ->
            val instance = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
            instance.requestConsentInfoUpdate(
                activity,
                parameters,
                { continuation.resume(instance) },
                { formError -> continuation.resumeWithException(IllegalStateException(formError.message)) }
            )
        }
    }
}
