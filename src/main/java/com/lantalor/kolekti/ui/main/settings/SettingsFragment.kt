/*
 * Shows the settings screen. It inflates a data-bound layout in onCreateView; once the activity
 * exists, it sets the screen title and binds a SettingsViewModel created through viewModelFactory.
 */
package com.lantalor.kolekti.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.Injectable
import app.databinding.SettingsFragmentBindingBase
import com.lantalor.kolekti.R

class SettingsFragment : Fragment(), Injectable {

    /**
     * Read in onActivityCreated; if it has not been assigned by then, the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: SettingsFragmentBindingBase? = null
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.setTitle(R.string.navigation_menu_settings)

        settingsViewModel = ViewModelProviders.of(this, viewModelFactory)[SettingsViewModel::class.java]
        // The layout only starts reflecting the model here, after onCreateView has stored the
        // binding.
        binding?.model = settingsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SettingsFragmentBindingBase>(
                inflater, R.layout.fragment_settings, container, false
        )

        this.binding = binding

        return binding.root
    }

}
