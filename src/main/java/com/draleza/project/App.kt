/*
 * Application class that keeps a static handle to itself and drives app-open ad display from
 * activity and process lifecycle events. Activity callbacks track the started activity and hand it
 * to MonetizationManager as the ad's host. The first resume of a non-LoadingActivity after the app
 * comes to the foreground triggers showAppOpenAd. The process-level onStart re-arms that one-shot
 * flag, and onCreate registers both observers.
 */
package com.draleza.project

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.draleza.project.managers.CoinsManager
import com.draleza.project.managers.DaggerManager
import com.draleza.project.monetization.MonetizationManager
import com.draleza.project.monetization.admob.AdMobOpenApp

class App : MultiDexApplication(), LifecycleObserver, DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        private var instance: App? = null

        /**
         * Throws NullPointerException if called before the constructor has run, since instance is
         * set only in init.
         */
        fun getInstance() : App {
            return instance!!
        }

        fun getContext() : Context {
            return instance!!.applicationContext
        }

        val context: Context @JvmName("context") get() = getContext()
    }

    init {
        instance = this
    }

    var TAG = App::class.simpleName
    /**
     * One-shot guard that becomes true once an app-open ad has been requested in the current
     * foreground session and is reset in onStart.
     */
    private var appOpenAdShowed = false
    private var currentActivity : Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(TAG, "onActivityCreated: Activity: " + activity::class.java.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(TAG, "onActivityDestroyed: Activity: " + activity::class.java.simpleName)
        // Destroying the current activity clears the ad activity; other activities leave it.
        if (currentActivity === activity) {
            MonetizationManager.setAppOpenAdActivity(null)
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(TAG, "onActivityPaused: Activity: " + activity::class.java.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(TAG, "onActivityResumed: Activity: " + activity::class.java.simpleName)
        // LoadingActivity is skipped by its simple class name, so the ad waits for the next
        // screen, and renaming that class changes this check.
        if (!appOpenAdShowed && activity::class.java.simpleName != "LoadingActivity"){
            appOpenAdShowed = true
            MonetizationManager.showAppOpenAd()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(TAG, "onActivitySaveInstanceState: Activity: " + activity::class.java.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG, "onActivityStarted")
        // While an app-open ad is showing, the ad's host activity is left unchanged, but
        // currentActivity is still updated below.
        if (!AdMobOpenApp.getInstance().isShowing()) {
            MonetizationManager.setAppOpenAdActivity(activity)
            Log.d(TAG, "onActivityStarted: Activity: " + activity::class.java.simpleName)
        }
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(TAG, "onActivityStopped: Activity: " + activity::class.java.simpleName)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.d(TAG, "onStart()")
        // ProcessLifecycleOwner calls this when the app returns to the foreground, which allows
        // one more ad on the next qualifying resume.
        appOpenAdShowed = false
    }

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()
        CoinsManager.setup()
        DaggerManager.setup()
        getInstance().registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }
}
