/*
 * Top-level wrappers that let migration steps pass the database explicitly instead of calling
 * extensions on it.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

// The forms with named arguments that the steps from 16 to 20 call; each runs the extension of
// MigrationSql.kt with the same name.

fun createTable(
	database: SupportSQLiteDatabase,
	name: String,
	dataTypes: String,
	foreignKey: ForeignKey? = null
) = database.createTable(name, dataTypes, foreignKey)

/**
 * Unlike the other wrappers it takes no database and only transforms the name.
 */
fun migrationName(name: String) = name.migrationName()

fun dropTable(database: SupportSQLiteDatabase, name: String) = database.dropTable(name)

fun renameTable(database: SupportSQLiteDatabase, name: String, newName: String) =
	database.renameTable(name, newName)

/**
 * defaultValue stays null unless given and is passed on unchanged.
 */
fun addColumn(
	database: SupportSQLiteDatabase,
	tableName: String,
	columnDefinition: String,
	defaultValue: String? = null
) = database.addColumn(tableName, columnDefinition, defaultValue)
