package app.logout

import app.auth2.AuthRepository
import app.logging.Logger
import app.navigation.PhotoRepository
import app.photo.AnnotationRepository
import app.preferences.LoginState
import app.preferences.UserPreferencesRepository
import app.statistics3.StatisticsRepository
import app.storage.FileStorageRepository
import app.sync.SynchronizationService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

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
            fileStorageRepository.deleteAll()
        } catch (e: Exception) {
            Logger.error(e, "Allow user to logout even if there is problem with removing photo files.")
        }
    }

    open fun logout(): Completable {
        // Steps run strictly in order and an error stops all later ones. defer postpones each
        // repository call until the step before has completed. statisticsRepository.deleteAll() is
        // called while the chain is built; only its returned Completable waits its turn.
        return synchronizationService.cancelAllSyncEvents()
            .subscribeOn(Schedulers.io())
            .andThen(Completable.defer { annotationRepository.deleteAll() })
            .andThen(Completable.defer { photoRepository.deleteAll() })
            .andThen(Completable.fromAction { deleteLocalPhotoFiles() })
            .andThen(statisticsRepository.deleteAll())
            .andThen(
                Completable.defer {
                    //clean authentication
                    authRepository.signOut()
                    // authRepository.signOut() runs when this step is subscribed. The preferences
                    // are reset only once the returned Completable runs.
                    Completable.fromAction {
                        //clean user preferences
                        with(userPreferencesRepository) {
                            userLoggedIn = false
                            loginState = LoginState.NEED_LOGIN
                        }
                    }
                }
            )
    }
}
