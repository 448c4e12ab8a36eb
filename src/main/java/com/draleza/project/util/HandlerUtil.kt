/*
 * Posts runnables to the main thread's looper, at once or after a delay in milliseconds; a null
 * runnable throws.
 */
package com.draleza.project.util

import android.os.Handler
import android.os.Looper

object HandlerUtil {
    fun post(runnable: Runnable?) {
        Handler(Looper.getMainLooper()).post(runnable!!)
    }

    fun postDelayed(runnable: Runnable?, delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed(runnable!!, delay)
    }
}
