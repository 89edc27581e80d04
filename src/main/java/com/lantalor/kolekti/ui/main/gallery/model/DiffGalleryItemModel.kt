/*
 * An immutable snapshot of the gallery state: the rows keyed by annotation id in insertion order,
 * the edit-mode flag, and an optional precomputed DiffUtil result that describes how to reach this
 * state.
 */
package com.lantalor.kolekti.ui.main.gallery.model

import androidx.recyclerview.widget.DiffUtil

data class DiffGalleryItemModel(
    private val items: LinkedHashMap<Long, GalleryItemUIModel>,
    val editMode: Boolean,
    val diffResult: DiffUtil.DiffResult? = null,
) {
    /**
     * Keys each row by data.annotationId. If an id repeats, the later row replaces the earlier
     * row's value but keeps the earlier row's position.
     */
    constructor(
        items: List<GalleryItemUIModel> = emptyList(),
        editMode: Boolean,
        diffResult: DiffUtil.DiffResult? = null,
    ) : this(
        items = items.map { it.data.annotationId to it }.toMap(LinkedHashMap()),
        editMode = editMode,
        diffResult = diffResult
    )

    val itemsAsMap: Map<Long, GalleryItemUIModel> = items
    val itemsAsList: List<GalleryItemUIModel> = items.values.toList()
}
