/*
 * Creates two trap tables, yellow and pheromone, in one transaction. Each row holds a count and a
 * cropWeldeVo text code and links to annotation_objects through annotationId. An exception is
 * logged and rethrown, so either both tables exist afterwards or neither does.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import logging.Logger

class Migration18To19 : Migration(18, 19) {

	private fun createPheromoneTrapObjects(database: SupportSQLiteDatabase) = createTable(
		database = database,
		name = "annotation_pheromone_trap_objects",
		dataTypes = """
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				count INTEGER,
				cropWeldeVo TEXT
				""".trimIndent(),
		ForeignKey(
			foreignColumn = "annotationId",
			parentTableName = "annotation_objects",
			parentIdColumn = "id",
			onDeleteMode = "CASCADE"
		)
	)

	private fun createYellowTrapObjects(database: SupportSQLiteDatabase) = createTable(
		database = database,
		name = "annotation_yellow_trap_objects",
		dataTypes = """
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				count INTEGER,
				cropWeldeVo TEXT
				""".trimIndent(),
		ForeignKey(
			foreignColumn = "annotationId",
			parentTableName = "annotation_objects",
			parentIdColumn = "id",
			onDeleteMode = "CASCADE"
		)
	)

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			createYellowTrapObjects(database)
			// Same columns and foreign key as the yellow trap table. CASCADE asks that deleting
			// the parent annotation also delete its rows here.
			createPheromoneTrapObjects(database)

			// An exception skips this call, and endTransaction then rolls back both tables.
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
