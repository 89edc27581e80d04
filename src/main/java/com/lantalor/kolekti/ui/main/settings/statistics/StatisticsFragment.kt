/*
 * Shows the statistics list and passes on snackbar messages from its view model. onCreateView
 * inflates the data binding. onActivityCreated then gets a StatisticsViewModel from the injected
 * factory, attaches it to the binding and starts a refresh. The base class reaches the view and
 * the message source through the two overrides.
 */
package com.lantalor.kolekti.ui.main.settings.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lantalor.kolekti.R
import app.databinding.StatisticsBaseBinding
import app.di.Injectable
import app.feedback.SnackbarHostFragment
import app.feedback.SnackbarMessageSource
import javax.inject.Inject

class StatisticsFragment : SnackbarHostFragment(), Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: StatisticsBaseBinding? = null
    private lateinit var viewModel: StatisticsViewModel

    /**
     * The binding is non-null only after onCreateView has run, so calling this earlier throws.
     */
    override fun getSnackbarView(): View {
        return binding!!.root
    }

    override fun getMessageSource(): SnackbarMessageSource {
        return this.viewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it and its subscriptions survive
        // configuration changes. The refresh() below still runs each time this method runs.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(StatisticsViewModel::class.java)
        binding?.viewModel = viewModel
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_statistics,
            container,
            false
        )
        return binding!!.root
    }
}
