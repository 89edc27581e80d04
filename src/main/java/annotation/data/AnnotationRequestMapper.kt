package annotation.data

import com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.model.CountryDBModel
import com.lantalor.kolekti.data.annotation.networking.AnnotationRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.DataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.DiseaseDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmergenceDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmptyRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.ImageRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.InsectDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.MetadataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.WeedDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.WhiteClothDataRequestApiModel
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmptyObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import provider.ValuesProvider
import eppo.PlantPart
import app.weed.BaseLabelProvider
import app.weed.WeedType
import app.weed.WeedView
import app.shape.BaseShapeLabelProvider
import logging.Logger
import files.FilePaths

/**
 * Maps [AnnotationEntity] domain models to the request models sent to the server.
 *
 * @param growthStageValuesProvider A [BaseLabelProvider] that provides the growth stages available.
 * @param insectGrowthStageValuesProvider A [BaseShapeLabelProvider] that provides the growth stages
 *  for insects available.
 * @param categoryValuesProvider A [ValuesProvider] that provides the weed categories available.
 * @param cameraViewValuesProvider A [ValuesProvider] that provides different camera views available.
 * @param plantPartValuesProvider A [ValuesProvider] that provides the plant parts available
 *  when a disease type is selected.
 */
open class AnnotationRequestMapper(
    private val growthStageValuesProvider: BaseLabelProvider,
    private val insectGrowthStageValuesProvider: BaseShapeLabelProvider,
    private val categoryValuesProvider: ValuesProvider<WeedType>,
    private val cameraViewValuesProvider: ValuesProvider<WeedView>,
    private val plantPartValuesProvider: ValuesProvider<PlantPart>
) {

    /**
     * Transforms [annotationEntity] into an [AnnotationObjectDBEntity] database model for storage.
     *
     * @param annotationEntity The [AnnotationEntity] object to be transformed and saved in the database.
     *
     * @return An [AnnotationObjectDBEntity] object that represents the data to be saved.
     */
    open fun toDbEntity(annotationEntity: AnnotationEntity): AnnotationObjectDBEntity {
        return AnnotationObjectDBEntity().also {
            it.id = annotationEntity.annotationId
            it.photoId = annotationEntity.photoId
            it.weldeVo = annotationEntity.weldeVo?.weldeVo
            // A null algorithmType leaves both algorithmType and weldeVoType null.
            it.algorithmType = annotationEntity.algorithmType?.label
            it.weldeVoType = annotationEntity.algorithmType?.weldeVo?.value
            // Country is assigned only when present; otherwise the field keeps the database
            // entity's default.
            annotationEntity.country?.let { country -> it.country = CountryDBModel.fromEntity(country) }
        }
    }

    /**
     * Transforms [annotationEntity] into a [DataRequestApiModel] depending on its type and
     * algorithm type.
     *
     * @param annotationEntity The [AnnotationEntity] object to be transformed.
     *
     * @return The [DataRequestApiModel] for the annotation; an empty [WeedDataRequestApiModel]
     *  when the algorithm type is null or unknown.
     */
    open fun toRequestModel(annotationEntity: AnnotationEntity): DataRequestApiModel {
        return when {
            // The empty check runs before any algorithmType check, so an empty annotation becomes
            // an EmptyRequestApiModel carrying only the country code, whatever its algorithm type.
            annotationEntity is AnnotationEmptyObjectEntity -> EmptyRequestApiModel().apply { countryCode = annotationEntity.country?.code }
            annotationEntity.algorithmType == AnalysisType.WEED_IDENTIFICATION -> {
                // The cast throws ClassCastException if an entity tagged for weed identification
                // is not an AnnotationWeedObjectEntity. The same holds for the casts in the
                // branches below.
                WeedDataRequestApiModel.fromEntity(
                    entity = annotationEntity as AnnotationWeedObjectEntity,
                    growthStageValuesProvider = growthStageValuesProvider,
                    categoryValuesProvider = categoryValuesProvider,
                    cameraViewValuesProvider = cameraViewValuesProvider
                )
            }

            annotationEntity.algorithmType == AnalysisType.DISEASE_IDENTIFICATION -> {
                DiseaseDataRequestApiModel.fromEntity(
                    entity = annotationEntity as AnnotationDiseaseObjectEntity,
                    plantPartValuesProvider = plantPartValuesProvider,
                )
            }

            annotationEntity.algorithmType == AnalysisType.EMERGENCE_ANALYSIS -> {
                EmergenceDataRequestApiModel.fromEntity(
                    entity = annotationEntity as AnnotationEmergenceObjectEntity
                )
            }

            annotationEntity.algorithmType == AnalysisType.WHITE_CLOTH -> {
                WhiteClothDataRequestApiModel.fromEntity(
                    entity = annotationEntity as AnnotationWhiteClothObjectEntity,
                    growthStageValuesProvider = insectGrowthStageValuesProvider,
                )
            }

            else -> {
                // A null or unmatched type is logged and mapped to an unpopulated weed model
                // instead of throwing, so the rest of the request is still built.
                Logger.error("Null or unknown algorithmType. entity: $annotationEntity")
                WeedDataRequestApiModel()
            }
        }
    }

    /**
     * @param annotations the list of [AnnotationEntity] for which we want to do the request
     * @param photo the [PhotoEntity]
     * @param algorithmType which algorithm to use e.g. [AnalysisType.WEED_IDENTIFICATION]
     * @param photoMimeType photo mime type (e.g. image/jpeg)
     * @param checksum the checksum of the photo
     *
     * @return [AnnotationRequestApiModel]
     */
    open fun buildRequest(
        annotations: List<AnnotationEntity>,
        photo: PhotoEntity,
        algorithmType: String?,
        photoMimeType: String,
        checksum: String
    ): AnnotationRequestApiModel {
        // determine which DataRequestApiModel should be used depending on the algorithmType
        val dataModels = buildModels(algorithmType, annotations)
        val metadata = MetadataRequestApiModel(
            gpsLatitude = photo.gpsLatitude,
            gpsLongitude = photo.gpsLongitude,
            gpsAltitudeWGS84 = photo.gpsAltitude,
            horizontalAccuracy = photo.horizontalPrecisionRadius?.toDouble(),
            verticalAccuracyWGS84 = photo.verticalPrecisionRadius?.toDouble()
        )

        val imageModel = ImageRequestApiModel(
            externalImageId = photo.id.toString(),
            captureTimestamp = photo.timestamp,
            originalFilename = FilePaths.format(photo.path),
            mimeType = photoMimeType,
            metadata = metadata,
            checksum = checksum
        )

        // The image list always holds exactly one element, the given photo.
        return AnnotationRequestApiModel(
            algorithmType = algorithmType,
            images = arrayListOf(imageModel),
            data = dataModels
        )
    }

    /**
     * Converts a list of [AnnotationEntity] to a list of [DataRequestApiModel],
     * based on the given [algorithmType].
     *
     * @param algorithmType The type of algorithm used. Affects how data is processed.
     * @param annotations A list of [AnnotationEntity] objects to convert.
     *
     * @return A list containing [DataRequestApiModel] objects based on the provided list of [AnnotationEntity].
     */
    private fun buildModels(
        algorithmType: String?,
        annotations: List<AnnotationEntity>
    ): List<DataRequestApiModel> {
        // A null algorithmType skips the lookup. Any type other than the two trap types maps each
        // annotation on its own, and each mapping branches on that entity's own algorithmType
        // rather than on this string.
        return when (AnalysisType.values().find { it.label == algorithmType }) {
            // Trap algorithms collapse all annotations into a single data model instead of one
            // model per annotation.
            AnalysisType.YELLOW_TRAP, AnalysisType.PHEROMONE_TRAP -> buildInsectModels(annotations)
            else -> annotations.map { annotation ->
                toRequestModel(annotation)
            }
        }
    }

    /**
     * Builds the request models for insect trap algorithms: a single empty model when the first
     * annotation is empty, otherwise a single insect data model for all [annotations].
     *
     * @param annotations A list of [AnnotationEntity] objects requiring API model generation.
     *
     * @return A list of [DataRequestApiModel] objects generated from the input [annotations].
     */
    private fun buildInsectModels(annotations: List<AnnotationEntity>): List<DataRequestApiModel> {
        // An empty list yields an empty data list, which guarantees annotations[0] exists below.
        if (annotations.isEmpty()) {
            return listOf()
        }
        return listOf(
            when {
                // Only the first annotation is inspected. If it is empty, one empty model is sent
                // and any further annotations are dropped.
                annotations[0] is AnnotationEmptyObjectEntity -> EmptyRequestApiModel().apply {
                    countryCode = annotations[0].country?.code
                }

                else -> {
                    // All annotations, including any empty ones after the first, go to a single
                    // insect model.
                    InsectDataRequestApiModel.fromEntities(annotations.filterIsInstance<AnnotationInsectObjectEntity>())
                }
            }
        )
    }
}
