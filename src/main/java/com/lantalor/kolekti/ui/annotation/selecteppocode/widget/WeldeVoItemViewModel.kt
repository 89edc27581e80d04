/*
 * Holds one list row's display values as observables: bind copies weldeVo, imageUrl, primaryName
 * and secondaryName from an entity, and onItemClicked flips checked. bind never resets checked, so
 * a rebound item keeps its earlier checked state.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode.widget

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class WeldeVoItemViewModel {

    var weldeVo: ObservableField<String> = ObservableField("")

    var imageUrl: ObservableField<String> = ObservableField("")

    var latinName: ObservableField<String> = ObservableField("")

    var translation: ObservableField<String> = ObservableField("")

    val checked = ObservableBoolean(false)

    fun bind(weldeVoEntity: WeldeVoEntity) {
        weldeVo.set(weldeVoEntity.weldeVo)
        imageUrl.set(weldeVoEntity.imageUrl)
        latinName.set(weldeVoEntity.primaryName)
        translation.set(weldeVoEntity.secondaryName)
    }

    /**
     * A second click unchecks the row again.
     */
    fun onItemClicked() {
        checked.set(!checked.get())
    }
}
