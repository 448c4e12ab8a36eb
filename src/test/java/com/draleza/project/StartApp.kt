package com.draleza.project

import com.draleza.project.activity.LoadingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app as a first-time user meets it, from the launcher activity to the main screen
 * with the first category's items from the content stand-in. Prints each screen and saves its screenshot.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHost.startServer()
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppHost.idle()
        report(loading, "1-loading")
        val terms = AppHost.dialog(loading, "term_of_use_dialog")
        println("Terms of use dialog: " + terms?.dialog?.window?.decorView?.let { AppHost.texts(it) })
        terms?.dialog?.window?.decorView?.let { AppHost.screenshotView(it, "2-terms") }
        terms?.dialog?.findViewById<android.view.View>(R.id.button)?.performClick()
        var next: android.content.Intent? = null
        AppHost.idleUntil { shadowOf(loading).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(com.draleza.project.activity.MainActivity::class.java, next).setup().get()
        AppHost.idleUntil(20000) { AppHost.texts(main.window.decorView).size > 5 }
        AppHost.idle(2000)
        report(main, "3-main")
    }

    private fun report(activity: android.app.Activity, name: String) {
        println("Screen in front: ${activity.javaClass.simpleName}; shows: ${AppHost.texts(activity.window.decorView)}")
        println("Screenshot: " + AppHost.screenshot(activity, name))
    }
}
