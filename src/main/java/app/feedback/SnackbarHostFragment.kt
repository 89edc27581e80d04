/*
 * Shows each message from a subclass-supplied source as a snackbar on a subclass-supplied view
 * while the fragment is resumed. Messages arrive on the main thread, each builds a fresh snackbar
 * that replaces the one on screen, and onPause disposes the subscription and dismisses whatever is
 * shown. The snackbar field is shared by showMessage, onPause and each snackbar's dismiss
 * callback.
 */
package app.feedback

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.lantalor.kolekti.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A [Fragment] that can show a Snackbar over a [View]. Should be extended to use the Snackbar in
 * a [Fragment]
 */
abstract class SnackbarHostFragment : Fragment() {

    private var snackbar: Snackbar? = null

    private fun createSnackbar(message: SnackbarMessage): Snackbar {
        val snackbar = Snackbar.make(getSnackbarView(), message.message, message.length.toSnackbarDuration())
        // Only messages with an action get the colored action button, whose tap invokes the stored
        // callback.
        message.actionModel?.let { snackbarAction ->
            snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.kolektiSnackbarActionColor, null))
            snackbar.setAction(snackbarAction.text) { snackbarAction.action.invoke() }
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
            // Any snackbar built here sets the host's field to null when it is dismissed, whatever
            // the cause of the dismissal.
            override fun onDismissed(snackbar: Snackbar?, i1: Int) {
                this@SnackbarHostFragment.snackbar = null
                super.onDismissed(snackbar, i1)
            }
        })
        return snackbar
    }

    /**
     * The when is exhaustive, so adding a SnackbarLength value fails to compile until it gets a
     * duration here.
     */
    private fun SnackbarLength.toSnackbarDuration() = when (this) {
        SnackbarLength.SHORT -> Snackbar.LENGTH_SHORT
        SnackbarLength.LONG -> Snackbar.LENGTH_LONG
        SnackbarLength.INDEFINITE -> Snackbar.LENGTH_INDEFINITE
    }

    private var messageSubscription: Disposable? = null

    abstract fun getMessageSource(): SnackbarMessageSource
    abstract fun getSnackbarView(): View

    /**
     * Messages are subscribed here and released in onPause, pairing each subscription with one
     * teardown.
     */
    override fun onResume() {
        super.onResume()
        subscribeToMessages()
    }

    override fun onPause() {
        messageSubscription?.dispose()
        snackbar?.dismiss()
        snackbar = null
        super.onPause()
    }

    private fun subscribeToMessages() {
        // Disposing first keeps repeated onResume calls from leaving two subscriptions that show every
        // message twice.
        messageSubscription?.dispose()
        messageSubscription = getMessageSource().getSnackbarMessageEventObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showMessage(it) }
    }

    private fun showMessage(message: SnackbarMessage) {
        // The new snackbar is built before the old one is dismissed, then takes its place in the
        // field.
        val newSnackbar = createSnackbar(message)
        snackbar?.dismiss()
        snackbar = newSnackbar
        newSnackbar.show()
    }
}
