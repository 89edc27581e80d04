/*
 * Builds SaveAnnotationViewModel from real collaborators over the SyncWiring test setup and links
 * its result stream to an AnnotationSharedViewModel. It then acts as the annotation screen would:
 * it chooses an analysis type in the spinner and sends saved or deleted results through the shared
 * view model. The checks cover the add button's label for each type, that a saved result for a
 * listed object takes that object's place while a new one is appended, that a deleted result
 * removes its object, and that the list and the ability to add follow the chosen type.
 */
package com.lantalor.kolekti.ui.annotation.save

import androidx.appcompat.app.AppCompatActivity
import app.activity.ConnectionDetectionServiceImpl
import app.activity.CurrentActivityTracker
import app.activity.CurrentResourcesProvider
import app.activity.PermissionChecker
import app.annotation2.AnnotationResultDispatcher
import app.feedback.AlertDialogService
import app.location.DeviceLocationService
import app.photo.PhotoFileDeleter
import app.photo.PhotoSaveUseCase
import app.sync.SyncWiring
import app.ui.util.UseCaseListProvider
import app.weldevo.WeldeVoRepositoryImpl
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import com.lantalor.kolekti.ui.annotation.model.AnnotationStatus
import com.lantalor.kolekti.ui.annotation.model.BaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.DiseaseAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import com.lantalor.kolekti.ui.annotation.model.WeedAnnotationObjectUIModel
import eppo.CropListUseCase
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveAnnotationViewModelTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun analysisTypeSetsLabelAndLimitAndResultsKeepTheObjectListRight() {
        val app = wiring.app
        val tracker = CurrentActivityTracker(app)
        // setup() takes the activity to the resumed state, so it serves as an active lifecycle
        // owner for the result stream.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = SaveAnnotationViewModel(
            AlertDialogService(tracker, app), PermissionChecker(tracker), LocationProvider(app, DeviceLocationService(app)), tracker,
            UseCaseListProvider(CurrentResourcesProvider(tracker)), AnnotationResultDispatcher(tracker), PhotoFileDeleter(wiring.files),
            PhotoSaveUseCase(wiring.annotations, wiring.photos, wiring.preferences, wiring.synchronization, wiring.files, ConnectionDetectionServiceImpl(app, wiring.preferences)),
            CropListUseCase(WeldeVoRepositoryImpl(wiring.standIns.service, wiring.db.weldeVoDao()))
        )
        val shared = AnnotationSharedViewModel()
        viewModel.setupAnnotationObjectResultStream(shared.annotationObjectResultLiveData, activity)
        val result = { model: BaseAnnotationObjectUIModel<*>, status: AnnotationStatus ->
            shared.onAnnotationObjectResultListener(ResultAnnotationObjectUIModel(model, status))
        }
        val types = viewModel.useCaseSpinnerViewModel.entries.get()

        viewModel.useCaseSpinnerViewModel.onSelectionChanged(types[0])
        assertEquals(R.string.add_weed, viewModel.actionsViewModel.addLabel.get())
        val first = WeedAnnotationObjectUIModel(0, color = 1)
        result(first, AnnotationStatus.SAVED)
        result(WeedAnnotationObjectUIModel(1, color = 2), AnnotationStatus.SAVED)
        // The clone keeps id 0 but gets a new weldeVo; the result is expected at index 0, ahead of
        // id 1, rather than appended.
        val edited = first.clone().apply { annotationObject.weldeVo = WeldeVoEntity("AMARE", null, "Redroot pigweed", null) }
        result(edited, AnnotationStatus.SAVED)
        assertEquals(listOf(edited, WeedAnnotationObjectUIModel(1, color = 2)), viewModel.annotationObjects.toList())
        // The deleted copy has no weldeVo, yet id 0 still leaves the list, so removal does not
        // need the entity to match.
        result(edited.clone().apply { annotationObject.weldeVo = null }, AnnotationStatus.DELETED)
        assertEquals(listOf(1), viewModel.annotationObjects.map { it.id })
        assertTrue(viewModel.actionsViewModel.canAddAnnotations.get())

        viewModel.useCaseSpinnerViewModel.onSelectionChanged(types[1])
        assertEquals(R.string.add_disease, viewModel.actionsViewModel.addLabel.get())
        assertTrue(viewModel.annotationObjects.isEmpty())
        result(DiseaseAnnotationObjectUIModel(0), AnnotationStatus.SAVED)
        // One weed object still left room to add, while one disease object ends it, so the limit
        // depends on the selected type.
        assertFalse(viewModel.actionsViewModel.canAddAnnotations.get())
    }
}
