/*
 * Writes a version-12 database by hand under the app's database name, then opens it through
 * buildDatabase, so Room runs the registered migrations up to version 20. The old rows are then
 * read back through today's DAOs: the joined weed annotation, the photo's annotation UID, the EPPO
 * code found by translation, and the sync event. It also reads a crop code that no inserted row
 * contains, so a migration step must add it. All DAO reads run inside offMain.
 */
package com.lantalor.kolekti

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {

    /** A version-12 file: the tables the 12→13 step reads, and those no step creates. */
    private fun createVersion12() {
        val context = RuntimeEnvironment.getApplication()
        // The databases directory is created first so that the raw file opens at the very path
        // Room will use later.
        context.getDatabasePath("dfec_android").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dfec_android"), null).use { db ->
            listOf(
                "CREATE TABLE photos (id INTEGER PRIMARY KEY, path TEXT NOT NULL, imageUId TEXT, annotationId INTEGER, uploadURI TEXT, timestamp INTEGER NOT NULL, gpsLatitude REAL, gpsLongitude REAL, gpsAltitude REAL, verticalPrecision REAL, horizontalPrecisionRadius REAL)",
                "CREATE TABLE annotations (id INTEGER PRIMARY KEY, category TEXT, weldeVo TEXT, growthStage TEXT, cameraView TEXT, countryName TEXT, countryCode TEXT, annotationUId TEXT)",
                "CREATE TABLE eppocodes (weldevo_id INTEGER PRIMARY KEY, value TEXT, algorithmType TEXT, imageUrl TEXT, latinName TEXT)",
                "CREATE TABLE eppocodes_names_translations (weldevo_name_translation_id INTEGER PRIMARY KEY AUTOINCREMENT, weldevo_id INTEGER, language TEXT, translation TEXT, FOREIGN KEY(weldevo_id) REFERENCES eppocodes(weldevo_id) ON UPDATE NO ACTION ON DELETE CASCADE)",
                "CREATE TABLE synch_events (resourceId INTEGER NOT NULL, type TEXT NOT NULL, state TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)",
                "INSERT INTO photos (id, path, annotationId, timestamp) VALUES (1, '/photos/1.jpg', 10, 5)",
                "INSERT INTO annotations VALUES (10, 'GRASS', 'AMARE', 'BBCH_12', 'TOP', 'Germany', 'DE', 'uuid-1')",
                "INSERT INTO eppocodes VALUES (3, 'AMARE', 'WEED_IDENTIFICATION', NULL, 'Amaranthus retroflexus')",
                "INSERT INTO synch_events VALUES (1, 'UPLOAD_PHOTO_WITH_ANNOTATION', 'DONE', 1)",
            ).forEach(db::execSQL)
            // Setting user_version is what makes Room treat the file as version 12 and start the
            // migration chain there. Without it the file would report version 0.
            db.version = 12
        }
    }

    @Test
    fun version12DatabaseReachesVersion20WithItsRows() {
        createVersion12()
        // Room opens the file lazily, so no migration has run yet at this point.
        val db = buildDatabase(RuntimeEnvironment.getApplication())
        offMain {
            // Reading the version forces the open, so the 12→20 migrations run on this line. If
            // any step is missing or fails, the error surfaces here.
            assertEquals(20, db.openHelper.readableDatabase.version)
            // The argument 1 matches the id of the inserted photo and sync event. single() fails
            // if the migration dropped the annotation or duplicated it.
            val weed = db.annotationDao().getWeedAnnotations(1).single()
            // The four values come from two old tables: weldeVo, category and countryCode from
            // annotations, and algorithmType from the eppocodes row joined on 'AMARE'.
            assertEquals(listOf("AMARE", "GRASS", "DE", "WEED_IDENTIFICATION"), listOf(weed.weldeVo, weed.category, weed.countryCode, weed.algorithmType))
            assertEquals("uuid-1", db.photoDao().getById(1).annotationUId)
            // The Latin name must survive the rebuild of the eppocodes tables and still be
            // reachable through the 'en' translation query.
            assertEquals("Amaranthus retroflexus", db.weldeVoDao().findEppoCodesWithTranslation("en", "WEED_IDENTIFICATION").single().latinName)
            assertEquals("Maize", db.weldeVoDao().findEppoCodesWithTranslationAndName("Maize", "en", "CROP").single().latinName)
            // The DONE event keeps its row through every step.
            assertEquals(1, db.syncDao().getAll().size)
        }
        db.close()
    }
}
