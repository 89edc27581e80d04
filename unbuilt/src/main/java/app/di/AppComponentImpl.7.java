/*
 * Wires Android dependency injection for the app's activities and fragments, using Dagger's
 * Android injection types and nested subcomponents that read Provider fields of the enclosing
 * AppComponentImpl. AnnotationActivityBuilder creates one AnnotationComponentImpl per activity,
 * and its constructor fills twenty fragment-factory providers. Injecting that activity builds a
 * class-keyed map of those twenty plus six activity-factory providers from the outer component,
 * wraps it in a DispatchingAndroidInjector and sets it on the activity along with four other
 * members. A fragment injected later is looked up by its class, a new factory creates a
 * subcomponent, and a static injector helper sets its fields, mainly a ViewModelFactory.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.annotation.AnnotationDao;
import app.auth2.AuthRepository;
import app.data.CurrentActivityProvider;
import app.location.LocationService;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.ui.util.ViewModelFactory;

import app.subcomponents.ActivityComponent;
import app.subcomponents.GalleryDetailActivityComponentSubcomponent;
import app.subcomponents.GalleryEmergenceDetailFragmentComponent;
import app.subcomponents.GalleryEmptyDetailFragmentComponent;
import app.subcomponents.GalleryFragmentSubcomponent;
import app.subcomponents.GalleryDiseaseDetailFragmentSubcomponent;
import app.subcomponents.GalleryInsectDetailFragmentComponent;
import app.subcomponents.GalleryWeedDetailFragmentSubcomponent;
import app.subcomponents.GalleryWhiteClothDetailFragmentComponent;
import app.subcomponents.LoginActivitySubcomponent;
import app.subcomponents.LoginFragmentSubcomponent;
import app.subcomponents.MainActivityComponent;
import app.subcomponents.SaveAnnotationFragmentSubcomponent;
import app.subcomponents.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import app.subcomponents.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import app.subcomponents.SaveInsectAnnotationObjectFragmentSubcomponent;
import app.subcomponents.SaveWeedAnnotationObjectFragmentSubcomponent;
import app.subcomponents.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import app.subcomponents.ScoutingFragmentSubcomponent;
import app.subcomponents.SelectWeldeVoFragmentSubcomponent;
import app.subcomponents.SettingsFragmentSubcomponent;
import app.subcomponents.SplashActivitySubcomponent;
import app.subcomponents.StatisticsActivityComponentSubcomponent;
import app.subcomponents.StatisticsFragmentComponent;
import app.subcomponents.CountryListFragmentComponent;
import app.subcomponents.CountrySelectFragmentComponent;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragmentMembersInjector;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginFragment;
import com.lantalor.kolekti.ui.login.LoginFragmentInjector;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragmentInjector;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragmentInjector;
import com.lantalor.kolekti.ui.main.MainActivity;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragment;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragment;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragmentInjector;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragmentInjector;
import com.lantalor.kolekti.ui.splash.SplashActivity;

import app.ui.annotation.AnnotationActivityInjector;
import app.ui.disease.DiseaseDetailInjector;
import app.ui.emergence.EmergenceDetailInjector;
import app.ui.empty.EmptyDetailInjector;
import app.ui.insect.InsectDetailInjector;
import app.ui.insect.WhiteClothDetailInjector;
import app.ui.weed.WeedDetailInjector;
import app.di.ScoutingFragmentInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. The nested subcomponents read its providers through the enclosing
 * instance, so those providers must be set before any activity or fragment is injected.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Final and set once by the private constructor, as are the six fields after it, so each
   * AppComponentImpl keeps the same module objects for its whole life.
   */
  private final AppModule2 appModule;

  /**
   * Typed as AnnotationNavigation and stored exactly as passed, with no null check at
   * construction.
   */
  private final AnnotationNavigation dataModule;

  /**
   * Passed to ActivityNavigationFactory.create on each AnnotationActivity injection, so each
   * activity's navigation object is derived from this one module instance.
   */
  private final FeatureModule networkModule2;

  private final Application application;

  private final AppModule navigationModule;

  private final AppDatabase database;

  private final CurrentActivityProvider cognitoModule;

  /**
   * Private, so only code inside AppComponentImpl can construct it. It only stores the seven
   * arguments and leaves every Provider field declared below at its default of null.
   */
  private AppComponentImpl(AppModule2 appModule, AnnotationNavigation dataModule,
      FeatureModule networkModule2, Application application, AppModule navigationModule,
      AppDatabase database, CurrentActivityProvider cognitoModule) {
    this.appModule = appModule;
    this.dataModule = dataModule;
    this.networkModule2 = networkModule2;
    this.application = application;
    this.navigationModule = navigationModule;
    this.database = database;
    this.cognitoModule = cognitoModule;
  }

  /**
   * Yields the LocationService used at three injection points: AnnotationActivity's location
   * service, ScoutingFragment's location service and SaveAnnotationFragment's annotation handler.
   * Each point calls get() on its own, so whether they end up with one shared object depends
   * entirely on this provider.
   */
  private Provider<LocationService> annotationRepositoryProvider;

  /**
   * Read by the AnnotationActivity injection and by each fragment subcomponent below. The
   * subcomponents call get() once per inject call and keep nothing, so a fragment receives
   * whatever this provider returns at that moment.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This field and the five activity-factory providers after it are read by
   * AnnotationComponentImpl.injectorMap when an AnnotationActivity is injected. The map stores the
   * Provider reference as it stands at that time, so reassigning the field later does not change a
   * map that has already been built.
   */
  private Provider<MainActivityComponent.Factory> mainActivityBuilderProvider;

  /**
   * Same factory type as AnnotationActivityBuilder below. It is stored under
   * AnnotationActivity.class in each per-activity injector map.
   */
  private Provider<ActivityComponent.Factory> annotationActivityBuilderProvider;

  /**
   * Same factory type as LoginActivitySubcomponentBuilder below. It is stored under
   * LoginActivity.class in the per-activity injector map.
   */
  private Provider<LoginActivitySubcomponent.Factory> loginActivityBuilderProvider;

  /**
   * Stored under SplashActivity.class in the per-activity injector map.
   */
  private Provider<SplashActivitySubcomponent.Factory> splashActivityBuilderProvider;

  /**
   * Stored under GalleryDetailActivity.class in the per-activity injector map.
   */
  private Provider<GalleryDetailActivityComponentSubcomponent.Factory> galleryDetailActivityBuilderProvider;

  /**
   * Stored under StatisticsActivity.class, the last of the six activity entries in the map.
   */
  private Provider<StatisticsActivityComponentSubcomponent.Factory> statisticsActivityBuilderProvider;

  /**
   * Non-final like the other Provider fields and left null by the constructor, so it holds a value
   * only once it has been assigned after construction.
   */
  private Provider<Application> applicationProvider2;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  private Provider<AuthRepository> apiProvider;

  private Provider<AuthorizationInterceptor> apiClientProvider;

  private Provider<ChinaInterceptor> localeProvider;

  private Provider<KolektiService> imageStore;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AnnotationDao> cleanupProvider;

  /**
   * Subcomponent for LoginActivity. Its fragment subcomponents inject only a ViewModelFactory,
   * taken from the outer component.
   */
  private final class LoginSubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * This field and the two after it are not assigned by the constructor below, so in a newly
     * built LoginSubcomponentImpl all three are null.
     */
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentFactoryProvider;

    private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentFactoryProvider;

    /**
     * The activity is neither checked nor stored here. LoginActivitySubcomponentBuilder has
     * already rejected null before calling this constructor.
     */
    private LoginSubcomponentImpl(LoginActivity activity) {
    }

    /**
     * Has no fields of its own, so one factory instance can serve many fragments, and each create
     * call yields a distinct SettingsSubcomponentImpl.
     */
    private final class SettingsSubcomponentFactoryImpl implements SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so no
        // subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new SettingsSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for a SettingsFragment. Its constructor discards the fragment, so inject works
     * on whatever instance it is given, not necessarily the one passed to create.
     */
    private final class SettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsSubcomponentImpl(SettingsFragment fragment) {
      }

      /**
       * Delegates to injectSettingsFragment and drops its return value.
       */
      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      /**
       * Returns its argument so that calls can be chained. inject does not use the result.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The factory is resolved when the fragment is injected, not when the subcomponent is
        // built. Injecting the same fragment twice fetches it twice.
        SettingsFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds LoginFragment subcomponents with the same check-then-construct steps as the settings
     * factory above. A null fragment makes Preconditions.checkNotNull throw NullPointerException
     * before any object is created.
     */
    private final class LoginFragmentSubcomponentFactoryImpl implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps no reference to its LoginFragment, so the subcomponent carries no per-fragment state
     * between calls.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {
      }

      /**
       * Sets members in place on the given LoginFragment and returns nothing.
       */
      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The factory is resolved at injection time, so each injected LoginFragment gets what
        // viewModelFactoryProvider yields at that moment.
        LoginFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for GalleryFragment subcomponents. create rejects null and returns a fresh
     * GallerySubcomponentImpl on each call.
     */
    private final class GallerySubcomponentFactoryImpl implements GalleryFragmentSubcomponent.Factory {
      @Override
      public GalleryFragmentSubcomponent create(GalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GallerySubcomponentImpl(fragment);
      }
    }

    /**
     * Like the settings and login subcomponents, it ignores the fragment given to its constructor.
     */
    private final class GallerySubcomponentImpl implements GalleryFragmentSubcomponent {
      private GallerySubcomponentImpl(GalleryFragment fragment) {
      }

      @Override
      public void inject(GalleryFragment instance) {
        injectGalleryFragment(instance);
      }

      private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
        // The factory is resolved at injection time, so each injected GalleryFragment gets what
        // viewModelFactoryProvider yields at that moment.
        GalleryFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Returns a CountryListInjector, the CountryListFragmentComponent implementation declared
     * further down in this subcomponent.
     */
    private final class CountryListBuilder implements CountryListFragmentComponent.Factory {
      @Override
      public CountryListFragmentComponent create(CountryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountryListInjector(fragment);
      }
    }

    /**
     * Null-checked factory that produces a new CountrySelectSubcomponentImpl for each
     * CountrySelectFragment.
     */
    private final class CountrySelectBuilder implements CountrySelectFragmentComponent.Factory {
      @Override
      public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountrySelectSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor argument is dropped. The only effect of inject is setting the
     * ViewModelFactory on the given fragment.
     */
    private final class CountrySelectSubcomponentImpl implements CountrySelectFragmentComponent {
      private CountrySelectSubcomponentImpl(CountrySelectFragment fragment) {
      }

      @Override
      public void inject(CountrySelectFragment instance) {
        injectCountrySelectFragment(instance);
      }

      private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment instance) {
        // Only the view model factory is injected into the country select fragment.
        CountrySelectFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The CountryListFragmentComponent implementation handed out by CountryListBuilder above.
     * inject delegates to injectCountryListFragment and discards the fragment it returns.
     */
    private final class CountryListInjector implements CountryListFragmentComponent {
      private CountryListInjector(CountryListFragment fragment) {
      }

      @Override
      public void inject(CountryListFragment instance) {
        injectCountryListFragment(instance);
      }

      private CountryListFragment injectCountryListFragment(CountryListFragment instance) {
        // Only the view model factory is injected into the country list fragment.
        CountryListFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Sets the ViewModelFactory on a GalleryEmptyDetailFragment through EmptyDetailInjector,
     * fetching it from the outer provider at injection time.
     */
    private final class GalleryEmptyDetailSubcomponentImpl implements GalleryEmptyDetailFragmentComponent {
      private GalleryEmptyDetailSubcomponentImpl(GalleryEmptyDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryEmptyDetailFragment instance) {
        injectGalleryEmptyDetailFragment(instance);
      }

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(
          GalleryEmptyDetailFragment instance) {
        EmptyDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * SaveAnnotationFragment subcomponent. Unlike most subcomponents here it sets two members, and
     * both are read from outer providers.
     */
    private final class SaveAnnotationSubcomponentImpl implements SaveAnnotationFragmentSubcomponent {
      private SaveAnnotationSubcomponentImpl(SaveAnnotationFragment fragment) {
      }

      @Override
      public void inject(SaveAnnotationFragment instance) {
        injectSaveAnnotationFragment(instance);
      }

      private SaveAnnotationFragment injectSaveAnnotationFragment(SaveAnnotationFragment instance) {
        // The view model factory is set first and the annotation handler second. Both are set
        // before the fragment is returned.
        SaveAnnotationFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The annotation handler comes from annotationRepositoryProvider, the same provider that
        // supplies the activity's location service.
        SaveAnnotationFragmentMembersInjector.injectAnnotationHandler(instance, annotationRepositoryProvider.get());
        // Both setter calls have completed before the fragment is returned. If either get()
        // throws, no value is returned and the fragment may be left with only its first member
        // set.
        return instance;
      }
    }

    /**
     * Factory for SaveAnnotationFragment subcomponents. create validates its argument and then
     * builds a new SaveAnnotationSubcomponentImpl.
     */
    private final class SaveAnnotationBuilder implements SaveAnnotationFragmentSubcomponent.Factory {
      @Override
      public SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveAnnotationSubcomponentImpl(fragment);
      }
    }

    /**
     * ScoutingFragment subcomponent. The constructor drops the fragment, so its only effect comes
     * from the members set later by inject.
     */
    private final class ScoutingSubcomponentImpl implements ScoutingFragmentSubcomponent {
      private ScoutingSubcomponentImpl(ScoutingFragment fragment) {
      }

      @Override
      public void inject(ScoutingFragment instance) {
        injectScoutingFragment(instance);
      }

      private ScoutingFragment injectScoutingFragment(ScoutingFragment instance) {
        // ScoutingFragment receives two members, the view model factory and the location service,
        // both resolved at injection time.
        ScoutingFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Same provider as AnnotationActivity's location service, so the two share whatever
        // instance the provider hands out.
        ScoutingFragmentInjector.injectLocationService(instance, annotationRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Creates a new ScoutingSubcomponentImpl for each non-null ScoutingFragment. A null fragment
     * throws NullPointerException from Preconditions.checkNotNull.
     */
    private final class ScoutingFragmentSubcomponentFactoryImpl implements ScoutingFragmentSubcomponent.Factory {
      @Override
      public ScoutingFragmentSubcomponent create(ScoutingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScoutingSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Subcomponent for one AnnotationActivity. It owns the providers for every fragment factory that
   * activity's fragment injector can dispatch to.
   */
  private final class AnnotationComponentImpl implements ActivityComponent {
    /**
     * Per-activity provider of SettingsFragment factories. It is assigned in initialize and put
     * into injectorMap under SettingsFragment.class.
     */
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFactoryProvider;

    /**
     * Holds the LoginFragment factory provider, not a map. injectorMap stores it under
     * LoginFragment.class.
     */
    private Provider<LoginFragmentSubcomponent.Factory> fragmentInjectorMap;

    /**
     * Provider of GalleryFragment factories, keyed by GalleryFragment.class in injectorMap.
     */
    private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentFactoryProvider;

    /**
     * Keyed by ScoutingFragment.class. Its subcomponents set both the view model factory and the
     * location service.
     */
    private Provider<ScoutingFragmentSubcomponent.Factory> scoutingFactoryProvider;

    /**
     * Keyed by SaveAnnotationFragment.class in injectorMap.
     */
    private Provider<SaveAnnotationFragmentSubcomponent.Factory> saveAnnotationFactoryProvider;

    /**
     * This field and the four save-object providers after it are each keyed by their own fragment
     * class in injectorMap. Each get() builds a new factory object.
     */
    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory> saveWeedFactoryProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory> saveWhiteClothFactoryProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory> saveDiseaseFactoryProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory> saveEmergenceFactoryProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory> saveInsectFactoryProvider;

    /**
     * Keyed by SelectWeldeVoFragment.class. Its factory returns SelectWeldeVoInjector
     * subcomponents.
     */
    private Provider<SelectWeldeVoFragmentSubcomponent.Factory> selectWeldeVoFactoryProvider;

    /**
     * This field and the five gallery-detail providers after it each feed one detail fragment
     * class in injectorMap, from the weed detail fragment through the empty detail fragment.
     */
    private Provider<GalleryWeedDetailFragmentSubcomponent.Factory> galleryWeedDetailFactoryProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory> galleryDiseaseDetailFactoryProvider;

    private Provider<GalleryEmergenceDetailFragmentComponent.Factory> galleryEmergenceDetailFactoryProvider;

    private Provider<GalleryInsectDetailFragmentComponent.Factory> galleryInsectDetailFactoryProvider;

    private Provider<GalleryWhiteClothDetailFragmentComponent.Factory> galleryWhiteClothDetailFactoryProvider;

    private Provider<GalleryEmptyDetailFragmentComponent.Factory> galleryEmptyDetailFactoryProvider;

    /**
     * Keyed by CountrySelectFragment.class. initialize fills it with a provider for this
     * subcomponent's own CountrySelectBuilder.
     */
    private Provider<CountrySelectFragmentComponent.Factory> countrySelectFactoryProvider;

    /**
     * Keyed by CountryListFragment.class, backed by this subcomponent's own CountryListBuilder.
     */
    private Provider<CountryListFragmentComponent.Factory> countryListFactoryProvider;

    /**
     * Keyed by StatisticsFragment.class, the last entry put into injectorMap.
     */
    private Provider<StatisticsFragmentComponent.Factory> statisticsFragmentFactoryProvider;

    /**
     * Factory for SaveInsectAnnotationObjectFragment. Each create call with a non-null fragment
     * yields a new SaveInsectAnnotationSubcomponentImpl.
     */
    private final class SaveInsectAnnotationBuilder implements SaveInsectAnnotationObjectFragmentSubcomponent.Factory {
      @Override
      public SaveInsectAnnotationObjectFragmentSubcomponent create(
          SaveInsectAnnotationObjectFragment fragment) {
        // A null fragment fails here with NullPointerException before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new SaveInsectAnnotationSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory whose subcomponent type is SelectWeldeVoInjector. It rejects a null fragment before
     * building one.
     */
    private final class SelectWeldeVoBuilder implements SelectWeldeVoFragmentSubcomponent.Factory {
      @Override
      public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Each call yields a new SelectWeldeVoInjector, so one is never shared between fragments.
        return new SelectWeldeVoInjector(fragment);
      }
    }

    /**
     * Null-checked factory that builds a new weed detail subcomponent on each call.
     */
    private final class GalleryWeedDetailSubcomponentFactoryImpl implements GalleryWeedDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryWeedDetailSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no reference to its GalleryWeedDetailFragment. Its only effect is setting the view
     * model factory through WeedDetailInjector.
     */
    private final class GalleryWeedDetailSubcomponentImpl implements GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailSubcomponentImpl(GalleryWeedDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryWeedDetailFragment instance) {
        injectGalleryWeedDetailFragment(instance);
      }

      private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(
          GalleryWeedDetailFragment instance) {
        // Only the view model factory is injected into the weed detail fragment.
        WeedDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for disease detail subcomponents. A null fragment stops at the precondition check
     * with NullPointerException.
     */
    private final class GalleryDiseaseDetailBuilder implements GalleryDiseaseDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryDiseaseDetailSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless disease detail subcomponent. The fragment given to the constructor is not
     * retained.
     */
    private final class GalleryDiseaseDetailSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryDiseaseDetailFragment instance) {
        injectGalleryDiseaseDetailFragment(instance);
      }

      private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(
          GalleryDiseaseDetailFragment instance) {
        // Only the view model factory is injected into the disease detail fragment.
        DiseaseDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Creates one GalleryEmergenceDetailSubcomponentImpl per non-null fragment.
     */
    private final class GalleryEmergenceDetailSubcomponentFactoryImpl implements GalleryEmergenceDetailFragmentComponent.Factory {
      @Override
      public GalleryEmergenceDetailFragmentComponent create(GalleryEmergenceDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryEmergenceDetailSubcomponentImpl(fragment);
      }
    }

    /**
     * Emergence detail subcomponent that keeps no fragment reference and delegates inject to the
     * helper below.
     */
    private final class GalleryEmergenceDetailSubcomponentImpl implements GalleryEmergenceDetailFragmentComponent {
      private GalleryEmergenceDetailSubcomponentImpl(GalleryEmergenceDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryEmergenceDetailFragment instance) {
        injectGalleryEmergenceDetailFragment(instance);
      }

      private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(
          GalleryEmergenceDetailFragment instance) {
        // Only the view model factory is injected into the emergence detail fragment.
        EmergenceDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for insect detail subcomponents, following the same null-check-then-construct steps
     * as its neighbours.
     */
    private final class GalleryInsectDetailSubcomponentFactoryImpl implements GalleryInsectDetailFragmentComponent.Factory {
      @Override
      public GalleryInsectDetailFragmentComponent create(GalleryInsectDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryInsectDetailSubcomponentImpl(fragment);
      }
    }

    /**
     * Insect detail subcomponent. It sets the view model factory through InsectDetailInjector and
     * holds no state.
     */
    private final class GalleryInsectDetailSubcomponentImpl implements GalleryInsectDetailFragmentComponent {
      private GalleryInsectDetailSubcomponentImpl(GalleryInsectDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryInsectDetailFragment instance) {
        injectGalleryInsectDetailFragment(instance);
      }

      private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(
          GalleryInsectDetailFragment instance) {
        // Only the view model factory is injected into the insect detail fragment.
        InsectDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for white cloth detail subcomponents. A null fragment throws NullPointerException
     * before any subcomponent is created.
     */
    private final class GalleryWhiteClothDetailSubcomponentFactoryImpl implements GalleryWhiteClothDetailFragmentComponent.Factory {
      @Override
      public GalleryWhiteClothDetailFragmentComponent create(GalleryWhiteClothDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryWhiteClothDetailSubcomponentImpl(fragment);
      }
    }

    /**
     * White cloth detail subcomponent. The constructor drops the fragment, so the subcomponent
     * holds no state.
     */
    private final class GalleryWhiteClothDetailSubcomponentImpl implements GalleryWhiteClothDetailFragmentComponent {
      private GalleryWhiteClothDetailSubcomponentImpl(GalleryWhiteClothDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryWhiteClothDetailFragment instance) {
        injectGalleryWhiteClothDetailFragment(instance);
      }

      private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(
          GalleryWhiteClothDetailFragment instance) {
        // Only the view model factory is injected into the white cloth detail fragment.
        WhiteClothDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Backs galleryEmptyDetailFactoryProvider and returns this subcomponent's own
     * GalleryEmptyDetailSubcomponentImpl, not the login subcomponent's class of the same name.
     */
    private final class GalleryEmptyDetailSubcomponentFactoryImpl implements GalleryEmptyDetailFragmentComponent.Factory {
      @Override
      public GalleryEmptyDetailFragmentComponent create(GalleryEmptyDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryEmptyDetailSubcomponentImpl(fragment);
      }
    }

    private final class GalleryEmptyDetailSubcomponentImpl implements GalleryEmptyDetailFragmentComponent {
      private GalleryEmptyDetailSubcomponentImpl(GalleryEmptyDetailFragment fragment) {
      }

      @Override
      public void inject(GalleryEmptyDetailFragment instance) {
        injectGalleryEmptyDetailFragment(instance);
      }

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(
          GalleryEmptyDetailFragment instance) {
        // Only the view model factory is injected into the empty detail fragment.
        EmptyDetailInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This class, not the login subcomponent's class of the same name, is the one
     * countrySelectFactoryProvider creates, because Java resolves the simple name in initialize to
     * the innermost enclosing scope.
     */
    private final class CountrySelectBuilder implements CountrySelectFragmentComponent.Factory {
      @Override
      public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountrySelectSubcomponentImpl(fragment);
      }
    }

    /**
     * Same behaviour as its namesake in the login subcomponent: it sets only the ViewModelFactory
     * on the given fragment.
     */
    private final class CountrySelectSubcomponentImpl implements CountrySelectFragmentComponent {
      private CountrySelectSubcomponentImpl(CountrySelectFragment fragment) {
      }

      @Override
      public void inject(CountrySelectFragment instance) {
        injectCountrySelectFragment(instance);
      }

      private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment instance) {
        // Only the view model factory is injected into the country select fragment.
        CountrySelectFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Name resolution in initialize makes countryListFactoryProvider build this class rather than
     * the login subcomponent's CountryListBuilder.
     */
    private final class CountryListBuilder implements CountryListFragmentComponent.Factory {
      @Override
      public CountryListFragmentComponent create(CountryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountryListInjector(fragment);
      }
    }

    /**
     * CountryListFragmentComponent implementation for this activity subcomponent. It keeps no
     * fragment reference.
     */
    private final class CountryListInjector implements CountryListFragmentComponent {
      private CountryListInjector(CountryListFragment fragment) {
      }

      @Override
      public void inject(CountryListFragment instance) {
        injectCountryListFragment(instance);
      }

      private CountryListFragment injectCountryListFragment(CountryListFragment instance) {
        // Only the view model factory is injected into the country list fragment.
        CountryListFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for StatisticsFragment subcomponents, backing the StatisticsFragment.class entry in
     * injectorMap.
     */
    private final class StatisticsSubcomponentFactoryImpl implements StatisticsFragmentComponent.Factory {
      @Override
      public StatisticsFragmentComponent create(StatisticsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StatisticsSubcomponentImpl(fragment);
      }
    }

    /**
     * Sets only the ViewModelFactory, through StatisticsFragmentInjector, and drops the fragment
     * given to its constructor.
     */
    private final class StatisticsSubcomponentImpl implements StatisticsFragmentComponent {
      private StatisticsSubcomponentImpl(StatisticsFragment fragment) {
      }

      @Override
      public void inject(StatisticsFragment instance) {
        injectStatisticsFragment(instance);
      }

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
        // Only the view model factory is injected into the statistics fragment.
        StatisticsFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The activity is passed on to initialize, but none of the anonymous providers built there
     * captures it, so this subcomponent keeps no reference to the activity afterwards.
     */
    private AnnotationComponentImpl(
        final AnnotationActivity activity) {
      // initialize has to run before any inject call, because injectorMap reads the provider
      // fields it assigns. Any field not yet assigned would go into the map as null.
      initialize(activity);
    }

    /**
     * Dagger's DispatchingAndroidInjector throws IllegalArgumentException from inject when a
     * fragment's class has no factory in the map, so each new fragment type needs its own entry in
     * injectorMap.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatcher and a new map are built on every call, so each injected
      // AnnotationActivity gets its own fragment injector. The second map is empty, so fragment
      // lookups rely only on the class-keyed entries from injectorMap. Lookup goes by the
      // fragment's exact runtime class, so a subclass without its own entry is not matched.
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    // The subcomponent factory providers are stored under the common injector factory type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The expected size 26 equals the entry count: 6 activity factories (Main, Annotation,
      // Login, Splash, GalleryDetail, Statistics) plus 20 fragment factories. Keep the number in
      // step with the put calls whenever an entry is added or removed. Each class appears exactly
      // once as a key.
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
     * Each provider returns a new factory on every get() and caches nothing. The factories keep no
     * state of their own and create a new subcomponent for each fragment, so separate fragments
     * never share a subcomponent.
     */
    private void initialize(final AnnotationActivity activity) {
      // Backs SettingsFragment.class. get() allocates a factory whose only work is the null check
      // and the subcomponent construction.
      this.settingsFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsSubcomponentFactoryImpl();
        }
      };
      // Assigned to fragmentInjectorMap, so a LoginFragment resolves through this provider.
      this.fragmentInjectorMap = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactoryImpl();
        }
      };
      // Backs GalleryFragment.class with a new GallerySubcomponentFactoryImpl on each call.
      this.galleryFragmentFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
        @Override
        public GalleryFragmentSubcomponent.Factory get() {
          return new GallerySubcomponentFactoryImpl();
        }
      };
      // Backs ScoutingFragment.class. Its subcomponents read both viewModelFactoryProvider and
      // annotationRepositoryProvider.
      this.scoutingFactoryProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
        @Override
        public ScoutingFragmentSubcomponent.Factory get() {
          return new ScoutingFragmentSubcomponentFactoryImpl();
        }
      };
      // Returns SaveAnnotationBuilder, whose subcomponents also pull a LocationService as the
      // fragment's annotation handler.
      this.saveAnnotationFactoryProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
        @Override
        public SaveAnnotationFragmentSubcomponent.Factory get() {
          return new SaveAnnotationBuilder();
        }
      };
      // Returns a new SaveWeedAnnotationBuilder on each call for the weed save-object fragment.
      this.saveWeedFactoryProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWeedAnnotationBuilder();
        }
      };
      // Returns a new SaveWhiteClothAnnotationBuilder on each call.
      this.saveWhiteClothFactoryProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveWhiteClothAnnotationBuilder();
        }
      };
      // Returns a new SaveDiseaseAnnotationBuilder on each call.
      this.saveDiseaseFactoryProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveDiseaseAnnotationBuilder();
        }
      };
      // Returns a new SaveEmergenceAnnotationBuilder on each call.
      this.saveEmergenceFactoryProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveEmergenceAnnotationBuilder();
        }
      };
      // Returns the SaveInsectAnnotationBuilder declared in this subcomponent.
      this.saveInsectFactoryProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
          return new SaveInsectAnnotationBuilder();
        }
      };
      // Returns a new SelectWeldeVoBuilder, which in turn hands out SelectWeldeVoInjector
      // subcomponents.
      this.selectWeldeVoFactoryProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
        @Override
        public SelectWeldeVoFragmentSubcomponent.Factory get() {
          return new SelectWeldeVoBuilder();
        }
      };
      // Backs the weed detail entry in the gallery-detail group.
      this.galleryWeedDetailFactoryProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponent.Factory get() {
          return new GalleryWeedDetailSubcomponentFactoryImpl();
        }
      };
      // Backs the disease detail entry with a new GalleryDiseaseDetailBuilder on each call.
      this.galleryDiseaseDetailFactoryProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
          return new GalleryDiseaseDetailBuilder();
        }
      };
      // Backs the emergence detail entry.
      this.galleryEmergenceDetailFactoryProvider = new Provider<GalleryEmergenceDetailFragmentComponent.Factory>() {
        @Override
        public GalleryEmergenceDetailFragmentComponent.Factory get() {
          return new GalleryEmergenceDetailSubcomponentFactoryImpl();
        }
      };
      // Backs the insect detail entry.
      this.galleryInsectDetailFactoryProvider = new Provider<GalleryInsectDetailFragmentComponent.Factory>() {
        @Override
        public GalleryInsectDetailFragmentComponent.Factory get() {
          return new GalleryInsectDetailSubcomponentFactoryImpl();
        }
      };
      // Backs the white cloth detail entry.
      this.galleryWhiteClothDetailFactoryProvider = new Provider<GalleryWhiteClothDetailFragmentComponent.Factory>() {
        @Override
        public GalleryWhiteClothDetailFragmentComponent.Factory get() {
          return new GalleryWhiteClothDetailSubcomponentFactoryImpl();
        }
      };
      // Backs the empty detail entry, the last of the six gallery-detail providers.
      this.galleryEmptyDetailFactoryProvider = new Provider<GalleryEmptyDetailFragmentComponent.Factory>() {
        @Override
        public GalleryEmptyDetailFragmentComponent.Factory get() {
          return new GalleryEmptyDetailSubcomponentFactoryImpl();
        }
      };
      // Returns the CountrySelectBuilder nested in AnnotationComponentImpl.
      this.countrySelectFactoryProvider = new Provider<CountrySelectFragmentComponent.Factory>() {
        @Override
        public CountrySelectFragmentComponent.Factory get() {
          return new CountrySelectBuilder();
        }
      };
      // Returns the CountryListBuilder nested in AnnotationComponentImpl.
      this.countryListFactoryProvider = new Provider<CountryListFragmentComponent.Factory>() {
        @Override
        public CountryListFragmentComponent.Factory get() {
          return new CountryListBuilder();
        }
      };
      // Last assignment in initialize. After it runs, all twenty fragment-factory fields read by
      // injectorMap are non-null.
      this.statisticsFragmentFactoryProvider = new Provider<StatisticsFragmentComponent.Factory>() {
        @Override
        public StatisticsFragmentComponent.Factory get() {
          return new StatisticsSubcomponentFactoryImpl();
        }
      };
    }

    /**
     * The instance given here need not be the activity passed to AnnotationActivityBuilder.create,
     * since nothing checks that the two are the same.
     */
    @Override
    public void inject(final AnnotationActivity instance) {
      injectAnnotationActivity(instance);
    }

    /**
     * Five members are set in a fixed order through AnnotationActivityInjector's static helpers.
     * If a get() or create call throws partway, members set earlier stay on the activity and later
     * ones are left unset, because nothing here undoes them.
     */
    private AnnotationActivity injectAnnotationActivity(AnnotationActivity instance) {
      // Passing fragmentInjector() here builds the dispatcher once per activity injection, not
      // once per fragment. The activity then keeps this instance to inject its fragments.
      AnnotationActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      // The factory is fetched from the outer provider at injection time. Whether every activity
      // shares the same instance depends on that provider.
      AnnotationActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new navigation object is created from networkModule2 for each injected activity.
      AnnotationActivityInjector.injectActivityNavigation(instance, ActivityNavigationFactory.create(networkModule2));
      // provideStorage() is called again on each activity injection. Its result goes straight to
      // the activity and is not kept in this subcomponent.
      AnnotationActivityInjector.injectFileStorage(instance, provideStorage());
      // The location service comes from annotationRepositoryProvider. ScoutingFragment and
      // SaveAnnotationFragment are fed from the same provider.
      AnnotationActivityInjector.injectLocationService(instance, annotationRepositoryProvider.get());
      // Returns the same activity it received. inject discards this value.
      return instance;
    }
  }

  /**
   * Outer-level factory for the login subcomponent, of the same type that
   * loginActivityBuilderProvider hands out.
   */
  private final class LoginActivitySubcomponentBuilder implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      // A null activity fails here with NullPointerException, so no login subcomponent is built
      // for it.
      Preconditions.checkNotNull(activity);
      // LoginSubcomponentImpl discards the activity, so nothing activity-specific survives
      // creation.
      return new LoginSubcomponentImpl(activity);
    }
  }

  /**
   * Outer-level factory for AnnotationActivity subcomponents, of the same type that
   * annotationActivityBuilderProvider hands out.
   */
  private final class AnnotationActivityBuilder implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create(final AnnotationActivity activity) {
      // A null activity fails here with NullPointerException. Each non-null activity gets its own
      // AnnotationComponentImpl and with it its own fragment factory providers.
      Preconditions.checkNotNull(activity);
      // Construction runs initialize, which allocates twenty provider objects for this activity
      // before the component is returned.
      return new AnnotationComponentImpl(activity);
    }
  }
}
