/*
 * Provider methods build the app's data layer, including the HTTP service, Cognito authentication,
 * database DAOs, repositories and the sync and upload workers. The Cognito user pool feeds
 * CognitoAuthRepository, which feeds AuthorizationInterceptor, which goes into the KolektiService
 * factory; that service then backs the country, WeldeVo, statistics and photo upload objects.
 * Every DAO comes from one AppDatabase instance and is wrapped by a repository. SyncRepository and
 * BackgroundWorkRepository combine into SyncManager, which the cleanup sync then uses. The class
 * has no fields, and every object is built only from the parameters passed in.
 */
package app.di

import android.app.Application
import annotation.data.AnnotationRepositoryImpl
import annotation.data.AnnotationRequestMapper
import app.annotation.AnnotationDao
import app.auth2.AuthRepository
import app.auth2.LoginRepository
import app.auth2.LoginRepositoryImpl
import app.synchronization.BackgroundWorkRepository
import app.synchronization.SyncRepository
import app.sync.SynchronizationService
import app.country.CountryRepositoryImpl
import app.country2.CountryRepository
import app.core.ConnectionDetectionService
import app.storage.FileStorageRepository
import app.platform.NotificationProvider
import provider.ValuesProvider
import eppo.PlantPart
import app.weldevo.WeldeVoRepositoryImpl
import app.feedback.SyncNotificationFactory
import app.network.ApiServiceFactory
import app.network.AuthorizationInterceptor
import app.network.ChinaInterceptor
import app.network.KolektiService
import app.photo.AnnotationRepository
import app.shape.BaseShapeLabelProvider
import statistics.StatisticsDao
import app.statistics.StatisticsRepositoryImpl
import app.statistics3.StatisticsRepository
import app.sync.annotation.AnnotationCleanupSync
import app.sync.annotation.PhotoUploadSync
import com.lantalor.kolekti.BuildConfig
import app.ui.util.decodeBase64
import app.weed.BaseLabelProvider
import app.weed.WeedType
import app.weed.WeedView
import app.navigation.PhotoRepository
import preferences.UserPreferencesRepository
import auth.CognitoAuthRepository
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.regions.Region
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient
import com.lantalor.kolekti.AppDatabase
import com.lantalor.kolekti.Cognito
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao
import weldevo.WeldeVoRepository
import photo.PhotoDao
import photo.repository.PhotoRepositoryImpl
import storage.AppPreferences
import storage.FileStorage
import app.sync.SyncDao
import app.sync.SyncEventRepositoryImpl
import app.sync.SyncManager
import app.sync.WorkManagerSyncScheduler

class AppModule2 {

    // True when the store name refers to the China store
    private val isChinaStore
        get() = "store".contains("China", true)

    /**
     * Scheduling goes through a WorkManagerSyncScheduler that reads user preferences, and
     * provideSynchronizationService hands it to SyncManager as its BackgroundWorkRepository.
     */
    fun provideBackgroundWorkRepository(
        userPreferencesRepository: UserPreferencesRepository
    ): BackgroundWorkRepository = WorkManagerSyncScheduler(userPreferencesRepository)

    /**
     * The base URL is read from the JVM system property kolekti.api.baseUrl, and the literal
     * default is used when that property is unset. The debug-tools build flag and isChinaStore go
     * to the factory along with both interceptors, and createKolektiService then builds the one
     * service that the country, WeldeVo, statistics and upload providers take.
     */
    fun provideWebApiHttpClient(
        authorizationInterceptor: AuthorizationInterceptor,
        chinaInterceptor: ChinaInterceptor
    ): KolektiService =
        ApiServiceFactory(
            authorizationInterceptor,
            chinaInterceptor,
            System.getProperty("kolekti.api.baseUrl", "https://api.example/"),
            BuildConfig.DEBUG_TOOLS_ACTIVE_IN_RELEASE,
            isChinaStore
        ).createKolektiService()

    /**
     * The interceptor holds the AuthRepository, so building the HTTP service in
     * provideWebApiHttpClient requires the whole Cognito chain to be built first.
     */
    fun provideAuthInterceptor(authRepository: AuthRepository): AuthorizationInterceptor {
        return AuthorizationInterceptor(
            authRepository,
        )
    }

    fun provideChinaInterceptor() = ChinaInterceptor()

    /**
     * Authentication is backed by the user pool from provideCognitoUserPool, so this provider can
     * only run after that one.
     */
    fun provideAuthorizationRepository(
        cognitoUserPool: CognitoUserPool
    ): AuthRepository {
        return CognitoAuthRepository(cognitoUserPool)
    }

    fun provideCountryRepository(
        kolektiService: KolektiService,
    ): CountryRepository = CountryRepositoryImpl(kolektiService)

    /**
     * LoginRepositoryImpl combines the auth, preferences and WeldeVo repositories, so it also
     * depends on the network service and the WeldeVo DAO through that last one.
     */
    fun provideUserRepository(
        authRepository: AuthRepository,
        userPreferencesRepository: UserPreferencesRepository,
        weldeVoRepository: WeldeVoRepository
    ): LoginRepository {
        return LoginRepositoryImpl(authRepository, userPreferencesRepository, weldeVoRepository)
    }

