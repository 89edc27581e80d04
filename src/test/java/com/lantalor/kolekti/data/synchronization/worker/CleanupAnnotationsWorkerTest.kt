/*
 * Saves a weed photo through SyncWiring and waits for its upload work to finish. It then
 * soft-deletes the annotation with AnnotationCleaner and waits for the unique cleanup work. The
 * test passes only if that work has removed both the photo file and its database row.
 */
package com.lantalor.kolekti.data.synchronization.worker

import annotation.list.AnnotationCleaner
import app.sync.SyncWiring
import com.lantalor.kolekti.offMain
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupAnnotationsWorkerTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun softDeletedAnnotationOfADoneEventIsRemovedWithItsPhotoFile() {
        val event = wiring.saveWeedPhoto(byteArrayOf(1))
        // Waiting for the upload first puts the event into its done state, which the cleanup
        // requires before it removes anything.
        wiring.awaitWork("upload_worker_${event.id}")
        // The path is captured now, because the row holding it is gone after the cleanup.
        val path = offMain { wiring.photos.getPhoto(event.resourceId) }.path
        val item = offMain { wiring.annotations.getAnnotationsWithPhotos("en").blockingFirst() }.single()

        // The gallery item, read back with the 'en' query, is the value deleteAnnotations takes.
        // blockingAwait returns once the soft delete is stored.
        AnnotationCleaner(wiring.annotations, wiring.synchronization).deleteAnnotations(listOf(item)).blockingAwait()
        wiring.awaitWork("annotations_cleanup")

        assertFalse(File(path).exists())
        // Casting to Any? lets offMain hand back the null the assertion expects.
        assertNull(offMain { wiring.db.photoDao().getById(event.resourceId) as Any? })
    }
}
