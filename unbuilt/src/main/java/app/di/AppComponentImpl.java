package app.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import account.AccountService;
import account.AccountService_Factory;
import annotation.AnnotationDefaults;
import annotation.AnnotationDefaults_Factory;
import annotation.AnnotationDialogs;
import app.photo.AnnotationRepository;
import annotation.SaveAnnotationUseCase;
import annotation.SaveAnnotationUseCase_Factory;
import app.annotation.AnnotationDao;
import api.ApiConfiguration;
import api.AuthHeaderInterceptor;
import api.KolektiApi;
import app.KolektiApplication_MembersInjector;
import app.ui.util.ViewModelFactory;
import app.ViewModelFactory_Factory;
import app.auth2.AuthRepository;
import auth.LoginService;
import app.auth2.LogoutPresenter;
import camera.CameraLauncher;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.KolektiApplication;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao;
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorker;
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorkerFactory_Factory;
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorker;
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorkerFactory_Factory;
import com.lantalor.kolekti.domain.DialogService;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel_Factory;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginSharedViewModel;
import com.lantalor.kolekti.ui.login.LoginSharedViewModel_Factory;
import com.lantalor.kolekti.ui.login.LoginViewModel;
import com.lantalor.kolekti.ui.login.LoginViewModel_Factory;
import com.lantalor.kolekti.ui.login.country.CountrySelectViewModel;
import com.lantalor.kolekti.ui.login.country.CountrySelectViewModel_Factory;
import com.lantalor.kolekti.ui.login.country.list.CountryListViewModel;
import com.lantalor.kolekti.ui.login.country.list.CountryListViewModel_Factory;
import com.lantalor.kolekti.ui.main.MainActivity;
import com.lantalor.kolekti.ui.main.gallery.GalleryViewModel;
import com.lantalor.kolekti.ui.main.gallery.GalleryViewModel_Factory;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailViewModel;
import com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel;
import com.lantalor.kolekti.ui.main.settings.SettingsViewModel;
import com.lantalor.kolekti.ui.main.settings.SettingsViewModel_Factory;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsViewModel;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsViewModel_Factory;
import com.lantalor.kolekti.ui.splash.SplashActivity;
import com.lantalor.kolekti.ui.splash.SplashViewModel;
import common.ConnectivityChecker;
import app.activity.CurrentActivityProvider;
import common.DeviceInfo;
import common.Logger;
import services.ResourceProvider;
import app.platform.ToastPresenter;
import provider.ValuesProvider;
import country.CountryService;
import country.GetCountriesUseCase;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import detail.AnnotationDetailLoader;
import diseasedetail.GalleryDiseaseDetailViewModel_Factory;
import emergencedetail.GalleryEmergenceDetailViewModel_Factory;
import emptydetail.GalleryEmptyDetailViewModel_Factory;
import weldevo.WeldeVoRepository;
import weldevo.SearchEppoCodesUseCase;
import format.AnnotationFormatter;
import gallery.AnnotationSyncUseCase;
import gallery.AnnotationSyncUseCase_Factory;
import gallery.GalleryLoader;
import image.PhotoViewer;
import insect.InsectCatalog;
import insectdetail.GalleryInsectDetailViewModel_Factory;
import insectdetail.GalleryWhiteClothDetailViewModel_Factory;
import java.util.Map;
import javax.inject.Provider;
import location.LocationClient;
import app.logout.LogoutRouter;
import app.logout.LogoutService;
import logout.LogoutService_Factory;
import mapper.AnnotationMapper;
import navigation.Navigator;
import app.navigation.PhotoRepository;
import photo.PhotoDao;
import plant.EppoCodeLookup;
import plant.EppoCodeLookup_Factory;
import eppo.PlantPart;
import location.LocationService;
import routing.LoginNavigator;
import routing.LoginRouter;
import scouting.ScoutingViewModel_Factory;
import splash.SplashViewModel_Factory;
import statistics.GetStatisticsUseCase;
import app.statistics3.StatisticsService;
import app.statistics3.StatisticsRepository;
import subcomponent.AnnotationActivitySubcomponent;
import subcomponent.GalleryDetailActivitySubcomponent;
import subcomponent.LoginActivitySubcomponent;
import app.di.MainActivitySubcomponent;
import subcomponent.SplashActivitySubcomponent;
import subcomponent.StatisticsActivitySubcomponent;
import sync.SyncRepository;
import sync.SyncSettings;
import sync.SynchronizationService;
import app.sync.SyncDao;
import syncwork.CleanupAnnotationsUseCase;
import syncwork.UploadAnnotationUseCase;
import weed.WeedCatalog;
import app.weed.WeedType;
import app.weed.WeedView;
import weeddetail.GalleryWeedDetailViewModel_Factory;
import work.AppWorkerFactory;
import work.AppWorkerFactory_Factory;
import app.work.ChildWorkerFactory;

