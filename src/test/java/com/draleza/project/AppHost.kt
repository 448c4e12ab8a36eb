package com.draleza.project

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.draleza.project.activity.LoadingActivity
import com.draleza.project.activity.MainActivity
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The host's part of a run, shared by the start command and the tests: the content stand-in server on this machine,
 * the storage settings pointed at it, the main looper driven as a device drives it, and screenshots.
 */
object AppHost {
    private var server: ContentServer? = null

    /**
     * Binds the services a device's system would start for the app's libraries. Robolectric binds none by itself:
     * Firebase Sessions (under Crashlytics) fails on a background thread without its lifecycle service, and Room's
     * databases would otherwise be handed that service's binder.
     */
    fun bindServices() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        for (name in listOf("com.google.firebase.sessions.SessionLifecycleService", "androidx.room.MultiInstanceInvalidationService")) {
            val intent = android.content.Intent().setClassName(app, name)
            @Suppress("UNCHECKED_CAST")
            val binder = Robolectric.buildService(Class.forName(name) as Class<android.app.Service>, intent).create().get().onBind(intent)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
        }
    }

    /**
     * A new process for each run, as on a device: the app's singletons outlive a Robolectric test in the same JVM
     * (prefs, files and databases are new for each test), so they are dropped, with the ad stand-ins at their defaults.
     */
    fun freshProcess() {
        bindServices()
        // Background threads left by an earlier run belong to a process that a device would have ended; the crash
        // handler the AppLovin SDK's provider installs at start would kill the whole test JVM for them. Print instead.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: $e") }
        for (name in listOf("monetization.yandex.AppOpenAdYandex", "monetization.admob.AdMobInterstitial",
                "monetization.admob.AdMobRewardVideo", "monetization.admob.AdMobOpenApp", "managers.BillingManager",
                "managers.gcloud.StatManager", "managers.SharedPreferenceManager", "viewmodel.ContentListViewModel",
                "viewmodel.MyFilesViewModel")) {
            val companion = Class.forName("com.draleza.project.$name").getDeclaredField("Companion").get(null)
            com.draleza.project.patterns.Singleton::class.java.getDeclaredField("created").apply { isAccessible = true }.set(companion, null)
        }
        for ((name, field) in listOf("db.BillingDB" to "instance", "db.StatsDB" to "instance", "db.DataBase" to "built",
                "builder.core.database.BuilderDB" to "instance")) {
            Class.forName("com.draleza.project.$name").getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // AppCompat's process-wide night mode and list of live activities start empty in a new process.
        androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .set(null, androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Config.WITHOUT_ADS = false
        com.appodeal.ads.StandIn.fill = false
        com.google.android.gms.ads.StandIn.fill = false
        com.yandex.mobile.ads.common.StandIn.fill = false
        com.draleza.project.managers.CoinsManager.setup()
    }

    /** Starts the content server once (a free port on 127.0.0.1), starts the app's state afresh, and points the app's storage settings at it. */
    fun startServer(): ContentServer {
        freshProcess()
        val s = server ?: ContentServer("127.0.0.1", 0, Path.of("stubs/contentserver/catalogue"), ContentServer.DEFAULT_BUCKET)
        server = s
        System.setProperty("storage.cdnUrl", s.baseUrl)
        System.setProperty("storage.apiUrl", s.baseUrl)
        return s
    }

    /** Runs the main looper for [millis] of clock time, letting background threads (network, IO) work meanwhile. */
    fun idle(millis: Long = 200) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until [done] holds, at most [millis]; returns whether it held. */
    fun idleUntil(millis: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            idle(100)
        }
        return done()
    }

    /** The dialog fragment shown under [tag], if any. */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Launches the launcher activity, accepts the terms of use, and follows to the main screen. */
    fun launchToMain(): MainActivity {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        idle()
        dialog(loading, "term_of_use_dialog")?.dialog?.findViewById<View>(R.id.button)?.performClick()
        var next: android.content.Intent? = null
        idleUntil { shadowOf(loading).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { mainController = it }.get()
    }

    /** The controller of the last main screen [launchToMain] opened, to send it to the background and back. */
    var mainController: ActivityController<MainActivity>? = null

    /** Every text shown under [view], for the run's report. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves a PNG of the activity's window under target/screens. */
    fun screenshot(activity: Activity, name: String): File = screenshotView(activity.window.decorView, name)

    /** Saves a PNG of a window's root view under target/screens. */
    fun screenshotView(root: View, name: String): File {
        val w = 720
        val h = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
