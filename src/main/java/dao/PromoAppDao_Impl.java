/*
 * Implements the promo DAO directly against Room's database. insertAll writes the whole list in
 * one transaction through a prepared INSERT OR REPLACE, whose fourteen placeholders the insertion
 * adapter fills in column order. Both flag queries bind one argument and then share a single
 * routine that resolves column indexes by name once and builds a PromoApp from each row.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanefen.ads.model.PromoApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the PromoApp table. Booleans are stored as 1 or 0 and read back as non-zero.
 */
public final class PromoAppDao_Impl implements PromoAppDao {
  /**
   * Every statement in this class runs on this database, which is passed in and kept for the DAO's
   * lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by every insertAll call.
   */
  private final EntityInsertionAdapter<PromoApp> __insertionAdapterOfPromoApp;

  public PromoAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoApp = new EntityInsertionAdapter<PromoApp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and the new row is
        // written in its place.
        return "INSERT OR REPLACE INTO `PromoApp` (`documentId`,`name`,`iconUrl`,`rating`,`accountName`,`accountID`,`packageName`,`shortUrl`,`desc`,`category`,`startPromo`,`navPromo`,`cornerPromo`,`customPromo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoApp value) {
        // Indexes are 1-based and follow the column list in createQuery, so moving a column there
        // means renumbering every bind after it.
        bindString(stmt, 1, value.getDocumentId());
        bindString(stmt, 2, value.getName());
        bindString(stmt, 3, value.getIconUrl());
        // Rating is bound as a double but read back with getFloat in query, so it comes back at
        // float precision.
        stmt.bindDouble(4, value.getRating());
        bindString(stmt, 5, value.getAccountName());
        bindString(stmt, 6, value.getAccountID());
        bindString(stmt, 7, value.getPackageName());
        bindString(stmt, 8, value.getShortUrl());
        bindString(stmt, 9, value.getDesc());
        bindString(stmt, 10, value.getCategory());
        // Example: a promo that is only a start promo binds 1, 0, 0, 0 at positions 11 to 14.
        stmt.bindLong(11, value.isStartPromo() ? 1 : 0);
        stmt.bindLong(12, value.isNavPromo() ? 1 : 0);
        stmt.bindLong(13, value.isCornerPromo() ? 1 : 0);
        stmt.bindLong(14, value.isCustomPromo() ? 1 : 0);
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    // Android's statement bindString does not take null, so a null field is written through
    // bindNull instead.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final List<PromoApp> promoApps) {
    // Refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if insert throws, setTransactionSuccessful is never
    // reached, and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromoApp.insert(promoApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PromoApp> getStartPromoApps(final boolean startPromo) {
    final String _sql = "SELECT * FROM PromoApp WHERE startPromo = ?";
    // acquire takes a pooled query object with one argument slot, and the release in query's
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, startPromo ? 1 : 0);
    return query(_statement);
  }

  @Override
  public List<PromoApp> getCornerPromoApps(final boolean cornerPromo) {
    final String _sql = "SELECT * FROM PromoApp WHERE cornerPromo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cornerPromo ? 1 : 0);
    return query(_statement);
  }

  private List<PromoApp> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable, so rows are read live and the cursor has to be
    // closed, which the finally does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop, so each row needs only plain index reads, and
      // a missing column throws here instead of giving wrong data.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountID");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfShortUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shortUrl");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfStartPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "startPromo");
      final int _cursorIndexOfNavPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "navPromo");
      final int _cursorIndexOfCornerPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerPromo");
      final int _cursorIndexOfCustomPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "customPromo");
      // Sized to the row count; a query with no rows returns an empty list, not null.
      final List<PromoApp> _result = new ArrayList<PromoApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromoApp _item = new PromoApp();
        _item.setDocumentId(_cursor.getString(_cursorIndexOfDocumentId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
        _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
        _item.setAccountName(_cursor.isNull(_cursorIndexOfAccountName) ? null : _cursor.getString(_cursorIndexOfAccountName));
        _item.setAccountID(_cursor.isNull(_cursorIndexOfAccountID) ? null : _cursor.getString(_cursorIndexOfAccountID));
        _item.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
        _item.setShortUrl(_cursor.isNull(_cursorIndexOfShortUrl) ? null : _cursor.getString(_cursorIndexOfShortUrl));
        _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setStartPromo(_cursor.getInt(_cursorIndexOfStartPromo) != 0);
        _item.setNavPromo(_cursor.getInt(_cursorIndexOfNavPromo) != 0);
        _item.setCornerPromo(_cursor.getInt(_cursorIndexOfCornerPromo) != 0);
        _item.setCustomPromo(_cursor.getInt(_cursorIndexOfCustomPromo) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when building a row throws: the cursor is closed and the pooled statement
      // goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
