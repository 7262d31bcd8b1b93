package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product's store details as shown to the user, plus canPurchase: true while the product can be
 * bought, false once the user owns it.
 */
@Entity
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String
)
