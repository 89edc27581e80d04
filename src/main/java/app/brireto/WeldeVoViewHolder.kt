/*
 * Wraps one item binding and forwards each change of its view model's checked field, with the
 * holder's adapter position, to an OnItemCheckedListener. The adapter drives it by setting
 * checked, binding the entity, then flushing pending bindings.
 */
package app.brireto

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WeldeVoItemBinding
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class WeldeVoViewHolder(val binding: WeldeVoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private var listener: OnItemCheckedListener? = null

    fun setChecked(checked: Boolean) {
        binding.viewModel?.checked?.set(checked)
    }

    fun bindEntity(weldeVoEntity: WeldeVoEntity) {
        binding.viewModel?.bind(weldeVoEntity)
    }

    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    /**
     * Defines the listener interface with a method passing notification about the checkbox state change.
     */
    interface OnItemCheckedListener {
        fun onItemCheckedChange(checked: Boolean, position: Int)
    }

    init {
        // The callback is registered only if the binding already has a view model at construction;
        // changes made before setOnItemCheckedListener is called are not reported.
        binding.viewModel?.checked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.viewModel?.let { viewModel ->
                    listener?.onItemCheckedChange(viewModel.checked.get(), adapterPosition)
                }
            }
        })
    }

    fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }
}
