/*
 * Exposes one statistics entry as a bindable display name and upload count text, showing an empty
 * name and "0" until bind() is called.
 */
package com.lantalor.kolekti.ui.main.settings.statistics.widget

import androidx.databinding.ObservableField
import com.lantalor.kolekti.domain.statistics.StatisticsEntity

class StatisticItemViewModel {

    val name: ObservableField<String> = ObservableField("")
    val count: ObservableField<String> = ObservableField("0")

    fun bind(entity: StatisticsEntity) {
        name.set(entity.displayName)
        count.set(entity.uploadCount.toString())
    }
}
