/*
 * Builds GalleryViewModel over SyncWiring, saves two weed photos and waits until both are listed,
 * then checks back handling. The delete button enters edit mode, the first back press leaves it
 * and reports that it handled the press, and the second press is left to the activity.
 */
package com.lantalor.kolekti.ui.main.gallery

import annotation.list.AnnotationCleaner
import annotation.list.AnnotationListLoader
import app.activity.BaseActivityAction
import app.activity.CurrentActivityTracker
import app.sync.SyncWiring
import com.lantalor.kolekti.R
import com.lantalor.kolekti.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    /** The view model as the DI component builds it, once its list of two saved photos has loaded. */
    private fun loadedGallery() = GalleryViewModel(
        AnnotationListLoader(wiring.annotations, wiring.app.getString(R.string.gallery_item_title_placeholder_format),
            wiring.app.getString(R.string.gallery_item_subtitle_placeholder)),
        AnnotationCleaner(wiring.annotations, wiring.synchronization),
        BaseActivityAction(CurrentActivityTracker(wiring.app))
    ).also { gallery ->
        wiring.saveWeedPhoto(byteArrayOf(1))
        wiring.saveWeedPhoto(byteArrayOf(2))
        // Loading is asynchronous, so the helper waits for exactly the two saved items before it
        // returns the view model.
        idleUntil { gallery.diffModel.get().itemsAsList.size == 2 }
    }

    @Test
    fun backLeavesEditModeThenIsLeftToTheActivity() {
        val gallery = loadedGallery()
        gallery.onDeleteFABClick()

        assertTrue(gallery.onBackPressed())
        assertFalse(gallery.diffModel.get().editMode)
        assertFalse(gallery.onBackPressed())
    }
}
