/*
 * A Glide bitmap transformation that redraws the source image inside a rounded rectangle inset by
 * margin and strokes a border around that same rectangle. transform draws onto an ARGB_8888 bitmap
 * of the source's own size. equals, hashCode and updateDiskCacheKey all use the same four
 * parameters, so Glide's caches treat transformations with equal settings as the same.
 */
package glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class BorderRoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val color: Int?,
    private val borderWidth: Int
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        val width = toTransform.width
        val height = toTransform.height

        // Create the bitmap to be returned
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Create a canvas to draw on the new bitmap
        val canvas = Canvas(bitmap).also {
            val paint = Paint()
            paint.isAntiAlias = true
            // With a CLAMP shader, the rounded rect is filled with the source pixels at their own
            // coordinates, and pixels outside the rect are not drawn.
            paint.shader =
                BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            it.drawBorder(paint, width.toFloat(), height.toFloat())
        }

        return bitmap
    }

    private fun Canvas.drawBorder(paintRoundedRect: Paint, width: Float, height: Float) {
        // Example: a 100x80 source with margin 4 gives a rect from (4,4) to (96,76).
        val right = width - margin
        val bottom = height - margin

        val paintBorder = Paint().apply {
            style = Paint.Style.STROKE
            // A null color falls back to black.
            color = this@BorderRoundedCornersTransformation.color ?: Color.BLACK
            strokeWidth = borderWidth.toFloat()
        }

        // The image fill is drawn first and the border second, so the stroke sits on top; a stroke
        // is centred on the rect edge, so half of borderWidth falls outside it.
        drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), radius.toFloat(), radius.toFloat(), paintRoundedRect)
        drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), radius.toFloat(), radius.toFloat(), paintBorder)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BorderRoundedCornersTransformation) {
            return false
        }

        if (radius != other.radius) return false
        if (margin != other.margin) return false
        if (color != other.color) return false
        if (borderWidth != other.borderWidth) return false

        return true
    }

    /**
     * Folds the same four fields that equals compares into one hash, seeded with a fixed constant.
     */
    override fun hashCode() = Util.hashCode(
        -454851105, Util.hashCode(
            radius, Util.hashCode(
                margin, Util.hashCode(
                    color,
                    Util.hashCode(borderWidth)
                )
            )
        )
    )

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class ID prefix keeps this key apart from other transformations that use the same
        // numbers.
        messageDigest.update(ID_BYTES)
        updateDigestWithInt(messageDigest, radius)
        updateDigestWithInt(messageDigest, margin)
        // A null color is written as 0.
        updateDigestWithInt(messageDigest, color ?: 0)
        updateDigestWithInt(messageDigest, borderWidth)
    }

    private fun updateDigestWithInt(messageDigest: MessageDigest, value: Int) {
        // Each int is written as four big-endian bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(value).array())
    }

    companion object {
        private const val ID = "com.lantalor.kolekti.glide.BorderRoundedCorners"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }
}
