/*
 * Moves the schema from version 14 to 15 by splitting the old annotations table. It is renamed to
 * annotation_objects, its weed columns are copied into a new annotation_weed_objects child table,
 * and annotation_objects is then rebuilt without them through a temporary _migration table. An
 * empty annotation_disease_objects child table is added last. Every step runs in one transaction,
 * so an exception is logged and rethrown and the transaction is not marked successful.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class AnnotationObjectsMigration : Migration(14, 15) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			database.renameTable("annotations", "annotation_objects")
			database.createTable(
				"annotation_weed_objects",
				"""
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				category TEXT,
				growthStage TEXT,
				cameraView TEXT
				""",
				ForeignKey("annotationId", "annotation_objects", "id", "CASCADE")
			)
			// This must run before annotation_objects is rebuilt, because it reads category,
			// growthStage and cameraView, which the rebuilt table no longer has. Each old row's id
			// becomes its child's annotationId.
			copyAnnotationWeedObjects(database)

			database.createTable(
				"annotation_objects".migrationName(),
				"""
				id INTEGER PRIMARY KEY,
				photoId INTEGER,
				weldeVo TEXT,
				algorithmType TEXT,
				countryName TEXT,
				countryCode TEXT
				""",
				ForeignKey("photoId", "photos", "id", "CASCADE")
			)
			copyAnnotationObjects(database)

			// Dropping the original and renaming the copy puts the rebuilt table under the old
			// name with the same ids.
			database.dropTable("annotation_objects")
			database.renameTable("annotation_objects".migrationName(), "annotation_objects")

			database.createTable(
				"annotation_disease_objects",
				"""
					id INTEGER PRIMARY KEY,
					annotationId INTEGER,
					crop TEXT,
					plantPart TEXT,
					infestationLevel INTEGER
				""",
				ForeignKey("annotationId", "annotation_objects", "id", "CASCADE")
			)

			database.setTransactionSuccessful()
		} catch (exception: Exception) {
			Logger.logException(exception)
			throw exception
		} finally {
			database.endTransaction()
		}
	}

	private fun copyAnnotationObjects(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			INSERT INTO ${"annotation_objects".migrationName()}
			(id, photoId, weldeVo, algorithmType, countryName, countryCode)

			SELECT id, photoId, weldeVo, algorithmType, countryName, countryCode
			FROM annotation_objects
			"""
		)
	}

	private fun copyAnnotationWeedObjects(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			INSERT INTO annotation_weed_objects
			(annotationId, category, growthStage, cameraView)

			SELECT id, category, growthStage, cameraView
			FROM annotation_objects
			"""
		)
	}

	companion object
}
