/*
 * Adapts ObservableList.OnListChangedCallback to optional lambdas. Each callback forwards its
 * positions and counts to the matching lambda, does nothing when that lambda is null, and never
 * reads the list itself.
 */
package app.ui.util

import androidx.databinding.ObservableList

/** Observable list callback to respond */
class ObservableListCallbacks<T>(
    private val changedAction: (() -> Unit)? = null,
    private val removedAction: ((position: Int, count: Int) -> Unit)? = null,
    private val movedAction: ((from: Int, to: Int, count: Int) -> Unit)? = null,
    private val insertedAction: ((position: Int, count: Int) -> Unit)? = null,
    private val changedRangeAction: ((from: Int, count: Int) -> Unit)? = null
) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    /**
     * Fires for changes not described as a range, so the lambda gets no positions.
     */
    override fun onChanged(observableList: ObservableList<T>?) {
        changedAction?.invoke()
    }

    override fun onItemRangeInserted(observableList: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        insertedAction?.invoke(positionStart, itemCount)
    }

    /**
     * Passes start and count, though the lambda names its first parameter from.
     */
    override fun onItemRangeChanged(observableList: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        changedRangeAction?.invoke(positionStart, itemCount)
    }

    /**
     * Unlike the others, this passes three values: source start, destination start and count.
     */
    override fun onItemRangeMoved(observableList: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        movedAction?.invoke(fromPosition, toPosition, itemCount)
    }

    override fun onItemRangeRemoved(observableList: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        removedAction?.invoke(positionStart, itemCount)
    }
}
