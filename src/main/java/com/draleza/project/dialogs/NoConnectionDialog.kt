/*
 * Shows an authentication-failed dialog whose OK button recreates the activity. It does nothing if
 * the activity no longer exists.
 */
package com.draleza.project.dialogs

import android.app.Activity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.draleza.project.R
import com.draleza.project.util.ActivityUtil

object NoConnectionDialog {

    fun show(
        activity: Activity
    ) = if (ActivityUtil.isNotExist(activity)) Unit
        else {
            // A BadTokenException is thrown when the activity's window is already gone. It is
            // swallowed, so the dialog is simply not shown.
            try {
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.error)
                    .setMessage(R.string.authentification_failed)
                    .setPositiveButton(R.string.ok_button) { _, _ -> activity.recreate() }
                    .create()
                    .show()
            } catch (e: WindowManager.BadTokenException) { }
        }
}
