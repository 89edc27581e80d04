package app.pellalix

import weldevo.WeldeVoRepository
import j8.b_2
import preferences.UserPreferencesRepository
import synchronization.SynchronizationService
import java.net.UnknownHostException

class WeldeVoSyncUseCase(
    private val weldeVoRepository: WeldeVoRepository,
    private val synchronizationService: SynchronizationService,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    // No internet connection is the cause of the error
    private fun isNoInternetError(error: Throwable): Boolean =
        error is UnknownHostException

    /**
     * When synchronization is disabled, nothing is cancelled, refreshed or enqueued.
     */
    fun syncEppoCodes(): b_2 {
        return if (userPreferencesRepository.isSynchronizationEnabled()) {
            // Pending synchronization is cancelled first; enqueueSynchronization() is called while
            // this chain is built.
            synchronizationService.cancelSynchronization()
            weldeVoRepository
                .refreshEppoCodesFromOrigin()
                .l { error -> isNoInternetError(error) }
                .b(synchronizationService.enqueueSynchronization())
        } else {
            b_2.e()
        }
    }
}
