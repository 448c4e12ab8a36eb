/*
 * Hands Purchase objects straight to BillingManager.onPurchasesUpdated and checks their effects:
 * coins, the premium flag, Config.WITHOUT_ADS, and which tokens TestPlay lists as consumed or
 * acknowledged. setUp resets the process before calling BillingManager.getInstance, so the manager
 * it gets is not the previous test's, and play.install follows. Granting happens off the calling
 * thread, so the tests poll with AppHost.idleUntil. Fresh.recorded() serves as the list of
 * purchase tokens recorded so far, which is what restore compares against.
 */
package com.draleza.project

import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.draleza.project.managers.BillingManager
import com.draleza.project.managers.CoinsManager
import com.draleza.project.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Purchases delivered to BillingManager as Play delivers them (its PurchasesUpdatedListener), handled by kind. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * JUnit makes a new test instance per test, so consumed, acknowledged and history start over
     * each time.
     */
    private val play = TestPlay()
    private lateinit var billing: BillingManager
    /**
     * A getter, so each read takes the current LiveData value. It throws if that value is still
     * null.
     */
    private val coins get() = CoinsManager.coins.value!!

    @Before
    fun setUp() {
        AppHost.freshProcess()
        billing = BillingManager.getInstance()
        play.install()
    }

    @After
    fun tearDown() = AppHost.freshProcess()

    @Test
    fun packsAddCoinsWhilePremiumAndNoAdsAreSetAndKept() {
        // Two units of a 500-coin pack give 1000 coins, yet the one token is consumed only once.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("500_coins", "t1", quantity = 2)))
        assertTrue(AppHost.idleUntil { coins == 1000 })
        assertEquals(listOf("t1"), play.consumed)
        assertFalse(PreferenceUtil.isPremium())

        billing.onPurchasesUpdated(result(BillingResponseCode.OK),
            mutableListOf(purchase("premium_modules", "t2"), purchase("no_ads", "t3")))
        // Three recorded tokens means t1 from above plus t2 and t3.
        assertTrue(AppHost.idleUntil { PreferenceUtil.isPremium() && Fresh.recorded().size == 3 })
        assertTrue(Config.WITHOUT_ADS)
        // Premium and no-ads are acknowledged rather than consumed; the ordering of the two calls
        // does not matter here.
        assertEquals(setOf("t2", "t3"), play.acknowledged.toSet())
        assertEquals("premium and no-ads are kept, not consumed", listOf("t1"), play.consumed)
        assertEquals(1000, coins)
    }

    @Test
    fun pendingOrFailedPurchaseGrantsNothing() {
        var failed = 0
        // Counts every failure callback; three are expected from the three calls below.
        billing.setOnFailedListener { failed++ }
        // A purchase with the given state value. It must not grant coins or be consumed.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("2000_coins", "t4", state = 4)))
        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        billing.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE), null)
        AppHost.idle()
        assertEquals(3, failed)
        assertEquals(0, coins)
        // Nothing may reach Play or the record from any of the three calls.
        assertTrue(play.consumed.isEmpty() && play.acknowledged.isEmpty() && Fresh.recorded().isEmpty())
        assertFalse(Config.WITHOUT_ADS || PreferenceUtil.isPremium())
    }

    @Test
    fun restoreGrantsOnlyWhatIsNotYetRecorded() {
        // Records "old" first, so the restore below must skip it.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("500_coins", "old")))
        assertTrue(AppHost.idleUntil { coins == 500 && Fresh.recorded() == listOf("old") })
        // The history has the already recorded "old" and a new 100-coin record, so only 100 is
        // added: 500 + 100 = 600.
        play.history = listOf(record("500_coins", "old"), record("100_coins", "new"))
        var answered = 0
        billing.restorePurchaseHistory({ answered++ }, { fail("restore failed") })
        assertTrue(AppHost.idleUntil { answered == 1 && Fresh.recorded().size == 2 })
        // An extra idle, so a second grant or answer would show in the asserts below.
        AppHost.idle()
        assertEquals(600, coins)
        assertEquals(1, answered)
        billing.restorePurchaseHistory({ answered++ }, { fail("restore failed") }) // nothing new now: it still answers
        assertTrue(AppHost.idleUntil { answered == 2 })
        assertEquals(600, coins)
    }

    @Test
    fun restoreWithoutABillingClientFails() {
        var failed = false
        // A manager built directly rather than through getInstance. `failed` is checked without
        // idling, so the failure callback must run synchronously.
        BillingManager().restorePurchaseHistory({ fail("restore answered") }) { failed = true }
        assertTrue(failed)
    }

    /**
     * quantity and state default to one unit and state 0, which the granting tests use.
     */
    private fun purchase(product: String, token: String, quantity: Int = 1, state: Int = 0) =
        Purchase(purchaseJson(product, token, quantity, state), "sig")

    /**
     * Built from the same JSON as a purchase, with the default quantity and state.
     */
    private fun record(product: String, token: String) = PurchaseHistoryRecord(purchaseJson(product, token), "sig")

    /**
     * Only the response code is set; the handling under test reads nothing else.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
}
