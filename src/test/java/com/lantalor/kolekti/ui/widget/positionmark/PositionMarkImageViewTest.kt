/*
 * Loads a blank photo into EditablePositionMarkImageView inside a Robolectric activity, taps the
 * view with a down and an up touch event, and checks the position handed to the new-mark listener.
 * It then draws the view onto a Canvas that records only stroked circles, to check the order and
 * palette colours of the mark outlines.
 */
package com.lantalor.kolekti.ui.widget.positionmark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import app.activity.MarkColorPalette
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PositionMarkImageViewTest {

    /** A 2:1 photo fills the 400x200 view, so a tap at (100, 150) is at 25 % / 75 % of the photo. */
    @Test
    fun tapReportsPositionInPercentAndMarksDrawInPaletteColours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = File(activity.cacheDir, "photo.png")
        // TYPE_INT_RGB starts all black; only the 200x100 size matters, because it fixes the 2:1
        // ratio.
        ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", photo)
        val view = EditablePositionMarkImageView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(400, 200))
        var reported: PositionEntity? = null
        view.newMarkListener = object : EditablePositionMarkImageView.NewMarkListener {
            override fun onNewMark(mark: PositionEntity) {
                reported = mark
            }
        }
        // The listed mark and the editable mark get different palette entries, so the recorded
        // outline colours show which circle came from which mark.
        view.editableMarkColor = MarkColorPalette.colorFor(0)
        view.setPositionList(listOf(PositionWithColor(PositionEntity(0.5f, 0.5f), MarkColorPalette.colorFor(1))))

        view.setFilePath(photo.path)
        // The photo loads asynchronously, so the taps wait until the view has a drawable to map
        // them onto.
        idleUntil { view.drawable != null }
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 150f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100f, 150f, 0))

        assertEquals(0.25f, reported!!.x, 0.001f)
        assertEquals(0.75f, reported!!.y, 0.001f)
        val outlines = mutableListOf<Int>()
        view.draw(object : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                // Fill-style circles are left out, so only outlines enter the list.
                if (paint.style == Paint.Style.STROKE) outlines += paint.color
            }
        })
        // The listed mark, the new mark, then the new mark's crosshair.
        assertEquals(
            listOf(MarkColorPalette.colorFor(1), MarkColorPalette.colorFor(0), MarkColorPalette.PositionTagger.defaultColor()),
            outlines
        )
    }
}
