package com.draleza.project.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.os.ConfigurationCompat
import com.bumptech.glide.Glide
import com.draleza.project.App
import java.util.Locale

object AppUtil {

    /**
     * Runs on exit: drops the images Glide holds in memory. Must be called on the main thread.
     */
    fun cleanAll() {
        Glide.get(App.context).clearMemory()
    }

    fun getCurrentLocale(context: Context): Locale =
        ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()

    /**
     * Only processes the system reports to this app are seen, so on newer Android versions
     * another app's process is usually not in the list.
     */
    fun isNamedProcessRunning(context: Context, processName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any { it.processName == processName } ?: false
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
