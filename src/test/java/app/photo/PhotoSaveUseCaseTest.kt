/*
 * Saves a photo with one weed through SyncWiring and checks three results: the photo row with its
 * file bytes, the weed with its country and position, and the photo's sync event, still queued.
 */
package app.photo

import app.sync.SyncWiring
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.offMain
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoSaveUseCaseTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun savingStoresThePhotoItsObjectsAndASyncEvent() {
        val event = wiring.saveWeedPhoto(byteArrayOf(1, 2, 3))

        // The event has not been picked up by sync yet.
        assertEquals(SyncState.QUEUED, event.state)
        val photo = offMain { wiring.photos.getPhoto(event.resourceId) }
        // The stored file holds exactly the bytes saveWeedPhoto wrote.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(photo.path).readBytes())
        val weed = offMain { wiring.annotations.getAnnotationEntities(event.resourceId) }.single() as AnnotationWeedObjectEntity
        // Germany comes from the country SyncWiring puts in preferences; the weed itself sets
        // none.
        assertEquals(CountryEntity("Germany", "DE"), weed.country)
        assertEquals(PositionEntity(0.25f, 0.5f), weed.position)
    }
}
