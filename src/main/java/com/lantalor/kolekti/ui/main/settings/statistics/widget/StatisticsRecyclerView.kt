/*
 * Displays statistics entries in a list with dividers, backed by a single StatisticsAdapter. Items
 * passed to setItems go straight to that adapter.
 */
package com.lantalor.kolekti.ui.main.settings.statistics.widget

import android.content.Context
import android.util.AttributeSet
import app.statistics2.StatisticsAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.widget.ItemRecyclerView
import com.lantalor.kolekti.domain.statistics.StatisticsEntity

/**
 * A list of statistics entries separated by dividers
 */
class StatisticsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ItemRecyclerView<StatisticsEntity>(context, attrs, defStyle) {
    private val adapter = StatisticsAdapter()

    init {
        // VERTICAL draws a divider between the rows of a vertically scrolling list.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        addItemDecoration(dividerItemDecoration)
        setAdapter(adapter)
    }

    override fun setItems(data: List<StatisticsEntity>) {
        adapter.setItems(data)
    }
}
