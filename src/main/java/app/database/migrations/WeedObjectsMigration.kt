/*
 * Moves the schema from version 15 to 16 by rebuilding annotation_weed_objects with nullable
 * markPositionX and markPositionY columns. It also adds the statistics and statistics_metadata
 * tables. The rebuild copies rows into a temporary _migration table, drops the original and
 * renames the copy back. All steps share one transaction, which logs and rethrows any failure.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class WeedObjectsMigration : Migration(15, 16) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			database.createTable(
				"annotation_weed_objects".migrationName(),
				"""
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				category TEXT,
				growthStage TEXT,
				cameraView TEXT,
				markPositionX REAL,
				markPositionY REAL
				""",
				ForeignKey("annotationId", "annotation_objects", "id", "CASCADE")
			)
			copyAnnotationWeedObjects(database)

			database.dropTable("annotation_weed_objects")
			database.renameTable(
				"annotation_weed_objects".migrationName(),
				"annotation_weed_objects"
			)

			database.createTable(
				"statistics",
				"""
				id INTEGER PRIMARY KEY,
				backendId TEXT,
				name TEXT,
				uploadedCount INTEGER
				"""
			)
			database.createTable(
				"statistics_metadata",
				"""
				id INTEGER NOT NULL PRIMARY KEY,
				backendLastChangeTimestamp INTEGER,
				lastSynchronizationTimestamp INTEGER
				"""
			)

			database.setTransactionSuccessful()
		} catch (exception: Exception) {
			Logger.logException(exception)
			throw exception
		} finally {
			database.endTransaction()
		}
	}

	/**
	 * The old id is not copied, so copied rows get fresh INTEGER PRIMARY KEY values, and the new
	 * position columns stay NULL.
	 */
	private fun copyAnnotationWeedObjects(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			INSERT INTO ${"annotation_weed_objects".migrationName()}
			(annotationId, category, growthStage, cameraView)

			SELECT annotationId, category, growthStage, cameraView
			FROM annotation_weed_objects
			"""
		)
	}

	companion object
}
