/*
 * Refreshes EPPO codes for a logged-in user, then queues synchronization again; if nobody is
 * logged in, it does nothing.
 */
package app.pellalix

import weldevo.WeldeVoRepository
import io.reactivex.Completable
import preferences.UserPreferencesRepository
import app.sync.SynchronizationService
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
     * The cancel call runs as soon as this method is called, not on subscription. A refresh that
     * fails with UnknownHostException still completes and enqueues synchronization; any other
     * error ends the stream and skips the enqueue.
     */
    fun syncEppoCodes(): Completable {
        return if (userPreferencesRepository.isUserLoggedIn()) {
            synchronizationService.cancelSynchronization()
            weldeVoRepository
                .refreshEppoCodesFromOrigin()
                .onErrorComplete { error -> isNoInternetError(error) }
                .andThen(synchronizationService.enqueueSynchronization())
        } else {
            Completable.complete()
        }
    }
}
