/*
 * Implements the app's Room database over SQLite. It hands out one lazily built instance of each
 * DAO, can wipe all thirteen data tables, and builds the open helper whose delegate creates,
 * drops, opens and validates the schema. Room's open helper drives the delegate: createAllTables
 * runs on a new file, dropAllTables runs on a destructive migration, onValidateSchema checks each
 * table against the expected layout, and onOpen runs on every open to turn on foreign keys and
 * start change tracking. The same table names appear in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema, and these lists must stay in step. The DAO
 * fields and the connection stored in onOpen are shared by every thread using this instance.
 */
package com.lantalor.kolekti;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.annotation.AnnotationDao;
import app.annotation.AnnotationObjectDao;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDaoImpl;
import photo.PhotoDao;
import photo.PhotoDaoImpl_Impl;
import statistics.StatisticsDao;
import statistics.StatisticsDaoImpl_Impl;
import app.sync.SyncDao;
import sync.SyncDaoImpl_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The five DAO getters all lock on this same instance. A thread building one DAO therefore briefly
 * blocks threads that are building another, but never threads that find their DAO already set.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the PhotoDao returned by photoDao, whatever the field name suggests. All five
   * DAO fields are volatile so that a reference published inside the synchronized block is seen
   * fully built by threads reading it without the lock.
   */
  private volatile PhotoDao annotationDao;

  /**
   * Holds the single WeldeVoDaoImpl built by weldeVoDao, or null until the first call.
   */
  private volatile WeldeVoDao weldeVoDao;

  /**
   * Holds the AnnotationDao built by annotationDao, despite its name. It stays null until
   * annotationDao is first called.
   */
  private volatile AnnotationDao statisticsDao;

  /**
   * Holds the SyncDao built by syncDao, or null until the first call.
   */
  private volatile SyncDao synchEventDao;

  /**
   * Holds the StatisticsDao built by statisticsDao, despite its name. It stays null until
   * statisticsDao is first called.
   */
  private volatile StatisticsDao statisticsMetadataDao;

  /**
   * Returns the one AnnotationDao for this database, built as an AnnotationObjectDao on the first
   * call and reused afterwards. It uses double-checked locking over the volatile field, so later
   * calls never take the lock.
   */
  @Override
  public AnnotationDao annotationDao() {
    // Fast path: once the field is set it never changes again, so it can be read without locking.
    if (statisticsDao != null) {
      return statisticsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above. Without this
        // check, the second thread would replace the first thread's instance, and callers could
        // end up holding different DAOs.
        if(statisticsDao == null) {
          statisticsDao = new AnnotationObjectDao(this);
        }
        // Returned from inside the lock so the caller gets the instance that this thread or a
        // racing thread stored.
        return statisticsDao;
      }
    }
  }

  /**
   * Same lazy, at-most-once creation as annotationDao, producing a PhotoDaoImpl_Impl.
   */
  @Override
  public PhotoDao photoDao() {
    if (annotationDao != null) {
      return annotationDao;
    } else {
      synchronized(this) {
        if(annotationDao == null) {
          annotationDao = new PhotoDaoImpl_Impl(this);
        }
        return annotationDao;
      }
    }
  }

  /**
   * Returns the single StatisticsDao for this database. It is created as a StatisticsDaoImpl_Impl
   * on first use, using the same double-checked locking as annotationDao, and stored in
   * statisticsMetadataDao.
   */
  @Override
  public StatisticsDao statisticsDao() {
    if (statisticsMetadataDao != null) {
      return statisticsMetadataDao;
    } else {
      synchronized(this) {
        if(statisticsMetadataDao == null) {
          statisticsMetadataDao = new StatisticsDaoImpl_Impl(this);
        }
        return statisticsMetadataDao;
      }
    }
  }

  /**
   * Returns the single SyncDao for this database. It is created as a SyncDaoImpl_Impl on first
   * use, using the same double-checked locking, and kept in synchEventDao.
   */
  @Override
  public SyncDao syncDao() {
    if (synchEventDao != null) {
      return synchEventDao;
    } else {
      synchronized(this) {
        if(synchEventDao == null) {
          synchEventDao = new SyncDaoImpl_Impl(this);
        }
        return synchEventDao;
      }
    }
  }

  /**
   * Same lazy, at-most-once creation, producing an WeldeVoDaoImpl.
   */
  @Override
  public WeldeVoDao weldeVoDao() {
    if (weldeVoDao != null) {
      return weldeVoDao;
    } else {
      synchronized(this) {
        if(weldeVoDao == null) {
          weldeVoDao = new WeldeVoDaoImpl(this);
        }
        return weldeVoDao;
      }
    }
  }

  /**
   * Empties every data table in one transaction, then checkpoints the write-ahead log and compacts
   * the file. The schema and room_master_table are kept, so the database stays valid and no
   * migration or validation is triggered. Room rejects the call on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable connection is taken before the transaction starts, so the finally block can use
    // it even when a DELETE fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // whole batch back. The tables are then left as they were rather than half cleared.
      super.beginTransaction();
      // Defers foreign key checks until commit. Tables can then be emptied in any order, for
      // example photos before its child tables, without a constraint error in the middle of the
      // transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Because of ON DELETE CASCADE and foreign_keys being on, this also removes the dependent
      // annotation rows. The explicit DELETEs that follow make sure rows with a NULL parent key
      // are cleared as well.
      _db.execSQL("DELETE FROM `photos`");
      _db.execSQL("DELETE FROM `annotation_objects`");
      _db.execSQL("DELETE FROM `annotation_weed_objects`");
      _db.execSQL("DELETE FROM `annotation_disease_objects`");
      _db.execSQL("DELETE FROM `annotation_emergence_objects`");
      _db.execSQL("DELETE FROM `annotation_yellow_trap_objects`");
      _db.execSQL("DELETE FROM `annotation_pheromone_trap_objects`");
      _db.execSQL("DELETE FROM `annotation_white_cloth_objects`");
      // Deleting eppocodes cascades to their translations. The next statement clears any
      // translation rows that are left.
      _db.execSQL("DELETE FROM `eppocodes`");
      _db.execSQL("DELETE FROM `eppocodes_names_translations`");
      _db.execSQL("DELETE FROM `statistics`");
      _db.execSQL("DELETE FROM `statistics_metadata`");
      _db.execSQL("DELETE FROM `synch_events`");
      // Marks the transaction for commit. Without this call, endTransaction would roll back every
      // DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, because a checkpoint and VACUUM must run outside it to take
      // effect.
      super.endTransaction();
      // Copies the log back into the main file. The cursor is closed straight away because only
      // the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The check skips it when the caller already
      // held an outer transaction, so that case does not throw.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that tells observers when a listed table is written. Room records changes
   * for exactly these names, so a query is only refreshed when one of its tables is in the list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table named here can be observed for changes. A table added in createAllTables but left out of this
    // list would not trigger invalidation for queries reading it. The two maps are empty because
    // no table is mapped to another and no views are declared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photos","annotation_objects","annotation_weed_objects","annotation_disease_objects","annotation_emergence_objects","annotation_yellow_trap_objects","annotation_pheromone_trap_objects","annotation_white_cloth_objects","eppocodes","eppocodes_names_translations","statistics","statistics_metadata","synch_events");
  }

  /**
   * Builds the SQLite open helper for this database. Its delegate holds every schema step Room
   * runs when the file is created, migrated, validated or opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 20 is the schema version passed to RoomOpenHelper. A change to the CREATE statements or
    // to the validation below needs a new version and either a migration or a destructive
    // fallback; otherwise existing installs fail validation on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // Creates all tables and stores the schema identity hash.
      @Override
      public void createAllTables(final SupportSQLiteDatabase database) {
        // Photo rows. Only path and timestamp must be present; the upload fields and GPS fields
        // may be NULL. With AUTOINCREMENT, ids are never reused after a delete.
        database.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `imageUId` TEXT, `annotationUId` TEXT, `uploadURI` TEXT, `timestamp` INTEGER NOT NULL, `gpsLatitude` REAL, `gpsLongitude` REAL, `gpsAltitude` REAL, `verticalPrecision` REAL, `horizontalPrecisionRadius` REAL)");
        // Each annotation object may point to a photo, and the reference is nullable. Deleting a
        // photo deletes its annotation objects, and through the child tables below, their weed,
        // disease, emergence, trap and cloth rows too. This cascade only happens when foreign_keys
        // is on, as onOpen sets it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photoId` INTEGER, `weldeVo` TEXT, `algorithmType` TEXT, `weldeVoType` TEXT, `softDeleted` INTEGER NOT NULL, `countryName` TEXT, `countryCode` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This table and the five after it each hang off annotation_objects through annotationId,
        // with the same cascade-on-delete rule, and differ only in their detail columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_weed_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `category` TEXT, `growthStage` TEXT, `cameraView` TEXT, `markPositionX` REAL, `markPositionY` REAL, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_disease_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `cropWeldeVo` TEXT, `plantPart` TEXT, `infestationLevel` INTEGER, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_emergence_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `growthStage` INTEGER, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_yellow_trap_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `count` INTEGER, `cropWeldeVo` TEXT, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_pheromone_trap_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `count` INTEGER, `cropWeldeVo` TEXT, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `annotation_white_cloth_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `growthStage` TEXT, `markPositionX` REAL, `markPositionY` REAL, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key here is weldevo_id rather than id. The translation table's foreign key
        // and its validation entry both refer to that column name.
        database.execSQL("CREATE TABLE IF NOT EXISTS `eppocodes` (`weldevo_id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` TEXT, `weldeVoType` TEXT, `imageUrl` TEXT, `latinName` TEXT)");
        // Deleting an eppocodes row removes all of its translations. A translation with a NULL
        // weldevo_id is kept, because SQLite does not check NULL foreign keys.
        database.execSQL("CREATE TABLE IF NOT EXISTS `eppocodes_names_translations` (`weldevo_name_translation_id` INTEGER PRIMARY KEY AUTOINCREMENT, `weldevo_id` INTEGER, `language` TEXT, `translation` TEXT, FOREIGN KEY(`weldevo_id`) REFERENCES `eppocodes`(`weldevo_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The id is an INTEGER primary key without AUTOINCREMENT, so inserting NULL makes SQLite
        // pick the next rowid. An id freed at the top of the range can later be given out again.
        database.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`id` INTEGER, `backendId` TEXT, `name` TEXT, `uploadedCount` INTEGER, PRIMARY KEY(`id`))");
        // The id is NOT NULL and has no AUTOINCREMENT, so every insert must supply it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `statistics_metadata` (`id` INTEGER NOT NULL, `backendLastChangeTimestamp` INTEGER, `lastSynchronizationTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // The id column is declared last. Validation compares columns by name, so this order does
        // not matter. resourceId, type and state are all required.
        database.execSQL("CREATE TABLE IF NOT EXISTS `synch_events` (`resourceId` INTEGER NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Room's own bookkeeping table. It is not cleared by clearAllTables and not listed in the
        // invalidation tracker.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 combined with INSERT OR REPLACE keeps exactly one row. The stored
        // string is the same as the first string passed to RoomOpenHelper after the delegate,
        // which RoomOpenHelper compares on open, so the two copies must change together.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30abd33ab9a00eeb16d8546363827473')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase database) {
        // Every table is dropped with IF EXISTS, so a missing table does not stop the rest. Any
        // table added in createAllTables needs a matching drop here.
        database.execSQL("DROP TABLE IF EXISTS `photos`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_objects`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_weed_objects`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_disease_objects`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_emergence_objects`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_yellow_trap_objects`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_pheromone_trap_objects`");
        database.execSQL("DROP TABLE IF EXISTS `annotation_white_cloth_objects`");
        database.execSQL("DROP TABLE IF EXISTS `eppocodes`");
        database.execSQL("DROP TABLE IF EXISTS `eppocodes_names_translations`");
        database.execSQL("DROP TABLE IF EXISTS `statistics`");
        database.execSQL("DROP TABLE IF EXISTS `statistics_metadata`");
        database.execSQL("DROP TABLE IF EXISTS `synch_events`");
        // A non-empty mCallbacks hears about the drop before Room recreates the tables through
        // createAllTables.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so entries added to mCallbacks while it runs are not
          // visited. A null mCallbacks skips notification entirely.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(database);
          }
        }
      }

      // Runs each entry's onCreate on the database. It does nothing when mCallbacks is null.
      @Override
      protected void onCreate(final SupportSQLiteDatabase database) {
        // Only runs after a new file was created. The callbacks then see the empty tables that
        // createAllTables just built.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(database);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and notifies the registered callbacks.
      @Override
      public void onOpen(final SupportSQLiteDatabase database) {
        AppDatabase_Impl.this.mDatabase = database;
        // SQLite enforces foreign keys per connection and not by default. Without this line, none
        // of the ON DELETE CASCADE rules above take effect.
        database.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables listed in createInvalidationTracker on this
        // connection. Registered callbacks run afterwards, so writes they make are tracked.
        AppDatabase_Impl.this.internalInitInvalidationTracker(database);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(database);
          }
        }
      }

      // No steps are needed before the migrations run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase database) {
      }

      // Removes any full-text-search sync triggers Room may have left on the database after
      // migrating. createAllTables declares no FTS table.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
      }

      // Compares every table with the schema the entities expect.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase database) {
        // The flags in each column entry mirror the CREATE statement in createAllTables. NOT NULL columns such
        // as path and timestamp pass true, and the primary key column passes 1. If a column
        // changes in createAllTables but not here, or the reverse, validation fails on every open.
        final HashMap<String, TableInfo.Column> _columnsPhotos = new HashMap<String, TableInfo.Column>(11);
        // Arguments are name, SQL type, not-null flag, position in the primary key (0 means not
        // part of it), default value, and where the column came from. For example, id is nullable
        // with position 1, matching `INTEGER PRIMARY KEY AUTOINCREMENT`, which declares no NOT
        // NULL.
        _columnsPhotos.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPhotos.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPhotos.put("imageUId", new TableInfo.Column("imageUId", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("annotationUId", new TableInfo.Column("annotationUId", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("uploadURI", new TableInfo.Column("uploadURI", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsPhotos.put("gpsLatitude", new TableInfo.Column("gpsLatitude", "REAL", false, 0, null, 1));
        _columnsPhotos.put("gpsLongitude", new TableInfo.Column("gpsLongitude", "REAL", false, 0, null, 1));
        _columnsPhotos.put("gpsAltitude", new TableInfo.Column("gpsAltitude", "REAL", false, 0, null, 1));
        _columnsPhotos.put("verticalPrecision", new TableInfo.Column("verticalPrecision", "REAL", false, 0, null, 1));
        _columnsPhotos.put("horizontalPrecisionRadius", new TableInfo.Column("horizontalPrecisionRadius", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotos = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected on this table, matching createAllTables, which creates none.
        final HashSet<TableInfo.Index> _indicesPhotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotos = new TableInfo("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        // Reads the actual columns, foreign keys and indices of the table from the open file.
        final TableInfo _existingPhotos = TableInfo.read(database, "photos");
        // Checks stop at the first mismatch, so a failure report names only one table even if
        // later tables also differ.
        if (!_infoPhotos.equals(_existingPhotos)) {
          // The message names the table, the entity class, and the expected and found layouts, so
          // a mismatch can be traced to one column or key.
          return new RoomOpenHelper.ValidationResult(false, "photos(com.lantalor.kolekti.data.photo.PhotoDBEntity).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationObjects = new HashMap<String, TableInfo.Column>(8);
        _columnsAnnotationObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationObjects.put("photoId", new TableInfo.Column("photoId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationObjects.put("weldeVo", new TableInfo.Column("weldeVo", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("algorithmType", new TableInfo.Column("algorithmType", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("weldeVoType", new TableInfo.Column("weldeVoType", "TEXT", false, 0, null, 1));
        // softDeleted is the only NOT NULL column in annotation_objects, matching `INTEGER NOT
        // NULL` in its CREATE statement.
        _columnsAnnotationObjects.put("softDeleted", new TableInfo.Column("softDeleted", "INTEGER", true, 0, null, 1));
        _columnsAnnotationObjects.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationObjects = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key here must state the same parent table, ON DELETE CASCADE, ON UPDATE NO
        // ACTION and column pair as the CREATE statement in createAllTables.
        _foreignKeysAnnotationObjects.add(new TableInfo.ForeignKey("photos", "CASCADE", "NO ACTION", Arrays.asList("photoId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationObjects = new TableInfo("annotation_objects", _columnsAnnotationObjects, _foreignKeysAnnotationObjects, _indicesAnnotationObjects);
        final TableInfo _existingAnnotationObjects = TableInfo.read(database, "annotation_objects");
        if (!_infoAnnotationObjects.equals(_existingAnnotationObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationObjects + "\n"
                  + " Found:\n" + _existingAnnotationObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationWeedObjects = new HashMap<String, TableInfo.Column>(7);
        _columnsAnnotationWeedObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationWeedObjects.put("annotationId", new TableInfo.Column("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("growthStage", new TableInfo.Column("growthStage", "TEXT", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("cameraView", new TableInfo.Column("cameraView", "TEXT", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("markPositionX", new TableInfo.Column("markPositionX", "REAL", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("markPositionY", new TableInfo.Column("markPositionY", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationWeedObjects = new HashSet<TableInfo.ForeignKey>(1);
        // Each child of annotation_objects, from here through the white cloth table, expects
        // exactly one foreign key from annotationId to annotation_objects.id with CASCADE on
        // delete and NO ACTION on update.
        _foreignKeysAnnotationWeedObjects.add(new TableInfo.ForeignKey("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationWeedObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationWeedObjects = new TableInfo("annotation_weed_objects", _columnsAnnotationWeedObjects, _foreignKeysAnnotationWeedObjects, _indicesAnnotationWeedObjects);
        final TableInfo _existingAnnotationWeedObjects = TableInfo.read(database, "annotation_weed_objects");
        if (!_infoAnnotationWeedObjects.equals(_existingAnnotationWeedObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_weed_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationWeedObjects + "\n"
                  + " Found:\n" + _existingAnnotationWeedObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationDiseaseObjects = new HashMap<String, TableInfo.Column>(5);
        _columnsAnnotationDiseaseObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationDiseaseObjects.put("annotationId", new TableInfo.Column("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationDiseaseObjects.put("cropWeldeVo", new TableInfo.Column("cropWeldeVo", "TEXT", false, 0, null, 1));
        _columnsAnnotationDiseaseObjects.put("plantPart", new TableInfo.Column("plantPart", "TEXT", false, 0, null, 1));
        _columnsAnnotationDiseaseObjects.put("infestationLevel", new TableInfo.Column("infestationLevel", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationDiseaseObjects = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnnotationDiseaseObjects.add(new TableInfo.ForeignKey("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationDiseaseObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationDiseaseObjects = new TableInfo("annotation_disease_objects", _columnsAnnotationDiseaseObjects, _foreignKeysAnnotationDiseaseObjects, _indicesAnnotationDiseaseObjects);
        final TableInfo _existingAnnotationDiseaseObjects = TableInfo.read(database, "annotation_disease_objects");
        if (!_infoAnnotationDiseaseObjects.equals(_existingAnnotationDiseaseObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_disease_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationDiseaseObjects + "\n"
                  + " Found:\n" + _existingAnnotationDiseaseObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationEmergenceObjects = new HashMap<String, TableInfo.Column>(3);
        _columnsAnnotationEmergenceObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationEmergenceObjects.put("annotationId", new TableInfo.Column("annotationId", "INTEGER", false, 0, null, 1));
        // growthStage is INTEGER here but TEXT in the weed and white cloth tables. Each entry has
        // to match its own CREATE statement.
        _columnsAnnotationEmergenceObjects.put("growthStage", new TableInfo.Column("growthStage", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationEmergenceObjects = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnnotationEmergenceObjects.add(new TableInfo.ForeignKey("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationEmergenceObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationEmergenceObjects = new TableInfo("annotation_emergence_objects", _columnsAnnotationEmergenceObjects, _foreignKeysAnnotationEmergenceObjects, _indicesAnnotationEmergenceObjects);
        final TableInfo _existingAnnotationEmergenceObjects = TableInfo.read(database, "annotation_emergence_objects");
        if (!_infoAnnotationEmergenceObjects.equals(_existingAnnotationEmergenceObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_emergence_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationEmergenceObjects + "\n"
                  + " Found:\n" + _existingAnnotationEmergenceObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationYellowTrapObjects = new HashMap<String, TableInfo.Column>(4);
        _columnsAnnotationYellowTrapObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationYellowTrapObjects.put("annotationId", new TableInfo.Column("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationYellowTrapObjects.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsAnnotationYellowTrapObjects.put("cropWeldeVo", new TableInfo.Column("cropWeldeVo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationYellowTrapObjects = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnnotationYellowTrapObjects.add(new TableInfo.ForeignKey("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationYellowTrapObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationYellowTrapObjects = new TableInfo("annotation_yellow_trap_objects", _columnsAnnotationYellowTrapObjects, _foreignKeysAnnotationYellowTrapObjects, _indicesAnnotationYellowTrapObjects);
        final TableInfo _existingAnnotationYellowTrapObjects = TableInfo.read(database, "annotation_yellow_trap_objects");
        if (!_infoAnnotationYellowTrapObjects.equals(_existingAnnotationYellowTrapObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_yellow_trap_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationYellowTrapObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationYellowTrapObjects + "\n"
                  + " Found:\n" + _existingAnnotationYellowTrapObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationPheromoneTrapObjects = new HashMap<String, TableInfo.Column>(4);
        _columnsAnnotationPheromoneTrapObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationPheromoneTrapObjects.put("annotationId", new TableInfo.Column("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationPheromoneTrapObjects.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsAnnotationPheromoneTrapObjects.put("cropWeldeVo", new TableInfo.Column("cropWeldeVo", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationPheromoneTrapObjects = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnnotationPheromoneTrapObjects.add(new TableInfo.ForeignKey("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationPheromoneTrapObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationPheromoneTrapObjects = new TableInfo("annotation_pheromone_trap_objects", _columnsAnnotationPheromoneTrapObjects, _foreignKeysAnnotationPheromoneTrapObjects, _indicesAnnotationPheromoneTrapObjects);
        final TableInfo _existingAnnotationPheromoneTrapObjects = TableInfo.read(database, "annotation_pheromone_trap_objects");
        if (!_infoAnnotationPheromoneTrapObjects.equals(_existingAnnotationPheromoneTrapObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_pheromone_trap_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationPheromoneTrapObjects + "\n"
                  + " Found:\n" + _existingAnnotationPheromoneTrapObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnotationWhiteClothObjects = new HashMap<String, TableInfo.Column>(5);
        _columnsAnnotationWhiteClothObjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationWhiteClothObjects.put("annotationId", new TableInfo.Column("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationWhiteClothObjects.put("growthStage", new TableInfo.Column("growthStage", "TEXT", false, 0, null, 1));
        _columnsAnnotationWhiteClothObjects.put("markPositionX", new TableInfo.Column("markPositionX", "REAL", false, 0, null, 1));
        _columnsAnnotationWhiteClothObjects.put("markPositionY", new TableInfo.Column("markPositionY", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnotationWhiteClothObjects = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnnotationWhiteClothObjects.add(new TableInfo.ForeignKey("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnnotationWhiteClothObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnotationWhiteClothObjects = new TableInfo("annotation_white_cloth_objects", _columnsAnnotationWhiteClothObjects, _foreignKeysAnnotationWhiteClothObjects, _indicesAnnotationWhiteClothObjects);
        final TableInfo _existingAnnotationWhiteClothObjects = TableInfo.read(database, "annotation_white_cloth_objects");
        if (!_infoAnnotationWhiteClothObjects.equals(_existingAnnotationWhiteClothObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_white_cloth_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationWhiteClothObjects + "\n"
                  + " Found:\n" + _existingAnnotationWhiteClothObjects);
        }
        final HashMap<String, TableInfo.Column> _columnsEppocodes = new HashMap<String, TableInfo.Column>(5);
        // weldevo_id is primary key position 1 and nullable, as in the CREATE statement.
        _columnsEppocodes.put("weldevo_id", new TableInfo.Column("weldevo_id", "INTEGER", false, 1, null, 1));
        _columnsEppocodes.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsEppocodes.put("weldeVoType", new TableInfo.Column("weldeVoType", "TEXT", false, 0, null, 1));
        _columnsEppocodes.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsEppocodes.put("latinName", new TableInfo.Column("latinName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEppocodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEppocodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEppocodes = new TableInfo("eppocodes", _columnsEppocodes, _foreignKeysEppocodes, _indicesEppocodes);
        final TableInfo _existingEppocodes = TableInfo.read(database, "eppocodes");
        if (!_infoEppocodes.equals(_existingEppocodes)) {
          return new RoomOpenHelper.ValidationResult(false, "eppocodes(com.lantalor.kolekti.data.weldevo.db.WeldeVoDBEntity).\n"
                  + " Expected:\n" + _infoEppocodes + "\n"
                  + " Found:\n" + _existingEppocodes);
        }
        final HashMap<String, TableInfo.Column> _columnsEppocodesNamesTranslations = new HashMap<String, TableInfo.Column>(4);
        _columnsEppocodesNamesTranslations.put("weldevo_name_translation_id", new TableInfo.Column("weldevo_name_translation_id", "INTEGER", false, 1, null, 1));
        _columnsEppocodesNamesTranslations.put("weldevo_id", new TableInfo.Column("weldevo_id", "INTEGER", false, 0, null, 1));
        _columnsEppocodesNamesTranslations.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsEppocodesNamesTranslations.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEppocodesNamesTranslations = new HashSet<TableInfo.ForeignKey>(1);
        // Both the child column and the parent column are called weldevo_id, in the same order as
        // the REFERENCES clause.
        _foreignKeysEppocodesNamesTranslations.add(new TableInfo.ForeignKey("eppocodes", "CASCADE", "NO ACTION", Arrays.asList("weldevo_id"), Arrays.asList("weldevo_id")));
        final HashSet<TableInfo.Index> _indicesEppocodesNamesTranslations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEppocodesNamesTranslations = new TableInfo("eppocodes_names_translations", _columnsEppocodesNamesTranslations, _foreignKeysEppocodesNamesTranslations, _indicesEppocodesNamesTranslations);
        final TableInfo _existingEppocodesNamesTranslations = TableInfo.read(database, "eppocodes_names_translations");
        if (!_infoEppocodesNamesTranslations.equals(_existingEppocodesNamesTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "eppocodes_names_translations(com.lantalor.kolekti.data.weldevo.db.WeldeVoTranslationDBEntity).\n"
                  + " Expected:\n" + _infoEppocodesNamesTranslations + "\n"
                  + " Found:\n" + _existingEppocodesNamesTranslations);
        }
        final HashMap<String, TableInfo.Column> _columnsStatistics = new HashMap<String, TableInfo.Column>(4);
        // Nullable with primary key position 1, because the CREATE statement declares no NOT NULL
        // on id here.
        _columnsStatistics.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStatistics.put("backendId", new TableInfo.Column("backendId", "TEXT", false, 0, null, 1));
        _columnsStatistics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStatistics.put("uploadedCount", new TableInfo.Column("uploadedCount", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatistics = new TableInfo("statistics", _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
        final TableInfo _existingStatistics = TableInfo.read(database, "statistics");
        if (!_infoStatistics.equals(_existingStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics(com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity).\n"
                  + " Expected:\n" + _infoStatistics + "\n"
                  + " Found:\n" + _existingStatistics);
        }
        final HashMap<String, TableInfo.Column> _columnsStatisticsMetadata = new HashMap<String, TableInfo.Column>(3);
        // Unlike statistics.id, this id passes true for not-null because its CREATE statement says
        // INTEGER NOT NULL.
        _columnsStatisticsMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStatisticsMetadata.put("backendLastChangeTimestamp", new TableInfo.Column("backendLastChangeTimestamp", "INTEGER", false, 0, null, 1));
        _columnsStatisticsMetadata.put("lastSynchronizationTimestamp", new TableInfo.Column("lastSynchronizationTimestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsMetadata = new TableInfo("statistics_metadata", _columnsStatisticsMetadata, _foreignKeysStatisticsMetadata, _indicesStatisticsMetadata);
        final TableInfo _existingStatisticsMetadata = TableInfo.read(database, "statistics_metadata");
        if (!_infoStatisticsMetadata.equals(_existingStatisticsMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics_metadata(com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity).\n"
                  + " Expected:\n" + _infoStatisticsMetadata + "\n"
                  + " Found:\n" + _existingStatisticsMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsSynchEvents = new HashMap<String, TableInfo.Column>(4);
        // resourceId, type and state pass true for not-null, matching their NOT NULL declarations.
        _columnsSynchEvents.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", true, 0, null, 1));
        _columnsSynchEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSynchEvents.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsSynchEvents.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynchEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynchEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchEvents = new TableInfo("synch_events", _columnsSynchEvents, _foreignKeysSynchEvents, _indicesSynchEvents);
        final TableInfo _existingSynchEvents = TableInfo.read(database, "synch_events");
        if (!_infoSynchEvents.equals(_existingSynchEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "synch_events(com.lantalor.kolekti.data.synchronization.SyncEventDBEntity).\n"
                  + " Expected:\n" + _infoSynchEvents + "\n"
                  + " Found:\n" + _existingSynchEvents);
        }
        // Only reached when all thirteen tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "30abd33ab9a00eeb16d8546363827473", "eac90e82ce88fb8eb85bc513526c6746");
    // The open callback built above is handed to the helper here, so the delegate steps run only
    // through the helper returned by this method.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation behind the
    // helper is chosen by the builder. The delegate above only runs through this helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room
   * checks this map against the type converters supplied when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhotoDao.class, PhotoDaoImpl_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeldeVoDao.class, WeldeVoDaoImpl.getRequiredConverters());
    // The AnnotationDao entry is filled from AnnotationObjectDao.emptyClassList instead of a
    // getRequiredConverters call.
    _typeConvertersMap.put(AnnotationDao.class, AnnotationObjectDao.emptyClassList());
    _typeConvertersMap.put(SyncDao.class, SyncDaoImpl_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDaoImpl_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
