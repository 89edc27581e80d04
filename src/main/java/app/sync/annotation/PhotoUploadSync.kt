/*
 * Uploads one photo with its annotations for a sync event. performSync marks the event
 * IN_PROGRESS, then calls uploadPhoto. With no stored upload URL, uploadPhoto first creates the
 * annotation on the server and saves the returned upload URL and UUIDs on the photo before the
 * file transfer. Success or a duplicated-annotation error ends the event as DONE, and any other
 * failure sets it back to NOT_STARTED. Exceptions thrown during the upload leave performSync
 * before the second update, so the event stays IN_PROGRESS.
 */
package app.sync.annotation

import logging.Logger
import app.navigation.PhotoRepository
import app.network.KolektiService
import app.photo.AnnotationRepository
import preferences.UserPreferencesRepository
import app.storage.FileStorageRepository
import app.synchronization.SyncRepository
import app.sync.error.PhotoDownloadException
import annotation.data.AnnotationRequestMapper
import com.google.gson.Gson
import com.lantalor.kolekti.data.annotation.networking.AnnotationErrorCode
import com.lantalor.kolekti.data.annotation.networking.AnnotationResponseApiModel
import com.lantalor.kolekti.data.annotation.networking.ErrorResponseApiModel
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import sync.SyncError
import sync.SyncResult
import sync.SyncRunner
import java.net.URL

open class PhotoUploadSync(
    syncRepository: SyncRepository,
    private val modelConverter: AnnotationRequestMapper,
    private val annotationRepository: AnnotationRepository,
    private val photoRepository: PhotoRepository,
    private val kolektiService: KolektiService,
    private val fileStorageRepository: FileStorageRepository,
    userPreferencesRepository: UserPreferencesRepository,
    private val algorithmName: String?,
    private val photoMimeType: String
) : SyncRunner(
    syncRepository = syncRepository,
    userPreferencesRepository = userPreferencesRepository
) {
    /**
     * The constructor parameter is not a property, so this field keeps it for performSync's state
     * updates.
     */
    private val syncRepository: SyncRepository = syncRepository

    private fun hasUploadUri(entity: PhotoEntity) = entity.uploadURI != null

    /**
     * Only a 400 error body reaches here. The result is ANNOTATION_DUPLICATED only when the server
     * code matches and the photo already has an annotationUID. Anything else yields OTHER, so the
     * event is retried.
     */
    private fun parseUploadError(errorBodyString: String, photoId: Long): SyncResult {
        val gson = Gson()
        val error: ErrorResponseApiModel = gson.fromJson(errorBodyString, ErrorResponseApiModel::class.java)
        return if (error.errorCode.equals(AnnotationErrorCode.ANNOTATION_DUPLICATED.code) && photoRepository.getPhoto(photoId).annotationUID != null) {
            SyncResult.Failed(cause = SyncError.ANNOTATION_DUPLICATED)
        } else SyncResult.Failed(cause = SyncError.OTHER)
    }

    private fun uploadPhoto(photoId: Long): SyncResult {
        val photoEntity = photoRepository.getPhoto(photoId)

        // A stored upload URL skips annotation creation and goes straight to the file transfer.
        // Creation happens only while the URL is null.
        return if (hasUploadUri(photoEntity)) {
            uploadImageFile(photoEntity)
            SyncResult.Skipped
        } else {
            createAnnotationUpload(photoId)
        }
    }

    private fun uploadImageFile(
        photoEntity: PhotoEntity,
    ) {
        // On PhotoDownloadException, a fresh upload URL is requested for the photo's existing
        // annotation and image UUIDs. It is saved on the photo and the transfer is tried once
        // more. A second failure propagates to the caller.
        try {
            val uri = photoEntity.uploadURI!!
            fileStorageRepository.downloadFile(URL(uri), photoEntity.path)
        } catch (e: PhotoDownloadException) {
            val uploadInformation = kolektiService
                .createImage(photoEntity.annotationUID!!, photoEntity.imageUID!!)
                .execute()
                .body()!!

            photoEntity.uploadURI = uploadInformation.imageUploadUrl
            photoRepository.update(photoEntity)
            fileStorageRepository.downloadFile(URL(photoEntity.uploadURI!!), photoEntity.path)
        }
    }

    private fun createAnnotationUpload(photoId: Long): SyncResult {
        val photoEntity = photoRepository.getPhoto(photoId)
        val annotations = annotationRepository.getAnnotationEntities(photoId)
        // The algorithm stored with the annotations takes precedence over the configured one
        val finalAlgorithm = if (annotations.isNotEmpty() && annotations[0].algorithmType?.label != null) {
            annotations[0].algorithmType?.label!!
        } else {
            algorithmName
        }

        val checksum = fileStorageRepository.sha1Hex(photoEntity.path)

        val annotationRequest = modelConverter.buildRequest(
            annotations,
            photoEntity,
            finalAlgorithm,
            photoMimeType,
            checksum
        )

        val response = kolektiService.createAnnotation(annotationRequest).execute()
        return if (response.isSuccessful && response.body() != null) {
            val body: AnnotationResponseApiModel = response.body()!!
            // Only the first image entry is used. Its upload URL and UUID are persisted before the
            // transfer, so a later retry takes the stored-URL path.
            val image = body.images!![0]
            photoEntity.uploadURI = image.imageUploadUrl
            photoEntity.imageUID = image.uuid
            photoEntity.annotationUID = body.uuid
            photoRepository.update(photoEntity)
            uploadImageFile(photoEntity)
            SyncResult.Skipped
        } else {
            val errorBodyString = response.errorBody()?.string()
            Logger.warn(
                """
                |"Response not successful
				|code: ${response.code()}
				|errorBody: $errorBodyString)
                """.trimMargin()
            )
            // Only a 400 with a body is inspected for the duplicate code. A 500, or a 400 without
            // a body, becomes OTHER.
            if (response.code() == 400 && errorBodyString != null) {
                parseUploadError(errorBodyString, photoId)
            } else SyncResult.Failed(cause = SyncError.OTHER)
        }
    }

    override fun performSync(eventEntity: SyncEventEntity): SyncResult {
        eventEntity.state = SyncState.IN_PROGRESS
        syncRepository.update(eventEntity)
        val syncResult = uploadPhoto(eventEntity.resourceId)
        // For example, a duplicate-code 400 on a photo with an annotationUID gives DONE and is not
        // retried, while a 500 gives NOT_STARTED.
        val finalState: SyncState = when (syncResult) {
            SyncResult.Skipped -> {
                SyncState.DONE
            }
            is SyncResult.Failed -> {
                when (syncResult.cause) {
                    SyncError.ANNOTATION_DUPLICATED -> {
                        SyncState.DONE
                    }
                    SyncError.OTHER -> {
                        SyncState.NOT_STARTED
                    }
                }
            }
        }

        eventEntity.state = finalState
        syncRepository.update(eventEntity)
        return syncResult
    }

    /**
     * Cancelling the event deletes the photo identified by its resourceId.
     */
    override fun onCancel(eventEntity: SyncEventEntity) {
        photoRepository.deletePhoto(eventEntity.resourceId)
    }
}