    /**
     * The pool id, client id and secret are all looked up with the same "prod" key and passed
     * through decodeBase64 before the pool gets them. The identity provider client uses anonymous
     * credentials and a default ClientConfiguration, and its region is resolved from that same
     * key. The last argument is read from the system property kolekti.cognito.endpoint.
     */
    fun provideCognitoUserPool(app: Application): CognitoUserPool {
        val cognito = Cognito()
        return CognitoUserPool(
            app,
            cognito.getAWSUserPoolId("prod").decodeBase64(),
            cognito.getAWSCognitoClientId("prod").decodeBase64(),
            cognito.getAWSCognitoSecret("prod").decodeBase64(),
            AmazonCognitoIdentityProviderClient(AnonymousAWSCredentials(), ClientConfiguration())
                .apply { setRegion(Region.getRegion(cognito.resolveRegion("prod"))) },
            null,
            System.getProperty("kolekti.cognito.endpoint", "")
        )
    }

    fun provideWeldeVoRepository(
        service: KolektiService, weldeVoDao: WeldeVoDao
    ): WeldeVoRepository {
        return WeldeVoRepositoryImpl(service, weldeVoDao)
    }

    /**
     * Preferences are stored by AppPreferences, which is built from the Application context.
     */
    fun provideUserPreferencesRepository(application: Application): UserPreferencesRepository =
        AppPreferences(application)

    fun provideFileStorageRepository(app: Application): FileStorageRepository =
        FileStorage(app)

    /**
     * This DAO provider and the other four all delegate to the same AppDatabase, so annotation,
     * photo, statistics, WeldeVo and sync data share one database.
     */
    fun provideAnnotationDao(appDatabase: AppDatabase): AnnotationDao = appDatabase.annotationDao()

    fun providePhotoDao(appDatabase: AppDatabase): PhotoDao = appDatabase.photoDao()

    fun provideStatisticsDao(appDatabase: AppDatabase): StatisticsDao = appDatabase.statisticsDao()

    /**
     * The repository takes the AnnotationRequestMapper built by provideAnnotationConverter, and
     * PhotoUploadSync takes that mapper as well.
     */
    fun provideAnnotationRepository(
        annotationDao: AnnotationDao,
        annotationDBConverter: AnnotationRequestMapper
    ): AnnotationRepository =
        AnnotationRepositoryImpl(annotationDao, annotationDBConverter)

    /**
     * The statistics repository gets the remote service, the local DAO and the connection
     * detection service together.
     */
    fun provideStatisticsRepository(
        kolektiService: KolektiService,
        statisticsDao: StatisticsDao,
        connectionDetectionService: ConnectionDetectionService
    ): StatisticsRepository =
        StatisticsRepositoryImpl(kolektiService, statisticsDao, connectionDetectionService)

    fun providePhotoRepository(photoDao: PhotoDao): PhotoRepository = PhotoRepositoryImpl(photoDao)

    /**
     * One SyncRepository instance type is shared by SyncManager and PhotoUploadSync, both backed
     * by the SyncDao table access.
     */
    fun provideSyncRepository(syncDao: SyncDao): SyncRepository = SyncEventRepositoryImpl(syncDao)

    fun provideSynchronizationService(
        syncRepository: SyncRepository,
        backgroundWorkRepository: BackgroundWorkRepository,
    ): SynchronizationService {
        return SyncManager(syncRepository, backgroundWorkRepository)
    }

    /**
     * Five label providers go into the mapper: growth stage, insect growth stage, camera view,
     * weed category and plant part.
     */
    fun provideAnnotationConverter(
        growthStageValuesProvider: BaseLabelProvider,
        insectGrowthStageValuesProvider: BaseShapeLabelProvider,
        cameraViewValuesProvider: ValuesProvider<WeedView>,
        categoryValuesProvider: ValuesProvider<WeedType>,
        plantPartValuesProvider: ValuesProvider<PlantPart>,
    ) = AnnotationRequestMapper(
        growthStageValuesProvider,
        insectGrowthStageValuesProvider,
        categoryValuesProvider,
        cameraViewValuesProvider,
        plantPartValuesProvider
    )

    /**
     * AnnotationCleanupSync is given the annotation, photo and file storage repositories plus the
     * synchronization service built by SyncManager.
     */
    fun provideAnnotationUploader(
        annotationRepository: AnnotationRepository,
        photoRepository: PhotoRepository,
        fileStorageRepository: FileStorageRepository,
        syncRepository: SyncRepository,
        synchronizationService: SynchronizationService
    ) = AnnotationCleanupSync(
        annotationRepository,
        photoRepository,
        fileStorageRepository,
        synchronizationService,
    )

    /**
     * The uploader has no fallback algorithm name (the annotations carry theirs) and labels its
     * uploads "image/jpg".
     */
    fun provideAnnotationUploadService(
        syncRepository: SyncRepository,
        modelConverter: AnnotationRequestMapper,
        annotationRepository: AnnotationRepository,
        photoRepository: PhotoRepository,
        kolektiService: KolektiService,
        fileStorageRepository: FileStorageRepository,
        userPreferencesRepository: UserPreferencesRepository,
    ) = PhotoUploadSync(
        syncRepository,
        modelConverter,
        annotationRepository,
        photoRepository,
        kolektiService,
        fileStorageRepository,
        userPreferencesRepository,
        null,
        "image/jpg"
    )

    /**
     * Returns a SyncNotificationFactory typed as NotificationProvider, and needs no dependencies.
     */
    fun provideConnectionDetectionService(): NotificationProvider = SyncNotificationFactory()

    /**
     * The WeldeVo DAO comes from the shared database and feeds WeldeVoRepositoryImpl together with
     * the network service.
     */
    fun provideWeldeVoDao(appDatabase: AppDatabase): WeldeVoDao = appDatabase.weldeVoDao()

    /**
     * The sync DAO backs SyncEventRepositoryImpl in provideSyncRepository.
     */
    fun provideSyncDao(appDatabase: AppDatabase): SyncDao = appDatabase.syncDao()
}
