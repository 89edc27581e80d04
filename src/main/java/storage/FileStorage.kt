/*
 * Manages photo files on the device: it moves captured images into an app folder, creates temp
 * files in the cache, hashes file contents, clears the app folder and sends a file's bytes to a
 * URL with HTTP PUT. The scopedStorage flag picks the app folder's location, and each folder
 * getter creates its directory on demand so callers can write into it straight away.
 */
package storage

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.os.Environment
import app.sync.error.PhotoDownloadException
import app.storage.FileStorageRepository
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Calendar

/**
 * True from API level 29 on, since P is 28; computed once, not per call.
 */
@SuppressLint("AnnotateVersionCheck")
private val scopedStorage: Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.P

class FileStorage(private val application: Application): FileStorageRepository {

    private fun copyFile(from: File, to: File) {
        FileInputStream(from).use { input ->
            FileOutputStream(to).use { out ->
                val buffer = ByteArray(1024) // Adjust if you want
                var bytesRead: Int
                // A read result of 0 or -1 ends the loop; the assignment inside the condition
                // keeps the byte count for the write.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    out.write(buffer, 0, bytesRead)
                }
            }
        }
    }

    private fun getAppDirectory(): File {
        val path = if (scopedStorage) {
            application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { it.path + File.separator + "kolekti" }
        } else {
            Environment.getExternalStorageDirectory().path + File.separator + "kolekti"
        }

        val file = File(path)

        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }

    private fun deleteRecursively(file: File) {
        if (!file.exists()) {
            return
        }

        if (file.isDirectory) {
            // Children go first because a directory must be empty before delete succeeds; a null
            // listing is treated as having no children.
            for (child in file.listFiles() ?: arrayOf<File>()) {
                deleteRecursively(child)
            }
        }

        file.delete()
    }

    private fun getCacheDirectory(): File {
        val directory = File(this.application.cacheDir, Environment.DIRECTORY_PICTURES)

        if (!directory.exists()) {
            directory.mkdirs()
        }

        return directory
    }

    override fun copyToAppDirectory(path: String): String {
        val input = File(path)

        val fileName = input.name
        // The file keeps its name, so a file of the same name already in the app folder is
        // overwritten; deleting the source afterwards makes this a move.
        val output = File(getAppDirectory().toString() + File.separator + fileName)

        copyFile(input, output)
        input.delete()

        return output.absolutePath
    }

    override fun downloadFile(url: URL, path: String) {
        val bytes = readBytes(path)

        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        connection.setDoOutput(true)
        // The local file's bytes, read fully before connecting, are sent as the body of a PUT
        // request.
        connection.setRequestMethod("PUT");

        var outStream: OutputStream? = null
        var outData: DataOutputStream? = null

        try {
            outStream = connection.getOutputStream()

            outData = DataOutputStream(outStream)
            outData.write(bytes)
            val responseCode = connection.getResponseCode()

            // Only 200 counts as success; 400 and 403 raise PhotoDownloadException, and every
            // other code raises IOException, each message carrying the URL, code and reason.
            if (responseCode == 200) {
                return
            }  else if (responseCode == 400 || responseCode == 403) {
                throw PhotoDownloadException(
                    "Upload failed url: " + connection.url + ", response code: " + connection.responseCode + ", response message: " + connection.responseMessage
                )
            } else {
                throw IOException(
                    "Upload failed url: " + connection.url + ", response code: " + connection.responseCode + ", response message: " + connection.responseMessage
                )
            }
        } finally {
            outData?.close()
            outStream?.close()
        }

    }

    override fun sha1Hex(path: String): String {
        val bytes : ByteArray = readBytes(path)
        val digest = MessageDigest.getInstance("SHA-1")
        val digestBytes: ByteArray = digest.digest(bytes)
        var sha1 = ""
        for (b in digestBytes) {
            // Each digest byte becomes two lowercase hex digits, with negative bytes formatted as
            // unsigned; for example, 10 gives 0a and -1 gives ff, so the 20-byte SHA-1 yields 40
            // characters.
            sha1 += String.format("%02x", b)
        }

        return sha1
    }

    override fun clearAppDirectory() {
        // The same directory that copyToAppDirectory fills.
        this.deleteRecursively(getAppDirectory());
    }

    override fun deleteFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun createTempImageFile(): File {
        val time = Calendar.getInstance().timeInMillis

        // The current time in milliseconds is the name prefix, and createTempFile appends random
        // characters; the empty suffix leaves the name without an extension.
        return File.createTempFile(time.toString(), "", getCacheDirectory())
    }

    fun readBytes(path: String): ByteArray {
        val fin = FileInputStream(File(path))
        val bout = ByteArrayOutputStream()
        // The whole file is held in memory; the 64K buffer only sets how much each read takes.
        val buffer = ByteArray(65536) // 64K

        var read: Int

        while (fin.read(buffer).also { read = it } != -1) {
            bout.write(buffer, 0, read)
        }

        val output: ByteArray = bout.toByteArray()
        bout.close()
        fin.close()

        return output
    }
}
