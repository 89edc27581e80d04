/*
 * Lists plant parts and maps stored label strings back to enum values.
 */
package eppo

enum class PlantPart(val label: String) {
    LEAF("LEAF"),
    FRUIT("FRUIT"),
    STEM("STEM"),
    ROOT("ROOT"),
    FLOWER("FLOWER");

    companion object {
        /**
         * A null label gives null, but any other unknown string, including lowercase forms, throws
         * ClassNotFoundException.
         */
        fun fromLabel(label: String?): PlantPart? = when(label) {
            null -> null
            "LEAF" -> LEAF
            "ROOT" -> ROOT
            "STEM" -> STEM
            "FRUIT" -> FRUIT
            "FLOWER" -> FLOWER
            else -> throw ClassNotFoundException()
        }
    }


}
