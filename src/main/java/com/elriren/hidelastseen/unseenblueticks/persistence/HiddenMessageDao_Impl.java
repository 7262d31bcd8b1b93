/*
 * Implements HiddenMessageDao on Room: writes run on the caller's thread, each in its own
 * transaction, counts query directly, and the two LiveData queries are rerun by the invalidation
 * tracker whenever the HiddenMessage table changes while observed. Fixed statements are shared
 * statements that each call acquires, binds and releases; markAllAsRead builds its SQL per call
 * because its IN list varies in length. A null String argument binds as SQL NULL, and in a WHERE
 * clause NULL equals nothing, so a null package or title matches no row. Rows map to HiddenMessage
 * by column name, booleans stored as 0 and 1.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the HiddenMessage table. A chat is addressed by packageName together with msgTitle,
 * a single message by its id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HiddenMessageDao_Impl implements HiddenMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HiddenMessage> __insertionAdapterOfHiddenMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  // Backs the three-argument updateMessage, which also rewrites filePath; the statement above
  // backs the two-argument form.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage_1;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  public HiddenMessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Maps a HiddenMessage onto the eleven placeholders; a batch insert runs through this adapter,
    // so one compiled statement is bound and executed once per entity.
    this.__insertionAdapterOfHiddenMessage = new EntityInsertionAdapter<HiddenMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The id is the notification's time, so a re-post of a message already stored is
        // ignored and the stored row (with its read and deleted flags) is kept.
        return "INSERT OR IGNORE INTO `HiddenMessage` (`id`,`msgTitle`,`packageName`,`msgContent`,`filePath`,`time`,`read`,`deleted`,`sent`,`isGroup`,`senderName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final HiddenMessage value) {
        // Bind indexes are 1-based and must follow the column list in createQuery; adding a column
        // means changing both together.
        stmt.bindLong(1, value.getId());
        if (value.getMsgTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgTitle());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageName());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgContent());
        }
        // A null filePath is stored as NULL, which the readers below map back to the entity's
        // empty default rather than null.
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getTime());
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the readers turn any
        // non-zero value back into true.
        final int _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.isSent() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.isGroup() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getSenderName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSenderName());
        }
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE HiddenMessage SET deleted=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessage_1 = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE HiddenMessage SET deleted=?, filePath=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HiddenMessage WHERE packageName=? AND msgTitle=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE HiddenMessage SET read=1 WHERE packageName=? AND msgTitle=?";
        return _query;
      }
    };
  }

  // All entities of one call share a transaction: if any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the whole batch back. Rows skipped by OR IGNORE are not
  // failures.
  @Override
  public void insert(final HiddenMessage... hiddenMessage) {
    // Throws if the thread is inside one of Room's suspending transactions; every blocking call
    // here makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHiddenMessage.insert(hiddenMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets or clears the deleted flag of the one row with this id and leaves filePath alone; an
  // unknown id updates nothing and raises no error.
  @Override
  public void updateMessage(final long id, final boolean deleted) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free, so every argument is bound
    // again on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is free for the
      // next call even when the update throws.
      __preparedStmtOfUpdateMessage.release(_stmt);
    }
  }

  // Like the two-argument form but also overwrites filePath; passing null stores NULL, which reads
  // back as an empty path.
  @Override
  public void updateMessage(final long id, final boolean deleted, final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage_1.acquire();
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessage_1.release(_stmt);
    }
  }

  // Removes every row of the chat, whatever its read or deleted flags; rows with the same title
  // under another package stay.
  @Override
  public void delete(final String packageName, final String msgTitle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (msgTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgTitle);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Marks the whole chat read at once, so getAllUnreadCount for that chat returns 0 afterwards and
  // getSocialUnreadChatCount drops by one if the chat had unread rows.
  @Override
  public void markAsRead(final String packageName, final String msgTitle) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    int _argIndex = 1;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (msgTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgTitle);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  // Marks several chats of one package as read in one statement: with three titles the SQL ends in
  // IN (?,?,?) AND packageName=?, titles bind to 1 through 3 and the package to 4.
  @Override
  public void markAllAsRead(final List<String> msgTitles, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE HiddenMessage SET read=1 WHERE msgTitle IN (");
    final int _inputSize = msgTitles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND packageName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled per call and not cached, since the placeholder count depends on the list size; the
    // size plus one must stay within SQLite's limit on bound variables.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : msgTitles) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The package always binds right after the titles, at 1 + size; with an empty list no
    // placeholder is appended, the package binds at 1 and the empty IN list matches no row.
    _argIndex = 1 + _inputSize;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reruns on any change to the HiddenMessage table, not only changes to rows of this chat.
  @Override
  public LiveData<List<HiddenMessage>> getAllSocialMessageLive(final String packageName,
      final String msgTitle) {
    // Oldest first, so the conversation reads top to bottom.
    final String _sql = "SELECT * FROM HiddenMessage WHERE packageName=? AND msgTitle=? ORDER BY time";
    // Bound once here and reused by every rerun of the callable, so the query arguments stay fixed
    // for the LiveData's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (msgTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgTitle);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"HiddenMessage"}, new Callable<List<HiddenMessage>>() {
      @Override
      public List<HiddenMessage> call() {
        // Runs on a background executor, not the caller's thread; the null cancellation signal
        // means the query cannot be cancelled.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are found by name because SELECT * gives no fixed order; a missing column
          // throws instead of reading the wrong cell.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          // An empty chat yields an empty list, never null.
          final List<HiddenMessage> _result = new ArrayList<HiddenMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HiddenMessage _item;
            _item = new HiddenMessage();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpMsgTitle;
            if (_cursor.isNull(_cursorIndexOfMsgTitle)) {
              _tmpMsgTitle = null;
            } else {
              _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
            }
            _item.setMsgTitle(_tmpMsgTitle);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpMsgContent;
            if (_cursor.isNull(_cursorIndexOfMsgContent)) {
              _tmpMsgContent = null;
            } else {
              _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
            }
            _item.setMsgContent(_tmpMsgContent);
            // A NULL path keeps the entity's empty default.
            if (!_cursor.isNull(_cursorIndexOfFilePath)) {
              _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            }
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            // Any non-zero stored value reads as true, matching the 1 or 0 written by the insert
            // adapter.
            _item.setRead(_cursor.getInt(_cursorIndexOfRead) != 0);
            _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
            _item.setSent(_cursor.getInt(_cursorIndexOfSent) != 0);
            _item.setGroup(_cursor.getInt(_cursorIndexOfIsGroup) != 0);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room only when the callable is garbage collected, since every
      // rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Unread messages of one chat; a null package or title yields 0 because nothing matches.
  @Override
  public int getAllUnreadCount(final String packageName, final String msgTitle) {
    final String _sql = "SELECT COUNT(*) FROM HiddenMessage WHERE read=0 AND packageName=? AND msgTitle=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (msgTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgTitle);
    }
    return queryCount(_statement);
  }

  // Unread messages across every package and chat; 0 on an empty table.
  @Override
  public int getAllUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM HiddenMessage WHERE read=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryCount(_statement);
  }

  // Counts chats, not messages: titles with at least one unread row. Two unread in chat A and one
  // in chat B give 2; NULL titles are not counted.
  @Override
  public int getSocialUnreadChatCount(final String packageName) {
    final String _sql = "SELECT COUNT(DISTINCT msgTitle) FROM HiddenMessage WHERE read=0 AND packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    return queryCount(_statement);
  }

  // Same count as getSocialUnreadChatCount, but delivered again after every change to the table.
  @Override
  public LiveData<Integer> getSocialUnreadChatCountLive(final String packageName) {
    final String _sql = "SELECT COUNT(DISTINCT msgTitle) FROM HiddenMessage WHERE read=0 AND packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"HiddenMessage"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Integer _result;
          // Unlike queryCount, which falls back to 0, this path hands null to observers when there
          // is no row or the cell is NULL.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs a one-column COUNT query and releases it; 0 when no row comes back.
   */
  private int queryCount(final RoomSQLiteQuery _statement) {
    // Blocks the caller's thread; Room refuses queries on the main thread unless the database was
    // built to allow them.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, after the cursor closes, because these statements serve one query
      // only and must return to Room's pool even when the query throws.
      _statement.release();
    }
  }

  // No TypeConverters are needed: every column is a long, a 0 or 1 int, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
