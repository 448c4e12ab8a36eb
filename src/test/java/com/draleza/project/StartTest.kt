/*
 * Shared helpers (Jobs) and Robolectric tests of the first screens. Online, a first launch shows
 * the terms, and accepting them starts MainActivity. Offline, a first launch shows the
 * no-connection dialog and starts nothing, while a later launch goes straight to MainActivity with
 * a fragment shown. Each test starts from AppHost.freshProcess. Jobs wraps the recurring steps:
 * cutting the network, waiting for and popping the next started activity, finding the visible
 * fragment in the main container, and clicking a view and then letting the looper run.
 */
package com.draleza.project

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.draleza.project.activity.LoadingActivity
import com.draleza.project.activity.MainActivity
import com.draleza.project.util.LaunchUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Small helpers the job tests of start, main screen, settings and Play services share. */
object Jobs {
    fun offline() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /** The next activity [from] started, waiting for it while the looper runs. */
    fun nextStarted(from: Activity, millis: Long = 20000): Intent? {
        var next: Intent? = null
        // nextStartedActivity pops the start it returns, so the intent is kept in next inside the
        // condition, where a second read would give null. The result is null if nothing starts
        // within millis.
        AppHost.idleUntil(millis) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The fragment shown in the main screen's container. */
    fun front(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.lastOrNull { it.id == R.id.module_nav_host_fragment && it.isVisible }

    fun tab(main: MainActivity, id: Int) {
        // Clicks the bottom-navigation item's own view as a user would, rather than setting
        // selectedItemId.
        main.binding.bottomNavigationView.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        AppHost.idle()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StartTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @Test
    fun firstLaunchOnlineShowsTermsAndAcceptingOpensMain() {
        AppHost.startServer()
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppHost.idle()
        val terms = AppHost.dialog(loading, "term_of_use_dialog")
        assertTrue(terms?.dialog?.isShowing == true)
        // Nothing may start while the terms are still unanswered.
        assertEquals(null, shadowOf(loading).nextStartedActivity)
        terms!!.dialog!!.findViewById<View>(R.id.button).performClick()
        assertEquals(MainActivity::class.java.name, Jobs.nextStarted(loading)?.component?.className)
    }

    @Test
    fun firstLaunchOfflineShowsNoConnectionDialog() {
        Jobs.offline()
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        // On a first launch without a network the dialog carries the authentification_failed text,
        // and the terms dialog is never added.
        assertEquals(loading.getString(R.string.authentification_failed), message)
        assertEquals(null, AppHost.dialog(loading, "term_of_use_dialog"))
        assertEquals(null, shadowOf(loading).nextStartedActivity)
    }

    @Test
    fun laterLaunchOfflineOpensMain() {
        LaunchUtil.addLaunch() // the launch before this one
        Jobs.offline()
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // A 2000 ms wait, shorter than the 20000 ms default, for the start to MainActivity.
        val next = Jobs.nextStarted(loading, 2000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Robolectric records the start but doesn't launch it, so the captured intent is fed to a
        // newly built MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppHost.idle()
        assertNotNull(Jobs.front(main))
    }
}
