/*
 * Shares state between MainActivity and its fragments. Annotation results and visibility requests
 * are sent with postValue, so callers may be on any thread, and are read through read-only
 * LiveData, while an ObservableBoolean holds the requested visibility.
 */
package com.lantalor.kolekti.ui.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.annotation.AnnotationResult
import app.livedata.SingleLiveEvent
import app.navigation.NavigationChannel

class MainSharedViewModel : ViewModel() {

    private val annotationResultStream = SingleLiveEvent<AnnotationResult>()

    val annotationResultLiveData: LiveData<AnnotationResult>
        get() = annotationResultStream

    fun notifyAnnotationResult(result: AnnotationResult) {
        annotationResultStream.postValue(result)
    }

    private val navigationComponentVisibilityStream = MutableLiveData<Boolean>()

    val navigationComponentVisibilityLiveData: LiveData<Boolean>
        get() = navigationComponentVisibilityStream

    /**
     * A plain function lets holders post visibility without access to the mutable stream, and
     * MainActivity acts only on true values.
     */
    val navigationComponentVisibilityListener: (Boolean) -> Unit = { visibility ->
        navigationComponentVisibilityStream.postValue(visibility)
    }

    /**
     * Fragment can set visibility on or off.
     * on: set visibility default as on.
     * off: hide it.
     */
    val navigationComponentRequestedVisibility = ObservableBoolean(true)


    /**
     * Assigned in MainActivity.onCreate; reading it before then throws.
     */
    lateinit var photoService: NavigationChannel
}
