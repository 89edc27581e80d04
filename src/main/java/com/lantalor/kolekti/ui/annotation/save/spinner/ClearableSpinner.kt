/*
 * Wraps the clearable spinner layout in a FrameLayout and keeps its binding in step with an
 * observable view model. Setting viewModel pushes the new value into the binding.
 */
package com.lantalor.kolekti.ui.annotation.save.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.databinding.ClearableSpinnerBinding

class ClearableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    val viewModel = ObservableField<ClearableSpinnerViewModel>()

    /**
     * Inflated with no parent, then attached as the only child in init.
     */
    val binding: ClearableSpinnerBinding = ClearableSpinnerBinding.inflate(LayoutInflater.from(context))

    init {
        // The binding has no view model until viewModel is first set; ObservableField only
        // notifies when the new value differs from the old one.
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.viewModel = viewModel.get()
            }
        })

        addView(binding.root)
    }
}
