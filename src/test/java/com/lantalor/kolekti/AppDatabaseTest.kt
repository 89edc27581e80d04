/*
 * Exercises the Room database through its DAOs. Each test instance gets its own database, which is
 * closed after the test. This file also holds two helpers other tests use: buildDatabase registers
 * the migration chain, and offMain runs a block on a single-thread executor and returns its
 * result, rethrowing any failure wrapped in ExecutionException. Each test writes rows through one
 * DAO and reads them back through the queries the screens use: the gallery and detail joins, the
 * EPPO code search, sync event state changes and the statistics Flowable.
 */
package com.lantalor.kolekti

import android.content.Context
import androidx.room.Room
import app.database.migrations.AlgorithmTypeMigration
import app.database.migrations.AnnotationObjectsMigration
import app.database.migrations.Migration12To13
import app.database.migrations.Migration16To17
import app.database.migrations.Migration17To18
import app.database.migrations.Migration18To19
import app.database.migrations.Migration19To20
import app.database.migrations.WeedObjectsMigration
import com.lantalor.kolekti.data.annotation.db.entity.*
import com.lantalor.kolekti.data.annotation.db.model.CountryDBModel
import com.lantalor.kolekti.data.annotation.db.model.PositionDBModel
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity
import com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity
import com.lantalor.kolekti.data.synchronization.SyncEventDBEntity
import com.lantalor.kolekti.data.synchronization.model.UpdateSyncStateDBModel
import com.lantalor.kolekti.data.weldevo.networking.CropWeldeVoApiModel
import com.lantalor.kolekti.data.weldevo.networking.WeldeVoApiModel
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType.UPLOAD_PHOTO_WITH_ANNOTATION
import eppo.PlantPart
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Builds the database as KolektiApplication.buildDatabase() does. */
fun buildDatabase(context: Context): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, "dfec_android")
        .addMigrations(
            Migration12To13(), AlgorithmTypeMigration(), AnnotationObjectsMigration(), WeedObjectsMigration(),
            Migration16To17(), Migration17To18(), Migration18To19(), Migration19To20()
        )
        .build()

