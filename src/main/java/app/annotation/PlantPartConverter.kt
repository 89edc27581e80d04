/*
 * Converts a plant part to its stored label and back; a null part is stored as null.
 */
package app.annotation

import eppo.PlantPart

/**
 * Stores a plant part as its label in annotation_disease_objects.plantPart and reads it back.
 */
class PlantPartConverter {
    fun fromPlantPart(plantPart: PlantPart?): String? = plantPart?.label

    fun toPlantPart(label: String?): PlantPart? = PlantPart.fromLabel(label)
}
