/*
 * Abstract RecyclerView base whose subclasses decide how a list of items is shown.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * JvmOverloads generates the constructor overloads that view inflation from XML needs.
 */
abstract class ItemRecyclerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    abstract fun setItems(list: List<T>)
}
