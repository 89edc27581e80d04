/*
 * Small helpers that build SQLite schema statements by string interpolation and run them with
 * execSQL. Table names, column definitions and defaults are inserted exactly as given.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.renameTable(table: String, to: String) {
	execSQL("ALTER TABLE $table RENAME TO $to;")
}

fun SupportSQLiteDatabase.dropTable(table: String) {
	execSQL("DROP TABLE $table;")
}

fun SupportSQLiteDatabase.addColumn(
	table: String,
	column: String,
	default: String? = null
) {
	val defaultValue = if (default != null) "DEFAULT $default" else ""
	execSQL("ALTER TABLE $table ADD COLUMN $column $defaultValue;")
}

fun SupportSQLiteDatabase.createTable(
	table: String,
	columns: String,
	foreignKey: ForeignKey? = null
) {
	val fKey = if (foreignKey == null) "" else foreignKey.toString()
	// A ForeignKey's text starts with a comma, so it joins straight onto the column list. IF NOT
	// EXISTS leaves an existing table untouched.
	execSQL("CREATE TABLE IF NOT EXISTS $table ($columns$fKey);")
}

// Name of the temporary table used while a table is rebuilt.
fun String.migrationName() = "${this}_migration"
