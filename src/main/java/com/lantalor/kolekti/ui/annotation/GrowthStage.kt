/*
 * Twelve plant growth stages in two groups of six, split by a blank line. Each stage pairs a key
 * with one string resource for display and one for the API. fromKey maps a stored key back to its
 * constant.
 */
package com.lantalor.kolekti.ui.annotation

import androidx.annotation.StringRes
import com.lantalor.kolekti.R

/**
 * Every stageKey equals its constant's name, so fromKey("TILLERING") returns TILLERING.
 */
enum class GrowthStage(val stageKey: String, @StringRes val displayResId: Int, @StringRes val apiResId: Int) {
    SEEDLING("SEEDLING", R.string.growthStage_seedling_display, R.string.growthStage_seedling_api),
    EARLYDICOT("EARLYDICOT", R.string.growthStage_earlydicot_display, R.string.growthStage_earlydicot_api),
    MIDDICOT("MIDDICOT", R.string.growthStage_middicot_display, R.string.growthStage_middicot_api),
    ADVANCEDDICOT("ADVANCEDDICOT", R.string.growthStage_advanceddicot_display, R.string.growthStage_advanceddicot_api),
    BRANCHING("BRANCHING", R.string.growthStage_branching_display, R.string.growthStage_branching_api),
    /**
     * Shares growthStage_flowering_api with FLOWERINGMONOCOT, so both flowering stages resolve to
     * the same API string and cannot be told apart by that string alone.
     */
    FLOWERINGDICOT("FLOWERINGDICOT", R.string.growthStage_flowering_dicot_display, R.string.growthStage_flowering_api),

    EMERGED("EMERGED", R.string.growthStage_emerged_display, R.string.growthStage_emerged_api),
    EARLYMONOCOT("EARLYMONOCOT", R.string.growthStage_earlymonocot_display, R.string.growthStage_earlymonocot_api),
    MIDMONOCOT("MIDMONOCOT", R.string.growthStage_midmonocot_display, R.string.growthStage_midmonocot_api),
    TILLERING("TILLERING", R.string.growthStage_tillering_display, R.string.growthStage_tillering_api),
    ELONGATION("ELONGATION", R.string.growthStage_elongation_display, R.string.growthStage_elongation_api),
    FLOWERINGMONOCOT("FLOWERINGMONOCOT", R.string.growthStage_flowering_monocot_display, R.string.growthStage_flowering_api)
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive: "tillering", an empty string or any other unlisted
         * key throws ClassNotFoundException instead of returning null, so an unknown key fails at
         * the call.
         */
        fun fromKey(stringValue: String): GrowthStage {
            return when(stringValue) {
                SEEDLING.stageKey -> SEEDLING
                EARLYDICOT.stageKey -> EARLYDICOT
                MIDDICOT.stageKey -> MIDDICOT
                ADVANCEDDICOT.stageKey -> ADVANCEDDICOT
                BRANCHING.stageKey -> BRANCHING
                FLOWERINGDICOT.stageKey -> FLOWERINGDICOT

                EMERGED.stageKey -> EMERGED
                EARLYMONOCOT.stageKey -> EARLYMONOCOT
                MIDMONOCOT.stageKey -> MIDMONOCOT
                TILLERING.stageKey -> TILLERING
                ELONGATION.stageKey -> ELONGATION
                FLOWERINGMONOCOT.stageKey -> FLOWERINGMONOCOT

                else -> throw ClassNotFoundException()
            }
        }
    }
}
