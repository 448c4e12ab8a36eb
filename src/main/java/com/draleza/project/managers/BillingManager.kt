/*
 * Connects to Google Play Billing, loads product details, launches purchases and turns the results
 * into coins, no-ads and premium flags. A call to initialize builds the client with this object as
 * its listener. When setup succeeds, it fills the product map and restores owned purchases. A
 * purchase started by queryPurchase comes back through onPurchasesUpdated to handlePurchase, then
 * consumePurchase, which acknowledges or consumes it. Next, onSuccessPurchase stores the token in
 * BillingDB, grants the rewards and runs the one-shot success callback. Separately,
 * restorePurchaseHistory replays history records whose tokens are not stored yet.
 */
package com.draleza.project.managers

import android.app.Activity
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.draleza.project.App
import com.draleza.project.Config
import com.draleza.project.dialogs.BuyMoreDialog
import com.draleza.project.patterns.Singleton
import com.draleza.project.providers.PurchaseProvider
import com.draleza.project.util.PreferenceUtil
import com.draleza.project.db.BillingDB
import com.draleza.project.db.entity.PurchasedProductsEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the purchases-updated listener of the client built in initialize, so every billing
 * flow result comes back through onPurchasesUpdated.
 */
class BillingManager : PurchasesUpdatedListener {

    private val TAG: String = BillingManager::class.java.simpleName
    /**
     * One-shot success callback set by queryPurchase; onSuccessPurchase runs it on the main thread
     * and then clears it.
     */
    private var onSuccessPurchase: (() -> Unit)? = null
    /**
     * Failure callback set by setOnFailedListener; unlike the success callback it is never
     * cleared, so it stays in place across purchases.
     */
    private var onFailedPurchase: (() -> Unit)? = null
    /**
     * Assigned only in initialize; the two restore methods check isInitialized before using it.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Product id to details, filled by querySkuDetails once setup succeeds; queryPurchase can only
     * launch a flow for ids found here.
     */
    private val mProductDetailsMap: MutableMap<String, ProductDetails> = HashMap()
    private val scopeIO: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Activity of the latest queryPurchase call, used to show BuyMoreDialog after each granted
     * product.
     */
    private var mCurrentActivity: Activity? = null
    /**
     * Starts true and is set again by each setup result; while false, queryPurchase fails at once.
     */
    private var billingAvailable: Boolean = true
    /**
     * Read and cleared by SkinFragment's purchase failure listener; nothing here sets it.
     */
    var purchaseCompleted: Boolean = false

    companion object: Singleton<BillingManager>(::BillingManager)

