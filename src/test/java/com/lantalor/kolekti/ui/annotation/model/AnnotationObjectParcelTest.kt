/*
 * Checks that every annotation object UI model reads back from a Parcel as it was written.
 * roundTrip writes a model with a marker int after it, rewinds, reads the model through its
 * CREATOR and then checks the marker, so a read that takes more or fewer bytes than the write
 * fails. assertReadBackEqual compares the weldeVo fields one by one, puts the written entity into
 * the copy and then compares the whole model with equals. Each test fills the annotationObject of
 * one model type and adds checks for the fields that type carries.
 */
package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import eppo.PlantPart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnnotationObjectParcelTest {

    /**
     * One entity serves all tests; assertReadBackEqual dereferences weldeVo with !!, so each test
     * must set it or fail with a NullPointerException.
     */
    private val weldeVo = WeldeVoEntity("AMARE", "https://img/amare.png", "Amaranthus retroflexus", "Redroot pigweed")

    /**
     * Writes the model and a marker after it, as a Bundle holds more values, and reads both back:
     * the marker shows that the model read exactly what it wrote.
     */
    private fun <T : BaseAnnotationObjectUIModel<*>> roundTrip(model: T, creator: Parcelable.Creator<T>): T {
        // The parcel is recycled in the finally block, so a failing assertion still returns it.
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            parcel.writeInt(MARKER)
            // Rewinds to the first byte written; without this the creator would read from after
            // the marker.
            parcel.setDataPosition(0)
            val read = creator.createFromParcel(parcel)
            assertEquals("the value after the model", MARKER, parcel.readInt())
            return read
        } finally {
            parcel.recycle()
        }
    }

    /** WeldeVoEntity compares by reference: check its fields, then compare the rest with equals. */
    private fun <T : BaseAnnotationObjectUIModel<*>> assertReadBackEqual(model: T, read: T) {
        val written = model.annotationObject.weldeVo!!
        val readWeldeVo = read.annotationObject.weldeVo!!
        assertEquals(
            listOf(written.weldeVo, written.imageUrl, written.primaryName, written.secondaryName),
            listOf(readWeldeVo.weldeVo, readWeldeVo.imageUrl, readWeldeVo.primaryName, readWeldeVo.secondaryName)
        )
        // With the written entity in the copy, the equals on the next step depends only on the
        // other fields, and weldeVo was already checked field by field.
        read.annotationObject.weldeVo = written
        assertEquals(model, read)
    }

    private companion object {
        const val MARKER = 0x7E57
    }

    @Test
    fun weedReadsBackEqual() {
        // 0xFF00FF00 is a Long literal (4278255360, past Int.MAX_VALUE); toInt keeps its low 32
        // bits, giving -16711936.
        val model = WeedAnnotationObjectUIModel(id = 3, color = 0xFF00FF00.toInt()).apply {
            annotationObject.weldeVo = weldeVo
            annotationObject.category = "WEED_DICOT"
            annotationObject.growthStage = "SEEDLING"
            annotationObject.cameraView = "WEED_TOP_VIEW"
            annotationObject.position = PositionEntity(12.5f, 80f)
        }
        val read = roundTrip(model, WeedAnnotationObjectUIModel.CREATOR)
        assertReadBackEqual(model, read)
        assertEquals(model.color, read.color)
    }

    @Test
    fun diseaseReadsBackEqualWithCrop() {
        val model = DiseaseAnnotationObjectUIModel(id = 1).apply {
            annotationObject.weldeVo = weldeVo
            annotationObject.plantPart = PlantPart.values().first()
            annotationObject.infestationLevel = 40
            annotationObject.crop = SimpleWeldeVoEntity("ZEAMX", "Maize")
        }
        val read = roundTrip(model, DiseaseAnnotationObjectUIModel.CREATOR)
        assertEquals("ZEAMX", read.annotationObject.crop?.weldeVo)
        assertEquals("Maize", read.annotationObject.crop?.primaryName)
        // Crop gets the same treatment as weldeVo: it is checked by field above, then the written
        // instance is put back so that equals does not compare two crop instances.
        read.annotationObject.crop = model.annotationObject.crop
        assertReadBackEqual(model, read)
    }

    @Test
    fun diseaseWithoutCropReadsBackEqual() {
        // Crop is left as the model starts, so this covers writing and reading a disease model
        // whose crop was never set.
        val model = DiseaseAnnotationObjectUIModel(id = 6).apply { annotationObject.weldeVo = weldeVo }
        assertReadBackEqual(model, roundTrip(model, DiseaseAnnotationObjectUIModel.CREATOR))
    }

    @Test
    fun emergenceKeepsGrowthStage() {
        val model = EmergenceAnnotationObjectUIModel(id = 2).apply {
            annotationObject.weldeVo = weldeVo
            annotationObject.growthStage = 35
        }
        val read = roundTrip(model, EmergenceAnnotationObjectUIModel.CREATOR)
        assertEquals(35, read.annotationObject.growthStage)
        assertReadBackEqual(model, read)
    }

    @Test
    fun insectKeepsCount() {
        val model = InsectAnnotationObjectUIModel(id = 4, type = AnalysisType.YELLOW_TRAP).apply {
            annotationObject.weldeVo = weldeVo
            annotationObject.count = 17
        }
        val read = roundTrip(model, InsectAnnotationObjectUIModel.CREATOR)
        assertEquals(17, read.annotationObject.count)
        assertReadBackEqual(model, read)
    }

    @Test
    fun whiteClothReadsBackEqual() {
        val model = WhiteClothAnnotationObjectUIModel(id = 5, color = 0xFFFF0000.toInt()).apply {
            annotationObject.weldeVo = weldeVo
            annotationObject.growthStage = "ADULT"
            annotationObject.position = PositionEntity(1f, 2f)
        }
        assertReadBackEqual(model, roundTrip(model, WhiteClothAnnotationObjectUIModel.CREATOR))
    }
}
