/*
 * Shows a Material alert dialog whose title, message and two buttons come from string resources,
 * with a light or dark background picked from the current night-mode setting. It returns without
 * showing anything when ActivityUtil.isNotExist reports the activity gone. Otherwise it resolves
 * the background first, then builds and shows the dialog inside HandlerUtil.post. The positive
 * button runs okListener, or dismisses if none was given. The negative button and a cancel both
 * run cancelListener.
 */
package com.draleza.project.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.draleza.project.R
import com.draleza.project.util.ActivityUtil
import com.draleza.project.util.HandlerUtil

object NotificationDialogUtil {
    fun show(context: Context,
             @StringRes resTitle: Int,
             @StringRes resDescription: Int,
             @StringRes resPositive: Int,
             @StringRes resNegative: Int,
             okListener: (() -> Unit)?,
             cancelListener: (() -> Unit)?) {
        // Precondition: context must be an Activity, because the cast throws ClassCastException
        // for any other Context.
        if (ActivityUtil.isNotExist(context as Activity)) return
        // Masking drops the UI-type bits and keeps only the night bits, so the value can be
        // compared directly with the UI_MODE_NIGHT_* constants.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val drawable: Drawable? = when (nightMode) {
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> ContextCompat.getDrawable(context, R.drawable.dialog_background_light)
            Configuration.UI_MODE_NIGHT_YES -> ContextCompat.getDrawable(context, R.drawable.dialog_background_dark)
            else -> {
                // Any masked value outside NO, UNDEFINED and YES also gets the light background.
                ContextCompat.getDrawable(context, R.drawable.dialog_background_light)
            }
        }
        // The background is resolved before posting, so the posted block only builds and shows the
        // dialog.
        HandlerUtil.post {
            // In the positive handler, invoke() returns Unit when okListener is set, so the elvis
            // branch calls dismiss only when okListener is null.
            MaterialAlertDialogBuilder(context, R.style.Theme_Dialog_Alert)
                    .setTitle(resTitle)
                    .setMessage(resDescription)
                    .setPositiveButton(resPositive) { di: DialogInterface?, _: Int ->
                        okListener?.invoke() ?: di?.dismiss()
                    }
                    .setNegativeButton(resNegative) { _: DialogInterface?, _: Int ->
                        cancelListener?.invoke()
                    }
                    .setBackground(drawable)
                    .setCancelable(true)
                    .setOnCancelListener {
                        // A negative-button click dismisses without cancelling, so cancelListener
                        // runs once for either path.
                        cancelListener?.invoke()
                    }
                    .create()
                    .show()
        }
    }
}
