/*
 * Lists the analysis kinds, each with a label, the WeldeVoType it uses and an active flag;
 * fromLabel turns a stored label back into its constant.
 */
package com.lantalor.kolekti.domain

import com.lantalor.kolekti.domain.weldevo.WeldeVoType

enum class AnalysisType(val label: String, val weldeVo: WeldeVoType, val active: Boolean) {
    WEED_IDENTIFICATION("WEED_IDENTIFICATION", WeldeVoType.WEED, true),
    DISEASE_IDENTIFICATION("DISEASE_IDENTIFICATION", WeldeVoType.DISEASE, false),
    EMERGENCE_ANALYSIS("EMERGENCE_ANALYSIS", WeldeVoType.CROP, false),
    YELLOW_TRAP("YELLOW_TRAP", WeldeVoType.YELLOW_TRAP, true),
    /**
     * Shares WeldeVoType.DISEASE with DISEASE_IDENTIFICATION, so weldeVo cannot identify one
     * analysis type.
     */
    PHEROMONE_TRAP("PHEROMONE_TRAP", WeldeVoType.DISEASE, true),
    WHITE_CLOTH("WHITE_CLOTH", WeldeVoType.WHITE_CLOTH, true);

    companion object {
        @JvmStatic
        fun fromLabel(stringValue: String): AnalysisType {
            // Matches the label exactly, case included, so "yellow_trap" throws an
            // IllegalArgumentException with no message; inactive constants such as
            // EMERGENCE_ANALYSIS are still returned.
            return values().find { it.label == stringValue } ?: throw IllegalArgumentException()
        }
    }
}
