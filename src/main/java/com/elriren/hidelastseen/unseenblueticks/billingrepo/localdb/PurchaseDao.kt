/*
 * Reads all cached purchases and adds one; a duplicate id aborts the insert.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): List<CachedPurchase>

    @Insert
    fun insert(purchase: CachedPurchase)
}
