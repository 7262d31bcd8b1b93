package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO over the LastMessage table, with one delete on HiddenMessage. Every single-row write and
 * lookup here addresses a row by packageName together with msgTitle, and each write runs in its
 * own transaction.
 */
@SuppressWarnings({"CastOfBoxedPrimitiveToBoolean", "CastOfObjectToBoolean", "javadoc", "rawtypes", "unchecked"})
public final class LastMessageDao_Impl implements LastMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastMessage> __insertionAdapterOfLastMessage;

  private final EntityDeletionOrUpdateAdapter<HiddenMessage> __deletionAdapterOfHiddenMessage;

  private final EntityDeletionOrUpdateAdapter<LastMessage> __updateAdapterOfLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsMuted;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsUnmuted;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsPinned;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsUnpinned;

  public LastMessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastMessage = new EntityInsertionAdapter<LastMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // REPLACE removes any row that clashes on a uniqueness constraint and writes every bound
        // column. Re-inserting a conversation therefore overwrites its muted, pinned and unread
        // values with whatever the passed object holds.
        return "INSERT OR REPLACE INTO `LastMessage` (`msgTitle`,`packageName`,`msgContent`,`senderName`,`time`,`isGroup`,`muted`,`pinned`,`unread`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LastMessage value) {
        if (value.getMsgTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgTitle());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgContent());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        stmt.bindLong(5, value.getTime());
        // Booleans are stored as 1 or 0, and every reader here treats any nonzero value as true.
        final int _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isMuted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isPinned() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // unread is stored as an int rather than a 0/1 flag; the markAsRead statements set it back
        // to 0.
        stmt.bindLong(9, value.getUnread());
      }
    };
    // Deletes a HiddenMessage by id only; every other field of the passed object is ignored.
    this.__deletionAdapterOfHiddenMessage = new EntityDeletionOrUpdateAdapter<HiddenMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM `HiddenMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final HiddenMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLastMessage = new EntityDeletionOrUpdateAdapter<LastMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The WHERE keys (parameters 10 and 11) come from the same object as the new values, so an
        // update never moves a row to another package or title. If no row matches, nothing is
        // written and nothing is inserted. OR ABORT makes a constraint violation throw and undo
        // this statement.
        return "UPDATE OR ABORT `LastMessage` SET `msgTitle` = ?,`packageName` = ?,`msgContent` = ?,`senderName` = ?,`time` = ?,`isGroup` = ?,`muted` = ?,`pinned` = ?,`unread` = ? WHERE `packageName` = ? AND `msgTitle` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LastMessage value) {
        if (value.getMsgTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgTitle());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getMsgContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsgContent());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        stmt.bindLong(5, value.getTime());
        final int _tmp = value.isGroup() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isMuted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isPinned() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getUnread());
        // A null key binds NULL, and "= NULL" never matches, so an object with a null packageName
        // or msgTitle updates nothing.
        if (value.getPackageName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackageName());
        }
        if (value.getMsgTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMsgTitle());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Placeholder 1 is packageName and placeholder 2 is msgTitle. That is the reverse of the
        // parameter order of delete(title, appName).
        final String _query = "DELETE FROM LastMessage WHERE packageName=? AND msgTitle=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // In this and the other mark statements, placeholder 1 is msgTitle and placeholder 2 is
        // packageName.
        final String _query = "UPDATE LastMessage SET unread=0 WHERE msgTitle=? AND packageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsMuted = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE LastMessage SET muted=1 WHERE msgTitle=? AND packageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsUnmuted = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE LastMessage SET muted=0 WHERE msgTitle=? AND packageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsPinned = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE LastMessage SET pinned=1 WHERE msgTitle=? AND packageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsUnpinned = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE LastMessage SET pinned=0 WHERE msgTitle=? AND packageName=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LastMessage... lastMessages) {
    // Throws if called inside a suspending Room transaction, where a blocking call is not allowed.
    // The whole batch shares one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastMessage.insert(lastMessages);
      // An exception before this line skips it, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final HiddenMessage hiddenMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHiddenMessage.handle(hiddenMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LastMessage lastMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLastMessage.handle(lastMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String title, final String appName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // appName fills placeholder 1 because the SQL names packageName first. Swapping these binds
    // would match nothing, and no error would be raised.
    if (appName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appName);
    }
    _argIndex = 2;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, on every path. While one caller holds the shared
      // statement, other callers must compile their own.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, LastMessage> getAllLastMessagesFactory(final String appName) {
    final String _sql = "SELECT * FROM LastMessage WHERE packageName=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    return new DataSource.Factory<Integer, LastMessage>() {
      @Override
      public LimitOffsetDataSource<LastMessage> create() {
        // The table name is what gets observed: any write to LastMessage invalidates this source,
        // and the pager then asks the factory for a new one.
        return new LimitOffsetDataSource<LastMessage>(__db, _statement, false, true, "LastMessage") {
          @Override
          public List<LastMessage> convertRows(final Cursor cursor) {
            // A renamed or missing column throws here rather than reading from a wrong index.
            final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(cursor, "msgTitle");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(cursor, "msgContent");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
            final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            // getCount() only presizes the list; an empty window yields an empty list.
            final List<LastMessage> _result = new ArrayList<LastMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LastMessage _item;
              _item = new LastMessage();
              final String _tmpMsgTitle;
              if (cursor.isNull(_cursorIndexOfMsgTitle)) {
                _tmpMsgTitle = null;
              } else {
                _tmpMsgTitle = cursor.getString(_cursorIndexOfMsgTitle);
              }
              _item.setMsgTitle(_tmpMsgTitle);
              final String _tmpPackageName;
              if (cursor.isNull(_cursorIndexOfPackageName)) {
                _tmpPackageName = null;
              } else {
                _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
              }
              _item.setPackageName(_tmpPackageName);
              final String _tmpMsgContent;
              if (cursor.isNull(_cursorIndexOfMsgContent)) {
                _tmpMsgContent = null;
              } else {
                _tmpMsgContent = cursor.getString(_cursorIndexOfMsgContent);
              }
              _item.setMsgContent(_tmpMsgContent);
              final String _tmpSenderName;
              if (cursor.isNull(_cursorIndexOfSenderName)) {
                _tmpSenderName = null;
              } else {
                _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
              }
              _item.setSenderName(_tmpSenderName);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              final boolean _tmpIsGroup;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsGroup);
              _tmpIsGroup = _tmp != 0;
              _item.setGroup(_tmpIsGroup);
              final boolean _tmpMuted;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfMuted);
              _tmpMuted = _tmp_1 != 0;
              _item.setMuted(_tmpMuted);
              final boolean _tmpPinned;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfPinned);
              _tmpPinned = _tmp_2 != 0;
              _item.setPinned(_tmpPinned);
              final int _tmpUnread;
              _tmpUnread = cursor.getInt(_cursorIndexOfUnread);
              _item.setUnread(_tmpUnread);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getLastMessagesCount(final String appName) {
    // COUNT(msgTitle) skips rows whose msgTitle is NULL, so the result can be lower than the
    // number of rows for the app.
    final String _sql = "SELECT COUNT(msgTitle) FROM LastMessage WHERE packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    // The LiveData reruns call() whenever LastMessage changes, so the bound statement must outlive
    // each call. For that reason it is released in finalize rather than after each query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LastMessage"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LastMessage getLastMessage(final String packageName, final String msgTitle) {
    final String _sql = "SELECT * FROM LastMessage WHERE packageName=? AND msgTitle=?";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTitle");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msgContent");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
      final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final LastMessage _result;
      if (_cursor.moveToFirst()) {
        _result = new LastMessage();
        final String _tmpMsgTitle;
        if (_cursor.isNull(_cursorIndexOfMsgTitle)) {
          _tmpMsgTitle = null;
        } else {
          _tmpMsgTitle = _cursor.getString(_cursorIndexOfMsgTitle);
        }
        _result.setMsgTitle(_tmpMsgTitle);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.setPackageName(_tmpPackageName);
        final String _tmpMsgContent;
        if (_cursor.isNull(_cursorIndexOfMsgContent)) {
          _tmpMsgContent = null;
        } else {
          _tmpMsgContent = _cursor.getString(_cursorIndexOfMsgContent);
        }
        _result.setMsgContent(_tmpMsgContent);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final boolean _tmpIsGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp != 0;
        _result.setGroup(_tmpIsGroup);
        final boolean _tmpMuted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMuted);
        _tmpMuted = _tmp_1 != 0;
        _result.setMuted(_tmpMuted);
        final boolean _tmpPinned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp_2 != 0;
        _result.setPinned(_tmpPinned);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _result.setUnread(_tmpUnread);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, LastMessage> getFilteredMessagesFactory(final String appName,
      final String title) {
    // title reaches LIKE unchanged, so the caller must add % or _ wildcards to get partial
    // matches. Without them LIKE compares the whole title, ignoring case only for ASCII letters.
    final String _sql = "SELECT * FROM LastMessage WHERE packageName=? AND msgTitle LIKE ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return new DataSource.Factory<Integer, LastMessage>() {
      @Override
      public LimitOffsetDataSource<LastMessage> create() {
        return new LimitOffsetDataSource<LastMessage>(__db, _statement, false, true, "LastMessage") {
          @Override
          public List<LastMessage> convertRows(final Cursor cursor) {
            final int _cursorIndexOfMsgTitle = CursorUtil.getColumnIndexOrThrow(cursor, "msgTitle");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(cursor, "msgContent");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
            final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            final List<LastMessage> _result = new ArrayList<LastMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LastMessage _item;
              _item = new LastMessage();
              final String _tmpMsgTitle;
              if (cursor.isNull(_cursorIndexOfMsgTitle)) {
                _tmpMsgTitle = null;
              } else {
                _tmpMsgTitle = cursor.getString(_cursorIndexOfMsgTitle);
              }
              _item.setMsgTitle(_tmpMsgTitle);
              final String _tmpPackageName;
              if (cursor.isNull(_cursorIndexOfPackageName)) {
                _tmpPackageName = null;
              } else {
                _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
              }
              _item.setPackageName(_tmpPackageName);
              final String _tmpMsgContent;
              if (cursor.isNull(_cursorIndexOfMsgContent)) {
                _tmpMsgContent = null;
              } else {
                _tmpMsgContent = cursor.getString(_cursorIndexOfMsgContent);
              }
              _item.setMsgContent(_tmpMsgContent);
              final String _tmpSenderName;
              if (cursor.isNull(_cursorIndexOfSenderName)) {
                _tmpSenderName = null;
              } else {
                _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
              }
              _item.setSenderName(_tmpSenderName);
              final long _tmpTime;
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.setTime(_tmpTime);
              final boolean _tmpIsGroup;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsGroup);
              _tmpIsGroup = _tmp != 0;
              _item.setGroup(_tmpIsGroup);
              final boolean _tmpMuted;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfMuted);
              _tmpMuted = _tmp_1 != 0;
              _item.setMuted(_tmpMuted);
              final boolean _tmpPinned;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfPinned);
              _tmpPinned = _tmp_2 != 0;
              _item.setPinned(_tmpPinned);
              final int _tmpUnread;
              _tmpUnread = cursor.getInt(_cursorIndexOfUnread);
              _item.setUnread(_tmpUnread);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void markAsRead(final String msgTitle, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    int _argIndex = 1;
    if (msgTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgTitle);
    }
    _argIndex = 2;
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
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  @Override
  public void markAsMuted(final String message, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsMuted.acquire();
    int _argIndex = 1;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 2;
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
      __preparedStmtOfMarkAsMuted.release(_stmt);
    }
  }

  @Override
  public void markAsUnmuted(final String msgTitle, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsUnmuted.acquire();
    int _argIndex = 1;
    if (msgTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgTitle);
    }
    _argIndex = 2;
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
      __preparedStmtOfMarkAsUnmuted.release(_stmt);
    }
  }

  @Override
  public void markAsPinned(final String msgTitle, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsPinned.acquire();
    int _argIndex = 1;
    if (msgTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgTitle);
    }
    _argIndex = 2;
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
      __preparedStmtOfMarkAsPinned.release(_stmt);
    }
  }

  @Override
  public void markAsUnpinned(final String msgTitle, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsUnpinned.acquire();
    int _argIndex = 1;
    if (msgTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgTitle);
    }
    _argIndex = 2;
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
      __preparedStmtOfMarkAsUnpinned.release(_stmt);
    }
  }

  @Override
  public boolean isNotificationMuted(final String msgTitle, final String packageName) {
    final String _sql = "Select muted FROM LastMessage WHERE msgTitle=? AND packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (msgTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgTitle);
    }
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markAllAsRead(final List<String> msgTitles, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // With 3 titles the SQL becomes "... msgTitle IN (?,?,?) AND packageName=?". The titles bind 1
    // to 3 and packageName binds 4, which is 1 + size. An empty list yields "IN ()", which SQLite
    // accepts and which matches no row. A null list throws at size().
    _stringBuilder.append("UPDATE LastMessage SET unread=0 WHERE msgTitle IN (");
    final int _inputSize = msgTitles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND packageName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies with the list. A list
    // longer than SQLite's host-parameter limit fails here.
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
    // packageName always takes the last placeholder, whatever the list contains, including null
    // entries, which bind NULL and match nothing.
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

  @Override
  public void markAllAsMuted(final List<String> msgTitles, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE LastMessage SET muted=1 WHERE msgTitle IN (");
    final int _inputSize = msgTitles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND packageName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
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

  @Override
  public void markAllAsUnmuted(final List<String> msgTitles, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE LastMessage SET muted=0 WHERE msgTitle IN (");
    final int _inputSize = msgTitles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND packageName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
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

  @Override
  public void markAllAsPinned(final List<String> msgTitles, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE LastMessage SET pinned=1 WHERE msgTitle IN (");
    final int _inputSize = msgTitles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND packageName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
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

  @Override
  public void markAllAsUnpinned(final List<String> msgTitles, final String packageName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE LastMessage SET pinned=0 WHERE msgTitle IN (");
    final int _inputSize = msgTitles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND packageName=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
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

  @Override
  public PagingSource<Integer, LastMessage> getAllLastMessagesPagingSource(final String appName) {
    // Columns are read back by position 0 to 8, so the order of this SELECT list must match
    // convertRows below. msgContent and senderName come from HiddenMessage; time, the flags and
    // unread come from LastMessage. GROUP BY leaves one row per title, and MAX(HiddenMessage.time)
    // makes the chat's newest HiddenMessage row supply the non-aggregated columns. Pinned rows come
    // first, then rows by HiddenMessage.time, newest first.
    final String _sql = "SELECT LastMessage.msgTitle,HiddenMessage.msgContent,HiddenMessage.senderName, LastMessage.packageName,LastMessage.time,LastMessage.isGroup,LastMessage.muted,LastMessage.pinned,LastMessage.unread,MAX(HiddenMessage.time) FROM LastMessage,HiddenMessage WHERE LastMessage.packageName=? AND LastMessage.msgTitle=HiddenMessage.msgTitle AND HiddenMessage.packageName=LastMessage.packageName GROUP BY LastMessage.msgTitle ORDER BY LastMessage.pinned DESC,HiddenMessage.time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    // Both tables are watched, so a write to either one invalidates this paging source.
    return new LimitOffsetPagingSource<LastMessage>(_statement, __db, "LastMessage", "HiddenMessage") {
      @Override
      public List<LastMessage> convertRows(@NonNull final Cursor _cursor) {
        final List<LastMessage> _result = new ArrayList<LastMessage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LastMessage _item;
          _item = new LastMessage();
          final String _tmpMsgTitle;
          if (_cursor.isNull(0)) {
            _tmpMsgTitle = null;
          } else {
            _tmpMsgTitle = _cursor.getString(0);
          }
          _item.setMsgTitle(_tmpMsgTitle);
          final String _tmpMsgContent;
          if (_cursor.isNull(1)) {
            _tmpMsgContent = null;
          } else {
            _tmpMsgContent = _cursor.getString(1);
          }
          _item.setMsgContent(_tmpMsgContent);
          final String _tmpSenderName;
          if (_cursor.isNull(2)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _cursor.getString(2);
          }
          _item.setSenderName(_tmpSenderName);
          final String _tmpPackageName;
          if (_cursor.isNull(3)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(3);
          }
          _item.setPackageName(_tmpPackageName);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(4);
          _item.setTime(_tmpTime);
          final boolean _tmpIsGroup;
          final int _tmp;
          _tmp = _cursor.getInt(5);
          _tmpIsGroup = _tmp != 0;
          _item.setGroup(_tmpIsGroup);
          final boolean _tmpMuted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(6);
          _tmpMuted = _tmp_1 != 0;
          _item.setMuted(_tmpMuted);
          final boolean _tmpPinned;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(7);
          _tmpPinned = _tmp_2 != 0;
          _item.setPinned(_tmpPinned);
          final int _tmpUnread;
          _tmpUnread = _cursor.getInt(8);
          _item.setUnread(_tmpUnread);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, LastMessage> getFilteredMessagesPagingSource(final String appName,
      final String title) {
    // Same join and column order as the unfiltered paging query, plus a LIKE on the title. Columns
    // are read back by position, so the SELECT list order must stay in step with convertRows
    // below.
    final String _sql = "SELECT LastMessage.msgTitle,HiddenMessage.msgContent,HiddenMessage.senderName, LastMessage.packageName,LastMessage.time,LastMessage.isGroup,LastMessage.muted,LastMessage.pinned,LastMessage.unread,MAX(HiddenMessage.time) FROM LastMessage,HiddenMessage WHERE LastMessage.packageName=? AND LastMessage.msgTitle LIKE ? AND LastMessage.msgTitle=HiddenMessage.msgTitle AND HiddenMessage.packageName=LastMessage.packageName GROUP BY LastMessage.msgTitle ORDER BY LastMessage.pinned DESC,HiddenMessage.time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return new LimitOffsetPagingSource<LastMessage>(_statement, __db, "LastMessage", "HiddenMessage") {
      @Override
      public List<LastMessage> convertRows(@NonNull final Cursor _cursor) {
        final List<LastMessage> _result = new ArrayList<LastMessage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LastMessage _item;
          _item = new LastMessage();
          final String _tmpMsgTitle;
          if (_cursor.isNull(0)) {
            _tmpMsgTitle = null;
          } else {
            _tmpMsgTitle = _cursor.getString(0);
          }
          _item.setMsgTitle(_tmpMsgTitle);
          final String _tmpMsgContent;
          if (_cursor.isNull(1)) {
            _tmpMsgContent = null;
          } else {
            _tmpMsgContent = _cursor.getString(1);
          }
          _item.setMsgContent(_tmpMsgContent);
          final String _tmpSenderName;
          if (_cursor.isNull(2)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _cursor.getString(2);
          }
          _item.setSenderName(_tmpSenderName);
          final String _tmpPackageName;
          if (_cursor.isNull(3)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(3);
          }
          _item.setPackageName(_tmpPackageName);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(4);
          _item.setTime(_tmpTime);
          final boolean _tmpIsGroup;
          final int _tmp;
          _tmp = _cursor.getInt(5);
          _tmpIsGroup = _tmp != 0;
          _item.setGroup(_tmpIsGroup);
          final boolean _tmpMuted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(6);
          _tmpMuted = _tmp_1 != 0;
          _item.setMuted(_tmpMuted);
          final boolean _tmpPinned;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(7);
          _tmpPinned = _tmp_2 != 0;
          _item.setPinned(_tmpPinned);
          final int _tmpUnread;
          _tmpUnread = _cursor.getInt(8);
          _item.setUnread(_tmpUnread);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Empty because every column is a string, long, int or boolean that SQLite stores without
  // conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
