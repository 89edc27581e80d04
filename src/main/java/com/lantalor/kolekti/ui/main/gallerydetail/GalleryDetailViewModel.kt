/*
 * Holds the shared state of gallery detail screens: an image path, a use-case name and a loading
 * flag that a layout binds to, all filled by init from one load of the detailed annotation.
 * Subclasses fill their own fields in initAlgorithmSpecificFields, usually through
 * initSpecificField, which keeps a matching empty flag in step. The load subscription is held
 * until the view model is cleared.
 */
package com.lantalor.kolekti.ui.main.gallerydetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.annotation3.DetailedAnnotationLoader
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.livedata.letOrElse
import logging.Logger
import router.MainRouter
import usecase.UseCaseProvider

/**
 * should be .toString() in most cases, but for e.g. plant part, a translation is required
 */
typealias DisplayValueProvider<T> = (value: T) -> String?

abstract class GalleryDetailViewModel(
    private val detailedAnnotationsInteractor: DetailedAnnotationLoader,
    private val mainRouter: MainRouter,
    private val usecaseProvider: UseCaseProvider
) :
    ViewModel() {

    val imagePath = ObservableField("")
    val useCase = ObservableField("")
    val isLoaded = ObservableBoolean(false)

    protected val compositeDisposable = CompositeDisposable()

    private fun initUseCase(algorithmType: AnalysisType?) {
        if (algorithmType == null) {
            return
        }
        // first throws when no use case has the given algorithm type. Because this runs inside
        // doOnSuccess, that exception ends on the onError path, so isLoaded still becomes true.
        useCase.set(usecaseProvider.usecases().first { it.algorithmType == algorithmType }.name)
    }

    fun back() {
        mainRouter.navigateBack()
    }

    fun init(
        annotationId: Long?,
        algorithmType: AnalysisType?
    ) {
        if (annotationId == null) {
            Logger.warning("Unexpected: annotationId==null when initializing DetailView")
            // Set anyway so the screen leaves its loading state even with nothing to show.
            isLoaded.set(true)
            return
        }
        // Results move to the main thread before the observable fields are touched, and isLoaded
        // is set last so bound views see the filled fields when loading ends.
        detailedAnnotationsInteractor.loadDetailedAnnotation(annotationId!!, algorithmType)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                imagePath.set(it.imageUrl)
                initUseCase(algorithmType)
                initAlgorithmSpecificFields(it)
                isLoaded.set(true)
            }
            .subscribeBy(onError = {
                Logger.error(it, "Couldn't load detailed annotation: %s", annotationId)
                isLoaded.set(true)
            })
            .addTo(compositeDisposable)
    }

    // initialize the specific fields here
    abstract fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity)

    fun <T : Any> initSpecificField(
        field: ObservableField<String>,
        fieldEmpty: ObservableBoolean,
        initValue: T?,
        elementTransform: DisplayValueProvider<T> = { it?.toString() }
    ) {
        // With the default transform, 42 gives "42" and fieldEmpty false. A null value, a
        // transform returning null, or a transform that throws each leave "" and fieldEmpty true.
        initValue.letOrElse({ value ->
            try {
                field.set(elementTransform(value) ?: "")
            } catch (e: Exception) {
                field.set("")
                Logger.error(e, "Couldn't initialize display value for : %s", initValue)
            }
        }) {
            field.set("")
        }
        fieldEmpty.set(field.get().isNullOrEmpty())
    }

    override fun onCleared() {
        // Disposing first stops a pending load from writing to fields after clearing.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
