/*
 * Backs the login form. Username and password are DependentField values; one callback, attached to
 * both, recomputes the sign-in button and clear-icon flags on every change. onSignInClicked checks
 * connectivity, marks login in progress and calls the repository, observing on the main thread. A
 * true result navigates to country selection; false or an error clears the password and shows the
 * generic error toast. onCleared detaches the callback and disposes any pending login.
 */
package com.lantalor.kolekti.ui.login

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import app.ui.DependentField
import com.lantalor.kolekti.R
import app.core.ConnectionDetectionService
import app.platform.ToastPresenter
import timber.log.Timber
import app.auth2.LoginRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import routing.AnnotationRouter

class LoginViewModel(
        private val baseRouter: AnnotationRouter,
        private val loginInteractor: LoginRepository,
        private val toastService: ToastPresenter,
        private val connectionDetectionService: ConnectionDetectionService,
        application: Application
) : AndroidViewModel(application) {
    /**
     * The in-flight login; disposed on each new click and in onCleared, so at most one result is
     * delivered.
     */
    private var loginDisposable: Disposable? = null
    /**
     * False at start because both fields start empty.
     */
    private val signInButtonEnabled = ObservableBoolean(false)
    private val loginInProgress = ObservableBoolean(false)

    private val username = DependentField("")
    private val password = DependentField("")

    private val canClearUsername = ObservableBoolean(false)
    private val canClearPassword = ObservableBoolean(false)

    private val loginFieldsTextChangesListener = buildLoginFieldsListener()

    init {
        username.addOnPropertyChangedCallback(loginFieldsTextChangesListener)
        password.addOnPropertyChangedCallback(loginFieldsTextChangesListener)
    }

    private fun buildLoginFieldsListener(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Example: username "a", password "" gives emptyField true, button disabled,
                // canClearUsername true, canClearPassword false.
                val emptyField = username.get().isEmpty() || password.get().isEmpty()
                signInButtonEnabled.set(!emptyField)
                canClearUsername.set(username.get().isNotEmpty())
                canClearPassword.set(password.get().isNotEmpty())
            }
        }
    }

    private fun onLoginError(message: String) {
        // Emptying the password fires the field listener, which disables the sign-in button.
        clearPassword()
        toastService.showToast(message)
    }

    private fun updateLoginInProgress(inProgress: Boolean) {
        loginInProgress.set(inProgress)
        signInButtonEnabled.set(!inProgress)
    }

    fun clearPassword() {
        password.set("")
    }

    fun clearUsername() {
        username.set("")
    }

    fun getCanClearPassword(): ObservableBoolean {
        return canClearPassword
    }

    fun getCanClearUsername(): ObservableBoolean {
        return canClearUsername
    }

    fun getLoginInProgress(): ObservableBoolean {
        return loginInProgress
    }

    fun getPassword(): DependentField<String> {
        return password
    }

    fun getSignInButtonEnabled(): ObservableBoolean {
        return signInButtonEnabled
    }

    fun getUsername(): DependentField<String> {
        return username
    }

    override fun onCleared() {
        username.removeOnPropertyChangedCallback(loginFieldsTextChangesListener)
        password.removeOnPropertyChangedCallback(loginFieldsTextChangesListener)

        loginDisposable?.dispose()

        super.onCleared()
    }

    fun onSignInClicked() {
        loginDisposable?.dispose()

        // When offline the toast is shown and the method returns before the in-progress flag is
        // set.
        if (!connectionDetectionService.isConnected()) {
            val message = getApplication<Application>().getString(R.string.login_offline_message)
            toastService.showToast(message)
            return
        }

        updateLoginInProgress(true)

        // Uses the field values as they are at the moment of the click.
        loginDisposable = loginInteractor.login(username.get(), password.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginSuccessful: Boolean ->
                    updateLoginInProgress(false)
                    if (loginSuccessful) {
                        val navigationAction = LoginFragmentDirections.loginToCountrySelect()
                        baseRouter.navigate(navigationAction)
                    } else {
                        val message = getApplication<Application>().getString(R.string.login_error_message)
                        onLoginError(message)
                    }
                }) {
                    // updateLoginInProgress(false) enables the button, then onLoginError clears
                    // the password and the listener disables it again.
                    updateLoginInProgress(false)
                    Timber.e(it)
                    val message = getApplication<Application>().getString(R.string.login_error_message)
                    onLoginError(message)
                }
    }
}
