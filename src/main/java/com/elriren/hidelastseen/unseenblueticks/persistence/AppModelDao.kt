/*
 * Room data-access interface for AppModel rows: inserts replace rows with clashing keys, and every
 * query reads only rows whose enabled column is 1.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg appModels: AppModel?)

    /**
     * The plain and LiveData variants run the same SQL, and rank ascends, so the lowest rank comes
     * first.
     */
    @Query("SELECT * FROM AppModel WHERE enabled = 1 ORDER BY rank")
    fun getEnabledApps(): List<AppModel?>?

    @Query("SELECT * FROM AppModel WHERE enabled = 1 ORDER BY rank")
    fun getEnabledAppsLive(): LiveData<List<AppModel?>?>?

    @Query("SELECT EXISTS(SELECT * FROM AppModel WHERE enabled = 1 AND packageName = :packageName)")
    fun isAppEnabled(packageName: String?): Boolean

    @Query("SELECT count(*) FROM AppModel WHERE enabled = 1")
    fun getEnabledAppsCount(): Int
}
