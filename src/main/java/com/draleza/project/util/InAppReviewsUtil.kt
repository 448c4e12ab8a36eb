/*
 * Asks Google Play for review info and, when that request succeeds, launches the in-app review
 * flow on the given activity.
 */
package com.draleza.project.util

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewsUtil {

    fun show(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val requestReviewFlow = reviewManager.requestReviewFlow()

        // launchReviewFlow needs the ReviewInfo from this request, so it runs only after a
        // successful completion; on failure no review is shown.
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result

                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { /* NoOp */ }

            } else {
                // The failure is not handled; the exception is only read
                request.exception
            }
        }
    }
}
