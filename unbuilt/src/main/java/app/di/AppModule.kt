package app.di

import android.app.Application
import account.UserPreferencesRepository
import app.activity.ConnectionDetectionServiceImpl
import app.activity.CurrentResourcesProvider
import app.activity.PermissionChecker
import app.location.LocationProvider
import dagger.Module
import dagger.Provides
import geo.DeviceLocationService
import javax.inject.Singleton
import permissions.PermissionProvider
import positioning.LocationService
import services.ConnectionDetectionService
import services.CurrentActivityProvider
import services.ResourceProvider

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideUserPreferences(
        application: Application,
        userPreferencesRepository: UserPreferencesRepository
    ): ConnectionDetectionService =
        ConnectionDetectionServiceImpl(application, userPreferencesRepository)

    @Singleton
    @Provides
    fun provideConnectivityMonitor(app: Application, systemServiceProvider: LocationProvider): LocationService =
        DeviceLocationService(app, systemServiceProvider)

    @Singleton
    @Provides
    fun provideSystemServiceProvider(app: Application): LocationProvider =
        LocationProvider(app)

    @Singleton
    @Provides
    fun provideActivityNavigation(currentActivityProvider: CurrentActivityProvider): PermissionProvider =
        PermissionChecker(currentActivityProvider)

    @Singleton
    @Provides
    fun provideResourceProvider(currentActivityProvider: CurrentActivityProvider): ResourceProvider =
        CurrentResourcesProvider(currentActivityProvider)
}
