/*
 * IOException that uploadImageFile catches to request a fresh upload URL.
 */
package app.sync.error

import java.io.IOException

class PhotoDownloadException(message: String) : IOException(message)
