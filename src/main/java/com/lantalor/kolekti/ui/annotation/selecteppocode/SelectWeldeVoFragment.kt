/*
 * Shows a searchable list for picking a WeldeVo entry and passes the result to a view model shared
 * across the activity. onCreate builds the fragment's view model from injected factory and
 * navigation arguments, and fetches the shared one. onCreateView binds the layout to the
 * fragment's view model. While the fragment is started, a listener receives selection and dismiss
 * events from that view model. It writes the chosen entity into the shared model and hides the
 * keyboard. The search field's Done key also hides the keyboard.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import app.databinding.SelectWeldeVoBinding
import app.di.Injectable
import javax.inject.Inject

class SelectWeldeVoFragment : Fragment(), Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var selectWeldeVoViewModel: SelectWeldeVoViewModel
    private var sharedViewModel: AnnotationSharedViewModel? = null

    private var binding: SelectWeldeVoBinding? = null
    private val navArguments by navArgs<SelectWeldeVoFragmentArgs>()

    private fun hideKeyboard() {
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the token of the fragment's own view, so the keyboard is hidden for that window.
        inputMethodManager.hideSoftInputFromWindow(this.view?.windowToken, 0)
    }

    /**
     * Needs the inflated view, so it is called from onViewCreated rather than onCreate.
     */
    private fun setupSearchKeyListener() {
        (view?.findViewById<View>(R.id.searchField) as EditText).setOnEditorActionListener { v, actionId, event ->
            onSearchKey(v, actionId, event)
        }
    }

    private fun onSearchKey(v: View, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action is consumed; returning false lets the field handle any other action
        // as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Runs before onCreateView, which binds selectWeldeVoViewModel, so the lateinit must be
     * assigned here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectWeldeVoViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(SelectWeldeVoViewModel::class.java)

        // Both arguments are assigned again on every onCreate, so a retained view model gets them
        // again after recreation.
        selectWeldeVoViewModel.isPheromoneTrap = navArguments.isPheromoneTrap

        selectWeldeVoViewModel.weldeVoType = navArguments.weldeVoType

        // Scoped to the activity, so other fragments of the same activity see the same instance
        // and its selection.
        sharedViewModel = ViewModelProviders
            .of(activity!!)
            .get(AnnotationSharedViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so events reach this fragment only while it
        // is started.
        selectWeldeVoViewModel.setSelectWeldeVoActionListener(object : SelectWeldeVoViewModel.SelectWeldeVoActionListener {
            override fun onDismissRequested() {
                hideKeyboard()
            }

            override fun onWeldeVoSelected(weldeVoEntity: WeldeVoEntity?) {
                // Stored before notifying, so observers reading selectedWeldeVoEntity see the
                // same value. Null passes through unchanged.
                sharedViewModel?.selectedWeldeVoEntity = weldeVoEntity
                sharedViewModel?.notifyWeldeVoNameResult(weldeVoEntity)
                hideKeyboard()
            }
        })
    }

    override fun onStop() {
        // Cleared before super.onStop, so no selection arrives once stopping has begun.
        selectWeldeVoViewModel.setSelectWeldeVoActionListener(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchKeyListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        val view = DataBindingUtil.inflate<SelectWeldeVoBinding>(inflater, R.layout.fragment_select_weldevo, container, false)
        binding = view
        view.viewModel = selectWeldeVoViewModel
        return view.root
    }
}
