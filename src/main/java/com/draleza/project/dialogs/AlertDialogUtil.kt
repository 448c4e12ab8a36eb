/*
 * Shows a titled message dialog with a single OK button. It picks a dark or light background
 * drawable from the activity's night-mode setting.
 */
package com.draleza.project.dialogs

import android.app.Activity
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.draleza.project.R

object AlertDialogUtil {

    fun showDialog(activity: Activity, title: String, message: String) {
        // Masking uiMode isolates the night bits. Only UI_MODE_NIGHT_YES selects the dark
        // drawable; every other value falls back to the light one.
        val background =
            when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    ContextCompat.getDrawable(activity, R.drawable.dialog_background_dark)
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    ContextCompat.getDrawable(activity, R.drawable.dialog_background_light)
                }
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    ContextCompat.getDrawable(activity, R.drawable.dialog_background_light)
                }
                else -> ContextCompat.getDrawable(activity, R.drawable.dialog_background_light)
            }

        // The OK button has a null listener, so it only dismisses. setCancelable(false) means back
        // presses and outside taps do not close the dialog.
        val alertDialog = MaterialAlertDialogBuilder(activity, R.style.Theme_Dialog_Alert)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok_button, null)
            .setBackground(background)
            .setCancelable(false)
            .create()
        alertDialog.show()
    }
}
