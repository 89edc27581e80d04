/*
 * Image view that lets the user place one position mark by tapping. The mark is stored as
 * coordinates relative to image size and drawn with a crosshair. Releasing a touch inside the
 * image bounds converts the screen point with screenToPosition, stores it, notifies
 * newMarkListener and redraws. onDraw then builds a MarkModel from the stored mark with the
 * configured colour. Colour and radius come from XML attributes, falling back to blue and 30 dp.
 */
package com.lantalor.kolekti.ui.widget.positionmark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.annotation.PositionEntity
import app.activity.MarkColorPalette

class EditablePositionMarkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PositionMarkImageView(context, attrs, defStyleAttr) {

    interface NewMarkListener {
        fun onNewMark(mark: PositionEntity)
    }

    var newMarkListener: NewMarkListener? = null

    private var mark: PositionEntity? = null

    /**
     * Setting the mark redraws the view but does not notify newMarkListener; only a touch does
     * that.
     */
    var editableMark: PositionEntity?
        get() = mark
        set(value) {
            mark = value
            invalidate()
        }

    private var markColor: Int = 0

    /**
     * Changing colour or radius does not invalidate, so the new value appears only on the next
     * redraw.
     */
    var editableMarkColor: Int
        get() = markColor
        set(color) {
            markColor = color
        }

    private var markRadius: Int = 0

    var editableMarkRadius: Int
        get() = markRadius
        set(radius) {
            markRadius = radius
        }

    init {
        readAttributes(context, attrs)
    }

    private fun drawMarkCrosshair(canvas: Canvas, mark: MarkModel, radius: Float) {
        paint.style = Paint.Style.STROKE
        paint.color = MarkColorPalette.PositionTagger.defaultColor()
        val x = mark.targetPosition.x
        val y = mark.targetPosition.y
        canvas.drawCircle(x, y, radius, paint)

        paint.strokeCap = Paint.Cap.ROUND
        // Each tick runs from 0.6 to 1.2 times the radius away from the centre. With radius 15,
        // each tick spans 9 to 18 px and crosses the circle outline.
        val sr = radius * 0.6f

        canvas.drawLine(x, y + sr, x, y + sr + sr, paint)
        canvas.drawLine(x, y - sr, x, y - sr - sr, paint)
        canvas.drawLine(x - sr - sr, y, x - sr, y, paint)
        canvas.drawLine(x + sr, y, x + sr + sr, y, paint)
    }

    private fun drawMarkExtra(canvas: Canvas, mark: MarkModel, radius: Int) {
        // noop
    }

    /**
     * Offsets from the image bounds are divided by imageSize. For example, a tap at x=150 with
     * bounds.left 50 and width 200 gives 0.5.
     */
    private fun screenToPosition(screenX: Float, screenY: Float): PositionEntity {
        val bounds = getImageBounds()
        val imageX = screenX - bounds.left
        val imageY = screenY - bounds.top
        return PositionEntity(
            imageX / imageSize.width,
            imageY / imageSize.height
        )
    }

    private fun isInsideImage(screenX: Float, screenY: Float): Boolean {
        return getImageBounds().contains(screenX, screenY)
    }

    @SuppressLint("Recycle")
    fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        // Without attributes the backing fields are set directly to blue and 30 dp converted to
        // pixels.
        if (attributeSet == null) {
            markColor = Color.BLUE
            markRadius = dpToPx(30, resources).toInt()
        } else {
            val typedArr = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.EditablePositionMarkImageView
            )
            editableMarkColor = typedArr.getColor(
                R.styleable.EditablePositionMarkImageView_epmiv_tagColor, Color.BLUE
            )
            editableMarkRadius = typedArr.getDimensionPixelSize(
                R.styleable.EditablePositionMarkImageView_epmiv_tagRadius,
                dpToPx(30, resources).toInt()
            )
            // The TypedArray is recycled once both values have been read.
            typedArr.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mark?.let {
            // createMarkModel can return null, and in that case nothing is drawn for the mark.
            val mark = createMarkModel(it, editableMarkColor)
            if (mark != null) {
                canvas.drawMark(mark, editableMarkRadius.toFloat())
                // The crosshair uses half the configured radius, so it sits inside the full-size
                // mark.
                drawMarkCrosshair(canvas, mark, editableMarkRadius.toFloat() / 2)
                drawMarkExtra(canvas, mark, editableMarkRadius)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Releases outside the image bounds are ignored and keep the existing mark.
                    if (isInsideImage(event.x, event.y)) {
                        editableMark = screenToPosition(event.x, event.y)
                        // The non-null assertion holds because editableMark was assigned on the
                        // line above.
                        newMarkListener?.onNewMark(mark!!)
                        invalidate()
                    }
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture's later events
        // coming, so ACTION_UP reaches this view.
        return true
    }
}
