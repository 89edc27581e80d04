package com.lantalor.kolekti;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.annotation.AnnotationDao;
import annotation.AnnotationObjectDao_Impl;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDaoImpl_Impl;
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

import v0.g_2;

/**
 * Room implementation of AppDatabase: it creates, validates and drops the thirteen tables and
 * lazily builds one instance of each of the five DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the PhotoDao returned by getAnnotationDao, whatever the field name suggests. All five
   * DAO fields are volatile so that a reference published inside the synchronized block is seen
   * fully built by threads reading it without the lock.
   */
  private volatile PhotoDao annotationDao;

  private volatile WeldeVoDao weldeVoDao;

  private volatile AnnotationDao statisticsDao;

  private volatile SyncDao synchEventDao;

  private volatile StatisticsDao statisticsMetadataDao;

  /**
   * Returns the AnnotationDao and creates it at most once per database instance. The first null
   * check skips the lock once the field is set. The second check inside the lock stops two threads
   * that both saw null from building two instances.
   */
  @Override
  public AnnotationDao getStatisticsDao() {
    if (statisticsDao != null) {
      return statisticsDao;
    } else {
      // Locks on this database, so all five getters share one lock and wait on each other only
      // during first creation.
      synchronized(this) {
        if(statisticsDao == null) {
          statisticsDao = new AnnotationObjectDao_Impl(this);
        }
        return statisticsDao;
      }
    }
  }

  /**
   * Same lazy, at-most-once creation as getStatisticsDao, producing a PhotoDaoImpl_Impl.
   */
  @Override
  public PhotoDao getAnnotationDao() {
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
   * Same lazy, at-most-once creation, producing a StatisticsDaoImpl_Impl.
   */
  @Override
  public StatisticsDao getStatisticsMetadataDao() {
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
   * Same lazy, at-most-once creation, producing a SyncDaoImpl_Impl.
   */
  @Override
  public SyncDao getSynchEventDao() {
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
   * Same lazy, at-most-once creation, producing an WeldeVoDaoImpl_Impl.
   */
  @Override
  public WeldeVoDao getWeldeVoDao() {
    if (weldeVoDao != null) {
      return weldeVoDao;
    } else {
      synchronized(this) {
        if(weldeVoDao == null) {
          weldeVoDao = new WeldeVoDaoImpl_Impl(this);
        }
        return weldeVoDao;
      }
    }
  }

  @Override
  protected InvalidationTracker g() {
    // Empty with capacity 0, since no table here needs an entry.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table named here can be observed for changes. A table added in a but left out of this
    // list would not trigger invalidation for queries reading it. The two maps are empty because
    // no table is mapped to another and no views are declared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "photos","annotation_objects","annotation_weed_objects","annotation_disease_objects","annotation_emergence_objects","annotation_yellow_trap_objects","annotation_pheromone_trap_objects","annotation_white_cloth_objects","eppocodes","eppocodes_names_translations","statistics","statistics_metadata","synch_events");
  }

  @Override
  protected w0.c_2 h(DatabaseConfiguration config) {
    // The delegate holds the create, drop, open and validate steps for schema version 20.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // Creates all tables and stores the schema identity hash.
      @Override
      public void a(
          final w0.b_2 database) {
        // AUTOINCREMENT means ids are never reused. For example, if rows 1 to 5 existed and 5 was
        // deleted, the next insert still gets 6. The GPS and precision columns are nullable, so a
        // photo without a location stores NULLs there.
        database.o("CREATE TABLE IF NOT EXISTS `photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `imageUId` TEXT, `annotationUId` TEXT, `uploadURI` TEXT, `timestamp` INTEGER NOT NULL, `gpsLatitude` REAL, `gpsLongitude` REAL, `gpsAltitude` REAL, `verticalPrecision` REAL, `horizontalPrecisionRadius` REAL)");
        // photoId is nullable, and SQLite does not check a NULL foreign key. An annotation with no
        // photo is therefore accepted and is never removed by a photo delete. When photoId is set,
        // deleting that photo deletes this row, and that delete cascades into all six per-type
        // tables below.
        database.o("CREATE TABLE IF NOT EXISTS `annotation_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `photoId` INTEGER, `weldeVo` TEXT, `algorithmType` TEXT, `weldeVoType` TEXT, `softDeleted` INTEGER NOT NULL, `countryName` TEXT, `countryCode` TEXT, FOREIGN KEY(`photoId`) REFERENCES `photos`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each per-type table hangs off annotation_objects with ON DELETE CASCADE. For example,
        // deleting photo 7 removes its annotation rows, and then removes every weed, disease,
        // emergence, trap and white-cloth row pointing at them, while foreign keys are on.
        database.o("CREATE TABLE IF NOT EXISTS `annotation_weed_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `category` TEXT, `growthStage` TEXT, `cameraView` TEXT, `markPositionX` REAL, `markPositionY` REAL, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.o("CREATE TABLE IF NOT EXISTS `annotation_disease_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `cropWeldeVo` TEXT, `plantPart` TEXT, `infestationLevel` INTEGER, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.o("CREATE TABLE IF NOT EXISTS `annotation_emergence_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `growthStage` INTEGER, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.o("CREATE TABLE IF NOT EXISTS `annotation_yellow_trap_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `count` INTEGER, `cropWeldeVo` TEXT, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.o("CREATE TABLE IF NOT EXISTS `annotation_pheromone_trap_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `count` INTEGER, `cropWeldeVo` TEXT, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.o("CREATE TABLE IF NOT EXISTS `annotation_white_cloth_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `annotationId` INTEGER, `growthStage` TEXT, `markPositionX` REAL, `markPositionY` REAL, FOREIGN KEY(`annotationId`) REFERENCES `annotation_objects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.o("CREATE TABLE IF NOT EXISTS `eppocodes` (`weldevo_id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` TEXT, `weldeVoType` TEXT, `imageUrl` TEXT, `latinName` TEXT)");
        // Deleting an eppocodes row removes all of its translations. A translation with a NULL
        // weldevo_id is kept, because SQLite does not check NULL foreign keys.
        database.o("CREATE TABLE IF NOT EXISTS `eppocodes_names_translations` (`weldevo_name_translation_id` INTEGER PRIMARY KEY AUTOINCREMENT, `weldevo_id` INTEGER, `language` TEXT, `translation` TEXT, FOREIGN KEY(`weldevo_id`) REFERENCES `eppocodes`(`weldevo_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike the AUTOINCREMENT tables, id here may be reused. SQLite assigns the largest
        // existing id plus one, so after deleting the highest row its id can come back.
        database.o("CREATE TABLE IF NOT EXISTS `statistics` (`id` INTEGER, `backendId` TEXT, `name` TEXT, `uploadedCount` INTEGER, PRIMARY KEY(`id`))");
        // id is NOT NULL and not AUTOINCREMENT, so the caller decides which id each metadata row
        // uses.
        database.o("CREATE TABLE IF NOT EXISTS `statistics_metadata` (`id` INTEGER NOT NULL, `backendLastChangeTimestamp` INTEGER, `lastSynchronizationTimestamp` INTEGER, PRIMARY KEY(`id`))");
        // resourceId has no foreign key, so an event row stays even after the row it refers to is
        // deleted. id is declared last but is still the primary key, and the validation map in g
        // does not depend on column order.
        database.o("CREATE TABLE IF NOT EXISTS `synch_events` (`resourceId` INTEGER NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        database.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first string passed to RoomOpenHelper after the
        // delegate. Any change to a table in this class changes both together. The fixed id keeps
        // a single row, and INSERT OR REPLACE overwrites it instead of adding a second one.
        database.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30abd33ab9a00eeb16d8546363827473')");
      }

      // Drops all tables and notifies the registered callbacks.
      @Override
      public void b(final w0.b_2 database) {
        // Every table is dropped with IF EXISTS, so a missing table does not stop the rest. Any
        // table added in a needs a matching drop here.
        database.o("DROP TABLE IF EXISTS `photos`");
        database.o("DROP TABLE IF EXISTS `annotation_objects`");
        database.o("DROP TABLE IF EXISTS `annotation_weed_objects`");
        database.o("DROP TABLE IF EXISTS `annotation_disease_objects`");
        database.o("DROP TABLE IF EXISTS `annotation_emergence_objects`");
        database.o("DROP TABLE IF EXISTS `annotation_yellow_trap_objects`");
        database.o("DROP TABLE IF EXISTS `annotation_pheromone_trap_objects`");
        database.o("DROP TABLE IF EXISTS `annotation_white_cloth_objects`");
        database.o("DROP TABLE IF EXISTS `eppocodes`");
        database.o("DROP TABLE IF EXISTS `eppocodes_names_translations`");
        database.o("DROP TABLE IF EXISTS `statistics`");
        database.o("DROP TABLE IF EXISTS `statistics_metadata`");
        database.o("DROP TABLE IF EXISTS `synch_events`");
        if (AppDatabase_Impl.this.h_4 != null) {
          // The size is read once before the loop, so entries added to h_4 while it runs are not
          // visited. A null h_4 skips notification entirely.
          for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_4.get(_i).b(database);
          }
        }
      }

      // Runs each entry's a on the database. It does nothing when h_4 is null.
      @Override
      protected void c(final w0.b_2 database) {
        if (AppDatabase_Impl.this.h_4 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_4.get(_i).a(database);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and notifies the registered callbacks.
      @Override
      public void d(final w0.b_2 database) {
        AppDatabase_Impl.this.a = database;
        // SQLite leaves foreign keys off on every new connection, so this must run on each open,
        // not just at creation. Without it none of the ON DELETE CASCADE clauses take effect and
        // deleting a photo would leave its annotation rows behind. It runs before the loop so the
        // hooks already see foreign keys enforced.
        database.o("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.t(database);
        if (AppDatabase_Impl.this.h_4 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_4.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_4.get(_i).c(database);
          }
        }
      }

      // Intentionally does nothing for this schema.
      @Override
      public void e(final w0.b_2 database) {
      }

      @Override
      public void f(final w0.b_2 database) {
        v0.c_2.a(database);
      }

      // Compares every table with the schema the entities expect.
      @Override
      protected RoomOpenHelper.ValidationResult g(
          final w0.b_2 database) {
        // The flags in each column entry mirror the CREATE statement in a. NOT NULL columns such
        // as path and timestamp pass true, and the primary key column passes 1. If a column
        // changes in a but not here, or the reverse, validation fails on every open.
        final HashMap<String, g_2.a_2> _columnsPhotos = new HashMap<String, g_2.a_2>(11);
        _columnsPhotos.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPhotos.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsPhotos.put("imageUId", new g_2.a_2("imageUId", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("annotationUId", new g_2.a_2("annotationUId", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("uploadURI", new g_2.a_2("uploadURI", "TEXT", false, 0, null, 1));
        _columnsPhotos.put("timestamp", new g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsPhotos.put("gpsLatitude", new g_2.a_2("gpsLatitude", "REAL", false, 0, null, 1));
        _columnsPhotos.put("gpsLongitude", new g_2.a_2("gpsLongitude", "REAL", false, 0, null, 1));
        _columnsPhotos.put("gpsAltitude", new g_2.a_2("gpsAltitude", "REAL", false, 0, null, 1));
        _columnsPhotos.put("verticalPrecision", new g_2.a_2("verticalPrecision", "REAL", false, 0, null, 1));
        _columnsPhotos.put("horizontalPrecisionRadius", new g_2.a_2("horizontalPrecisionRadius", "REAL", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPhotos = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPhotos = new HashSet<g_2.d_2>(0);
        final g_2 _infoPhotos = new g_2("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final g_2 _existingPhotos = g_2.a(database, "photos");
        // Validation stops at the first table that differs and returns its expected and found
        // descriptions. Tables listed after it are not checked on that open.
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "photos(com.lantalor.kolekti.data.photo.PhotoDBEntity).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationObjects = new HashMap<String, g_2.a_2>(8);
        _columnsAnnotationObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationObjects.put("photoId", new g_2.a_2("photoId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationObjects.put("weldeVo", new g_2.a_2("weldeVo", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("algorithmType", new g_2.a_2("algorithmType", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("weldeVoType", new g_2.a_2("weldeVoType", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("softDeleted", new g_2.a_2("softDeleted", "INTEGER", true, 0, null, 1));
        _columnsAnnotationObjects.put("countryName", new g_2.a_2("countryName", "TEXT", false, 0, null, 1));
        _columnsAnnotationObjects.put("countryCode", new g_2.a_2("countryCode", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationObjects = new HashSet<g_2.b_2>(1);
        // The foreign key here must state the same parent table, ON DELETE CASCADE, ON UPDATE NO
        // ACTION and column pair as the CREATE statement in a.
        _foreignKeysAnnotationObjects.add(new g_2.b_2("photos", "CASCADE", "NO ACTION", Arrays.asList("photoId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationObjects = new g_2("annotation_objects", _columnsAnnotationObjects, _foreignKeysAnnotationObjects, _indicesAnnotationObjects);
        final g_2 _existingAnnotationObjects = g_2.a(database, "annotation_objects");
        if (!_infoAnnotationObjects.equals(_existingAnnotationObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationObjects + "\n"
                  + " Found:\n" + _existingAnnotationObjects);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationWeedObjects = new HashMap<String, g_2.a_2>(7);
        _columnsAnnotationWeedObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationWeedObjects.put("annotationId", new g_2.a_2("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("category", new g_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("growthStage", new g_2.a_2("growthStage", "TEXT", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("cameraView", new g_2.a_2("cameraView", "TEXT", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("markPositionX", new g_2.a_2("markPositionX", "REAL", false, 0, null, 1));
        _columnsAnnotationWeedObjects.put("markPositionY", new g_2.a_2("markPositionY", "REAL", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationWeedObjects = new HashSet<g_2.b_2>(1);
        _foreignKeysAnnotationWeedObjects.add(new g_2.b_2("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationWeedObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationWeedObjects = new g_2("annotation_weed_objects", _columnsAnnotationWeedObjects, _foreignKeysAnnotationWeedObjects, _indicesAnnotationWeedObjects);
        final g_2 _existingAnnotationWeedObjects = g_2.a(database, "annotation_weed_objects");
        if (!_infoAnnotationWeedObjects.equals(_existingAnnotationWeedObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_weed_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationWeedObjects + "\n"
                  + " Found:\n" + _existingAnnotationWeedObjects);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationDiseaseObjects = new HashMap<String, g_2.a_2>(5);
        _columnsAnnotationDiseaseObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationDiseaseObjects.put("annotationId", new g_2.a_2("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationDiseaseObjects.put("cropWeldeVo", new g_2.a_2("cropWeldeVo", "TEXT", false, 0, null, 1));
        _columnsAnnotationDiseaseObjects.put("plantPart", new g_2.a_2("plantPart", "TEXT", false, 0, null, 1));
        _columnsAnnotationDiseaseObjects.put("infestationLevel", new g_2.a_2("infestationLevel", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationDiseaseObjects = new HashSet<g_2.b_2>(1);
        _foreignKeysAnnotationDiseaseObjects.add(new g_2.b_2("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationDiseaseObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationDiseaseObjects = new g_2("annotation_disease_objects", _columnsAnnotationDiseaseObjects, _foreignKeysAnnotationDiseaseObjects, _indicesAnnotationDiseaseObjects);
        final g_2 _existingAnnotationDiseaseObjects = g_2.a(database, "annotation_disease_objects");
        if (!_infoAnnotationDiseaseObjects.equals(_existingAnnotationDiseaseObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_disease_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationDiseaseObjects + "\n"
                  + " Found:\n" + _existingAnnotationDiseaseObjects);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationEmergenceObjects = new HashMap<String, g_2.a_2>(3);
        _columnsAnnotationEmergenceObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationEmergenceObjects.put("annotationId", new g_2.a_2("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationEmergenceObjects.put("growthStage", new g_2.a_2("growthStage", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationEmergenceObjects = new HashSet<g_2.b_2>(1);
        _foreignKeysAnnotationEmergenceObjects.add(new g_2.b_2("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationEmergenceObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationEmergenceObjects = new g_2("annotation_emergence_objects", _columnsAnnotationEmergenceObjects, _foreignKeysAnnotationEmergenceObjects, _indicesAnnotationEmergenceObjects);
        final g_2 _existingAnnotationEmergenceObjects = g_2.a(database, "annotation_emergence_objects");
        if (!_infoAnnotationEmergenceObjects.equals(_existingAnnotationEmergenceObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_emergence_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationEmergenceObjects + "\n"
                  + " Found:\n" + _existingAnnotationEmergenceObjects);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationYellowTrapObjects = new HashMap<String, g_2.a_2>(4);
        _columnsAnnotationYellowTrapObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationYellowTrapObjects.put("annotationId", new g_2.a_2("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationYellowTrapObjects.put("count", new g_2.a_2("count", "INTEGER", false, 0, null, 1));
        _columnsAnnotationYellowTrapObjects.put("cropWeldeVo", new g_2.a_2("cropWeldeVo", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationYellowTrapObjects = new HashSet<g_2.b_2>(1);
        _foreignKeysAnnotationYellowTrapObjects.add(new g_2.b_2("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationYellowTrapObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationYellowTrapObjects = new g_2("annotation_yellow_trap_objects", _columnsAnnotationYellowTrapObjects, _foreignKeysAnnotationYellowTrapObjects, _indicesAnnotationYellowTrapObjects);
        final g_2 _existingAnnotationYellowTrapObjects = g_2.a(database, "annotation_yellow_trap_objects");
        if (!_infoAnnotationYellowTrapObjects.equals(_existingAnnotationYellowTrapObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_yellow_trap_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationYellowTrapObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationYellowTrapObjects + "\n"
                  + " Found:\n" + _existingAnnotationYellowTrapObjects);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationPheromoneTrapObjects = new HashMap<String, g_2.a_2>(4);
        _columnsAnnotationPheromoneTrapObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationPheromoneTrapObjects.put("annotationId", new g_2.a_2("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationPheromoneTrapObjects.put("count", new g_2.a_2("count", "INTEGER", false, 0, null, 1));
        _columnsAnnotationPheromoneTrapObjects.put("cropWeldeVo", new g_2.a_2("cropWeldeVo", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationPheromoneTrapObjects = new HashSet<g_2.b_2>(1);
        _foreignKeysAnnotationPheromoneTrapObjects.add(new g_2.b_2("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationPheromoneTrapObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationPheromoneTrapObjects = new g_2("annotation_pheromone_trap_objects", _columnsAnnotationPheromoneTrapObjects, _foreignKeysAnnotationPheromoneTrapObjects, _indicesAnnotationPheromoneTrapObjects);
        final g_2 _existingAnnotationPheromoneTrapObjects = g_2.a(database, "annotation_pheromone_trap_objects");
        if (!_infoAnnotationPheromoneTrapObjects.equals(_existingAnnotationPheromoneTrapObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_pheromone_trap_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationPheromoneTrapObjects + "\n"
                  + " Found:\n" + _existingAnnotationPheromoneTrapObjects);
        }
        final HashMap<String, g_2.a_2> _columnsAnnotationWhiteClothObjects = new HashMap<String, g_2.a_2>(5);
        _columnsAnnotationWhiteClothObjects.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAnnotationWhiteClothObjects.put("annotationId", new g_2.a_2("annotationId", "INTEGER", false, 0, null, 1));
        _columnsAnnotationWhiteClothObjects.put("growthStage", new g_2.a_2("growthStage", "TEXT", false, 0, null, 1));
        _columnsAnnotationWhiteClothObjects.put("markPositionX", new g_2.a_2("markPositionX", "REAL", false, 0, null, 1));
        _columnsAnnotationWhiteClothObjects.put("markPositionY", new g_2.a_2("markPositionY", "REAL", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAnnotationWhiteClothObjects = new HashSet<g_2.b_2>(1);
        _foreignKeysAnnotationWhiteClothObjects.add(new g_2.b_2("annotation_objects", "CASCADE", "NO ACTION", Arrays.asList("annotationId"), Arrays.asList("id")));
        final HashSet<g_2.d_2> _indicesAnnotationWhiteClothObjects = new HashSet<g_2.d_2>(0);
        final g_2 _infoAnnotationWhiteClothObjects = new g_2("annotation_white_cloth_objects", _columnsAnnotationWhiteClothObjects, _foreignKeysAnnotationWhiteClothObjects, _indicesAnnotationWhiteClothObjects);
        final g_2 _existingAnnotationWhiteClothObjects = g_2.a(database, "annotation_white_cloth_objects");
        if (!_infoAnnotationWhiteClothObjects.equals(_existingAnnotationWhiteClothObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "annotation_white_cloth_objects(com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity).\n"
                  + " Expected:\n" + _infoAnnotationWhiteClothObjects + "\n"
                  + " Found:\n" + _existingAnnotationWhiteClothObjects);
        }
        final HashMap<String, g_2.a_2> _columnsEppocodes = new HashMap<String, g_2.a_2>(5);
        _columnsEppocodes.put("weldevo_id", new g_2.a_2("weldevo_id", "INTEGER", false, 1, null, 1));
        _columnsEppocodes.put("value", new g_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsEppocodes.put("weldeVoType", new g_2.a_2("weldeVoType", "TEXT", false, 0, null, 1));
        _columnsEppocodes.put("imageUrl", new g_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsEppocodes.put("latinName", new g_2.a_2("latinName", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEppocodes = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesEppocodes = new HashSet<g_2.d_2>(0);
        final g_2 _infoEppocodes = new g_2("eppocodes", _columnsEppocodes, _foreignKeysEppocodes, _indicesEppocodes);
        final g_2 _existingEppocodes = g_2.a(database, "eppocodes");
        if (!_infoEppocodes.equals(_existingEppocodes)) {
          return new RoomOpenHelper.ValidationResult(false, "eppocodes(com.lantalor.kolekti.data.weldevo.db.WeldeVoDBEntity).\n"
                  + " Expected:\n" + _infoEppocodes + "\n"
                  + " Found:\n" + _existingEppocodes);
        }
        final HashMap<String, g_2.a_2> _columnsEppocodesNamesTranslations = new HashMap<String, g_2.a_2>(4);
        _columnsEppocodesNamesTranslations.put("weldevo_name_translation_id", new g_2.a_2("weldevo_name_translation_id", "INTEGER", false, 1, null, 1));
        _columnsEppocodesNamesTranslations.put("weldevo_id", new g_2.a_2("weldevo_id", "INTEGER", false, 0, null, 1));
        _columnsEppocodesNamesTranslations.put("language", new g_2.a_2("language", "TEXT", false, 0, null, 1));
        _columnsEppocodesNamesTranslations.put("translation", new g_2.a_2("translation", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysEppocodesNamesTranslations = new HashSet<g_2.b_2>(1);
        _foreignKeysEppocodesNamesTranslations.add(new g_2.b_2("eppocodes", "CASCADE", "NO ACTION", Arrays.asList("weldevo_id"), Arrays.asList("weldevo_id")));
        final HashSet<g_2.d_2> _indicesEppocodesNamesTranslations = new HashSet<g_2.d_2>(0);
        final g_2 _infoEppocodesNamesTranslations = new g_2("eppocodes_names_translations", _columnsEppocodesNamesTranslations, _foreignKeysEppocodesNamesTranslations, _indicesEppocodesNamesTranslations);
        final g_2 _existingEppocodesNamesTranslations = g_2.a(database, "eppocodes_names_translations");
        if (!_infoEppocodesNamesTranslations.equals(_existingEppocodesNamesTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "eppocodes_names_translations(com.lantalor.kolekti.data.weldevo.db.WeldeVoTranslationDBEntity).\n"
                  + " Expected:\n" + _infoEppocodesNamesTranslations + "\n"
                  + " Found:\n" + _existingEppocodesNamesTranslations);
        }
        final HashMap<String, g_2.a_2> _columnsStatistics = new HashMap<String, g_2.a_2>(4);
        _columnsStatistics.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsStatistics.put("backendId", new g_2.a_2("backendId", "TEXT", false, 0, null, 1));
        _columnsStatistics.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStatistics.put("uploadedCount", new g_2.a_2("uploadedCount", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysStatistics = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesStatistics = new HashSet<g_2.d_2>(0);
        final g_2 _infoStatistics = new g_2("statistics", _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
        final g_2 _existingStatistics = g_2.a(database, "statistics");
        if (!_infoStatistics.equals(_existingStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics(com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity).\n"
                  + " Expected:\n" + _infoStatistics + "\n"
                  + " Found:\n" + _existingStatistics);
        }
        final HashMap<String, g_2.a_2> _columnsStatisticsMetadata = new HashMap<String, g_2.a_2>(3);
        // This is the only primary key validated as not null, matching id INTEGER NOT NULL in the
        // CREATE statement.
        _columnsStatisticsMetadata.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStatisticsMetadata.put("backendLastChangeTimestamp", new g_2.a_2("backendLastChangeTimestamp", "INTEGER", false, 0, null, 1));
        _columnsStatisticsMetadata.put("lastSynchronizationTimestamp", new g_2.a_2("lastSynchronizationTimestamp", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysStatisticsMetadata = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesStatisticsMetadata = new HashSet<g_2.d_2>(0);
        final g_2 _infoStatisticsMetadata = new g_2("statistics_metadata", _columnsStatisticsMetadata, _foreignKeysStatisticsMetadata, _indicesStatisticsMetadata);
        final g_2 _existingStatisticsMetadata = g_2.a(database, "statistics_metadata");
        if (!_infoStatisticsMetadata.equals(_existingStatisticsMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics_metadata(com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity).\n"
                  + " Expected:\n" + _infoStatisticsMetadata + "\n"
                  + " Found:\n" + _existingStatisticsMetadata);
        }
        final HashMap<String, g_2.a_2> _columnsSynchEvents = new HashMap<String, g_2.a_2>(4);
        _columnsSynchEvents.put("resourceId", new g_2.a_2("resourceId", "INTEGER", true, 0, null, 1));
        _columnsSynchEvents.put("type", new g_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsSynchEvents.put("state", new g_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsSynchEvents.put("id", new g_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSynchEvents = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSynchEvents = new HashSet<g_2.d_2>(0);
        final g_2 _infoSynchEvents = new g_2("synch_events", _columnsSynchEvents, _foreignKeysSynchEvents, _indicesSynchEvents);
        final g_2 _existingSynchEvents = g_2.a(database, "synch_events");
        if (!_infoSynchEvents.equals(_existingSynchEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "synch_events(com.lantalor.kolekti.data.synchronization.SyncEventDBEntity).\n"
                  + " Expected:\n" + _infoSynchEvents + "\n"
                  + " Found:\n" + _existingSynchEvents);
        }
        // Reached only when all thirteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "30abd33ab9a00eeb16d8546363827473", "eac90e82ce88fb8eb85bc513526c6746");
    // The open callback built above is handed to the helper here, so a, b, d and g run only
    // through the helper returned by this method.
    final w0.c_2.b_2 _sqliteConfig = w0.c_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final w0.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO interface to the converters its implementation requires. AnnotationDao is given
   * an empty list.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> n() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhotoDao.class, PhotoDaoImpl_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeldeVoDao.class, WeldeVoDaoImpl_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnnotationDao.class, AnnotationObjectDao_Impl.emptyClassList());
    _typeConvertersMap.put(SyncDao.class, SyncDaoImpl_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDaoImpl_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
