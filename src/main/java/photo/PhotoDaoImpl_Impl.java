/*
 * Runs the PhotoDao operations against a Room database, using statements built once in the
 * constructor. Each write runs in its own transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls the change back. The shared delete
 * statements are acquired before the transaction and released in finally, which lets the next call
 * reuse them. bindPhoto fills parameters 1 to 11 for both insert and update, update adds the id
 * again as parameter 12 for its WHERE clause, and getById maps at most the first matching row back
 * into an entity.
 */
package photo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lantalor.kolekti.data.photo.PhotoDBEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the photos table. Insert and update bind the same eleven columns in the same order.
 */
public final class PhotoDaoImpl_Impl implements PhotoDao {
  private final RoomDatabase __db;

  /**
   * Its statement uses OR ABORT, so a constraint clash such as a duplicate id throws instead of
   * replacing the existing row.
   */
  private final EntityInsertionAdapter<PhotoDBEntity> __insertionAdapterOfPhotoDBEntity;

  /**
   * Updates match on id. An entity whose id matches no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoDBEntity> __updateAdapterOfPhotoDBEntity;

  /**
   * Shared statements hand out one compiled statement at a time, so every acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PhotoDaoImpl_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoDBEntity = new EntityInsertionAdapter<PhotoDBEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used by bindPhoto: id is 1, path is 2,
        // and so on up to horizontalPrecisionRadius at 11.
        return "INSERT OR ABORT INTO `photos` (`id`,`path`,`imageUId`,`annotationUId`,`uploadURI`,`timestamp`,`gpsLatitude`,`gpsLongitude`,`gpsAltitude`,`verticalPrecision`,`horizontalPrecisionRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDBEntity value) {
        bindPhoto(stmt, value);
      }
    };
    this.__updateAdapterOfPhotoDBEntity = new EntityDeletionOrUpdateAdapter<PhotoDBEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears in SET as parameter 1 and in WHERE as parameter 12, both taken from the
        // same entity, so an update rewrites the row that already carries that id and never moves
        // a row to a new id.
        return "UPDATE OR ABORT `photos` SET `id` = ?,`path` = ?,`imageUId` = ?,`annotationUId` = ?,`uploadURI` = ?,`timestamp` = ?,`gpsLatitude` = ?,`gpsLongitude` = ?,`gpsAltitude` = ?,`verticalPrecision` = ?,`horizontalPrecisionRadius` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDBEntity value) {
        bindPhoto(stmt, value);
        // A null id binds NULL into the WHERE clause, which equals no row in SQL, so updating a
        // photo without an id changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM photos";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM photos WHERE id = ?";
      }
    };
  }

  /**
   * Every nullable getter becomes SQL NULL when it returns null. For example, a photo with no GPS
   * fix binds NULL at parameters 7, 8 and 9.
   */
  private static void bindPhoto(SupportSQLiteStatement stmt, PhotoDBEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // Path and timestamp have no null branch, so the entity must always carry both of them.
    stmt.bindString(2, value.getPath());
    if (value.getImageUId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getImageUId());
    }
    if (value.getAnnotationUId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAnnotationUId());
    }
    if (value.getUploadURI() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUploadURI());
    }
    stmt.bindLong(6, value.getTimestamp());
    if (value.getGpsLatitude() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindDouble(7, value.getGpsLatitude());
    }
    if (value.getGpsLongitude() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindDouble(8, value.getGpsLongitude());
    }
    if (value.getGpsAltitude() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindDouble(9, value.getGpsAltitude());
    }
    // getVerticalPrecision is widened for bindDouble and read back with getFloat in getById, so a
    // float value comes back unchanged; the same holds for horizontalPrecisionRadius.
    if (value.getVerticalPrecision() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindDouble(10, value.getVerticalPrecision());
    }
    if (value.getHorizontalPrecisionRadius() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindDouble(11, value.getHorizontalPrecisionRadius());
    }
  }

  /**
   * No type converters are needed because every column is bound and read with built-in string,
   * long, double or float calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final PhotoDBEntity photo) {
    // Room throws here when the call is made inside a suspending transaction, because these
    // blocking methods must not run in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite gave the inserted row.
      long _result = __insertionAdapterOfPhotoDBEntity.insertAndReturnId(photo);
      // This line runs only after the insert has returned. An exception skips it, and
      // endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PhotoDBEntity photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfPhotoDBEntity.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally even when the
    // delete throws, which keeps the shared statement free for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound on every call because released statements are reused. Deleting an id that
    // does not exist removes nothing and raises no error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns null when no photo has this id.
   */
  @Override
  public PhotoDBEntity getById(final long id) {
    // The pooled query takes one argument and is released in finally alongside the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photos WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied and null gives it no cancellation signal, so the
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks any of these columns, so the table and the entity must stay in
      // step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfImageUId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUId");
      final int _cursorIndexOfAnnotationUId = CursorUtil.getColumnIndexOrThrow(_cursor, "annotationUId");
      final int _cursorIndexOfUploadURI = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadURI");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfGpsLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude");
      final int _cursorIndexOfGpsLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude");
      final int _cursorIndexOfGpsAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAltitude");
      final int _cursorIndexOfVerticalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalPrecision");
      final int _cursorIndexOfHorizontalPrecisionRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalPrecisionRadius");
      PhotoDBEntity _result = null;
      // Only the first row is read. When no row matches, the result stays null.
      if (_cursor.moveToFirst()) {
        // Path goes through the constructor and every other column through setters. The nullable
        // columns are checked with isNull first, so a NULL comes back as null rather than 0 or
        // 0.0.
        _result = new PhotoDBEntity(_cursor.getString(_cursorIndexOfPath));
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _result.setImageUId(_cursor.isNull(_cursorIndexOfImageUId) ? null : _cursor.getString(_cursorIndexOfImageUId));
        _result.setAnnotationUId(_cursor.isNull(_cursorIndexOfAnnotationUId) ? null : _cursor.getString(_cursorIndexOfAnnotationUId));
        _result.setUploadURI(_cursor.isNull(_cursorIndexOfUploadURI) ? null : _cursor.getString(_cursorIndexOfUploadURI));
        // Timestamp is read without an isNull check, matching bindPhoto, which always binds it.
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setGpsLatitude(_cursor.isNull(_cursorIndexOfGpsLatitude) ? null : _cursor.getDouble(_cursorIndexOfGpsLatitude));
        _result.setGpsLongitude(_cursor.isNull(_cursorIndexOfGpsLongitude) ? null : _cursor.getDouble(_cursorIndexOfGpsLongitude));
        _result.setGpsAltitude(_cursor.isNull(_cursorIndexOfGpsAltitude) ? null : _cursor.getDouble(_cursorIndexOfGpsAltitude));
        _result.setVerticalPrecision(_cursor.isNull(_cursorIndexOfVerticalPrecision) ? null : _cursor.getFloat(_cursorIndexOfVerticalPrecision));
        _result.setHorizontalPrecisionRadius(_cursor.isNull(_cursorIndexOfHorizontalPrecisionRadius) ? null : _cursor.getFloat(_cursorIndexOfHorizontalPrecisionRadius));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
