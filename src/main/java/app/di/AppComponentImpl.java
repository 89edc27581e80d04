/*
 * Builds and holds the application's object graph. A Builder collects the Application, AppDatabase
 * and CurrentActivityProvider; the constructor stores them with four new modules; initialize then
 * fills every provider field with lambdas and Dagger helpers that call module methods only when
 * get() runs. inject(KolektiApplication) pushes a dispatching activity injector, a startup use
 * case, a logout listener and the cached worker factory into the application. Each activity
 * subcomponent is reached through that injector's class-keyed map and builds its own 26-entry map
 * of activity and fragment injector factories. Fragments and several activities receive the one
 * cached ViewModelFactory, whose 22-entry map is keyed by view model class, and the
 * DoubleCheck-wrapped providers plus the shared CurrentActivityProvider are the state every path
 * shares.
 */
package app.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import annotation.data.AnnotationRequestMapper;
import annotation.list.AnnotationCleaner;
import annotation.list.AnnotationListLoader;
import app.activity.CurrentActivityProvider;
import app.annotation.AnnotationDao;
import app.annotation3.DetailedAnnotationLoader;
import app.auth2.AuthRepository;
import app.auth2.LoginRepository;
import app.auth2.LogoutPresenter;
import app.auth3.AuthTokenProvider;
import app.core.ConnectionDetectionService;
import app.country2.CountryRepository;
import app.country2.SelectedCountryManager;
import app.location.DeviceLocationService;
import app.logout.LogoutRouter;
import app.logout.LogoutService;
import app.navigation.PhotoRepository;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.pellalix.WeldeVoSyncUseCase;
import app.photo.AnnotationRepository;
import app.photo.AnnotationResultHandler;
import app.photo.PhotoFileDeleter;
import app.photo.PhotoSaveUseCase;
import app.platform.NotificationProvider;
import app.platform.ToastPresenter;
import app.shape.BaseShapeLabelProvider;
import app.statistics3.StatisticsRepository;
import app.statistics3.StatisticsService;
import app.storage.FileStorageRepository;
import app.sync.SyncDao;
import app.sync.SynchronizationService;
import app.sync.annotation.AnnotationCleanupSync;
import app.sync.annotation.PhotoUploadSync;
import app.synchronization.BackgroundWorkRepository;
import app.synchronization.SyncRepository;
import app.ui.util.ViewModelFactory;
import app.weed.BaseLabelProvider;
import app.weed.WeedType;
import app.weed.WeedView;
import app.work.ChildWorkerFactory;
import app.work.MapWorkerFactory;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.KolektiApplication;
import com.lantalor.kolekti.KolektiApplicationInjector;
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorker;
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorkerFactory_Factory;
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorker;
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorkerFactory_Factory;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao;
import com.lantalor.kolekti.domain.DialogService;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.AnnotationActivityInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragmentInjector;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel_Factory;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragmentInjector;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel_Factory;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginActivityInjector;
import com.lantalor.kolekti.ui.login.LoginFragment;
import com.lantalor.kolekti.ui.login.LoginFragmentInjector;
import com.lantalor.kolekti.ui.login.LoginSharedViewModel;
import com.lantalor.kolekti.ui.login.LoginSharedViewModel_Factory;
import com.lantalor.kolekti.ui.login.LoginViewModel;
import com.lantalor.kolekti.ui.login.LoginViewModel_Factory;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragmentInjector;
import com.lantalor.kolekti.ui.login.country.CountrySelectViewModel;
import com.lantalor.kolekti.ui.login.country.CountrySelectViewModel_Factory;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragmentInjector;
import com.lantalor.kolekti.ui.login.country.list.CountryListViewModel;
import com.lantalor.kolekti.ui.login.country.list.CountryListViewModel_Factory;
import com.lantalor.kolekti.ui.main.MainActivity;
import com.lantalor.kolekti.ui.main.MainActivityInjector;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragment;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragmentInjector;
import com.lantalor.kolekti.ui.main.gallery.GalleryViewModel;
import com.lantalor.kolekti.ui.main.gallery.GalleryViewModel_Factory;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivityInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailViewModel;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragment;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragmentInjector;
import com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel;
import com.lantalor.kolekti.ui.main.settings.SettingsFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragmentInjector;
import com.lantalor.kolekti.ui.main.settings.SettingsViewModel;
import com.lantalor.kolekti.ui.main.settings.SettingsViewModel_Factory;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivityInjector;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragmentInjector;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsViewModel;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsViewModel_Factory;
import com.lantalor.kolekti.ui.splash.SplashActivity;
import com.lantalor.kolekti.ui.splash.SplashActivityInjector;
import com.lantalor.kolekti.ui.splash.SplashViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import eppo.CropListUseCase;
import eppo.PlantPart;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import location.LocationService;
import login.LoginRouter;
import permission.PermissionProvider;
import photo.PhotoDao;
import preferences.UserPreferencesRepository;
import provider.ValuesProvider;
import router.MainRouter;
import routing.AnnotationRouter;
import services.ResourceProvider;
import statistics.StatisticsDao;
import usecase.UseCaseProvider;
import weldevo.WeldeVoRepository;
import weldevo.WeldeVoSearch;

