/*
 * Connects a BillingClient and, once setup succeeds, stores the in-app product details and then
 * records what the user already owns; new purchases arrive through onPurchasesUpdated and take the
 * same path. A completed purchase is acknowledged with the store if it is not yet, then written in
 * one transaction together with its entitlement and canPurchase = false. Store callbacks hand all
 * database work to an IO coroutine scope. startDataSourceConnections has to run before any other
 * call, because the client is created there.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetails
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.CachedPurchase
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.PremiumCar
import com.kotlin.trivialdrive.billingrepo.localdb.LocalBillingDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Talks to Play Billing for the in-app products and keeps what it learns in LocalBillingDb: the
 * product details (with canPurchase), the purchases and the entitlement they grant. The UI reads
 * only the local database.
 */
class BillingRepository(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Created in startDataSourceConnections; reading it before that throws
     * UninitializedPropertyAccessException, so endDataSourceConnections and launchBillingFlow need
     * a started repository.
     */
    private lateinit var playStoreBillingClient: BillingClient
    private val localCacheBillingClient: LocalBillingDb = LocalBillingDb.getDatabase(application)

    /** Database work runs here, off the main thread. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built on first read; Room re-runs the query whenever the AugmentedSkuDetails table is
     * written, so stored details and canPurchase changes reach observers with no further call.
     */
    val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> by lazy {
        localCacheBillingClient.getAugmentedSkuDetailsDao()
            .getSkuDetailsOfType(BillingClient.SkuType.INAPP)
    }

    fun startDataSourceConnections() {
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Asynchronous: the result arrives in onBillingSetupFinished, which starts the product
        // query.
        playStoreBillingClient.startConnection(this)
    }

    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only a successful setup starts the query chain; on failure the rows already cached stay
        // as they were.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetailsAsync()
        } else {
            Timber.d("Billing setup failed: %s", billingResult.debugMessage)
        }
    }

    /**
     * Only logs the loss; nothing here connects again.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }

    /**
     * Stores the store's details of the in-app products, then looks up what the user already
     * owns, so an owned product is marked after its row exists.
     */
    private fun querySkuDetailsAsync() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(INAPP_SKUS)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The rows are written on the IO scope and the purchase query starts only after
                // the last one; run earlier, update(sku, false) in
                // disburseNonConsumableEntitlement would match no row, and a later insertOrUpdate
                // would store canPurchase = true.
                scope.launch {
                    // A null list stores nothing, yet the purchase query still runs.
                    skuDetailsList?.forEach {
                        localCacheBillingClient.getAugmentedSkuDetailsDao().insertOrUpdate(it)
                    }
                    queryPurchasesAsync()
                }
            } else {
                Timber.d("SKU details query failed: %s", billingResult.debugMessage)
            }
        }
    }

    private fun queryPurchasesAsync() {
        playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Same path as a new purchase, so an owned product found here is acknowledged if
                // needed and recorded.
                processPurchases(purchases)
            } else {
                Timber.d("Purchases query failed: %s", billingResult.debugMessage)
            }
        }
    }

    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        // The stored originalJson is parsed back into the store's SkuDetails. The purchase result
        // comes later through onPurchasesUpdated; the code logged here only says whether the flow
        // started.
        val skuDetails = SkuDetails(augmentedSkuDetails.originalJson)
        val purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        val billingResult = playStoreBillingClient.launchBillingFlow(activity, purchaseParams)
        Timber.d("Launch billing flow: %s", billingResult.responseCode)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // An OK with a null list does nothing; every other code, a user cancel included, is
            // only logged.
            BillingClient.BillingResponseCode.OK -> purchases?.let { processPurchases(it) }
            // Owned already (e.g. bought on another device): fetch the purchase and record it.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchasesAsync()
            else -> Timber.d("Purchase not completed: %s", billingResult.debugMessage)
        }
    }

    /**
     * Pending purchases are left until they complete. A completed one is acknowledged first
     * (unless it already is) and only then recorded.
     */
    private fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.isAcknowledged) {
                scope.launch { disburseNonConsumableEntitlement(purchase) }
            } else {
                acknowledgeNonConsumablePurchase(purchase)
            }
        }
    }

    private fun acknowledgeNonConsumablePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // On failure the purchase is neither acknowledged nor recorded; the next purchase query
        // finds it still unacknowledged and tries again.
        playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                scope.launch { disburseNonConsumableEntitlement(purchase) }
            } else {
                Timber.d("Acknowledge failed: %s", billingResult.debugMessage)
            }
        }
    }

    /**
     * Keeps the purchase (once per token), grants its entitlement and marks its products as no
     * longer purchasable.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        // The token check, the purchase insert and the entitlement writes are committed together
        // or not at all.
        localCacheBillingClient.runInTransaction(Runnable {
            val purchaseDao = localCacheBillingClient.getPurchaseDao()
            // Every cached purchase is loaded and decoded for this check. Example: a purchase
            // reported by both the purchase query and onPurchasesUpdated is inserted once; the
            // second pass finds its token and only repeats the entitlement writes, which set the
            // same values.
            if (purchaseDao.getPurchases().none { it.data.purchaseToken == purchase.purchaseToken }) {
                purchaseDao.insert(CachedPurchase(purchase))
            }
            for (sku in purchase.skus) {
                if (sku == REMOVE_ADS_SKU) {
                    // Replaces the single premium_car row with entitled = true, which the
                    // premium_car LiveData then emits.
                    localCacheBillingClient.getEntitlementsDao().insert(PremiumCar(true))
                }
                // Applied to every sku in the purchase; an sku without a stored row is left
                // unchanged.
                localCacheBillingClient.getAugmentedSkuDetailsDao().update(sku, false)
            }
        })
    }

    companion object {
        /** The app's one in-app product: removes the ads. */
        const val REMOVE_ADS_SKU = "remove_ads"

        private val INAPP_SKUS = listOf(REMOVE_ADS_SKU)
    }
}
