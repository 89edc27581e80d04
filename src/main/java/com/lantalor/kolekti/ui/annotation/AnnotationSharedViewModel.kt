/*
 * Activity-scoped state for the annotation screens. It holds the photo entity, the channel and the
 * selected WeldeVoEntity, and relays results through two private SingleLiveEvent streams that are
 * exposed only as read-only LiveData.
 */
package com.lantalor.kolekti.ui.annotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.ui.annotation.model.ResultAnnotationObjectUIModel
import app.navigation.NavigationChannel

class AnnotationSharedViewModel : ViewModel() {
    var photoDBEntity: PhotoDBEntity? = null
    lateinit var photoService: NavigationChannel
    var selectedWeldeVoEntity: WeldeVoEntity? = null

    private val weldeVoEntityResultStream = SingleLiveEvent<WeldeVoEntity>()
    private val annotationObjectResultStream = SingleLiveEvent<ResultAnnotationObjectUIModel>()

    /**
     * Function value that can be passed around as a callback; each call sets the given result as
     * the stream's value.
     */
    val onAnnotationObjectResultListener = { result: ResultAnnotationObjectUIModel ->
        annotationObjectResultStream.value = result
    }

    val annotationObjectResultLiveData: LiveData<ResultAnnotationObjectUIModel>
        get() = annotationObjectResultStream


    val weldeVoEntityResultLiveData: LiveData<WeldeVoEntity>
        get() = weldeVoEntityResultStream

    /**
     * A null entity is not filtered and is set as the stream's value.
     */
    fun notifyWeldeVoNameResult(entity: WeldeVoEntity?) {
        weldeVoEntityResultStream.value = entity
    }
}
