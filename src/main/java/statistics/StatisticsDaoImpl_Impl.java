/*
 * Room implementation of StatisticsDao. The constructor prepares two INSERT OR REPLACE adapters
 * and two shared DELETE statements, all bound to one RoomDatabase. Each public method only wraps
 * its work in a Completable or Flowable, so nothing touches the database until a subscriber
 * arrives. A write commits only if its statement finishes: success is marked after the work, and
 * endTransaction in finally rolls back otherwise.
 */
package statistics;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity;
import com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for statistics and statistics_metadata. The writes run when the returned Completable is
 * subscribed, each in its own transaction.
 */
public final class StatisticsDaoImpl_Impl implements StatisticsDao {
  /**
   * Every adapter, statement and transaction below runs against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatisticsDBEntity> __insertionAdapterOfStatisticsDBEntity;

  private final EntityInsertionAdapter<StatisticsMetadataDBEntity> __insertionAdapterOfStatisticsMetadataDBEntity;

  /**
   * A SharedSQLiteStatement compiles its query once and lends it out through acquire. Each acquire
   * must be matched by a release, as delete does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatistics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMetadata;

  public StatisticsDaoImpl_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsDBEntity = new EntityInsertionAdapter<StatisticsDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `statistics` (`id`,`backendId`,`name`,`uploadedCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsDBEntity value) {
        // Nullable fields are written as SQL NULL. Passing a null Integer to bindLong would throw
        // when it is unboxed. Positions 1 to 4 follow the column order in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBackendId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackendId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUploadedCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUploadedCount());
        }
      }
    };
    this.__insertionAdapterOfStatisticsMetadataDBEntity = new EntityInsertionAdapter<StatisticsMetadataDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `statistics_metadata` (`id`,`backendLastChangeTimestamp`,`lastSynchronizationTimestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsMetadataDBEntity value) {
        // The id is bound directly with no NULL branch, unlike the two timestamps, which may be
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getBackendLastChangeTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBackendLastChangeTimestamp());
        }
        if (value.getLastSynchronizationTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastSynchronizationTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteStatistics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM statistics";
      }
    };
    this.__preparedStmtOfDeleteMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM statistics_metadata";
      }
    };
  }

  /**
   * No type converters are needed, because every column here is a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable deleteStatistics() {
    return delete(__preparedStmtOfDeleteStatistics);
  }

  @Override
  public Completable deleteMetadata() {
    return delete(__preparedStmtOfDeleteMetadata);
  }

  /**
   * Shared by both deletes. The statement is acquired before the transaction and released after it
   * ends, even on failure, so the compiled statement can be reused.
   */
  private Completable delete(final SharedSQLiteStatement statement) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = statement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If executeUpdateDelete throws, this is skipped, and endTransaction rolls the delete
          // back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    });
  }

  /**
   * The whole list goes in one transaction, so a failure partway rolls back every row. An empty
   * list writes nothing and still completes.
   */
  @Override
  public Completable insertOrUpdateStatistics(final List<StatisticsDBEntity> statistics) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          // Example: a stored row with id 3 and uploadedCount 5, followed by an entity with id 3
          // and count 8, leaves one row with id 3 and count 8.
          __insertionAdapterOfStatisticsDBEntity.insert(statistics);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertOrUpdateMetadata(final StatisticsMetadataDBEntity metadata) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStatisticsMetadataDBEntity.insert(metadata);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<StatisticsDBEntity>> loadStatistics() {
    // The query is acquired once and reused on every re-run of the callable. It is released only
    // in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM statistics ORDER BY id", 0);
    // Room watches the statistics table and re-runs the callable after each change. The false
    // means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"statistics"}, new Callable<List<StatisticsDBEntity>>() {
      @Override
      public List<StatisticsDBEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so the loop does not depend on the
          // SELECT * column order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUploadedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedCount");
          final List<StatisticsDBEntity> _result = new ArrayList<StatisticsDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // isNull is checked first because getInt returns 0 for NULL, which would turn a
            // missing count into a real zero.
            _result.add(new StatisticsDBEntity(
                _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfBackendId) ? null : _cursor.getString(_cursorIndexOfBackendId),
                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfUploadedCount) ? null : _cursor.getInt(_cursorIndexOfUploadedCount)));
          }
          return _result;
        } finally {
          // Closed in finally, so a failing row conversion does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
