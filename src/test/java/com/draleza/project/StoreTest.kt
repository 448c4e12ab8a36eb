/*
 * Robolectric tests of the store tab and of restoring purchases while billing is unavailable. Each
 * test starts from Fresh.launch and ends with AppHost.freshProcess. open switches the bottom
 * navigation and returns the view of the fragment found by tag. The store test checks the row
 * titles, the fallback price, and that the premium row opens PremiumDialog. The restore test
 * installs a TestPlay with one history record and expects 100 coins after tapping restore in
 * Settings.
 */
package com.draleza.project

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PurchaseHistoryRecord
import com.draleza.project.activity.MainActivity
import com.draleza.project.dialogs.PremiumDialog
import com.draleza.project.managers.CoinsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store and restore, with billing unavailable as it is without Play. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StoreTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() { main = Fresh.launch() }

    @After
    fun tearDown() = AppHost.freshProcess()

    @Test
    fun storeListsItsProductsAndThePremiumDialogOpens() {
        // Only rows the RecyclerView has laid out as children are read, so the eight expected
        // titles all have to be laid out on the 640dp screen.
        val rows = open(R.id.store_fragment, "StoreFragment").findViewById<RecyclerView>(R.id.recycler_view)!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        val titles = listOf(R.string.premium_text, R.string.coins_for_ads, R.string.coins_100, R.string.coins_500,
            R.string.coins_1000, R.string.coins_2000, R.string.coins_5000, R.string.coins_5000).map { main.getString(it) }
        // Each row's first text is taken as its title, in list order.
        assertEquals(titles, rows.map { AppHost.texts(it).first() })
        // rows[2] is the 100-coin row; with no product details its button shows the 5$ fallback.
        assertEquals("no product details: the fallback price", "5$", rows[2].findViewById<Button>(R.id.button)!!.text)

        rows[0].findViewById<Button>(R.id.button)!!.performClick()
        AppHost.idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<PremiumDialog>().single()
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(AppHost.texts(dialog.dialog!!.window!!.decorView).contains(main.getString(R.string.get_it_now)))
        dialog.dismiss()
        AppHost.idle()
    }

    @Test
    fun restorePurchasesAnswers() {
        val settings = open(R.id.settings_fragment, "SettingsFragment")
        // Play (the test's) holds one purchase that this device has not recorded yet.
        TestPlay().apply { history = listOf(PurchaseHistoryRecord(purchaseJson("100_coins", "r1"), "sig")) }.install()
        settings.findViewById<View>(R.id.layout_restore)!!.performClick()
        assertTrue(AppHost.idleUntil { AppHost.texts(main.window.decorView).contains(main.getString(R.string.successfully)) })
        AppHost.idle()
        // The one restored 100_coins record takes the coins from a fresh zero to 100.
        assertEquals(100, CoinsManager.coins.value)
    }

    private fun open(item: Int, tag: String): View {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = item
        AppHost.idle()
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
}
