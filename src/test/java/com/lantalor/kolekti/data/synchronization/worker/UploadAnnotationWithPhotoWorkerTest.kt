/*
 * Uploads a weed photo through the real worker in SyncWiring against the backend in
 * wiring.standIns, then sets the event back to NOT_STARTED and enqueues it again to check the
 * second pass. upload saves the photo and waits for the event's unique work to succeed.
 * uploadAgain repeats the run through enqueueAllUnfinished. Between the two runs, each test
 * changes the stored photo row, the local file or the backend, and expects the event still to end
 * DONE.
 */
package com.lantalor.kolekti.data.synchronization.worker

import androidx.work.WorkInfo
import app.sync.SyncWiring
import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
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
class UploadAnnotationWithPhotoWorkerTest {
    private val wiring = SyncWiring()
    private val backend = wiring.standIns.backend

    @After
    fun stop() = wiring.stop()

    private fun upload(bytes: ByteArray): SyncEventEntity {
        val event = wiring.saveWeedPhoto(bytes)
        // The unique work name is "upload_worker_" followed by the event id, so event 5 waits on
        // "upload_worker_5".
        assertEquals(WorkInfo.State.SUCCEEDED, wiring.awaitWork("upload_worker_${event.id}"))
        return wiring.event(event.id)
    }

    private fun uploadAgain(event: SyncEventEntity): SyncEventEntity {
        // The state is reset before enqueueing, so the enqueue that follows sees this event as
        // unfinished.
        offMain { wiring.events.updateState(event.id, SyncState.NOT_STARTED) }
        offMain { wiring.synchronization.enqueueAllUnfinished().blockingAwait() }
        wiring.awaitWork("upload_worker_${event.id}")
        return wiring.event(event.id)
    }

    private fun photo(event: SyncEventEntity) = offMain { wiring.photos.getPhoto(event.resourceId) }

    @Test
    fun secondUploadOfTheSamePhotoEndsDoneThroughTheDuplicateAnswer() {
        val event = upload("photo".toByteArray())
        // With uploadURI cleared, the second pass starts again from the annotation request. The
        // backend must still hold a single annotation afterwards.
        offMain { wiring.photos.update(photo(event).apply { uploadURI = null }) }

        assertEquals(SyncState.DONE, uploadAgain(event).state)
        assertEquals(1, backend.annotations().size)
    }

    @Test
    fun refusedUploadUrlIsReplacedAndTheUploadSucceeds() {
        val event = upload("first".toByteArray())
        val photo = photo(event)
        // The backend now refuses the old URL and the file holds new bytes, so finding "second"
        // stored under the same imageUID shows that a new URL was obtained and used.
        backend.expireUploadUrl(photo.imageUID!!)
        File(photo.path).writeBytes("second".toByteArray())

        assertEquals(SyncState.DONE, uploadAgain(event).state)
        assertArrayEquals("second".toByteArray(), backend.uploadedImage(photo.imageUID!!))
    }
}
