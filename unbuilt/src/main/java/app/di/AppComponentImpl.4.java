/*
 * Wires dependency injection for the app's Android screens. The root component holds module
 * instances and a set of providers. Per-screen builders check their argument for null and return a
 * fresh subcomponent. Each subcomponent's inject method then writes the shared view-model factory
 * into the activity or fragment through its generated members injector. The scouting and
 * save-annotation screens also receive the scouting service. The splash subcomponent collects
 * builder and factory providers into one class-keyed map and wraps it in a
 * DispatchingAndroidInjector, so injection there is chosen by the runtime class of the object
 * passed in.
 */
package app.di;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import activity.CurrentActivityProvider;
import app.auth2.AuthRepository;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.ui.util.ViewModelFactory;
import services.ScoutingService;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The seven constructor arguments go into final fields. The provider fields are
 * not assigned by the constructor, so anything that reads them, such as the splash map or a
 * fragment injection, needs them set first.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Read by the scouting and save-annotation fragment injections. get is called on every inject,
   * so whether those fragments share one service depends on how this provider was bound.
   */
  private Provider<ScoutingService> scoutingServiceProvider;
  /**
   * Source of the view-model factory injected by each fragment subcomponent below. Each inject
   * calls get once and casts the result to ViewModelProvider.Factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * This provider and the five after it serve activity-level builders and factories. The splash
   * map stores them under their activity classes, for example MainActivity.class for this one.
   */
  private Provider<subcomponents.MainActivityComponent.MainActivityComponentFactory> mainActivityComponentFactoryProvider;
  private Provider<subcomponents.ActivityComponent.ActivityComponentBuilder> activityComponentBuilderProvider;
  private Provider<subcomponents.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivitySubcomponentBuilderProvider;
  private Provider<subcomponents.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivitySubcomponentBuilderProvider;
  private Provider<subcomponents.GalleryDetailActivityComponentSubcomponent.GalleryDetailActivityComponentFactory> galleryDetailActivityComponentFactoryProvider;
  private Provider<subcomponents.StatisticsActivityComponentSubcomponent.StatisticsActivityComponentFactory> statisticsActivityComponentFactoryProvider;
  /**
   * Application-wide bindings, from the application object through the database. Each sits behind
   * a Provider, so callers obtain values through get rather than holding the object directly.
   */
  private Provider<Application> applicationProvider;
  private Provider<CognitoUserPool> cognitoUserPoolProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;
  private Provider<KolektiService> kolektiServiceProvider;
  private Provider<ChinaInterceptor> chinaInterceptorProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  /**
   * Module and instance references. They are final and fixed at construction, so a component
   * instance never swaps them.
   */
  private final AppModule appModule;
  private final AppDatabase appDatabase;
  private final Application application;
  private final FeatureModule featureModule;
  private final AuthenticationModule authenticationModule;
  private final NetworkModule networkModule;
  private final CurrentActivityProvider currentActivityProvider;

  /**
   * Private constructor that only stores its arguments. Unlike the subcomponent builders below, it
   * does not check any of them for null.
   */
  private AppComponentImpl(AppModule appModule, AppDatabase appDatabase, Application application,
      FeatureModule featureModule, AuthenticationModule authenticationModule,
      NetworkModule networkModule, CurrentActivityProvider currentActivityProvider) {
    this.appModule = appModule;
    this.appDatabase = appDatabase;
    this.application = application;
    this.featureModule = featureModule;
    this.authenticationModule = authenticationModule;
    this.networkModule = networkModule;
    this.currentActivityProvider = currentActivityProvider;
  }

  /**
   * Builder for the LoginActivity scope. It is an inner class, so it can exist only alongside an
   * enclosing AppComponentImpl whose providers the new subcomponent can reach.
   */
  private final class LoginActivitySubcomponentBuilderImpl implements subcomponents.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
    @Override
    public subcomponents.LoginActivitySubcomponent create(LoginActivity activity) {
      // checkNotNull throws NullPointerException on null. A missing activity therefore fails here
      // at creation rather than later during injection.
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the login builder, for AnnotationActivity. Its type matches the provider stored
   * under AnnotationActivity.class in the splash map.
   */
  private final class ActivityComponentBuilderImpl implements subcomponents.ActivityComponent.ActivityComponentBuilder {
    @Override
    public subcomponents.ActivityComponent create(AnnotationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for GalleryDetailActivity that nests the fragment subcomponents and their
   * builders. The nested classes reach the root providers through AppComponentImpl.this, which
   * ties every one of them to a single root instance.
   */
  private final class GalleryDetailActivityComponentImpl implements subcomponents.GalleryDetailActivityComponentSubcomponent {
    /**
     * Typed providers for three fragment builders at this activity level. The constructor does not
     * set them.
     */
    private Provider<subcomponents.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder> settingsFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder> galleryFragmentSubcomponentBuilderProvider;

    /**
     * The activity argument is accepted but not stored, and no nested class here reads it.
     */
    private GalleryDetailActivityComponentImpl(GalleryDetailActivity activity) {}

    /**
     * Injects only the view-model factory into a CountryListFragment. The fragment given to the
     * constructor is ignored; the one passed to inject is the one that gets filled in.
     */
    private final class CountryListFragmentComponentImpl implements subcomponents.CountryListFragmentComponent {
      private CountryListFragmentComponentImpl(CountryListFragment fragment) {}

      /**
       * Writes the factory through the generated members injector and returns the same fragment.
       * inject ignores that return value.
       */
      private CountryListFragment injectCountryListFragment(CountryListFragment fragment) {
        // The cast narrows the object from the provider to the ViewModelProvider.Factory parameter
        // type. If the object is not one, a ClassCastException is thrown at this point.
        com.lantalor.kolekti.ui.login.country.list.CountryListFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      /**
       * Entry point called during injection. All the work is in the private helper above.
       */
      @Override
      public void inject(CountryListFragment fragment) {
        injectCountryListFragment(fragment);
      }
    }

    /**
     * Factory-style counterpart to the builders, with the same null check. Each call builds a new
     * subcomponent, so two create calls for one fragment give two distinct instances.
     */
    private final class CountryListFragmentComponentFactoryImpl implements subcomponents.CountryListFragmentComponent.CountryListFragmentComponentFactory {
      @Override
      public subcomponents.CountryListFragmentComponent create(CountryListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountryListFragmentComponentImpl(fragment);
      }
    }

    /**
     * Creates the country-select subcomponent after the usual null check. A new instance is built
     * per call, never reused.
     */
    private final class CountrySelectFragmentComponentFactoryImpl implements subcomponents.CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory {
      @Override
      public subcomponents.CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountrySelectFragmentComponentImpl(fragment);
      }
    }

    /**
     * For the empty gallery detail screen, injection sets only the view-model factory, via the
     * members injector in the emptydetail package.
     */
    private final class GalleryEmptyDetailFragmentComponentImpl implements subcomponents.GalleryEmptyDetailFragmentComponent {
      private GalleryEmptyDetailFragmentComponentImpl(GalleryEmptyDetailFragment fragment) {}

      private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(GalleryEmptyDetailFragment fragment) {
        // get runs on each injection, so reopening this screen fetches the factory again instead
        // of keeping one from the first time.
        emptydetail.GalleryEmptyDetailFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryEmptyDetailFragment fragment) {
        injectGalleryEmptyDetailFragment(fragment);
      }
    }

    /**
     * Disease detail fragment subcomponent. Only the view-model factory is injected, and the
     * constructor argument is unused by the instance.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements subcomponents.GalleryDiseaseDetailFragmentSubcomponent {
      private GalleryDiseaseDetailFragmentSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {}

      private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(GalleryDiseaseDetailFragment fragment) {
        // Delegates to the diseasedetail members injector, which takes the fragment and the
        // factory as separate arguments.
        diseasedetail.GalleryDiseaseDetailFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryDiseaseDetailFragment fragment) {
        injectGalleryDiseaseDetailFragment(fragment);
      }
    }

    /**
     * Builder matching the provider stored under GalleryDiseaseDetailFragment.class. A null
     * fragment is rejected before any subcomponent exists.
     */
    private final class GalleryDiseaseDetailFragmentSubcomponentBuilderImpl implements subcomponents.GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder {
      @Override
      public subcomponents.GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryDiseaseDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Weed detail counterpart of the disease detail subcomponent, with the same single injected
     * member.
     */
    private final class GalleryWeedDetailFragmentSubcomponentImpl implements subcomponents.GalleryWeedDetailFragmentSubcomponent {
      private GalleryWeedDetailFragmentSubcomponentImpl(GalleryWeedDetailFragment fragment) {}

      private GalleryWeedDetailFragment injectGalleryWeedDetailFragment(GalleryWeedDetailFragment fragment) {
        // Uses the weeddetail members injector. The factory is fetched right before the write,
        // never cached in this class.
        weeddetail.GalleryWeedDetailFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryWeedDetailFragment fragment) {
        injectGalleryWeedDetailFragment(fragment);
      }
    }

    /**
     * Returns a fresh weed-detail subcomponent per call, after rejecting a null fragment.
     */
    private final class GalleryWeedDetailFragmentSubcomponentBuilderImpl implements subcomponents.GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder {
      @Override
      public subcomponents.GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryWeedDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injection component for SelectWeldeVoFragment. Only the view-model factory is set.
     */
    private final class SelectWeldeVoFragmentSubcomponentImpl implements subcomponents.SelectWeldeVoFragmentSubcomponent {
      /**
       * As in the other fragment subcomponents, the fragment argument is not retained.
       */
      private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment fragment) {}

      private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment fragment) {
        // Writes the factory through the injector in the selecteppocode package, the same package
        // the fragment class comes from.
        com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SelectWeldeVoFragment fragment) {
        injectSelectWeldeVoFragment(fragment);
      }
    }

    /**
     * Builder registered under SelectWeldeVoFragment.class in the splash map. Same null check and
     * fresh instance per call.
     */
    private final class SelectWeldeVoFragmentSubcomponentBuilderImpl implements subcomponents.SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectWeldeVoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Insect annotation-object fragment subcomponent. Its only injected member is the view-model
     * factory.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements subcomponents.SaveInsectAnnotationObjectFragmentSubcomponent {
      private SaveInsectAnnotationObjectFragmentSubcomponentImpl(SaveInsectAnnotationObjectFragment fragment) {}

      private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(SaveInsectAnnotationObjectFragment fragment) {
        // The members injector lives in the same insect package as the fragment and receives the
        // cast factory.
        com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveInsectAnnotationObjectFragment fragment) {
        injectSaveInsectAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Builds the insect subcomponent on each call. A null fragment throws before construction.
     */
    private final class SaveInsectAnnotationObjectFragmentSubcomponentBuilderImpl implements subcomponents.SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SaveInsectAnnotationObjectFragmentSubcomponent create(SaveInsectAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Emergence annotation-object fragment subcomponent, injecting the view-model factory alone.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements subcomponents.SaveEmergenceAnnotationObjectFragmentSubcomponent {
      private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(SaveEmergenceAnnotationObjectFragment fragment) {}

      private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(SaveEmergenceAnnotationObjectFragment fragment) {
        // Same single write as the other save-object screens, through the emergence package's
        // injector.
        com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveEmergenceAnnotationObjectFragment fragment) {
        injectSaveEmergenceAnnotationObjectFragment(fragment);
      }
    }

    /**
     * New emergence subcomponent per create call, after the null check.
     */
    private final class SaveEmergenceAnnotationObjectFragmentSubcomponentBuilderImpl implements subcomponents.SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SaveEmergenceAnnotationObjectFragmentSubcomponent create(SaveEmergenceAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Disease annotation-object fragment subcomponent. It has one injected member, the factory.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements subcomponents.SaveDiseaseAnnotationObjectFragmentSubcomponent {
      private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(SaveDiseaseAnnotationObjectFragment fragment) {}

      private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(SaveDiseaseAnnotationObjectFragment fragment) {
        // Fetches the factory from the root provider at injection time and hands it to the disease
        // package's injector.
        com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveDiseaseAnnotationObjectFragment fragment) {
        injectSaveDiseaseAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Builder registered under SaveDiseaseAnnotationObjectFragment.class in the splash map.
     */
    private final class SaveDiseaseAnnotationObjectFragmentSubcomponentBuilderImpl implements subcomponents.SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SaveDiseaseAnnotationObjectFragmentSubcomponent create(SaveDiseaseAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * White-cloth annotation-object fragment subcomponent. Its injector sits in the insect
     * package, alongside the insect fragment's.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements subcomponents.SaveWhiteClothAnnotationObjectFragmentSubcomponent {
      private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(SaveWhiteClothAnnotationObjectFragment fragment) {}

      private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(SaveWhiteClothAnnotationObjectFragment fragment) {
        // The insect-package path belongs to the white-cloth members injector class itself,
        // matching where its fragment class is imported from.
        com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWhiteClothAnnotationObjectFragment fragment) {
        injectSaveWhiteClothAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Creates the white-cloth subcomponent per call, rejecting null first.
     */
    private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilderImpl implements subcomponents.SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SaveWhiteClothAnnotationObjectFragmentSubcomponent create(SaveWhiteClothAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Weed annotation-object fragment subcomponent, injecting only the view-model factory.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentImpl implements subcomponents.SaveWeedAnnotationObjectFragmentSubcomponent {
      private SaveWeedAnnotationObjectFragmentSubcomponentImpl(SaveWeedAnnotationObjectFragment fragment) {}

      private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(SaveWeedAnnotationObjectFragment fragment) {
        // Single factory write through the weed package's members injector.
        com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveWeedAnnotationObjectFragment fragment) {
        injectSaveWeedAnnotationObjectFragment(fragment);
      }
    }

    /**
     * Fresh weed annotation subcomponent for each non-null fragment.
     */
    private final class SaveWeedAnnotationObjectFragmentSubcomponentBuilderImpl implements subcomponents.SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SaveWeedAnnotationObjectFragmentSubcomponent create(SaveWeedAnnotationObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveWeedAnnotationObjectFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One of two fragment subcomponents here that inject two members: the view-model factory and
     * the scouting service.
     */
    private final class SaveAnnotationFragmentSubcomponentImpl implements subcomponents.SaveAnnotationFragmentSubcomponent {
      private SaveAnnotationFragmentSubcomponentImpl(SaveAnnotationFragment fragment) {}

      private SaveAnnotationFragment injectSaveAnnotationFragment(SaveAnnotationFragment fragment) {
        // The factory is written first and the service second. Both come from root-level
        // providers, so a fragment injected twice gets whatever each provider returns at that
        // moment.
        com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        // The cast repeats the provider's declared ScoutingService type.
        com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment_MembersInjector.injectScoutingService(fragment, (ScoutingService) AppComponentImpl.this.scoutingServiceProvider.get());
        return fragment;
      }

      @Override
      public void inject(SaveAnnotationFragment fragment) {
        injectSaveAnnotationFragment(fragment);
      }
    }

    /**
     * Builder for the save-annotation scope. It is the only route to the two-member injection
     * above.
     */
    private final class SaveAnnotationFragmentSubcomponentBuilderImpl implements subcomponents.SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SaveAnnotationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same two-member injection as the save-annotation screen, here through the members injector
     * in the scouting package.
     */
    private final class ScoutingFragmentSubcomponentImpl implements subcomponents.ScoutingFragmentSubcomponent {
      private ScoutingFragmentSubcomponentImpl(ScoutingFragment fragment) {}

      private ScoutingFragment injectScoutingFragment(ScoutingFragment fragment) {
        scouting.ScoutingFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        // Calls scoutingServiceProvider.get a second time in this method's sequence, after the
        // factory write on the line above.
        scouting.ScoutingFragment_MembersInjector.injectScoutingService(fragment, (ScoutingService) AppComponentImpl.this.scoutingServiceProvider.get());
        return fragment;
      }

      @Override
      public void inject(ScoutingFragment fragment) {
        injectScoutingFragment(fragment);
      }
    }

    /**
     * Builder registered under ScoutingFragment.class. The null check comes before construction.
     */
    private final class ScoutingFragmentSubcomponentBuilderImpl implements subcomponents.ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder {
      @Override
      public subcomponents.ScoutingFragmentSubcomponent create(ScoutingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScoutingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gallery list fragment subcomponent, with the view-model factory as its one injected member.
     */
    private final class GalleryFragmentSubcomponentImpl implements subcomponents.GalleryFragmentSubcomponent {
      private GalleryFragmentSubcomponentImpl(GalleryFragment fragment) {}

      private GalleryFragment injectGalleryFragment(GalleryFragment fragment) {
        com.lantalor.kolekti.ui.main.gallery.GalleryFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(GalleryFragment fragment) {
        injectGalleryFragment(fragment);
      }
    }

    /**
     * Matches the type of this activity scope's galleryFragmentSubcomponentBuilderProvider field
     * and of the splash field of the same name.
     */
    private final class GalleryFragmentSubcomponentBuilderImpl implements subcomponents.GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder {
      @Override
      public subcomponents.GalleryFragmentSubcomponent create(GalleryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GalleryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Login fragment subcomponent. Only the factory is injected, even though the login activity
     * has its own subcomponent at the root level.
     */
    private final class LoginFragmentSubcomponentImpl implements subcomponents.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

      private LoginFragment injectLoginFragment(LoginFragment fragment) {
        com.lantalor.kolekti.ui.login.LoginFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    /**
     * Returns a new login fragment subcomponent per call, after rejecting null.
     */
    private final class LoginFragmentSubcomponentBuilderImpl implements subcomponents.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
      @Override
      public subcomponents.LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Settings fragment subcomponent, injecting only the view-model factory.
     */
    private final class SettingsFragmentSubcomponentImpl implements subcomponents.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

      private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        com.lantalor.kolekti.ui.main.settings.SettingsFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Last builder in this scope, following the same pattern: null check, then a new instance.
     */
    private final class SettingsFragmentSubcomponentBuilderImpl implements subcomponents.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
      @Override
      public subcomponents.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Factory for the gallery detail activity scope. Its type matches the provider stored under
   * GalleryDetailActivity.class, and each create returns a new GalleryDetailActivityComponentImpl.
   */
  private final class GalleryDetailActivityComponentFactoryImpl implements subcomponents.GalleryDetailActivityComponentSubcomponent.GalleryDetailActivityComponentFactory {
    @Override
    public subcomponents.GalleryDetailActivityComponentSubcomponent create(GalleryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivityComponentImpl(activity);
    }
  }

  /**
   * Splash activity scope. It holds one provider per fragment builder or factory and exposes a
   * DispatchingAndroidInjector that selects the right one by class.
   */
  private final class SplashActivitySubcomponentImpl implements subcomponents.SplashActivitySubcomponent {
    /**
     * These twenty fragment-level providers, together with six root-level activity providers, give
     * the 26 map entries built below. The map reads them when built, so they need values by then.
     */
    private Provider<subcomponents.SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder> settingsFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder> galleryFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder> scoutingFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder> saveAnnotationFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder> saveWeedAnnotationObjectFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder> saveWhiteClothAnnotationObjectFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder> saveDiseaseAnnotationObjectFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder> saveEmergenceAnnotationObjectFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder> saveInsectAnnotationObjectFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.SelectWeldeVoFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder> selectWeldeVoFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder> galleryWeedDetailFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.GalleryDiseaseDetailFragmentSubcomponent.GalleryDiseaseDetailFragmentSubcomponentBuilder> galleryDiseaseDetailFragmentSubcomponentBuilderProvider;
    private Provider<subcomponents.GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory> galleryEmergenceDetailFragmentComponentFactoryProvider;
    private Provider<subcomponents.GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory> galleryInsectDetailFragmentComponentFactoryProvider;
    private Provider<subcomponents.GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory> galleryWhiteClothDetailFragmentComponentFactoryProvider;
    private Provider<subcomponents.GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory> galleryEmptyDetailFragmentComponentFactoryProvider;
    private Provider<subcomponents.CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory> countrySelectFragmentComponentFactoryProvider;
    private Provider<subcomponents.CountryListFragmentComponent.CountryListFragmentComponentFactory> countryListFragmentComponentFactoryProvider;
    private Provider<subcomponents.StatisticsFragmentComponent.StatisticsFragmentComponentFactory> statisticsFragmentComponentFactoryProvider;

    /**
     * Runs initialize with the activity as the first and only step of construction.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector, from a freshly built map, on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second, empty map means no injector factories are keyed by class-name string. Lookup
      // goes only through the Class keys.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    // Injector factories for every activity and fragment type, keyed by class.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size 26 matches the entries: 6 activity classes read from the root component
      // through AppComponentImpl.this, then 20 fragment classes from this subcomponent's fields.
      // The raw Provider casts are needed because a provider of a specific builder type is not a
      // Provider<AndroidInjector.Factory<?>> under Java generics; the annotation silences the
      // unchecked warnings this causes. Each class key appears exactly once.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivityComponentFactoryProvider)
          .put(AnnotationActivity.class, (Provider) AppComponentImpl.this.activityComponentBuilderProvider).put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivitySubcomponentBuilderProvider).put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivityComponentFactoryProvider)
          .put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivityComponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(GalleryFragment.class, (Provider) galleryFragmentSubcomponentBuilderProvider).put(ScoutingFragment.class, (Provider) scoutingFragmentSubcomponentBuilderProvider).put(SaveAnnotationFragment.class, (Provider) saveAnnotationFragmentSubcomponentBuilderProvider)
          .put(SaveWeedAnnotationObjectFragment.class, (Provider) saveWeedAnnotationObjectFragmentSubcomponentBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, (Provider) saveWhiteClothAnnotationObjectFragmentSubcomponentBuilderProvider)
          .put(SaveDiseaseAnnotationObjectFragment.class, (Provider) saveDiseaseAnnotationObjectFragmentSubcomponentBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, (Provider) saveEmergenceAnnotationObjectFragmentSubcomponentBuilderProvider)
          .put(SaveInsectAnnotationObjectFragment.class, (Provider) saveInsectAnnotationObjectFragmentSubcomponentBuilderProvider).put(SelectWeldeVoFragment.class, (Provider) selectWeldeVoFragmentSubcomponentBuilderProvider)
          .put(GalleryWeedDetailFragment.class, (Provider) galleryWeedDetailFragmentSubcomponentBuilderProvider).put(GalleryDiseaseDetailFragment.class, (Provider) galleryDiseaseDetailFragmentSubcomponentBuilderProvider)
          .put(GalleryEmergenceDetailFragment.class, (Provider) galleryEmergenceDetailFragmentComponentFactoryProvider).put(GalleryInsectDetailFragment.class, (Provider) galleryInsectDetailFragmentComponentFactoryProvider)
          .put(GalleryWhiteClothDetailFragment.class, (Provider) galleryWhiteClothDetailFragmentComponentFactoryProvider).put(GalleryEmptyDetailFragment.class, (Provider) galleryEmptyDetailFragmentComponentFactoryProvider)
          .put(CountrySelectFragment.class, (Provider) countrySelectFragmentComponentFactoryProvider).put(CountryListFragment.class, (Provider) countryListFragmentComponentFactoryProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentComponentFactoryProvider)
          .build();
    }
  }
}
