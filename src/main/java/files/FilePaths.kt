/*
 * Strips the directories from a local path, so /a/b/c.jpg gives c.jpg.
 */
package files

import java.io.File

object FilePaths {
    /**
     * The file name of a local path, sent as the image's original file name.
     */
    fun format(path: String): String = File(path).name
}