/**
 * Root dependency graph. It holds the three objects passed to the builder, the cached shared
 * services and the per-activity subcomponent factories. Instances come only from builder().
 *
 * This suppresses compiler warnings about unchecked conversions and raw generic types anywhere in
 * the class. It changes only which warnings appear, not runtime behaviour.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {

  // Factory that statisticsActivityBuilderProvider hands out, a new instance on every get(). It
  // holds no fields, so separate instances behave the same. create rejects a null activity through
  // checkNotNull, which throws NullPointerException. Otherwise it returns a subcomponent whose
  // injection sets only the fragment dispatching injector on the activity.
  private final class StatisticsActivityBuilder implements StatisticsActivitySubcomponent.Factory {

    @Override
    public StatisticsActivitySubcomponent create(StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      // The activity reaches the subcomponent constructor, which passes it to initialize. Its
      // anonymous providers never use it, so no reference to the activity survives past this call.
      return new StatisticsActivitySubcomponentImpl(activity);
    }
  }

  // Follows the same pattern as the statistics factory and holds no fields. The subcomponent it
  // returns also injects only a fragment dispatching injector; its map reads the root's activity
  // factories through unqualified field names.
  private final class GalleryDetailActivityBuilder implements GalleryDetailActivitySubcomponent.Factory {

    @Override
    public GalleryDetailActivitySubcomponent create(GalleryDetailActivity activity) {
      // A null activity stops here with NullPointerException before any subcomponent object is
      // allocated, so a failed create leaves nothing half-wired behind.
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivitySubcomponentImpl(activity);
    }
  }

  // Factory registered under SplashActivity in every injector map of this component. The
  // subcomponent it returns gives the splash activity two members: the fragment dispatching
  // injector and the cached ViewModelFactory.
  private final class SplashSubcomponentBuilder implements SplashActivitySubcomponent.Factory {

    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      // Same null check as the other activity factories; a non-null activity is handed on and then
      // ignored by the subcomponent's initialize.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Returns a login subcomponent whose inject sets the view model factory first and the fragment
  // dispatching injector second. The factory itself holds no state, so each get() of its provider
  // can return a new one without effect.
  private final class LoginActivityBuilder implements LoginActivitySubcomponent.Factory {

    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  // Returns an annotation subcomponent. Its inject sets five members. The dispatching injector and
  // file storage repository are new per injection, and the photo publisher comes from a module
  // call per injection. The view model factory and location service are the cached shared
  // instances.
  private final class AnnotationActivityBuilder implements AnnotationActivitySubcomponent.Factory {

    @Override
    public AnnotationActivitySubcomponent create(AnnotationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnnotationActivitySubcomponentImpl(activity);
    }
  }

  // Returns the main subcomponent. Its inject gives MainActivity the cached AnnotationRouter and
  // LocationService, the same objects other screens receive, plus a new FileStorageRepository and
  // a new fragment injector on every injection.
  private final class MainActivityBuilder implements MainActivitySubcomponent.Factory {

    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Collects the three required objects. builder() hands out a new Builder on each call, so values
  // set on one Builder never appear in another. Each setter returns the same Builder, so calls can
  // be chained in any order before build.
  private static final class Builder implements AppComponent.Builder {

    /**
     * Null until application() is called; build refuses to proceed while it is still null.
     */
    private Application application;

    /**
     * Null until database() is called. Once the component is built, this value becomes both the
     * database field and the object behind appDatabaseProvider.
     */
    private AppDatabase database;

    /**
     * Null until activityProvider() is called. The value becomes the single
     * CurrentActivityProvider that every activity-facing binding of the built component receives.
     */
    private CurrentActivityProvider currentActivityProvider;

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The three
      // checks run in the order application, database, activity provider, so with two values
      // missing only the application is reported.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(database, AppDatabase.class);
      Preconditions.checkBuilderRequirement(currentActivityProvider, CurrentActivityProvider.class);
      // Each build call creates four new modules and a new component. Calling build twice on one
      // Builder yields two components with separate caches, for example two KolektiService objects
      // and two AnnotationDaos, while both share the three objects that were set. The constructor
      // takes arguments by position, ServiceModule first and the three builder values last.
      return new AppComponentImpl(new ServiceModule(), new AppModule2(), new AppModule(), new FeatureModule(),
          application, database, currentActivityProvider);
    }

    /**
     * Sets the CurrentActivityProvider. A second call replaces the first value, so the last call
     * before build wins.
     */
    @Override
    public Builder activityProvider(CurrentActivityProvider currentActivityProvider) {
      // checkNotNull throws NullPointerException right away for null. The failure shows up at the
      // setter, not later at build.
      this.currentActivityProvider = Preconditions.checkNotNull(currentActivityProvider);
      return this;
    }

    /**
     * Stores the database. The same object later reaches the DAO bindings through
     * appDatabaseProvider and the helper methods through the database field.
     */
    @Override
    public Builder database(AppDatabase database) {
      // Null is rejected here with NullPointerException, just as in the other two setters.
      this.database = Preconditions.checkNotNull(database);
      return this;
    }

    /**
     * Stores the Application. The component passes it to module methods directly from the field
     * and through applicationProvider; both hold this object.
     */
    @Override
    public Builder application(Application application) {
      // A null application fails immediately here instead of at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Unscoped. Each get() asks serviceModule.provideStorage for a new label provider built from the
  // application. It feeds the request mapper and the two white-cloth view models.
  private Provider<BaseShapeLabelProvider> baseShapeLabelProviderProvider;

  // Unscoped search that featureModule builds over a new WeldeVoRepository on each get(). Its only
  // consumer is the WeldeVo selection view model.
  private Provider<WeldeVoSearch> weldeVoSearchProvider;

  // Unscoped WeedView values from serviceModule.provideSettingsStore. Read by the request mapper
  // and the weed detail view model.
  private Provider<ValuesProvider<WeedView>> weedViewValuesProvider;

  // Made by SelectWeldeVoViewModel_Factory from the router, search and resource provider
  // providers. Stored in the view model map under SelectWeldeVoViewModel.
  private Provider<SelectWeldeVoViewModel> selectWeldeVoViewModelProvider;

  // Unscoped WeedType values from serviceModule.provideDataStore. Consumed by the same two
  // bindings as the WeedView values.
  private Provider<ValuesProvider<WeedType>> weedTypeValuesProvider;

  // Unscoped. Each get() builds a login router over the shared CurrentActivityProvider. Read by
  // the splash and country-select view models.
  private Provider<LoginRouter> loginRouterProvider;

  // Unscoped PlantPart values from serviceModule.provideSessionRepository. The request mapper, the
  // disease save view model and the disease detail view model read it.
  private Provider<ValuesProvider<PlantPart>> plantPartValuesProvider;

  // Constructs SplashViewModel directly on each get(). Every construction gets a new logout
  // router, a new login router and a new preferences repository.
  private Provider<SplashViewModel> splashViewModelProvider;

  // Unscoped. Each get() builds a mapper and, before it, five new inputs. One
  // annotationRepositoryProvider.get() therefore creates six new objects besides the repository
  // itself.
  private Provider<AnnotationRequestMapper> annotationRequestMapperProvider;

  // Unscoped loader that featureModule builds over a new AnnotationRepository. Each of the six
  // gallery detail view models takes its own.
  private Provider<DetailedAnnotationLoader> detailedAnnotationLoaderProvider;

  // Unscoped repository over the cached AnnotationDao and a new request mapper. Seven bindings in
  // initialize read it, and each read yields a separate repository.
  private Provider<AnnotationRepository> annotationRepositoryProvider;

  // Builds GalleryWeedDetailViewModel directly from six values read at get() time. Three of them
  // are cached: the main router, the use case provider and the resource provider.
  private Provider<GalleryWeedDetailViewModel> galleryWeedDetailViewModelProvider;

  // Unscoped repository over the cached PhotoDao. Every PhotoRepository therefore talks to the
  // same DAO object, even though the repositories differ.
  private Provider<PhotoRepository> photoRepositoryProvider;

  // Builds GalleryDiseaseDetailViewModel from a loader, the main router, the use case provider and
  // PlantPart values.
  private Provider<GalleryDiseaseDetailViewModel> galleryDiseaseDetailViewModelProvider;

  // Unscoped. Five bindings read it: the two annotation sync services, the logout service, the
  // photo deleter and the photo save use case.
  private Provider<FileStorageRepository> fileStorageRepositoryProvider;

  // Builds GalleryEmergenceDetailViewModel from a loader, the main router and the use case
  // provider only.
  private Provider<GalleryEmergenceDetailViewModel> galleryEmergenceDetailViewModelProvider;

  // Unscoped preferences repository built from the application. Fourteen bindings in initialize
  // read it, and each read yields its own instance.
  private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  // Builds GalleryInsectDetailViewModel with the same three arguments as the emergence and empty
  // detail view models.
  private Provider<GalleryInsectDetailViewModel> galleryInsectDetailViewModelProvider;

  // Unscoped upload service assembled from seven providers. The upload worker factory binding
  // wraps this provider instead of reading it.
  private Provider<PhotoUploadSync> photoUploadSyncProvider;

  // Builds GalleryWhiteClothDetailViewModel. Besides the common three it takes a shape label
  // provider and the cached resource provider.
  private Provider<GalleryWhiteClothDetailViewModel> galleryWhiteClothDetailViewModelProvider;

  // Unscoped, from a module method without arguments. Its only reader is the upload worker
  // factory.
  private Provider<NotificationProvider> notificationProviderProvider;

  // Builds GalleryEmptyDetailViewModel from a loader, the main router and the use case provider.
  private Provider<GalleryEmptyDetailViewModel> galleryEmptyDetailViewModelProvider;

  // Made by UploadAnnotationWithPhotoWorkerFactory_Factory from two providers. Stored in the
  // worker map under UploadAnnotationWithPhotoWorker.
  private Provider<UploadAnnotationWithPhotoWorker.Factory> uploadAnnotationWithPhotoWorkerFactoryProvider;

  // Unscoped repository over the cached KolektiService. Its only reader is the cached
  // SelectedCountryManager, so it is built at most once per component.
  private Provider<CountryRepository> countryRepositoryProvider;

  // Unscoped. Each get() wraps a new preferences repository.
  private Provider<BackgroundWorkRepository> backgroundWorkRepositoryProvider;

  // Cached. Created on first get() from a preferences repository and a country repository, then
  // shared by the country view models.
  private Provider<SelectedCountryManager> selectedCountryManagerProvider;

  // Unscoped. Each get() builds a new SyncRepository and a new BackgroundWorkRepository
  // underneath.
  private Provider<SynchronizationService> synchronizationServiceProvider;

  // Made by CountrySelectViewModel_Factory over the router, login router and cached country
  // manager providers.
  private Provider<CountrySelectViewModel> countrySelectViewModelProvider;

  // Unscoped cleanup service built from five providers. The cleanup worker factory binding wraps
  // this provider.
  private Provider<AnnotationCleanupSync> annotationCleanupSyncProvider;

  // Made by CountryListViewModel_Factory. Its create takes the country manager first and the
  // router second, the reverse of the select view model's order for those two.
  private Provider<CountryListViewModel> countryListViewModelProvider;

  // Made by CleanupAnnotationsWorkerFactory_Factory from the cleanup service provider. Stored in
  // the worker map under CleanupAnnotationsWorker.
  private Provider<CleanupAnnotationsWorker.Factory> cleanupAnnotationsWorkerFactoryProvider;

  // Made by LoginSharedViewModel_Factory over the annotation router and logout service providers.
  private Provider<LoginSharedViewModel> loginSharedViewModelProvider;

  // Map provider with two worker classes. Each value is the provider of that worker's
  // ChildWorkerFactory, not a factory instance.
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesMapProvider;

  // Unscoped StatisticsService from featureModule over a new StatisticsRepository. Only the
  // statistics view model reads it.
  private Provider<StatisticsService> statisticsServiceProvider;

  // Cached MapWorkerFactory. injectKolektiApplication puts it into the application.
  private Provider<MapWorkerFactory> mapWorkerFactoryProvider;

  // Made by StatisticsViewModel_Factory over the statistics service provider alone.
  private Provider<StatisticsViewModel> statisticsViewModelProvider;

  // Cached. Built from the application and read only by the cached LocationService binding.
  private Provider<DeviceLocationService> deviceLocationServiceProvider;

  // Map provider holding 22 view model classes. The cached ViewModelFactory is constructed with
  // its result.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

  // Cached. Every activity, fragment and view model that asks for a LocationService here gets this
  // one object.
  private Provider<LocationService> locationServiceProvider;

  // Cached factory. All activities and fragments that take a view model factory from this
  // component share it.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Returns the CurrentActivityProvider passed to the builder on every get().
  private Provider<CurrentActivityProvider> currentActivityInstanceProvider;

  // Cached router built over the CurrentActivityProvider. Twelve view model bindings and
  // MainActivity's injection read it.
  private Provider<AnnotationRouter> annotationRouterProvider;

  // Unscoped DAO reached through appDatabaseProvider. Each statistics repository built by a
  // provider gets its own.
  private Provider<StatisticsDao> statisticsDaoProvider;

  // Unscoped. Each get() builds a new service together with a new preferences repository for it.
  private Provider<ConnectionDetectionService> connectionDetectionServiceProvider;

  // Unscoped. Three inputs are read at get() time; only the KolektiService among them is shared.
  private Provider<StatisticsRepository> statisticsRepositoryProvider;

  // Unscoped. Each get() runs seven other providers, so the settings and login-shared view models
  // never share a LogoutService.
  private Provider<LogoutService> logoutServiceProvider;

  // Unscoped router over the CurrentActivityProvider. Read by the settings and splash view models.
  private Provider<LogoutRouter> logoutRouterProvider;

  // Unscoped. The module method receives the CurrentActivityProvider. Read by the settings and
  // login view models.
  private Provider<ToastPresenter> toastPresenterProvider;

  // Cached dialog service. The settings, scouting and save-annotation view models and the five
  // object-detail view models share it.
  private Provider<DialogService> dialogServiceProvider;

  // Unscoped. Each get() wraps the cached AuthRepository in a new AuthTokenProvider.
  private Provider<AuthTokenProvider> authTokenProviderProvider;

  // Made by SettingsViewModel_Factory over nine providers.
  private Provider<SettingsViewModel> settingsViewModelProvider;

  // Unscoped repository over the cached KolektiService and WeldeVoDao. The login repository, crop
  // list use case and WeldeVo search read it.
  private Provider<WeldeVoRepository> weldeVoRepositoryProvider;

  // Unscoped. Combines the cached AuthRepository with a new preferences repository and a new
  // WeldeVo repository.
  private Provider<LoginRepository> loginRepositoryProvider;

  // Each get() returns a new MainActivityBuilder. The six activity factory providers appear in
  // every injector map of the component.
  private Provider<MainActivitySubcomponent.Factory> mainActivityBuilderProvider;

  // Made by LoginViewModel_Factory over five providers.
  private Provider<LoginViewModel> loginViewModelProvider;

  // Each get() returns a new AnnotationActivityBuilder.
  private Provider<AnnotationActivitySubcomponent.Factory> annotationActivityBuilderProvider;

  // Unscoped list loader that featureModule builds over a new annotation repository and the
  // application.
  private Provider<AnnotationListLoader> annotationListLoaderProvider;

  // Each get() returns a new LoginActivityBuilder.
  private Provider<LoginActivitySubcomponent.Factory> loginActivityBuilderProvider;

  // Unscoped. Constructs AnnotationCleaner directly from an annotation repository and a
  // synchronization service.
  private Provider<AnnotationCleaner> annotationCleanerProvider;

  // Each get() returns a new SplashSubcomponentBuilder.
  private Provider<SplashActivitySubcomponent.Factory> splashActivityBuilderProvider;

  // Made by GalleryViewModel_Factory over the list loader, cleaner and router providers.
  private Provider<GalleryViewModel> galleryViewModelProvider;

  // Each get() returns a new GalleryDetailActivityBuilder.
  private Provider<GalleryDetailActivitySubcomponent.Factory> galleryDetailActivityBuilderProvider;

  // Cached. Shared by the scouting and save-annotation view models.
  private Provider<PermissionProvider> permissionProviderProvider;

  // Each get() returns a new StatisticsActivityBuilder.
  private Provider<StatisticsActivitySubcomponent.Factory> statisticsActivityBuilderProvider;

  // Cached router over the CurrentActivityProvider. The scouting view model and all six gallery
  // detail view models read it.
  private Provider<MainRouter> mainRouterProvider;

  // Returns the builder's Application on every get().
  private Provider<Application> applicationProvider;

  // Constructs ScoutingViewModel directly on each get().
  private Provider<ScoutingViewModel> scoutingViewModelProvider;

  // Cached. Built once from the application, and the auth repository binding is its only reader.
  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  // Cached over the CurrentActivityProvider. The use case provider and four view model bindings
  // read it.
  private Provider<ResourceProvider> resourceProviderProvider;

  // Cached; the single AuthRepository of the component.
  private Provider<AuthRepository> authRepositoryProvider;

  // Cached, built over the cached resource provider.
  private Provider<UseCaseProvider> useCaseProviderProvider;

  // Unscoped; its only reader is the cached KolektiService.
  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  // Cached; read only by the save-annotation view model.
  private Provider<AnnotationResultHandler> annotationResultHandlerProvider;

  // Unscoped and argument-free; its only reader is the cached KolektiService.
  private Provider<ChinaInterceptor> chinaInterceptorProvider;

  // Unscoped; wraps a new FileStorageRepository.
  private Provider<PhotoFileDeleter> photoFileDeleterProvider;

  // Cached service. The first get() builds both interceptors and, through the first, the
  // AuthRepository and CognitoUserPool if those are not cached yet.
  private Provider<KolektiService> kolektiServiceProvider;

  // Unscoped. Each get() builds six collaborators, one of them a new synchronization service.
  private Provider<PhotoSaveUseCase> photoSaveUseCaseProvider;

  // Returns the builder's AppDatabase on every get().
  private Provider<AppDatabase> appDatabaseProvider;

  // Unscoped; wraps a new WeldeVoRepository.
  private Provider<CropListUseCase> cropListUseCaseProvider;

  // Cached DAO built from the database on first get().
  private Provider<WeldeVoDao> weldeVoDaoProvider;

  // Made by SaveAnnotationViewModel_Factory over nine providers.
  private Provider<SaveAnnotationViewModel> saveAnnotationViewModelProvider;

  // Cached DAO. Every AnnotationRepository, whether from a provider or a helper, uses this one.
  private Provider<AnnotationDao> annotationDaoProvider;

  // Made by SaveWeedAnnotationObjectViewModel_Factory over three providers.
  private Provider<SaveWeedAnnotationObjectViewModel> saveWeedAnnotationObjectViewModelProvider;

  // Cached DAO shared by all PhotoRepository instances.
  private Provider<PhotoDao> photoDaoProvider;

  // Made by SaveWhiteClothAnnotationObjectViewModel_Factory over four providers.
  private Provider<SaveWhiteClothAnnotationObjectViewModel> saveWhiteClothAnnotationObjectViewModelProvider;

  // Unscoped. Each get() asks appModule2 for a new SyncDao.
  private Provider<SyncDao> syncDaoProvider;

  // Made by SaveDiseaseAnnotationObjectViewModel_Factory over five providers.
  private Provider<SaveDiseaseAnnotationObjectViewModel> saveDiseaseAnnotationObjectViewModelProvider;

  // Unscoped repository, each with its own SyncDao.
  private Provider<SyncRepository> syncRepositoryProvider;

  // Made by SaveEmergenceAnnotationObjectViewModel_Factory over four providers.
  private Provider<SaveEmergenceAnnotationObjectViewModel> saveEmergenceAnnotationObjectViewModelProvider;

  // Unscoped; read only by the request mapper binding.
  private Provider<BaseLabelProvider> baseLabelProviderProvider;

  // Made by SaveInsectAnnotationObjectViewModel_Factory over four providers.
  private Provider<SaveInsectAnnotationObjectViewModel> saveInsectAnnotationObjectViewModelProvider;

  /**
   * Fixed at construction. The helper methods below read these instead of creating modules, so
   * every call shares the same module instances.
   */
  private final AppModule2 appModule2;

  // The builder's AppDatabase. The statistics and sync DAO helpers read it directly instead of
  // going through appDatabaseProvider.
  private final AppDatabase database;

  // The builder's Application, which helpers pass straight into module methods.
  private final Application application;

  // Supplies the startup use case, the image processor for MainActivity and AnnotationActivity
  // injection, and several loaders and searches.
  private final FeatureModule featureModule;

  // Supplies label providers, value lists, routers, the dialog service and the use case provider.
  private final ServiceModule serviceModule;

  // Supplies location services, resource and permission providers and the connection detection
  // service.
  private final AppModule appModule;

  // The builder's CurrentActivityProvider; logoutRouter() reads it directly.
  private final CurrentActivityProvider currentActivityProvider;

  // Takes modules and builder values by position. Only Builder.build calls it, so the argument
  // order there must follow this parameter list.
  private AppComponentImpl(ServiceModule serviceModuleParam, AppModule2 appModule2Param, AppModule appModuleParam,
      FeatureModule featureModuleParam, Application applicationParam, AppDatabase databaseParam,
      CurrentActivityProvider currentActivityProviderParam) {
    // The module and builder fields are set before initialize runs. Helper methods later read
    // these fields, while initialize's lambdas capture its own parameters, which hold the same
    // objects.
    this.appModule2 = appModule2Param;
    this.database = databaseParam;
    this.application = applicationParam;
    this.featureModule = featureModuleParam;
    this.serviceModule = serviceModuleParam;
    this.appModule = appModuleParam;
    this.currentActivityProvider = currentActivityProviderParam;
    // Called last. After it returns, every provider field is non-null, which the helper and inject
    // methods rely on when they call get().
    initialize(serviceModuleParam, appModule2Param, appModuleParam, featureModuleParam, applicationParam,
        databaseParam, currentActivityProviderParam);
  }

  // Builds a new map on each call with room for six entries, one per activity class that has an
  // injector factory. The raw Provider casts let factories of six unrelated interface types share
  // one value type.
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

  // A new PhotoRepository per call over the cached PhotoDao. Only logoutService() calls it.
  private PhotoRepository photoRepository() {
    return appModule2.providePhotoRepository(photoDaoProvider.get());
  }

  /**
   * Reads the stored database directly, and each call creates a new DAO.
   */
  private StatisticsDao statisticsDao() {
    // The field and appDatabaseProvider hold the same AppDatabase, so this DAO and the
    // provider-built ones read the same database.
    return appModule2.provideStatisticsDao(database);
  }

  /**
   * Each call yields a new repository with its own new StatisticsDao; only the cached
   * KolektiService is shared.
   */
  private StatisticsRepository statisticsRepository() {
    return appModule2.provideStatisticsRepository(kolektiServiceProvider.get(), statisticsDao(),
        connectionDetectionService());
  }

  // A new SyncDao per call. Unlike the annotation, photo and WeldeVo DAOs, it is never cached.
  private SyncDao syncDao() {
    return appModule2.provideSyncDao(database);
  }

  // Each repository gets the SyncDao that syncDao() creates for it, never a shared one.
  private SyncRepository syncRepository() {
    return appModule2.provideSyncRepository(syncDao());
  }

  // One call creates five objects: a SyncDao, a SyncRepository, a UserPreferencesRepository, a
  // BackgroundWorkRepository and this service. Arguments follow provideSynchronizationService,
  // sync repository first and background work repository second.
  private SynchronizationService synchronizationService() {
    return appModule2.provideSynchronizationService(syncRepository(), backgroundWorkRepository());
  }

  /**
   * New repository per call, distinct from the instances given to consumers of
   * userPreferencesRepositoryProvider.
   */
  private UserPreferencesRepository userPreferencesRepository() {
    return appModule2.provideUserPreferencesRepository(application);
  }

  // A new PlantPart value list per call; annotationRequestMapper() is its only caller.
  private ValuesProvider<PlantPart> plantPartValues() {
    return serviceModule.provideSessionRepository(application);
  }

  // A new WeedView value list per call; annotationRequestMapper() is its only caller.
  private ValuesProvider<WeedView> weedViewValues() {
    return serviceModule.provideSettingsStore(application);
  }

  // A new WeedType value list per call; annotationRequestMapper() is its only caller.
  private ValuesProvider<WeedType> weedTypeValues() {
    return serviceModule.provideDataStore(application);
  }

  /**
   * Nothing is cached: each call builds a new use case and, through weldeVoRepository, a new
   * WeldeVoRepository. The arguments are passed by position, so their order must follow the
   * provideGalleryService parameters: repository, synchronization service, then the last
   * dependency.
   */
  private WeldeVoSyncUseCase appInitializer() {
    // New objects for one call: one WeldeVoRepository, five from synchronizationService() and one
    // more UserPreferencesRepository, which differs from the one inside the synchronization
    // service.
    return featureModule.provideGalleryService(weldeVoRepository(), synchronizationService(), userPreferencesRepository());
  }

  /**
   * A new BackgroundWorkRepository per call, built from appModule2 and the result of
   * userPreferencesRepository.
   */
  private BackgroundWorkRepository backgroundWorkRepository() {
    // Called from synchronizationService(), so every helper-built synchronization service brings
    // its own background work repository.
    return appModule2.provideBackgroundWorkRepository(userPreferencesRepository());
  }

  /**
   * A new ConnectionDetectionService per call. The application is passed alongside
   * userPreferencesRepository's result.
   */
  private ConnectionDetectionService connectionDetectionService() {
    // statisticsRepository() is the only caller, so each statistics repository built by a helper
    // carries its own ConnectionDetectionService.
    return appModule.provideUserPreferences(application, userPreferencesRepository());
  }

  // Built once per injectKolektiApplication call. The second map, keyed by class name strings, is
  // empty, so lookups go only through the six class keys of activityInjectorMap.
  private DispatchingAndroidInjector<Object> dispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Reads kolektiServiceProvider and weldeVoDaoProvider through get() on each call, so both fields
   * must already hold providers. A null field here throws NullPointerException.
   */
  private WeldeVoRepository weldeVoRepository() {
    // appInitializer() is the only caller. The repository shares the cached KolektiService and
    // WeldeVoDao with every provider-built WeldeVoRepository.
    return appModule2.provideWeldeVoRepository(kolektiServiceProvider.get(), weldeVoDaoProvider.get());
  }

  /**
   * Depends only on appModule2 and the application; a new repository per call.
   */
  private FileStorageRepository fileStorageRepository() {
    // Called by logoutService() and by the MainActivity and AnnotationActivity injections, each of
    // which gets a new repository.
    return appModule2.provideFileStorageRepository(application);
  }

  /**
   * Depends only on serviceModule and the application; a new label provider per call.
   */
  private BaseLabelProvider baseLabelProvider() {
    // Read only by annotationRequestMapper(). baseLabelProviderProvider builds its own separate
    // instances for provider consumers.
    return serviceModule.provideLocaleService(application);
  }

  /**
   * Built the same way as baseLabelProvider, from serviceModule and the application.
   */
  private BaseShapeLabelProvider baseShapeLabelProvider() {
    // Read only by annotationRequestMapper().
    return serviceModule.provideStorage(application);
  }

  /**
   * A new LogoutService per call, with seven collaborators passed by position in the constructor's
   * parameter order. authRepositoryProvider.get() is evaluated at call time, so that provider must
   * be set before logout is wired.
   */
  private LogoutService logoutService() {
    // Cost of one call: an annotation repository with its mapper and five inputs, a photo
    // repository, a preferences repository, a five-object synchronization service, a file storage
    // repository, and a statistics repository with its own DAO, connection service and preferences
    // repository.
    return new LogoutService(annotationRepository(), authRepositoryProvider.get(), photoRepository(), userPreferencesRepository(), synchronizationService(), fileStorageRepository(), statisticsRepository());
  }

  /**
   * Built from serviceModule and currentActivityProvider, the CurrentActivityProvider held by the
   * root.
   */
  private LogoutRouter logoutRouter() {
    // Only logoutPresenter() calls it. The application's logout listener thus gets a router
    // separate from the ones the view model bindings build.
    return serviceModule.provideFormHandler(currentActivityProvider);
  }

  /**
   * Entry point for the application object; all field injection happens in
   * injectKolektiApplication.
   */
  @Override
  public void inject(KolektiApplication app) {
    // Delegates at once. The application returned by the helper is dropped because this method
    // returns void.
    injectKolektiApplication(app);
  }

  /**
   * Wires every provider field once, from the constructor. Module calls are deferred into
   * lambdas, which read the provider fields only on get(); still, a field is assigned before any
   * later line names it. Providers wrapped in DoubleCheck return one cached instance for the
   * life of this component. Unwrapped ones build a new object on every get().
   */
  private void initialize(ServiceModule serviceModule, AppModule2 appModule2, AppModule appModule,
      FeatureModule featureModule, Application application, AppDatabase database,
      CurrentActivityProvider currentActivityProvider) {
    // The six activity factory providers are plain anonymous classes, not cached. Each get() makes
    // a new builder without fields, which as an inner class reaches this component's fields when
    // its create runs.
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
    // From here on, values come from module methods. InstanceFactory wraps the application so that
    // bindings can ask for it through a Provider like any other dependency.
    this.applicationProvider = InstanceFactory.create(application);
    // Cached: the CognitoUserPool is created on its first get() and reused. The module method
    // receives the application from applicationProvider.
    this.cognitoUserPoolProvider = DoubleCheck.provider(
        (Provider<CognitoUserPool>) () -> appModule2.provideCognitoUserPool(applicationProvider.get()));
    // Cached AuthRepository over the cached pool. The authorization interceptor, token provider,
    // login repository, logout services and logout presenter all reach this one object.
    this.authRepositoryProvider = DoubleCheck.provider(
        (Provider<AuthRepository>) () -> appModule2.provideAuthorizationRepository(cognitoUserPoolProvider.get()));
    // Not cached itself, but its only consumer here is the cached KolektiService, so one
    // interceptor is built, when the service is first requested.
    this.authorizationInterceptorProvider = () -> appModule2.provideAuthInterceptor(authRepositoryProvider.get());
    // No inputs and not cached. It is read only inside the cached KolektiService lambda, so it
    // runs once per component.
    this.chinaInterceptorProvider = () -> appModule2.provideChinaInterceptor();
    // Cached. Its first get() evaluates the arguments left to right: the authorization
    // interceptor, which may create the pool and the AuthRepository, and then the second
    // interceptor.
    this.kolektiServiceProvider = DoubleCheck.provider((Provider<KolektiService>) () ->
        appModule2.provideWebApiHttpClient(authorizationInterceptorProvider.get(), chinaInterceptorProvider.get()));
    // Wraps the builder's database for the DAO bindings. Helpers read the database field instead;
    // both hold the same object.
    this.appDatabaseProvider = InstanceFactory.create(database);
    // The WeldeVo, annotation and photo DAOs are cached; the sync and statistics DAOs are not.
    this.weldeVoDaoProvider = DoubleCheck.provider(
        (Provider<WeldeVoDao>) () -> appModule2.provideWeldeVoDao(appDatabaseProvider.get()));
    this.annotationDaoProvider = DoubleCheck.provider(
        (Provider<AnnotationDao>) () -> appModule2.provideAnnotationDao(appDatabaseProvider.get()));
    this.photoDaoProvider = DoubleCheck.provider(
        (Provider<PhotoDao>) () -> appModule2.providePhotoDao(appDatabaseProvider.get()));
    // Unscoped, so every SyncRepository built through syncRepositoryProvider gets its own DAO.
    this.syncDaoProvider = () -> appModule2.provideSyncDao(appDatabaseProvider.get());
    // Example: one annotationCleanupSyncProvider.get() reads this twice, once directly and once
    // inside synchronizationServiceProvider. That single get() therefore builds two SyncRepository
    // and two SyncDao objects.
    this.syncRepositoryProvider = () -> appModule2.provideSyncRepository(syncDaoProvider.get());
    // Label providers and value lists are unscoped, so each consumer gets its own, built from the
    // application.
    this.baseLabelProviderProvider = () -> serviceModule.provideLocaleService(applicationProvider.get());
    this.baseShapeLabelProviderProvider = () -> serviceModule.provideStorage(applicationProvider.get());
    this.weedViewValuesProvider = () -> serviceModule.provideSettingsStore(applicationProvider.get());
    this.weedTypeValuesProvider = () -> serviceModule.provideDataStore(applicationProvider.get());
    this.plantPartValuesProvider = () -> serviceModule.provideSessionRepository(applicationProvider.get());
    // Arguments follow provideAnnotationConverter's parameter order: label provider, shape label
    // provider, WeedView values, WeedType values, PlantPart values. Each get() builds all five
    // again.
    this.annotationRequestMapperProvider = () -> appModule2.provideAnnotationConverter(baseLabelProviderProvider.get(),
        baseShapeLabelProviderProvider.get(), weedViewValuesProvider.get(), weedTypeValuesProvider.get(),
        plantPartValuesProvider.get());
    // The repository shares the cached AnnotationDao but gets its own mapper.
    this.annotationRepositoryProvider = () -> appModule2.provideAnnotationRepository(annotationDaoProvider.get(),
        annotationRequestMapperProvider.get());
    // A new repository per get() over the cached PhotoDao.
    this.photoRepositoryProvider = () -> appModule2.providePhotoRepository(photoDaoProvider.get());
    // A new repository per get(), built from the application alone.
    this.fileStorageRepositoryProvider = () -> appModule2.provideFileStorageRepository(applicationProvider.get());
    // A new repository per get(); no provider in this component caches this type.
    this.userPreferencesRepositoryProvider = () -> appModule2.provideUserPreferencesRepository(applicationProvider.get());
    // Seven arguments by position, matching provideAnnotationUploadService. The mapper passed
    // second and the one inside the third argument's repository are separate instances.
    this.photoUploadSyncProvider = () -> appModule2.provideAnnotationUploadService(syncRepositoryProvider.get(),
        annotationRequestMapperProvider.get(), annotationRepositoryProvider.get(), photoRepositoryProvider.get(),
        kolektiServiceProvider.get(), fileStorageRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
    // Module method without arguments; a new object per get().
    this.notificationProviderProvider = () -> appModule2.provideConnectionDetectionService();
    // The _Factory receives the two providers themselves, so the upload sync service and
    // notification provider are not built on this line.
    this.uploadAnnotationWithPhotoWorkerFactoryProvider = UploadAnnotationWithPhotoWorkerFactory_Factory.create(
        photoUploadSyncProvider, notificationProviderProvider);
    // Each BackgroundWorkRepository gets a new preferences repository.
    this.backgroundWorkRepositoryProvider = () -> appModule2.provideBackgroundWorkRepository(
        userPreferencesRepositoryProvider.get());
    // Argument order: sync repository, then background work repository, the same as in the helper
    // synchronizationService().
    this.synchronizationServiceProvider = () -> appModule2.provideSynchronizationService(syncRepositoryProvider.get(),
        backgroundWorkRepositoryProvider.get());
    // Five arguments by position: annotation repository, photo repository, file storage
    // repository, sync repository, synchronization service.
    this.annotationCleanupSyncProvider = () -> appModule2.provideAnnotationUploader(annotationRepositoryProvider.get(),
        photoRepositoryProvider.get(), fileStorageRepositoryProvider.get(), syncRepositoryProvider.get(),
        synchronizationServiceProvider.get());
    // As with the upload factory, the cleanup service is wrapped as a provider and not built here.
    this.cleanupAnnotationsWorkerFactoryProvider = CleanupAnnotationsWorkerFactory_Factory.create(
        annotationCleanupSyncProvider);
    // Capacity 2 equals the two put calls. Each key is a ListenableWorker subclass, and the raw
    // casts let the two worker factory providers share the ChildWorkerFactory value type.
    this.workerFactoriesMapProvider = MapProviderFactory
        .<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(2)
        .put(UploadAnnotationWithPhotoWorker.class, (Provider) uploadAnnotationWithPhotoWorkerFactoryProvider)
        .put(CleanupAnnotationsWorker.class, (Provider) cleanupAnnotationsWorkerFactoryProvider)
        .build();
    // Cached. On first get() the map provider yields its two-entry map of providers, and
    // MapWorkerFactory is constructed with it.
    this.mapWorkerFactoryProvider = DoubleCheck.provider(
        (Provider<MapWorkerFactory>) () -> new MapWorkerFactory(workerFactoriesMapProvider.get()));
    // Cached, and read only by the LocationService binding below.
    this.deviceLocationServiceProvider = DoubleCheck.provider(
        (Provider<DeviceLocationService>) () -> appModule.provideSystemServiceProvider(applicationProvider.get()));
    // Cached. The arguments are the application and the cached device location service, in that
    // order.
    this.locationServiceProvider = DoubleCheck.provider((Provider<LocationService>) () ->
        appModule.provideConnectivityMonitor(applicationProvider.get(), deviceLocationServiceProvider.get()));
    // This same CurrentActivityProvider object goes to every UI-facing binding below. That
    // includes the cached router, dialog service, permission provider, main router, resource
    // provider and annotation result handler, which keep it for the life of the component.
    this.currentActivityInstanceProvider = InstanceFactory.create(currentActivityProvider);
    // Cached router, so every consumer shares one AnnotationRouter built over the
    // CurrentActivityProvider.
    this.annotationRouterProvider = DoubleCheck.provider(
        (Provider<AnnotationRouter>) () -> serviceModule.provideScreenNavigator(currentActivityInstanceProvider.get()));
    // Unscoped DAO; each statistics repository built by a provider gets its own.
    this.statisticsDaoProvider = () -> appModule2.provideStatisticsDao(appDatabaseProvider.get());
    // Application first and preferences repository second, the order provideUserPreferences takes
    // them in.
    this.connectionDetectionServiceProvider = () -> appModule.provideUserPreferences(applicationProvider.get(),
        userPreferencesRepositoryProvider.get());
    // Arguments by position: the cached KolektiService, a new StatisticsDao and a new
    // ConnectionDetectionService.
    this.statisticsRepositoryProvider = () -> appModule2.provideStatisticsRepository(kolektiServiceProvider.get(),
        statisticsDaoProvider.get(), connectionDetectionServiceProvider.get());
    // Same seven-argument order as the helper logoutService(). This version pulls each
    // collaborator from a provider field instead of a helper.
    this.logoutServiceProvider = () -> new LogoutService(annotationRepositoryProvider.get(), authRepositoryProvider.get(),
        photoRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), synchronizationServiceProvider.get(),
        fileStorageRepositoryProvider.get(), statisticsRepositoryProvider.get());
    // Unscoped: SettingsViewModel and SplashViewModel each get their own router.
    this.logoutRouterProvider = () -> serviceModule.provideFormHandler(currentActivityInstanceProvider.get());
    // Unscoped; a new presenter per get() over the CurrentActivityProvider.
    this.toastPresenterProvider = () -> serviceModule.provideEventDispatcher(currentActivityInstanceProvider.get());
    // Cached. The arguments are the CurrentActivityProvider, then the application.
    this.dialogServiceProvider = DoubleCheck.provider((Provider<DialogService>) () ->
        serviceModule.provideDialogService(currentActivityInstanceProvider.get(), applicationProvider.get()));
    // A new token provider per get(); the AuthRepository it wraps is the cached one.
    this.authTokenProviderProvider = () -> new AuthTokenProvider(authRepositoryProvider.get());
    // Nine providers in the order SettingsViewModel_Factory.create expects. The _Factory reads
    // them only when a SettingsViewModel is requested.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(logoutServiceProvider, logoutRouterProvider,
        annotationRouterProvider, toastPresenterProvider, dialogServiceProvider, userPreferencesRepositoryProvider,
        synchronizationServiceProvider, authTokenProviderProvider, applicationProvider);
    // Unscoped. Both inputs are cached, so two such repositories differ only as objects.
    this.weldeVoRepositoryProvider = () -> appModule2.provideWeldeVoRepository(kolektiServiceProvider.get(),
        weldeVoDaoProvider.get());
    // Inputs in order: the cached AuthRepository, a new preferences repository and a new
    // WeldeVoRepository.
    this.loginRepositoryProvider = () -> appModule2.provideUserRepository(authRepositoryProvider.get(),
        userPreferencesRepositoryProvider.get(), weldeVoRepositoryProvider.get());
    // Five providers; the connection detection service and the application come last.
    this.loginViewModelProvider = LoginViewModel_Factory.create(annotationRouterProvider, loginRepositoryProvider,
        toastPresenterProvider, connectionDetectionServiceProvider, applicationProvider);
    // Annotation repository first and application second, as provideGalleryItemFactory takes them.
    this.annotationListLoaderProvider = () -> featureModule.provideGalleryItemFactory(annotationRepositoryProvider.get(),
        applicationProvider.get());
    // Builds a new annotation repository and a new synchronization service for each cleaner.
    this.annotationCleanerProvider = () -> new AnnotationCleaner(annotationRepositoryProvider.get(),
        synchronizationServiceProvider.get());
    // The gallery view model factory gets providers for the loader, the cleaner and the cached
    // router.
    this.galleryViewModelProvider = GalleryViewModel_Factory.create(annotationListLoaderProvider,
        annotationCleanerProvider, annotationRouterProvider);
    // Cached; built over the CurrentActivityProvider on first get().
    this.permissionProviderProvider = DoubleCheck.provider(
        (Provider<PermissionProvider>) () -> appModule.provideActivityNavigation(currentActivityInstanceProvider.get()));
    // Cached; one MainRouter serves the scouting and gallery detail view models.
    this.mainRouterProvider = DoubleCheck.provider(
        (Provider<MainRouter>) () -> serviceModule.provideMenuHandler(currentActivityInstanceProvider.get()));
    // Five arguments read at get() time. The dialog service, permission provider, location service
    // and main router are cached, and the fourth argument is the CurrentActivityProvider itself.
    this.scoutingViewModelProvider = () -> new ScoutingViewModel(dialogServiceProvider.get(), permissionProviderProvider.get(),
        locationServiceProvider.get(), currentActivityInstanceProvider.get(), mainRouterProvider.get());
    // Cached resource provider over the CurrentActivityProvider.
    this.resourceProviderProvider = DoubleCheck.provider(
        (Provider<ResourceProvider>) () -> appModule.provideResourceProvider(currentActivityInstanceProvider.get()));
    // Cached. Built on first get() from the cached resource provider, so both are created together
    // if neither exists yet.
    this.useCaseProviderProvider = DoubleCheck.provider(
        (Provider<UseCaseProvider>) () -> serviceModule.provideUseCaseProvider(resourceProviderProvider.get()));
    // Cached; only the save-annotation view model reads it.
    this.annotationResultHandlerProvider = DoubleCheck.provider(
        (Provider<AnnotationResultHandler>) () -> serviceModule.provideActivityStarter(currentActivityInstanceProvider.get()));
    // A new deleter per get(), over a new FileStorageRepository.
    this.photoFileDeleterProvider = () -> new PhotoFileDeleter(fileStorageRepositoryProvider.get());
    // Six arguments by position. The synchronization service among them costs five new objects per
    // get().
    this.photoSaveUseCaseProvider = () -> new PhotoSaveUseCase(annotationRepositoryProvider.get(),
        photoRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), synchronizationServiceProvider.get(),
        fileStorageRepositoryProvider.get(), connectionDetectionServiceProvider.get());
    // A new use case per get() over a new WeldeVoRepository.
    this.cropListUseCaseProvider = () -> new CropListUseCase(weldeVoRepositoryProvider.get());
    // Nine providers in SaveAnnotationViewModel_Factory's order. The CurrentActivityProvider's
    // InstanceFactory goes fourth.
    this.saveAnnotationViewModelProvider = SaveAnnotationViewModel_Factory.create(dialogServiceProvider,
        permissionProviderProvider, locationServiceProvider, currentActivityInstanceProvider, useCaseProviderProvider,
        annotationResultHandlerProvider, photoFileDeleterProvider, photoSaveUseCaseProvider, cropListUseCaseProvider);
    // The five object-detail view model factories all begin with the router, dialog service and
    // preferences repository providers; the weed factory takes nothing more.
    this.saveWeedAnnotationObjectViewModelProvider = SaveWeedAnnotationObjectViewModel_Factory.create(
        annotationRouterProvider, dialogServiceProvider, userPreferencesRepositoryProvider);
    // The white-cloth factory adds the shape label provider.
    this.saveWhiteClothAnnotationObjectViewModelProvider = SaveWhiteClothAnnotationObjectViewModel_Factory.create(
        annotationRouterProvider, dialogServiceProvider, userPreferencesRepositoryProvider, baseShapeLabelProviderProvider);
    // The disease factory adds PlantPart values and the crop list use case.
    this.saveDiseaseAnnotationObjectViewModelProvider = SaveDiseaseAnnotationObjectViewModel_Factory.create(
        annotationRouterProvider, dialogServiceProvider, userPreferencesRepositoryProvider, plantPartValuesProvider,
        cropListUseCaseProvider);
    // The emergence factory adds only the crop list use case.
    this.saveEmergenceAnnotationObjectViewModelProvider = SaveEmergenceAnnotationObjectViewModel_Factory.create(
        annotationRouterProvider, dialogServiceProvider, userPreferencesRepositoryProvider, cropListUseCaseProvider);
    // The insect factory adds the cached resource provider.
    this.saveInsectAnnotationObjectViewModelProvider = SaveInsectAnnotationObjectViewModel_Factory.create(
        annotationRouterProvider, dialogServiceProvider, userPreferencesRepositoryProvider, resourceProviderProvider);
    // A new search per get() over a new WeldeVoRepository.
    this.weldeVoSearchProvider = () -> featureModule.provideWeldeVoSearch(weldeVoRepositoryProvider.get());
    // Router, search and resource provider providers, in SelectWeldeVoViewModel_Factory's order.
    this.selectWeldeVoViewModelProvider = SelectWeldeVoViewModel_Factory.create(annotationRouterProvider,
        weldeVoSearchProvider, resourceProviderProvider);
    // Unscoped login router; the splash and country-select view models each get their own.
    this.loginRouterProvider = () -> serviceModule.provideLoginHandler(currentActivityInstanceProvider.get());
    // Logout router, login router and preferences repository, in SplashViewModel's constructor
    // order.
    this.splashViewModelProvider = () -> new SplashViewModel(logoutRouterProvider.get(), loginRouterProvider.get(),
        userPreferencesRepositoryProvider.get());
    // Each detail view model gets its own loader and, with it, its own annotation repository.
    this.detailedAnnotationLoaderProvider = () -> featureModule.provideAnnotationMapper(annotationRepositoryProvider.get());
    // Argument order: loader, main router, use case provider, WeedType values, WeedView values,
    // resource provider. Both value lists are unscoped.
    this.galleryWeedDetailViewModelProvider = () -> new GalleryWeedDetailViewModel(detailedAnnotationLoaderProvider.get(),
        mainRouterProvider.get(), useCaseProviderProvider.get(), weedTypeValuesProvider.get(), weedViewValuesProvider.get(),
        resourceProviderProvider.get());
    // The disease detail view model adds PlantPart values after the common three.
    this.galleryDiseaseDetailViewModelProvider = () -> new GalleryDiseaseDetailViewModel(
        detailedAnnotationLoaderProvider.get(), mainRouterProvider.get(), useCaseProviderProvider.get(),
        plantPartValuesProvider.get());
    // The emergence detail view model takes only the common three.
    this.galleryEmergenceDetailViewModelProvider = () -> new GalleryEmergenceDetailViewModel(
        detailedAnnotationLoaderProvider.get(), mainRouterProvider.get(), useCaseProviderProvider.get());
    // The insect detail view model likewise takes only the common three.
    this.galleryInsectDetailViewModelProvider = () -> new GalleryInsectDetailViewModel(
        detailedAnnotationLoaderProvider.get(), mainRouterProvider.get(), useCaseProviderProvider.get());
    // The white-cloth detail view model adds a shape label provider and the cached resource
    // provider.
    this.galleryWhiteClothDetailViewModelProvider = () -> new GalleryWhiteClothDetailViewModel(
        detailedAnnotationLoaderProvider.get(), mainRouterProvider.get(), useCaseProviderProvider.get(),
        baseShapeLabelProviderProvider.get(), resourceProviderProvider.get());
    // The empty detail view model takes the common three as well.
    this.galleryEmptyDetailViewModelProvider = () -> new GalleryEmptyDetailViewModel(
        detailedAnnotationLoaderProvider.get(), mainRouterProvider.get(), useCaseProviderProvider.get());
    // Unscoped over the cached KolektiService; its only reader is the cached country manager.
    this.countryRepositoryProvider = () -> appModule2.provideCountryRepository(kolektiServiceProvider.get());
    // Cached, so CountrySelectViewModel and CountryListViewModel share one SelectedCountryManager
    // instance.
    this.selectedCountryManagerProvider = DoubleCheck.provider((Provider<SelectedCountryManager>) () ->
        featureModule.provideCountrySelector(userPreferencesRepositoryProvider.get(), countryRepositoryProvider.get()));
    // Router, login router and country manager, where the manager is the cached one.
    this.countrySelectViewModelProvider = CountrySelectViewModel_Factory.create(annotationRouterProvider,
        loginRouterProvider, selectedCountryManagerProvider);
    // Country manager first, router second.
    this.countryListViewModelProvider = CountryListViewModel_Factory.create(selectedCountryManagerProvider,
        annotationRouterProvider);
    // Router and logout service providers; each LoginSharedViewModel gets its own LogoutService.
    this.loginSharedViewModelProvider = LoginSharedViewModel_Factory.create(annotationRouterProvider, logoutServiceProvider);
    // Unscoped, over a new StatisticsRepository.
    this.statisticsServiceProvider = () -> featureModule.provideStatisticsPresenter(statisticsRepositoryProvider.get());
    // The statistics view model depends on nothing but this service provider.
    this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(statisticsServiceProvider);
    // Capacity 22 equals the put calls below, and the raw casts let 22 differently typed providers
    // share one value type. A view model class missing from this map has no provider here.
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
    // Cached factory over the map result. The map holds providers, so no view model is built on
    // this line.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        (Provider<ViewModelFactory>) () -> new ViewModelFactory(viewModelProvidersMapProvider.get()));
  }

  // Sets four members in this order: dispatching activity injector, startup use case, logout
  // listener, worker factory. Only the last comes from a cached provider; the first three are
  // built on this call.
  private KolektiApplication injectKolektiApplication(KolektiApplication application) {
    // The injector holds a freshly built six-entry map, through which activity classes resolve to
    // their subcomponent factories.
    KolektiApplicationInjector.injectDispatchingAndroidInjector(application, dispatchingActivityInjector());
    // appInitializer() runs here, once per injection of the application.
    KolektiApplicationInjector.injectApplicationStartupInteractor(application, appInitializer());
    // LogoutPresenter is built here. Its AuthRepository is the cached one, while its LogoutService
    // and router are new.
    KolektiApplicationInjector.injectApplicationLogoutListener(application, logoutPresenter());
    // This get() builds the MapWorkerFactory if nothing requested it earlier, and otherwise
    // returns the cached one.
    KolektiApplicationInjector.injectFactory(application, mapWorkerFactoryProvider.get());
    return application;
  }

  // The only way to obtain a Builder. Each call returns a new one with all three values unset.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a mapper from freshly made label providers and value lists on each call. It does not
   * share the instances held by annotationRequestMapperProvider's consumers.
   */
  private AnnotationRequestMapper annotationRequestMapper() {
    return appModule2.provideAnnotationConverter(baseLabelProvider(), baseShapeLabelProvider(), weedViewValues(),
        weedTypeValues(), plantPartValues());
  }

  // A new repository per call over the cached AnnotationDao; only logoutService() calls it.
  private AnnotationRepository annotationRepository() {
    return appModule2.provideAnnotationRepository(annotationDaoProvider.get(), annotationRequestMapper());
  }

  // Four arguments: the cached AuthRepository, a new LogoutService, a new LogoutRouter and a new
  // preferences repository. The LogoutService built inside holds a different preferences
  // repository from the one passed fourth.
  private LogoutPresenter logoutPresenter() {
    return new LogoutPresenter(authRepositoryProvider.get(), logoutService(), logoutRouter(), userPreferencesRepository());
  }

  // Subcomponent for MainActivity. It owns twenty fragment factory providers and reaches the
  // root's activity factories, cached services and helpers through the enclosing instance.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * One of twenty fields, one per fragment class. All are assigned in initialize, and none
     * caches the builder it returns.
     */
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
    private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;
    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFragmentSubcomponentFactoryProvider;
    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationFragmentSubcomponentFactoryProvider;
    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedAnnotationObjectFragmentSubcomponentFactoryProvider;
    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothAnnotationObjectFragmentSubcomponentFactoryProvider;
    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseAnnotationObjectFragmentSubcomponentFactoryProvider;
    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceAnnotationObjectFragmentSubcomponentFactoryProvider;
    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectAnnotationObjectFragmentSubcomponentFactoryProvider;
    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoFragmentSubcomponentFactoryProvider;
    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedDetailFragmentSubcomponentFactoryProvider;
    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseDetailFragmentSubcomponentFactoryProvider;
    private Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory> galleryEmergenceDetailFragmentSubcomponentFactoryProvider;
    private Provider<GalleryInsectDetailFragmentSubcomponent.Factory> galleryInsectDetailFragmentSubcomponentFactoryProvider;
    private Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory> galleryWhiteClothDetailFragmentSubcomponentFactoryProvider;
    private Provider<GalleryEmptyDetailFragmentSubcomponent.Factory> galleryEmptyDetailFragmentSubcomponentFactoryProvider;
    private Provider<CountrySelectFragmentSubcomponent.Factory> countrySelectFragmentSubcomponentFactoryProvider;
    private Provider<CountryListFragmentSubcomponent.Factory> countryListFragmentSubcomponentFactoryProvider;
    private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize, which ignores it, so the subcomponent keeps no
     * reference.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    /**
     * Built on each call, so every MainActivity injection gets a new injector over a new 26-entry
     * map.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys(), Collections.emptyMap());
    }

    // Injector factories for every activity and fragment, keyed by class; raw casts widen the typed providers.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys() {
      // Capacity 26 equals six activity entries plus twenty fragment entries. The activity entries
      // come from the root's fields and the fragment entries from this subcomponent's.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26)
          .put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider)
          .put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider)
          .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider)
          .put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider)
          .put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .put(GalleryFragment.class, (Provider) galleryFragmentSubcomponentFactoryProvider)
          .put(ScoutingFragment.class, (Provider) scoutingFragmentSubcomponentFactoryProvider)
          .put(SaveAnnotationFragment.class, (Provider) saveAnnotationFragmentSubcomponentFactoryProvider)
          .put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedAnnotationObjectFragmentSubcomponentFactoryProvider)
          .put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothAnnotationObjectFragmentSubcomponentFactoryProvider)
          .put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseAnnotationObjectFragmentSubcomponentFactoryProvider)
          .put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceAnnotationObjectFragmentSubcomponentFactoryProvider)
          .put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectAnnotationObjectFragmentSubcomponentFactoryProvider)
          .put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFragmentSubcomponentFactoryProvider)
          .put(GalleryWeedDetailFragment.class, (Provider) galleryWeedDetailFragmentSubcomponentFactoryProvider)
          .put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseDetailFragmentSubcomponentFactoryProvider)
          .put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceDetailFragmentSubcomponentFactoryProvider)
          .put(GalleryInsectDetailFragment.class, (Provider) galleryInsectDetailFragmentSubcomponentFactoryProvider)
          .put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothDetailFragmentSubcomponentFactoryProvider)
          .put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyDetailFragmentSubcomponentFactoryProvider)
          .put(CountrySelectFragment.class, (Provider) countrySelectFragmentSubcomponentFactoryProvider)
          .put(CountryListFragment.class, (Provider) countryListFragmentSubcomponentFactoryProvider)
          .put(StatisticsFragment.class, (Provider) statisticsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each provider's get() returns a new fragment builder without fields. The same builder
     * classes serve all six activity subcomponents.
     */
    private void initialize(MainActivity activity) {
      settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      galleryFragmentSubcomponentFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      scoutingFragmentSubcomponentFactoryProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentBuilder();
        }
      };
      saveAnnotationFragmentSubcomponentFactoryProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationFragmentSubcomponentBuilder();
        }
      };
      saveWeedAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      saveWhiteClothAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      saveDiseaseAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      saveEmergenceAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      saveInsectAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      selectWeldeVoFragmentSubcomponentFactoryProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoFragmentSubcomponentBuilder();
        }
      };
      galleryWeedDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailFragmentSubcomponentBuilder();
        }
      };
      galleryDiseaseDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailFragmentSubcomponentBuilder();
        }
      };
      galleryEmergenceDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      galleryInsectDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentSubcomponent.Factory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      galleryWhiteClothDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      galleryEmptyDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      countrySelectFragmentSubcomponentFactoryProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
        @Override
        public CountrySelectFragmentSubcomponent.Factory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      countryListFragmentSubcomponentFactoryProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
        @Override
        public CountryListFragmentSubcomponent.Factory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      statisticsFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Fills the MainActivity members one after another and returns the same activity. The
     * NavigationChannel comes straight from FeatureModule.provideImageProcessor, not from a
     * provider, so that module method runs once per inject call.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // Lets fragments hosted by MainActivity be injected through the factories of this
      // subcomponent's map.
      MainActivityInjector.injectDispatchingAndroidInjector(activity, fragmentInjector());
      MainActivityInjector.injectPhotoPublisherService(activity, AppComponentImpl.this.featureModule.provideImageProcessor());
      // The cached LocationService, the same object AnnotationActivity and the two location-aware
      // fragments receive.
      MainActivityInjector.injectLocationService(activity, locationServiceProvider.get());
      // A new FileStorageRepository for this injection, from the root's helper.
      MainActivityInjector.injectFileStorageRepository(activity, fileStorageRepository());
      // The cached AnnotationRouter, passed through an injector method named
      // injectAnnotationService.
      MainActivityInjector.injectAnnotationService(activity, annotationRouterProvider.get());
      return activity;
    }

    /**
     * Sets the members on the activity passed here, not on the one given to the factory.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  // Subcomponent for AnnotationActivity, with its own twenty fragment factory providers. Fragments
  // hosted by this activity resolve through its map.
  private final class AnnotationActivitySubcomponentImpl implements AnnotationActivitySubcomponent {
    /**
     * Assigned in initialize, like the other nineteen providers.
     */
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFactoryProvider;

    /**
     * Holds the provider of LoginFragment factories; injectorMap registers it under LoginFragment.
     */
    private Provider<LoginFragmentSubcomponent.Factory> fragmentInjectorMap;

    private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentFactoryProvider;

    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFactoryProvider;

    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationFactoryProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedFactoryProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothFactoryProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseFactoryProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceFactoryProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectFactoryProvider;

    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoFactoryProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedDetailFactoryProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseDetailFactoryProvider;

    private Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory> galleryEmergenceDetailFactoryProvider;

    private Provider<GalleryInsectDetailFragmentSubcomponent.Factory> galleryInsectDetailFactoryProvider;

    private Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory> galleryWhiteClothDetailFactoryProvider;

    private Provider<GalleryEmptyDetailFragmentSubcomponent.Factory> galleryEmptyDetailFactoryProvider;

    private Provider<CountrySelectFragmentSubcomponent.Factory> countrySelectFactoryProvider;

    private Provider<CountryListFragmentSubcomponent.Factory> countryListFactoryProvider;

    private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFragmentFactoryProvider;

    /**
     * The final activity parameter goes to initialize, which does not read it.
     */
    private AnnotationActivitySubcomponentImpl(
        final AnnotationActivity activity) {
      initialize(activity);
    }

    /**
     * A new injector and a new map on each call.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    // The subcomponent factory providers are stored under the common injector factory type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // 26 entries: the root's six activity factories first, then this subcomponent's twenty
      // fragment factories.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26)
          .put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider)
          .put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider)
          .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider)
          .put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider)
          .put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFactoryProvider)
          .put(LoginFragment.class, (Provider) fragmentInjectorMap)
          .put(GalleryFragment.class, (Provider) galleryFragmentFactoryProvider)
          .put(ScoutingFragment.class, (Provider) scoutingFactoryProvider)
          .put(SaveAnnotationFragment.class, (Provider) saveAnnotationFactoryProvider)
          .put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedFactoryProvider)
          .put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothFactoryProvider)
          .put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseFactoryProvider)
          .put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceFactoryProvider)
          .put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectFactoryProvider)
          .put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFactoryProvider)
          .put(GalleryWeedDetailFragment.class, (Provider) galleryWeedDetailFactoryProvider)
          .put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseDetailFactoryProvider)
          .put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceDetailFactoryProvider)
          .put(GalleryInsectDetailFragment.class, (Provider) galleryInsectDetailFactoryProvider)
          .put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothDetailFactoryProvider)
          .put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyDetailFactoryProvider)
          .put(CountrySelectFragment.class, (Provider) countrySelectFactoryProvider)
          .put(CountryListFragment.class, (Provider) countryListFactoryProvider)
          .put(StatisticsFragment.class, (Provider) statisticsFragmentFactoryProvider)
          .build();
    }

    /**
     * Fills all twenty fields; none of the anonymous providers uses the activity argument.
     */
    private void initialize(final AnnotationActivity activity) {
      this.settingsFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.fragmentInjectorMap = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.galleryFragmentFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      this.scoutingFactoryProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentBuilder();
        }
      };
      this.saveAnnotationFactoryProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationFragmentSubcomponentBuilder();
        }
      };
      this.saveWeedFactoryProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveWhiteClothFactoryProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveDiseaseFactoryProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveEmergenceFactoryProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveInsectFactoryProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.selectWeldeVoFactoryProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoFragmentSubcomponentBuilder();
        }
      };
      this.galleryWeedDetailFactoryProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryDiseaseDetailFactoryProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmergenceDetailFactoryProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectDetailFactoryProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentSubcomponent.Factory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothDetailFactoryProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyDetailFactoryProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectFactoryProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
        @Override
        public CountrySelectFragmentSubcomponent.Factory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListFactoryProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
        @Override
        public CountryListFragmentSubcomponent.Factory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFragmentFactoryProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Sets the members on the instance given here.
     */
    @Override
    public void inject(final AnnotationActivity instance) {
      injectAnnotationActivity(instance);
    }

    /**
     * Five members in order: dispatching injector, view model factory, photo publisher, file
     * storage repository, location service.
     */
    private AnnotationActivity injectAnnotationActivity(AnnotationActivity instance) {
      // A new fragment injector per injection.
      AnnotationActivityInjector.injectDispatchingAndroidInjector(instance, fragmentInjector());
      // The cached ViewModelFactory, passed through the injector method named
      // injectFragmentNavigator.
      AnnotationActivityInjector.injectFragmentNavigator(instance, viewModelFactoryProvider.get());
      // A new navigation channel is created from featureModule for each injected activity.
      AnnotationActivityInjector.injectPhotoPublisherService(instance, featureModule.provideImageProcessor());
      // A new FileStorageRepository per injection.
      AnnotationActivityInjector.injectFileStorageRepository(instance, fileStorageRepository());
      // The location service comes from locationServiceProvider. ScoutingFragment and
      // SaveAnnotationFragment are fed from the same provider.
      AnnotationActivityInjector.injectLocationService(instance, locationServiceProvider.get());
      return instance;
    }
  }

  // Subcomponent for LoginActivity. It injects only the view model factory and a fragment
  // dispatching injector.
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentBuilderProvider;

    private Provider<GalleryFragmentSubcomponent.Factory> galleryFactoryProvider;

    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFragmentBuilderProvider;

    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationFragmentBuilderProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectAnnotationObjectFragmentBuilderProvider;

    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoFragmentBuilderProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedDetailFragmentBuilderProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseDetailFragmentBuilderProvider;

    private Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory> galleryEmergenceDetailFragmentBuilderProvider;

    private Provider<GalleryInsectDetailFragmentSubcomponent.Factory> galleryInsectDetailFragmentBuilderProvider;

    private Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory> galleryWhiteClothDetailFragmentBuilderProvider;

    private Provider<GalleryEmptyDetailFragmentSubcomponent.Factory> galleryEmptyDetailFragmentBuilderProvider;

    private Provider<CountrySelectFragmentSubcomponent.Factory> countrySelectFragmentBuilderProvider;

    private Provider<CountryListFragmentSubcomponent.Factory> countryListFragmentBuilderProvider;

    private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFragmentBuilderProvider;

    /**
     * The activity goes to initialize and is not stored.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    /**
     * A new injector over a new map on each call.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
    }

    // Maps every activity and fragment class to the provider of its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      // The 26 passed first matches the number of .put(...) entries chained after it: 6 activity
      // classes from the outer component plus 20 fragment classes from this subcomponent. If you
      // add or remove an entry, change that number too. Each provider is cast to the raw Provider
      // type so that builders of unrelated interface types can share one value type. The compiler
      // cannot check these casts, which is why unchecked and raw warnings are suppressed. Nothing
      // here checks that a provider matches its class key.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider).put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider).put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider)
      .put(SettingsFragment.class, (Provider) settingsFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentBuilderProvider).put(GalleryFragment.class, (Provider) galleryFactoryProvider).put(ScoutingFragment.class, (Provider) scoutingFragmentBuilderProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationFragmentBuilderProvider).put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedAnnotationObjectFragmentBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothAnnotationObjectFragmentBuilderProvider).put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseAnnotationObjectFragmentBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceAnnotationObjectFragmentBuilderProvider).put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectAnnotationObjectFragmentBuilderProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFragmentBuilderProvider).put(GalleryWeedDetailFragment.class, (Provider) galleryWeedDetailFragmentBuilderProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseDetailFragmentBuilderProvider).put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceDetailFragmentBuilderProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectDetailFragmentBuilderProvider).put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothDetailFragmentBuilderProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyDetailFragmentBuilderProvider).put(CountrySelectFragment.class, (Provider) countrySelectFragmentBuilderProvider).put(CountryListFragment.class, (Provider) countryListFragmentBuilderProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentBuilderProvider).build();
    }

    /**
     * Assigns the twenty fragment factory providers; the activity argument is not read.
     */
    private void initialize(LoginActivity activity) {
      this.settingsFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.galleryFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      this.scoutingFragmentBuilderProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentBuilder();
        }
      };
      this.saveAnnotationFragmentBuilderProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationFragmentSubcomponentBuilder();
        }
      };
      this.saveWeedAnnotationObjectFragmentBuilderProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveWhiteClothAnnotationObjectFragmentBuilderProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveDiseaseAnnotationObjectFragmentBuilderProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveEmergenceAnnotationObjectFragmentBuilderProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveInsectAnnotationObjectFragmentBuilderProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.selectWeldeVoFragmentBuilderProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoFragmentSubcomponentBuilder();
        }
      };
      this.galleryWeedDetailFragmentBuilderProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryDiseaseDetailFragmentBuilderProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmergenceDetailFragmentBuilderProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectDetailFragmentBuilderProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentSubcomponent.Factory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothDetailFragmentBuilderProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyDetailFragmentBuilderProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectFragmentBuilderProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
        @Override
        public CountrySelectFragmentSubcomponent.Factory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListFragmentBuilderProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
        @Override
        public CountryListFragmentSubcomponent.Factory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFragmentBuilderProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Two members, with the view model factory set first.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      // The cached factory is cast to ViewModelProvider.Factory, the parameter type of this
      // injector method.
      LoginActivityInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // A new fragment dispatching injector for this injection.
      LoginActivityInjector.injectDispatchingAndroidInjector(activity, fragmentInjector());
      return activity;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  // Splash activity subcomponent; also creates the fragment subcomponents reachable from it.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * There is one factory provider for each fragment type reachable from the splash activity. The
     * constructor calls initialize, which assigns every one of them, so none is null once a
     * SplashActivitySubcomponentImpl exists.
     */
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFactoryProvider;

    private Provider<GalleryFragmentSubcomponent.Factory> galleryFactoryProvider;

    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFactoryProvider;

    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationFactoryProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedFactoryProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothFactoryProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseFactoryProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceFactoryProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectFactoryProvider;

    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoFactoryProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedFactoryProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseFactoryProvider;

    private Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory> galleryEmergenceFactoryProvider;

    private Provider<GalleryInsectDetailFragmentSubcomponent.Factory> galleryInsectFactoryProvider;

    private Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory> galleryWhiteClothFactoryProvider;

    private Provider<GalleryEmptyDetailFragmentSubcomponent.Factory> galleryEmptyFactoryProvider;

    private Provider<CountrySelectFragmentSubcomponent.Factory> countrySelectFactoryProvider;

    private Provider<CountryListFragmentSubcomponent.Factory> countryListFactoryProvider;

    private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFactoryProvider;

    /**
     * The argument goes to initialize, which leaves it unused.
     */
    private SplashActivitySubcomponentImpl(SplashActivity splashActivityArg) {
      initialize(splashActivityArg);
    }

    /**
     * A new injector over a new map per call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Injector factories for every activity and fragment type, keyed by class.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The root's activity factories are read through AppComponentImpl.this; the fragment
      // factories come from this subcomponent's fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider)
          .put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider)
          .put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider).put(SettingsFragment.class, (Provider) settingsFactoryProvider).put(LoginFragment.class, (Provider) loginFactoryProvider)
          .put(GalleryFragment.class, (Provider) galleryFactoryProvider).put(ScoutingFragment.class, (Provider) scoutingFactoryProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationFactoryProvider)
          .put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedFactoryProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothFactoryProvider)
          .put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseFactoryProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceFactoryProvider)
          .put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectFactoryProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFactoryProvider)
          .put(GalleryWeedDetailFragment.class, (Provider) galleryWeedFactoryProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseFactoryProvider)
          .put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceFactoryProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectFactoryProvider)
          .put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothFactoryProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyFactoryProvider)
          .put(CountrySelectFragment.class, (Provider) countrySelectFactoryProvider).put(CountryListFragment.class, (Provider) countryListFactoryProvider).put(StatisticsFragment.class, (Provider) statisticsFactoryProvider)
          .build();
    }

    /**
     * This builds all twenty factory providers without creating any factory yet. Each get() call
     * returns a new builder. The builders hold no fields, so separate instances behave the same.
     * The anonymous classes capture this subcomponent and with it the root component, which the
     * builders need because they are inner classes of the root. They do not capture
     * splashActivityArg.
     */
    private void initialize(final SplashActivity splashActivityArg) {
      this.settingsFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.loginFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.galleryFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      this.scoutingFactoryProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentBuilder();
        }
      };
      this.saveAnnotationFactoryProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationFragmentSubcomponentBuilder();
        }
      };
      this.saveWeedFactoryProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveWhiteClothFactoryProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveDiseaseFactoryProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveEmergenceFactoryProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveInsectFactoryProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.selectWeldeVoFactoryProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoFragmentSubcomponentBuilder();
        }
      };
      this.galleryWeedFactoryProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryDiseaseFactoryProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmergenceFactoryProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectFactoryProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentSubcomponent.Factory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothFactoryProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyFactoryProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectFactoryProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
        @Override
        public CountrySelectFragmentSubcomponent.Factory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListFactoryProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
        @Override
        public CountryListFragmentSubcomponent.Factory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFactoryProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SplashActivity splashActivityArg) {
      injectSplashActivity(splashActivityArg);
    }

    /**
     * Dispatching injector first, then the cached ViewModelFactory, which is passed here without a
     * cast.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      SplashActivityInjector.injectDispatchingAndroidInjector(splashActivity, getDispatchingAndroidInjectorOfFragment());
      SplashActivityInjector.injectViewModelFactory(splashActivity, AppComponentImpl.this.viewModelFactoryProvider.get());
      return splashActivity;
    }
  }

  // Subcomponent for GalleryDetailActivity. Its inject sets only the fragment dispatching
  // injector; each detail fragment gets the view model factory through its own subcomponent.
  private final class GalleryDetailActivitySubcomponentImpl implements GalleryDetailActivitySubcomponent {
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentBuilderProvider;

    private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFragmentBuilderProvider;

    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationFragmentBuilderProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectAnnotationObjectFragmentBuilderProvider;

    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoFragmentBuilderProvider;

    /**
     * Fields here are declared in a different order from the map entries. That order has no
     * effect, because each field is assigned and read by name.
     */
    private Provider<GalleryEmptyDetailFragmentSubcomponent.Factory> galleryEmptyDetailFragmentBuilderProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedDetailFragmentBuilderProvider;

    private Provider<GalleryInsectDetailFragmentSubcomponent.Factory> galleryInsectDetailFragmentBuilderProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseDetailFragmentComponentFactoryProvider;

    private Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory> galleryEmergenceDetailFragmentComponentFactoryProvider;

    private Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory> galleryWhiteClothDetailFragmentBuilderProvider;

    private Provider<CountrySelectFragmentSubcomponent.Factory> countrySelectFragmentBuilderProvider;

    private Provider<CountryListFragmentSubcomponent.Factory> countryListFragmentBuilderProvider;

    private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFragmentComponentFactoryProvider;

    /**
     * initialize receives the activity and does not use it.
     */
    private GalleryDetailActivitySubcomponentImpl(GalleryDetailActivity activity) {
      initialize(activity);
    }

    /**
     * Twenty providers, each returning a new fragment builder per get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GalleryDetailActivity activity) {
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.galleryFragmentSubcomponentFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      this.scoutingFragmentBuilderProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentBuilder();
        }
      };
      this.saveAnnotationFragmentBuilderProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationFragmentSubcomponentBuilder();
        }
      };
      this.saveWeedAnnotationObjectFragmentBuilderProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveWhiteClothAnnotationObjectFragmentBuilderProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveDiseaseAnnotationObjectFragmentBuilderProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveEmergenceAnnotationObjectFragmentBuilderProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveInsectAnnotationObjectFragmentBuilderProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.selectWeldeVoFragmentBuilderProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyDetailFragmentBuilderProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWeedDetailFragmentBuilderProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectDetailFragmentBuilderProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentSubcomponent.Factory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryDiseaseDetailFragmentComponentFactoryProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmergenceDetailFragmentComponentFactoryProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothDetailFragmentBuilderProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectFragmentBuilderProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
        @Override
        public CountrySelectFragmentSubcomponent.Factory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListFragmentBuilderProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
        @Override
        public CountryListFragmentSubcomponent.Factory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFragmentComponentFactoryProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GalleryDetailActivity activity) {
      injectGalleryDetailActivity(activity);
    }

    /**
     * A new injector and a new map per call.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    // Maps every activity and fragment class to the provider of its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The six activity entries use unqualified names. This class declares no fields with those
      // names, so they resolve to the root component's fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(MainActivity.class, (Provider) mainActivityBuilderProvider).put(AnnotationActivity.class, (Provider) annotationActivityBuilderProvider).put(LoginActivity.class, (Provider) loginActivityBuilderProvider).put(SplashActivity.class, (Provider) splashActivityBuilderProvider).put(GalleryDetailActivity.class, (Provider) galleryDetailActivityBuilderProvider).put(StatisticsActivity.class, (Provider) statisticsActivityBuilderProvider).put(
          SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentBuilderProvider).put(GalleryFragment.class, (Provider) galleryFragmentSubcomponentFactoryProvider).put(ScoutingFragment.class, (Provider) scoutingFragmentBuilderProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationFragmentBuilderProvider).put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedAnnotationObjectFragmentBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothAnnotationObjectFragmentBuilderProvider).put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseAnnotationObjectFragmentBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceAnnotationObjectFragmentBuilderProvider).put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectAnnotationObjectFragmentBuilderProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFragmentBuilderProvider).put(GalleryWeedDetailFragment.class, (Provider) galleryWeedDetailFragmentBuilderProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseDetailFragmentComponentFactoryProvider).put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceDetailFragmentComponentFactoryProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectDetailFragmentBuilderProvider).put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothDetailFragmentBuilderProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyDetailFragmentBuilderProvider).put(CountrySelectFragment.class, (Provider) countrySelectFragmentBuilderProvider).put(CountryListFragment.class, (Provider) countryListFragmentBuilderProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentComponentFactoryProvider).build();
    }

    /**
     * Sets one member and returns the same instance.
     */
    private GalleryDetailActivity injectGalleryDetailActivity(GalleryDetailActivity instance) {
      GalleryDetailActivityInjector.injectDispatchingAndroidInjector(instance, this.fragmentInjector());
      return instance;
    }
  }

  // Subcomponent for StatisticsActivity. Like the gallery detail one, it sets only the fragment
  // dispatching injector.
  private final class StatisticsActivitySubcomponentImpl implements StatisticsActivitySubcomponent {
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentBuilderProvider;

    private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentBuilderProvider;

    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFragmentBuilderProvider;

    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationBuilderProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedBuilderProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothBuilderProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseBuilderProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceBuilderProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectBuilderProvider;

    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoBuilderProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedBuilderProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseBuilderProvider;

    private Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory> galleryEmergenceBuilderProvider;

    private Provider<GalleryInsectDetailFragmentSubcomponent.Factory> galleryInsectBuilderProvider;

    private Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory> galleryWhiteClothBuilderProvider;

    private Provider<GalleryEmptyDetailFragmentSubcomponent.Factory> galleryEmptyBuilderProvider;

    private Provider<CountrySelectFragmentSubcomponent.Factory> countrySelectBuilderProvider;

    private Provider<CountryListFragmentSubcomponent.Factory> countryListBuilderProvider;

    private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFragmentBuilderProvider;

    /**
     * The parameter goes to initialize and is not kept.
     */
    private StatisticsActivitySubcomponentImpl(StatisticsActivity statisticsActivityParam) {
      initialize(statisticsActivityParam);
    }

    /**
     * A new injector and a new map per call.
     */
    private DispatchingAndroidInjector<Object> fragmentInjectorFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMapOfClassOfAndAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Injector factories for every activity and fragment reachable from this activity.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMapOfClassOfAndAndroidInjectorFactoryOf(
        ) {
      // 26 entries: six root activity factories and twenty fragment factories from this
      // subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider).put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider).put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentBuilderProvider).put(GalleryFragment.class, (Provider) galleryFragmentBuilderProvider).put(ScoutingFragment.class, (Provider) scoutingFragmentBuilderProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationBuilderProvider).put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothBuilderProvider).put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceBuilderProvider).put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectBuilderProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoBuilderProvider).put(GalleryWeedDetailFragment.class, (Provider) galleryWeedBuilderProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseBuilderProvider).put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceBuilderProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectBuilderProvider).put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothBuilderProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyBuilderProvider).put(CountrySelectFragment.class, (Provider) countrySelectBuilderProvider).put(CountryListFragment.class, (Provider) countryListBuilderProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentBuilderProvider).build();
    }

    /**
     * Assigns all twenty providers; the parameter is unused.
     */
    private void initialize(StatisticsActivity statisticsActivityParam) {
      this.settingsFragmentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.galleryFragmentBuilderProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      this.scoutingFragmentBuilderProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentBuilder();
        }
      };
      this.saveAnnotationBuilderProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationFragmentSubcomponentBuilder();
        }
      };
      this.saveWeedBuilderProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveWhiteClothBuilderProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveDiseaseBuilderProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveEmergenceBuilderProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.saveInsectBuilderProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentBuilder();
        }
      };
      this.selectWeldeVoBuilderProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoFragmentSubcomponentBuilder();
        }
      };
      this.galleryWeedBuilderProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryDiseaseBuilderProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmergenceBuilderProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectBuilderProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentSubcomponent.Factory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothBuilderProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyBuilderProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectBuilderProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
        @Override
        public CountrySelectFragmentSubcomponent.Factory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListBuilderProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
        @Override
        public CountryListFragmentSubcomponent.Factory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFragmentBuilderProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Only the dispatching injector is set; the statistics fragment gets its view model factory
     * through its own subcomponent.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      StatisticsActivityInjector.injectDispatchingAndroidInjector(instance, fragmentInjectorFragmentInjector());
      return instance;
    }

    @Override
    public void inject(StatisticsActivity arg0) {
      injectStatisticsActivity(arg0);
    }
  }

  // Holds no state. create throws NullPointerException for a null fragment and otherwise returns a
  // subcomponent that injects only the view model factory.
  private final class SettingsFragmentSubcomponentBuilder implements SettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This factory holds no state, and every create call returns a separate subcomponent. The
   * fragment passed in goes through Preconditions.checkNotNull and is then dropped by the
   * constructor. Only the
   * instance later passed to inject has its fields set, so the two may differ without any effect
   * here.
   */
  private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Factory {
    @Override
    public LoginFragmentSubcomponent create(LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This follows the same pattern as the login factory. It hands the fragment to
   * Preconditions.checkNotNull, then
   * returns a subcomponent whose constructor ignores it.
   */
  private final class GalleryFragmentSubcomponentBuilder implements GalleryFragmentSubcomponent.Factory {
    @Override
    public GalleryFragmentSubcomponent create(GalleryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This builder creates the only gallery-tab subcomponent whose inject sets a location service
   * as well as the view model factory.
   */
  private final class ScoutingFragmentSubcomponentBuilder implements ScoutingFragmentSubcomponent.Factory {
    @Override
    public ScoutingFragmentSubcomponent create(ScoutingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScoutingFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This builder creates the subcomponent for SaveAnnotationFragment, which needs both the view
   * model factory and the location service.
   */
  private final class SaveAnnotationFragmentSubcomponentBuilder implements SaveAnnotationFragmentSubcomponent.Factory {
    @Override
    public SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveAnnotationFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the weed object-detail screen. A null fragment fails in checkNotNull before any
  // subcomponent is made.
  private final class SaveWeedAnnotationObjectFragmentSubcomponentBuilder implements SaveWeedAnnotationObjectFragmentSubcomponent.Factory {
    @Override
    public SaveWeedAnnotationObjectFragmentSubcomponent create(SaveWeedAnnotationObjectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveWeedAnnotationObjectFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the white-cloth object-detail screen; the same null check, and a new subcomponent
  // per call.
  private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder implements SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory {
    @Override
    public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(SaveWhiteClothAnnotationObjectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the disease object-detail screen; its subcomponent sets only the cached view model
  // factory.
  private final class SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder implements SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory {
    @Override
    public SaveDiseaseAnnotationObjectFragmentSubcomponent create(SaveDiseaseAnnotationObjectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the emergence object-detail screen, following the same pattern as the other save
  // builders.
  private final class SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder implements SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory {
    @Override
    public SaveEmergenceAnnotationObjectFragmentSubcomponent create(SaveEmergenceAnnotationObjectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the insect object-detail screen; the fragment passed to create is checked and then
  // dropped.
  private final class SaveInsectAnnotationObjectFragmentSubcomponentBuilder implements SaveInsectAnnotationObjectFragmentSubcomponent.Factory {
    @Override
    public SaveInsectAnnotationObjectFragmentSubcomponent create(SaveInsectAnnotationObjectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the WeldeVo selection screen; the subcomponent it returns injects the cached view
  // model factory.
  private final class SelectWeldeVoFragmentSubcomponentBuilder implements SelectWeldeVoFragmentSubcomponent.Factory {
    @Override
    public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectWeldeVoFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the weed gallery detail screen; each create returns a separate subcomponent.
  private final class GalleryWeedDetailFragmentSubcomponentBuilder implements GalleryWeedDetailFragmentSubcomponent.Factory {
    @Override
    public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryWeedDetailFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the disease gallery detail screen, with the same null check.
  private final class GalleryDiseaseDetailFragmentSubcomponentBuilder implements GalleryDiseaseDetailFragmentSubcomponent.Factory {
    @Override
    public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryDiseaseDetailFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the emergence gallery detail screen.
  private final class GalleryEmergenceDetailFragmentSubcomponentBuilder implements GalleryEmergenceDetailFragmentSubcomponent.Factory {
    @Override
    public GalleryEmergenceDetailFragmentSubcomponent create(GalleryEmergenceDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryEmergenceDetailFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the insect gallery detail screen.
  private final class GalleryInsectDetailFragmentSubcomponentBuilder implements GalleryInsectDetailFragmentSubcomponent.Factory {
    @Override
    public GalleryInsectDetailFragmentSubcomponent create(GalleryInsectDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryInsectDetailFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the white-cloth gallery detail screen.
  private final class GalleryWhiteClothDetailFragmentSubcomponentBuilder implements GalleryWhiteClothDetailFragmentSubcomponent.Factory {
    @Override
    public GalleryWhiteClothDetailFragmentSubcomponent create(GalleryWhiteClothDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryWhiteClothDetailFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the empty gallery detail screen.
  private final class GalleryEmptyDetailFragmentSubcomponentBuilder implements GalleryEmptyDetailFragmentSubcomponent.Factory {
    @Override
    public GalleryEmptyDetailFragmentSubcomponent create(GalleryEmptyDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryEmptyDetailFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the country-select screen; its subcomponent gives the fragment the factory whose
  // country view models share one cached manager.
  private final class CountrySelectFragmentSubcomponentBuilder implements CountrySelectFragmentSubcomponent.Factory {
    @Override
    public CountrySelectFragmentSubcomponent create(CountrySelectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CountrySelectFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the country list screen, paired with the country-select builder through that
  // shared manager.
  private final class CountryListFragmentSubcomponentBuilder implements CountryListFragmentSubcomponent.Factory {
    @Override
    public CountryListFragmentSubcomponent create(CountryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CountryListFragmentSubcomponentImpl(instance);
    }
  }

  // Builder for the statistics fragment, reachable from every activity subcomponent's map.
  private final class StatisticsFragmentSubcomponentBuilder implements StatisticsFragmentSubcomponent.Factory {
    @Override
    public StatisticsFragmentSubcomponent create(StatisticsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StatisticsFragmentSubcomponentImpl(instance);
    }
  }

  // The constructor is empty: the fragment argument is dropped, and inject works on whatever
  // fragment it receives.
  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

    }

    @Override
    public void inject(SettingsFragment settingsFragmentArg) {
      injectSettingsFragment(settingsFragmentArg);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
      // The settings fragment gets the cached ViewModelFactory and nothing else.
      SettingsFragmentInjector.injectViewModelFactory(settingsFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return settingsFragment;
    }
  }

  // Holds no state, like the other fragment subcomponents.
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

    }

    @Override
    public void inject(LoginFragment loginFragmentArg) {
      injectLoginFragment(loginFragmentArg);
    }

    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
      // Only the cached view model factory is set on the login fragment.
      LoginFragmentInjector.injectViewModelFactory(loginFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return loginFragment;
    }
  }

  // The constructor ignores the gallery fragment it is given.
  private final class GalleryFragmentSubcomponentImpl implements GalleryFragmentSubcomponent {
    private GalleryFragmentSubcomponentImpl(GalleryFragment fragment) {

    }

    @Override
    public void inject(GalleryFragment galleryFragmentArg) {
      injectGalleryFragment(galleryFragmentArg);
    }

    private GalleryFragment injectGalleryFragment(GalleryFragment galleryFragment) {
      // The gallery fragment receives the cached view model factory.
      GalleryFragmentInjector.injectViewModelFactory(galleryFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryFragment;
    }
  }

  // The constructor keeps nothing; inject sets two members on the fragment it receives.
  private final class ScoutingFragmentSubcomponentImpl implements ScoutingFragmentSubcomponent {
    private ScoutingFragmentSubcomponentImpl(ScoutingFragment fragment) {

    }

    @Override
    public void inject(ScoutingFragment scoutingFragmentArg) {
      injectScoutingFragment(scoutingFragmentArg);
    }

    /**
     * Scouting is one of only two screens that receive a second member, the LocationService held
     * in locationServiceProvider. That field must also be assigned before this runs, or the call
     * throws NullPointerException.
     */
    private ScoutingFragment injectScoutingFragment(ScoutingFragment scoutingFragment) {
      // The view model factory is the cached one shared with every fragment subcomponent.
      ScoutingFragmentInjector.injectViewModelFactory(scoutingFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      ScoutingFragmentInjector.injectLocationService(scoutingFragment, AppComponentImpl.this.locationServiceProvider.get());
      return scoutingFragment;
    }
  }

  // The constructor keeps nothing; inject reads both cached providers at call time.
  private final class SaveAnnotationFragmentSubcomponentImpl implements SaveAnnotationFragmentSubcomponent {
    private SaveAnnotationFragmentSubcomponentImpl(SaveAnnotationFragment fragment) {

    }

    @Override
    public void inject(SaveAnnotationFragment saveAnnotationFragmentArg) {
      injectSaveAnnotationFragment(saveAnnotationFragmentArg);
    }

    /**
     * This is the second screen that takes the LocationService from locationServiceProvider. The
     * view model factory is set first, then the location service. Both values are read from their
     * providers at injection time.
     */
    private SaveAnnotationFragment injectSaveAnnotationFragment(SaveAnnotationFragment saveAnnotationFragment) {
      SaveAnnotationFragmentInjector.injectViewModelFactory(saveAnnotationFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      SaveAnnotationFragmentInjector.injectLocationService(saveAnnotationFragment, AppComponentImpl.this.locationServiceProvider.get());
      return saveAnnotationFragment;
    }
  }

  /**
   * Object-detail save screens receive only the view model factory. The location service given
   * to SaveAnnotationFragment and ScoutingFragment is not set on any of them.
   */
  private final class SaveWeedAnnotationObjectFragmentSubcomponentImpl implements SaveWeedAnnotationObjectFragmentSubcomponent {
    private SaveWeedAnnotationObjectFragmentSubcomponentImpl(SaveWeedAnnotationObjectFragment fragment) {

    }

    @Override
    public void inject(SaveWeedAnnotationObjectFragment saveWeedAnnotationObjectFragmentArg) {
      injectSaveWeedAnnotationObjectFragment(saveWeedAnnotationObjectFragmentArg);
    }

    private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(SaveWeedAnnotationObjectFragment saveWeedAnnotationObjectFragment) {
      // The weed save fragment receives only the cached view model factory.
      SaveWeedAnnotationObjectFragmentInjector.injectViewModelFactory(saveWeedAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return saveWeedAnnotationObjectFragment;
    }
  }

  private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
    /**
     * The empty constructor discards the fragment argument.
     */
    private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(SaveWhiteClothAnnotationObjectFragment fragment) {

    }

    @Override
    public void inject(SaveWhiteClothAnnotationObjectFragment saveWhiteClothAnnotationObjectFragmentArg) {
      injectSaveWhiteClothAnnotationObjectFragment(saveWhiteClothAnnotationObjectFragmentArg);
    }

    private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(SaveWhiteClothAnnotationObjectFragment saveWhiteClothAnnotationObjectFragment) {
      // The white-cloth save fragment receives the cached view model factory.
      SaveWhiteClothAnnotationObjectFragmentInjector.injectViewModelFactory(saveWhiteClothAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return saveWhiteClothAnnotationObjectFragment;
    }
  }

  private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
    /**
     * The empty constructor discards the fragment argument.
     */
    private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(SaveDiseaseAnnotationObjectFragment fragment) {

    }

    @Override
    public void inject(SaveDiseaseAnnotationObjectFragment saveDiseaseAnnotationObjectFragmentArg) {
      injectSaveDiseaseAnnotationObjectFragment(saveDiseaseAnnotationObjectFragmentArg);
    }

    private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(SaveDiseaseAnnotationObjectFragment saveDiseaseAnnotationObjectFragment) {
      // The disease save fragment receives the cached view model factory.
      SaveDiseaseAnnotationObjectFragmentInjector.injectViewModelFactory(saveDiseaseAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return saveDiseaseAnnotationObjectFragment;
    }
  }

  private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
    /**
     * The empty constructor discards the fragment argument.
     */
    private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(SaveEmergenceAnnotationObjectFragment fragment) {

    }

    @Override
    public void inject(SaveEmergenceAnnotationObjectFragment saveEmergenceAnnotationObjectFragmentArg) {
      injectSaveEmergenceAnnotationObjectFragment(saveEmergenceAnnotationObjectFragmentArg);
    }

    private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(SaveEmergenceAnnotationObjectFragment saveEmergenceAnnotationObjectFragment) {
      // The emergence save fragment receives the cached view model factory.
      SaveEmergenceAnnotationObjectFragmentInjector.injectViewModelFactory(saveEmergenceAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return saveEmergenceAnnotationObjectFragment;
    }
  }

  private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements SaveInsectAnnotationObjectFragmentSubcomponent {
    /**
     * The empty constructor discards the fragment argument.
     */
    private SaveInsectAnnotationObjectFragmentSubcomponentImpl(SaveInsectAnnotationObjectFragment fragment) {

    }

    @Override
    public void inject(SaveInsectAnnotationObjectFragment saveInsectAnnotationObjectFragmentArg) {
      injectSaveInsectAnnotationObjectFragment(saveInsectAnnotationObjectFragmentArg);
    }

    private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(SaveInsectAnnotationObjectFragment saveInsectAnnotationObjectFragment) {
      // The insect save fragment receives the cached view model factory.
      SaveInsectAnnotationObjectFragmentInjector.injectViewModelFactory(saveInsectAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return saveInsectAnnotationObjectFragment;
    }
  }

  private final class SelectWeldeVoFragmentSubcomponentImpl implements SelectWeldeVoFragmentSubcomponent {
    /**
     * Keeps no reference to the selection fragment.
     */
    private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment fragment) {

    }

    @Override
    public void inject(SelectWeldeVoFragment selectWeldeVoFragmentArg) {
      injectSelectWeldeVoFragment(selectWeldeVoFragmentArg);
    }

    private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment selectWeldeVoFragment) {
      // The selection fragment receives the cached view model factory.
      SelectWeldeVoFragmentInjector.injectViewModelFactory(selectWeldeVoFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return selectWeldeVoFragment;
    }
  }

  private final class GalleryWeedDetailFragmentSubcomponentImpl implements GalleryWeedDetailFragmentSubcomponent {
    /**
     * Keeps no reference to the weed detail fragment.
     */
    private GalleryWeedDetailFragmentSubcomponentImpl(GalleryWeedDetailFragment fragment) {

    }

    @Override
    public void inject(GalleryWeedDetailFragment galleryWeedDetailFragmentArg) {
      injectGalleryWeedDetailFragment(galleryWeedDetailFragmentArg);
    }

    private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(GalleryWeedDetailFragment galleryWeedDetailFragment) {
      // The weed detail fragment receives the cached view model factory.
      GalleryWeedDetailFragmentInjector.injectViewModelFactory(galleryWeedDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryWeedDetailFragment;
    }
  }

  private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
    /**
     * Keeps no reference to the disease detail fragment.
     */
    private GalleryDiseaseDetailFragmentSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {

    }

    @Override
    public void inject(GalleryDiseaseDetailFragment galleryDiseaseDetailFragmentArg) {
      injectGalleryDiseaseDetailFragment(galleryDiseaseDetailFragmentArg);
    }

    private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(GalleryDiseaseDetailFragment galleryDiseaseDetailFragment) {
      // The disease detail fragment receives the cached view model factory.
      GalleryDiseaseDetailFragmentInjector.injectViewModelFactory(galleryDiseaseDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryDiseaseDetailFragment;
    }
  }

  private final class GalleryEmergenceDetailFragmentSubcomponentImpl implements GalleryEmergenceDetailFragmentSubcomponent {
    /**
     * Keeps no reference to the emergence detail fragment.
     */
    private GalleryEmergenceDetailFragmentSubcomponentImpl(GalleryEmergenceDetailFragment fragment) {

    }

    @Override
    public void inject(GalleryEmergenceDetailFragment galleryEmergenceDetailFragmentArg) {
      injectGalleryEmergenceDetailFragment(galleryEmergenceDetailFragmentArg);
    }

    private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(GalleryEmergenceDetailFragment galleryEmergenceDetailFragment) {
      // The emergence detail fragment receives the cached view model factory.
      GalleryEmergenceDetailFragmentInjector.injectViewModelFactory(galleryEmergenceDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryEmergenceDetailFragment;
    }
  }

  private final class GalleryInsectDetailFragmentSubcomponentImpl implements GalleryInsectDetailFragmentSubcomponent {
    /**
     * Keeps no reference to the insect detail fragment.
     */
    private GalleryInsectDetailFragmentSubcomponentImpl(GalleryInsectDetailFragment fragment) {

    }

    @Override
    public void inject(GalleryInsectDetailFragment galleryInsectDetailFragmentArg) {
      injectGalleryInsectDetailFragment(galleryInsectDetailFragmentArg);
    }

    private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(GalleryInsectDetailFragment galleryInsectDetailFragment) {
      // The insect detail fragment receives the cached view model factory.
      GalleryInsectDetailFragmentInjector.injectViewModelFactory(galleryInsectDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryInsectDetailFragment;
    }
  }

  private final class GalleryWhiteClothDetailFragmentSubcomponentImpl implements GalleryWhiteClothDetailFragmentSubcomponent {
    /**
     * Keeps no reference to the white-cloth detail fragment.
     */
    private GalleryWhiteClothDetailFragmentSubcomponentImpl(GalleryWhiteClothDetailFragment fragment) {

    }

    @Override
    public void inject(GalleryWhiteClothDetailFragment galleryWhiteClothDetailFragmentArg) {
      injectGalleryWhiteClothDetailFragment(galleryWhiteClothDetailFragmentArg);
    }

    private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(GalleryWhiteClothDetailFragment galleryWhiteClothDetailFragment) {
      // The white-cloth detail fragment receives the cached view model factory.
      GalleryWhiteClothDetailFragmentInjector.injectViewModelFactory(galleryWhiteClothDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryWhiteClothDetailFragment;
    }
  }

  private final class GalleryEmptyDetailFragmentSubcomponentImpl implements GalleryEmptyDetailFragmentSubcomponent {
    /**
     * Keeps no reference to the empty detail fragment.
     */
    private GalleryEmptyDetailFragmentSubcomponentImpl(GalleryEmptyDetailFragment fragment) {

    }

    @Override
    public void inject(GalleryEmptyDetailFragment galleryEmptyDetailFragmentArg) {
      injectGalleryEmptyDetailFragment(galleryEmptyDetailFragmentArg);
    }

    private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(GalleryEmptyDetailFragment galleryEmptyDetailFragment) {
      // The empty detail fragment receives the cached view model factory.
      GalleryEmptyDetailFragmentInjector.injectViewModelFactory(galleryEmptyDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return galleryEmptyDetailFragment;
    }
  }

  private final class CountrySelectFragmentSubcomponentImpl implements CountrySelectFragmentSubcomponent {
    /**
     * Keeps no reference to the country-select fragment.
     */
    private CountrySelectFragmentSubcomponentImpl(CountrySelectFragment fragment) {

    }

    @Override
    public void inject(CountrySelectFragment countrySelectFragmentArg) {
      injectCountrySelectFragment(countrySelectFragmentArg);
    }

    private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment countrySelectFragment) {
      // The country-select fragment receives the cached view model factory.
      CountrySelectFragmentInjector.injectViewModelFactory(countrySelectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return countrySelectFragment;
    }
  }

  private final class CountryListFragmentSubcomponentImpl implements CountryListFragmentSubcomponent {
    /**
     * Keeps no reference to the country list fragment.
     */
    private CountryListFragmentSubcomponentImpl(CountryListFragment fragment) {

    }

    @Override
    public void inject(CountryListFragment countryListFragmentArg) {
      injectCountryListFragment(countryListFragmentArg);
    }

    private CountryListFragment injectCountryListFragment(CountryListFragment countryListFragment) {
      // The country list fragment receives the cached view model factory.
      CountryListFragmentInjector.injectViewModelFactory(countryListFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return countryListFragment;
    }
  }

  private final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentSubcomponent {
    /**
     * Keeps no reference to the statistics fragment.
     */
    private StatisticsFragmentSubcomponentImpl(StatisticsFragment fragment) {

    }

    @Override
    public void inject(StatisticsFragment statisticsFragmentArg) {
      injectStatisticsFragment(statisticsFragmentArg);
    }

    private StatisticsFragment injectStatisticsFragment(StatisticsFragment statisticsFragment) {
      // The statistics fragment receives the cached view model factory, the same object the
      // statistics activity's sibling screens use.
      StatisticsFragmentInjector.injectViewModelFactory(statisticsFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
      return statisticsFragment;
    }
  }
}
