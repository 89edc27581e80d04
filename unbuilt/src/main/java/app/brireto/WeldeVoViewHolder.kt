package app.brireto

import androidx.databinding.j_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WeldeVoItemBinding
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class WeldeVoViewHolder(val binding: WeldeVoItemBinding) : RecyclerView.d0_2(binding.B()) {
    private var listener: OnItemCheckedListener? = null

    fun setChecked(checked: Boolean) {
        binding.viewModel?.checked?.i(checked)
    }

    fun bindEntity(weldeVoEntity: WeldeVoEntity) {
        binding.viewModel?.bind(weldeVoEntity)
    }

    fun executePendingBindings() {
        binding.w()
    }

    /**
     * Defines the listener interface with a method passing notification about the checkbox state change.
     */
    interface OnItemCheckedListener {
        fun onItemCheckedChange(checked: Boolean, position: Int)
    }

    /**
     * Observes the view model present at construction; the adapter assigns it before creating the
     * holder.
     */
    init {
        binding.viewModel?.checked?.a(object : j_2.a_2() {
            override fun d(sender: j_2?, propertyId: Int) {
                // Without a view model or listener, the change is dropped silently.
                binding.viewModel?.let { viewModel ->
                    listener?.onItemCheckedChange(viewModel.checked.f(), j())
                }
            }
        })
    }

    fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }
}
