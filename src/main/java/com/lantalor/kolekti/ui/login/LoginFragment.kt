/*
 * Inflates the data-bound login layout and keeps the binding. In onActivityCreated it sets the
 * title and hides the Up arrow, then gets its own LoginViewModel from the injected factory and the
 * activity-scoped LoginSharedViewModel, and binds the former to the layout. On each resume it
 * clears the shared logout flag, so a back press on this screen falls through to default handling.
 */
package com.lantalor.kolekti.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.Injectable
import com.lantalor.kolekti.R
import javax.inject.Inject
import app.databinding.LoginBinding
import android.text.method.PasswordTransformationMethod

class LoginFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var sharedViewModel: LoginSharedViewModel

    /**
     * Set in onCreateView; the ?. calls below do nothing if it is null.
     */
    private var binding: LoginBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return DataBindingUtil.inflate<LoginBinding>(inflater, R.layout.fragment_login, container, false).apply {
            binding = this
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureActionBar()

        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        // Owner is the host activity, so this is the instance LoginActivity uses for back presses.
        sharedViewModel = ViewModelProviders.of(activity!!).get(LoginSharedViewModel::class.java)

        binding?.viewModel = loginViewModel

        // Masks the characters typed into the password field.
        binding?.passwordEditText?.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun configureActionBar() {
        activity!!.setTitle(R.string.sign_in)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    }

    override fun onResume() {
        super.onResume()

        // On this screen back must not trigger logout, so LoginSharedViewModel.backPressed returns
        // false.
        sharedViewModel.shouldLogoutOnBackPress = false
    }
}
