/*
 * Hands an item-click lambda to a GalleryRecyclerView; @file:JvmName fixes the JVM class name.
 */
@file:JvmName("GalleryBindingsKt")

package app.ui

import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel
import com.lantalor.kolekti.ui.main.gallery.widget.GalleryRecyclerView

fun bindItemClick(bindableRecyclerView: GalleryRecyclerView, itemClick: (GalleryItemUIModel) -> Unit){
    bindableRecyclerView.setOnItemClickListener(itemClick)
}
