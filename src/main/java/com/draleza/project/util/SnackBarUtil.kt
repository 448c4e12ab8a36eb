/*
 * Shows a styled Snackbar from a string resource, with an optional action and anchor. The activity
 * overload finds the first child of the content frame and hands it to the view overload. On API 23
 * and later, that overload picks a dark or light background from the night-mode flag and sets
 * white action text.
 */
package com.draleza.project.util

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.draleza.project.R

object SnackBarUtil {
    fun show(
        view: View,
        resId: Int,
        duration: Int,
        setAnchor: Boolean,
        actionTextId: Int = 0,
        retryTask: (() -> Unit)? = null
    ) {
        try {
            // Snackbar.make throws IllegalArgumentException when it finds no suitable parent for
            // the view; the catch below drops the message instead of crashing.
            val snackbar = Snackbar.make(view, resId, duration)
            val snackbarView = snackbar.view
            // The action is added only when retryTask is given, so actionTextId matters only in
            // that case.
            if (retryTask != null) {
                snackbar.setAction(actionTextId) {
                    retryTask.invoke()
                }
            }
            if (setAnchor) {
                val anchorView = view
                // The anchor is the same view the Snackbar was made from, so the bar is placed
                // above that view.
                snackbar.anchorView = anchorView
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nightModeFlags = view.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    snackbarView.background =
                        view.context.resources.getDrawable(R.drawable.snackbar_bg_dark)
                } else {
                    snackbarView.background = view.context.resources.getDrawable(R.drawable.snackbar_bg)
                }
                snackbar.setActionTextColor(view.context.getColor(R.color.white))
            }
            snackbar.show()
        } catch (ignored: IllegalArgumentException) {
        }
    }

    fun show(
        activity: Activity,
        resId: Int,
        duration: Int,
        setAnchor: Boolean,
        actionTextId: Int = 0,
        retryTask: (() -> Unit)? = null
    ) {
        val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
        // The !! throws if the content frame has no child yet, for example before setContentView.
        val view = viewGroup.getChildAt(0)!!
        show(view, resId, duration, setAnchor, actionTextId, retryTask)
    }

    fun showMessageNoInternet() {
    }
}
