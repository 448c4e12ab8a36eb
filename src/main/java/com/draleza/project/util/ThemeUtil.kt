package com.draleza.project.util

import android.app.Activity
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object ThemeUtil {

    /**
     * Applies the theme saved by the appearance dialog in SettingsFragment; any other value
     * follows the system.
     */
    fun setTheme() {
        AppCompatDelegate.setDefaultNightMode(
            when (PreferenceUtil.getThemeMode()) {
                "dark_theme" -> AppCompatDelegate.MODE_NIGHT_YES
                "light_theme" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    fun isNightMode(activity: Activity): Boolean =
        (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
