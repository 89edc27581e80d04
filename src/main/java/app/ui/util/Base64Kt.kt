/*
 * Decodes Base64 text using the platform default charset; malformed input throws.
 */
package app.ui.util

import android.util.Base64
import java.nio.charset.Charset

fun String.decodeBase64() = String(Base64.decode(this, Base64.DEFAULT), Charset.defaultCharset())
