/*
 * Holds the observable state shared by clearable spinners: the label, the selected text, whether a
 * value is present and whether the clear indicator may show. hasValue follows currentSelection
 * through a callback registered in init. Subclasses override showOptions to present choices.
 */
package com.lantalor.kolekti.ui.annotation.save.spinner

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

open class ClearableSpinnerViewModel(
    useClearIndicator: Boolean = true,
    val onClick: (() -> Unit)? = null,
    val onClear: (() -> Unit)? = null
) {
    val label = ObservableField<String>("")
    val hasValue = ObservableBoolean(false)
    val currentSelection = ObservableField<String>()
    /**
     * The default is replaced at once in init by the constructor argument.
     */
    val canUseClearIndicator = ObservableBoolean(true)

    init {
        canUseClearIndicator.set(useClearIndicator)

        currentSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Both null and an empty string count as no value.
                hasValue.set(currentSelection.get().isNullOrEmpty().not())
            }
        })
    }

    open fun clear() {
        // Setting an empty string drives hasValue to false before onClear runs.
        currentSelection.set("")
        onClear?.invoke()
    }

    open fun showOptions(view: View) {
        // The base class only forwards the tap; with no onClick, tapping does nothing.
        onClick?.invoke()
    }
}
