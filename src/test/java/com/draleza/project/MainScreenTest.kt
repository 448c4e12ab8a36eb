/*
 * Robolectric tests of the main screen, each starting from AppHost.freshProcess and Fresh.launch.
 * They cover switching screens with the bottom navigation, the coin balance in the toolbar
 * following CoinsManager, exiting on a second back press, and an error dialog keeping its message
 * through activity recreation.
 */
package com.draleza.project

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.draleza.project.dialogs.ErrorDialogFragment
import com.draleza.project.fragment.CategoryFragment
import com.draleza.project.fragment.MyFilesFragment
import com.draleza.project.fragment.SettingsFragment
import com.draleza.project.fragment.StoreFragment
import com.draleza.project.managers.CoinsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainScreenTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @Test
    fun bottomNavigationOpensEachScreenAndBackToCategory() {
        val main = Fresh.launch()
        // The app opens on the category screen, and the last step checks that the home tab returns
        // to it.
        assertTrue(Jobs.front(main) is CategoryFragment)
        Jobs.tab(main, R.id.store_fragment)
        assertTrue(Jobs.front(main) is StoreFragment)
        Jobs.tab(main, R.id.downloaded_fragment)
        assertTrue(Jobs.front(main) is MyFilesFragment)
        Jobs.tab(main, R.id.settings_fragment)
        assertTrue(Jobs.front(main) is SettingsFragment)
        Jobs.tab(main, R.id.home_fragment)
        assertTrue(Jobs.front(main) is CategoryFragment)
    }

    @Test
    fun toolbarShowsCoinBalance() {
        val main = Fresh.launch()
        val text = main.findViewById<TextView>(R.id.toolbar_coins_text)
        // A fresh process starts with 0 coins; the prefix leaves the coins word, which comes from
        // resources, unchecked.
        assertTrue(text.text.startsWith("0 "))
        CoinsManager.addCoins(120)
        // After adding 120, the full text becomes "120 " plus the coins string; the wait allows up
        // to 10000 for the update.
        assertTrue(AppHost.idleUntil(10000) { text.text.toString() == "120 " + main.getString(R.string.coins) })
    }

    @Test
    fun backTwiceExits() {
        val main = Fresh.launch()
        main.onBackPressed()
        // The first back press must leave the activity running; only the second finishes it.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** An error dialog that is showing when the screen is recreated, as on rotation, comes back with its message. */
    @Test
    fun errorDialogKeepsItsMessageWhenTheScreenIsRecreated() {
        val main = Fresh.launch()
        ErrorDialogFragment.show(main, main.supportFragmentManager, "No file")
        AppHost.idle()
        // recreate returns the new activity instance, and the dialog is looked up on it rather
        // than on main.
        val again = AppHost.mainController!!.recreate().get()
        AppHost.idle()
        // The cast throws if no fragment has the "error" tag or it has no dialog, so a lost dialog
        // fails here.
        val dialog = AppHost.dialog(again, "error")?.dialog as AlertDialog
        assertEquals("No file", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
    }
}
