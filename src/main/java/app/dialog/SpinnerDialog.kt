/*
 * Shows strings in a single-choice AlertDialog with an optional preselected index, and passes the
 * tapped index to the callback before closing.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import com.lantalor.kolekti.R

class SpinnerDialog(
    private val context: Context,
    private val values: List<String>,
    private val selectedIndex: Int?,
    val callback: (Int) -> Unit,
) {
    private var dialog: AlertDialog? = null
    private val adapter: ListAdapter = ArrayAdapter(context, R.layout.spinner_item, values)

    private fun onItemClicked(di: DialogInterface, i: Int) {
        this.callback(i)
        di.dismiss()
    }

    fun show() {
        dialog?.dismiss()
        // A dialog from an earlier show() is dismissed first; a null selectedIndex becomes -1, so
        // no item starts checked.
        dialog = AlertDialog.Builder(context).setSingleChoiceItems(adapter, selectedIndex ?: -1) { di, i ->
            onItemClicked(di, i)
        }.show()
    }
}
