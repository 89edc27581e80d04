/*
 * Seven insect life stages. Each one pairs a key with a display string resource and an API string
 * resource, and fromKey maps a key back to its constant.
 */
package com.lantalor.kolekti.ui.annotation

import androidx.annotation.StringRes
import com.lantalor.kolekti.R

/**
 * Every stageKey equals its constant's name, so fromKey("INSTAR_3") returns INSTAR_3.
 */
enum class InsectStage(val stageKey: String, @StringRes val displayResId: Int, @StringRes val apiResId: Int) {
    INSTAR_1("INSTAR_1", R.string.growthStage_instar_1_display, R.string.growthStage_instar_1_api),
    INSTAR_2("INSTAR_2", R.string.growthStage_instar_2_display, R.string.growthStage_instar_2_api),
    INSTAR_3("INSTAR_3", R.string.growthStage_instar_3_display, R.string.growthStage_instar_3_api),
    INSTAR_4("INSTAR_4", R.string.growthStage_instar_4_display, R.string.growthStage_instar_4_api),
    INSTAR_5("INSTAR_5", R.string.growthStage_instar_5_display, R.string.growthStage_instar_5_api),
    ADULT("ADULT", R.string.growthStage_adult_display, R.string.growthStage_adult_api),
    LARVAE("LARVAE", R.string.growthStage_larvae_display, R.string.growthStage_larvae_api)
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string, including GrowthStage keys such
         * as "SEEDLING", throws ClassNotFoundException.
         */
        fun fromKey(stringValue: String): InsectStage {
            return when(stringValue) {
                INSTAR_1.stageKey -> INSTAR_1
                INSTAR_2.stageKey -> INSTAR_2
                INSTAR_3.stageKey -> INSTAR_3
                INSTAR_4.stageKey -> INSTAR_4
                INSTAR_5.stageKey -> INSTAR_5
                ADULT.stageKey -> ADULT
                LARVAE.stageKey -> LARVAE

                else -> throw ClassNotFoundException()
            }
        }
    }
}
