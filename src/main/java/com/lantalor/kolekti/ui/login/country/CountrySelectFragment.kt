/*
 * Shows the chosen country on the selection screen, binds CountrySelectViewModel into the layout
 * and keeps the choice when the fragment is recreated. The view is inflated first.
 * onActivityCreated then builds the fragment-scoped view model through the injected factory and
 * gets the activity-scoped LoginSharedViewModel, which CountryListFragment also uses. The
 * selection is saved under EXTRA_SELECTED_COUNTRY and read back on recreation. Each resume sets
 * the shared shouldLogoutOnBackPress flag to true, while the list screen sets it to false, so the
 * flag follows whichever screen resumed last.
 */
package com.lantalor.kolekti.ui.login.country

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
import com.lantalor.kolekti.device.country.CountryParcelModel
import com.lantalor.kolekti.ui.login.LoginSharedViewModel
import app.databinding.CountrySelectBinding
import app.di.Injectable
import javax.inject.Inject
import app.country3.toParcelModel

class CountrySelectFragment : Fragment(), Injectable {

    companion object {
        const val EXTRA_SELECTED_COUNTRY = "selectedCountry"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CountrySelectViewModel
    private lateinit var sharedViewModel: LoginSharedViewModel

    private lateinit var binding: CountrySelectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country_select, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // The saved value is read before the view model exists and is applied only after it is
        // created. It is null on first creation, or when no country was selected at save time.
        val activityCountry = savedInstanceState?.getParcelable<CountryParcelModel>(EXTRA_SELECTED_COUNTRY)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CountrySelectViewModel::class.java)
        sharedViewModel = ViewModelProviders.of(activity!!).get(LoginSharedViewModel::class.java)

        binding.model = viewModel

        // Restore the selection made before the fragment was recreated
        if (activityCountry != null) {
            // Assigning through the setter also updates isCountrySelected and selectedCountryName.
            // A later emission from the manager's stream can still replace this value.
            viewModel.selectedCountry = activityCountry.toEntity()
        }
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.shouldLogoutOnBackPress = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null when nothing is selected, which the restore step treats as nothing to
        // restore.
        outState.putParcelable(EXTRA_SELECTED_COUNTRY, viewModel.selectedCountry?.toParcelModel())
        super.onSaveInstanceState(outState)
    }

    private fun setupToolbar() {
        val activity = activity!!
        activity.setTitle(R.string.country_title)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.button_back)
    }
}
