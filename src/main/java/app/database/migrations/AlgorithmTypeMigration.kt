/*
 * Moves the schema from version 13 to 14 by adding an algorithmType text column to annotations,
 * filling existing rows with 'WEED_IDENTIFICATION', all in one transaction.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class AlgorithmTypeMigration : Migration(13, 14) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			database.addColumn("annotations", "algorithmType TEXT", "'WEED_IDENTIFICATION'")
			database.setTransactionSuccessful()
		} catch (exception: Exception) {
			Logger.logException(exception)
			throw exception
		} finally {
			database.endTransaction()
		}
	}

	companion object
}
