package app.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import logging.Logger
import kotlin.Pair

class Migration16To17 : Migration(16, 17) {
	/**
	 * Keys are the crop strings stored in annotation_disease_objects. Every code here also appears
	 * in getWeldeVoEntries, so migrated disease rows point at codes that exist in eppocodes.
	 */
	private fun getCropEppoCodes() = mapOf(
		"APPLES" to "MABSD",
		"APRICOTS" to "PRNAR",
		"BANANAS" to "MUBPA",
		"BARLEY" to "HORVW",
		"BEANS" to "VICFX",
		"CABBAGE" to "BRSOX",
		"CANOLA" to "BRSNC",
		"CARROTS" to "DAUCS",
		"CHARD" to "BEAVV",
		"CHERRIES" to "PRNAV",
		"CHICKPEAS" to "CIEAR",
		"CITRUS" to "CIDSS",
		"COTTON" to "GOSSS",
		"CUCUMBERS" to "CUMSA",
		"CURRANTS" to "RIBSS",
		"EGGPLANT" to "SOLME",
		"GRAM" to "PHSMU",
		"GRAPES" to "VITVI",
		"LETTUCE" to "LACSA",
		"MAIZE" to "ZEAMX",
		"MANGO" to "MNGIN",
		"MELONS" to "CUMSS",
		"MILLET" to "3MILC",
		"OATS" to "AVEFA",
		"OILSEED" to "BRSNW",
		"PAPAYA" to "CIAPA",
		"PEACHES" to "PRNPS",
		"PEANUTS" to "ARHHY",
		"PEARS" to "PYUCO",
		"PEAS" to "PIBSX",
		"PEPPER" to "PIPNI",
		"PIGEON_PEA" to "CAJCA",
		"PLUMS" to "PRNDO",
		"POTATOES" to "SOLTU",
		"PUMPKINS" to "CUUSS",
		"RASPBERRIES" to "RUBID",
		"RICE" to "ORYSA",
		"ROSES" to "ROSSS",
		"RYE" to "SECCW",
		"SORGHUM" to "SORVU",
		"SOYBEAN" to "GLXMA",
		"STRAWBERRIES" to "FRAAN",
		"SUGAR_BEET" to "BEAVA",
		"TOMATOES" to "LYPES",
		"WHEAT" to "TRZAW",
		"ZUCCHINIS" to "CUUPG",
	)

