/*
 * Room implementation of SyncDao. Its reads and writes run at once on the calling thread, except
 * deleteAllAsync, which defers the same delete until subscription. Each call first asserts that it
 * is not inside a suspending transaction. Type and state are turned into strings when bound and
 * back when read, so the converters must round-trip each value. All three reads go through query,
 * which also releases their statement.
 */
package sync;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sync.SyncDao;
import app.sync.convert.AlgorithmConverter;
import app.sync.convert.SyncEventTypeConverter;

import com.lantalor.kolekti.data.synchronization.SyncEventDBEntity;
import com.lantalor.kolekti.data.synchronization.model.UpdateSyncStateDBModel;
import com.lantalor.kolekti.domain.synchronization.SyncState;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for synch_events. The type column goes through SyncEventTypeConverter, the state column
 * through AlgorithmConverter.
 */
public final class SyncDaoImpl_Impl implements SyncDao {
  private final RoomDatabase __db;

  /**
   * One instance of each converter serves every bind and read here. Changing a converter's strings
   * changes which stored rows match, getUnfinished included.
   */
  private final SyncEventTypeConverter __syncEventTypeConverter = new SyncEventTypeConverter();

  private final AlgorithmConverter __algorithmConverter = new AlgorithmConverter();

  private final EntityInsertionAdapter<SyncEventDBEntity> __insertionAdapterOfSyncEventDBEntity;

  private final EntityDeletionOrUpdateAdapter<UpdateSyncStateDBModel> __updateAdapterOfUpdateSyncStateDBModelAsSyncEventDBEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyncDaoImpl_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncEventDBEntity = new EntityInsertionAdapter<SyncEventDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `synch_events` (`resourceId`,`type`,`state`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncEventDBEntity value) {
        // resourceId, type and state are bound unconditionally. Only id has a NULL branch.
        stmt.bindLong(1, value.getResourceId());
        stmt.bindString(2, __syncEventTypeConverter.toStringValue(value.getType()));
        stmt.bindString(3, __algorithmConverter.toStringValue(value.getState()));
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // Only id and state change, on the row whose id matches; other columns keep their stored
    // values. Setting id to itself keeps the key. A model whose id matches no row updates nothing.
    this.__updateAdapterOfUpdateSyncStateDBModelAsSyncEventDBEntity = new EntityDeletionOrUpdateAdapter<UpdateSyncStateDBModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `synch_events` SET `id` = ?,`state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateSyncStateDBModel value) {
        // The same id fills both the SET placeholder and the WHERE placeholder (positions 1 and
        // 3).
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __algorithmConverter.toStringValue(value.getState()));
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM synch_events";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Defers deleteAll until subscription. An exception from it becomes the Completable's error.
   */
  @Override
  public Completable deleteAllAsync() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        deleteAll();
        return null;
      }
    });
  }

  private void deleteAll() {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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

  /**
   * Delegates to insertAndGetId and discards the returned row id.
   */
  @Override
  public void insert(final SyncEventDBEntity event) {
    insertAndGetId(event);
  }

  @Override
  public long insertAndGetId(final SyncEventDBEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the row just written. It is committed together with
      // the insert.
      long _result = __insertionAdapterOfSyncEventDBEntity.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateState(final UpdateSyncStateDBModel state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, but it is ignored here, so an unknown id
      // completes without error.
      __updateAdapterOfUpdateSyncStateDBModelAsSyncEventDBEntity.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SyncEventDBEntity> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM synch_events", 0));
  }

  @Override
  public SyncEventDBEntity getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM synch_events WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<SyncEventDBEntity> _result = query(_statement);
    // Returns the first match, or null when no event has that id.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<SyncEventDBEntity> getUnfinished() {
    // Unfinished means any state except IN_PROGRESS, DONE or CANCELLED. For example, a QUEUED
    // event is returned but an IN_PROGRESS one is not. The excluded values go through the same
    // converter as stored rows, so the strings match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM synch_events WHERE state NOT IN (?,?,?)", 3);
    _statement.bindString(1, __algorithmConverter.toStringValue(SyncState.IN_PROGRESS));
    _statement.bindString(2, __algorithmConverter.toStringValue(SyncState.DONE));
    _statement.bindString(3, __algorithmConverter.toStringValue(SyncState.CANCELLED));
    return query(_statement);
  }

  /**
   * Shared reader for all three queries. It owns the statement and releases it in finally, so
   * callers must not touch the statement after this returns.
   */
  private List<SyncEventDBEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SyncEventDBEntity> _result = new ArrayList<SyncEventDBEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor takes resourceId, type and state. The id is set afterwards, and a NULL
        // id stays null instead of reading as 0.
        final SyncEventDBEntity _item = new SyncEventDBEntity(
            _cursor.getLong(_cursorIndexOfResourceId),
            __syncEventTypeConverter.fromStringValue(_cursor.getString(_cursorIndexOfType)),
            __algorithmConverter.fromStringValue(_cursor.getString(_cursorIndexOfState)));
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on success or failure alike.
      _cursor.close();
      _statement.release();
    }
  }
}
