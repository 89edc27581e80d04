/*
 * Dagger-style wiring that builds per-screen subcomponents and gives each activity or fragment its
 * view model factory. The outer component stores its modules, the database and the application,
 * plus providers of activity-level factories. LoginActivitySubcomponentImpl fills 20
 * fragment-level factory providers in initialize, merges them with six activity providers into a
 * class-keyed map, and wraps that map in a DispatchingAndroidInjector that it hands to the login
 * activity. When a fragment is later injected through that injector, its provider returns a new
 * factory. The factory's create checks the fragment for null and returns a subcomponent whose
 * inject sets the view model factory. The map can only be built after initialize has run, which is
 * why the constructor calls initialize before anything else.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.auth2.AuthRepository;
import app.diseasedetail.GalleryDiseaseDetailFragmentInjector;
import app.emergencedetail.GalleryEmergenceDetailFragmentInjector;
import app.emptydetail.GalleryEmptyDetailFragmentInjector;
import app.insectdetail.GalleryInsectDetailFragmentInjector;
import app.insectdetail.GalleryWhiteClothDetailFragmentInjector;
import app.module.CurrentActivityProvider;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.subcomponent.AnnotationActivitySubcomponent.ActivityComponentBuilder;
import app.subcomponent.CountryListFragmentComponent;
import app.subcomponent.CountryListFragmentComponent.CountryListFragmentComponentFactory;
import app.subcomponent.CountrySelectFragmentComponent;
import app.subcomponent.CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory;
import app.subcomponent.GalleryDetailActivitySubcomponent.GalleryDetailActivityComponentFactory;
import app.subcomponent.GalleryDiseaseDetailFragmentSubcomponent;
import app.subcomponent.GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder;
import app.subcomponent.GalleryEmergenceDetailFragmentComponent;
import app.subcomponent.GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory;
import app.subcomponent.GalleryEmptyDetailFragmentComponent;
import app.subcomponent.GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory;
import app.subcomponent.GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder;
import app.subcomponent.GalleryInsectDetailFragmentComponent;
import app.subcomponent.GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory;
import app.subcomponent.GalleryWeedDetailFragmentSubcomponent;
import app.subcomponent.GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder;
import app.subcomponent.GalleryWhiteClothDetailFragmentComponent;
import app.subcomponent.GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory;
import app.subcomponent.LoginActivitySubcomponent;
import app.subcomponent.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder;
import app.subcomponent.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder;
import app.subcomponent.MainActivityComponent.MainActivityComponentFactory;
import app.subcomponent.SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder;
import app.subcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder;
import app.subcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder;
import app.subcomponent.SaveInsectAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder;
import app.subcomponent.SaveWeedAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder;
import app.subcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import app.subcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder;
import app.subcomponent.ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder;
import app.subcomponent.SelectWeldeVoFragmentSubcomponent;
import app.subcomponent.SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder;
import app.subcomponent.SettingsFragmentSubcomponent;
import app.subcomponent.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder;
import app.subcomponent.SplashActivitySubcomponent;
import app.subcomponent.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder;
import app.subcomponent.StatisticsActivitySubcomponent.StatisticsActivityComponentFactory;
import app.subcomponent.StatisticsFragmentComponent;
import app.subcomponent.StatisticsFragmentComponent.StatisticsFragmentComponentFactory;
import app.weeddetail.GalleryWeedDetailFragmentInjector;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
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
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragmentMembersInjector;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragmentInjector;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginActivityInjector;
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
import com.lantalor.kolekti.ui.main.settings.SettingsFragmentInjector;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragmentInjector;
import com.lantalor.kolekti.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Root component. Nested subcomponent classes reach its state through AppComponentImpl.this, so
 * each of them needs a live outer instance, and a subcomponent can only be made from inside that
 * instance. Every fragment injector below reads viewModelFactoryProvider from here, so all of
 * those fragments get their view model factory from the same provider.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * These six providers are the activity entries at the front of the map built in
   * fragmentInjectorFactories, in this order: main, annotation, login, splash, gallery detail,
   * statistics. They are not final and the constructor does not set them, so they are still null
   * when the constructor returns. They must be set before a login subcomponent builds its map.
   */
  private Provider<MainActivityComponentFactory> mainActivityBuilderProvider;
  private Provider<ActivityComponentBuilder> annotationActivityBuilderProvider;
  private Provider<LoginActivitySubcomponentBuilder> loginActivityBuilderProvider;
  private Provider<SplashActivitySubcomponentBuilder> splashActivityBuilderProvider;
  private Provider<GalleryDetailActivityComponentFactory> galleryDetailActivityBuilderProvider;
  private Provider<StatisticsActivityComponentFactory> statisticsActivityBuilderProvider;
  /**
   * Like the activity providers above, these are not final and the constructor leaves them null.
   * What each one yields is given by its generic type: for example, apiClientProvider yields an
   * AuthorizationInterceptor and localeProvider yields a ChinaInterceptor, whatever the field
   * names suggest.
   */
  private Provider<Application> applicationProvider2;
  private Provider<CognitoUserPool> cognitoUserPoolProvider;
  private Provider<AuthRepository> apiProvider;
  private Provider<AuthorizationInterceptor> apiClientProvider;
  private Provider<ChinaInterceptor> localeProvider;
  private Provider<KolektiService> imageStore;
  private Provider<AppDatabase> appDatabaseProvider;
  /**
   * The seven final fields are set once in the constructor and never reassigned. cognitoModule
   * holds a CurrentActivityProvider and dataModule holds an AnnotationNavigation, as their
   * declared types show.
   */
  private final AppModule appModule;
  private final AppDatabase database;
  private final Application application;
  private final FeatureModule networkModule2;
  private final AnnotationNavigation dataModule;
  private final NavigationModule navigationModule;
  private final CurrentActivityProvider cognitoModule;

  /**
   * The constructor is private, so instances come only from code inside this class. It stores the
   * seven arguments as given, without null checks and without creating any providers or
   * subcomponents.
   */
  private AppComponentImpl(AppModule appModule, AppDatabase database, Application application,
      FeatureModule networkModule2, AnnotationNavigation dataModule,
      NavigationModule navigationModule, CurrentActivityProvider cognitoModule) {
    this.appModule = appModule;
    this.database = database;
    this.application = application;
    this.networkModule2 = networkModule2;
    this.dataModule = dataModule;
    this.navigationModule = navigationModule;
    this.cognitoModule = cognitoModule;
  }

  /**
   * Subcomponent for SplashActivity. Its constructor keeps nothing from the activity, and its two
   * provider fields are not assigned anywhere in this class body, so they hold null unless
   * something else sets them.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<SettingsFragmentSubcomponentBuilder> settingsFactoryProvider;
    private Provider<LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

    /**
     * The activity parameter is accepted and dropped. A caller cannot get the activity back from
     * this object.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    /**
     * Settings-fragment subcomponent nested under the splash subcomponent. Like its counterparts
     * below, it keeps no reference to the fragment it was built for.
     */
    private final class SplashSettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SplashSettingsSubcomponentImpl(SettingsFragment fragment) {}

      /**
       * Returns the same fragment it was given after setting one field on it. The return value
       * lets a caller chain calls. The public inject method ignores it.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        // The cast requires the object from viewModelFactoryProvider to be a
        // ViewModelProvider.Factory. Any other type fails with ClassCastException here, at
        // injection time, not when the component is built.
        SettingsFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      /**
       * Entry point from the SettingsFragmentSubcomponent interface. It only delegates, so any
       * extra fields to inject belong in injectSettingsFragment.
       */
      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Factory for the settings subcomponent above. Each create call returns a new subcomponent, so
     * two settings fragments never share one.
     */
    private final class SplashSettingsSubcomponentFactoryImpl implements SettingsFragmentSubcomponentBuilder {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        // The fragment is passed to Preconditions.checkNotNull before the subcomponent is made. The constructor then
        // drops the fragment, so that call is its only use here.
        Preconditions.checkNotNull(fragment);
        return new SplashSettingsSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Factory registered for SplashActivity. Each create call returns a new
   * SplashActivitySubcomponentImpl.
   */
  private final class SplashSubcomponentBuilder implements SplashActivitySubcomponentBuilder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity never
      // reaches the constructor below.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent built for a LoginActivity. Its injector gives the activity its view model factory
   * and a DispatchingAndroidInjector covering 20 fragment types plus the six activity classes. The
   * 20 provider fields below are filled by initialize and then read by fragmentInjectorFactories,
   * so they act as this subcomponent's registry of fragment factories.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * This provider and the 19 below it are set once in initialize and never reassigned. Each one
     * is the value for its fragment class in fragmentInjectorFactories.
     */
    private Provider<SettingsFragmentSubcomponentBuilder> settingsFactoryProvider;

    private Provider<LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

    /**
     * Together with settings, login and scouting, this covers the fragments of the main screen.
     * All of them are injected through the login activity's dispatching injector.
     */
    private Provider<GalleryFragmentSubcomponentBuilder> galleryFactoryProvider;

    private Provider<ScoutingFragmentSubcomponentBuilder> scoutingFragmentBuilderProvider;

    private Provider<SaveAnnotationFragmentSubcomponentBuilder> saveAnnotationFragmentBuilderProvider;

    private Provider<SaveWeedAnnotationObjectFragmentSubcomponentBuilder> saveWeedAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder> saveWhiteClothAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder> saveDiseaseAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder> saveEmergenceAnnotationObjectFragmentBuilderProvider;

    private Provider<SaveInsectAnnotationObjectFragmentSubcomponentBuilder> saveInsectAnnotationObjectFragmentBuilderProvider;

    /**
     * The SelectWeldeVoFragment entry. It is injected through
     * SelectWeldeVoFragmentSubcomponentImpl below.
     */
    private Provider<SelectWeldeVoFragmentSubcomponentBuilder> selectWeldeVoFragmentBuilderProvider;

    private Provider<GalleryWeedDetailFragmentSubcomponentBuilder> galleryWeedDetailFragmentBuilderProvider;

    private Provider<GalleryDiseaseDetailFragmentSubcomponentBuilder> galleryDiseaseDetailFragmentBuilderProvider;

    /**
     * The four gallery-detail providers from here down are typed by a ComponentFactory interface,
     * while the ones above use SubcomponentBuilder types. In both forms the interface has one
     * create method that takes the fragment.
     */
    private Provider<GalleryEmergenceDetailFragmentComponentFactory> galleryEmergenceDetailFragmentBuilderProvider;

    private Provider<GalleryInsectDetailFragmentComponentFactory> galleryInsectDetailFragmentBuilderProvider;

    private Provider<GalleryWhiteClothDetailFragmentComponentFactory> galleryWhiteClothDetailFragmentBuilderProvider;

    private Provider<GalleryEmptyDetailFragmentComponentFactory> galleryEmptyDetailFragmentBuilderProvider;

    /**
     * The country select and country list fragments both come from the login country packages.
     * Each gets its own provider and its own subcomponent type.
     */
    private Provider<CountrySelectFragmentComponentFactory> countrySelectFragmentBuilderProvider;

    private Provider<CountryListFragmentComponentFactory> countryListFragmentBuilderProvider;

    private Provider<StatisticsFragmentComponentFactory> statisticsFragmentBuilderProvider;

    /**
     * The activity argument is passed only to initialize, which does not keep it, so the
     * subcomponent holds no reference to the activity.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      // This must run before fragmentInjector is first called. fragmentInjectorFactories reads all
      // 20 fields, and any field still null at that point would be put into the map as null.
      initialize(activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, and a new 26-entry map with it. Each
     * injectLoginActivity call therefore gives the activity its own injector instance.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second map is the injector's string-keyed table. It is empty, so lookups rely only on
      // the class-keyed map. That lookup uses the instance's exact class, so a subclass of a
      // mapped fragment does not match its parent's entry.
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
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>b(26).put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityBuilderProvider).put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivityBuilderProvider).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityBuilderProvider).put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityBuilderProvider)
      .put(SettingsFragment.class, (Provider) settingsFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentBuilderProvider).put(GalleryFragment.class, (Provider) galleryFactoryProvider).put(ScoutingFragment.class, (Provider) scoutingFragmentBuilderProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationFragmentBuilderProvider).put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedAnnotationObjectFragmentBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothAnnotationObjectFragmentBuilderProvider).put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseAnnotationObjectFragmentBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceAnnotationObjectFragmentBuilderProvider).put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectAnnotationObjectFragmentBuilderProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFragmentBuilderProvider).put(GalleryWeedDetailFragment.class, (Provider) galleryWeedDetailFragmentBuilderProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseDetailFragmentBuilderProvider).put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceDetailFragmentBuilderProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectDetailFragmentBuilderProvider).put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothDetailFragmentBuilderProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyDetailFragmentBuilderProvider).put(CountrySelectFragment.class, (Provider) countrySelectFragmentBuilderProvider).put(CountryListFragment.class, (Provider) countryListFragmentBuilderProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentBuilderProvider).build();
    }

    /**
     * Assigns each fragment provider as an anonymous class. None of them caches: each get() builds
     * a new factory object, so each fragment injection gets its own factory and then its own
     * subcomponent.
     */
    private void initialize(LoginActivity activity) {
      // Example path: SettingsFragment.class maps to this provider, whose get() returns a new
      // SettingsSubcomponentFactoryImpl. The dispatching injector then calls that factory's create
      // with the fragment.
      this.settingsFactoryProvider = new Provider<SettingsFragmentSubcomponentBuilder>() {
        @Override
        public SettingsFragmentSubcomponentBuilder get() {
          return new SettingsSubcomponentFactoryImpl();
        }
      };
      this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponentBuilder>() {
        @Override
        public LoginFragmentSubcomponentBuilder get() {
          return new LoginFragmentSubcomponentFactoryImpl();
        }
      };
      this.galleryFactoryProvider = new Provider<GalleryFragmentSubcomponentBuilder>() {
        @Override
        public GalleryFragmentSubcomponentBuilder get() {
          return new GallerySubcomponentFactoryImpl();
        }
      };
      this.scoutingFragmentBuilderProvider = new Provider<ScoutingFragmentSubcomponentBuilder>() {
        @Override
        public ScoutingFragmentSubcomponentBuilder get() {
          return new ScoutingSubcomponentFactoryImpl();
        }
      };
      this.saveAnnotationFragmentBuilderProvider = new Provider<SaveAnnotationFragmentSubcomponentBuilder>() {
        @Override
        public SaveAnnotationFragmentSubcomponentBuilder get() {
          return new SaveAnnotationSubcomponentFactoryImpl();
        }
      };
      // The five save-object providers here, for weed, white cloth, disease, emergence and insect,
      // each create the matching factory class defined further down in this subcomponent.
      this.saveWeedAnnotationObjectFragmentBuilderProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveWhiteClothAnnotationObjectFragmentBuilderProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveDiseaseAnnotationObjectFragmentBuilderProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveEmergenceAnnotationObjectFragmentBuilderProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveInsectAnnotationObjectFragmentBuilderProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.selectWeldeVoFragmentBuilderProvider = new Provider<SelectWeldeVoFragmentSubcomponentBuilder>() {
        @Override
        public SelectWeldeVoFragmentSubcomponentBuilder get() {
          return new SelectWeldeVoFragmentSubcomponentFactoryImpl();
        }
      };
      // Traced example: a GalleryWeedDetailFragment being injected is looked up by its class, and
      // this provider returns a GalleryWeedDetailFragmentSubcomponentFactoryImpl. Its create
      // checks the fragment for null and builds a GalleryWeedDetailFragmentSubcomponentImpl, whose
      // inject sets the view model factory.
      this.galleryWeedDetailFragmentBuilderProvider = new Provider<GalleryWeedDetailFragmentSubcomponentBuilder>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponentBuilder get() {
          return new GalleryWeedDetailFragmentSubcomponentFactoryImpl();
        }
      };
      this.galleryDiseaseDetailFragmentBuilderProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponentBuilder>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponentBuilder get() {
          return new GalleryDiseaseDetailFragmentSubcomponentFactoryImpl();
        }
      };
      // The class built here is named ...SubcomponentBuilder, but it implements
      // GalleryEmergenceDetailFragmentComponentFactory. The same naming applies to the gallery
      // insect, white cloth and empty providers and to the three country and statistics providers.
      this.galleryEmergenceDetailFragmentBuilderProvider = new Provider<GalleryEmergenceDetailFragmentComponentFactory>() {
        @Override
        public GalleryEmergenceDetailFragmentComponentFactory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectDetailFragmentBuilderProvider = new Provider<GalleryInsectDetailFragmentComponentFactory>() {
        @Override
        public GalleryInsectDetailFragmentComponentFactory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothDetailFragmentBuilderProvider = new Provider<GalleryWhiteClothDetailFragmentComponentFactory>() {
        @Override
        public GalleryWhiteClothDetailFragmentComponentFactory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyDetailFragmentBuilderProvider = new Provider<GalleryEmptyDetailFragmentComponentFactory>() {
        @Override
        public GalleryEmptyDetailFragmentComponentFactory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectFragmentBuilderProvider = new Provider<CountrySelectFragmentComponentFactory>() {
        @Override
        public CountrySelectFragmentComponentFactory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListFragmentBuilderProvider = new Provider<CountryListFragmentComponentFactory>() {
        @Override
        public CountryListFragmentComponentFactory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      // Last of the 20 assignments. A provider added here also needs a matching key in
      // fragmentInjectorFactories and a change to the capacity passed to MapBuilder.
      this.statisticsFragmentBuilderProvider = new Provider<StatisticsFragmentComponentFactory>() {
        @Override
        public StatisticsFragmentComponentFactory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Injects two fields in order: first the view model factory, then the fragment dispatcher. The
     * dispatcher is built at this moment, so it reflects the provider fields as they stand when
     * the activity is injected.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      // Same cast rule as in the other injectors: the object from viewModelFactoryProvider must be
      // a ViewModelProvider.Factory, or this line throws ClassCastException.
      LoginActivityInjector.injectViewModelFactory(activity,
          (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // Gives the activity the injector its fragments use. A fragment type not keyed in the map
      // cannot be injected through it, and the dispatching injector throws on inject for an
      // unknown class.
      LoginActivityInjector.injectDispatchingAndroidInjector(activity, fragmentInjector());
      return activity;
    }

    /**
     * Entry point from LoginActivitySubcomponent. It discards the returned activity, which is the
     * same object that was passed in.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Statistics fragment subcomponent. It injects only the view model factory, and because it
     * stores nothing, it can be discarded right after inject.
     */
    private final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentComponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment fragment) {}

      /**
       * Mutates the fragment in place and returns it. No other member of StatisticsFragment is set
       * here.
       */
      private StatisticsFragment injectStatisticsFragment(StatisticsFragment fragment) {
        StatisticsFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(StatisticsFragment fragment) {
        // Delegates so that the interface method returns void while the private helper keeps a
        // chainable return.
        injectStatisticsFragment(fragment);
      }
    }

    /**
     * Reached through statisticsFragmentBuilderProvider. It makes one new subcomponent per
     * fragment and passes the fragment to Preconditions.checkNotNull first.
     */
    private final class StatisticsFragmentSubcomponentBuilder implements StatisticsFragmentComponentFactory {
      @Override
      public StatisticsFragmentComponent create(StatisticsFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException for null, so no subcomponent is
        // created for a missing fragment.
        Preconditions.checkNotNull(fragment);
        return new StatisticsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Country list subcomponent. It is built fresh for each injection through
     * countryListFragmentBuilderProvider.
     */
    private final class CountryListFragmentSubcomponentImpl implements CountryListFragmentComponent {
      private CountryListFragmentSubcomponentImpl(CountryListFragment fragment) {}

      /**
       * Sets the single injected field of CountryListFragment from the shared outer provider.
       */
      private CountryListFragment injectCountryListFragment(CountryListFragment fragment) {
        CountryListFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CountryListFragment fragment) {
        injectCountryListFragment(fragment);
      }
    }

    /**
     * Factory returned by countryListFragmentBuilderProvider. It keeps no state, so each new
     * instance behaves the same.
     */
    private final class CountryListFragmentSubcomponentBuilder implements CountryListFragmentComponentFactory {
      @Override
      public CountryListFragmentComponent create(CountryListFragment fragment) {
        // A null fragment stops here with NullPointerException, before the subcomponent
        // constructor is reached.
        Preconditions.checkNotNull(fragment);
        return new CountryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Country select subcomponent. Like the others, it ignores the fragment in its constructor and
     * only uses it in inject.
     */
    private final class CountrySelectFragmentSubcomponentImpl implements CountrySelectFragmentComponent {
      private CountrySelectFragmentSubcomponentImpl(CountrySelectFragment fragment) {}

      /**
       * The view model factory is the only dependency supplied to CountrySelectFragment.
       */
      private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment fragment) {
        CountrySelectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CountrySelectFragment fragment) {
        injectCountrySelectFragment(fragment);
      }
    }

    /**
     * Reached through countrySelectFragmentBuilderProvider. The fragment is passed to Preconditions.checkNotNull
     * before the subcomponent is built.
     */
    private final class CountrySelectFragmentSubcomponentBuilder implements CountrySelectFragmentComponentFactory {
      @Override
      public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountrySelectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the gallery detail fragment used when there is nothing to show, going by
     * its type name. It injects only the view model factory.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentImpl implements GalleryEmptyDetailFragmentComponent {
      private GalleryEmptyDetailFragmentSubcomponentImpl(GalleryEmptyDetailFragment fragment) {}

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(
          GalleryEmptyDetailFragment fragment) {
        // The fragment gets the same outer viewModelFactoryProvider as every other screen here.
        // Whether it receives a shared or a new factory object is decided by that provider.
        GalleryEmptyDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmptyDetailFragment fragment) {
        injectGalleryEmptyDetailFragment(fragment);
      }
    }

    /**
     * Factory for the empty-detail subcomponent. It is created anew by each get() of
     * galleryEmptyDetailFragmentBuilderProvider.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentBuilder implements GalleryEmptyDetailFragmentComponentFactory {
      @Override
      public GalleryEmptyDetailFragmentComponent create(GalleryEmptyDetailFragment fragment) {
        // Null fails fast with NullPointerException, so create never returns a subcomponent for a
        // null fragment.
        Preconditions.checkNotNull(fragment);
        return new GalleryEmptyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * White cloth gallery detail subcomponent. GalleryWhiteClothDetailFragment comes from the
     * insect gallery-detail package, yet it has its own map key and subcomponent.
     */
    private final class GalleryWhiteClothDetailFragmentSubcomponentImpl implements GalleryWhiteClothDetailFragmentComponent {
      private GalleryWhiteClothDetailFragmentSubcomponentImpl(GalleryWhiteClothDetailFragment fragment) {}

      private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(
          GalleryWhiteClothDetailFragment fragment) {
        // The injector helper for this fragment comes from the app.insectdetail package, the same
        // package as the insect detail helper.
        GalleryWhiteClothDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWhiteClothDetailFragment fragment) {
        injectGalleryWhiteClothDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryWhiteClothDetailFragmentBuilderProvider. The fragment is passed to
     * Preconditions.checkNotNull and then discarded.
     */
    private final class GalleryWhiteClothDetailFragmentSubcomponentBuilder implements GalleryWhiteClothDetailFragmentComponentFactory {
      @Override
      public GalleryWhiteClothDetailFragmentComponent create(GalleryWhiteClothDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryWhiteClothDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Insect gallery detail subcomponent. Apart from its types it matches the white cloth
     * subcomponent.
     */
    private final class GalleryInsectDetailFragmentSubcomponentImpl implements GalleryInsectDetailFragmentComponent {
      private GalleryInsectDetailFragmentSubcomponentImpl(GalleryInsectDetailFragment fragment) {}

      private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(
          GalleryInsectDetailFragment fragment) {
        GalleryInsectDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryInsectDetailFragment fragment) {
        injectGalleryInsectDetailFragment(fragment);
      }
    }

    /**
     * Factory for insect detail subcomponents. Each create gives a separate subcomponent, even for
     * the same fragment instance.
     */
    private final class GalleryInsectDetailFragmentSubcomponentBuilder implements GalleryInsectDetailFragmentComponentFactory {
      @Override
      public GalleryInsectDetailFragmentComponent create(GalleryInsectDetailFragment fragment) {
        // NullPointerException on a null fragment. Otherwise the fragment is only passed on to the
        // constructor, which ignores it.
        Preconditions.checkNotNull(fragment);
        return new GalleryInsectDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Emergence gallery detail subcomponent. It injects only the view model factory.
     */
    private final class GalleryEmergenceDetailFragmentSubcomponentImpl implements GalleryEmergenceDetailFragmentComponent {
      private GalleryEmergenceDetailFragmentSubcomponentImpl(GalleryEmergenceDetailFragment fragment) {}

      private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(
          GalleryEmergenceDetailFragment fragment) {
        // Helper from app.emergencedetail. It sets the factory field on the fragment.
        GalleryEmergenceDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmergenceDetailFragment fragment) {
        injectGalleryEmergenceDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryEmergenceDetailFragmentBuilderProvider. The fragment is passed to
     * Preconditions.checkNotNull first.
     */
    private final class GalleryEmergenceDetailFragmentSubcomponentBuilder implements GalleryEmergenceDetailFragmentComponentFactory {
      @Override
      public GalleryEmergenceDetailFragmentComponent create(GalleryEmergenceDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryEmergenceDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Disease gallery detail subcomponent. It implements a ...SubcomponentBuilder-style interface
     * family, unlike the emergence and insect ones above.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailFragmentSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {}

      private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(
          GalleryDiseaseDetailFragment fragment) {
        GalleryDiseaseDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryDiseaseDetailFragment fragment) {
        injectGalleryDiseaseDetailFragment(fragment);
      }
    }

    /**
     * Factory for disease detail subcomponents. It is made fresh by
     * galleryDiseaseDetailFragmentBuilderProvider on each lookup.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentFactoryImpl implements GalleryDiseaseDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment fragment) {
        // Null check throws NullPointerException, so the constructor below only ever sees a
        // non-null fragment.
        Preconditions.checkNotNull(fragment);
        return new GalleryDiseaseDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Weed gallery detail subcomponent. The injector helper it calls comes from app.weeddetail,
     * not from the fragment's own package.
     */
    private final class GalleryWeedDetailFragmentSubcomponentImpl implements GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailFragmentSubcomponentImpl(GalleryWeedDetailFragment fragment) {}

      private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(
          GalleryWeedDetailFragment fragment) {
        GalleryWeedDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWeedDetailFragment fragment) {
        injectGalleryWeedDetailFragment(fragment);
      }
    }

    /**
     * Factory for weed detail subcomponents. It holds no fields, so any instance can serve any
     * fragment.
     */
    private final class GalleryWeedDetailFragmentSubcomponentFactoryImpl implements GalleryWeedDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment fragment) {
        // A null fragment raises NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new GalleryWeedDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for SelectWeldeVoFragment. Only the view model factory is injected.
     */
    private final class SelectWeldeVoFragmentSubcomponentImpl implements SelectWeldeVoFragmentSubcomponent {
      private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment fragment) {}

      /**
       * Sets the view model factory on the fragment and returns the same object.
       */
      private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment fragment) {
        SelectWeldeVoFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SelectWeldeVoFragment fragment) {
        injectSelectWeldeVoFragment(fragment);
      }
    }

    /**
     * Reached through selectWeldeVoFragmentBuilderProvider. The fragment is passed to Preconditions.checkNotNull
     * before construction.
     */
    private final class SelectWeldeVoFragmentSubcomponentFactoryImpl implements SelectWeldeVoFragmentSubcomponentBuilder {
      @Override
      public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectWeldeVoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Insect save-object subcomponent. Its helper and fragment come from the same annotation
     * objectdetail insect package.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements SaveInsectAnnotationObjectFragmentSubcomponent {
      private SaveInsectAnnotationObjectFragmentSubcomponentImpl(
          SaveInsectAnnotationObjectFragment fragment) {}

      private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(
          SaveInsectAnnotationObjectFragment fragment) {
        // The cast again requires a ViewModelProvider.Factory from the outer provider, or
        // ClassCastException is thrown during inject.
        SaveInsectAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveInsectAnnotationObjectFragment fragment) {
        injectSaveInsectAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Factory for insect save-object subcomponents. It is returned new by each get() of
     * saveInsectAnnotationObjectFragmentBuilderProvider.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveInsectAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveInsectAnnotationObjectFragmentSubcomponent create(
          SaveInsectAnnotationObjectFragment fragment) {
        // NullPointerException on null. Otherwise construction always succeeds, because the
        // constructor has no body.
        Preconditions.checkNotNull(fragment);
        return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Emergence save-object subcomponent. It injects only the view model factory.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
      private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(
          SaveEmergenceAnnotationObjectFragment fragment) {}

      private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(
          SaveEmergenceAnnotationObjectFragment fragment) {
        // Sets the single injected field of SaveEmergenceAnnotationObjectFragment.
        SaveEmergenceAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveEmergenceAnnotationObjectFragment fragment) {
        injectSaveEmergenceAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveEmergenceAnnotationObjectFragmentBuilderProvider. The fragment is passed
     * to Preconditions.checkNotNull first.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveEmergenceAnnotationObjectFragmentSubcomponent create(
          SaveEmergenceAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Disease save-object subcomponent. Each fragment injection goes through a new instance of it.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
      private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(
          SaveDiseaseAnnotationObjectFragment fragment) {}

      private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(
          SaveDiseaseAnnotationObjectFragment fragment) {
        SaveDiseaseAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveDiseaseAnnotationObjectFragment fragment) {
        injectSaveDiseaseAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Factory for disease save-object subcomponents. It keeps no state between create calls.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveDiseaseAnnotationObjectFragmentSubcomponent create(
          SaveDiseaseAnnotationObjectFragment fragment) {
        // A null fragment causes NullPointerException before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * White cloth save-object subcomponent. Its fragment class lives in the insect objectdetail
     * package.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
      private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(
          SaveWhiteClothAnnotationObjectFragment fragment) {}

      private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(
          SaveWhiteClothAnnotationObjectFragment fragment) {
        // Uses the white cloth helper from the insect objectdetail package to set the view model
        // factory.
        SaveWhiteClothAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWhiteClothAnnotationObjectFragment fragment) {
        injectSaveWhiteClothAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveWhiteClothAnnotationObjectFragmentBuilderProvider. The fragment is
     * passed to Preconditions.checkNotNull first.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(
          SaveWhiteClothAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Weed save-object subcomponent. It is the only one here that calls a ...MembersInjector
     * helper instead of an ...Injector one.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentImpl implements SaveWeedAnnotationObjectFragmentSubcomponent {
      private SaveWeedAnnotationObjectFragmentSubcomponentImpl(
          SaveWeedAnnotationObjectFragment fragment) {}

      private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(
          SaveWeedAnnotationObjectFragment fragment) {
        // The helper's class name differs from its siblings' pattern, so a search for
        // ...FragmentInjector will not find this call.
        SaveWeedAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWeedAnnotationObjectFragment fragment) {
        injectSaveWeedAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Factory for weed save-object subcomponents. It is the last factory that initialize wires up,
     * through saveWeedAnnotationObjectFragmentBuilderProvider.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveWeedAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWeedAnnotationObjectFragmentSubcomponent create(
          SaveWeedAnnotationObjectFragment fragment) {
        // Throws NullPointerException for a null fragment. A non-null one goes to a constructor
        // that does not keep it.
        Preconditions.checkNotNull(fragment);
        return new SaveWeedAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
