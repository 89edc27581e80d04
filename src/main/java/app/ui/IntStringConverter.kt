package app.ui

import androidx.databinding.InverseMethod

object IntStringConverter {

    @JvmStatic
    @InverseMethod("parseIntOrNull")
    fun toStringOrEmpty(integer: Int?): String {
        // Inverse of parseIntOrNull for two-way binding: null shows as empty text.
        return if (integer == null) "" else integer.toString()
    }

    @JvmStatic
    fun parseIntOrNull(value: String): Int? {
        // Empty text maps back to null. Text that is not a valid Int, such as "-" or an
        // overflowing number, also maps to null.
        return if (value.isEmpty()) null else value.toIntOrNull()
    }
}
