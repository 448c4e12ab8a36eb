package com.draleza.project.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.draleza.project.App

object ToastUtil {
    /**
     * Uses the application context, so it can be called from places that hold no activity.
     */
    fun show(@StringRes resId: Int) {
        Toast.makeText(App.context, resId, Toast.LENGTH_SHORT).show()
    }
}
