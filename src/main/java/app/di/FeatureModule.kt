/*
 * Provider methods build feature-level loaders, use cases and managers on top of repository types
 * that AppModule2 provides. No state is kept, and each method wraps its parameters in a new
 * object.
 */
package app.di

import android.app.Application
import annotation.list.AnnotationListLoader
import app.annotation3.DetailedAnnotationLoader
import app.country2.CountryRepository
import app.country2.SelectedCountryManager
import app.pellalix.WeldeVoSyncUseCase
import app.navigation.NavigationChannel
import app.navigation.NavigationEvents
import app.sync.SynchronizationService
import app.photo.AnnotationRepository
import app.statistics3.StatisticsRepository
import app.statistics3.StatisticsService
import com.lantalor.kolekti.R
import weldevo.WeldeVoRepository
import weldevo.WeldeVoSearch
import preferences.UserPreferencesRepository

class FeatureModule {

    /**
     * The two placeholder strings are read from resources once, at the moment the loader is built,
     * and are then passed to it as fixed values.
     */
    fun provideGalleryItemFactory(
        annotationRepository: AnnotationRepository,
        application: Application
    ) = AnnotationListLoader(
        annotationRepository, application.getString(R.string.gallery_item_title_placeholder_format),
        application.getString(
            R.string.gallery_item_subtitle_placeholder
        ),
    )

    fun provideAnnotationMapper(
        annotationRepository: AnnotationRepository
    ) = DetailedAnnotationLoader(annotationRepository)

    /**
     * WeldeVoSyncUseCase ties the WeldeVo repository to the synchronization service and the user
     * preferences.
     */
    fun provideGalleryService(
        weldeVoRepository: WeldeVoRepository,
        synchronizationService: SynchronizationService,
        userPreferencesRepository: UserPreferencesRepository
    ) = WeldeVoSyncUseCase(
        weldeVoRepository,
        synchronizationService,
        userPreferencesRepository
    )

    fun provideWeldeVoSearch(
        weldeVoRepository: WeldeVoRepository
    ) = WeldeVoSearch(
        weldeVoRepository
    )

    fun provideStatisticsPresenter(
        statisticsRepository: StatisticsRepository
    ) = StatisticsService(
        statisticsRepository
    )

    /**
     * SelectedCountryManager combines the stored preferences with the country list that the
     * network-backed country repository supplies.
     */
    fun provideCountrySelector(
        preferencesRepository: UserPreferencesRepository,
        countryRepository: CountryRepository
    ) = SelectedCountryManager(preferencesRepository, countryRepository)

    /**
     * Returns a NavigationEvents typed as NavigationChannel, with no dependencies.
     */
    fun provideImageProcessor(): NavigationChannel = NavigationEvents()
}
