/*
 * Keeps a launch counter in shared preferences, where a missing value reads as 0. isFirstLaunch is
 * true only when the count is exactly 1, so addLaunch must already have run for the current
 * launch.
 */
package com.draleza.project.util

import com.draleza.project.managers.SharedPreferenceManager

object LaunchUtil {
    private const val LAUNCH_PREF = "LAUNCH_PREF"

    fun addLaunch() {
        SharedPreferenceManager.getInstance().putInt(LAUNCH_PREF, SharedPreferenceManager.getInstance().getInt(LAUNCH_PREF, 0) + 1)
    }

    fun getLaunch() = SharedPreferenceManager.getInstance().getInt(LAUNCH_PREF, 0)

    fun isFirstLaunch() = SharedPreferenceManager.getInstance().getInt(LAUNCH_PREF, 0) == 1
    /**
     * Renamed on the JVM because its default getter name would clash with the isFirstLaunch()
     * function.
     */
    val isFirstLaunch @JvmName("firstLaunch") get() = isFirstLaunch()
}
