/*
 * Declares showing a text as a toast message.
 */
package app.platform

interface ToastPresenter {
    fun showToast(text: String)
}
