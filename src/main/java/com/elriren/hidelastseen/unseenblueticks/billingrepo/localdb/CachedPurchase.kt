package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.android.billingclient.api.Purchase

/**
 * A purchase as the store returned it, kept locally; data is stored as one TEXT column.
 */
@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseTypeConverter::class)
class CachedPurchase(val data: Purchase) {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}

/**
 * Stores a Purchase as its original JSON and signature joined by '|'. The signature never holds
 * '|', so the last one splits them again.
 */
class PurchaseTypeConverter {
    @TypeConverter
    fun fromPurchase(purchase: Purchase): String = purchase.originalJson + '|' + purchase.signature

    @TypeConverter
    fun toPurchase(data: String): Purchase = data.lastIndexOf('|').let {
        Purchase(data.substring(0, it), data.substring(it + 1))
    }
}