    /*
     * The no-ads and premium purchases are acknowledged, every other purchase (the coin packs) is consumed
     */
    private fun consumePurchase(purchase: Purchase) {
        Log.d(TAG, "consumePurchase()")
        /**
         * Only products[0] decides between acknowledging and consuming: acknowledging keeps a
         * one-time product owned, while consuming lets a coin pack be bought again.
         */
        if (purchase.products[0] == "no_ads" || purchase.products[0] == PurchaseProvider.PURCHASE_PREMIUM) {
            // Pending or unspecified purchases of these two products are left untouched here.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // An unacknowledged purchase is acknowledged and then granted; an already
                // acknowledged one, as seen on restore, only has its flags set again, with no
                // coins, dialog or database row.
                if(!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)

                    // acknowledgePurchase is the suspending extension from the billing ktx
                    // library, so it runs in the IO coroutine; a non-OK result grants nothing and
                    // runs no callback.
                    scopeIO.launch {
                        val ackPurchaseResult = mBillingClient.acknowledgePurchase(params.build())
                        if (ackPurchaseResult.responseCode == BillingResponseCode.OK) {
                            withContext(Dispatchers.Main) {
                                onSuccessPurchase(purchase)
                            }
                        }
                    }
                } else if (purchase.products[0] == PurchaseProvider.PURCHASE_PREMIUM) {
                    PreferenceUtil.setNoAds(true)
                    PreferenceUtil.setPremium(true)
                    unlockAllContentForAds()
                } else if(!Config.ENABLE_DISABLED_ADS){
                    PreferenceUtil.setNoAds(true)
                }
            }
        } else {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // consumeAsync reports on its own listener, and only an OK result grants the coins, so
            // a purchase whose consume fails is not granted here.
            mBillingClient.consumeAsync(
                consumeParams
            ) { billingResult: BillingResult, _ ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    onSuccessPurchase(purchase)
                }
            }
        }
    }

    /**
     * Maps a billing result onto the failure callback or onward processing; response codes missing
     * from the when, such as ITEM_ALREADY_OWNED, reach neither callback.
     */
    private fun handlePurchase(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.d(TAG, "handlePurchase()")
        when (billingResult.responseCode) {
            BillingResponseCode.ERROR -> onFailedPurchase?.invoke()
            BillingResponseCode.USER_CANCELED -> onFailedPurchase?.invoke()
            BillingResponseCode.OK -> {
                // An OK result with a null list counts as a failure, while an empty list fires no
                // callback; each listed purchase is handled on its own, so one list can fire both
                // callbacks.
                purchases?.apply {
                    for (purchase in this) {
                        when (purchase.purchaseState) {
                            // Pending purchases are reported as failed and are not granted.
                            Purchase.PurchaseState.PENDING -> onFailedPurchase?.invoke()
                            Purchase.PurchaseState.PURCHASED -> {
                                consumePurchase(purchase)
                            }
                            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                                if (purchase.isAcknowledged) {
                                    // In this state an acknowledged no-ads purchase sets only
                                    // Config.WITHOUT_ADS, not the stored preference.
                                    if (purchase.products[0] == "no_ads") {
                                        Config.WITHOUT_ADS = true
                                    }
                                } else {
                                    onFailedPurchase?.invoke()
                                }
                            }
                        }
                    }
                } ?: onFailedPurchase?.invoke()
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> onFailedPurchase?.invoke()
            BillingResponseCode.DEVELOPER_ERROR -> onFailedPurchase?.invoke()
            BillingResponseCode.ITEM_UNAVAILABLE -> onFailedPurchase?.invoke()
            BillingResponseCode.SERVICE_UNAVAILABLE -> onFailedPurchase?.invoke()
        }
    }

    /**
     * Receives the results of flows launched by queryPurchase; restorePurchase feeds owned
     * purchases into the same handlePurchase path.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        handlePurchase(billingResult, purchaseList)
    }

    /**
     * Grants a purchase: records its token, applies each product's reward, optionally shows
     * BuyMoreDialog, then fires the pending success callback once.
     */
    internal fun onSuccessPurchase(purchase: Purchase, showByMoreDialog: Boolean = true) {
        Log.d(TAG, "onSuccessPurchase()")
        // Coin rewards scale with quantity, so a purchase of 3 units of 500_coins adds 1500 coins.
        val quantity = purchase.quantity
        scopeIO.launch {
            // This token row is what restorePurchaseHistory looks up to skip purchases already
            // granted; the insert runs in the background and is skipped when the database or DAO
            // is null.
            BillingDB.getInstance()?.purchasedProductsDao()?.let {
                val purchasedProductsEntity = PurchasedProductsEntity(null, purchase.purchaseToken)
                it.insert(purchasedProductsEntity)
            }
        }
        // Product ids not matched in the when grant nothing but can still show the dialog.
        for (id in purchase.products) {
            when (id) {
                "no_ads" -> {
                    PreferenceUtil.setNoAds(true)
                    CoinsManager.addCoins(0)
                }
                "100_coins" -> {
                    CoinsManager.addCoins(quantity * 100)
                }
                "500_coins" -> {
                    CoinsManager.addCoins(quantity * 500)
                }
                "2000_coins" -> {
                    PreferenceUtil.setNoAds(true)
                    CoinsManager.addCoins(quantity * 2000)
                }
                "6000_coins" -> {
                    PreferenceUtil.setNoAds(true)
                    CoinsManager.addCoins(quantity * 6000)
                }
                "20000_coins" -> {
                    // The two largest packs also unlock content through PreferenceUtil, as premium
                    // does.
                    PreferenceUtil.setNoAds(true)
                    unlockAllContentForAds()
                    CoinsManager.addCoins(quantity * 20000)
                }
                "50000_coins" -> {
                    PreferenceUtil.setNoAds(true)
                    unlockAllContentForAds()
                    CoinsManager.addCoins(50000 * quantity)
                }
                PurchaseProvider.PURCHASE_PREMIUM -> {
                    PreferenceUtil.setNoAds(true)
                    PreferenceUtil.setPremium(true)
                    unlockAllContentForAds()
                }
            }
            // The dialog appears once per product id, only when an activity from queryPurchase is
            // set and showByMoreDialog is true; history replay passes false.
            mCurrentActivity?.apply {
                if(showByMoreDialog) {
                    BuyMoreDialog.show(this, id)
                }
            }
        }
        // The callback is read on the main thread and cleared after it runs, so a second grant
        // without a new queryPurchase does not run it again.
        CoroutineScope(Dispatchers.Main).launch {
            onSuccessPurchase?.apply {
                this.invoke()
                onSuccessPurchase = null
            }
        }
    }

    /*
     * When there are already completed buy items, then processing in purchase
     */
    fun restorePurchaseHistory(
        successListener: (() -> Unit)? = null,
        failedListener: (() -> Unit)? = null
    ) {
        Log.d(TAG, "restorePurchase()")
        // Without an initialized client, the failure listener runs at once.
        if (this::mBillingClient.isInitialized) {
            val paramsBuilder = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)

            mBillingClient.queryPurchaseHistoryAsync(paramsBuilder.build(), object : PurchaseHistoryResponseListener {
                override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistory: MutableList<PurchaseHistoryRecord>?) {
                    if(billingResult.responseCode != BillingResponseCode.OK) {
                        failedListener?.invoke()
                    } else {
                        // Room refuses queries on the main thread, so the records are checked on IO.
                        scopeIO.launch {
                            purchaseHistory?.apply {
                                for(i in 0 until this.size) {
                                    // A history record whose token has no BillingDB row is rebuilt
                                    // as a Purchase from its JSON and signature and granted
                                    // without the dialog; records already stored are skipped, so
                                    // replaying twice grants nothing new.
                                    val purchasedProductsEntity = BillingDB.getInstance()?.purchasedProductsDao()?.findByJson(this[i].purchaseToken)
                                    if(purchasedProductsEntity == null) {
                                        onSuccessPurchase(Purchase(this[i].originalJson, this[i].signature), false)
                                    }
                                }
                            }
                            // Reported once the history is checked, also when nothing new was found.
                            CoroutineScope(Dispatchers.Main).launch {
                                successListener?.invoke()
                            }
                        }
                    }
                }
            })
        } else failedListener?.invoke()
    }

    /**
     * Builds one INAPP product entry per id in PurchaseProvider.skuList and stores the returned
     * details by product id; on a non-OK result or a null list, the map is left unchanged.
     */
    private fun querySkuDetails() {
        Log.d(TAG, "querySkuDetails()")
        val skuList = mutableListOf<QueryProductDetailsParams.Product>()
        for (sku in PurchaseProvider.skuList) {
            skuList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build())
        }

        val queryConsumeParams =
            QueryProductDetailsParams.newBuilder().setProductList(skuList)
        mBillingClient.queryProductDetailsAsync(queryConsumeParams.build()) { billingResult, productDetailsList ->
            Log.d(TAG, "querySkuDetails() ResponseCode: " + billingResult.responseCode)
            if (billingResult.responseCode == BillingResponseCode.OK && productDetailsList != null) {
                for (productDetails in productDetailsList) {
                    val productId = productDetails.productId
                    // A later query overwrites entries with the same id.
                    mProductDetailsMap[productId] = productDetails
                    Log.d(TAG, "querySkuDetails: "+ productDetails.title)
                }
            }
        }
    }

    /**
     * The success listener is stored before any checks, so it stays set even when the purchase
     * fails early.
     */
    fun queryPurchase(activity: Activity, productId: String, successListener: (() -> Unit)? = null) {
        onSuccessPurchase = successListener
        Log.d(TAG, "queryPurchase()")
        mCurrentActivity = activity
        if(!billingAvailable) {
            onFailedPurchase?.invoke()
            return
        }
        // Ids whose details have not been loaded fail immediately, for example a call made before
        // querySkuDetails has answered.
        if(mProductDetailsMap.containsKey(productId)) {
            val productDetails = mProductDetailsMap[productId] ?: return
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // Launch the billing flow
            mBillingClient.launchBillingFlow(activity, billingFlowParams)
        } else onFailedPurchase?.invoke()
    }

    /**
     * Runs currently owned in-app purchases through handlePurchase, so unconsumed coin packs get
     * consumed and granted and acknowledged products get their flags back; without an initialized
     * client it does nothing.
     */
    fun restorePurchase() {
        Log.d(TAG, "restorePurchase()")
        if (this::mBillingClient.isInitialized) {
            mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            ) {
                billingResult, purchaseList ->
                handlePurchase(billingResult, purchaseList)
            }
        }
    }

    private fun unlockAllContentForAds() {
        PreferenceUtil.unlockContentForAds()
    }

    /**
     * Returns null for ids not loaded by querySkuDetails.
     */
    fun getSkuDetail(productId: String): ProductDetails? {
        Log.d(TAG, "getSkuDetail() productId: $productId")
        return if(mProductDetailsMap.containsKey(productId))
            mProductDetailsMap[productId]
        else
            null
    }

    fun setOnFailedListener(listener: () -> Unit) {
        onFailedPurchase = listener
    }

    /**
     * Builds a new client on every call and connects. On OK setup it loads product details and
     * restores owned purchases before reporting true; otherwise it marks billing unavailable and
     * reports false.
     */
    fun initialize(onComplete: (Boolean) -> Unit) {
        Log.d(TAG, "connect()")
        // Establish connection to billing client
        // Create new billing client instance and register purchase listener
        mBillingClient = BillingClient.newBuilder(App.getContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()

        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.d(TAG, "onBillingSetupFinished() ResponseCode: " + result.responseCode)
                if (BillingResponseCode.OK == result.responseCode) {
                    billingAvailable = true
                    querySkuDetails()
                    restorePurchase()
                    onComplete(true)
                } else {
                    billingAvailable = false
                    onComplete(false)
                }
            }

            // A disconnect is only logged: billingAvailable keeps its value and no reconnect
            // starts here.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected()")
            }
        })
    }
}
