/*
 * Ties each weldeVo type to a string value and parses those strings back to the type.
 */
package com.lantalor.kolekti.domain.weldevo

enum class WeldeVoType(val value: String) {
    WEED("WEED_IDENTIFICATION"),
    DISEASE("DISEASE_IDENTIFICATION"),
    CROP("CROP"),
    YELLOW_TRAP("YELLOW_TRAP"),
    PHEROMONE_TRAP("PHEROMONE_TRAP"),
    WHITE_CLOTH("WHITE_CLOTH");

    companion object {
        /**
         * Matches exact, case-sensitive values, and any unknown string throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromString(stringValue: String): WeldeVoType =
            values().find { it.value == stringValue } ?: throw IllegalArgumentException()
    }
}
