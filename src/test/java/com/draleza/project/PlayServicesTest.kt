/*
 * Robolectric test that runs consent, in-app review and in-app update in a fresh process with no
 * Play host. It asks each service and waits for the review and update requests to finish. It then
 * checks that no activity was started and no new dialog appeared, and that the store tab still
 * opens with the activity running.
 */
package com.draleza.project

import com.draleza.project.fragment.StoreFragment
import com.draleza.project.monetization.consent.GDPRHelper
import com.draleza.project.util.InAppReviewsUtil
import com.draleza.project.util.InAppUpdate
import com.draleza.project.util.PreferenceUtil
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Consent, in-app review and in-app update without a Play host: they answer, show nothing, and the app goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PlayServicesTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @Test
    fun consentReviewAndUpdateAnswerWithoutPlay() {
        val main = Fresh.launch()
        // Baseline for the final check that none of the calls below opens a dialog.
        val dialogBefore = ShadowDialog.getLatestDialog()
        // nextStartedActivity removes each intent as it reads it, so this empties the queue and
        // the later assertNull sees only starts made after this point.
        while (shadowOf(main).nextStartedActivity != null) Unit // the notification permission prompt of the start

        // Setting "0" first lets the assertion below show that the consent request stored a new
        // time.
        PreferenceUtil.setLastTimeGDPRRequest("0")
        GDPRHelper(main).getRequestConsentInfo()
        AppHost.idle()
        assertNotEquals("0", PreferenceUtil.getLastTimeGDPRRequest())

        InAppReviewsUtil.show(main)
        InAppUpdate.checkForUpdateAvailability(main)
        InAppUpdate.onResume(main)
        // These are new requests from the factories, made so the test can watch them complete.
        val review = ReviewManagerFactory.create(main).requestReviewFlow()
        val update = AppUpdateManagerFactory.create(main).appUpdateInfo
        assertTrue(AppHost.idleUntil(10000) { review.isComplete && update.isComplete })
        // The review request must finish unsuccessfully.
        assertFalse(review.isSuccessful)
        // The update check either fails or reports something other than UPDATE_AVAILABLE.
        assertTrue(!update.isSuccessful || update.result.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE)

        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog())
        Jobs.tab(main, R.id.store_fragment)
        assertTrue(Jobs.front(main) is StoreFragment)
        assertFalse(main.isFinishing)
    }
}
