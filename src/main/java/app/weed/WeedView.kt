/*
 * Maps the strings WEED_TOP_VIEW and WEED_SIDE_VIEW to their views; a null value maps to null, and
 * any other string throws ClassNotFoundException instead of returning null.
 */
package app.weed

enum class WeedView(value: String) {
    TOPVIEW("WEED_TOP_VIEW"), SIDEVIEW("WEED_SIDE_VIEW");

    companion object {
        fun fromValue(value: String?): WeedView? {
            return if (value == null) null else when (value) {
                "WEED_TOP_VIEW" -> {
                    WeedView.TOPVIEW
                }
                "WEED_SIDE_VIEW" -> {
                    WeedView.SIDEVIEW
                }
                else -> {
                    throw ClassNotFoundException()
                }
            }
        }
    }
}
