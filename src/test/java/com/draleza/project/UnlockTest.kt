/*
 * Robolectric tests of unlocking Parkour Run, priced at 200 coins, on its item screen. With 250
 * coins the main button takes 200 and leaves 50, and a bought row appears in the database. With 50
 * coins the screen offers a coin purchase and an ad instead. Since billing and ads give nothing
 * here, the coins stay at 50 and no row is written. bought reads that row off the main thread.
 */
package com.draleza.project

import android.view.View
import com.draleza.project.db.DataBase
import com.draleza.project.dialogs.NotEnoughCoinsDialog
import com.draleza.project.fragment.ItemFragment
import com.draleza.project.managers.CoinsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** Unlocking a paid item (Parkour Run, 200 coins, in the sample maps) with coins, and the offers when they are short. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class UnlockTest {
    private fun bought(f: ItemFragment): Any? {
        var row: Any? = null
        // The lookup runs on its own thread and is joined, so it stays off the main looper thread
        // and still returns the row, or null when the item isn't recorded.
        thread { row = DataBase.instance?.boughtItemDao()?.findByName(f.item.name, f.item.category) }.join()
        return row
    }

    @Test
    fun enoughCoinsUnlockAndAreTaken() {
        val main = ItemScreens.launch()
        ItemScreens.addCoins(250)
        ItemScreens.tap(main, "Parkour Run")
        val f = ItemScreens.shown<ItemFragment>(main)
        val item = f.viewBinding
        // The price appears on the button once the item's state is loaded; since 250 ≥ 200, no
        // extra offer layout is shown.
        assertTrue(AppHost.idleUntil { item.mainButton.text == main.getString(R.string.open_for_coins, 200) })
        assertEquals(View.GONE, item.additionalButtonLayout.visibility)

        item.mainButton.performClick()
        // 250 − 200 = 50; the wait covers both the coin change and the database write, which may
        // land at different times.
        AppHost.idleUntil { CoinsManager.coins.value == 50 && bought(f) != null }
        assertEquals(50, CoinsManager.coins.value)
        assertEquals(main.getString(R.string.download_btn), item.mainButton.text)
        assertNotNull(bought(f))
    }

    @Test
    fun tooFewCoinsOfferBuyAndAdAndGrantNothing() {
        val main = ItemScreens.launch()
        ItemScreens.addCoins(50)
        ItemScreens.tap(main, "Parkour Run")
        val f = ItemScreens.shown<ItemFragment>(main)
        val item = f.viewBinding
        val buy = main.getString(R.string.open_for_coins, 200)
        assertTrue(AppHost.idleUntil { item.mainButton.text == buy })
        // With 50 < 200, a second button offers a rewarded ad.
        assertTrue(item.additionalButton.isShown)
        assertEquals(main.getString(R.string.watch_ads_to_open), item.additionalButton.text)

        item.mainButton.performClick() // a coin pack purchase: billing is unavailable
        AppHost.idle(1000)
        // Without billing, the failed purchase shows NotEnoughCoinsDialog under the
        // failed_purchase tag.
        val offer = AppHost.dialog(main, "failed_purchase")
        assertTrue(offer is NotEnoughCoinsDialog)
        offer!!.dismiss()
        item.additionalButton.performClick() // a rewarded ad: none fills
        // With no ad filled, the screen must return to the buy button at the same price.
        assertTrue(AppHost.idleUntil { item.mainButtonLayout.isShown && item.mainButton.text == buy })
        AppHost.idle(1000)
        assertEquals(50, CoinsManager.coins.value)
        assertEquals(buy, item.mainButton.text)
        assertFalse(item.completeButtonLayout.isShown)
        assertNull(bought(f))
    }
}
