/*
 * Declares the Room database that holds photos, their annotations with one child table per
 * annotation kind, statistics, sync events and the weldeVo code tables with their translations.
 * Room generates the concrete subclass, KolektiApplication builds it once and hands it to the
 * dependency graph, and from then on callers reach these tables only through the DAO accessors
 * below. Photo rows own annotation rows, and annotation rows own the typed child rows, through
 * cascading foreign keys.
 */
package com.lantalor.kolekti

import androidx.room.Database
import androidx.room.RoomDatabase

import app.annotation.AnnotationDao

import com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationYellowTrapObjectDBEntity
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity
import com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity
import com.lantalor.kolekti.data.synchronization.SyncEventDBEntity
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDBEntity
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao
import com.lantalor.kolekti.data.weldevo.db.WeldeVoTranslationDBEntity

import photo.PhotoDao

import statistics.StatisticsDao

import app.sync.SyncDao

/**
 * Room schema version 20. Any change to these entities needs a higher version and a
 * matching migration added to the database builder, or opening an existing file fails.
 */
@Database(
    entities = [
        WeldeVoDBEntity::class,
        WeldeVoTranslationDBEntity::class,
        PhotoDBEntity::class,
        AnnotationObjectDBEntity::class,
        AnnotationDiseaseObjectDBEntity::class,
        AnnotationEmergenceObjectDBEntity::class,
        AnnotationYellowTrapObjectDBEntity::class,
        AnnotationWeedObjectDBEntity::class,
        AnnotationWhiteClothObjectDBEntity::class,
        AnnotationPheromoneTrapObjectDBEntity::class,
        StatisticsDBEntity::class,
        StatisticsMetadataDBEntity::class,
        SyncEventDBEntity::class
    ],
    version = 20
)
/**
 * Abstract because Room generates the implementation at build time, so it must stay abstract and
 * extend RoomDatabase.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each DAO accessor is implemented by the Room-generated subclass, and callers get DAOs from
     * here instead of constructing them.
     */
    abstract fun photoDao(): PhotoDao

    abstract fun syncDao(): SyncDao

    abstract fun annotationDao(): AnnotationDao

    abstract fun statisticsDao(): StatisticsDao
    
    abstract fun weldeVoDao(): WeldeVoDao

    companion object
}
