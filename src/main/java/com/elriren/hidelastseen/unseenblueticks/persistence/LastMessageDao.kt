/*
 * Room data-access interface for LastMessage rows, each scoped by packageName so one table serves
 * several apps. Reads come back as single rows, counts, EXISTS booleans or pageable lists sorted
 * newest timestamp first. Writes either replace whole rows or flip the read, muted and pinned
 * columns for one chat or a list of chats. Pageable reads exist twice, as a paging-2
 * DataSource.Factory and a paging-3 PagingSource, with identical SQL.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LastMessageDao {
    /**
     * REPLACE means an inserted row whose key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg lastMessages: LastMessage?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(lastMessage: LastMessage?)

    @Delete
    abstract fun remove(hiddenMessage: HiddenMessage?)

    @Query("SELECT * FROM LastMessage WHERE packageName = :packageName ORDER BY timestamp DESC")
    abstract fun getAllLastMessagesFactory(packageName: String?): DataSource.Factory<Int, LastMessage>?

    @Query("SELECT * FROM LastMessage WHERE packageName = :packageName ORDER BY timestamp DESC")
    abstract fun getAllLastMessagesPagingSource(packageName: String?): PagingSource<Int, LastMessage>

    /**
     * LIKE matches chat or title against the pattern exactly as passed, so wildcards must already
     * be in the argument; for example %ann% finds any title containing ann, and SQLite's LIKE
     * ignores ASCII case.
     */
    @Query("SELECT * FROM LastMessage WHERE (chat LIKE :jid OR title LIKE :jid) AND packageName = :packageName ORDER BY timestamp DESC")
    abstract fun getFilteredMessagesFactory(
        packageName: String?,
        jid: String?
    ): DataSource.Factory<Int, LastMessage>?

    @Query("SELECT * FROM LastMessage WHERE (chat LIKE :query OR title LIKE :query) AND packageName = :packageName ORDER BY timestamp DESC")
    abstract fun getFilteredMessagesPagingSource(
        packageName: String?,
        query: String?
    ): PagingSource<Int, LastMessage>

    /**
     * An UPDATE that matches no row changes nothing and raises no error.
     */
    @Query("UPDATE LastMessage SET read = 0 WHERE chat = :jid AND packageName = :packageName")
    abstract fun markAsRead(jid: String?, packageName: String?)

    /**
     * Returns null when no row matches chat and packageName together.
     */
    @Query("SELECT * FROM LastMessage WHERE chat = :jid AND packageName = :packageName")
    abstract fun getLastMessage(packageName: String?, jid: String?): LastMessage?

    @Query("SELECT count(*) FROM LastMessage WHERE packageName = :packageName")
    abstract fun getLastMessagesCount(packageName: String?): LiveData<Int?>?

    @Query("UPDATE LastMessage SET muted = 1 WHERE chat = :jid AND packageName = :packageName")
    abstract fun markAsMuted(jid: String?, packageName: String?)

    @Query("UPDATE LastMessage SET muted = 0 WHERE chat = :jid AND packageName = :packageName")
    abstract fun markAsUnmuted(jid: String?, packageName: String?)

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false, so a chat with no row reads as not
     * muted.
     */
    @Query("SELECT EXISTS(SELECT * FROM LastMessage WHERE chat = :jid AND packageName = :packageName AND muted = 1)")
    abstract fun isNotificationMuted(jid: String?, packageName: String?): Boolean

    /**
     * Room expands :jids into one bound parameter per list element, so the list length is bounded
     * by SQLite's host-parameter limit.
     */
    @Query("UPDATE LastMessage SET muted = 1 WHERE chat IN (:jids) AND packageName = :packageName")
    abstract fun markAllAsMuted(jids: List<String?>?, packageName: String?)

    @Query("UPDATE LastMessage SET muted = 0 WHERE chat IN (:jids) AND packageName = :packageName")
    abstract fun markAllAsUnmuted(jids: List<String?>?, packageName: String?)

    @Query("UPDATE LastMessage SET read = 0 WHERE chat IN (:jids) AND packageName = :packageName")
    abstract fun markAllAsRead(jids: List<String?>?, packageName: String?)

    /**
     * Removes the chat's row for one package only; the same chat under another packageName stays.
     */
    @Query("DELETE FROM LastMessage WHERE chat = :jid AND packageName = :packageName")
    abstract fun delete(jid: String?, packageName: String?)

    @Query("UPDATE LastMessage SET pinned = 1 WHERE chat = :jid AND packageName = :packageName")
    abstract fun markAsPinned(jid: String?, packageName: String?)

    @Query("UPDATE LastMessage SET pinned = 0 WHERE chat = :jid AND packageName = :packageName")
    abstract fun markAsUnpinned(jid: String?, packageName: String?)

    @Query("UPDATE LastMessage SET pinned = 1 WHERE chat IN (:jids) AND packageName = :packageName")
    abstract fun markAllAsPinned(jids: List<String?>?, packageName: String?)

    @Query("UPDATE LastMessage SET pinned = 0 WHERE chat IN (:jids) AND packageName = :packageName")
    abstract fun markAllAsUnpinned(jids: List<String?>?, packageName: String?)
}
