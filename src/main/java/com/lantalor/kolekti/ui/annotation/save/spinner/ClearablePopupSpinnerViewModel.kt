/*
 * Holds the state for a spinner whose options appear in a popup dialog, extending the clearable
 * spinner base with a list of entries. A tap reaches showOptions, which opens a SpinnerDialog over
 * the current entries and the index of the current selection. A pick stores the chosen string in
 * currentSelection and then reports it as a string and as an index. Clearing reports null through
 * onSelectionChanged.
 */
package com.lantalor.kolekti.ui.annotation.save.spinner

import android.view.View
import app.dialog.SpinnerDialog
import app.ui.DependentField

class ClearablePopupSpinnerViewModel(
    useClearIndicator: Boolean = true,
    val onClickBehaviour: ((() -> Unit) -> Unit)? = null,
    val onSelectionChanged: (String?) -> Unit,
    val onSelectionChangedIndex: (Int) -> Unit = {}
) : ClearableSpinnerViewModel(
    useClearIndicator = useClearIndicator,
    onClear = { onSelectionChanged(null) }
) {

    val entries: DependentField<List<String>> = DependentField(emptyList())

    private fun getCurrentSelectionIndex(): Int? {
        // List.indexOf gives -1 when the selection is null or not in entries, for example the
        // empty string left by clear().
        return entries.get().indexOf(currentSelection.get())
    }

    // The selection is stored before the callbacks run, so they read the new value; an index
    // outside entries makes get throw.
    private val onSelectedListener: (Int) -> Unit = { index ->
        currentSelection.set(entries.get()[index])
        onSelectionChanged(currentSelection.get())
        onSelectionChangedIndex(index)
    }

    private fun showPopup(view: View) {
        val dialog = SpinnerDialog(
            view.context,
            entries.get(),
            getCurrentSelectionIndex(),
            onSelectedListener
        )
        dialog.show()
    }

    // When set, onClickBehaviour receives the action that opens the popup and decides when to run it.
    override fun showOptions(view: View) {
        // invoke returns Unit, which is never null, so the elvis branch only runs when
        // onClickBehaviour itself is null.
        onClickBehaviour?.invoke {
            showPopup(view)
        } ?: showPopup(view)
    }
}
