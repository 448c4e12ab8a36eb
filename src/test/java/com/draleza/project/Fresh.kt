/*
 * Shared setup for the Robolectric tests: it starts the app to its main screen and reads rows back
 * from BillingDB. purchaseJson builds Play-style purchase JSON that a test can feed to billing
 * code. TestPlay is installed by reflection into BillingManager's singleton in place of its
 * client. It answers consume, acknowledge and history queries with OK at once, on the calling
 * thread, and records each token it is given. Tests set history before the app queries it, then
 * read consumed and acknowledged afterwards; any other client call throws NotImplementedError.
 */
package com.draleza.project

import android.app.Activity
import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.draleza.project.db.BillingDB
import com.draleza.project.managers.BillingManager
import kotlin.concurrent.thread

/** What the billing, ads, store and storage tests share. */
object Fresh {
    /** The app as a first-time user starts it, from a fresh process state, up to its main screen. */
    fun launch(): com.draleza.project.activity.MainActivity {
        AppHost.startServer()
        // also hands back the same activity, but only after the one-second idle, so callers never
        // see the main screen before that wait is over.
        return AppHost.launchToMain().also { AppHost.idle(1000) }
    }

    /** The purchase tokens BillingDB holds (Room refuses the main thread). */
    fun recorded(): List<String> {
        // Written on the worker thread and read here after join, which makes the assignment
        // visible to this thread.
        var tokens = emptyList<String>()
        // Each value is the row's json field, in getAll's order; the !! throws if BillingDB has no
        // instance yet, and the join blocks until the query is done.
        thread { tokens = BillingDB.getInstance()!!.purchasedProductsDao().getAll().map { it.json } }.join()
        return tokens
    }
}

/** A purchase as Play's JSON gives it (state 0 purchased, 4 pending). */
fun purchaseJson(product: String, token: String, quantity: Int = 1, state: Int = 0) =
    """{"orderId":"GPA.$token","packageName":"com.draleza.project","productId":"$product","purchaseTime":1,""" +
        """"purchaseState":$state,"purchaseToken":"$token","quantity":$quantity,"acknowledged":false}"""

/** The test's Play: consume and acknowledge answer OK, the purchase history is what the test gives; nothing else is asked. */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class TestPlay : BillingClient() {
    /**
     * Tokens in the order consumeAsync received them; a token sent twice appears twice.
     */
    val consumed = mutableListOf<String>()
    /**
     * Appended only under a lock on this same list.
     */
    val acknowledged = mutableListOf<String>()
    /**
     * Replaced wholesale by the test; an empty list gives an OK answer with no records.
     */
    var history = emptyList<PurchaseHistoryRecord>()
    /**
     * One OK result shared by every answer this client gives.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    /** Stands in for the client BillingManager connected to Play. */
    fun install() = BillingManager::class.java.getDeclaredField("mBillingClient").apply { isAccessible = true }
        .set(BillingManager.getInstance(), this)

    /**
     * The listener runs before consumeAsync returns, so code after the call already sees the
     * consume as finished.
     */
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {
        consumed += p.purchaseToken
        // The token passed back is the one from the params, as Play echoes it.
        l.onConsumeResponse(ok, p.purchaseToken)
    }
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
        synchronized(acknowledged) { acknowledged += p.purchaseToken }
        // Called synchronously, like the consume answer.
        l.onAcknowledgePurchaseResponse(ok)
    }
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) =
        l.onPurchaseHistoryResponse(ok, history.toMutableList())
    /**
     * Both report a live connection on every call, whatever has happened before.
     */
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    override fun isFeatureSupported(f: String): BillingResult = TODO()
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = TODO()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
    override fun endConnection() = TODO()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = TODO()
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = TODO()
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
    /**
     * startConnection throws as well, even though isReady answers true.
     */
    override fun startConnection(l: BillingClientStateListener) = TODO()
}
