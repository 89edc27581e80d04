/*
 * Data-binding adapters for margins, clicks, visibility and animated show or hide. Both animated
 * adapters use createVisibilityAnimator, which cancels running animations and decides whether a
 * change is needed. It returns a configured ViewPropertyAnimator or null. Each caller then adds
 * its own target, translationY or scale, or sets the end state directly when it gets null. Showing
 * sets VISIBLE when the animation starts; hiding sets GONE only when it ends.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.BindingAdapter
import app.widget.setOnSafeClickListener

/**
 * Returns null when visible is null or the view is already in the requested state, for example
 * visible true on a VISIBLE view.
 */
private fun createVisibilityAnimator(view: View,
                                     visible: Boolean?,
                                     endListener: ((Boolean) -> Unit)?,
                                     duration: Int?): ViewPropertyAnimator? {
    // If the visibility changes right away, it could remain in an intermediate state, so cancel any
    // in progress animations.
    view.animation?.cancel()
    view.animate().cancel()
    return if (visible == true) {
        if (view.visibility == View.VISIBLE) null
        else {
            var animator = view.animate()
                    .setInterpolator(AccelerateInterpolator())
                    .withStartAction { view.visibility = View.VISIBLE }
            if (endListener != null) animator = animator.withEndAction { endListener(true) }
            if (duration != null) animator = animator.setDuration(duration.toLong())
            animator
        }
    } else if (visible ==
            false) {
        if (view.visibility != View.VISIBLE) null
        else {
            var animator =
                    view.animate()
                            .setInterpolator(DecelerateInterpolator())
                            .withEndAction {
                                // GONE comes only after the animation ends, so the view stays
                                // visible while it moves or shrinks.
                                view.visibility = View.GONE
                                if (endListener != null) endListener(false)
                            }
            if (duration != null) animator = animator.setDuration(duration.toLong())
            animator
        }
    } else null
}

@BindingAdapter(
        value = ["bind_margin_bottom_dp"],
        requireAll = false
)
fun setBottomMargin(view: View, bottomMarginDp: Int){
    // Left, top and right margins are kept and only the bottom changes: 16 dp at density 2 becomes
    // 32 px.
    val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            bottomMarginDp.dpToPx(view.resources))
    view.layoutParams = params
}

@BindingAdapter(
        value = ["bind_on_layout_click_listener"],
        requireAll = false
)
fun setOnLayoutListener(view: View, listener: (() -> Unit)?){
    // With no listener (no view model bound yet) a click does nothing.
    view.setOnSafeClickListener { listener?.invoke() }
}

@BindingAdapter(
        value = ["bind_visible"],
        requireAll = false)
/**
 * Null counts as false, so an unset binding hides the view and frees its space.
 */
fun setVisibleOrGone(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Unlike setVisibleOrGone, a hidden view keeps its place in the layout.
 */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(
        value = ["bind_visible_translation_y", "bind_visible_translation_y_listener", "bind_visible_translation_y_duration"],
        requireAll = false
)
/**
 * When no animation is needed, a shown view snaps to translationY 0; otherwise translationY is
 * left as it is. The hidden offset is view.height, which is 0 before the first layout.
 */
fun animateTranslationY(view: View, visible: Boolean?, endListener: ((Boolean) -> Unit)?, duration: Int?) {
    val animator = createVisibilityAnimator(view, visible, endListener, duration)
    if (animator == null && visible == true) view.translationY = 0f
    // translationY only sets the target; the ViewPropertyAnimator starts itself on the next frame.
    animator
            ?.translationY(if (visible == true) 0f else view.height.toFloat())
}

@BindingAdapter(value = ["bind_visible_scale", "bind_visible_scale_listener", "bind_visible_scale_duration"], requireAll = false)
fun animateScale(view: View, visible: Boolean?, endListener: ((Boolean) -> Unit)?, duration: Int?) {
    val animator = createVisibilityAnimator(view, visible, endListener, duration)
    if (animator != null) {
        if (visible == true) animator.scaleX(1f).scaleY(1f)
        else animator.scaleX(0f).scaleY(0f)
    } else {
        // No animation runs when the state already matches or visible is null. The scale is then
        // set directly, and null scales to 0 without changing visibility.
        if (visible == true) {
            view.scaleX = 1f
            view.scaleY = 1f
        } else {
            view.scaleX = 0f
            view.scaleY = 0f
        }
    }
}
