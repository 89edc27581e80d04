/*
 * Adds a softDeleted column to annotation_objects in one transaction; a failure is logged,
 * rethrown and rolled back.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration17To18 : Migration(17, 18) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			// NOT NULL needs the default of 0 so that rows already in the table get a value.
			addColumn(
				database = database,
				tableName = "annotation_objects",
				columnDefinition = "softDeleted INTEGER NOT NULL",
				defaultValue = "0"
			)

			database.setTransactionSuccessful()

		} catch (e: Exception) {
			Logger.log(e)
			throw e

		} finally {
			database.endTransaction()
		}
	}

	companion object
}