	/**
	 * Pairs are (value, latinName). Some codes appear more than once, such as "LIUUT", "3VEGC" and
	 * "PRNPS". Value has no unique constraint, so each pair becomes its own row.
	 */
	private fun getWeldeVoEntries(): List<Pair<String, String>> {
		return listOf(
			"PRNDU" to "Almonds",
			"PIMAN" to "Anise",
			"MABSD" to "Apples",
			"PRNAR" to "Apricots",
			"ILLVE" to "Badian",
			"MUBPA" to "Bananas",
			"HORVW" to "Barley",
			"VICFX" to "Beans",
			"BRSOK" to "Broccoli",
			"FAGES" to "Buckwheat",
			"BRSOX" to "Cabbage",
			"BRSNC" to "Canola",
			"DAUCS" to "Carrots",
			"MANES" to "Cassava",
			"BRSOB" to "Cauliflowers",
			"BEAVV" to "Chard",
			"PRNAV" to "Cherries",
			"CSNSA" to "Chestnut",
			"CIEAR" to "Chickpeas",
			"CIDSS" to "Citrus",
			"1COFG" to "Coffee",
			"CORSA" to "Coriander",
			"GOSSS" to "Cotton",
			"CUMSA" to "Cucumbers",
			"RIBSS" to "Currants",
			"SOLME" to "Eggplant",
			"FOEVU" to "Fennel",
			"FIUCA" to "Figs",
			"LIUUT" to "Flax fibre",
			"PHSMU" to "Gram",
			"VITVI" to "Grapes",
			"LENCU" to "Lentils",
			"LACSA" to "Lettuce",
			"LIUUT" to "Linseed",
			"ZEAMX" to "Maize",
			"MNGIN" to "Mango",
			"CUMSS" to "Melons",
			"3MILC" to "Millet",
			"3CERC" to "Mixed grains",
			"3MUSC" to "Mustard",
			"PRNPN" to "Nectarines",
			"AVEFA" to "Oats",
			"BRSNW" to "Oilseed",
			"BRSNN" to "Oilseed rape",
			"OLVEU" to "Olives",
			"ALLCE" to "Onions dry",
			"CIDSI" to "Oranges",
			"3VEGC" to "Other vegetables",
			"CIAPA" to "Papaya",
			"PRNPS" to "Peaches",
			"ARHHY" to "Peanuts",
			"PYUCO" to "Pears",
			"PIBSX" to "Peas",
			"PIPNI" to "Pepper",
			"CAJCA" to "Pigeon pea",
			"PRNDO" to "Plums",
			"PAPSO" to "Poppy seed",
			"SOLTU" to "Potatoes",
			"1LEGF" to "Pulses",
			"CUUSS" to "Pumpkins",
			"RUBID" to "Raspberries",
			"ORYSA" to "Rice",
			"ROSSS" to "Roses",
			"SECCW" to "Rye",
			"PRNSN" to "Sloes",
			"SORVU" to "Sorghum",
			"GLXMA" to "Soybean",
			"FRAAN" to "Strawberries",
			"BEAVA" to "Sugar beet",
			"1SACG" to "Sugar cane",
			"HELAN" to "Sunflower",
			"NIOTA" to "Tobacco",
			"LYPES" to "Tomatoes",
			"3TRIC" to "Triticale",
			"BRSRR" to "Turnips",
			"3VEGC" to "Vegetables",
			"TRZAW" to "Wheat",
			"CUUPG" to "Zucchinis",

			"PRNPS" to "Peach",
		)
	}

	/**
	 * Declared with ON DELETE CASCADE, so emergence rows are tied to their annotation_objects row.
	 * growthStage is INTEGER here.
	 */
	private fun createAnnotationEmergenceObjects(database: SupportSQLiteDatabase) = createTable(
		database = database,
		name = "annotation_emergence_objects",
		dataTypes = """
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				growthStage INTEGER
				""",
		ForeignKey(
			foreignColumn = "annotationId",
			parentTableName = "annotation_objects",
			parentIdColumn = "id",
			onDeleteMode = "CASCADE"
		),
	)

	/**
	 * Recreates the weldevo table, keeping its rows and adding the crop eppo codes. New schema for weldevo table:
	 * `
	 *   weldevo_id INTEGER PRIMARY KEY,
	 *   value TEXT,
	 *   weldeVoType TEXT,
	 *   imageUrl TEXT,
	 *   latinName TEXT
	 * `
	 */
	private fun createEppoCodes(database: SupportSQLiteDatabase) {
		// The new table is built under a temporary name so the legacy table can still be read
		// while it is filled.
		createTable(
			database = database,
			name = migrationName("eppocodes"),
			dataTypes = """
				weldevo_id INTEGER PRIMARY KEY,
				value TEXT,
				weldeVoType TEXT,
				imageUrl TEXT,
				latinName TEXT
				""",
		)

		// The legacy algorithmType column becomes weldeVoType. weldevo_id is not copied, so
		// copied rows get fresh ids.
		copyEppoCodesFromLegacy(database)

		dropTable(database, "eppocodes")

		renameTable(
			database = database,
			name = migrationName("eppocodes"),
			newName = "eppocodes",
		)

		// This runs after the rename because insertEppoCodes writes to "eppocodes" directly.
		insertEppoCodes(database)
	}

	private fun copyEppoCodesFromLegacy(database: SupportSQLiteDatabase) = database.run {
		execSQL(
			"""
			INSERT INTO ${migrationName("eppocodes")}
			(value, weldeVoType, imageUrl, latinName)

			SELECT value, algorithmType, imageUrl, latinName
			FROM eppocodes
			"""
		)
	}

