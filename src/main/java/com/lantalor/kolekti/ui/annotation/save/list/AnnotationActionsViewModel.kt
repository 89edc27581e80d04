/*
 * Base class for the actions of the annotation list: observable flags, label, analysis type and
 * icon that bindings read, plus abstract handlers for add, delete, save-and-copy and save clicks.
 * By default adding is off, saving is allowed, and the type is weed identification.
 */
package com.lantalor.kolekti.ui.annotation.save.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.AnalysisType

abstract class AnnotationActionsViewModel(
    val canAddAnnotations: ObservableBoolean = ObservableBoolean(false),
    val canStartSaving: ObservableBoolean = ObservableBoolean(true),
    val addLabel: ObservableField<Int> = ObservableField(R.string.add_weed),
    val algorithmType: ObservableField<AnalysisType> = ObservableField(AnalysisType.WEED_IDENTIFICATION),
    var icon: ObservableField<Int> = ObservableField(R.drawable.disease_emergence_empty)
) {
    abstract fun onAddAnnotationObjectClick()

    abstract fun onDeleteAnnotationClick()

    abstract fun onSaveAndCopyAnnotationClick()

    abstract fun onSaveAnnotationClick()
}
