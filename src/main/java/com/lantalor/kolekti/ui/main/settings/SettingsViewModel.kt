/*
 * Backs the settings screen: it exposes the app version and the user email, a Wi-Fi-only sync
 * toggle, sign-out and navigation to statistics. When the ObservableBoolean toggle changes, its
 * callback saves the preference, disables the control and re-enqueues all unfinished
 * synchronization work on the io scheduler. Success re-enables the control; failure rolls the
 * preference back and shows a toast. Sign-out runs LogoutService only after a confirmation dialog,
 * and every subscription shares one CompositeDisposable that is disposed in onCleared.
 */
package com.lantalor.kolekti.ui.main.settings

import android.app.Application
import android.content.DialogInterface
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import routing.AnnotationRouter
import app.platform.ToastPresenter
import app.logout.LogoutRouter
import app.logout.LogoutService
import app.auth3.AuthTokenProvider
import preferences.UserPreferencesRepository
import app.sync.SynchronizationService
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.DialogService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SettingsViewModel(
        private val logoutInteractor: LogoutService,
        private val logoutRouter: LogoutRouter,
        private val router: AnnotationRouter,
        private val toastService: ToastPresenter,
        private val dialogService: DialogService,
        private val userPreferencesRepository: UserPreferencesRepository,
        private val syncService: SynchronizationService,
        getUserEmailInteractor: AuthTokenProvider,
        application: Application
) : AndroidViewModel(application) {

    val versionCode: Int = 13
    val versionName: String = "1.8.1"
    /**
     * Filled once at construction from AuthTokenProvider.getToken() and not refreshed afterwards.
     */
    var userEmail: String = getUserEmailInteractor.getToken()

    val isWiFiOnly = ObservableBoolean(false)
    /**
     * False while a re-enqueue is in flight, true otherwise.
     */
    val WiFiSettingEnabled = ObservableBoolean(true)

    private var compositeDisposable = CompositeDisposable()

    init {
        setupWiFiSetting()
    }

    private fun onWifiSettingChange(enabled: Boolean) {
        // Ignores values that already match the stored preference; this also stops the callback
        // fired by restorePreviousNetworkSettingsState from enqueueing again.
        if (userPreferencesRepository.isWiFiOnly() == enabled) return

        userPreferencesRepository.setWiFiOnly(enabled)

        WiFiSettingEnabled.set(false)
        syncService.enqueueAllUnfinished()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    WiFiSettingEnabled.set(true)
                }, {
                    Timber.e(it)
                    restorePreviousNetworkSettingsState()
                    WiFiSettingEnabled.set(true)
                    toastService.showToast(this.getApplication<Application>().getString(R.string.settings_network_constraint_error))
                })
                .addTo(compositeDisposable)
    }

    /**
     * Inverts the stored value instead of reading the toggle. After a failed switch to true, the
     * repository holds true, so it is set back to false and isWiFiOnly follows. That set fires
     * onWifiSettingChange, which returns early because both values now read false.
     */
    private fun restorePreviousNetworkSettingsState() {
        val oldSettings = userPreferencesRepository.isWiFiOnly()
        userPreferencesRepository.setWiFiOnly(!oldSettings)
        isWiFiOnly.set(!oldSettings)
    }

    private fun setupWiFiSetting() {
        // Seeded before the callback is attached, so the initial value does not trigger a save or
        // an enqueue.
        isWiFiOnly.set(userPreferencesRepository.isWiFiOnly())
        isWiFiOnly.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onWifiSettingChange(isWiFiOnly.get())
            }
        })
    }

    private fun signOut() {
        // Results are delivered on the main thread, so navigation and the toast run there.
        logoutInteractor
                .logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logoutRouter.navigateToLogin()
                }, {
                    Timber.e(it)
                    toastService.showToast(this.getApplication<Application>().getString(R.string.logout_failure_message))
                })
                .addTo(compositeDisposable)
    }

    fun navigateToStatisticsScreen() {
        val direction = SettingsFragmentDirections.settingsToStatisticsActivity()
        router.navigate(direction)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Only the dialog's sign-out button runs signOut; the cancel button has no listener.
     */
    fun onSignOutClicked() {
        val ok = DialogService.ButtonSettingsEntity(
                R.string.sign_out,
                DialogInterface.OnClickListener { _, _ ->
                    signOut()
                }
        )

        val cancel = DialogService.ButtonSettingsEntity(R.string.cancel)

        dialogService.showMessage(
                R.string.logout_popup_message, null, ok, null, cancel
        )
    }

}
