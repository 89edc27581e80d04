/*
 * Injects members into the splash activity and into the fragments reachable from it. The outer
 * component keeps the modules it was built with and a set of provider fields. The nested splash
 * subcomponent owns one factory provider per fragment type. A fragment request goes from a
 * provider's get() to a builder's create(), which rejects a null fragment and returns an empty
 * subcomponent, and then to inject(), which writes members through static injector helpers. Each
 * injected value is fetched from the outer provider fields when inject runs, so those fields are
 * state shared by every subcomponent.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import app.auth2.AuthRepository;
import app.di.component.AnnotationActivitySubcomponent;
import app.di.CountryListFragmentSubcomponent;
import app.di.CountrySelectFragmentSubcomponent;
import app.di.component.GalleryDetailActivitySubcomponent;
import app.di.component.GalleryDiseaseDetailFragmentSubcomponent;
import app.di.GalleryEmergenceDetailFragmentSubcomponent;
import app.di.GalleryEmptyDetailFragmentSubcomponent;
import app.di.component.GalleryFragmentSubcomponent;
import app.di.GalleryInsectDetailFragmentSubcomponent;
import app.di.component.GalleryWeedDetailFragmentSubcomponent;
import app.di.GalleryWhiteClothDetailFragmentSubcomponent;
import app.di.component.LoginActivitySubcomponent;
import app.di.component.LoginFragmentSubcomponent;
import app.di.MainActivitySubcomponent;
import app.di.component.SaveAnnotationFragmentSubcomponent;
import app.di.component.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import app.di.component.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import app.di.component.SaveInsectAnnotationObjectFragmentSubcomponent;
import app.di.component.SaveWeedAnnotationObjectFragmentSubcomponent;
import app.di.component.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import app.di.component.ScoutingFragmentSubcomponent;
import app.di.component.SelectWeldeVoFragmentSubcomponent;
import app.di.component.SettingsFragmentSubcomponent;
import app.di.component.SplashActivitySubcomponent;
import app.di.component.StatisticsActivitySubcomponent;
import app.di.component.StatisticsFragmentSubcomponent;
import app.di.module.DependencyModule;
import app.di.support.InjectionSupport;
import app.location.LocationService;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.ui.util.ViewModelFactory;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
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
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragmentMembersInjector;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragmentInjector;
import com.lantalor.kolekti.ui.login.LoginFragment;
import com.lantalor.kolekti.ui.login.LoginFragmentInjector;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragmentInjector;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragmentInjector;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragment;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragmentInjector;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragment;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragmentMembersInjector;
import com.lantalor.kolekti.ui.main.settings.SettingsFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragmentInjector;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragmentInjector;
import com.lantalor.kolekti.ui.splash.SplashActivity;

/**
 * This suppresses compiler warnings about unchecked conversions and raw generic types anywhere in
 * the class. It changes only which warnings appear, not runtime behaviour.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  // Module, database and application references are final, so each is set exactly once when the
  // component is constructed and never replaced.
  private final AppModule2 appModule;

  private final AppDatabase database;

  private final Application application;

  private final FeatureModule networkModule2;

  private final AnnotationNavigation dataModule;

  private final AppModule navigationModule;

  private final DependencyModule dependencyModule;

  // These provider fields are not final, unlike the module fields above, so they may be null until
  // they are set. The injections below read viewModelFactoryProvider and
  // annotationRepositoryProvider. This one holds a LocationService, which the fragments receive as
  // their annotation handler.
  private Provider<LocationService> annotationRepositoryProvider;

  // The splash activity and all twenty fragment subcomponents read this one field, and every
  // injection calls get() on its own. For example, injecting the activity and then three fragments
  // makes four separate get() calls on this provider. Because the value is fetched per call,
  // replacing the provider later changes what fragments injected afterwards receive, while
  // fragments injected earlier keep what they were given.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivityBuilderProvider;

  private Provider<AnnotationActivitySubcomponent.Factory> annotationActivityBuilderProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivityBuilderProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivityBuilderProvider;

  private Provider<GalleryDetailActivitySubcomponent.Factory> galleryDetailActivityBuilderProvider;

  private Provider<StatisticsActivitySubcomponent.Factory> statisticsActivityBuilderProvider;

  private Provider<Application> applicationProvider2;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  private Provider<AuthRepository> apiProvider;

  private Provider<AuthorizationInterceptor> apiClientProvider;

  private Provider<ChinaInterceptor> localeProvider;

  private Provider<KolektiService> imageStore;

  private Provider<AppDatabase> appDatabaseProvider;

  // Copies the seven arguments into final fields without checking any of them for null. A null
  // module or database is stored as it is and causes an error only when something later
  // dereferences it. The constructor assigns none of the Provider fields, and none of them has an
  // initializer, so each of them still holds null when the constructor returns.
  public AppComponentImpl(AppModule2 appModule, AppDatabase database, Application application,
      FeatureModule networkModule2, AnnotationNavigation dataModule, AppModule navigationModule,
      DependencyModule dependencyModule) {
    // The seven assignments are independent, and nothing is read from these fields during
    // construction, so their order has no effect.
    this.appModule = appModule;
    this.database = database;
    this.application = application;
    this.networkModule2 = networkModule2;
    this.dataModule = dataModule;
    this.navigationModule = navigationModule;
    this.dependencyModule = dependencyModule;
  }

  // Splash activity subcomponent; also creates the fragment subcomponents reachable from it.
  private final class ActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * There is one factory provider for each fragment type reachable from the splash activity. The
     * constructor calls initialize, which assigns every one of them, so none is null once an
     * ActivitySubcomponentImpl exists.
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
     * The splash activity is handed to initialize, but none of the anonymous providers created
     * there use it. Java therefore does not capture it, and this subcomponent keeps no reference
     * to the activity once construction returns.
     */
    private ActivitySubcomponentImpl(SplashActivity splashActivityArg) {

      // Initialize is the constructor's only statement, so it finishes before the new subcomponent
      // can be handed to anyone. No caller can therefore observe a factory provider field that is
      // still null.
      initialize(splashActivityArg);

    }

    /**
     * Builders are non-static inner classes, so each builder holds a hidden reference to its
     * ActivitySubcomponentImpl. That reference lets create() construct the inner subcomponent
     * class. The inner subcomponent in turn reaches the outer component's providers through
     * AppComponentImpl.this.
     */
    private final class SettingsFragmentSubcomponentBuilder implements SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment instance) {
        // A null fragment stops here with the NullPointerException thrown by Dagger's
        // Preconditions, before any subcomponent is allocated. This null check is the only time
        // the argument is examined, because the subcomponent constructor does not keep it.
        Preconditions.checkNotNull(instance);
        // Each call allocates a new subcomponent and nothing is cached. Two create calls for the
        // same fragment therefore return two distinct objects that behave the same.
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This factory holds no state, and every create call returns a separate subcomponent. The
     * fragment passed in goes through Preconditions.checkNotNull and is then dropped by the constructor. Only the
     * instance later passed to inject has its fields set, so the two may differ without any effect
     * here.
     */
    private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Factory {
      /**
       * Calling create does not touch viewModelFactoryProvider. A login subcomponent can be built
       * before the outer providers are assigned; only its later inject call needs them.
       */
      @Override
      public LoginFragmentSubcomponent create(LoginFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This follows the same pattern as the login factory. It hands the fragment to Preconditions.checkNotNull, then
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
     * This builder creates the only gallery-tab subcomponent whose inject sets an annotation
     * handler as well as the view model factory.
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
     * model factory and the annotation handler.
     */
    private final class SaveAnnotationFragmentSubcomponentBuilder implements SaveAnnotationFragmentSubcomponent.Factory {
      @Override
      public SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveAnnotationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The five save-object builders, from weed through insect, differ only in their types. Each
     * one checks the fragment for null and returns a new subcomponent whose inject sets just the
     * view model factory.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentBuilder implements SaveWeedAnnotationObjectFragmentSubcomponent.Factory {
      @Override
      public SaveWeedAnnotationObjectFragmentSubcomponent create(SaveWeedAnnotationObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveWeedAnnotationObjectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The white cloth fragment type is imported from the insect package. This builder and its
     * subcomponent therefore depend on that package even though the screen is a separate type.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder implements SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory {
      @Override
      public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(SaveWhiteClothAnnotationObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The disease builder uses the same null check followed by construction. A null argument
     * throws before the subcomponent constructor runs, so no half-built subcomponent is ever
     * returned.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder implements SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory {
      @Override
      public SaveDiseaseAnnotationObjectFragmentSubcomponent create(SaveDiseaseAnnotationObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(instance);
      }
    }

    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder implements SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory {
      @Override
      public SaveEmergenceAnnotationObjectFragmentSubcomponent create(SaveEmergenceAnnotationObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Insect is the last of the five save-object builders. Together they account for five of the
     * twenty factory providers assigned in initialize.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentBuilder implements SaveInsectAnnotationObjectFragmentSubcomponent.Factory {
      @Override
      public SaveInsectAnnotationObjectFragmentSubcomponent create(SaveInsectAnnotationObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The EPPO code selection screen gets only the view model factory. Each create call returns an
     * independent subcomponent.
     */
    private final class SelectWeldeVoFragmentSubcomponentBuilder implements SelectWeldeVoFragmentSubcomponent.Factory {
      @Override
      public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectWeldeVoFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The six gallery detail builders, starting with this one, mirror the save-object builders.
     * They validate the fragment and return a subcomponent that later injects a single member.
     */
    private final class GalleryWeedDetailFragmentSubcomponentBuilder implements GalleryWeedDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GalleryWeedDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class GalleryDiseaseDetailFragmentSubcomponentBuilder implements GalleryDiseaseDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GalleryDiseaseDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class GalleryEmergenceDetailFragmentSubcomponentBuilder implements GalleryEmergenceDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryEmergenceDetailFragmentSubcomponent create(GalleryEmergenceDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GalleryEmergenceDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class GalleryInsectDetailFragmentSubcomponentBuilder implements GalleryInsectDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryInsectDetailFragmentSubcomponent create(GalleryInsectDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GalleryInsectDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class GalleryWhiteClothDetailFragmentSubcomponentBuilder implements GalleryWhiteClothDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryWhiteClothDetailFragmentSubcomponent create(GalleryWhiteClothDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GalleryWhiteClothDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The empty detail builder is handled like the typed detail builders. It accepts any non-null
     * GalleryEmptyDetailFragment and produces an independent subcomponent.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentBuilder implements GalleryEmptyDetailFragmentSubcomponent.Factory {
      @Override
      public GalleryEmptyDetailFragmentSubcomponent create(GalleryEmptyDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GalleryEmptyDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The country selection screens hang off the splash activity subcomponent. Both the select and
     * list factories create stateless subcomponents.
     */
    private final class CountrySelectFragmentSubcomponentBuilder implements CountrySelectFragmentSubcomponent.Factory {
      @Override
      public CountrySelectFragmentSubcomponent create(CountrySelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CountrySelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The list and select builders do not depend on each other. A country list subcomponent can be
     * created whether or not a country select subcomponent exists.
     */
    private final class CountryListFragmentSubcomponentBuilder implements CountryListFragmentSubcomponent.Factory {
      @Override
      public CountryListFragmentSubcomponent create(CountryListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CountryListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Create only checks the fragment and constructs the subcomponent. The statistics subcomponent
     * reads viewModelFactoryProvider later, when inject is called, not here.
     */
    private final class StatisticsFragmentSubcomponentBuilder implements StatisticsFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentSubcomponent create(StatisticsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StatisticsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This builds all twenty factory providers without creating any factory yet. Each get() call
     * returns a new builder. The builders hold no fields, so separate instances behave the same.
     * The anonymous classes capture this subcomponent, which the builders need because they are
     * inner classes. They do not capture splashActivityArg.
     */
    private void initialize(final SplashActivity splashActivityArg) {
      // This provider returns a SettingsFragmentSubcomponentBuilder on every get(). Like the other
      // providers, it creates a new builder each time instead of keeping one.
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
      // The scouting factory leads to a subcomponent that also needs annotationRepositoryProvider.
      // Fetching the factory here reads no outer field, so this get() cannot fail because an outer
      // provider is still null.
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
      // No provider in initialize reads splashActivityArg or any outer provider field. A factory
      // can therefore be obtained before the outer providers are assigned; only the later inject
      // call depends on them.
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
      // This is the last provider assigned. After initialize returns, all twenty factory fields
      // are set and stay fixed for the life of this subcomponent.
      this.statisticsFactoryProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This is the public entry point for the splash activity. All the work is done in the private
     * helper, and nothing is cached between calls.
     */
    @Override
    public void inject(SplashActivity splashActivityArg) {
      injectSplashActivity(splashActivityArg);
    }

    /**
     * This sets the activity's fragment injector and its view model factory. It returns the same
     * reference it was given, and inject ignores that return value.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      // The activity's fragment injector is the value fragmentInjector() returns at this call; it
      // is fetched on every injection and not kept in a field. It is set before the view model
      // factory. If fragmentInjector() throws, the view model factory is not set on the activity.
      InjectionSupport.injectFragmentInjector(splashActivity, fragmentInjector());
      // The view model factory comes from the outer component's provider, not from a field of this
      // subcomponent. The activity and every fragment below draw from that one source, and that
      // provider decides whether they get a single instance or several.
      InjectionSupport.injectViewModelFactory(splashActivity, AppComponentImpl.this.viewModelFactoryProvider.get());
      // Returning the argument lets the helper be used as an expression. The public inject method
      // discards the result, so the returned reference carries no extra meaning.
      return splashActivity;
    }

    /**
     * This subcomponent holds no state, and the constructor argument is discarded. Any number of
     * these can exist for one activity subcomponent. They share nothing except the outer
     * component's providers.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      /**
       * The parameter is accepted and dropped, and there is no field to hold it. The subcomponent
       * cannot tell which fragment it was built for, so it will inject any SettingsFragment passed
       * to inject.
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

      }

      @Override
      public void inject(SettingsFragment settingsFragmentArg) {
        // Delegates without a null check of its own. The provider's get() is evaluated first, and
        // a null fragment is then handed to the injector helper, whose handling decides the
        // outcome.
        injectSettingsFragment(settingsFragmentArg);
      }

      /**
       * Every fragment injection reads viewModelFactoryProvider at the moment inject runs, not
       * when the subcomponent is built. That field on the outer component must be assigned before
       * any fragment is injected, or this line throws NullPointerException.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
        SettingsFragmentInjector.injectViewModelFactory(settingsFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return settingsFragment;
      }
    }

    /**
     * Login has the same shape as settings. The constructor stores nothing, and inject sets only
     * the view model factory.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

      }

      @Override
      public void inject(LoginFragment loginFragmentArg) {
        injectLoginFragment(loginFragmentArg);
      }

      /**
       * Each call fetches the factory again. Injecting the same login fragment twice makes two
       * get() calls and passes the second result to LoginFragmentInjector as well.
       */
      private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
        LoginFragmentInjector.injectViewModelFactory(loginFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return loginFragment;
      }
    }

    /**
     * The gallery subcomponent sets only the view model factory. It relies on the outer provider
     * being ready before the gallery fragment is injected.
     */
    private final class GalleryFragmentSubcomponentImpl implements GalleryFragmentSubcomponent {
      private GalleryFragmentSubcomponentImpl(GalleryFragment fragment) {

      }

      @Override
      public void inject(GalleryFragment galleryFragmentArg) {
        injectGalleryFragment(galleryFragmentArg);
      }

      /**
       * If viewModelFactoryProvider is still null, the NullPointerException is thrown while the
       * arguments are evaluated, before GalleryFragmentInjector is reached. The fragment is then
       * left without the member.
       */
      private GalleryFragment injectGalleryFragment(GalleryFragment galleryFragment) {
        GalleryFragmentInjector.injectViewModelFactory(galleryFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryFragment;
      }
    }

    /**
     * Scouting's subcomponent is the first one here that depends on two outer providers, so both
     * must be assigned before its inject runs.
     */
    private final class ScoutingFragmentSubcomponentImpl implements ScoutingFragmentSubcomponent {
      private ScoutingFragmentSubcomponentImpl(ScoutingFragment fragment) {

      }

      @Override
      public void inject(ScoutingFragment scoutingFragmentArg) {
        // The scouting inject delegates directly, so its failure cases are those of the two
        // provider reads in the helper below.
        injectScoutingFragment(scoutingFragmentArg);
      }

      /**
       * Scouting is one of only two screens that receive a second member. The object set as the
       * annotation handler is the LocationService held in annotationRepositoryProvider. That field
       * must also be assigned before this runs, or the call throws NullPointerException.
       */
      private ScoutingFragment injectScoutingFragment(ScoutingFragment scoutingFragment) {
        // Two separate calls are made, and each one evaluates its provider just before use. If
        // annotationRepositoryProvider is null, the view model factory has already been handed
        // over, so a failed injection leaves the fragment with one member set and the other not.
        ScoutingFragmentMembersInjector.injectViewModelFactory(scoutingFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        ScoutingFragmentMembersInjector.injectAnnotationHandler(scoutingFragment, AppComponentImpl.this.annotationRepositoryProvider.get());
        return scoutingFragment;
      }
    }

    /**
     * The save-annotation subcomponent depends on the same two outer providers as scouting.
     */
    private final class SaveAnnotationFragmentSubcomponentImpl implements SaveAnnotationFragmentSubcomponent {
      private SaveAnnotationFragmentSubcomponentImpl(SaveAnnotationFragment fragment) {

      }

      @Override
      public void inject(SaveAnnotationFragment saveAnnotationFragmentArg) {
        injectSaveAnnotationFragment(saveAnnotationFragmentArg);
      }

      /**
       * This is the second screen that takes the LocationService from annotationRepositoryProvider
       * as its annotation handler. The view model factory is set first, then the handler. Both
       * values are read from their providers at injection time.
       */
      private SaveAnnotationFragment injectSaveAnnotationFragment(SaveAnnotationFragment saveAnnotationFragment) {
        SaveAnnotationFragmentMembersInjector.injectViewModelFactory(saveAnnotationFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        // Because the handler comes second, a failure in annotationRepositoryProvider.get() leaves
        // this fragment with a view model factory but no handler, the same partial state as
        // scouting.
        SaveAnnotationFragmentMembersInjector.injectAnnotationHandler(saveAnnotationFragment, AppComponentImpl.this.annotationRepositoryProvider.get());
        return saveAnnotationFragment;
      }
    }

    /**
     * Object-detail save screens receive only the view model factory. The annotation handler given
     * to SaveAnnotationFragment and ScoutingFragment is not set on any of them.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentImpl implements SaveWeedAnnotationObjectFragmentSubcomponent {
      private SaveWeedAnnotationObjectFragmentSubcomponentImpl(SaveWeedAnnotationObjectFragment fragment) {

      }

      @Override
      public void inject(SaveWeedAnnotationObjectFragment saveWeedAnnotationObjectFragmentArg) {
        injectSaveWeedAnnotationObjectFragment(saveWeedAnnotationObjectFragmentArg);
      }

      /**
       * The weed screen uses a helper named ...MembersInjector, while its sibling object screens
       * use ...Injector. The calls match by name only, so the class name must be kept when
       * renaming or moving these helpers.
       */
      private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(SaveWeedAnnotationObjectFragment saveWeedAnnotationObjectFragment) {
        SaveWeedAnnotationObjectFragmentMembersInjector.injectViewModelFactory(saveWeedAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return saveWeedAnnotationObjectFragment;
      }
    }

    /**
     * The white cloth save subcomponent has no fields. Its only behaviour is to pass the outer
     * view model factory to SaveWhiteClothAnnotationObjectFragmentInjector.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
      private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(SaveWhiteClothAnnotationObjectFragment fragment) {

      }

      @Override
      public void inject(SaveWhiteClothAnnotationObjectFragment saveWhiteClothAnnotationObjectFragmentArg) {
        injectSaveWhiteClothAnnotationObjectFragment(saveWhiteClothAnnotationObjectFragmentArg);
      }

      private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(SaveWhiteClothAnnotationObjectFragment saveWhiteClothAnnotationObjectFragment) {
        SaveWhiteClothAnnotationObjectFragmentInjector.injectViewModelFactory(saveWhiteClothAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return saveWhiteClothAnnotationObjectFragment;
      }
    }

    /**
     * The disease save subcomponent is stateless. Any number of instances may coexist, and they
     * all read the same outer provider.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
      private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(SaveDiseaseAnnotationObjectFragment fragment) {

      }

      @Override
      public void inject(SaveDiseaseAnnotationObjectFragment saveDiseaseAnnotationObjectFragmentArg) {
        injectSaveDiseaseAnnotationObjectFragment(saveDiseaseAnnotationObjectFragmentArg);
      }

      private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(SaveDiseaseAnnotationObjectFragment saveDiseaseAnnotationObjectFragment) {
        // A single provider read is the only point of failure here. A null outer provider throws
        // before the disease fragment is modified.
        SaveDiseaseAnnotationObjectFragmentInjector.injectViewModelFactory(saveDiseaseAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return saveDiseaseAnnotationObjectFragment;
      }
    }

    /**
     * The emergence save subcomponent stores nothing from construction. Its inject can target a
     * different fragment than the one given to create.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
      private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(SaveEmergenceAnnotationObjectFragment fragment) {

      }

      @Override
      public void inject(SaveEmergenceAnnotationObjectFragment saveEmergenceAnnotationObjectFragmentArg) {
        injectSaveEmergenceAnnotationObjectFragment(saveEmergenceAnnotationObjectFragmentArg);
      }

      private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(SaveEmergenceAnnotationObjectFragment saveEmergenceAnnotationObjectFragment) {
        SaveEmergenceAnnotationObjectFragmentInjector.injectViewModelFactory(saveEmergenceAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return saveEmergenceAnnotationObjectFragment;
      }
    }

    /**
     * The insect save subcomponent follows the same single-member scheme. Because it has no
     * annotation handler call, it does not depend on annotationRepositoryProvider.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements SaveInsectAnnotationObjectFragmentSubcomponent {
      private SaveInsectAnnotationObjectFragmentSubcomponentImpl(SaveInsectAnnotationObjectFragment fragment) {

      }

      @Override
      public void inject(SaveInsectAnnotationObjectFragment saveInsectAnnotationObjectFragmentArg) {
        injectSaveInsectAnnotationObjectFragment(saveInsectAnnotationObjectFragmentArg);
      }

      private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(SaveInsectAnnotationObjectFragment saveInsectAnnotationObjectFragment) {
        SaveInsectAnnotationObjectFragmentInjector.injectViewModelFactory(saveInsectAnnotationObjectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return saveInsectAnnotationObjectFragment;
      }
    }

    /**
     * The EPPO code selection subcomponent stores nothing, and the fragment passed at construction
     * is ignored.
     */
    private final class SelectWeldeVoFragmentSubcomponentImpl implements SelectWeldeVoFragmentSubcomponent {
      private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment fragment) {

      }

      @Override
      public void inject(SelectWeldeVoFragment selectWeldeVoFragmentArg) {
        injectSelectWeldeVoFragment(selectWeldeVoFragmentArg);
      }

      private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment selectWeldeVoFragment) {
        // The view model factory is fetched at call time. This screen is therefore affected only
        // by the state of viewModelFactoryProvider, not by the annotation handler provider.
        SelectWeldeVoFragmentInjector.injectViewModelFactory(selectWeldeVoFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return selectWeldeVoFragment;
      }
    }

    /**
     * Each gallery detail type has its own factory field, builder, provider in initialize and
     * subcomponent like this one. Adding a new detail type needs all four, or its factory is never
     * reachable.
     */
    private final class GalleryWeedDetailFragmentSubcomponentImpl implements GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailFragmentSubcomponentImpl(GalleryWeedDetailFragment fragment) {

      }

      @Override
      public void inject(GalleryWeedDetailFragment galleryWeedDetailFragmentArg) {
        injectGalleryWeedDetailFragment(galleryWeedDetailFragmentArg);
      }

      private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(GalleryWeedDetailFragment galleryWeedDetailFragment) {
        GalleryWeedDetailFragmentInjector.injectViewModelFactory(galleryWeedDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryWeedDetailFragment;
      }
    }

    /**
     * The disease detail subcomponent keeps no reference to the fragment it was created for, so
     * retaining this subcomponent does not keep that fragment alive.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailFragmentSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {

      }

      @Override
      public void inject(GalleryDiseaseDetailFragment galleryDiseaseDetailFragmentArg) {
        injectGalleryDiseaseDetailFragment(galleryDiseaseDetailFragmentArg);
      }

      private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(GalleryDiseaseDetailFragment galleryDiseaseDetailFragment) {
        GalleryDiseaseDetailFragmentInjector.injectViewModelFactory(galleryDiseaseDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryDiseaseDetailFragment;
      }
    }

    /**
     * The emergence detail subcomponent has an empty constructor and one injected member, taken
     * from the outer component when inject runs.
     */
    private final class GalleryEmergenceDetailFragmentSubcomponentImpl implements GalleryEmergenceDetailFragmentSubcomponent {
      private GalleryEmergenceDetailFragmentSubcomponentImpl(GalleryEmergenceDetailFragment fragment) {

      }

      @Override
      public void inject(GalleryEmergenceDetailFragment galleryEmergenceDetailFragmentArg) {
        injectGalleryEmergenceDetailFragment(galleryEmergenceDetailFragmentArg);
      }

      private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(GalleryEmergenceDetailFragment galleryEmergenceDetailFragment) {
        GalleryEmergenceDetailFragmentInjector.injectViewModelFactory(galleryEmergenceDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryEmergenceDetailFragment;
      }
    }

    /**
     * The insect detail subcomponent does not depend on the annotation handler provider. Only
     * viewModelFactoryProvider must be ready before its inject call.
     */
    private final class GalleryInsectDetailFragmentSubcomponentImpl implements GalleryInsectDetailFragmentSubcomponent {
      private GalleryInsectDetailFragmentSubcomponentImpl(GalleryInsectDetailFragment fragment) {

      }

      @Override
      public void inject(GalleryInsectDetailFragment galleryInsectDetailFragmentArg) {
        injectGalleryInsectDetailFragment(galleryInsectDetailFragmentArg);
      }

      private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(GalleryInsectDetailFragment galleryInsectDetailFragment) {
        GalleryInsectDetailFragmentInjector.injectViewModelFactory(galleryInsectDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryInsectDetailFragment;
      }
    }

    /**
     * The white cloth detail fragment is imported from the insect gallery detail package, like its
     * save screen counterpart. Its subcomponent injects one member.
     */
    private final class GalleryWhiteClothDetailFragmentSubcomponentImpl implements GalleryWhiteClothDetailFragmentSubcomponent {
      private GalleryWhiteClothDetailFragmentSubcomponentImpl(GalleryWhiteClothDetailFragment fragment) {

      }

      @Override
      public void inject(GalleryWhiteClothDetailFragment galleryWhiteClothDetailFragmentArg) {
        injectGalleryWhiteClothDetailFragment(galleryWhiteClothDetailFragmentArg);
      }

      private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(GalleryWhiteClothDetailFragment galleryWhiteClothDetailFragment) {
        GalleryWhiteClothDetailFragmentInjector.injectViewModelFactory(galleryWhiteClothDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryWhiteClothDetailFragment;
      }
    }

    /**
     * The empty detail screen is wired like the other gallery detail screens and receives only the
     * view model factory.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentImpl implements GalleryEmptyDetailFragmentSubcomponent {
      private GalleryEmptyDetailFragmentSubcomponentImpl(GalleryEmptyDetailFragment fragment) {

      }

      @Override
      public void inject(GalleryEmptyDetailFragment galleryEmptyDetailFragmentArg) {
        injectGalleryEmptyDetailFragment(galleryEmptyDetailFragmentArg);
      }

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(GalleryEmptyDetailFragment galleryEmptyDetailFragment) {
        // The empty detail screen gets the same factory as the typed detail screens. It needs no
        // special handling even though it shows no object type.
        GalleryEmptyDetailFragmentInjector.injectViewModelFactory(galleryEmptyDetailFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return galleryEmptyDetailFragment;
      }
    }

    /**
     * Country selection receives only the view model factory. The fragment given to the
     * constructor is not stored.
     */
    private final class CountrySelectFragmentSubcomponentImpl implements CountrySelectFragmentSubcomponent {
      private CountrySelectFragmentSubcomponentImpl(CountrySelectFragment fragment) {

      }

      @Override
      public void inject(CountrySelectFragment countrySelectFragmentArg) {
        injectCountrySelectFragment(countrySelectFragmentArg);
      }

      private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment countrySelectFragment) {
        // One provider read and one helper call make up the whole injection. The fragment is
        // returned unchanged, and inject ignores the result.
        CountrySelectFragmentInjector.injectViewModelFactory(countrySelectFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return countrySelectFragment;
      }
    }

    /**
     * The country list is injected exactly like country selection, with one member taken from the
     * outer provider at call time.
     */
    private final class CountryListFragmentSubcomponentImpl implements CountryListFragmentSubcomponent {
      private CountryListFragmentSubcomponentImpl(CountryListFragment fragment) {

      }

      @Override
      public void inject(CountryListFragment countryListFragmentArg) {
        injectCountryListFragment(countryListFragmentArg);
      }

      private CountryListFragment injectCountryListFragment(CountryListFragment countryListFragment) {
        // Injection runs once per inject call; this subcomponent has no guard against injecting
        // the same list fragment repeatedly.
        CountryListFragmentInjector.injectViewModelFactory(countryListFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return countryListFragment;
      }
    }

    /**
     * The statistics fragment gets only the view model factory. Its factory provider is assigned
     * last in initialize, but that order does not matter because no provider reads another.
     */
    private final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentSubcomponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment fragment) {

      }

      @Override
      public void inject(StatisticsFragment statisticsFragmentArg) {
        injectStatisticsFragment(statisticsFragmentArg);
      }

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment statisticsFragment) {
        // As with every subcomponent in this class, the member is written through a static helper
        // and the fragment is returned as given. Statistics therefore depends only on
        // viewModelFactoryProvider being assigned before inject.
        StatisticsFragmentInjector.injectViewModelFactory(statisticsFragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return statisticsFragment;
      }
    }
  }
}
