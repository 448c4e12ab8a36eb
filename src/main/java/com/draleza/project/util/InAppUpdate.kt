/*
 * Runs a flexible Google Play in-app update for whichever activity was set last. init must run
 * first, because it sets the lateinit update manager and result launcher that every other method
 * uses. checkForUpdateAvailability asks Play for update info; when a flexible update is available,
 * startUpdate opens the update flow and registers the install listener. Once the download
 * finishes, an indefinite snackbar offers a restart that calls completeUpdate. onResume repeats
 * the downloaded check so a download that finished in the background still prompts, and onDestroy
 * removes the listener.
 */
package com.draleza.project.util

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.draleza.project.R
import java.lang.ref.WeakReference

object InAppUpdate {
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Held weakly so this singleton does not keep a finished activity alive; init and onResume
     * replace it, and the listener does nothing once it has been collected.
     */
    private var currentActivity: WeakReference<Activity?>? = null

    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Called for each install state change after registration; only the DOWNLOADED state leads to
     * the restart prompt.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED)
            currentActivity?.get()?.let { popupSnackbarForCompleteUpdate(it) }
    }

    fun init(
        activity: Activity,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        InAppUpdate.currentActivity = WeakReference(activity)
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        InAppUpdate.activityResultLauncher = launcher
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /**
     * Updates the activity the listener targets, then shows the prompt if a download is already
     * waiting to be installed.
     */
    fun onResume(activity: Activity) {
        currentActivity = WeakReference(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate(activity)
            }
        }
    }

    fun checkForUpdateAvailability(activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                startUpdate(appUpdateInfo, activity)
            }
        }
    }

    /**
     * The listener is registered after the flow is started, so states reported from then on reach
     * it.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultLauncher,
            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
        )

        appUpdateManager.registerListener(installStateUpdatedListener)
    }

    private fun popupSnackbarForCompleteUpdate(activity: Activity) {
        // LENGTH_INDEFINITE keeps the prompt visible until the user acts; the restart action tells
        // Play to install the downloaded update.
        SnackBarUtil.show(activity, R.string.update_has_been_downloaded, Snackbar.LENGTH_INDEFINITE, false,
            R.string.restart) {
            appUpdateManager.completeUpdate()
        }
    }
}
