/*
 * Builds the object graph for the app's activities and fragments, using Dagger's Provider and
 * Preconditions. A Builder collects an Application, an AppDatabase and a CurrentActivityProvider,
 * creates four module objects and passes all of them to the private constructor. Per-activity
 * factories hand out subcomponents, and MainActivity's subcomponent nests one injector and one
 * factory for each fragment type. Every inner class reads the provider fields of the single
 * enclosing AppComponentImpl when inject runs, so those providers are state shared across all
 * activities and fragments. Calls go in order: build, then a factory's create, then inject on the
 * result, which writes members into the instance passed in.
 */
package app.di;

import android.app.Application;
import builders.ActivityComponent;
import builders.CountryListFragmentComponent;
import builders.CountrySelectFragmentComponent;
import builders.GalleryDetailActivityComponentSubcomponent;
import builders.GalleryDiseaseDetailFragmentSubcomponent;
import builders.GalleryEmergenceDetailFragmentComponent;
import builders.GalleryEmptyDetailFragmentComponent;
import builders.GalleryFragmentSubcomponent;
import builders.GalleryInsectDetailFragmentComponent;
import builders.GalleryWeedDetailFragmentSubcomponent;
import builders.GalleryWhiteClothDetailFragmentComponent;
import builders.LoginActivitySubcomponent;
import builders.LoginFragmentSubcomponent;
import builders.MainActivityComponent;
import builders.SaveAnnotationFragmentSubcomponent;
import builders.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import builders.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import builders.SaveInsectAnnotationObjectFragmentSubcomponent;
import builders.SaveWeedAnnotationObjectFragmentSubcomponent;
import builders.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import builders.ScoutingFragmentSubcomponent;
import builders.SelectEppoCodeFragmentSubcomponent;
import builders.SettingsFragmentSubcomponent;
import builders.SplashActivitySubcomponent;
import builders.StatisticsActivityComponentSubcomponent;
import builders.StatisticsFragmentComponent;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginFragment;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment;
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
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment;
import com.lantalor.kolekti.ui.splash.SplashActivity;
import core.CurrentActivityProvider;
import dagger.internal.Preconditions;
import app.annotation.AnnotationDao;
import javax.inject.Provider;
import location.LocationService;
import navigation.AnnotationRouter;
import app.ui.util.ViewModelFactory;

