/*
 * Robolectric test of the store tab. A rewarded-ad attempt that gives nothing must leave the Watch
 * button visible, and a delivered 500-coin purchase must bring up a dialog naming 2000 as the next
 * pack. The test starts from a fresh process and the content server, reaches the main screen, and
 * drives billing by calling BillingManager directly.
 */
package com.draleza.project

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.draleza.project.managers.BillingManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Slips on the store and coin paths. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SlipsStoreTest {
    @Before
    fun prefs() = AppHost.freshProcess()

    @Test
    fun rewardButtonReturnsAfterFailedAdAndBuyMoreNamesTheNextPack() {
        AppHost.startServer()
        val main = AppHost.launchToMain()
        AppHost.idle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.store_fragment
        // The result isn't asserted here; the !! on the next line fails the test if the Watch
        // button never appeared.
        AppHost.idleUntil { find(main.window.decorView, main.getString(R.string.watch)) != null }
        val watch = find(main.window.decorView, main.getString(R.string.watch))!!
        watch.performClick()
        AppHost.idle()
        // Visible after the click means the button came back once the ad gave nothing.
        assertEquals(View.VISIBLE, watch.visibility)

        // The store's buy button asks billing for the pack; billing then delivers the purchase.
        BillingManager.getInstance().queryPurchase(main, "500_coins")
        // The Purchase is built from its JSON for the 500_coins product and handed to the success
        // path as billing would deliver it.
        BillingManager.getInstance().onSuccessPurchase(Purchase(
            """{"orderId":"o1","packageName":"${main.packageName}","productId":"500_coins","purchaseTime":1,""" +
                """"purchaseState":0,"purchaseToken":"slips-500","quantity":1}""", ""))
        AppHost.idle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The expected text is the buy_more_dialog_message resource formatted with 2000, the pack
        // the dialog must name after 500.
        assertEquals(main.getString(R.string.buy_more_dialog_message, "2000"), message)
    }
}
