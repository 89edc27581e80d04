/*
 * Adapts Kotlin lambdas to Glide's RequestListener interface. Callers pass onResourceReady, and
 * optionally onLoadFailed, as functions instead of writing a subclass.
 */
package glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FunctionRequestListener<T : Any?>(
    private val onResourceReady: (resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean) -> Boolean,
    private val onLoadFailed: (e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean) -> Boolean = { _, _, _, _ -> false }
) : RequestListener<T> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>?,
        isFirstResource: Boolean
    ): Boolean {
        return onLoadFailed.invoke(e, model, target, isFirstResource)
    }

    override fun onResourceReady(
        resource: T,
        model: Any?,
        target: Target<T>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The lambda's Boolean is handed straight back to Glide; true marks the event as handled,
        // so the target is not updated.
        return onResourceReady.invoke(resource, model, target, dataSource, isFirstResource)
    }
}
