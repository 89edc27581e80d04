/*
 * List widget for annotation objects that hands every call to its own AnnotationListAdapter:
 * setItems replaces the rows, and the click callback, the actions view model and the image path
 * filter are passed straight to the adapter. Vertical dividers are added once when it is created.
 */
package com.lantalor.kolekti.ui.annotation.save.list

import app.annotation.list.AnnotationListAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.ui.annotation.model.BaseAnnotationObjectUIModel
import app.widget.ItemRecyclerView

class AnnotationObjectRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ItemRecyclerView<BaseAnnotationObjectUIModel<*>>(
    context, attrs, defStyle
) {

    private val adapter: AnnotationListAdapter = AnnotationListAdapter()

    init {
        // Set in init so the adapter is attached before any setter forwards to it.
        setAdapter(adapter)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun setItems(data: List<BaseAnnotationObjectUIModel<*>>) {
        adapter.setItems(data)
    }

    fun setItemClickListener(callback: (BaseAnnotationObjectUIModel<*>) -> Unit) {
        adapter.setItemSelectedCallback(callback)
    }

    fun setAnnotationActionsViewModel(viewModel: AnnotationActionsViewModel) {
        adapter.setActionsViewModel(viewModel)
    }

    /**
     * Only the photo's path is used, as the adapter's filter text; a null photo passes a null
     * filter.
     */
    fun setImage(image: PhotoDBEntity?) {
        adapter.setFilterText(image?.path)
    }
}
