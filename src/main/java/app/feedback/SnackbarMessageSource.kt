/*
 * Exposes snackbar messages as an observable stream for a screen to show.
 */
package app.feedback

import io.reactivex.Observable

interface SnackbarMessageSource {
    fun getSnackbarMessageEventObservable(): Observable<SnackbarMessage>
}
