package app.logout

import app.auth2.AuthRepository
import app.navigation.PhotoRepository
import app.photo.AnnotationRepository
import app.statistics3.StatisticsRepository
import app.storage.FileStorageRepository
import app.sync.SynchronizationService
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import preferences.LoginState
import preferences.UserPreferencesRepository

/**
 * Service that takes care of logging out. This includes deleting all local data.
 */
open class LogoutService(
    private val annotationRepository: AnnotationRepository,
    private val authRepository: AuthRepository,
    private val photoRepository: PhotoRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val synchronizationService: SynchronizationService,
    private val fileStorageRepository: FileStorageRepository,
    private val statisticsRepository: StatisticsRepository
) {

    /**
     * Swallows any exception so a failure to delete photo files never fails the logout chain.
     */
    private fun deleteLocalPhotoFiles() {
        try {
            fileStorageRepository.clearAppDirectory()
        } catch (e: Exception) {
            Logger.error(e, "Allow user to logout even if there is problem with removing photo files.")
        }
    }

    open fun logout(): Completable {
        // Steps run strictly in order and an error stops all later ones. defer postpones each
        // repository call until the step before has completed. statisticsRepository.clearAll() is
        // called while the chain is built; only its returned Completable waits its turn.
        return synchronizationService.resetSynchronization()
            .subscribeOn(Schedulers.io())
            .andThen(Completable.defer { annotationRepository.deleteAll() })
            .andThen(Completable.defer { photoRepository.deleteAll() })
            .andThen(Completable.fromAction { deleteLocalPhotoFiles() })
            .andThen(statisticsRepository.clearAll())
            .andThen(
                Completable.defer {
                    //clean authentication
                    authRepository.signOut()
                    // authRepository.signOut() runs when this step is subscribed. The preferences
                    // are reset only once the returned Completable runs.
                    Completable.fromAction {
                        //clean user preferences
                        with(userPreferencesRepository) {
                            setUserLoggedIn(false)
                            setLoginState(LoginState.NEED_LOGIN)
                        }
                    }
                }
            )
    }
}
