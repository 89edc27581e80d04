/*
 * Maps object indices onto a fixed cycle of eight mark colours, with white for marks not yet tied
 * to an object.
 */
package app.activity

import android.graphics.Color

/**
 * Colours of the position marks: object i of an annotation gets colorFor(i), so each mark on the
 * photo matches the border of its row in the list.
 */
object MarkColorPalette {
    private val colors = intArrayOf(
        Color.rgb(0xE5, 0x39, 0x35), // red
        Color.rgb(0x1E, 0x88, 0xE5), // blue
        Color.rgb(0xFD, 0xD8, 0x35), // yellow
        Color.rgb(0x43, 0xA0, 0x47), // green
        Color.rgb(0x8E, 0x24, 0xAA), // purple
        Color.rgb(0xFB, 0x8C, 0x00), // orange
        Color.rgb(0x00, 0xAC, 0xC1), // cyan
        Color.rgb(0xD8, 0x1B, 0x60)  // pink
    )

    /**
     * Wraps around after eight entries, so index 9 gives blue, the same as index 1. The index must
     * not be negative.
     */
    fun colorFor(index: Int): Int = colors[index % colors.size]

    object PositionTagger {
        /** The colour of a mark or border that belongs to no object yet. */
        fun defaultColor(): Int = Color.WHITE
    }
}
