/*
 * A vertical, divider-separated list of gallery rows backed by a GalleryAdapter with stable ids.
 * setDiffModel is the main entry point: it pushes edit mode and rows into the adapter, then either
 * dispatches the model's precomputed DiffUtil result or falls back to a full refresh.
 */
package com.lantalor.kolekti.ui.main.gallery.widget

import gallery.adapter.GalleryAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalor.kolekti.ui.main.gallery.model.DiffGalleryItemModel
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel
import app.widget.ItemRecyclerView

class GalleryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ItemRecyclerView<GalleryItemUIModel>(
    context, attrs, defStyle
) {
    private val adapter = GalleryAdapter()

    init {
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // With no animator, rows update in place without change animations.
        itemAnimator = null
        // Must run before the adapter is attached in the later init block, because RecyclerView
        // rejects setHasStableIds once observers are registered.
        adapter.setHasStableIds(true)
    }

    override fun setItems(data: List<GalleryItemUIModel>) {
        adapter.setItems(data)
    }

    fun setOnItemClickListener(callback: Function1<GalleryItemUIModel, Unit>) {
        adapter.setOnItemClick(callback)
    }

    fun setOnItemSelectedListener(callback: Function1<GalleryItemUIModel, Unit>) {
        adapter.setOnItemSelected(callback)
    }

    /**
     * A null model is ignored and leaves the current list untouched.
     */
    fun setDiffModel(diffModel: DiffGalleryItemModel?) {
        if (diffModel != null) {
            adapter.setEditMode(diffModel.editMode)
            // Rows are replaced before notifying, so the dispatched updates describe the list the
            // adapter now holds.
            setItems(diffModel.itemsAsList)
            if (diffModel.diffResult == null) {
                adapter.notifyDataSetChanged()
            } else {
                diffModel.diffResult.dispatchUpdatesTo(adapter)
            }
        }
    }

    /**
     * Init blocks run in order, so this attaches the adapter only after stable ids are enabled
     * above.
     */
    init {
        setAdapter(adapter)
    }
}
