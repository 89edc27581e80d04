package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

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
 * Root component. Its fields live as long as the component and are shared by every activity and
 * fragment subcomponent below. The inner classes are non-static and reach them through
 * AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * These six activity builder providers are also copied into the map built by
   * fragmentInjectorFactories, so that map resolves activity classes as well as fragment classes.
   */
  private i9.a_2<MainActivityComponentFactory> mainActivityBuilderProvider;
  private i9.a_2<ActivityComponentBuilder> annotationActivityBuilderProvider;
  private i9.a_2<LoginActivitySubcomponentBuilder> loginActivityBuilderProvider;
  private i9.a_2<SplashActivitySubcomponentBuilder> splashActivityBuilderProvider;
  private i9.a_2<GalleryDetailActivityComponentFactory> galleryDetailActivityBuilderProvider;
  private i9.a_2<StatisticsActivityComponentFactory> statisticsActivityBuilderProvider;
  private i9.a_2<Application> applicationProvider2;
  private i9.a_2<CognitoUserPool> cognitoUserPoolProvider;
  private i9.a_2<AuthRepository> apiProvider;
  private i9.a_2<AuthorizationInterceptor> apiClientProvider;
  private i9.a_2<ChinaInterceptor> localeProvider;
  private i9.a_2<KolektiService> imageStore;
  private i9.a_2<AppDatabase> appDatabaseProvider;
  /**
   * The module, database and application references are final, so they are set once during
   * construction and never replaced.
   */
  private final AppModule appModule;
  private final AppDatabase database;
  private final Application application;
  private final FeatureModule networkModule2;
  private final AnnotationNavigation dataModule;
  private final NavigationModule navigationModule;
  private final CurrentActivityProvider cognitoModule;

  /**
   * Subcomponent for SplashActivity. It holds its own settings and login fragment factory
   * providers, separate from the ones held by LoginActivitySubcomponentImpl.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private i9.a_2<SettingsFragmentSubcomponentBuilder> settingsFactoryProvider;
    private i9.a_2<LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    private final class SplashSettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      /**
       * Takes the fragment only to match the factory signature and keeps no state.
       */
      private SplashSettingsSubcomponentImpl(SettingsFragment fragment) {}

      private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        // The view model factory is read from the outer component's provider at each inject call,
        // not when the subcomponent is built. Two fragments injected through the same subcomponent
        // therefore make separate get() calls. The cast narrows what get() returns to the
        // parameter type of injectViewModelFactory.
        SettingsFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Has no fields and returns a new SplashSettingsSubcomponentImpl on every create.
     */
    private final class SplashSettingsSubcomponentFactoryImpl implements SettingsFragmentSubcomponentBuilder {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        // The fragment is passed to z7.h_2.b before the subcomponent is made. The constructor then
        // drops the fragment, so that call is its only use here.
        z7.h_2.b(fragment);
        return new SplashSettingsSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Builder for SplashActivity. It holds no state and creates a new subcomponent for each activity
   * passed in.
   */
  private final class SplashSubcomponentBuilder implements SplashActivitySubcomponentBuilder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      z7.h_2.b(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for LoginActivity. It owns one factory provider per fragment type, twenty in all,
   * and merges them with the outer component's six activity providers when building its injector.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private i9.a_2<SettingsFragmentSubcomponentBuilder> settingsFactoryProvider;

    private i9.a_2<LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

    private i9.a_2<GalleryFragmentSubcomponentBuilder> galleryFactoryProvider;

    private i9.a_2<ScoutingFragmentSubcomponentBuilder> scoutingFragmentBuilderProvider;

    private i9.a_2<SaveAnnotationFragmentSubcomponentBuilder> saveAnnotationFragmentBuilderProvider;

    private i9.a_2<SaveWeedAnnotationObjectFragmentSubcomponentBuilder> saveWeedAnnotationObjectFragmentBuilderProvider;

    private i9.a_2<SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder> saveWhiteClothAnnotationObjectFragmentBuilderProvider;

    private i9.a_2<SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder> saveDiseaseAnnotationObjectFragmentBuilderProvider;

    private i9.a_2<SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder> saveEmergenceAnnotationObjectFragmentBuilderProvider;

    private i9.a_2<SaveInsectAnnotationObjectFragmentSubcomponentBuilder> saveInsectAnnotationObjectFragmentBuilderProvider;

    private i9.a_2<SelectWeldeVoFragmentSubcomponentBuilder> selectWeldeVoFragmentBuilderProvider;

    private i9.a_2<GalleryWeedDetailFragmentSubcomponentBuilder> galleryWeedDetailFragmentBuilderProvider;

    private i9.a_2<GalleryDiseaseDetailFragmentSubcomponentBuilder> galleryDiseaseDetailFragmentBuilderProvider;

    private i9.a_2<GalleryEmergenceDetailFragmentComponentFactory> galleryEmergenceDetailFragmentBuilderProvider;

    private i9.a_2<GalleryInsectDetailFragmentComponentFactory> galleryInsectDetailFragmentBuilderProvider;

    private i9.a_2<GalleryWhiteClothDetailFragmentComponentFactory> galleryWhiteClothDetailFragmentBuilderProvider;

    private i9.a_2<GalleryEmptyDetailFragmentComponentFactory> galleryEmptyDetailFragmentBuilderProvider;

    private i9.a_2<CountrySelectFragmentComponentFactory> countrySelectFragmentBuilderProvider;

    private i9.a_2<CountryListFragmentComponentFactory> countryListFragmentBuilderProvider;

    private i9.a_2<StatisticsFragmentComponentFactory> statisticsFragmentBuilderProvider;

    /**
     * initialize must run before anything reads the provider fields. fragmentInjectorFactories
     * copies the fields into the map at call time, so a field that is still unset would enter the
     * map as null.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    /**
     * A new map and a new injector are built on every call, so each inject of a LoginActivity gets
     * its own. The second argument is always an empty map.
     */
    private x7.c_2<Fragment> fragmentInjector() {
      return x7.d_2.a(fragmentInjectorFactories(), Collections.emptyMap());
    }

    // Maps every activity and fragment class to the provider of its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, i9.a_2<x7.b_2.a_2<?>>> fragmentInjectorFactories() {
      // The 26 passed first matches the number of .c(...) entries chained after it: 6 activity
      // classes from the outer component plus 20 fragment classes from this subcomponent. If you
      // add or remove an entry, change that number too. Each provider is cast to the raw i9.a_2
      // type so that builders of unrelated interface types can share one value type. The compiler
      // cannot check these casts, which is why unchecked and raw warnings are suppressed. Nothing
      // here checks that a provider matches its class key.
      return z7.f_2.<Class<?>, i9.a_2<x7.b_2.a_2<?>>>b(26).c(MainActivity.class, (i9.a_2) AppComponentImpl.this.mainActivityBuilderProvider).c(AnnotationActivity.class, (i9.a_2) AppComponentImpl.this.annotationActivityBuilderProvider).c(LoginActivity.class, (i9.a_2) AppComponentImpl.this.loginActivityBuilderProvider).c(SplashActivity.class, (i9.a_2) AppComponentImpl.this.splashActivityBuilderProvider).c(GalleryDetailActivity.class, (i9.a_2) AppComponentImpl.this.galleryDetailActivityBuilderProvider).c(StatisticsActivity.class, (i9.a_2) AppComponentImpl.this.statisticsActivityBuilderProvider)
      .c(SettingsFragment.class, (i9.a_2) settingsFactoryProvider).c(LoginFragment.class, (i9.a_2) loginFragmentBuilderProvider).c(GalleryFragment.class, (i9.a_2) galleryFactoryProvider).c(ScoutingFragment.class, (i9.a_2) scoutingFragmentBuilderProvider).c(SaveAnnotationFragment.class, (i9.a_2) saveAnnotationFragmentBuilderProvider).c(SaveWeedAnnotationObjectFragment.class, (i9.a_2) saveWeedAnnotationObjectFragmentBuilderProvider).c(SaveWhiteClothAnnotationObjectFragment.class, (i9.a_2) saveWhiteClothAnnotationObjectFragmentBuilderProvider).c(SaveDiseaseAnnotationObjectFragment.class, (i9.a_2) saveDiseaseAnnotationObjectFragmentBuilderProvider).c(SaveEmergenceAnnotationObjectFragment.class, (i9.a_2) saveEmergenceAnnotationObjectFragmentBuilderProvider).c(SaveInsectAnnotationObjectFragment.class, (i9.a_2) saveInsectAnnotationObjectFragmentBuilderProvider).c(SelectWeldeVoFragment.class, (i9.a_2) selectWeldeVoFragmentBuilderProvider).c(GalleryWeedDetailFragment.class, (i9.a_2) galleryWeedDetailFragmentBuilderProvider).c(GalleryDiseaseDetailFragment.class, (i9.a_2) galleryDiseaseDetailFragmentBuilderProvider).c(GalleryEmergenceDetailFragment.class, (i9.a_2) galleryEmergenceDetailFragmentBuilderProvider).c(GalleryInsectDetailFragment.class, (i9.a_2) galleryInsectDetailFragmentBuilderProvider).c(GalleryWhiteClothDetailFragment.class, (i9.a_2) galleryWhiteClothDetailFragmentBuilderProvider).c(GalleryEmptyDetailFragment.class, (i9.a_2) galleryEmptyDetailFragmentBuilderProvider).c(CountrySelectFragment.class, (i9.a_2) countrySelectFragmentBuilderProvider).c(CountryListFragment.class, (i9.a_2) countryListFragmentBuilderProvider).c(StatisticsFragment.class, (i9.a_2) statisticsFragmentBuilderProvider).a();
    }

    /**
     * Each provider is an anonymous class whose get() returns a new factory on every call. Nothing
     * is cached, and the factories shown here hold no fields. All twenty fields must be assigned
     * here, before fragmentInjectorFactories copies them.
     */
    private void initialize(LoginActivity activity) {
      this.settingsFactoryProvider = new i9.a_2<SettingsFragmentSubcomponentBuilder>() {
        @Override
        public SettingsFragmentSubcomponentBuilder get() {
          return new SettingsSubcomponentFactoryImpl();
        }
      };
      this.loginFragmentBuilderProvider = new i9.a_2<LoginFragmentSubcomponentBuilder>() {
        @Override
        public LoginFragmentSubcomponentBuilder get() {
          return new LoginFragmentSubcomponentFactoryImpl();
        }
      };
      this.galleryFactoryProvider = new i9.a_2<GalleryFragmentSubcomponentBuilder>() {
        @Override
        public GalleryFragmentSubcomponentBuilder get() {
          return new GallerySubcomponentFactoryImpl();
        }
      };
      this.scoutingFragmentBuilderProvider = new i9.a_2<ScoutingFragmentSubcomponentBuilder>() {
        @Override
        public ScoutingFragmentSubcomponentBuilder get() {
          return new ScoutingSubcomponentFactoryImpl();
        }
      };
      this.saveAnnotationFragmentBuilderProvider = new i9.a_2<SaveAnnotationFragmentSubcomponentBuilder>() {
        @Override
        public SaveAnnotationFragmentSubcomponentBuilder get() {
          return new SaveAnnotationSubcomponentFactoryImpl();
        }
      };
      this.saveWeedAnnotationObjectFragmentBuilderProvider = new i9.a_2<SaveWeedAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveWeedAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveWeedAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveWhiteClothAnnotationObjectFragmentBuilderProvider = new i9.a_2<SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveWhiteClothAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveDiseaseAnnotationObjectFragmentBuilderProvider = new i9.a_2<SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveDiseaseAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveEmergenceAnnotationObjectFragmentBuilderProvider = new i9.a_2<SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveEmergenceAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.saveInsectAnnotationObjectFragmentBuilderProvider = new i9.a_2<SaveInsectAnnotationObjectFragmentSubcomponentBuilder>() {
        @Override
        public SaveInsectAnnotationObjectFragmentSubcomponentBuilder get() {
          return new SaveInsectAnnotationObjectFragmentSubcomponentFactoryImpl();
        }
      };
      this.selectWeldeVoFragmentBuilderProvider = new i9.a_2<SelectWeldeVoFragmentSubcomponentBuilder>() {
        @Override
        public SelectWeldeVoFragmentSubcomponentBuilder get() {
          return new SelectWeldeVoFragmentSubcomponentFactoryImpl();
        }
      };
      this.galleryWeedDetailFragmentBuilderProvider = new i9.a_2<GalleryWeedDetailFragmentSubcomponentBuilder>() {
        @Override
        public GalleryWeedDetailFragmentSubcomponentBuilder get() {
          return new GalleryWeedDetailFragmentSubcomponentFactoryImpl();
        }
      };
      this.galleryDiseaseDetailFragmentBuilderProvider = new i9.a_2<GalleryDiseaseDetailFragmentSubcomponentBuilder>() {
        @Override
        public GalleryDiseaseDetailFragmentSubcomponentBuilder get() {
          return new GalleryDiseaseDetailFragmentSubcomponentFactoryImpl();
        }
      };
      // From here on, the factory classes are named ...SubcomponentBuilder but implement
      // ...ComponentFactory interfaces. Both kinds offer the same create(fragment) method, so the
      // naming difference does not change behaviour.
      this.galleryEmergenceDetailFragmentBuilderProvider = new i9.a_2<GalleryEmergenceDetailFragmentComponentFactory>() {
        @Override
        public GalleryEmergenceDetailFragmentComponentFactory get() {
          return new GalleryEmergenceDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryInsectDetailFragmentBuilderProvider = new i9.a_2<GalleryInsectDetailFragmentComponentFactory>() {
        @Override
        public GalleryInsectDetailFragmentComponentFactory get() {
          return new GalleryInsectDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryWhiteClothDetailFragmentBuilderProvider = new i9.a_2<GalleryWhiteClothDetailFragmentComponentFactory>() {
        @Override
        public GalleryWhiteClothDetailFragmentComponentFactory get() {
          return new GalleryWhiteClothDetailFragmentSubcomponentBuilder();
        }
      };
      this.galleryEmptyDetailFragmentBuilderProvider = new i9.a_2<GalleryEmptyDetailFragmentComponentFactory>() {
        @Override
        public GalleryEmptyDetailFragmentComponentFactory get() {
          return new GalleryEmptyDetailFragmentSubcomponentBuilder();
        }
      };
      this.countrySelectFragmentBuilderProvider = new i9.a_2<CountrySelectFragmentComponentFactory>() {
        @Override
        public CountrySelectFragmentComponentFactory get() {
          return new CountrySelectFragmentSubcomponentBuilder();
        }
      };
      this.countryListFragmentBuilderProvider = new i9.a_2<CountryListFragmentComponentFactory>() {
        @Override
        public CountryListFragmentComponentFactory get() {
          return new CountryListFragmentSubcomponentBuilder();
        }
      };
      this.statisticsFragmentBuilderProvider = new i9.a_2<StatisticsFragmentComponentFactory>() {
        @Override
        public StatisticsFragmentComponentFactory get() {
          return new StatisticsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Sets the view model factory and then the dispatching injector, both on the activity passed
     * in, and returns that same instance.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      LoginActivityInjector.injectViewModelFactory(activity,
          (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
      // The injector handed over is built now from the current provider fields. It covers every
      // class in the map: all six activities and all twenty fragments, not only fragments shown on
      // the login screen.
      LoginActivityInjector.injectDispatchingAndroidInjector(activity, fragmentInjector());
      return activity;
    }

    @Override
    public void inject(LoginActivity activity) {
      // The return value of injectLoginActivity is ignored because it is the same object that was
      // passed in.
      injectLoginActivity(activity);
    }

    /**
     * Per-fragment subcomponent. The constructor keeps nothing, and injection sets only the view
     * model factory. Every fragment subcomponent below follows this same shape.
     */
    private final class StatisticsFragmentSubcomponentImpl implements StatisticsFragmentComponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment fragment) {}

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment fragment) {
        StatisticsFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(StatisticsFragment fragment) {
        injectStatisticsFragment(fragment);
      }
    }

    /**
     * Reached through statisticsFragmentBuilderProvider. It makes one new subcomponent per
     * fragment and passes the fragment to z7.h_2.b first.
     */
    private final class StatisticsFragmentSubcomponentBuilder implements StatisticsFragmentComponentFactory {
      @Override
      public StatisticsFragmentComponent create(StatisticsFragment fragment) {
        z7.h_2.b(fragment);
        return new StatisticsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same shape as the statistics pair. CountryListFragment receives only the view model factory.
     */
    private final class CountryListFragmentSubcomponentImpl implements CountryListFragmentComponent {
      private CountryListFragmentSubcomponentImpl(CountryListFragment fragment) {}

      private CountryListFragment injectCountryListFragment(CountryListFragment fragment) {
        CountryListFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CountryListFragment fragment) {
        injectCountryListFragment(fragment);
      }
    }

    /**
     * Reached through countryListFragmentBuilderProvider and stateless, so a new instance per
     * get() costs only an allocation.
     */
    private final class CountryListFragmentSubcomponentBuilder implements CountryListFragmentComponentFactory {
      @Override
      public CountryListFragmentComponent create(CountryListFragment fragment) {
        z7.h_2.b(fragment);
        return new CountryListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same shape as the statistics pair. CountrySelectFragment receives only the view model
     * factory.
     */
    private final class CountrySelectFragmentSubcomponentImpl implements CountrySelectFragmentComponent {
      private CountrySelectFragmentSubcomponentImpl(CountrySelectFragment fragment) {}

      private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment fragment) {
        CountrySelectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CountrySelectFragment fragment) {
        injectCountrySelectFragment(fragment);
      }
    }

    /**
     * Reached through countrySelectFragmentBuilderProvider. The fragment is passed to z7.h_2.b
     * before the subcomponent is built.
     */
    private final class CountrySelectFragmentSubcomponentBuilder implements CountrySelectFragmentComponentFactory {
      @Override
      public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
        z7.h_2.b(fragment);
        return new CountrySelectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the empty gallery detail fragment. Its injection is the same as for the
     * other detail fragments.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentImpl implements GalleryEmptyDetailFragmentComponent {
      private GalleryEmptyDetailFragmentSubcomponentImpl(GalleryEmptyDetailFragment fragment) {}

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(
          GalleryEmptyDetailFragment fragment) {
        GalleryEmptyDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmptyDetailFragment fragment) {
        injectGalleryEmptyDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryEmptyDetailFragmentBuilderProvider. It makes a new subcomponent on
     * every create.
     */
    private final class GalleryEmptyDetailFragmentSubcomponentBuilder implements GalleryEmptyDetailFragmentComponentFactory {
      @Override
      public GalleryEmptyDetailFragmentComponent create(GalleryEmptyDetailFragment fragment) {
        z7.h_2.b(fragment);
        return new GalleryEmptyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The white cloth detail injector is imported from the insect detail package, while the
     * fragment class comes from the insect gallery detail package.
     */
    private final class GalleryWhiteClothDetailFragmentSubcomponentImpl implements GalleryWhiteClothDetailFragmentComponent {
      private GalleryWhiteClothDetailFragmentSubcomponentImpl(GalleryWhiteClothDetailFragment fragment) {}

      private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(
          GalleryWhiteClothDetailFragment fragment) {
        GalleryWhiteClothDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWhiteClothDetailFragment fragment) {
        injectGalleryWhiteClothDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryWhiteClothDetailFragmentBuilderProvider. The fragment is passed to
     * z7.h_2.b and then discarded.
     */
    private final class GalleryWhiteClothDetailFragmentSubcomponentBuilder implements GalleryWhiteClothDetailFragmentComponentFactory {
      @Override
      public GalleryWhiteClothDetailFragmentComponent create(GalleryWhiteClothDetailFragment fragment) {
        z7.h_2.b(fragment);
        return new GalleryWhiteClothDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the insect detail fragment. Only the view model factory is injected.
     */
    private final class GalleryInsectDetailFragmentSubcomponentImpl implements GalleryInsectDetailFragmentComponent {
      private GalleryInsectDetailFragmentSubcomponentImpl(GalleryInsectDetailFragment fragment) {}

      private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(
          GalleryInsectDetailFragment fragment) {
        GalleryInsectDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryInsectDetailFragment fragment) {
        injectGalleryInsectDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryInsectDetailFragmentBuilderProvider. It makes a new subcomponent on
     * every create.
     */
    private final class GalleryInsectDetailFragmentSubcomponentBuilder implements GalleryInsectDetailFragmentComponentFactory {
      @Override
      public GalleryInsectDetailFragmentComponent create(GalleryInsectDetailFragment fragment) {
        z7.h_2.b(fragment);
        return new GalleryInsectDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the emergence detail fragment. Only the view model factory is injected.
     */
    private final class GalleryEmergenceDetailFragmentSubcomponentImpl implements GalleryEmergenceDetailFragmentComponent {
      private GalleryEmergenceDetailFragmentSubcomponentImpl(GalleryEmergenceDetailFragment fragment) {}

      private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(
          GalleryEmergenceDetailFragment fragment) {
        GalleryEmergenceDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmergenceDetailFragment fragment) {
        injectGalleryEmergenceDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryEmergenceDetailFragmentBuilderProvider. The fragment is passed to
     * z7.h_2.b first.
     */
    private final class GalleryEmergenceDetailFragmentSubcomponentBuilder implements GalleryEmergenceDetailFragmentComponentFactory {
      @Override
      public GalleryEmergenceDetailFragmentComponent create(GalleryEmergenceDetailFragment fragment) {
        z7.h_2.b(fragment);
        return new GalleryEmergenceDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the disease detail fragment. Only the view model factory is injected.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailFragmentSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {}

      private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(
          GalleryDiseaseDetailFragment fragment) {
        GalleryDiseaseDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryDiseaseDetailFragment fragment) {
        injectGalleryDiseaseDetailFragment(fragment);
      }
    }

    /**
     * Implements the ...SubcomponentBuilder interface, unlike the Factory-typed emergence, insect,
     * white cloth and empty detail pairs above. Its create method has the same shape.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentFactoryImpl implements GalleryDiseaseDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment fragment) {
        z7.h_2.b(fragment);
        return new GalleryDiseaseDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the weed detail fragment. Only the view model factory is injected.
     */
    private final class GalleryWeedDetailFragmentSubcomponentImpl implements GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailFragmentSubcomponentImpl(GalleryWeedDetailFragment fragment) {}

      private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(
          GalleryWeedDetailFragment fragment) {
        GalleryWeedDetailFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWeedDetailFragment fragment) {
        injectGalleryWeedDetailFragment(fragment);
      }
    }

    /**
     * Reached through galleryWeedDetailFragmentBuilderProvider. It makes a new subcomponent on
     * every create.
     */
    private final class GalleryWeedDetailFragmentSubcomponentFactoryImpl implements GalleryWeedDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment fragment) {
        z7.h_2.b(fragment);
        return new GalleryWeedDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for SelectWeldeVoFragment. Only the view model factory is injected.
     */
    private final class SelectWeldeVoFragmentSubcomponentImpl implements SelectWeldeVoFragmentSubcomponent {
      private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment fragment) {}

      private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment fragment) {
        SelectWeldeVoFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SelectWeldeVoFragment fragment) {
        injectSelectWeldeVoFragment(fragment);
      }
    }

    /**
     * Reached through selectWeldeVoFragmentBuilderProvider. The fragment is passed to z7.h_2.b
     * before construction.
     */
    private final class SelectWeldeVoFragmentSubcomponentFactoryImpl implements SelectWeldeVoFragmentSubcomponentBuilder {
      @Override
      public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
        z7.h_2.b(fragment);
        return new SelectWeldeVoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the insect annotation object fragment. The constructor ignores the
     * fragment, and inject sets the view model factory.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements SaveInsectAnnotationObjectFragmentSubcomponent {
      private SaveInsectAnnotationObjectFragmentSubcomponentImpl(
          SaveInsectAnnotationObjectFragment fragment) {}

      private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(
          SaveInsectAnnotationObjectFragment fragment) {
        SaveInsectAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveInsectAnnotationObjectFragment fragment) {
        injectSaveInsectAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveInsectAnnotationObjectFragmentBuilderProvider. It makes a new
     * subcomponent on every create.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveInsectAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveInsectAnnotationObjectFragmentSubcomponent create(
          SaveInsectAnnotationObjectFragment fragment) {
        z7.h_2.b(fragment);
        return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the emergence annotation object fragment. Only the view model factory is
     * injected.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
      private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(
          SaveEmergenceAnnotationObjectFragment fragment) {}

      private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(
          SaveEmergenceAnnotationObjectFragment fragment) {
        SaveEmergenceAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveEmergenceAnnotationObjectFragment fragment) {
        injectSaveEmergenceAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveEmergenceAnnotationObjectFragmentBuilderProvider. The fragment is passed
     * to z7.h_2.b first.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveEmergenceAnnotationObjectFragmentSubcomponent create(
          SaveEmergenceAnnotationObjectFragment fragment) {
        z7.h_2.b(fragment);
        return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the disease annotation object fragment. Only the view model factory is
     * injected.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
      private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(
          SaveDiseaseAnnotationObjectFragment fragment) {}

      private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(
          SaveDiseaseAnnotationObjectFragment fragment) {
        SaveDiseaseAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveDiseaseAnnotationObjectFragment fragment) {
        injectSaveDiseaseAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveDiseaseAnnotationObjectFragmentBuilderProvider. It makes a new
     * subcomponent on every create.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveDiseaseAnnotationObjectFragmentSubcomponent create(
          SaveDiseaseAnnotationObjectFragment fragment) {
        z7.h_2.b(fragment);
        return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the white cloth annotation object fragment, whose class sits in the insect
     * object detail package.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
      private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(
          SaveWhiteClothAnnotationObjectFragment fragment) {}

      private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(
          SaveWhiteClothAnnotationObjectFragment fragment) {
        SaveWhiteClothAnnotationObjectFragmentInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWhiteClothAnnotationObjectFragment fragment) {
        injectSaveWhiteClothAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveWhiteClothAnnotationObjectFragmentBuilderProvider. The fragment is
     * passed to z7.h_2.b first.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(
          SaveWhiteClothAnnotationObjectFragment fragment) {
        z7.h_2.b(fragment);
        return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for the weed annotation object fragment. Only the view model factory is
     * injected.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentImpl implements SaveWeedAnnotationObjectFragmentSubcomponent {
      private SaveWeedAnnotationObjectFragmentSubcomponentImpl(
          SaveWeedAnnotationObjectFragment fragment) {}

      private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(
          SaveWeedAnnotationObjectFragment fragment) {
        // This injector class carries a MembersInjector suffix, while its siblings use Injector.
        // Use the name exactly as written when editing these pairs together.
        SaveWeedAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment,
            (androidx.lifecycle.d0_2.b_2) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWeedAnnotationObjectFragment fragment) {
        injectSaveWeedAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Reached through saveWeedAnnotationObjectFragmentBuilderProvider. It makes a new subcomponent
     * on every create.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentFactoryImpl implements SaveWeedAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWeedAnnotationObjectFragmentSubcomponent create(
          SaveWeedAnnotationObjectFragment fragment) {
        z7.h_2.b(fragment);
        return new SaveWeedAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
