/*
 * Moves the schema from version 12 to 13 by reversing the link between photos and annotations.
 * Before, each photo held an annotationId; after, each annotation holds a photoId foreign key that
 * cascades on delete. Both tables are rebuilt into temporary _migration tables, filled by joining
 * the old photos and annotations, and then swapped in for the originals. annotationUId moves from
 * annotations onto photos. Everything runs in one transaction, and a failure is logged and
 * rethrown.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration12To13 : Migration(12, 13) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			database.createTable(
				"annotations".migrationName(),
				"id INTEGER PRIMARY KEY, photoId INTEGER, category TEXT," +
						"weldeVo TEXT, growthStage TEXT, cameraView TEXT," +
						"countryName TEXT, countryCode TEXT",
				ForeignKey("photoId", "photos", "id", "CASCADE")
			)
			copyAnnotations(database)

			database.createTable(
				"photos".migrationName(),
				"id INTEGER PRIMARY KEY, path TEXT NOT NULL, imageUId TEXT," +
						"annotationUId TEXT, uploadURI TEXT, timestamp INTEGER NOT NULL," +
						"gpsLatitude REAL, gpsLongitude REAL, gpsAltitude REAL," +
						"verticalPrecision REAL, horizontalPrecisionRadius REAL"
			)
			copyPhotos(database)

			database.dropTable("annotations")
			database.renameTable("annotations".migrationName(), "annotations")
			database.dropTable("photos")
			database.renameTable("photos".migrationName(), "photos")

			database.setTransactionSuccessful()
		} catch (exception: Exception) {
			Logger.logException(exception)
			throw exception
		} finally {
			database.endTransaction()
		}
	}

	/**
	 * The inner join keeps only annotations that some photo points to. Each copied row takes that
	 * photo's id as its photoId.
	 */
	private fun copyAnnotations(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
				INSERT INTO ${"annotations".migrationName()}
					(id, photoId, category,
					weldeVo, growthStage, cameraView,
					countryName, countryCode)

					SELECT annotations.id, photos.id, annotations.category,
					annotations.weldeVo, annotations.growthStage, annotations.cameraView,
					annotations.countryName, annotations.countryCode
					FROM photos JOIN annotations ON annotations.id=photos.annotationId;
			"""
		)
	}

	/**
	 * This uses the same inner join, so a photo with no matching annotation is not copied into the
	 * new photos table.
	 */
	private fun copyPhotos(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
				INSERT INTO ${"photos".migrationName()}
					(id, path, imageUId,
					annotationUId, uploadURI, timestamp,
					gpsLatitude, gpsLongitude, gpsAltitude,
					verticalPrecision, horizontalPrecisionRadius)

					SELECT photos.id, photos.path, photos.imageUId,
					annotations.annotationUId, photos.uploadURI, photos.timestamp,
					photos.gpsLatitude, photos.gpsLongitude, photos.gpsAltitude,
					photos.verticalPrecision, photos.horizontalPrecisionRadius
					FROM photos JOIN annotations ON annotations.id=photos.annotationId;
			"""
		)
	}

	companion object
}