/**
 * Application component: creates the activity and fragment injectors and wires their dependencies.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Supplies the LocationService given to MainActivity, to ScoutingFragment and, as its annotation
   * handler, to SaveAnnotationFragment. Every injection calls get() again, so how this provider
   * was built decides whether those callers share one instance.
   */
  private Provider<LocationService> annotationRepositoryProvider;

  /**
   * Every fragment injector below reads this when inject runs, not when the injector is created.
   * It must be assigned before the first fragment is injected.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Yields the AnnotationRouter that MainActivity receives through injectAnalytics.
   */
  private Provider<AnnotationRouter> analytics;

  /**
   * Provider of AnnotationDao. Like the other Provider fields it is not final, unlike the modules
   * and bound instances below, and the constructor does not set it.
   */
  private Provider<AnnotationDao> cleanupProvider;

  /**
   * The modules and the two bound instances are fixed for the life of the component.
   * Builder.build() creates a fresh set of modules for each component it returns.
   */
  private final AppModule2 appModule;

  /**
   * The AppDatabase passed to Builder.database. The field holds that same reference, so the
   * component and the caller see one database object.
   */
  private final AppDatabase database;

  /**
   * The Application passed to Builder.application, kept for the life of the component.
   */
  private final Application application;

  /**
   * ApiServiceFactory reads this module directly each time a MainActivity is injected.
   */
  private final FeatureModule networkModule2;

  /**
   * The AnnotationNavigation object that Builder.build() creates. Being final, it cannot be
   * swapped after construction.
   */
  private final AnnotationNavigation dataModule;

  /**
   * Holds an AppModule, while the field named appModule holds an AppModule2. When tracing which
   * module supplies what, go by the types, not the field names.
   */
  private final AppModule navigationModule;

  /**
   * The parameter order matches the argument order in Builder.build(), which has distinct types,
   * so a mismatch stops compilation. The body calls no module method and no provider.
   */
  private AppComponentImpl(AnnotationNavigation dataModule, AppModule2 appModule,
      AppModule navigationModule, FeatureModule networkModule2, Application application,
      AppDatabase database, CurrentActivityProvider currentActivityProvider) {
    // No field is read while the constructor runs, so the order of these assignments has no
    // effect.
    this.dataModule = dataModule;
    this.appModule = appModule;
    this.navigationModule = navigationModule;
    this.networkModule2 = networkModule2;
    this.application = application;
    this.database = database;
  }

  /**
   * Each create call builds a new per-activity component and caches nothing, so two
   * StatisticsActivity instances never share one.
   */
  private final class StatisticsActivityBuilder implements StatisticsActivityComponentSubcomponent.StatisticsActivityComponentFactory {
    /**
     * The factory has no fields, so one instance can serve any number of create calls without
     * carrying anything from one call to the next.
     */
    @Override
    public StatisticsActivityComponentSubcomponent create(StatisticsActivity activity) {
      // A null activity throws NullPointerException here, before any component exists; the other
      // factories below check their argument the same way.
      Preconditions.checkNotNull(activity);
      // The checked activity goes to the StatisticsActivityComponent constructor. This factory
      // keeps no reference to it.
      return new StatisticsActivityComponent(activity);
    }

  }

  /**
   * Each call returns a new component bound to the one GalleryDetailActivity passed in.
   */
  private final class GalleryDetailActivityBuilder implements GalleryDetailActivityComponentSubcomponent.GalleryDetailActivityComponentFactory {
    @Override
    public GalleryDetailActivityComponentSubcomponent create(GalleryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      // The new GalleryDetailActivityComponent is returned without being cached, so a second
      // create for the same activity gives a second, independent component.
      return new GalleryDetailActivityComponent(activity);
    }

  }

  /**
   * The returned ActivitySubcomponentImpl belongs to the single SplashActivity passed in; a new
   * one is made on every call.
   */
  private final class SplashSubcomponentBuilder implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    /**
     * The splash, login and annotation factories below follow one shape: check the single activity
     * argument, then construct their own component class around it.
     */
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivitySubcomponentImpl(activity);
    }

  }

  /**
   * Each call returns a new LoginSubcomponentImpl for the LoginActivity passed in.
   */
  private final class LoginActivityBuilder implements LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // Because of new, two calls for the same LoginActivity yield two separate
      // LoginSubcomponentImpl objects that share nothing set up here.
      return new LoginSubcomponentImpl(activity);
    }

  }

  /**
   * Each call returns a new AnnotationComponentImpl for the AnnotationActivity passed in.
   */
  private final class AnnotationActivityBuilder implements ActivityComponent.ActivityComponentBuilder {
    @Override
    public ActivityComponent create(AnnotationActivity activity) {
      Preconditions.checkNotNull(activity);
      // The interface is named ActivityComponent, yet create takes only an AnnotationActivity, so
      // this factory serves that one activity type.
      return new AnnotationComponentImpl(activity);
    }

  }

  /**
   * Per-MainActivity component. It is an inner class, so it and every injector nested in it read
   * the providers of the enclosing AppComponentImpl. The fragment factories here, including the
   * login and country fragments, all resolve through that one outer instance.
   */
  private final class MainActivitySubcomponent implements MainActivityComponent {
    /**
     * Typed as a Provider of the factory interface that SettingsFragmentInjectorBuilder implements
     * further down.
     */
    private Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder> settingsBuilder;

    /**
     * Matches the factory interface of LoginFragmentInjectorBuilder, so it is typed for the login
     * fragment hosted under MainActivity.
     */
    private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginBuilder;

    /**
     * Its type matches GalleryFragmentInjectorBuilder below.
     */
    private Provider<GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder> galleryBuilder;

    /**
     * Its type matches ScoutingFragmentInjectorBuilder, the factory for the fragment that also
     * receives the LocationService.
     */
    private Provider<ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder> scoutingBuilder;

    /**
     * Its type matches SaveAnnotationFragmentInjectorBuilder, whose injector sets the annotation
     * handler as well as the ViewModelFactory.
     */
    private Provider<SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder> saveAnnotationBuilder;

    /**
     * Its type matches SaveWeedAnnotationObjectInjectorBuilder. Of the five save-object factories,
     * this one has a Provider field here.
     */
    private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder> saveWeedBuilder;

    /**
     * The body is empty and the activity is not kept. The MainActivity to fill arrives again as
     * the argument to inject.
     */
    private MainActivitySubcomponent(MainActivity activity) {

    }

    /**
     * Fills the MainActivity members one after another and returns the same activity. The
     * ApiService comes straight from ApiServiceFactory with networkModule2, not from a provider,
     * so that factory method runs once per inject call.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // Lets fragments hosted by MainActivity be injected through the factories nested in this
      // class.
      mainscreen.MainActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      // The five setters run in a fixed order: fragment injector, ApiService, location, storage,
      // analytics. If one throws, the members after it stay unset, because nothing undoes the
      // writes already made.
      mainscreen.MainActivityInjector.injectApiService(activity, ApiServiceFactory.provideApiService(AppComponentImpl.this.networkModule2));
      mainscreen.MainActivityInjector.injectLocationRepository(activity, annotationRepositoryProvider.get());
      // provideStorage() is a method call, not a field read, so it is evaluated again on every
      // inject of a MainActivity.
      mainscreen.MainActivityInjector.injectStorage(activity, provideStorage());
      mainscreen.MainActivityInjector.injectAnalytics(activity, analytics.get());
      // Returning the argument lets a caller chain on the filled activity. inject ignores the
      // value.
      return activity;
    }

    /**
     * The activity is filled in place, so the value returned by injectMainActivity is not needed
     * here.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);

    }

    /**
     * Sets only the ViewModelFactory. Most fragment injectors below follow this shape;
     * SaveAnnotationFragment and ScoutingFragment are the two that set a second member.
     */
    private final class StatisticsFragmentInjector implements StatisticsFragmentComponent {
      /**
       * The fragment is not stored. inject works on whatever StatisticsFragment it is handed,
       * which need not be the one given here.
       */
      private StatisticsFragmentInjector(StatisticsFragment fragment) {

      }

      /**
       * Returns the fragment it was given; inject discards it because the members are set on that
       * same object.
       */
      private StatisticsFragment injectFragment(StatisticsFragment fragment) {
        // The factory is fetched on each call. Injecting two StatisticsFragments makes two get()
        // calls, and the provider alone decides whether they return the same object.
        com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(StatisticsFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Each call returns a new StatisticsFragmentInjector. The injector has no fields, so separate
     * fragments share nothing through it.
     */
    private final class StatisticsBuilder implements StatisticsFragmentComponent.StatisticsFragmentComponentFactory {
      @Override
      public StatisticsFragmentComponent create(StatisticsFragment fragment) {
        // A null fragment fails here with NullPointerException before any injector is created. The
        // same check opens every fragment factory in this class.
        Preconditions.checkNotNull(fragment);
        return new StatisticsFragmentInjector(fragment);
      }

    }

    /**
     * The country list fragment is reachable through MainActivity's subcomponent and gets only the
     * shared ViewModelFactory.
     */
    private final class CountryListFragmentInjector implements CountryListFragmentComponent {
      /**
       * Follows the empty-constructor pattern of StatisticsFragmentInjector: no state, and inject
       * fills whichever CountryListFragment it receives.
       */
      private CountryListFragmentInjector(CountryListFragment fragment) {

      }

      private CountryListFragment injectFragment(CountryListFragment fragment) {
        // Writes the ViewModelFactory through the static members injector in the
        // login.country.list package, the fragment's own package.
        com.lantalor.kolekti.ui.login.country.list.CountryListFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CountryListFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * The Main suffix marks the CountryListFragment factory nested under MainActivitySubcomponent.
     * The injectors it creates read the outer component's providers.
     */
    private final class CountryListBuilderMain implements CountryListFragmentComponent.CountryListFragmentComponentFactory {
      @Override
      public CountryListFragmentComponent create(CountryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Returns a new injector each time. create never returns null: it either throws on null
        // input or returns the new object.
        return new CountryListFragmentInjector(fragment);
      }

    }

    /**
     * The country select fragment is wired like the country list fragment: ViewModelFactory only.
     */
    private final class CountrySelectFragmentInjector implements CountrySelectFragmentComponent {
      /**
       * Like the country list injector, it holds nothing. The fragment passed here is dropped.
       */
      private CountrySelectFragmentInjector(CountrySelectFragment fragment) {

      }

      private CountrySelectFragment injectFragment(CountrySelectFragment fragment) {
        // The single member set is the ViewModelFactory, read from the outer provider at this
        // moment.
        com.lantalor.kolekti.ui.login.country.CountrySelectFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CountrySelectFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Mirrors CountryListBuilderMain for CountrySelectFragment. The same null check and the same
     * fresh injector on every call apply.
     */
    private final class CountrySelectBuilderMain implements CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory {
      @Override
      public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountrySelectFragmentInjector(fragment);
      }

    }

    /**
     * Gets only the ViewModelFactory, like the other gallery detail fragments below.
     */
    private final class GalleryEmptyDetailInjector implements GalleryEmptyDetailFragmentComponent {
      /**
       * An injector for the gallery detail shown when no specific kind applies, going by its
       * package name empty. It sets one member only.
       */
      private GalleryEmptyDetailInjector(GalleryEmptyDetailFragment fragment) {

      }

      private GalleryEmptyDetailFragment injectFragment(GalleryEmptyDetailFragment fragment) {
        // The members injector is referenced through the emptydetail package, while the fragment
        // class is imported from ui.main.gallerydetail.empty, so renaming either package touches a
        // different line.
        emptydetail.GalleryEmptyDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmptyDetailFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * One factory per fragment type. Handing it a fragment of another detail type does not
     * compile, because create takes GalleryEmptyDetailFragment.
     */
    private final class GalleryEmptyDetailBuilder implements GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory {
      @Override
      public GalleryEmptyDetailFragmentComponent create(GalleryEmptyDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryEmptyDetailInjector(fragment);
      }

    }

    /**
     * The white-cloth and insect detail fragments sit in one package, yet each has its own
     * injector and factory with identical wiring.
     */
    private final class GalleryWhiteClothDetailInjector implements GalleryWhiteClothDetailFragmentComponent {
      /**
       * Holds no state. The white-cloth fragment passed in is not kept.
       */
      private GalleryWhiteClothDetailInjector(GalleryWhiteClothDetailFragment fragment) {

      }

      private GalleryWhiteClothDetailFragment injectFragment(GalleryWhiteClothDetailFragment fragment) {
        // Uses the insectdetail members injector, the same package that the insect detail injector
        // below uses.
        insectdetail.GalleryWhiteClothDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWhiteClothDetailFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Returns a GalleryWhiteClothDetailInjector. It never returns the insect injector, even though
     * the two fragments share a package.
     */
    private final class GalleryWhiteClothDetailBuilder implements GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory {
      @Override
      public GalleryWhiteClothDetailFragmentComponent create(GalleryWhiteClothDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryWhiteClothDetailInjector(fragment);
      }

    }

    /**
     * The insect detail fragment gets the ViewModelFactory and nothing else.
     */
    private final class GalleryInsectDetailInjector implements GalleryInsectDetailFragmentComponent {
      private GalleryInsectDetailInjector(GalleryInsectDetailFragment fragment) {

      }

      private GalleryInsectDetailFragment injectFragment(GalleryInsectDetailFragment fragment) {
        // The value comes from viewModelFactoryProvider.get() at inject time, so it reflects the
        // provider as it is when the fragment is injected.
        insectdetail.GalleryInsectDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryInsectDetailFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * A null fragment stops at the check, and otherwise a new injector is returned on every call.
     */
    private final class GalleryInsectDetailBuilder implements GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory {
      @Override
      public GalleryInsectDetailFragmentComponent create(GalleryInsectDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryInsectDetailInjector(fragment);
      }

    }

    /**
     * The emergence detail injector follows the same one-member pattern as the other gallery
     * detail injectors.
     */
    private final class GalleryEmergenceDetailInjector implements GalleryEmergenceDetailFragmentComponent {
      private GalleryEmergenceDetailInjector(GalleryEmergenceDetailFragment fragment) {

      }

      private GalleryEmergenceDetailFragment injectFragment(GalleryEmergenceDetailFragment fragment) {
        // The members injector lives in the emergencedetail package, not the
        // ui.main.gallerydetail.emergence package the fragment is imported from.
        emergencedetail.GalleryEmergenceDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmergenceDetailFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * The InjectorBuilder suffix differs from GalleryEmptyDetailBuilder, but the role is the same:
     * check the fragment, then return a new injector.
     */
    private final class GalleryEmergenceDetailInjectorBuilder implements GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory {
      @Override
      public GalleryEmergenceDetailFragmentComponent create(GalleryEmergenceDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryEmergenceDetailInjector(fragment);
      }

    }

    /**
     * Implements a Subcomponent-named interface rather than a Component-named one. The inject
     * behaviour is identical to the Component-based injectors above.
     */
    private final class GalleryDiseaseDetailInjector implements GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailInjector(GalleryDiseaseDetailFragment fragment) {

      }

      private GalleryDiseaseDetailFragment injectFragment(GalleryDiseaseDetailFragment fragment) {
        // Disease detail members are written through the diseasedetail package's members injector.
        diseasedetail.GalleryDiseaseDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryDiseaseDetailFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * The interface it implements is named SubcomponentBuilder, yet its only method is create,
     * like the Factory-named interfaces above.
     */
    private final class GalleryDiseaseDetailInjectorBuilder implements GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryDiseaseDetailInjector(fragment);
      }

    }

    /**
     * The weed detail injector sets only the ViewModelFactory.
     */
    private final class GalleryWeedDetailInjector implements GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailInjector(GalleryWeedDetailFragment fragment) {

      }

      private GalleryWeedDetailFragment injectFragment(GalleryWeedDetailFragment fragment) {
        // The ViewModelFactory is fetched fresh per inject call and written through the weeddetail
        // package's members injector.
        weeddetail.GalleryWeedDetailFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWeedDetailFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Returns a new GalleryWeedDetailInjector per fragment. The injector carries no reference back
     * to the fragment given here.
     */
    private final class GalleryWeedDetailInjectorBuilder implements GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder {
      @Override
      public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryWeedDetailInjector(fragment);
      }

    }

    /**
     * SelectWeldeVoFragment is injected through SelectEppoCodeFragmentSubcomponent. The fragment
     * and the interface carry different names, so tracing this wiring means searching for both.
     */
    private final class SelectWeldeVoInjector implements SelectEppoCodeFragmentSubcomponent {
      private SelectWeldeVoInjector(SelectWeldeVoFragment fragment) {

      }

      private SelectWeldeVoFragment injectFragment(SelectWeldeVoFragment fragment) {
        // The members injector sits in the ui.annotation.selecteppocode package, the same package
        // as the fragment.
        com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SelectWeldeVoFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Its interface is SelectWeldeVoFragmentSubcomponentBuilder, nested inside
     * SelectEppoCodeFragmentSubcomponent, and create returns the outer interface type.
     */
    private final class SelectWeldeVoInjectorBuilder implements SelectEppoCodeFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder {
      @Override
      public SelectEppoCodeFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectWeldeVoInjector(fragment);
      }

    }

    /**
     * The save-object fragments for insect, emergence, disease, white cloth and weed each get only
     * the ViewModelFactory. A new object type needs its own injector and factory pair here.
     */
    private final class SaveInsectAnnotationObjectInjector implements SaveInsectAnnotationObjectFragmentSubcomponent {
      /**
       * The fragment argument is unused. Each inject call names its own target.
       */
      private SaveInsectAnnotationObjectInjector(SaveInsectAnnotationObjectFragment fragment) {

      }

      private SaveInsectAnnotationObjectFragment injectFragment(
          SaveInsectAnnotationObjectFragment fragment) {
        // The fully qualified members injector is in objectdetail.insect, matching the import of
        // SaveInsectAnnotationObjectFragment.
        com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveInsectAnnotationObjectFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Checks the insect save fragment for null, then returns a new injector. No injector is cached
     * between calls.
     */
    private final class SaveInsectAnnotationObjectInjectorBuilder implements SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveInsectAnnotationObjectFragmentSubcomponent create(SaveInsectAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveInsectAnnotationObjectInjector(fragment);
      }

    }

    /**
     * The emergence save injector sets the same single member as the other save-object injectors.
     */
    private final class SaveEmergenceAnnotationObjectInjector implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
      private SaveEmergenceAnnotationObjectInjector(
          SaveEmergenceAnnotationObjectFragment fragment) {

      }

      private SaveEmergenceAnnotationObjectFragment injectFragment(
          SaveEmergenceAnnotationObjectFragment fragment) {
        // The ViewModelFactory is read from the outer component's provider each time, never
        // captured at construction.
        com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveEmergenceAnnotationObjectFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * A new SaveEmergenceAnnotationObjectInjector is made on every create, even for the same
     * fragment.
     */
    private final class SaveEmergenceAnnotationObjectInjectorBuilder implements SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveEmergenceAnnotationObjectFragmentSubcomponent create(
          SaveEmergenceAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveEmergenceAnnotationObjectInjector(fragment);
      }

    }

    /**
     * The disease save fragment receives only the ViewModelFactory.
     */
    private final class SaveDiseaseAnnotationObjectInjector implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
      private SaveDiseaseAnnotationObjectInjector(SaveDiseaseAnnotationObjectFragment fragment) {

      }

      private SaveDiseaseAnnotationObjectFragment injectFragment(
          SaveDiseaseAnnotationObjectFragment fragment) {
        // Written through the objectdetail.disease members injector, which sits beside the
        // fragment class.
        com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveDiseaseAnnotationObjectFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * The null check runs first, so a null fragment never reaches the
     * SaveDiseaseAnnotationObjectInjector constructor.
     */
    private final class SaveDiseaseAnnotationObjectInjectorBuilder implements SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveDiseaseAnnotationObjectFragmentSubcomponent create(SaveDiseaseAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveDiseaseAnnotationObjectInjector(fragment);
      }

    }

    /**
     * Holds no state. White-cloth save fragments are wired like the insect ones.
     */
    private final class SaveWhiteClothAnnotationObjectInjector implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
      private SaveWhiteClothAnnotationObjectInjector(SaveWhiteClothAnnotationObjectFragment fragment) {

      }

      private SaveWhiteClothAnnotationObjectFragment injectFragment(
          SaveWhiteClothAnnotationObjectFragment fragment) {
        // The white-cloth save fragment's members injector is in the objectdetail.insect package,
        // alongside the insect save fragment's.
        com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWhiteClothAnnotationObjectFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Returns the white-cloth injector. The insect and white-cloth factories are separate even
     * though their fragments share a package.
     */
    private final class SaveWhiteClothAnnotationObjectInjectorBuilder implements SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(SaveWhiteClothAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveWhiteClothAnnotationObjectInjector(fragment);
      }

    }

    /**
     * The weed save injector also sets only the ViewModelFactory.
     */
    private final class SaveWeedAnnotationObjectInjector implements SaveWeedAnnotationObjectFragmentSubcomponent {
      private SaveWeedAnnotationObjectInjector(SaveWeedAnnotationObjectFragment fragment) {

      }

      private SaveWeedAnnotationObjectFragment injectFragment(SaveWeedAnnotationObjectFragment fragment) {
        // The value is taken from viewModelFactoryProvider at call time and written through the
        // objectdetail.weed members injector.
        com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWeedAnnotationObjectFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Each create yields an independent injector. Nothing links two weed save fragments through
     * this factory.
     */
    private final class SaveWeedAnnotationObjectInjectorBuilder implements SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public SaveWeedAnnotationObjectFragmentSubcomponent create(SaveWeedAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveWeedAnnotationObjectInjector(fragment);
      }

    }

    /**
     * Besides the ViewModelFactory, this fragment receives an annotation handler typed as
     * LocationService. It comes from the same provider that MainActivity and ScoutingFragment use.
     */
    private final class SaveAnnotationFragmentInjector implements SaveAnnotationFragmentSubcomponent {
      /**
       * The constructor keeps nothing. Both members are resolved when inject runs.
       */
      private SaveAnnotationFragmentInjector(SaveAnnotationFragment fragment) {

      }

      private SaveAnnotationFragment injectFragment(SaveAnnotationFragment fragment) {
        // The ViewModelFactory is written before the annotation handler. If this get() throws, the
        // handler is never set on the fragment.
        com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        // Each inject call asks the provider again; it does not reuse a value captured when the
        // injector was built.
        com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragmentMembersInjector.injectAnnotationHandler(fragment, annotationRepositoryProvider.get());
        // Returns the same fragment after both members are written.
        return fragment;
      }

      @Override
      public void inject(SaveAnnotationFragment fragment) {
        injectFragment(fragment);

      }

    }

    private final class SaveAnnotationFragmentInjectorBuilder implements SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder {
      @Override
      public SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment fragment) {
        // A null fragment stops here, before the injector that would touch
        // annotationRepositoryProvider exists.
        Preconditions.checkNotNull(fragment);
        return new SaveAnnotationFragmentInjector(fragment);
      }

    }

    /**
     * Like SaveAnnotationFragment, this fragment receives the LocationService in addition to the
     * ViewModelFactory.
     */
    private final class ScoutingFragmentInjector implements ScoutingFragmentSubcomponent {
      /**
       * The scouting injector is empty at construction. It reads both providers only inside
       * injectFragment.
       */
      private ScoutingFragmentInjector(ScoutingFragment fragment) {

      }

      private ScoutingFragment injectFragment(ScoutingFragment fragment) {
        // Set first. A failure here leaves the LocationService unset as well.
        scouting.ScoutingFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        // The LocationService is fetched on each inject, so a recreated ScoutingFragment asks the
        // provider again.
        scouting.ScoutingFragmentMembersInjector.injectLocationService(fragment, annotationRepositoryProvider.get());
        // The fragment now has both members. The returned reference is the object that came in.
        return fragment;
      }

      @Override
      public void inject(ScoutingFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Returns a new ScoutingFragmentInjector per call, so no LocationService value lives in the
     * factory or the injector.
     */
    private final class ScoutingFragmentInjectorBuilder implements ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder {
      @Override
      public ScoutingFragmentSubcomponent create(ScoutingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScoutingFragmentInjector(fragment);
      }

    }

    /**
     * The gallery list fragment needs only the ViewModelFactory.
     */
    private final class GalleryFragmentInjector implements GalleryFragmentSubcomponent {
      private GalleryFragmentInjector(GalleryFragment fragment) {

      }

      private GalleryFragment injectFragment(GalleryFragment fragment) {
        // Written through the members injector in ui.main.gallery, the fragment's own package.
        com.lantalor.kolekti.ui.main.gallery.GalleryFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * The usual factory shape: a null check, then a new injector with no state.
     */
    private final class GalleryFragmentInjectorBuilder implements GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder {
      @Override
      public GalleryFragmentSubcomponent create(GalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryFragmentInjector(fragment);
      }

    }

    /**
     * The login fragment injector sits under MainActivitySubcomponent, so it reads the same outer
     * providers as the main-screen fragments.
     */
    private final class LoginFragmentInjector implements LoginFragmentSubcomponent {
      private LoginFragmentInjector(LoginFragment fragment) {

      }

      private LoginFragment injectFragment(LoginFragment fragment) {
        // Only the ViewModelFactory is set. The fragment receives no LocationService or annotation
        // handler here.
        com.lantalor.kolekti.ui.login.LoginFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * Creates a LoginFragmentInjector, the type that the loginBuilder field's Provider is declared
     * for.
     */
    private final class LoginFragmentInjectorBuilder implements LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentInjector(fragment);
      }

    }

    /**
     * The settings fragment gets one member, the ViewModelFactory.
     */
    private final class SettingsFragmentInjector implements SettingsFragmentSubcomponent {
      private SettingsFragmentInjector(SettingsFragment fragment) {

      }

      private SettingsFragment injectFragment(SettingsFragment fragment) {
        // Fetched from the outer provider on each inject, like every other fragment in this class.
        com.lantalor.kolekti.ui.main.settings.SettingsFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectFragment(fragment);

      }

    }

    /**
     * The last fragment factory. It checks for null and returns a new SettingsFragmentInjector
     * each time.
     */
    private final class SettingsFragmentInjectorBuilder implements SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentInjector(fragment);
      }

    }

  }

  /**
   * Each call creates a new MainActivitySubcomponent, and with it a new set of nested fragment
   * factories for that activity.
   */
  private final class MainActivityBuilder implements MainActivityComponent.MainActivityComponentFactory {
    @Override
    public MainActivityComponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      // The activity goes to the MainActivitySubcomponent constructor, which does not keep it. The
      // same activity must be passed again to inject.
      return new MainActivitySubcomponent(activity);
    }

  }

  /**
   * Collects the three inputs supplied at runtime. All three are required, and build() fails until
   * each one is set.
   */
  private static final class Builder implements AppComponent.ComponentBuilder {
    /**
     * Null until application(...) is called. build() refuses to run while it is still null.
     */
    private Application application;

    /**
     * Null until database(...) is called. It is checked second in build().
     */
    private AppDatabase database;

    /**
     * Despite the name, it holds the CurrentActivityProvider given to appModule(...), not a module
     * object.
     */
    private CurrentActivityProvider appModule;

    /**
     * The builder keeps its values after build(). Calling build() again returns a second component
     * with the same application, database and provider but new module instances.
     */
    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. A forgotten
      // setter therefore fails here, not later as a null during some injection.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The checks run in the order application, database, provider. With several setters missing,
      // the exception names Application first; for example, an unset database and provider report
      // AppDatabase only once Application is set.
      Preconditions.checkBuilderRequirement(database, AppDatabase.class);
      Preconditions.checkBuilderRequirement(appModule, CurrentActivityProvider.class);
      // The four modules are created here with no-arg constructors. The arguments have distinct
      // types, so swapping two of them stops compilation instead of wiring the wrong module. The
      // CurrentActivityProvider given to appModule(...) goes in last and is separate from the
      // AppModule2 instance created here.
      return new AppComponentImpl(new AnnotationNavigation(),
            new AppModule2(),
            new AppModule(),
            new FeatureModule(),
            application,
            database,
            appModule);
    }

    /**
     * Null throws NullPointerException at once, so the error points at the caller. A second call
     * replaces the earlier value, and the setter returns this so the calls can be chained.
     */
    @Override
    public Builder appModule(CurrentActivityProvider currentActivityProvider) {
      // The explicit type argument only fixes the generic type. checkNotNull returns its argument
      // unchanged when it is not null.
      this.appModule = Preconditions.<CurrentActivityProvider>checkNotNull(currentActivityProvider);
      return this;
    }

    /**
     * Rejects null right away and overwrites any earlier database.
     */
    @Override
    public Builder database(AppDatabase database) {
      // The same reference is kept, so later calls on the AppDatabase object are visible to the
      // component built from it.
      this.database = Preconditions.<AppDatabase>checkNotNull(database);
      return this;
    }

    /**
     * Rejects null right away and overwrites any earlier application.
     */
    @Override
    public Builder application(Application application) {
      // Chaining works in any order. Only build() enforces that all three values are present.
      this.application = Preconditions.<Application>checkNotNull(application);
      return this;
    }

  }

}
