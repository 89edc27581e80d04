/*
 * Dagger module that binds location, permission, connectivity and resource interfaces to
 * Android-backed implementations, each kept as one instance per component.
 */
package app.di

import android.app.Application
import preferences.UserPreferencesRepository
import app.activity.ConnectionDetectionServiceImpl
import app.activity.CurrentResourcesProvider
import app.activity.PermissionChecker
import app.location.DeviceLocationService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import permission.PermissionProvider
import location.LocationProvider
import location.LocationService
import app.core.ConnectionDetectionService
import app.activity.CurrentActivityProvider
import services.ResourceProvider

@Module
class AppModule {

    /**
     * Despite its name, this supplies the ConnectionDetectionService. The component only builds if
     * Dagger can also supply a UserPreferencesRepository.
     */
    @Singleton
    @Provides
    fun provideUserPreferences(
        application: Application,
        userPreferencesRepository: UserPreferencesRepository
    ): ConnectionDetectionService =
        ConnectionDetectionServiceImpl(application, userPreferencesRepository)

    /**
     * Receives the DeviceLocationService singleton from provideSystemServiceProvider, so the
     * LocationService and any other user of it share one instance.
     */
    @Singleton
    @Provides
    fun provideConnectivityMonitor(app: Application, systemServiceProvider: DeviceLocationService): LocationService =
        LocationProvider(app, systemServiceProvider)

    @Singleton
    @Provides
    fun provideSystemServiceProvider(app: Application): DeviceLocationService =
        DeviceLocationService(app)

    /**
     * This binding and provideResourceProvider both wrap the same CurrentActivityProvider bound in
     * the component.
     */
    @Singleton
    @Provides
    fun provideActivityNavigation(currentActivityProvider: CurrentActivityProvider): PermissionProvider =
        PermissionChecker(currentActivityProvider)

    @Singleton
    @Provides
    fun provideResourceProvider(currentActivityProvider: CurrentActivityProvider): ResourceProvider =
        CurrentResourcesProvider(currentActivityProvider)
}
