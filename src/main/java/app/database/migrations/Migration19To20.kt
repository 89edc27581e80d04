/*
 * Creates annotation_white_cloth_objects. Each row holds a growth stage and a mark position as two
 * real coordinates, tied to annotation_objects through annotationId with cascading delete.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration19To20 : Migration(19, 20) {
	/**
	 * growthStage is TEXT here, while annotation_emergence_objects stores it as INTEGER.
	 */
	private fun createWhiteClothObjects(database: SupportSQLiteDatabase) = createTable(
		database = database,
		name = "annotation_white_cloth_objects",
		dataTypes = """
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				growthStage TEXT,
				markPositionX REAL,
				markPositionY REAL""".trimIndent(),
		ForeignKey(
			foreignColumn = "annotationId",
			parentTableName = "annotation_objects",
			parentIdColumn = "id",
			onDeleteMode = "CASCADE"
		)
	)

	/**
	 * A failure is logged and rethrown, and leaves no table behind.
	 */
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			createWhiteClothObjects(database)

			database.setTransactionSuccessful()

		} catch (e: Exception) {
			Logger.log(e)
			throw e

		} finally {
			// endTransaction commits only if setTransactionSuccessful ran before it.
			database.endTransaction()
		}
	}

	companion object
}
