/*
 * Passes two scheme colours and the refreshing flag straight to a SwipeRefreshLayout through
 * separate functions.
 */
@file:JvmName("SwipeRefreshBindingsKt")

package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun setColorSchemes(view: SwipeRefreshLayout, color1: Int, color2: Int){
    view.setColorSchemeColors(color1, color2)
}

fun setRefreshingState(view: SwipeRefreshLayout, refreshing: Boolean){
    view.isRefreshing = refreshing
}
