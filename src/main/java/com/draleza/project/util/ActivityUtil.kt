/*
 * Reports whether an Activity is null, finishing or destroyed.
 */
package com.draleza.project.util

import android.app.Activity

object ActivityUtil {

    fun isNotExist(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
