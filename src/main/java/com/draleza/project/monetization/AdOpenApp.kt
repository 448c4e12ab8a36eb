/*
 * Common contract for app-open ads, so MonetizationManager can drive either provider the same way.
 */
package com.draleza.project.monetization

import android.app.Activity

interface AdOpenApp {
    fun load()
    fun show()
    fun isShowing(): Boolean
    fun setCurrentActivity(currentActivity: Activity?)
    fun setListener(onLoaded: () -> Unit, onFailed: () -> Unit, onShowed: () -> Unit)
}
