/*
 * Maps the strings WEED_DICOT and WEED_MONOCOT to their weed types; a null value maps to null, and
 * any other string throws ClassNotFoundException instead of returning null.
 */
package app.weed

enum class WeedType(value: String) {
    DICOT("WEED_DICOT"), MONOCOT("WEED_MONOCOT");

    companion object {
        fun fromValue(value: String?): WeedType? {
            return if (value == null) null else when (value) {
                "WEED_DICOT" -> {
                    WeedType.DICOT
                }
                "WEED_MONOCOT" -> {
                    WeedType.MONOCOT
                }
                else -> {
                    throw ClassNotFoundException()
                }
            }
        }
    }
}
