/*
 * Hosts the country list screen: it inflates the list layout, binds CountryListViewModel to it,
 * and sets the toolbar title with a close icon as the up button. The list view model comes from
 * the injected factory and is scoped to this fragment. LoginSharedViewModel is taken from the
 * activity, so it is the same instance the country selection screen uses. Each resume sets
 * shouldLogoutOnBackPress to false.
 */
package com.lantalor.kolekti.ui.login.country.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.login.LoginSharedViewModel
import app.databinding.CountryListBinding
import app.di.Injectable
import javax.inject.Inject

class CountryListFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CountryListViewModel
    private lateinit var sharedViewModel: LoginSharedViewModel

    private lateinit var binding: CountryListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country_list, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CountryListViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(activity!!).get(LoginSharedViewModel::class.java)

        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // CountrySelectFragment sets this back to true in its own onResume, so the flag reflects
        // which of the two screens is in front.
        sharedViewModel.shouldLogoutOnBackPress = false
    }

    private fun setupToolbar() {
        val activity = activity!!
        activity.setTitle(R.string.country_title)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.button_close_white)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
