/*
 * Tints a button's background drawable with a color.
 */
package com.draleza.project.util

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.Button

object ButtonUtil {

    @Suppress("DEPRECATION")
    fun setBackgroundColor(button: Button, color: Int) {
        val drawable = button.background
        // mutate keeps the tint from reaching other views that share the drawable's state.
        drawable.mutate()

        // API 29 and later use BlendModeColorFilter; older versions use the deprecated PorterDuff
        // call, hence the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        button.background = drawable
    }
}
