package app.feedback

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.lantalor.kolekti.R
import l8.a_2
import m8.c_2
import v.f_2

/**
 * A [Fragment] that can show a Snackbar over a [View]. Should be extended to use the Snackbar in
 * a [Fragment]
 */
abstract class SnackbarHostFragment : Fragment() {

    /**
     * Holds the snackbar currently owned by this fragment, or null once it has been released.
     */
    private var snackbar: Snackbar? = null

    private fun createSnackbar(message: SnackbarMessage): Snackbar {
        val snackbar = Snackbar.make(snackbarView, message.message, message.length.toSnackbarDuration())
        // The action colour and button are added only when the message carries an action.
        message.actionModel?.let { snackbarAction ->
            snackbar.d0(f_2.a(I(), R.color.kolektiSnackbarActionColor, null))
            snackbar.setAction(snackbarAction.text) { snackbarAction.action.invoke() }
        }
        // The override resets the field before delegating, so the host drops its reference
        // whenever this callback fires.
        snackbar.p(object : BaseTransientBottomBar.r_2<Snackbar?>() {
            override fun a(snackbar: Snackbar?, i1: Int) {
                this@SnackbarHostFragment.snackbar = null
                super.a(snackbar, i1)
            }
        })
        return snackbar
    }

    private fun SnackbarLength.toSnackbarDuration() = when (this) {
        SnackbarLength.SHORT -> Snackbar.LENGTH_SHORT
        SnackbarLength.LONG -> Snackbar.LENGTH_LONG
        SnackbarLength.INDEFINITE -> Snackbar.LENGTH_INDEFINITE
    }

    private var messageSubscription: c_2? = null

    abstract val messageSource: SnackbarMessageSource
    abstract val snackbarView: View

    /**
     * Messages are subscribed here and released in G0, pairing each subscription with one
     * teardown.
     */
    override fun F0() {
        super.F0()
        subscribeToMessages()
    }

    override fun G0() {
        messageSubscription?.dispose()
        snackbar?.u()
        snackbar = null
        super.G0()
    }

    private fun subscribeToMessages() {
        // Disposing first keeps repeated F0 calls from leaving two subscriptions that show every
        // message twice.
        messageSubscription?.dispose()
        messageSubscription = messageSource.getSnackbarMessageEventObservable()
            .v(a_2.a())
            .A { showMessage(it) }
    }

    private fun showMessage(message: SnackbarMessage) {
        // The new snackbar is built before the old one is released, then replaces it in the field.
        val newSnackbar = createSnackbar(message)
        snackbar?.u()
        snackbar = newSnackbar
        newSnackbar.P()
    }
}
