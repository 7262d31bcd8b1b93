package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What the user is entitled to. Each kind lives in its own one-row table, so every row keeps
 * id 1 and an insert (OR REPLACE) overwrites the previous value.
 */
abstract class Entitlement {
    @PrimaryKey
    var id: Int = 1
}

@Entity(tableName = "gold_status")
data class GoldStatus(val entitled: Boolean) : Entitlement()

/** Granted by the non-consumable in-app product (remove ads). */
@Entity(tableName = "premium_car")
data class PremiumCar(val entitled: Boolean) : Entitlement()

@Entity(tableName = "gas_tank")
data class GasTank(val level: Int) : Entitlement()
