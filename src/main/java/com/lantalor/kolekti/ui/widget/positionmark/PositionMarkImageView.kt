/*
 * Draws circular colored marks over an image loaded with Glide, placing each mark at a position
 * given as fractions of the image's width and height. Marks are built lazily. setPositionList
 * stores the positions, the Glide listener records the bitmap size and the target size callback
 * records the view size. Once both sizes are non-zero, whichever of these arrives last converts
 * the positions into view coordinates. onDraw then draws the cached marks on top of the image, and
 * assigning a new list discards the cache so the marks are rebuilt.
 */
package com.lantalor.kolekti.ui.widget.positionmark

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import app.livedata.letOrElse

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.annotation.PositionEntity

import glide.FunctionRequestListener

import logging.Logger

import java.io.File

open class PositionMarkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Positions as given by callers, kept so the marks can be rebuilt when the sizes arrive later.
     */
    private var positionList: List<PositionWithColor>? = null
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Null means the marks still need building; it stays null until both sizes are known.
     */
    private var markModels: MutableList<MarkModel>? = null
    /**
     * Zero in any dimension means the size has not been reported yet; see areSizesKnown.
     */
    protected var targetSize = Size(0, 0)
    protected var imageSize = Size(0, 0)
    private var gravity = Gravity.FILL

    private var markRadius = 0F
    private var strokeWidth = 0F

    init {
        readAttributes(context, attrs)
    }

    /**
     * Reads the mark radius, stroke width and gravity from the view attributes.
     */
    @SuppressLint("Recycle")
    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {

        // Without attributes the defaults are a 13dp radius and a 2dp stroke, and gravity stays
        // FILL.
        if (attrs == null) {
            markRadius = dpToPx(13, resources)
            strokeWidth = dpToPx(2, resources)
            paint.strokeWidth = strokeWidth
        } else {
            context.obtainStyledAttributes(attrs, R.styleable.PositionMarkImageView).also {
                gravity = it.getInteger(
                    R.styleable.PositionMarkImageView_android_gravity,
                    Gravity.FILL
                )

                // obtains the attributes for the PositionMarkImageView
                markRadius = it.getDimensionPixelSize(
                    R.styleable.PositionMarkImageView_circleRadius,
                    dpToPx(13, resources).toInt()
                ).toFloat()

                // getDimensionPixelSize rounds these to whole pixels before they become floats.
                strokeWidth = it.getDimensionPixelSize(
                    R.styleable.PositionMarkImageView_circleStrokeWidth,
                    dpToPx(2, resources).toInt()
                ).toFloat()

                paint.strokeWidth = strokeWidth

                // The typed array is recycled only after all values have been read from it.
                it.recycle()
            }
        }
    }

    fun setPositionList(list: List<PositionWithColor>) {
        this.positionList = list
        // Clearing the cache forces the marks to be rebuilt for the new list; if a size is still
        // unknown, the Glide callbacks build them later.
        this.markModels = null
        tryToInitializePositionList()
        invalidate()
    }

    private fun tryToInitializePositionList() {
        // Marks are built only once per list, because a non-null markModels, even an empty one,
        // blocks rebuilding.
        if (isMarkListMissing() && areSizesKnown()) {
            markModels = mutableListOf()
            createMarks()
        }
    }

    fun setNetPath(path: String) {
        val uri = Uri.parse(path)
        Glide
            .with(context)
            .asBitmap()
            .load(uri)
            .processImage2()
    }

    /**
     * Both loaders share this path. It scales the bitmap to fit inside the view, records the
     * bitmap size when it arrives, and asks the target for the view size; either callback can
     * complete the mark setup.
     */
    private fun RequestBuilder<Bitmap>.processImage2() {
        this
            .fitCenter()
            .listener(FunctionRequestListener({ resource, _, _, _, _ ->
                letOrElse(
                    resource,
                    {
                        imageSize = Size(it.width, it.height)
                        tryToInitializePositionList()
                    },
                    {
                        Logger.error("Couldn't load the image.")
                    })
                // Returning false lets Glide go on and set the bitmap on this view.
                false
            }))
            .into(this@PositionMarkImageView)
            .getSize(::onTargetSizeKnown)
    }

    fun setFilePath(path: String) {
        val file = File(path)
        Glide
            .with(context)
            .asBitmap()
            .load(file)
            .processImage2()
    }

    private fun createMarks() {
        // If no list has been set, the mark list stays empty but non-null until setPositionList
        // resets it.
        positionList?.forEach {
            markModels!!.add(
                createMarkModel(
                    positionInPercentage = it.positionInPercentage,
                    color = it.color
                )
            )
        }
    }

    protected fun dpToPx(dp: Int, resources: Resources) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    )

    /**
     * Turns fractions into pixels within the image; for example, (0.5, 0.25) on a 1000x600 image
     * gives (500, 150).
     */
    private fun scaleToImageSize(x: Float, y: Float) =
        PointF(x * imageSize.width, y * imageSize.height)


    /**
     * Converts a position given in percentages of the image into view coordinates.
     */
    protected fun createMarkModel(
        positionInPercentage: PositionEntity,
        @ColorInt color: Int
    ): MarkModel {
        // mark position in image coordinate system ( scaled up )
        val positionInImageCoordinates =
            scaleToImageSize(positionInPercentage.x, positionInPercentage.y)

        // image position in view coordinate system
        val imagePosition = getImageStartingPosition()

        // mark position in view coordinate system
        val positionInTargetCoordinates = PointF(
            imagePosition.x, imagePosition.y
        ).apply { offset(positionInImageCoordinates.x, positionInImageCoordinates.y) }

        // Continuing the example, in a 1000x800 view the image starts at (0, 100), so the mark
        // lands at (500, 250) in view coordinates.
        return MarkModel(
            positionInPercentage = positionInPercentage,
            targetPosition = PositionEntity(
                positionInTargetCoordinates.x,
                positionInTargetCoordinates.y
            ),
            color = color,
            fillColor = ColorUtils.setAlphaComponent(color, gravity)
        )
    }

    private fun drawOverlay(canvas: Canvas) {
    }

    protected fun Canvas.drawMark(
        mark: MarkModel,
        markRadius: Float = this@PositionMarkImageView.markRadius
    ) {
        // The paint is shared with subclasses, so width, style and color are set again before each
        // circle.
        paint.strokeWidth = strokeWidth

        // filling with translucent color
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = mark.fillColor

        // The translucent fill is drawn first so that the opaque stroke ring stays visible on top
        // of it.
        drawCircle(
            mark.targetPosition.x,
            mark.targetPosition.y,
            markRadius,
            paint
        )

        // stroke
        paint.style = Paint.Style.STROKE
        paint.color = mark.color

        drawCircle(
            mark.targetPosition.x,
            mark.targetPosition.y,
            markRadius,
            paint
        )
    }

    /**
     * Treats the image as centered in the view, so half of the spare width and height lies before
     * it on each axis.
     */
    private fun getImageStartingPosition(): PointF {
        return PointF(
            (targetSize.width - imageSize.width) / 2F,
            (targetSize.height - imageSize.height) / 2F,
        )
    }

    /**
     * Returns the same centered rectangle used for mark placement, for use by subclasses.
     */
    protected fun getImageBounds(): RectF {
        val imageStart = getImageStartingPosition()
        return RectF(
            imageStart.x,
            imageStart.y,
            imageStart.x + imageSize.width,
            imageStart.y + imageSize.height
        )
    }

    private fun areSizesKnown(): Boolean {
        return targetSize.height != 0 &&
                targetSize.width != 0 &&
                imageSize.height != 0 &&
                imageSize.width != 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn over the image until both sizes are known and the marks exist.
        markModels?.let {
            for (element in it) {
                canvas.drawMark(element)
            }
        }

        drawOverlay(canvas)
    }

    private fun isMarkListMissing() = markModels == null

    /**
     * Glide calls this once the target has been measured, which may happen before or after the
     * bitmap size is known.
     */
    private fun onTargetSizeKnown(width: Int, height: Int) {
        targetSize = Size(width, height)
        tryToInitializePositionList()
    }

    /**
     * Keeps the original fractions next to the computed view position, so subclasses can use
     * either one.
     */
    protected data class MarkModel(
        val positionInPercentage: PositionEntity,
        val targetPosition: PositionEntity,
        @ColorInt val color: Int,
        @ColorInt val fillColor: Int
    )

    private companion object
}
