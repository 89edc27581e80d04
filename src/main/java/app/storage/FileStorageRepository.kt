/*
 * Declares file work in the app directory: bringing files in, SHA-1 hashing, deletion, clearing,
 * temp images, and transfer to a URL.
 */
package app.storage

import java.io.File
import java.net.URL

interface FileStorageRepository {
    /**
     * Moves the file into the app directory and returns its new path.
     */
    fun copyToAppDirectory(path: String): String

    /**
     * PUTs the file to the upload URL.
     */
    fun downloadFile(url: URL, path: String)

    fun sha1Hex(path: String): String

    fun clearAppDirectory()

    fun deleteFile(path: String)

    fun createTempImageFile(): File
}
