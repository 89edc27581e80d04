package app.ui

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * The field is notified whenever any dependency changes.
 */
class DependentField<T : Any>(value: T, vararg dependencies: Observable) :
        ObservableField<T>(* dependencies) {

    init {
        set(value)
    }

    override fun get(): T {
        // Never null, because the constructor sets a non-null value and set only accepts T.
        return super.get()!!
    }

    /**
     * Narrows the setter to non-null T so get's assertion holds.
     */
    override fun set(value: T) {
        super.set(value)
    }

    /** The generated bindings read and write the field through getValue/setValue. */
    var value: T
        get() = get()
        set(value) = set(value)

}