/** Room refuses queries on the main thread, where Robolectric runs the test. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // Only the builder is created here. Room opens the file on the first query, which the tests
    // run inside offMain.
    private val db = buildDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    // Stores two codes: a weed code with German and English translations, and a crop code named
    // Maize. Both go through toDBEntity, so the rows are exactly what the API models map to.
    private fun storeEppoCodes() = db.weldeVoDao().updateEppoCodes(listOf(
        WeldeVoApiModel().apply {
            weldeVo = "AMARE"; algorithmType = "WEED_IDENTIFICATION"; latinName = "Amaranthus retroflexus"
            // The gallery query below asks for 'de' and expects 'Amarant'. Keeping two languages
            // here is what lets that check prove the language filter works.
            translations = mutableMapOf("de" to "Amarant", "en" to "Pigweed")
        }.toDBEntity(),
        CropWeldeVoApiModel().apply { weldeVo = "ZEAMX"; name = "Maize" }.toDBEntity(),
    ))

    @Test
    fun annotationsOfEachTypeAreReadBackThroughGalleryAndDetailQueries() = offMain {
        storeEppoCodes()
        // insert returns the new row id, which becomes the parent photo of every annotation below.
        val photoId = db.photoDao().insert(PhotoDBEntity("/photos/1.jpg"))
        val dao = db.annotationDao()
        // The shared parent row carries the analysis type's label and weldeVo value, an optional
        // code and a fixed German country.
        fun parent(type: AnalysisType, code: String? = null) = AnnotationObjectDBEntity().apply {
            this.photoId = photoId; algorithmType = type.label; weldeVo = code; weldeVoType = type.weldeVo.value
            country = CountryDBModel("Germany", "DE")
        }
        val weed = AnnotationWeedObjectDBEntity().apply { category = "BROADLEAF"; position = PositionDBModel(0.25f, 0.5f) }
        // Each insert*Annotation stores the parent and its typed child. The assertions later read
        // the child's annotationId with !!, so these calls must fill it in on the object passed to
        // them.
        dao.insertWeedAnnotation(parent(AnalysisType.WEED_IDENTIFICATION, "AMARE"), weed)
        val disease = AnnotationDiseaseObjectDBEntity().apply { cropWeldeVo = "ZEAMX"; plantPart = PlantPart.LEAF }
        dao.insertDiseaseAnnotation(parent(AnalysisType.DISEASE_IDENTIFICATION), disease)
        val emergence = AnnotationEmergenceObjectDBEntity().apply { growthStage = 12 }
        dao.insertEmergenceAnnotation(parent(AnalysisType.EMERGENCE_ANALYSIS, "ZEAMX"), emergence)
        val yellow = AnnotationYellowTrapObjectDBEntity().apply { count = 3 }
        dao.insertYellowTrapAnnotation(parent(AnalysisType.YELLOW_TRAP), yellow)
        val pheromone = AnnotationPheromoneTrapObjectDBEntity().apply { count = 7 }
        dao.insertPheromoneTrapAnnotation(parent(AnalysisType.PHEROMONE_TRAP), pheromone)
        val cloth = AnnotationWhiteClothObjectDBEntity().apply { growthStage = "ADULT" }
        dao.insertWhiteClothAnnotation(parent(AnalysisType.WHITE_CLOTH), cloth)
        // This parent has no typed child. insertAnnotation returns its id, which the empty-detail
        // query uses.
        val emptyId = dao.insertAnnotation(parent(AnalysisType.WEED_IDENTIFICATION))

        // blockingFirst takes the Flowable's first emission, and 'de' picks the translation
        // language.
        val gallery = dao.getAnnotationsWithPhotos("de").blockingFirst()
        // Seven parents were inserted, six with a child and one without. The count therefore shows
        // that annotations without a child are listed too.
        assertEquals(7, gallery.size)
        assertEquals("Amarant", gallery.single { it.annotationId == weed.annotationId }.translation)
        // The weed detail joins the EPPO row for the Latin name. 0.5f is the second value given to
        // PositionDBModel.
        val weedDetail = dao.getDetailedWeedAnnotations(weed.annotationId!!).blockingGet()
        assertEquals(listOf("Amaranthus retroflexus", 0.5f), listOf(weedDetail.latinName, weedDetail.position?.markPositionY))
        val diseaseDetail = dao.getDetailedDiseaseAnnotations(disease.annotationId!!).blockingGet()
        // The crop name comes from the crop code ZEAMX, which storeEppoCodes saved as Maize.
        assertEquals(listOf("Maize", "LEAF"), listOf(diseaseDetail.crop, diseaseDetail.plantPart))
        assertEquals(12, dao.getDetailedEmergenceAnnotations(emergence.annotationId!!).blockingGet().growthStage)
        // The yellow trap is read through the insect detail query, not through a query named after
        // the trap.
        assertEquals(3, dao.getDetailedInsectAnnotations(yellow.annotationId!!).blockingGet().count)
        assertEquals(7, dao.getDetailedPheromoneAnnotations(pheromone.annotationId!!).blockingGet().count)
        assertEquals("ADULT", dao.getDetailedWhiteClothAnnotations(cloth.annotationId!!).blockingGet().growthStage)
        // The empty annotation's detail still reaches the path through its parent photo.
        assertEquals("/photos/1.jpg", dao.getDetailedEmptyAnnotations(emptyId).blockingGet().path)
        val otherPhotoId = db.photoDao().insert(PhotoDBEntity("/photos/2.jpg"))
        dao.insertAnnotation(AnnotationObjectDBEntity().apply { this.photoId = otherPhotoId })
        // getCountry returns a row for the second photo, but toEntity maps its missing country to
        // null.
        assertNull(dao.getCountry(otherPhotoId)!!.toEntity())
    }

    @Test
    fun eppoCodesAreFoundByNameOrTranslation() = offMain {
        storeEppoCodes()
        // Stored twice on purpose. updateEppoCodes must replace the rows rather than add to them,
        // or the search below would find two.
        storeEppoCodes()
        // 'aran' occurs inside both 'Amarant' and 'Amaranthus retroflexus', so the search matches
        // a fragment of either one. The type 'WEED_IDENTIFICATION' keeps the crop code out of the
        // result.
        val found = db.weldeVoDao().findEppoCodesWithTranslationAndName("aran", "de", "WEED_IDENTIFICATION")
        assertEquals(listOf("AMARE" to "Amarant"), found.map { it.value to it.translation })
    }

    @Test
    fun syncEventsAreCreatedUpdatedAndListedAsUnfinished() = offMain {
        val dao = db.syncDao()
        // Makes three NOT_STARTED events for resources 1 to 3. insertAndGetId returns their row
        // ids.
        val ids = (1L..3L).map { dao.insertAndGetId(SyncEventDBEntity(it, UPLOAD_PHOTO_WITH_ANNOTATION, SyncState.NOT_STARTED)) }
        // By the assertion below, getUnfinished leaves out both the IN_PROGRESS and the CANCELLED
        // event.
        dao.updateState(UpdateSyncStateDBModel(ids[1], SyncState.IN_PROGRESS))
        dao.updateState(UpdateSyncStateDBModel(ids[2], SyncState.CANCELLED))
        // Round-trips the first event through the domain entity and back with state QUEUED.
        // Because the total stays at three, inserting with an existing id must replace that row.
        dao.insert(SyncEventDBEntity.fromEntity(dao.getById(ids[0])!!.toSyncEventEntity().copy(state = SyncState.QUEUED)))
        assertEquals(listOf(ids[0] to SyncState.QUEUED), dao.getUnfinished().map { it.id to it.state })
        assertEquals(3, dao.getAll().size)
    }

    @Test
    fun storedStatisticsReachTheLoadingFlowable() {
        // This test stays on the main thread. loadStatistics is a Flowable, and the writes are
        // subscribed on the io scheduler before blockingAwait.
        val dao = db.statisticsDao()
        // Subscribes before any write and waits for the first emission, which is the state before
        // any row exists. The write below then arrives as a later emission.
        val loaded = dao.loadStatistics().test().awaitCount(1)
        // The rows are given as id 1 'b' and then id 0 'a'. The metadata is written only after
        // them, through andThen.
        dao.insertOrUpdateStatistics(listOf(StatisticsDBEntity(1, "b", "Weeds", 4), StatisticsDBEntity(0, "a", "Traps", 2)))
            .andThen(dao.insertOrUpdateMetadata(StatisticsMetadataDBEntity(0, 10L, 20L)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
        // Traps comes before Weeds, the reverse of the insertion order, so loadStatistics sorts
        // its rows. Ordering by either id or the 'a'/'b' column gives this result.
        assertEquals(listOf("Traps", "Weeds"), loaded.awaitCount(2).values().last().map { it.name })
    }
}
