/*
 * Robolectric tests that push the launcher activity and the main screen through their harder
 * cases. These are the terms dialog's window background and the move on after a stop, the offline
 * first-launch gate, and a stored no-ads flag kept offline. They also cover a coin total after two
 * quick changes, the toolbar buttons, and side navigation on a wide screen. Each test starts from
 * AppHost.freshProcess, and most start the content server before building an activity. Tests wait
 * on the main looper through AppHost.idle and idleUntil, then read which activity was started from
 * the application's shadow.
 */
package com.draleza.project

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.draleza.project.activity.LoadingActivity
import com.draleza.project.managers.CoinsManager
import com.draleza.project.util.LaunchUtil
import com.draleza.project.util.PreferenceUtil
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.draleza.project.Config as AppConfig

/** Slips on the start and main-screen paths. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SlipsStartTest {
    /**
     * A getter rather than a stored value, so each use fetches the application context of the
     * running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun prefs() = AppHost.freshProcess()

    @After
    fun reset() {
        // AppConfig.WITHOUT_ADS is a global that outlives one test, and
        // offlineStartKeepsStoredNoAds leaves it true, so it goes back to false here before the
        // next test.
        AppConfig.WITHOUT_ADS = false
    }

    /** No network; FirebaseApp is set up as a device's FirebaseInitProvider does at process start. */
    private fun offline() {
        com.google.firebase.FirebaseApp.initializeApp(app)
        // With a null active network the connectivity shadow reports no connection to the app.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /**
     * Pops the next activity start recorded on the application, or null when none is queued; each
     * call consumes one entry.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun splashShowsTermsOnClearBackgroundAndMovesOnAfterBeingStopped() {
        AppHost.startServer()
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        AppHost.idle()
        // The terms dialog is found by its fragment tag, and the two !! fail the test if the
        // fragment or its dialog is absent.
        val terms = AppHost.dialog(loading.get(), "term_of_use_dialog")!!.dialog!!
        // The window background must be a ColorDrawable whose color is fully transparent; a failed
        // cast also fails the test.
        assertEquals(Color.TRANSPARENT, (shadowOf(terms.window).backgroundDrawable as ColorDrawable).color)
        terms.findViewById<View>(R.id.button).performClick()
        // After accepting, the activity is stopped before it can move on, so the test checks that
        // the next screen still starts once it is restarted and resumed.
        loading.pause().stop()
        AppHost.idle(500)
        loading.restart().resume()
        // idleUntil runs the looper until the condition holds and returns whether it did.
        assertTrue(AppHost.idleUntil { started() != null })
    }

    @Test
    fun offlineFirstLaunchStaysOnItsGateAfterOk() {
        AppHost.startServer()
        offline()
        Robolectric.buildActivity(LoadingActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertNull(started())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun offlineStartKeepsStoredNoAds() {
        AppHost.startServer()
        // One recorded launch makes this a later launch, which offline goes on to the next screen
        // instead of stopping at the gate.
        LaunchUtil.addLaunch()
        PreferenceUtil.setNoAds(true)
        // The flag starts false, so only the stored preference can make it true by the end of the
        // offline start.
        AppConfig.WITHOUT_ADS = false
        offline()
        Robolectric.buildActivity(LoadingActivity::class.java).setup()
        assertNotNull(started())
        assertTrue(AppConfig.WITHOUT_ADS)
    }

    @Test
    fun mainScreenCoinsCategoryAndToolbar() {
        AppHost.startServer()
        val main = AppHost.launchToMain()
        AppHost.idle()
        // Two coin changes in one turn, as a restore of two packs makes.
        CoinsManager.addCoins(100)
        CoinsManager.addCoins(500)
        AppHost.idle()
        // 100 + 500 = 600; startsWith allows any text after the number in the toolbar.
        assertTrue(main.findViewById<android.widget.TextView>(R.id.toolbar_coins_text).text.startsWith("600"))

        main.openCategory("new")
        assertTrue(AppHost.idleUntil { find(main.window.decorView, "Zoo Animals") != null })

        main.findViewById<View>(R.id.toolbar_coins_button).performClick()
        AppHost.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("StoreFragment")!!.isVisible)
        main.findViewById<View>(R.id.toolbar_premium_icon).performClick()
        AppHost.idle()
        assertNotNull(AppHost.dialog(main, "premium_info_dialog"))
    }

    @Test
    @Config(qualifiers = "w1100dp-h800dp")
    fun wideScreenSideNavigationOpensItsItems() {
        AppHost.startServer()
        val main = AppHost.launchToMain()
        AppHost.idle()
        // On the wide-screen qualifier the drawer's menu item is fired directly through
        // performIdentifierAction, and the Settings fragment must then be visible.
        main.findViewById<NavigationView>(R.id.navigation_drawer).menu.performIdentifierAction(R.id.settings_fragment, 0)
        AppHost.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("SettingsFragment")!!.isVisible)
    }
}
