package com.lantalor.kolekti

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.annotation.AnnotationDao

import com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.model.CountryDBModel
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao

import photo.PhotoDao

import statistics.StatisticsDao

import app.sync.SyncDao

/**
 * Room schema version 20. Any change to these entities or the view needs a higher version and a
 * matching migration added to the database builder, or opening an existing file fails.
 */
@Database(
    entities = [
        CountryDBModel::class,
        WeldeVoDBModel::class,
        PhotoDBEntity::class,
        LocationDBEntity::class,
        MeasureDBModel::class,
        AnnotationObjectDBEntity::class,
        AnnotationDiseaseObjectDBEntity::class,
        AnnotationEmergenceObjectDBEntity::class,
        AnnotationInsectObjectDBEntity::class,
        AnnotationWeedObjectDBEntity::class,
        AnnotationWhiteClothObjectDBEntity::class,
        AnnotationPheromoneTrapObjectDBEntity::class,
        AnnotationSyncInformationDBModel::class
    ],
    views = [PhotoAnnotatedDBView::class],
    version = 20
)

/**
 * These converters apply to every entity, view and DAO in this database. Removing one breaks any
 * column whose type depends on it.
 */
@TypeConverters(
    DateConverter::class,
    GrowthStageConverter::class,
    DiseaseClassesConverter::class,
    CameraPositionConverter::class
)
/**
 * Room generates the implementation. Each abstract accessor returns that generated DAO bound to
 * this database.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun photoDao(): PhotoDao

    abstract fun syncDao(): SyncDao

    abstract fun annotationDao(): AnnotationDao

    abstract fun statisticsDao(): StatisticsDao
    
    abstract fun weldeVoDao(): WeldeVoDao

    companion object
}
