/*
 * Base activity that opens the device camera each time the injected NavigationChannel emits a
 * signal. The camera writes the photo into a temporary file from FileStorageRepository, reached
 * through a FileProvider URI. The subscription lives from onStart to onStop, so requests are acted
 * on only while the activity is started. The file's absolute path is kept in photoPath and carried
 * through saved instance state, so a subclass handling REQUEST_CODE_IMAGE_CAPTURE in
 * onActivityResult can still read it after the activity is recreated.
 */
package com.lantalor.kolekti.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import com.lantalor.kolekti.R
import app.storage.FileStorageRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.navigation.NavigationChannel
import app.settings.SettingsProvider
import timber.log.Timber
import java.io.File
import java.io.IOException

abstract class PhotoCaptureActivity : AppCompatActivity(), SettingsProvider {

    /**
     * Holds the current capture-request subscription, which observeCaptureRequests replaces and
     * onStop disposes.
     */
    private var disposable: Disposable? = null
    /**
     * Empty unless a temp file and its URI were created for the capture in progress.
     */
    protected var photoPath = ""
        private set

    abstract val photoPublisherService: NavigationChannel
    abstract val fileStorageRepository: FileStorageRepository

    private fun launchCamera() {
        // Cleared first so a failed launch never leaves an older capture's path behind.
        photoPath = ""
        val exifCameraIntent = Intent(
            MediaStore.ACTION_IMAGE_CAPTURE
        )
        // If no app handles the capture intent, only a debug log is written and no result ever
        // arrives.
        if (exifCameraIntent.resolveActivity(packageManager) == null) {
            Timber.d("There is no camera available on this device.")
        } else {
            val fileUri: Uri
            val photoFile: File

            try {
                photoFile = fileStorageRepository.createTempImageFile()
            } catch (error: IOException) {
                Timber.e(error, "Couldn't create temporary file")
                // If the file cannot be created, the camera is not started and photoPath stays
                // empty.
                return
            }

            // we use a content provider here
            fileUri = FileProvider.getUriForFile(
                this,
                "com.lantalor.kolekti.fileprovider",
                photoFile
            )

            // Set before startActivityForResult so the path is already in place for
            // onSaveInstanceState if the activity is stopped while the camera is open.
            photoPath = photoFile.absolutePath
            exifCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            startActivityForResult(
                exifCameraIntent, REQUEST_CODE_IMAGE_CAPTURE
            )
        }
    }

    private fun observeCaptureRequests() {
        // Disposing any previous subscription first keeps a repeated onStart from launching the
        // camera twice for one signal.
        disposable?.dispose()
        // Signals are moved to the main thread because launchCamera starts an activity.
        disposable = photoPublisherService.observeSignals().observeOn(AndroidSchedulers.mainThread()).subscribe {
            launchCamera()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.container).navigateUp()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to an empty path when the bundle holds no saved path.
        photoPath = savedInstanceState.getString(IMAGE_FILE_LOCATION_KEY, "") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(IMAGE_FILE_LOCATION_KEY, photoPath)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        observeCaptureRequests()
        super.onStart()
    }

    override fun onStop() {
        disposable?.dispose()
        super.onStop()
    }

    companion object {
        const val REQUEST_CODE_IMAGE_CAPTURE = 1
        const val REQUEST_CODE_SETTINGS = 2
        protected const val IMAGE_FILE_LOCATION_KEY = "photoPath"
    }
}
