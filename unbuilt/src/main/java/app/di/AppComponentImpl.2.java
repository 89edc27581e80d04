/*
 * Wires the application's object graph for Dagger and sets up the Android injectors that
 * activities and fragments use to receive their dependencies. The outer component keeps the
 * modules and objects it was built with in final fields. Its private helpers build each service on
 * demand by calling a static module method or a constructor; none of them stores its result.
 * StatisticsActivityComponent is made per StatisticsActivity: initialize fills twenty builder
 * providers, and inject passes the activity a DispatchingAndroidInjector backed by a class-keyed
 * map of 26 factories. Each fragment factory in that map rejects a null fragment and yields a
 * component whose inject hands the fragment a ViewModelProvider.Factory taken from the outer
 * viewModelFactoryProvider. State is shared through the outer Provider fields, which nested
 * classes read via AppComponentImpl.this and which must be assigned before those reads happen.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.annotation.AnnotationDao;
import app.auth2.AuthRepository;
import app.core.ConnectionDetectionService;
import app.core.CurrentActivityProvider;
import app.core.FileStorageRepository;
import app.core.ValuesProvider;
import app.pellalix.WeldeVoSyncUseCase;
import app.logout.LogoutRouter;
import app.logout.LogoutService;
import app.navigation.PhotoRepository;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.shape.BaseShapeLabelProvider;
import app.subcomponent.ActivityComponent;
import app.subcomponent.CountryListFragmentComponent;
import app.subcomponent.CountrySelectFragmentComponent;
import app.subcomponent.GalleryDetailActivityComponentSubcomponent;
import app.subcomponent.GalleryDiseaseDetailFragmentSubcomponent;
import app.subcomponent.GalleryEmergenceDetailFragmentComponent;
import app.subcomponent.GalleryEmptyDetailFragmentComponent;
import app.subcomponent.GalleryFragmentSubcomponent;
import app.subcomponent.GalleryInsectDetailFragmentComponent;
import app.subcomponent.GalleryWeedDetailFragmentSubcomponent;
import app.subcomponent.GalleryWhiteClothDetailFragmentComponent;
import app.subcomponent.LoginActivitySubcomponent;
import app.subcomponent.LoginFragmentSubcomponent;
import app.subcomponent.MainActivityComponent;
import app.subcomponent.SaveAnnotationFragmentSubcomponent;
import app.subcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveInsectAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveWeedAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import app.subcomponent.ScoutingFragmentSubcomponent;
import app.subcomponent.SelectWeldeVoFragmentSubcomponent;
import app.subcomponent.SettingsFragmentSubcomponent;
import app.subcomponent.SplashActivitySubcomponent;
import app.subcomponent.StatisticsActivityComponentSubcomponent;
import app.subcomponent.StatisticsFragmentComponent;
import app.sync.SyncDao;
import app.ui.util.ViewModelFactory;
import app.weed.BaseLabelProvider;
import app.weed.WeedView;
import app.work.BackgroundWorkRepository;
import app.work.SyncRepository;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.KolektiApplication;
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragmentInjector;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragmentInjector;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginFragment;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragmentInjector;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragmentInjector;
import com.lantalor.kolekti.ui.main.MainActivity;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragment;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragment;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivityInjector;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragmentInjector;
import com.lantalor.kolekti.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import diseasedetail.GalleryDiseaseDetailViewModelInjector;
import emergencedetail.GalleryEmergenceDetailViewModelInjector;
import emptydetail.GalleryEmptyDetailViewModelInjector;
import eppo.PlantPart;
import weldevo.WeldeVoRepository;
import insectdetail.GalleryInsectDetailViewModelInjector;
import insectdetail.GalleryWhiteClothDetailViewModelInjector;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import photo.repository.PhotoPublisherRepository;
import weeddetail.GalleryWeedDetailViewModelInjector;

/**
 * Root component implementation. Its nested component classes are inner, not static, so every one
 * of them is tied to a single outer instance and reads that instance's providers.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * None of the non-final Provider fields below is set by the constructor. Each must be assigned
   * before any code calls get() on it, or that call throws NullPointerException.
   */
  private Provider<BaseShapeLabelProvider> activityInjectorMapProvider;

  private Provider<ValuesProvider<WeedView>> sessionManager;

  private Provider<ValuesProvider<PlantPart>> databaseHelper;

  private Provider<PhotoRepository> userRepository;

  private Provider<FileStorageRepository> networkModule2;

  private Provider<BackgroundWorkRepository> applicationProvider2;

  /**
   * Every fragment component in StatisticsActivityComponent calls get() on this once per inject.
   * Whether each fragment receives the same factory depends on how this provider was built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The six activity builder providers from here to statisticsActivityBuilderProvider are put into
   * the fragment injector map under their activity classes, next to the fragment entries.
   */
  private Provider<MainActivityComponent.MainActivityComponentFactory> mainActivityBuilderProvider;

  private Provider<ActivityComponent.ActivityComponentBuilder> annotationActivityBuilderProvider;

  private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivityBuilderProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivityBuilderProvider;

  private Provider<GalleryDetailActivityComponentSubcomponent.GalleryDetailActivityComponentFactory> galleryDetailActivityBuilderProvider;

  private Provider<StatisticsActivityComponentSubcomponent.StatisticsActivityComponentFactory> statisticsActivityBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  /**
   * provideSyncManager calls get() on this once for each LogoutService it builds, passing the
   * AuthRepository as the second constructor argument.
   */
  private Provider<AuthRepository> apiProvider;

  private Provider<AuthorizationInterceptor> apiClientProvider;

  private Provider<ChinaInterceptor> localeProvider;

  /**
   * Supplies the KolektiService that provideApiService passes to provideWeldeVoRepository.
   */
  private Provider<KolektiService> imageStore;

  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies the WeldeVoDao used as the last argument of provideWeldeVoRepository.
   */
  private Provider<WeldeVoDao> weldeVoDaoProvider;

  private Provider<AnnotationDao> cleanupProvider;

  private Provider<SyncDao> catalogProvider;

  private Provider<PhotoPublisherRepository> loginRepositoryProvider;

  private Provider<SyncRepository> annotationDaoProvider;

  private Provider<BaseLabelProvider> loginServiceProvider;

  /**
   * Passed as the first argument to BackgroundWorkModule, WeldeVoModule and FileStorageModule in
   * the helpers below.
   */
  private final AppModule appModule;

  private final AppDatabase database;

  /**
   * The Application handed to ConnectionModule, FileStorageModule, WeedModule and ShapeModule, all
   * of which take it as an argument.
   */
  private final Application application;

  /**
   * Typed FeatureModule despite its name; it goes only to SyncModule.provideWeldeVoSyncUseCase in
   * providePhotoRepository.
   */
  private final FeatureModule networkModule;

  /**
   * A ServiceModule instance shared by the weed label, shape label and logout router helpers.
   */
  private final ServiceModule dataModule;

  /**
   * Passed to ConnectionModule.provideConnectionDetectionService as its module argument.
   */
  private final NavigationModule navigationModule;

  /**
   * Holds a CurrentActivityProvider, not a module, and is passed as the second argument to
   * LogoutModule.provideLogoutRouter.
   */
  private final CurrentActivityProvider cognitoModule;

  /**
   * Only code inside this class can call this private constructor. It stores the seven references
   * as given, with no null checks, and creates no providers, so the mutable Provider fields remain
   * null after it returns.
   */
  private AppComponentImpl(AppModule appModule, AppDatabase database, Application application,
      FeatureModule networkModule, ServiceModule dataModule, NavigationModule navigationModule,
      CurrentActivityProvider cognitoModule) {
    this.appModule = appModule;
    this.database = database;
    this.application = application;
    this.networkModule = networkModule;
    this.dataModule = dataModule;
    this.navigationModule = navigationModule;
    this.cognitoModule = cognitoModule;
  }

  /**
   * Nothing is cached: each call builds a new use case and, through provideApiService, a new
   * WeldeVoRepository. The arguments are passed by position, so their order must follow the
   * provideWeldeVoSyncUseCase parameters: module, repository, sync repository, then the last
   * dependency.
   */
  private WeldeVoSyncUseCase providePhotoRepository() {
    return SyncModule.provideWeldeVoSyncUseCase(networkModule, provideApiService(), provideAnnotationSyncRepository(), provideNetworkModule());
  }

  /**
   * Builds a new BackgroundWorkRepository on every call from appModule and a fresh
   * provideNetworkModule result.
   */
  private BackgroundWorkRepository provideUserService() {
    return BackgroundWorkModule.provideBackgroundWorkRepository(appModule, provideNetworkModule());
  }

  /**
   * Argument order follows provideConnectionDetectionService: module, Application, then the
   * provideNetworkModule result, which is requested anew on each call.
   */
  private ConnectionDetectionService provideDatabaseApi() {
    return ConnectionModule.provideConnectionDetectionService(navigationModule, application, provideNetworkModule());
  }

  /**
   * A new injector and a new map are built on every call. The empty second map registers no
   * factories by class name, so only the entries in activityInjectorMap can match an activity.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Reads imageStore and weldeVoDaoProvider through get() on each call, so both fields must
   * already hold providers. A null field here throws NullPointerException.
   */
  private WeldeVoRepository provideApiService() {
    return WeldeVoModule.provideWeldeVoRepository(appModule, imageStore.get(), weldeVoDaoProvider.get());
  }

  /**
   * Depends only on appModule and the Application, so unlike most helpers here it reads no
   * Provider field.
   */
  private FileStorageRepository provideStorage() {
    return FileStorageModule.provideFileStorageRepository(appModule, application);
  }

  /**
   * WeedModule and ShapeModule take the same two inputs, dataModule and the Application, but
   * return different types: BaseLabelProvider here and BaseShapeLabelProvider below.
   */
  private BaseLabelProvider provideLoginRepository() {
    return WeedModule.provideBaseLabelProvider(dataModule, application);
  }

  private BaseShapeLabelProvider provideCatalogRepository() {
    return ShapeModule.provideBaseShapeLabelProvider(dataModule, application);
  }

  /**
   * Java evaluates these seven arguments left to right. createPhotoService therefore runs before
   * apiProvider.get(), and a null apiProvider throws only after that call has run. The arguments
   * bind by position to the LogoutService constructor, so reordering them changes which dependency
   * lands in which parameter.
   */
  private LogoutService provideSyncManager() {
    return new LogoutService(createPhotoService(), apiProvider.get(), provideSessionManager(), provideNetworkModule(), provideAnnotationSyncRepository(), provideStorage(), provideDatabaseHelper());
  }

  /**
   * Builds a new LogoutRouter on every call from dataModule and the CurrentActivityProvider held
   * in cognitoModule.
   */
  private LogoutRouter provideWorker() {
    return LogoutModule.provideLogoutRouter(dataModule, cognitoModule);
  }

  /**
   * Entry point for injecting the application object. All of the injection work happens in
   * injectApplication.
   */
  @Override
  public void inject(KolektiApplication app) {
    injectApplication(app);
  }

  /**
   * Component created for one StatisticsActivity. The builder providers it holds are assigned once
   * in initialize and then read only when fragmentInjectorMapOfClassOfAndAndroidInjectorFactoryOf
   * builds its map.
   */
  private final class StatisticsActivityComponent implements StatisticsActivityComponentSubcomponent {
    private Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder> settingsFragmentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

    private Provider<GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder> galleryFragmentBuilderProvider;

    private Provider<ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder> scoutingFragmentBuilderProvider;

    private Provider<SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder> saveAnnotationBuilderProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder> saveWeedBuilderProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder> saveWhiteClothBuilderProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder> saveDiseaseBuilderProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder> saveEmergenceBuilderProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder> saveInsectBuilderProvider;

    private Provider<SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder> selectWeldeVoBuilderProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder> galleryWeedBuilderProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder> galleryDiseaseBuilderProvider;

    private Provider<GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory> galleryEmergenceBuilderProvider;

    private Provider<GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory> galleryInsectBuilderProvider;

    private Provider<GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory> galleryWhiteClothBuilderProvider;

    private Provider<GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory> galleryEmptyBuilderProvider;

    private Provider<CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory> countrySelectBuilderProvider;

    private Provider<CountryListFragmentComponent.CountryListFragmentComponentFactory> countryListBuilderProvider;

    private Provider<StatisticsFragmentComponent.StatisticsFragmentComponentFactory> statisticsFragmentBuilderProvider;

    /**
     * The activity is passed to initialize but is not stored in any field, so the component keeps
     * no reference to it.
     */
    private StatisticsActivityComponent(StatisticsActivity statisticsActivityParam) {
      initialize(statisticsActivityParam);
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on each call. injectStatisticsActivity
     * calls this once per inject, so every injected activity gets its own injector object.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjectorFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMapOfClassOfAndAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Injector factories for every activity and fragment reachable from this activity.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMapOfClassOfAndAndroidInjectorFactoryOf(
        ) {
      // The size 26 equals the entries added: six activity classes plus twenty fragment classes.
      // Each field is cast to raw Provider because Java generics are invariant: a Provider of a
      // specific builder type is not a Provider<AndroidInjector.Factory<?>>. That unchecked cast
      // means the value type is checked only at run time, when the dispatching injector actually
      // uses an entry. The activity entries read the outer fields, so those fields must already be
      // set when this runs.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider).put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider).put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentBuilderProvider).put(GalleryFragment.class, (Provider) galleryFragmentBuilderProvider).put(ScoutingFragment.class, (Provider) scoutingFragmentBuilderProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationBuilderProvider).put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothBuilderProvider).put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceBuilderProvider).put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectBuilderProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoBuilderProvider).put(GalleryWeedDetailFragment.class, (Provider) galleryWeedBuilderProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseBuilderProvider).put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceBuilderProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectBuilderProvider).put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothBuilderProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyBuilderProvider).put(CountrySelectFragment.class, (Provider) countrySelectBuilderProvider).put(CountryListFragment.class, (Provider) countryListBuilderProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentBuilderProvider).build();
    }

    /**
     * Every provider created here returns a new builder object on each get() and never reuses one.
     * The builder classes defined in this class have no fields, so each component they create is
     * independent of the others.
     */
    private void initialize(StatisticsActivity statisticsActivityParam) {
      this.settingsFragmentBuilderProvider = new Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder>() {
        @Override
        public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder get(
            ) {
          return new SettingsFragmentComponentBuilder();
        }
      };
      this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
        @Override
        public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get(
            ) {
          return new LoginFragmentComponentBuilder();
        }
      };
      this.galleryFragmentBuilderProvider = new Provider<GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder>() {
        @Override
        public GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder get(
            ) {
          return new GalleryFragmentComponentBuilder();
        }
      };
      this.scoutingFragmentBuilderProvider = new Provider<ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder>() {
        @Override
        public ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder get(
            ) {
          return new ScoutingFragmentComponentBuilder();
        }
      };
      this.saveAnnotationBuilderProvider = new Provider<SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder get(
            ) {
          return new SaveAnnotationFragmentComponentBuilder();
        }
      };
      this.saveWeedBuilderProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder get(
            ) {
          return new SaveWeedAnnotationObjectFragmentComponentBuilder();
        }
      };
      this.saveWhiteClothBuilderProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder get(
            ) {
          return new SaveWhiteClothAnnotationObjectFragmentComponentBuilder();
        }
      };
      this.saveDiseaseBuilderProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder get(
            ) {
          return new SaveDiseaseAnnotationObjectFragmentComponentBuilder();
        }
      };
      this.saveEmergenceBuilderProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder get(
            ) {
          return new SaveEmergenceAnnotationObjectFragmentComponentBuilder();
        }
      };
      this.saveInsectBuilderProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder get(
            ) {
          return new SaveInsectAnnotationObjectFragmentComponentBuilder();
        }
      };
      this.selectWeldeVoBuilderProvider = new Provider<SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder get(
            ) {
          return new SelectWeldeVoFragmentComponentBuilder();
        }
      };
      this.galleryWeedBuilderProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder get(
            ) {
          return new GalleryWeedDetailFragmentComponentBuilder();
        }
      };
      this.galleryDiseaseBuilderProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder get(
            ) {
          return new GalleryDiseaseDetailFragmentComponentBuilder();
        }
      };
      // From here on the field types are the ...ComponentFactory interfaces, while the classes
      // created are named ...SubcomponentBuilder. Callers and the injector map depend only on the
      // interface type.
      this.galleryEmergenceBuilderProvider = new Provider<GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory>() {
        @Override
        public GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory get(
            ) {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectBuilderProvider = new Provider<GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory>() {
        @Override
        public GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory get(
            ) {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothBuilderProvider = new Provider<GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory>() {
        @Override
        public GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory get(
            ) {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyBuilderProvider = new Provider<GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory>() {
        @Override
        public GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory get(
            ) {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectBuilderProvider = new Provider<CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory>() {
        @Override
        public CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory get(
            ) {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListBuilderProvider = new Provider<CountryListFragmentComponent.CountryListFragmentComponentFactory>() {
        @Override
        public CountryListFragmentComponent.CountryListFragmentComponentFactory get(
            ) {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFragmentBuilderProvider = new Provider<StatisticsFragmentComponent.StatisticsFragmentComponentFactory>() {
        @Override
        public StatisticsFragmentComponent.StatisticsFragmentComponentFactory get(
            ) {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Sets the activity's fragment injector and returns the same instance. inject ignores the
     * return value.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      StatisticsActivityInjector.injectFragmentInjector(instance, fragmentInjectorFragmentInjector());
      return instance;
    }

    /**
     * Unlike the fragment factories below, this method does not null-check arg0. A null argument
     * reaches StatisticsActivityInjector unchanged.
     */
    @Override
    public void inject(StatisticsActivity arg0) {
      injectStatisticsActivity(arg0);
    }

    /**
     * Its constructor keeps nothing from the fragment it was created for, so inject works on
     * whatever StatisticsFragment it is given.
     */
    private final class StatisticsFragmentComponentImpl implements StatisticsFragmentComponent {
      private StatisticsFragmentComponentImpl(StatisticsFragment statisticsFragmentInstance) {}

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
        // A new get() call on the outer provider is made for every injection. The cast to
        // ViewModelProvider.Factory is checked at run time.
        StatisticsFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(StatisticsFragment arg0) {
        injectStatisticsFragment(arg0);
      }
    }

    /**
     * Registered in the map under StatisticsFragment.class. create rejects a null fragment before
     * any component is built.
     */
    private final class StatisticsFragmentSubcomponentBuilder implements StatisticsFragmentComponent.StatisticsFragmentComponentFactory {
      @Override
      public StatisticsFragmentComponent create(StatisticsFragment arg0) {
        // Preconditions.checkNotNull throws NullPointerException for null, so a component is never
        // built for a missing fragment.
        Preconditions.checkNotNull(arg0);
        return new StatisticsFragmentComponentImpl(arg0);
      }
    }

    /**
     * Gives a CountryListFragment its ViewModelProvider.Factory through
     * CountryListFragmentInjector. It keeps no state between inject calls.
     */
    private final class CountryListFragmentComponentImpl implements CountryListFragmentComponent {
      private CountryListFragmentComponentImpl(CountryListFragment countryListFragmentInstance) {}

      private CountryListFragment injectCountryListFragment(CountryListFragment instance) {
        // Fetches a factory from the outer provider on each inject rather than once at
        // construction.
        CountryListFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CountryListFragment arg0) {
        injectCountryListFragment(arg0);
      }
    }

    /**
     * Factory stored as the CountryListFragment entry. Null input fails in checkNotNull before the
     * component's constructor runs.
     */
    private final class CountryListFragmentSubcomponentBuilder implements CountryListFragmentComponent.CountryListFragmentComponentFactory {
      @Override
      public CountryListFragmentComponent create(CountryListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CountryListFragmentComponentImpl(arg0);
      }
    }

    /**
     * Same pattern as the country list component, but the injection goes through
     * CountrySelectFragmentInjector.
     */
    private final class CountrySelectFragmentComponentImpl implements CountrySelectFragmentComponent {
      private CountrySelectFragmentComponentImpl(CountrySelectFragment countrySelectFragmentInstance) {}

      private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment instance) {
        // Reads AppComponentImpl.this.viewModelFactoryProvider, so this depends on the outer
        // component's field being set, not on any field of this class.
        CountrySelectFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CountrySelectFragment arg0) {
        injectCountrySelectFragment(arg0);
      }
    }

    /**
     * Null-checks the CountrySelectFragment, then wraps it in a component that ignores it.
     */
    private final class CountrySelectFragmentSubcomponentBuilder implements CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory {
      @Override
      public CountrySelectFragmentComponent create(CountrySelectFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CountrySelectFragmentComponentImpl(arg0);
      }
    }

    /**
     * Component for the empty gallery detail screen. Its only work is to set the view model
     * factory through GalleryEmptyDetailViewModelInjector.
     */
    private final class GalleryEmptyDetailFragmentComponentImpl implements GalleryEmptyDetailFragmentComponent {
      private GalleryEmptyDetailFragmentComponentImpl(GalleryEmptyDetailFragment galleryEmptyDetailFragmentInstance) {}

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(
          GalleryEmptyDetailFragment instance) {
        // GalleryEmptyDetailViewModelInjector receives the fragment first and the factory second,
        // matching the order used by every other injector in this class.
        GalleryEmptyDetailViewModelInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryEmptyDetailFragment arg0) {
        injectGalleryEmptyDetailFragment(arg0);
      }
    }

    /**
     * Mapped under GalleryEmptyDetailFragment.class. The name says Builder, but it implements the
     * Factory interface through a single create method.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentBuilder implements GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory {
      @Override
      public GalleryEmptyDetailFragmentComponent create(GalleryEmptyDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GalleryEmptyDetailFragmentComponentImpl(arg0);
      }
    }

    /**
     * Injects the white cloth gallery detail fragment with a view model factory through
     * GalleryWhiteClothDetailViewModelInjector.
     */
    private final class GalleryWhiteClothDetailFragmentComponentImpl implements GalleryWhiteClothDetailFragmentComponent {
      private GalleryWhiteClothDetailFragmentComponentImpl(
          GalleryWhiteClothDetailFragment galleryWhiteClothDetailFragmentInstance) {}

      private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(
          GalleryWhiteClothDetailFragment instance) {
        // A failing get() on the outer provider propagates out of inject, and the fragment is left
        // without a factory.
        GalleryWhiteClothDetailViewModelInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryWhiteClothDetailFragment arg0) {
        injectGalleryWhiteClothDetailFragment(arg0);
      }
    }

    /**
     * Returns a new component for each non-null GalleryWhiteClothDetailFragment. A null argument
     * throws NullPointerException.
     */
    private final class GalleryWhiteClothDetailFragmentSubcomponentBuilder implements GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory {
      @Override
      public GalleryWhiteClothDetailFragmentComponent create(
          GalleryWhiteClothDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GalleryWhiteClothDetailFragmentComponentImpl(arg0);
      }
    }

    /**
     * Injects GalleryInsectDetailFragment. It shares the insectdetail injector package with the
     * white cloth component but uses its own injector class.
     */
    private final class GalleryInsectDetailFragmentComponentImpl implements GalleryInsectDetailFragmentComponent {
      private GalleryInsectDetailFragmentComponentImpl(
          GalleryInsectDetailFragment galleryInsectDetailFragmentInstance) {}

      private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(
          GalleryInsectDetailFragment instance) {
        // The value passed is whatever the outer provider returns at this moment. Nothing here
        // caches it between calls.
        GalleryInsectDetailViewModelInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryInsectDetailFragment arg0) {
        injectGalleryInsectDetailFragment(arg0);
      }
    }

    /**
     * Entry for GalleryInsectDetailFragment in the injector map. It creates a fresh component on
     * each create call.
     */
    private final class GalleryInsectDetailFragmentSubcomponentBuilder implements GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory {
      @Override
      public GalleryInsectDetailFragmentComponent create(GalleryInsectDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GalleryInsectDetailFragmentComponentImpl(arg0);
      }
    }

    /**
     * Emergence detail component. Like the others, its constructor discards the fragment it
     * receives.
     */
    private final class GalleryEmergenceDetailFragmentComponentImpl implements GalleryEmergenceDetailFragmentComponent {
      private GalleryEmergenceDetailFragmentComponentImpl(
          GalleryEmergenceDetailFragment galleryEmergenceDetailFragmentInstance) {}

      private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(
          GalleryEmergenceDetailFragment instance) {
        // Goes through GalleryEmergenceDetailViewModelInjector, the only dependency set on this
        // fragment here.
        GalleryEmergenceDetailViewModelInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryEmergenceDetailFragment arg0) {
        injectGalleryEmergenceDetailFragment(arg0);
      }
    }

    /**
     * Mapped under GalleryEmergenceDetailFragment.class. Its null check runs before the component
     * is constructed.
     */
    private final class GalleryEmergenceDetailFragmentSubcomponentBuilder implements GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory {
      @Override
      public GalleryEmergenceDetailFragmentComponent create(
          GalleryEmergenceDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GalleryEmergenceDetailFragmentComponentImpl(arg0);
      }
    }

    /**
     * Named ...SubcomponentImpl, while the emergence, insect, white cloth and empty variants are
     * named ...ComponentImpl. The behaviour is the same: set one view model factory.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailFragmentSubcomponentImpl(
          GalleryDiseaseDetailFragment galleryDiseaseDetailFragmentInstance) {}

      private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(
          GalleryDiseaseDetailFragment instance) {
        // Casts the outer provider's result to ViewModelProvider.Factory before passing it to
        // GalleryDiseaseDetailViewModelInjector.
        GalleryDiseaseDetailViewModelInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryDiseaseDetailFragment arg0) {
        injectGalleryDiseaseDetailFragment(arg0);
      }
    }

    /**
     * Implements the ...SubcomponentBuilder interface, whose create method takes the fragment
     * directly. It rejects null input.
     */
    private final class GalleryDiseaseDetailFragmentComponentBuilder implements GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryDiseaseDetailFragmentSubcomponent create(
          GalleryDiseaseDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GalleryDiseaseDetailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Weed detail component. It injects through GalleryWeedDetailViewModelInjector and keeps
     * nothing between calls.
     */
    private final class GalleryWeedDetailFragmentSubcomponentImpl implements GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailFragmentSubcomponentImpl(
          GalleryWeedDetailFragment galleryWeedDetailFragmentInstance) {}

      private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(
          GalleryWeedDetailFragment instance) {
        // A new get() call is made per injected fragment. Whether instances are shared depends on
        // the outer provider.
        GalleryWeedDetailViewModelInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GalleryWeedDetailFragment arg0) {
        injectGalleryWeedDetailFragment(arg0);
      }
    }

    /**
     * Registered under GalleryWeedDetailFragment.class. The injector map reaches it through
     * galleryWeedBuilderProvider, which builds a new one of these on each get().
     */
    private final class GalleryWeedDetailFragmentComponentBuilder implements GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryWeedDetailFragmentSubcomponent create(
          GalleryWeedDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GalleryWeedDetailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Gives a SelectWeldeVoFragment its view model factory through SelectWeldeVoFragmentInjector.
     */
    private final class SelectWeldeVoFragmentSubcomponentImpl implements SelectWeldeVoFragmentSubcomponent {
      private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment selectWeldeVoFragmentInstance) {}

      private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment instance) {
        // This is the only dependency this component sets on the fragment.
        SelectWeldeVoFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectWeldeVoFragment arg0) {
        injectSelectWeldeVoFragment(arg0);
      }
    }

    /**
     * Used through selectWeldeVoBuilderProvider. It rejects a null fragment and otherwise returns
     * a new component.
     */
    private final class SelectWeldeVoFragmentComponentBuilder implements SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder {
      @Override
      public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SelectWeldeVoFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Insect annotation detail component. It injects the view model factory through
     * SaveInsectAnnotationObjectFragmentInjector.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements SaveInsectAnnotationObjectFragmentSubcomponent {
      private SaveInsectAnnotationObjectFragmentSubcomponentImpl(
          SaveInsectAnnotationObjectFragment saveInsectAnnotationObjectFragmentInstance) {}

      private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(
          SaveInsectAnnotationObjectFragment instance) {
        // The outer provider is read at inject time, so that provider must be assigned before any
        // fragment is injected.
        SaveInsectAnnotationObjectFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SaveInsectAnnotationObjectFragment arg0) {
        injectSaveInsectAnnotationObjectFragment(arg0);
      }
    }

    /**
     * Mapped under SaveInsectAnnotationObjectFragment.class. A null fragment throws in
     * checkNotNull.
     */
    private final class SaveInsectAnnotationObjectFragmentComponentBuilder implements SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveInsectAnnotationObjectFragmentSubcomponent create(
          SaveInsectAnnotationObjectFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Emergence annotation detail component. Its constructor keeps no state, so inject can handle
     * any fragment of this type.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
      private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(
          SaveEmergenceAnnotationObjectFragment saveEmergenceAnnotationObjectFragmentInstance) {}

      private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(
          SaveEmergenceAnnotationObjectFragment instance) {
        // Injects only the view model factory, through
        // SaveEmergenceAnnotationObjectFragmentInjector.
        SaveEmergenceAnnotationObjectFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SaveEmergenceAnnotationObjectFragment arg0) {
        injectSaveEmergenceAnnotationObjectFragment(arg0);
      }
    }

    /**
     * Creates one component per create call after checking the fragment is non-null.
     */
    private final class SaveEmergenceAnnotationObjectFragmentComponentBuilder implements SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveEmergenceAnnotationObjectFragmentSubcomponent create(
          SaveEmergenceAnnotationObjectFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Disease annotation detail component. It sets the view model factory through
     * SaveDiseaseAnnotationObjectFragmentInjector.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
      private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(
          SaveDiseaseAnnotationObjectFragment saveDiseaseAnnotationObjectFragmentInstance) {}

      private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(
          SaveDiseaseAnnotationObjectFragment instance) {
        // The cast is checked at run time. A provider result that does not implement
        // ViewModelProvider.Factory fails here with ClassCastException.
        SaveDiseaseAnnotationObjectFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SaveDiseaseAnnotationObjectFragment arg0) {
        injectSaveDiseaseAnnotationObjectFragment(arg0);
      }
    }

    /**
     * Factory behind saveDiseaseBuilderProvider. It rejects null and returns a fresh component
     * otherwise.
     */
    private final class SaveDiseaseAnnotationObjectFragmentComponentBuilder implements SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveDiseaseAnnotationObjectFragmentSubcomponent create(
          SaveDiseaseAnnotationObjectFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * White cloth annotation detail component. This is the last of the fragment components nested
     * in StatisticsActivityComponent.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
      private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(
          SaveWhiteClothAnnotationObjectFragment saveWhiteClothAnnotationObjectFragmentInstance) {}

      private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(
          SaveWhiteClothAnnotationObjectFragment instance) {
        // It follows the same pattern as the other annotation components: fetch a factory from the
        // outer provider, then inject it into the fragment.
        SaveWhiteClothAnnotationObjectFragmentInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SaveWhiteClothAnnotationObjectFragment arg0) {
        injectSaveWhiteClothAnnotationObjectFragment(arg0);
      }
    }

    /**
     * Registered under SaveWhiteClothAnnotationObjectFragment.class in the injector map. A null
     * fragment throws before a component is built.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentComponentBuilder implements SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(
          SaveWhiteClothAnnotationObjectFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(arg0);
      }
    }
  }
}
