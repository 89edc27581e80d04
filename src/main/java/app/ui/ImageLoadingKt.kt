/*
 * Converts dp to pixels and loads images into ImageViews through Glide for data binding. Each
 * loader turns a nullable path into a File or Uri, with null passed on to Glide unchanged. The
 * rounded loaders convert dp radii to pixels and apply CenterCrop followed by a corner
 * transformation. loadFile uses fitCenter with no rounding. loadImage can swap the plain rounded
 * corners for a bordered transformation.
 */
@file:JvmName("ImageLoadingKt")

package app.ui

import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import glide.BorderRoundedCornersTransformation
import java.io.File

/**
 * applyDimension returns a float that toInt truncates: 3 dp at density 2.625 gives 7.875, so 7 px.
 */
@Px
fun Int.dpToPx(resources: Resources): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics).toInt()
}

fun loadFile(imageView: ImageView, path: String?) {
    val file: File? = if (path == null) null else File(path)
    Glide.with(imageView.context).load(file).fitCenter().into(imageView)
}

@BindingAdapter("bind_loadUriRounded", "bind_loadUriRoundedRadius")
fun loadUriRounded(imageView: ImageView, path: String?, radiusDp: Int) {
    val resources = imageView.context.resources
    val radius = radiusDp.dpToPx(resources)
    // Unlike the other loaders, the path is parsed as a Uri string rather than opened as a file
    // path.
    val file: Uri? = if (path == null) null else Uri.parse(path)
    Glide.with(imageView.context)
            .load(file)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(radius)))
            .into(imageView)
}

@BindingAdapter("bind_loadFileRounded", "bind_loadFileRoundedRadius")
fun loadFileRounded(imageView: ImageView, path: String?, radiusDp: Int) {
    val resources = imageView.context.resources
    val radius = radiusDp.dpToPx(resources)
    val file: File? = if (path == null) null else File(path)
    Glide.with(imageView.context)
            .load(file)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(radius)))
            .into(imageView)
}

@BindingAdapter("bind_loadImage",
        "bind_loadRadius",
        "bind_loadBorderColor",
        "bind_loadBorderWidth",
        "bind_enableLoadBorder",
        "bind_loadBorderMargin")
fun loadImage(
        imageView: ImageView,
        path: String?,
        radiusDp: Int,
        @ColorInt colorInt: Int,
        borderWidthDp: Int,
        enableBorder: Boolean,
        @Px margin: Int
) {
    val resources = imageView.context.resources
    val radius = radiusDp.dpToPx(resources)
    val borderWidth = borderWidthDp.dpToPx(resources)
    // The margin goes to the bordered transformation as given, already in pixels per @Px, while
    // radius and border width were converted from dp. With the border disabled, colour, width and
    // margin are ignored.
    val transformation = if (!enableBorder) RoundedCorners(radius) else
        BorderRoundedCornersTransformation(radius, margin, colorInt, borderWidth)
    val file: File? = if (path == null) null else File(path)
    Glide.with(imageView.context)
            .load(file)
            .apply(RequestOptions().transforms(CenterCrop(), transformation))
            .into(imageView)
}
