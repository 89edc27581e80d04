/*
 * Shows WeldeVoEntity items in a vertical list with dividers, through one WeldeVoAdapter owned by
 * each view. Both the item data and the checked-item listener are passed straight to that adapter.
 * All setup happens in the three-argument constructor, and the two-argument one delegates to it.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brireto.CheckedItemListener
import app.brireto.WeldeVoAdapter
import app.widget.ItemRecyclerView
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class WeldeVoRecyclerView : ItemRecyclerView<WeldeVoEntity> {

    /**
     * Delegates with defStyle 0, so inflating the view from XML with attributes runs the same
     * layout, divider and adapter setup.
     */
    constructor(context: Context, attrs: AttributeSet?)
                : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {

        layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        addItemDecoration(
            DividerItemDecoration(context, RecyclerView.VERTICAL)
        )

        // Property initializers run before a secondary constructor body, so weldeVoAdapter is
        // already set here even though it is declared below.
        adapter = weldeVoAdapter
    }

    /**
     * The only adapter this view creates. setItems and setCurrentCheckedItemListener act on this
     * instance, not on whatever the adapter property holds at the time.
     */
    private val weldeVoAdapter = WeldeVoAdapter()

    /**
     * SelectWeldeVoViewModel implements CheckedItemListener, so it can be passed here to receive
     * row selections.
     */
    fun setCurrentCheckedItemListener(listener: CheckedItemListener) {
        weldeVoAdapter.setListener(listener)
    }

    /**
     * Replaces the adapter's contents with the given list.
     */
    override fun setItems(data: List<WeldeVoEntity>) {
        weldeVoAdapter.setItems(data)
    }
}