	private fun insertEppoCodes(database: SupportSQLiteDatabase) {
		val codes = getWeldeVoEntries()

		codes.forEach { (value, latinName) ->
			val contentValues = ContentValues().apply {
				put("value", value)
				// Every row inserted here is typed CROP, whatever types the copied legacy rows
				// carry.
				put("weldeVoType", WeldeVoType.CROP.value)
				put("latinName", latinName)
			}

			database.insert("eppocodes", SQLiteDatabase.CONFLICT_ROLLBACK, contentValues)
		}
	}

	/**
	 * Disease objects have the columns `crop`, which needs to be converted to a WeldeVo. So create a mapper:
	 *
	 * - `APPLES` -> `LATIN_CODE`
	 * - `APRICOTS` -> `LATIN_CODE`
	 * - ...
	 */
	private fun migrateDiseaseObjects(database: SupportSQLiteDatabase) {
		// Create a new temporary table without 'crop' column and with 'cropWeldeVo' column instead

		createTable(
			database = database,
			name = migrationName("annotation_disease_objects"),
			dataTypes = """
				id INTEGER PRIMARY KEY,
				annotationId INTEGER,
				cropWeldeVo TEXT,
				plantPart TEXT,
				infestationLevel INTEGER
				""",
			ForeignKey(
				foreignColumn = "annotationId",
				parentTableName = "annotation_objects",
				parentIdColumn = "id",
				onDeleteMode = "CASCADE"
			),
		)

		// Get the items from the old table and transform them

		val map = getCropEppoCodes()
		// id is not selected, so migrated rows get new ids. annotationId keeps the link to
		// annotation_objects.
		val cursor = database.query(
			"SELECT annotationId, crop, plantPart, infestationLevel FROM annotation_disease_objects",
		)

		// On an empty table moveToFirst leaves the cursor past the end, so the loop body never
		// runs.
		cursor.moveToFirst()

		while (!cursor.isAfterLast) {
			val annotationId = cursor.getLong(cursor.getColumnIndexOrThrow("annotationId"))
			val crop = cursor.getString(cursor.getColumnIndexOrThrow("crop"))
			// A crop missing from the map gives null, which is stored as NULL in cropWeldeVo
			// rather than failing the row.
			val cropWeldeVo: String? = map[crop]
			val plantPart = cursor.getString(cursor.getColumnIndexOrThrow("plantPart"))
			val infestationLevel = cursor.getInt(cursor.getColumnIndexOrThrow("infestationLevel"))

			val contentValues = ContentValues().apply {
				put("annotationId", annotationId)
				put("cropWeldeVo", cropWeldeVo)
				put("plantPart", plantPart)
				put("infestationLevel", infestationLevel)
			}

			database.insert(
				migrationName("annotation_disease_objects"),
				SQLiteDatabase.CONFLICT_ROLLBACK,
				contentValues
			)

			cursor.moveToNext()
		}

		// Delete old table

		dropTable(database, "annotation_disease_objects")

		// Make temporary table the new table

		renameTable(
			database = database,
			name = migrationName("annotation_disease_objects"),
			newName = "annotation_disease_objects",
		)
	}

	private fun updateWeldeVoTypes(database: SupportSQLiteDatabase) {
		// The column must exist before the UPDATEs below. Rows of any other algorithmType keep
		// weldeVoType NULL.
		addColumn(database, "annotation_objects", "weldeVoType TEXT")

		val weeds = """UPDATE annotation_objects
		SET weldeVoType='${WeldeVoType.WEED.value}'
		WHERE algorithmType='${AnalysisType.WEED_IDENTIFICATION.label}'"""

		val disease = """UPDATE annotation_objects
		SET weldeVoType='${WeldeVoType.DISEASE.value}'
		WHERE algorithmType='${AnalysisType.DISEASE_IDENTIFICATION.label}'"""

		database.execSQL(weeds)
		database.execSQL(disease)
	}

	/**
	 * All steps share one transaction. An exception is logged and rethrown, and because
	 * setTransactionSuccessful is then skipped, every step of this migration rolls back.
	 */
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()

		try {
			createEppoCodes(database)
			migrateDiseaseObjects(database)
			updateWeldeVoTypes(database)
			createAnnotationEmergenceObjects(database)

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