/**
 * Root dependency graph. It holds the three objects passed to the builder, the cached shared
 * services and the per-activity subcomponent factories. Instances come only from builder().
 */
public final class AppComponentImpl implements AppComponent {

  private final class StatisticsActivityBuilder implements StatisticsActivitySubcomponent.Factory {

    @Override
    public StatisticsActivitySubcomponent create(StatisticsActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built; the
      // other five factories do the same.
      Preconditions.checkNotNull(activity);
      return new StatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class GalleryDetailActivityBuilder implements GalleryDetailActivitySubcomponent.Factory {

    @Override
    public GalleryDetailActivitySubcomponent create(GalleryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashSubcomponentBuilder implements SplashActivitySubcomponent.Factory {

    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivityBuilder implements LoginActivitySubcomponent.Factory {

    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class AnnotationActivityBuilder implements AnnotationActivitySubcomponent.Factory {

    @Override
    public AnnotationActivitySubcomponent create(AnnotationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnnotationActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivityBuilder implements MainActivitySubcomponent.Factory {

    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Collects the three objects that must come from outside. build() fails with an
   * IllegalStateException naming the first one still unset. The four modules are always new
   * instances and cannot be supplied here.
   */
  private static final class Builder implements AppComponent.Builder {

    private Application application;

    private AppDatabase database;

    private CurrentActivityProvider currentActivityProvider;

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(database, AppDatabase.class);
      Preconditions.checkBuilderRequirement(currentActivityProvider, CurrentActivityProvider.class);
      return new AppComponentImpl(new UiModule(), new AppModule(), new DeviceModule(), new UseCaseModule(),
          application, database, currentActivityProvider);
    }

    @Override
    public Builder currentActivityProvider(CurrentActivityProvider currentActivityProvider) {
      // Setters reject null at once, so a null argument fails at the call site rather than in
      // build(). Calling a setter twice keeps the last value.
      this.currentActivityProvider = Preconditions.checkNotNull(currentActivityProvider);
      return this;
    }

    @Override
    public Builder database(AppDatabase database) {
      this.database = Preconditions.checkNotNull(database);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private Provider<InsectCatalog> insectCatalogProvider;

  private Provider<SearchEppoCodesUseCase> searchEppoCodesUseCaseProvider;

  private Provider<ValuesProvider<WeedView>> weedViewValuesProvider;

  private Provider<SelectWeldeVoViewModel> selectWeldeVoViewModelProvider;

  private Provider<ValuesProvider<WeedType>> weedTypeValuesProvider;

  private Provider<LoginNavigator> loginNavigatorProvider;

  private Provider<ValuesProvider<PlantPart>> plantPartValuesProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<AnnotationMapper> annotationMapperProvider;

  private Provider<AnnotationDetailLoader> annotationDetailLoaderProvider;

  private Provider<AnnotationRepository> annotationRepositoryProvider;

  private Provider<GalleryWeedDetailViewModel> galleryWeedDetailViewModelProvider;

  private Provider<PhotoRepository> photoRepositoryProvider;

  private Provider<GalleryDiseaseDetailViewModel> galleryDiseaseDetailViewModelProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<GalleryEmergenceDetailViewModel> galleryEmergenceDetailViewModelProvider;

  private Provider<LoginRouter> loginRouterProvider;

  private Provider<GalleryInsectDetailViewModel> galleryInsectDetailViewModelProvider;

  private Provider<UploadAnnotationUseCase> uploadAnnotationUseCaseProvider;

  private Provider<GalleryWhiteClothDetailViewModel> galleryWhiteClothDetailViewModelProvider;

  private Provider<Logger> loggerProvider;

  private Provider<GalleryEmptyDetailViewModel> galleryEmptyDetailViewModelProvider;

  private Provider<UploadAnnotationWithPhotoWorker.Factory> uploadAnnotationWithPhotoWorkerFactoryProvider;

  private Provider<CountryService> countryServiceProvider;

  private Provider<SyncSettings> syncSettingsProvider;

  private Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private Provider<SynchronizationService> synchronizationServiceProvider;

  private Provider<CountrySelectViewModel> countrySelectViewModelProvider;

  private Provider<CleanupAnnotationsUseCase> cleanupAnnotationsUseCaseProvider;

  private Provider<CountryListViewModel> countryListViewModelProvider;

  private Provider<CleanupAnnotationsWorker.Factory> cleanupAnnotationsWorkerFactoryProvider;

  private Provider<LoginSharedViewModel> loginSharedViewModelProvider;

  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesMapProvider;

  private Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private Provider<StatisticsViewModel> statisticsViewModelProvider;

  private Provider<LocationClient> locationClientProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<CurrentActivityProvider> currentActivityInstanceProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<StatisticsRepository> statisticsRepositoryProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<StatisticsService> statisticsServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private Provider<LogoutRouter> logoutRouterProvider;

  private Provider<ToastPresenter> toastPresenterProvider;

  private Provider<DialogService> dialogServiceProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<WeldeVoRepository> weldeVoRepositoryProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivityBuilderProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<AnnotationActivitySubcomponent.Factory> annotationActivityBuilderProvider;

  private Provider<GalleryLoader> galleryLoaderProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivityBuilderProvider;

  private Provider<AnnotationSyncUseCase> annotationSyncUseCaseProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivityBuilderProvider;

  private Provider<GalleryViewModel> galleryViewModelProvider;

  private Provider<GalleryDetailActivitySubcomponent.Factory> galleryDetailActivityBuilderProvider;

  private Provider<CameraLauncher> cameraLauncherProvider;

  private Provider<StatisticsActivitySubcomponent.Factory> statisticsActivityBuilderProvider;

  private Provider<PhotoViewer> photoViewerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ScoutingViewModel> scoutingViewModelProvider;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AnnotationFormatter> annotationFormatterProvider;

  private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<AnnotationDialogs> annotationDialogsProvider;

  private Provider<ApiConfiguration> apiConfigurationProvider;

  private Provider<AnnotationDefaults> annotationDefaultsProvider;

  private Provider<KolektiApi> kolektiApiProvider;

  private Provider<SaveAnnotationUseCase> saveAnnotationUseCaseProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<EppoCodeLookup> weldeVoLookupProvider;

  private Provider<WeldeVoDao> weldeVoDaoProvider;

  private Provider<SaveAnnotationViewModel> saveAnnotationViewModelProvider;

  private Provider<AnnotationDao> annotationDaoProvider;

  private Provider<SaveWeedAnnotationObjectViewModel> saveWeedAnnotationObjectViewModelProvider;

  private Provider<PhotoDao> photoDaoProvider;

  private Provider<SaveWhiteClothAnnotationObjectViewModel> saveWhiteClothAnnotationObjectViewModelProvider;

  private Provider<SyncDao> syncDaoProvider;

  private Provider<SaveDiseaseAnnotationObjectViewModel> saveDiseaseAnnotationObjectViewModelProvider;

  private Provider<SyncRepository> syncRepositoryProvider;

  private Provider<SaveEmergenceAnnotationObjectViewModel> saveEmergenceAnnotationObjectViewModelProvider;

  private Provider<WeedCatalog> weedCatalogProvider;

  private Provider<SaveInsectAnnotationObjectViewModel> saveInsectAnnotationObjectViewModelProvider;

  private final AppModule appModule;

  private final AppDatabase database;

  private final Application application;

  private final UseCaseModule useCaseModule;

  private final UiModule uiModule;

  private final DeviceModule deviceModule;

  private final CurrentActivityProvider currentActivityProvider;

  /**
   * Stores the modules and inputs in fields for the helper methods that build objects on demand,
   * then wires the providers. initialize works from the parameters, so it does not depend on the
   * field assignments above.
   */
  private AppComponentImpl(UiModule uiModuleParam, AppModule appModuleParam, DeviceModule deviceModuleParam,
      UseCaseModule useCaseModuleParam, Application applicationParam, AppDatabase databaseParam,
      CurrentActivityProvider currentActivityProviderParam) {
    this.appModule = appModuleParam;
    this.database = databaseParam;
    this.application = applicationParam;
    this.useCaseModule = useCaseModuleParam;
    this.uiModule = uiModuleParam;
    this.deviceModule = deviceModuleParam;
    this.currentActivityProvider = currentActivityProviderParam;
    initialize(uiModuleParam, appModuleParam, deviceModuleParam, useCaseModuleParam, applicationParam,
        databaseParam, currentActivityProviderParam);
  }

  /**
   * Maps each activity class to the provider of its subcomponent factory, with six entries, one
   * per builder class. A new map is built on every call. The raw casts are needed because each
   * specific factory provider is not a Provider<AndroidInjector.Factory<?>> by its generic type.
   * An activity class with no entry has no factory in this map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(MainActivity.class, (Provider) mainActivityBuilderProvider)
        .put(AnnotationActivity.class, (Provider) annotationActivityBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivityBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivityBuilderProvider)
        .put(GalleryDetailActivity.class, (Provider) galleryDetailActivityBuilderProvider)
        .put(StatisticsActivity.class, (Provider) statisticsActivityBuilderProvider)
        .build();
  }

  /**
   * Builds a new PhotoRepository on each call around the cached photo DAO. It is a different
   * instance from any that photoRepositoryProvider hands out.
   */
  private PhotoRepository photoRepository() {
    return AppModule_ProvidePhotoRepositoryFactory.providePhotoRepository(appModule, photoDaoProvider.get());
  }

  /**
   * Reads the stored database directly, and each call creates a new repository.
   */
  private StatisticsRepository statisticsRepository() {
    return AppModule_ProvideStatisticsRepositoryFactory.provideStatisticsRepository(appModule, database);
  }

  /**
   * Each call yields a new service with its own new StatisticsRepository; only the cached
   * KolektiApi is shared.
   */
  private StatisticsService statisticsService() {
    return AppModule_ProvideStatisticsServiceFactory.provideStatisticsService(appModule, kolektiApiProvider.get(),
        statisticsRepository(), deviceInfo());
  }

  /**
   * Asks the module for a new SyncDao on every call; nothing here is cached.
   */
  private SyncDao syncDao() {
    return AppModule_ProvideSyncDaoFactory.provideSyncDao(appModule, database);
  }

  /**
   * Each call builds a new repository on top of a new SyncDao.
   */
  private SyncRepository syncRepository() {
    return AppModule_ProvideSyncRepositoryFactory.provideSyncRepository(appModule, syncDao());
  }

  /**
   * Each call builds a whole new chain of service, repository and DAO, separate from
   * synchronizationServiceProvider's instances.
   */
  private SynchronizationService synchronizationService() {
    return AppModule_ProvideSynchronizationServiceFactory.provideSynchronizationService(appModule, syncRepository(),
        syncSettings());
  }

  /**
   * New router per call, distinct from the instances given to consumers of loginRouterProvider.
   */
  private LoginRouter loginRouter() {
    return AppModule_ProvideLoginRouterFactory.provideLoginRouter(appModule, application);
  }

  /**
   * These three value lists are rebuilt on every call from the application.
   */
  private ValuesProvider<PlantPart> plantPartValues() {
    return UiModule_ProvidePlantPartValuesFactory.providePlantPartValues(uiModule, application);
  }

  private ValuesProvider<WeedView> weedViewValues() {
    return UiModule_ProvideWeedViewValuesFactory.provideWeedViewValues(uiModule, application);
  }

  private ValuesProvider<WeedType> weedTypeValues() {
    return UiModule_ProvideWeedTypeValuesFactory.provideWeedTypeValues(uiModule, application);
  }

  /**
   * Wires every provider field once, from the constructor. The order matters: each create(...)
   * call captures the provider objects passed to it at that moment, so a field must be assigned
   * before any later line names it. Moving an assignment below its first use leaves that factory
   * holding null, and it fails on its first get(). Providers wrapped in DoubleCheck return one
   * cached instance for the life of this component. Unwrapped ones build a new object on every
   * get().
   */
  private void initialize(UiModule uiModule, AppModule appModule, DeviceModule deviceModule,
      UseCaseModule useCaseModule, Application application, AppDatabase database,
      CurrentActivityProvider currentActivityProvider) {
    // These six providers return a new subcomponent factory on each get(). The factories are inner
    // classes so that the subcomponents they create can reach this component's bindings.
    this.mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivityBuilder();
      }
    };
    this.annotationActivityBuilderProvider = new Provider<AnnotationActivitySubcomponent.Factory>() {
      @Override
      public AnnotationActivitySubcomponent.Factory get() {
        return new AnnotationActivityBuilder();
      }
    };
    this.loginActivityBuilderProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivityBuilder();
      }
    };
    this.splashActivityBuilderProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashSubcomponentBuilder();
      }
    };
    this.galleryDetailActivityBuilderProvider = new Provider<GalleryDetailActivitySubcomponent.Factory>() {
      @Override
      public GalleryDetailActivitySubcomponent.Factory get() {
        return new GalleryDetailActivityBuilder();
      }
    };
    this.statisticsActivityBuilderProvider = new Provider<StatisticsActivitySubcomponent.Factory>() {
      @Override
      public StatisticsActivitySubcomponent.Factory get() {
        return new StatisticsActivityBuilder();
      }
    };
    // Returns the very object given to the builder on every get(). It is not re-created.
    this.applicationProvider = InstanceFactory.create(application);
    // Cached, so the Cognito user pool and the AuthRepository built on it are each created once.
    // Login, logout, account and the interceptor all share that one AuthRepository.
    this.cognitoUserPoolProvider = DoubleCheck.provider(
        AppModule_ProvideCognitoUserPoolFactory.create(appModule, applicationProvider));
    this.authRepositoryProvider = DoubleCheck.provider(
        AppModule_ProvideAuthRepositoryFactory.create(appModule, cognitoUserPoolProvider));
    // Not cached itself, but its only consumer here is the cached KolektiApi, so one interceptor
    // is built, when the API is first requested.
    this.authHeaderInterceptorProvider = AppModule_ProvideAuthHeaderInterceptorFactory.create(appModule,
        authRepositoryProvider);
    this.apiConfigurationProvider = AppModule_ProvideApiConfigurationFactory.create(appModule);
    // One API client for the whole component; statistics, EPPO codes, countries and uploads all
    // receive this instance.
    this.kolektiApiProvider = DoubleCheck.provider(
        AppModule_ProvideKolektiApiFactory.create(appModule, authHeaderInterceptorProvider, apiConfigurationProvider));
    this.appDatabaseProvider = InstanceFactory.create(database);
    // The annotation, photo and EPPO code DAOs are cached. The sync DAO below is not, and a new
    // one is asked for on each get().
    this.weldeVoDaoProvider = DoubleCheck.provider(
        AppModule_ProvideWeldeVoDaoFactory.create(appModule, appDatabaseProvider));
    this.annotationDaoProvider = DoubleCheck.provider(
        AppModule_ProvideAnnotationDaoFactory.create(appModule, appDatabaseProvider));
    this.photoDaoProvider = DoubleCheck.provider(
        AppModule_ProvidePhotoDaoFactory.create(appModule, appDatabaseProvider));
    this.syncDaoProvider = AppModule_ProvideSyncDaoFactory.create(appModule, appDatabaseProvider);
    this.syncRepositoryProvider = AppModule_ProvideSyncRepositoryFactory.create(appModule, syncDaoProvider);
    // Catalogs and value lists are unscoped, so each consumer gets its own, built from the
    // application.
    this.weedCatalogProvider = UiModule_ProvideWeedCatalogFactory.create(uiModule, applicationProvider);
    this.insectCatalogProvider = UiModule_ProvideInsectCatalogFactory.create(uiModule, applicationProvider);
    this.weedViewValuesProvider = UiModule_ProvideWeedViewValuesFactory.create(uiModule, applicationProvider);
    this.weedTypeValuesProvider = UiModule_ProvideWeedTypeValuesFactory.create(uiModule, applicationProvider);
    this.plantPartValuesProvider = UiModule_ProvidePlantPartValuesFactory.create(uiModule, applicationProvider);
    // The mapper and the repositories below are unscoped. Every consumer gets its own instance,
    // and all of them sit on the shared, cached DAOs.
    this.annotationMapperProvider = AppModule_ProvideAnnotationMapperFactory.create(appModule, weedCatalogProvider,
        insectCatalogProvider, weedViewValuesProvider, weedTypeValuesProvider, plantPartValuesProvider);
    this.annotationRepositoryProvider = AppModule_ProvideAnnotationRepositoryFactory.create(appModule,
        annotationDaoProvider, annotationMapperProvider);
    this.photoRepositoryProvider = AppModule_ProvidePhotoRepositoryFactory.create(appModule, photoDaoProvider);
    this.connectivityCheckerProvider = AppModule_ProvideConnectivityCheckerFactory.create(appModule,
        applicationProvider);
    this.loginRouterProvider = AppModule_ProvideLoginRouterFactory.create(appModule, applicationProvider);
    this.uploadAnnotationUseCaseProvider = AppModule_ProvideUploadAnnotationUseCaseFactory.create(appModule,
        syncRepositoryProvider, annotationMapperProvider, annotationRepositoryProvider, photoRepositoryProvider,
        kolektiApiProvider, connectivityCheckerProvider, loginRouterProvider);
    this.loggerProvider = AppModule_ProvideLoggerFactory.create(appModule);
    this.uploadAnnotationWithPhotoWorkerFactoryProvider = UploadAnnotationWithPhotoWorkerFactory_Factory.create(
        uploadAnnotationUseCaseProvider, loggerProvider);
    this.syncSettingsProvider = AppModule_ProvideSyncSettingsFactory.create(appModule, loginRouterProvider);
    this.synchronizationServiceProvider = AppModule_ProvideSynchronizationServiceFactory.create(appModule,
        syncRepositoryProvider, syncSettingsProvider);
    this.cleanupAnnotationsUseCaseProvider = AppModule_ProvideCleanupAnnotationsUseCaseFactory.create(appModule,
        annotationRepositoryProvider, photoRepositoryProvider, connectivityCheckerProvider, syncRepositoryProvider,
        synchronizationServiceProvider);
    this.cleanupAnnotationsWorkerFactoryProvider = CleanupAnnotationsWorkerFactory_Factory.create(
        cleanupAnnotationsUseCaseProvider);
    // Maps each worker class to the provider of its factory, with two entries. Keep the size
    // passed to builder(...) in step with the put calls. The raw Provider casts widen each
    // specific factory provider to Provider<ChildWorkerFactory>, so a provider of the wrong type
    // would still compile and would only fail with a ClassCastException when its value is used. A
    // worker class with no entry here has no factory in this map.
    this.workerFactoriesMapProvider = MapProviderFactory
        .<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(2)
        .put(UploadAnnotationWithPhotoWorker.class, (Provider) uploadAnnotationWithPhotoWorkerFactoryProvider)
        .put(CleanupAnnotationsWorker.class, (Provider) cleanupAnnotationsWorkerFactoryProvider)
        .build();
    // Cached, so every request for the worker factory yields the same instance. It receives the
    // provider of the worker map, not built child factories.
    this.appWorkerFactoryProvider = DoubleCheck.provider(AppWorkerFactory_Factory.create(workerFactoriesMapProvider));
    this.locationClientProvider = DoubleCheck.provider(
        DeviceModule_ProvideLocationClientFactory.create(deviceModule, applicationProvider));
    this.locationServiceProvider = DoubleCheck.provider(
        DeviceModule_ProvideLocationServiceFactory.create(deviceModule, applicationProvider, locationClientProvider));
    // This same CurrentActivityProvider object goes to every UI-facing binding below. That
    // includes the cached navigator, dialog service, camera launcher, photo viewer, resource
    // provider and annotation dialogs, which keep it for the life of the component.
    this.currentActivityInstanceProvider = InstanceFactory.create(currentActivityProvider);
    this.navigatorProvider = DoubleCheck.provider(
        UiModule_ProvideNavigatorFactory.create(uiModule, currentActivityInstanceProvider));
    this.statisticsRepositoryProvider = AppModule_ProvideStatisticsRepositoryFactory.create(appModule,
        appDatabaseProvider);
    this.deviceInfoProvider = DeviceModule_ProvideDeviceInfoFactory.create(deviceModule, applicationProvider,
        loginRouterProvider);
    this.statisticsServiceProvider = AppModule_ProvideStatisticsServiceFactory.create(appModule, kolektiApiProvider,
        statisticsRepositoryProvider, deviceInfoProvider);
    // LogoutService is unscoped. The settings and login-shared view models each get their own, and
    // all of them share the cached AuthRepository.
    this.logoutServiceProvider = LogoutService_Factory.create(annotationRepositoryProvider, authRepositoryProvider,
        photoRepositoryProvider, loginRouterProvider, synchronizationServiceProvider, connectivityCheckerProvider,
        statisticsServiceProvider);
    this.logoutRouterProvider = UiModule_ProvideLogoutRouterFactory.create(uiModule, currentActivityInstanceProvider);
    this.toastPresenterProvider = UiModule_ProvideToastPresenterFactory.create(uiModule,
        currentActivityInstanceProvider);
    // The dialog service is cached, but the toast presenter and logout router above are rebuilt on
    // every get().
    this.dialogServiceProvider = DoubleCheck.provider(
        UiModule_ProvideDialogServiceFactory.create(uiModule, currentActivityInstanceProvider, applicationProvider));
    this.accountServiceProvider = AccountService_Factory.create(authRepositoryProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(logoutServiceProvider, logoutRouterProvider,
        navigatorProvider, toastPresenterProvider, dialogServiceProvider, loginRouterProvider,
        synchronizationServiceProvider, accountServiceProvider, applicationProvider);
    this.weldeVoRepositoryProvider = AppModule_ProvideWeldeVoRepositoryFactory.create(appModule, kolektiApiProvider,
        weldeVoDaoProvider);
    this.loginServiceProvider = AppModule_ProvideLoginServiceFactory.create(appModule, authRepositoryProvider,
        loginRouterProvider, weldeVoRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(navigatorProvider, loginServiceProvider,
        toastPresenterProvider, deviceInfoProvider, applicationProvider);
    this.galleryLoaderProvider = UseCaseModule_ProvideGalleryLoaderFactory.create(useCaseModule,
        annotationRepositoryProvider, applicationProvider);
    this.annotationSyncUseCaseProvider = AnnotationSyncUseCase_Factory.create(annotationRepositoryProvider,
        synchronizationServiceProvider);
    this.galleryViewModelProvider = GalleryViewModel_Factory.create(galleryLoaderProvider,
        annotationSyncUseCaseProvider, navigatorProvider);
    this.cameraLauncherProvider = DoubleCheck.provider(
        DeviceModule_ProvideCameraLauncherFactory.create(deviceModule, currentActivityInstanceProvider));
    this.photoViewerProvider = DoubleCheck.provider(
        UiModule_ProvidePhotoViewerFactory.create(uiModule, currentActivityInstanceProvider));
    this.scoutingViewModelProvider = ScoutingViewModel_Factory.create(dialogServiceProvider, cameraLauncherProvider,
        locationServiceProvider, currentActivityInstanceProvider, photoViewerProvider);
    this.resourceProviderProvider = DoubleCheck.provider(
        DeviceModule_ProvideResourceProviderFactory.create(deviceModule, currentActivityInstanceProvider));
    this.annotationFormatterProvider = DoubleCheck.provider(
        UiModule_ProvideAnnotationFormatterFactory.create(uiModule, resourceProviderProvider));
    this.annotationDialogsProvider = DoubleCheck.provider(
        UiModule_ProvideAnnotationDialogsFactory.create(uiModule, currentActivityInstanceProvider));
    this.annotationDefaultsProvider = AnnotationDefaults_Factory.create(connectivityCheckerProvider);
    this.saveAnnotationUseCaseProvider = SaveAnnotationUseCase_Factory.create(annotationRepositoryProvider,
        photoRepositoryProvider, loginRouterProvider, synchronizationServiceProvider, connectivityCheckerProvider,
        deviceInfoProvider);
    this.weldeVoLookupProvider = EppoCodeLookup_Factory.create(weldeVoRepositoryProvider);
    this.saveAnnotationViewModelProvider = SaveAnnotationViewModel_Factory.create(dialogServiceProvider,
        cameraLauncherProvider, locationServiceProvider, currentActivityInstanceProvider, annotationFormatterProvider,
        annotationDialogsProvider, annotationDefaultsProvider, saveAnnotationUseCaseProvider, weldeVoLookupProvider);
    this.saveWeedAnnotationObjectViewModelProvider = SaveWeedAnnotationObjectViewModel_Factory.create(
        navigatorProvider, dialogServiceProvider, loginRouterProvider);
    this.saveWhiteClothAnnotationObjectViewModelProvider = SaveWhiteClothAnnotationObjectViewModel_Factory.create(
        navigatorProvider, dialogServiceProvider, loginRouterProvider, insectCatalogProvider);
    this.saveDiseaseAnnotationObjectViewModelProvider = SaveDiseaseAnnotationObjectViewModel_Factory.create(
        navigatorProvider, dialogServiceProvider, loginRouterProvider, plantPartValuesProvider,
        weldeVoLookupProvider);
    this.saveEmergenceAnnotationObjectViewModelProvider = SaveEmergenceAnnotationObjectViewModel_Factory.create(
        navigatorProvider, dialogServiceProvider, loginRouterProvider, weldeVoLookupProvider);
    this.saveInsectAnnotationObjectViewModelProvider = SaveInsectAnnotationObjectViewModel_Factory.create(
        navigatorProvider, dialogServiceProvider, loginRouterProvider, resourceProviderProvider);
    this.searchEppoCodesUseCaseProvider = UseCaseModule_ProvideSearchEppoCodesUseCaseFactory.create(useCaseModule,
        weldeVoRepositoryProvider);
    this.selectWeldeVoViewModelProvider = SelectWeldeVoViewModel_Factory.create(navigatorProvider,
        searchEppoCodesUseCaseProvider, resourceProviderProvider);
    this.loginNavigatorProvider = UiModule_ProvideLoginNavigatorFactory.create(uiModule,
        currentActivityInstanceProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(logoutRouterProvider, loginNavigatorProvider,
        loginRouterProvider);
    this.annotationDetailLoaderProvider = UseCaseModule_ProvideAnnotationDetailLoaderFactory.create(useCaseModule,
        annotationRepositoryProvider);
    this.galleryWeedDetailViewModelProvider = GalleryWeedDetailViewModel_Factory.create(annotationDetailLoaderProvider,
        photoViewerProvider, annotationFormatterProvider, weedTypeValuesProvider, weedViewValuesProvider,
        resourceProviderProvider);
    this.galleryDiseaseDetailViewModelProvider = GalleryDiseaseDetailViewModel_Factory.create(
        annotationDetailLoaderProvider, photoViewerProvider, annotationFormatterProvider, plantPartValuesProvider);
    this.galleryEmergenceDetailViewModelProvider = GalleryEmergenceDetailViewModel_Factory.create(
        annotationDetailLoaderProvider, photoViewerProvider, annotationFormatterProvider);
    this.galleryInsectDetailViewModelProvider = GalleryInsectDetailViewModel_Factory.create(
        annotationDetailLoaderProvider, photoViewerProvider, annotationFormatterProvider);
    this.galleryWhiteClothDetailViewModelProvider = GalleryWhiteClothDetailViewModel_Factory.create(
        annotationDetailLoaderProvider, photoViewerProvider, annotationFormatterProvider, insectCatalogProvider,
        resourceProviderProvider);
    this.galleryEmptyDetailViewModelProvider = GalleryEmptyDetailViewModel_Factory.create(
        annotationDetailLoaderProvider, photoViewerProvider, annotationFormatterProvider);
    this.countryServiceProvider = AppModule_ProvideCountryServiceFactory.create(appModule, kolektiApiProvider);
    // Cached, so CountrySelectViewModel and CountryListViewModel share one GetCountriesUseCase
    // instance.
    this.getCountriesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetCountriesUseCaseFactory.create(
        useCaseModule, loginRouterProvider, countryServiceProvider));
    this.countrySelectViewModelProvider = CountrySelectViewModel_Factory.create(navigatorProvider,
        loginNavigatorProvider, getCountriesUseCaseProvider);
    this.countryListViewModelProvider = CountryListViewModel_Factory.create(getCountriesUseCaseProvider,
        navigatorProvider);
    this.loginSharedViewModelProvider = LoginSharedViewModel_Factory.create(navigatorProvider, logoutServiceProvider);
    this.getStatisticsUseCaseProvider = UseCaseModule_ProvideGetStatisticsUseCaseFactory.create(useCaseModule,
        statisticsServiceProvider);
    this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(getStatisticsUseCaseProvider);
    // Maps each ViewModel class to its provider, with 22 entries; keep the size argument in step
    // when adding or removing a view model. Every provider put here is unscoped, so each get()
    // creates a new view model. The raw casts carry the same runtime-only type check as the worker
    // map above.
    this.viewModelProvidersMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(22)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
        .put(ScoutingViewModel.class, (Provider) scoutingViewModelProvider)
        .put(SaveAnnotationViewModel.class, (Provider) saveAnnotationViewModelProvider)
        .put(SaveWeedAnnotationObjectViewModel.class, (Provider) saveWeedAnnotationObjectViewModelProvider)
        .put(SaveWhiteClothAnnotationObjectViewModel.class, (Provider) saveWhiteClothAnnotationObjectViewModelProvider)
        .put(SaveDiseaseAnnotationObjectViewModel.class, (Provider) saveDiseaseAnnotationObjectViewModelProvider)
        .put(SaveEmergenceAnnotationObjectViewModel.class, (Provider) saveEmergenceAnnotationObjectViewModelProvider)
        .put(SaveInsectAnnotationObjectViewModel.class, (Provider) saveInsectAnnotationObjectViewModelProvider)
        .put(SelectWeldeVoViewModel.class, (Provider) selectWeldeVoViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(GalleryWeedDetailViewModel.class, (Provider) galleryWeedDetailViewModelProvider)
        .put(GalleryDiseaseDetailViewModel.class, (Provider) galleryDiseaseDetailViewModelProvider)
        .put(GalleryEmergenceDetailViewModel.class, (Provider) galleryEmergenceDetailViewModelProvider)
        .put(GalleryInsectDetailViewModel.class, (Provider) galleryInsectDetailViewModelProvider)
        .put(GalleryWhiteClothDetailViewModel.class, (Provider) galleryWhiteClothDetailViewModelProvider)
        .put(GalleryEmptyDetailViewModel.class, (Provider) galleryEmptyDetailViewModelProvider)
        .put(CountrySelectViewModel.class, (Provider) countrySelectViewModelProvider)
        .put(CountryListViewModel.class, (Provider) countryListViewModelProvider)
        .put(LoginSharedViewModel.class, (Provider) loginSharedViewModelProvider)
        .put(StatisticsViewModel.class, (Provider) statisticsViewModelProvider)
        .build();
    // One ViewModelFactory for the component. It receives the map of providers rather than built
    // view models, so a view model is constructed only when one is asked for.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersMapProvider));
  }

  /**
   * Fills the application's injected members. The worker factory comes from the cached provider,
   * so it is the same instance the rest of the graph sees. The logout presenter is newly built
   * each time this runs.
   */
  private KolektiApplication injectKolektiApplication(KolektiApplication application) {
    KolektiApplication_MembersInjector.injectActivityInjector(application, dispatchingActivityInjector());
    KolektiApplication_MembersInjector.injectAppInitializer(application, appInitializer());
    KolektiApplication_MembersInjector.injectLogoutPresenter(application, logoutPresenter());
    KolektiApplication_MembersInjector.injectWorkerFactory(application, appWorkerFactoryProvider.get());
    return application;
  }

  /**
   * The only way to obtain this component, since the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a mapper from freshly made catalogs and value lists on each call. It does not share the
   * instances held by annotationMapperProvider's consumers.
   */
  private AnnotationMapper annotationMapper() {
    return AppModule_ProvideAnnotationMapperFactory.provideAnnotationMapper(appModule, weedCatalog(), insectCatalog(),
        weedViewValues(), weedTypeValues(), plantPartValues());
  }

  /**
   * New repository per call around the cached annotation DAO and a new mapper.
   */
  private AnnotationRepository annotationRepository() {
    return AppModule_ProvideAnnotationRepositoryFactory.provideAnnotationRepository(appModule,
        annotationDaoProvider.get(), annotationMapper());
  }

  /**
   * New presenter per call. Its AuthRepository is the cached one shared across the component.
   */
  private LogoutPresenter logoutPresenter() {
    return new LogoutPresenter(authRepositoryProvider.get(), logoutService(), logoutRouter(), loginRouter());
  }
}
