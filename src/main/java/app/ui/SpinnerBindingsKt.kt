/*
 * Sets a spinner's view model, even a null one, and gives a non-null view model the label.
 */
@file:JvmName("SpinnerBindingsKt")

package app.ui

import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel

fun bindSpinner(spinner: ClearableSpinner, viewModel: ClearableSpinnerViewModel?, label: String){
    spinner.viewModel.set(viewModel)
    viewModel?.label?.set(label)
}
