/*
 * Room access to the stored product details: a LiveData of one type, a lookup by sku, a whole-row
 * replace and a canPurchase-only update, combined in insertOrUpdate.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

@Dao
interface AugmentedSkuDetailsDao {

    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = :type")
    fun getSkuDetailsOfType(type: String): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    fun getById(sku: String): AugmentedSkuDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmentedSkuDetails: AugmentedSkuDetails)

    /**
     * Changes only canPurchase; an sku with no row matches nothing and nothing is inserted.
     */
    @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE sku = :sku")
    fun update(sku: String, canPurchase: Boolean)

    /**
     * Stores fresh store details; a product already stored keeps its canPurchase, a new one can
     * be purchased.
     */
    @Transaction
    fun insertOrUpdate(skuDetails: SkuDetails) {
        // Example: a row stored with canPurchase false is rewritten with false; with no row
        // getById returns null and true is used.
        val canPurchase = getById(skuDetails.sku)?.canPurchase ?: true
        insert(
            AugmentedSkuDetails(
                canPurchase, skuDetails.sku, skuDetails.type, skuDetails.price,
                skuDetails.title, skuDetails.description, skuDetails.originalJson
            )
        )
    }
}
