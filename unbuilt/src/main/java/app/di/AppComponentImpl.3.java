/*
 * Wires dagger.android injection for the app's activities and fragments: the outer component
 * stores module objects and holds app-wide providers, and per-activity components hand each
 * fragment what it needs. A factory class null-checks the activity or fragment it receives and
 * returns a new component for it. For a GalleryDetailActivity, initialize fills twenty
 * fragment-factory providers, injectorMap joins them with six activity-factory providers into a
 * class-keyed map, and inject hands a DispatchingAndroidInjector over that map to the activity.
 * When a fragment is injected later, its component pulls a ViewModelProvider.Factory, and for two
 * fragment types a LocationService, from the outer providers.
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
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.ui.util.ViewModelFactory;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragmentMembersInjector;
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
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivityInjector;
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

import emergencedetail.GalleryEmergenceDetailFragmentInjector;
import emptydetail.GalleryEmptyDetailFragmentInjector;
import insectdetail.GalleryInsectDetailFragmentInjector;
import insectdetail.GalleryWhiteClothDetailFragmentInjector;
import location.LocationService;
import navigation.AnnotationNavigation;
import scouting.ScoutingFragment_MembersInjector;
import subcomponents.ActivityComponent;
import subcomponents.CountryListFragmentComponent;
import subcomponents.CountrySelectFragmentComponent;
import subcomponents.GalleryDetailActivityComponentSubcomponent;
import subcomponents.GalleryDiseaseDetailFragmentComponent;
import subcomponents.GalleryEmergenceDetailFragmentComponent;
import subcomponents.GalleryEmptyDetailFragmentComponent;
import subcomponents.GalleryFragmentSubcomponent;
import subcomponents.GalleryInsectDetailFragmentComponent;
import subcomponents.GalleryWeedDetailFragmentSubcomponent;
import subcomponents.GalleryWhiteClothDetailFragmentComponent;
import subcomponents.LoginActivitySubcomponent;
import subcomponents.LoginFragmentSubcomponent;
import subcomponents.MainActivityComponent;
import subcomponents.SaveAnnotationFragmentSubcomponent;
import subcomponents.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import subcomponents.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import subcomponents.SaveInsectAnnotationObjectFragmentSubcomponent;
import subcomponents.SaveWeedAnnotationObjectFragmentSubcomponent;
import subcomponents.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import subcomponents.ScoutingFragmentSubcomponent;
import subcomponents.SelectEppoCodeFragmentSubcomponent;
import subcomponents.SettingsFragmentSubcomponent;
import subcomponents.SplashActivitySubcomponent;
import subcomponents.StatisticsActivityComponentSubcomponent;
import subcomponents.StatisticsFragmentComponent;

import java.util.Collections;
import java.util.Map;

/**
 * App-level component. Its final fields keep the objects passed at construction. The Provider
 * fields declared after the constructor are read by the nested activity and fragment components,
 * which are inner classes and reach them through the enclosing instance.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The seven final fields are each assigned exactly once, in the constructor, and never
     * reassigned, so they stay fixed for the life of the component.
     */
    private final AppModule appModule;

    private final FeatureModule networkModule2;

    private final AnnotationNavigation dataModule;

    private final NavigationModule navigationModule;

    private final AppDatabase database;

    private final Application application;

    private final CurrentActivityProvider cognitoModule;

    /**
     * Private, so instances can only be made by code inside this class. It stores the seven
     * arguments as given, with no null checks, and does not assign any of the Provider fields
     * declared below it.
     */
    private AppComponentImpl(AppModule appModule, FeatureModule networkModule2,
            AnnotationNavigation dataModule, NavigationModule navigationModule, AppDatabase database,
            Application application, CurrentActivityProvider cognitoModule) {
        this.appModule = appModule;
        this.networkModule2 = networkModule2;
        this.dataModule = dataModule;
        this.navigationModule = navigationModule;
        this.database = database;
        this.application = application;
        this.cognitoModule = cognitoModule;
    }

    /**
     * The Provider fields are not final and the constructor does not set them. Nested components
     * read them only when they inject. A field must therefore hold a Provider before the first
     * injection that uses it, or the get() call on it throws NullPointerException.
     */
    private Provider<Application> applicationProvider2;

    /**
     * Read by every fragment component in this class. Each injection calls get() once and casts
     * the result to ViewModelProvider.Factory, so whether fragments share one factory object
     * depends on how this Provider behaves.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<CognitoUserPool> cognitoUserPoolProvider;

    private Provider<AuthRepository> apiProvider;

    private Provider<AuthorizationInterceptor> apiClientProvider;

    private Provider<ChinaInterceptor> localeProvider;

    private Provider<KolektiService> imageStore;

    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Yields a LocationService. Only the scouting and save-annotation fragment components call it,
     * and they pass the result to injectAnnotationHandler.
     */
    private Provider<LocationService> annotationRepositoryProvider;

    /**
     * The six activity-factory providers from here down become the first six entries of
     * injectorMap. They are keyed, in order, by MainActivity, AnnotationActivity, LoginActivity,
     * SplashActivity, GalleryDetailActivity and StatisticsActivity.
     */
    private Provider<MainActivityComponent.MainActivityComponentFactory> mainActivityBuilderProvider;

    private Provider<ActivityComponent.ActivityComponentBuilder> annotationActivityBuilderProvider;

    private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivityBuilderProvider;

    private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivityBuilderProvider;

    private Provider<GalleryDetailActivityComponentSubcomponent.GalleryDetailActivityComponentFactory> galleryDetailActivityBuilderProvider;

    private Provider<StatisticsActivityComponentSubcomponent.StatisticsActivityComponentFactory> statisticsActivityBuilderProvider;

    /**
     * Factory for MainActivity components. It is a non-static inner class, so it can only be
     * created from an AppComponentImpl instance and it carries a reference to that instance.
     */
    private final class MainActivityBuilder implements MainActivityComponent.MainActivityComponentFactory {
        @Override
        public MainActivityComponent create(MainActivity activity) {
            // Fails fast with a NullPointerException on a null activity, before any component is
            // allocated, so a bad call never yields a half-made component.
            Preconditions.checkNotNull(activity);
            // Each call returns a new component and nothing is cached, so two create calls for the
            // same activity give two separate components.
            return new MainActivityComponentImpl(activity);
        }
    }

    /**
     * Factory for AnnotationActivity components, with the same null-check-then-construct shape as
     * MainActivityBuilder.
     */
    private final class AnnotationActivityBuilder implements ActivityComponent.ActivityComponentBuilder {
        @Override
        public ActivityComponent create(AnnotationActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new AnnotationComponentImpl is created on every call and tied to the activity
            // passed in.
            return new AnnotationComponentImpl(activity);
        }
    }

    /**
     * Component for one GalleryDetailActivity. It owns twenty fragment-factory providers built in
     * initialize. Its inject method gives the activity a dispatching injector that routes any of
     * twenty-six activity or fragment classes to the right factory.
     */
    private final class GalleryDetailActivityComponentImpl implements GalleryDetailActivityComponentSubcomponent {
        /**
         * Twenty fragment-factory provider fields follow. Each is set once in initialize and
         * afterwards is read only by injectorMap.
         */
        private Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder> settingsFragmentSubcomponentFactoryProvider;

        private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

        private Provider<GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder> galleryFragmentSubcomponentFactoryProvider;

        private Provider<ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder> scoutingFragmentBuilderProvider;

        private Provider<SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder> saveAnnotationFragmentBuilderProvider;

        private Provider<SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder> saveWeedAnnotationObjectFragmentBuilderProvider;

        private Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder> saveWhiteClothAnnotationObjectFragmentBuilderProvider;

        private Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder> saveDiseaseAnnotationObjectFragmentBuilderProvider;

        private Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder> saveEmergenceAnnotationObjectFragmentBuilderProvider;

        private Provider<SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder> saveInsectAnnotationObjectFragmentBuilderProvider;

        private Provider<SelectEppoCodeFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder> selectWeldeVoFragmentBuilderProvider;

        private Provider<GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory> galleryEmptyDetailFragmentBuilderProvider;

        private Provider<GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder> galleryWeedDetailFragmentBuilderProvider;

        private Provider<GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory> galleryInsectDetailFragmentBuilderProvider;

        private Provider<GalleryDiseaseDetailFragmentComponent.GalleryDiseaseDetailFragmentComponentFactory> galleryDiseaseDetailFragmentComponentFactoryProvider;

        private Provider<GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory> galleryEmergenceDetailFragmentComponentFactoryProvider;

        private Provider<GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory> galleryWhiteClothDetailFragmentBuilderProvider;

        private Provider<CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory> countrySelectFragmentBuilderProvider;

        private Provider<CountryListFragmentComponent.CountryListFragmentComponentFactory> countryListFragmentBuilderProvider;

        private Provider<StatisticsFragmentComponent.StatisticsFragmentComponentFactory> statisticsFragmentComponentFactoryProvider;

        /**
         * Fills every provider field before the object is returned, so inject and injectorMap
         * never meet a null fragment provider declared in this class.
         */
        private GalleryDetailActivityComponentImpl(GalleryDetailActivity activity) {
            initialize(activity);
        }

        /**
         * Suppresses unchecked-conversion warnings for the whole method; it has no effect on
         * runtime behaviour.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final GalleryDetailActivity activity) {
            // Each anonymous Provider makes a new builder on every get() call instead of caching
            // one. The builder classes shown declare no fields, so a fresh builder costs only an
            // allocation and behaves exactly like a shared one would.
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder>() {
                public SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder get() {
                    return new SettingsFragmentBuilder();
                }
            };
            // The LoginFragmentBuilder returned here yields components that inject only the
            // view-model factory into a LoginFragment.
            this.loginFragmentBuilderProvider = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
                public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
                    return new LoginFragmentBuilder();
                }
            };
            this.galleryFragmentSubcomponentFactoryProvider = new Provider<GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder>() {
                public GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder get() {
                    return new GalleryFragmentBuilder();
                }
            };
            // Apart from SaveAnnotationFragment, the scouting fragment is the only type whose
            // component also injects the LocationService from the outer
            // annotationRepositoryProvider.
            this.scoutingFragmentBuilderProvider = new Provider<ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder>() {
                public ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder get() {
                    return new ScoutingFragmentBuilder();
                }
            };
            this.saveAnnotationFragmentBuilderProvider = new Provider<SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder>() {
                public SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder get() {
                    return new SaveAnnotationFragmentBuilder();
                }
            };
            // The five save-object providers that follow (weed, white cloth, disease, emergence
            // and insect) each map one annotation-object fragment class to its own builder type.
            // Keeping them separate lets the dispatcher pick by exact class.
            this.saveWeedAnnotationObjectFragmentBuilderProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder>() {
                public SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder get() {
                    return new SaveWeedAnnotationObjectFragmentBuilder();
                }
            };
            this.saveWhiteClothAnnotationObjectFragmentBuilderProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder>() {
                public SaveWhiteClothAnnotationObjectFragmentSubcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponentBuilder get() {
                    return new SaveWhiteClothAnnotationObjectFragmentBuilder();
                }
            };
            this.saveDiseaseAnnotationObjectFragmentBuilderProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder>() {
                public SaveDiseaseAnnotationObjectFragmentSubcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponentBuilder get() {
                    return new SaveDiseaseAnnotationObjectFragmentBuilder();
                }
            };
            this.saveEmergenceAnnotationObjectFragmentBuilderProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder>() {
                public SaveEmergenceAnnotationObjectFragmentSubcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponentBuilder get() {
                    return new SaveEmergenceAnnotationObjectFragmentBuilder();
                }
            };
            this.saveInsectAnnotationObjectFragmentBuilderProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder>() {
                public SaveInsectAnnotationObjectFragmentSubcomponent.SaveInsectAnnotationObjectFragmentSubcomponentBuilder get() {
                    return new SaveInsectAnnotationObjectFragmentBuilder();
                }
            };
            // The field type is nested in SelectEppoCodeFragmentSubcomponent, while the builder
            // and the map key use SelectWeldeVoFragment. The injectorMap entry for
            // SelectWeldeVoFragment.class points at this field.
            this.selectWeldeVoFragmentBuilderProvider = new Provider<SelectEppoCodeFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder>() {
                public SelectEppoCodeFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder get() {
                    return new SelectWeldeVoFragmentBuilder();
                }
            };
            // The gallery-detail fragment providers start here: empty, weed, insect, disease,
            // emergence and white cloth. Each becomes a separate key in injectorMap, so a detail
            // fragment gets its own component type.
            this.galleryEmptyDetailFragmentBuilderProvider = new Provider<GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory>() {
                public GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory get() {
                    return new GalleryEmptyDetailFragmentBuilder();
                }
            };
            this.galleryWeedDetailFragmentBuilderProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder>() {
                public GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder get() {

                    return new GalleryWeedDetailFragmentBuilder();
                }
            };
            this.galleryInsectDetailFragmentBuilderProvider = new Provider<GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory>() {
                public GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory get() {

                    return new GalleryInsectDetailFragmentBuilder();
                }
            };
            this.galleryDiseaseDetailFragmentComponentFactoryProvider = new Provider<GalleryDiseaseDetailFragmentComponent.GalleryDiseaseDetailFragmentComponentFactory>() {
                public GalleryDiseaseDetailFragmentComponent.GalleryDiseaseDetailFragmentComponentFactory get() {
                    return new GalleryDiseaseDetailFragmentBuilder();
                }
            };
            this.galleryEmergenceDetailFragmentComponentFactoryProvider = new Provider<GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory>() {
                public GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory get() {
                    return new GalleryEmergenceDetailFragmentBuilder();
                }
            };
            this.galleryWhiteClothDetailFragmentBuilderProvider = new Provider<GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory>() {
                public GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory get() {
                    return new GalleryWhiteClothDetailFragmentBuilder();
                }
            };
            // The country-select and country-list fragments get separate providers, so the
            // dispatcher can tell the two classes apart even though both of their components
            // inject only a view-model factory.
            this.countrySelectFragmentBuilderProvider = new Provider<CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory>() {
                public CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory get() {
                    return new CountrySelectFragmentBuilder();
                }
            };
            this.countryListFragmentBuilderProvider = new Provider<CountryListFragmentComponent.CountryListFragmentComponentFactory>() {
                public CountryListFragmentComponent.CountryListFragmentComponentFactory get() {
                    return new CountryListFragmentBuilder();
                }
            };
            // This is the last provider assigned; after this statement all twenty fragment fields
            // are non-null.
            this.statisticsFragmentComponentFactoryProvider = new Provider<StatisticsFragmentComponent.StatisticsFragmentComponentFactory>() {
                public StatisticsFragmentComponent.StatisticsFragmentComponentFactory get() {
                    return new StatisticsFragmentBuilder();
                }
            };
        }

        /**
         * Entry point called for the activity. It delegates to injectGalleryDetailActivity, which
         * builds the dispatcher from the current provider fields.
         */
        @Override
        public void inject(GalleryDetailActivity activity) {
            injectGalleryDetailActivity(activity);
        }

        /**
         * Builds a new DispatchingAndroidInjector on every call, from injectorMap and an empty
         * string-keyed map, so fragments are looked up only by their Class. A fragment whose class
         * is not one of the twenty-six keys has no factory to dispatch to.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        // Maps every activity and fragment class to the provider of its injector factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // The MapBuilder is sized for 26 entries: the six outer activity providers plus this
            // component's twenty fragment providers, 6 + 20 = 26. Every key is a different class,
            // so no put overwrites another. A lookup for CountryListFragment, for example, returns
            // countryListFragmentBuilderProvider, whose get() then yields a fresh
            // CountryListFragmentBuilder.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>b(26).put(MainActivity.class, mainActivityBuilderProvider).put(AnnotationActivity.class, annotationActivityBuilderProvider).put(LoginActivity.class, loginActivityBuilderProvider).put(SplashActivity.class, splashActivityBuilderProvider).put(GalleryDetailActivity.class, galleryDetailActivityBuilderProvider).put(StatisticsActivity.class, statisticsActivityBuilderProvider).put(
                    SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider).put(LoginFragment.class, loginFragmentBuilderProvider).put(GalleryFragment.class, galleryFragmentSubcomponentFactoryProvider).put(ScoutingFragment.class, scoutingFragmentBuilderProvider).put(SaveAnnotationFragment.class, saveAnnotationFragmentBuilderProvider).put(SaveWeedAnnotationObjectFragment.class, saveWeedAnnotationObjectFragmentBuilderProvider).put(SaveWhiteClothAnnotationObjectFragment.class, saveWhiteClothAnnotationObjectFragmentBuilderProvider).put(SaveDiseaseAnnotationObjectFragment.class, saveDiseaseAnnotationObjectFragmentBuilderProvider).put(SaveEmergenceAnnotationObjectFragment.class, saveEmergenceAnnotationObjectFragmentBuilderProvider).put(SaveInsectAnnotationObjectFragment.class, saveInsectAnnotationObjectFragmentBuilderProvider).put(SelectWeldeVoFragment.class, selectWeldeVoFragmentBuilderProvider).put(GalleryWeedDetailFragment.class, galleryWeedDetailFragmentBuilderProvider).put(GalleryDiseaseDetailFragment.class, galleryDiseaseDetailFragmentComponentFactoryProvider).put(GalleryEmergenceDetailFragment.class, galleryEmergenceDetailFragmentComponentFactoryProvider).put(GalleryInsectDetailFragment.class, galleryInsectDetailFragmentBuilderProvider).put(GalleryWhiteClothDetailFragment.class, galleryWhiteClothDetailFragmentBuilderProvider).put(GalleryEmptyDetailFragment.class, galleryEmptyDetailFragmentBuilderProvider).put(CountrySelectFragment.class, countrySelectFragmentBuilderProvider).put(CountryListFragment.class, countryListFragmentBuilderProvider).put(StatisticsFragment.class, statisticsFragmentComponentFactoryProvider).build();
        }

        /**
         * Writes the dispatcher into the activity through GalleryDetailActivityInjector and
         * returns the same instance. The dispatcher is built at this moment, so it reflects the
         * provider fields as they stand when inject runs.
         */
        private GalleryDetailActivity injectGalleryDetailActivity(GalleryDetailActivity instance) {
            GalleryDetailActivityInjector.injectFragmentInjector(instance, this.fragmentInjector());
            return instance;
        }

        /**
         * Makes a fresh component for each SelectWeldeVoFragment, so no state carries from one
         * fragment instance to the next.
         */
        private final class SelectWeldeVoFragmentBuilder implements SelectEppoCodeFragmentSubcomponent.SelectWeldeVoFragmentSubcomponentBuilder {
            @Override
            public SelectEppoCodeFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
                // Rejects a null fragment with a NullPointerException before the component is
                // allocated.
                Preconditions.checkNotNull(fragment);
                return new SelectWeldeVoFragmentComponentImpl(fragment);
            }
        }

        /**
         * Factory for empty gallery-detail fragments. Each create call returns a new
         * GalleryEmptyDetailFragmentComponentImpl.
         */
        private final class GalleryEmptyDetailFragmentBuilder implements GalleryEmptyDetailFragmentComponent.GalleryEmptyDetailFragmentComponentFactory {
            @Override
            public GalleryEmptyDetailFragmentComponent create(GalleryEmptyDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryEmptyDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for GalleryEmptyDetailFragment. It keeps no reference to the
         * fragment passed to its constructor, so inject is its only way to act on a fragment.
         */
        private final class GalleryEmptyDetailFragmentComponentImpl implements GalleryEmptyDetailFragmentComponent {
            private GalleryEmptyDetailFragmentComponentImpl(GalleryEmptyDetailFragment fragment) {
            }

            /**
             * Fetches the view-model factory at injection time rather than at construction, so the
             * value is whatever viewModelFactoryProvider returns when the fragment is injected.
             */
            private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(GalleryEmptyDetailFragment instance) {
                // The cast to ViewModelProvider.Factory is checked at runtime. If the provider
                // returned an object of another type, this line would throw ClassCastException and
                // leave the fragment uninjected.
                GalleryEmptyDetailFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(GalleryEmptyDetailFragment fragment) {
                injectGalleryEmptyDetailFragment(fragment);
            }
        }

        /**
         * Factory for weed gallery-detail fragments. Like the other builders, it null-checks its
         * argument and returns a new component each time.
         */
        private final class GalleryWeedDetailFragmentBuilder implements GalleryWeedDetailFragmentSubcomponent.GalleryWeedDetailFragmentSubcomponentBuilder {
            @Override
            public GalleryWeedDetailFragmentSubcomponent create(GalleryWeedDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryWeedDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Factory for insect gallery-detail fragments; a null fragment stops here with a
         * NullPointerException.
         */
        private final class GalleryInsectDetailFragmentBuilder implements GalleryInsectDetailFragmentComponent.GalleryInsectDetailFragmentComponentFactory {
            @Override
            public GalleryInsectDetailFragmentComponent create(GalleryInsectDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryInsectDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for GalleryInsectDetailFragment. It follows the same
         * fetch-then-write flow as the empty-detail component, with
         * GalleryInsectDetailFragmentInjector doing the write.
         */
        private final class GalleryInsectDetailFragmentComponentImpl implements GalleryInsectDetailFragmentComponent {
            private GalleryInsectDetailFragmentComponentImpl(GalleryInsectDetailFragment fragment) {
            }

            private GalleryInsectDetailFragment injectGalleryInsectDetailFragment(GalleryInsectDetailFragment instance) {
                GalleryInsectDetailFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(GalleryInsectDetailFragment fragment) {
                injectGalleryInsectDetailFragment(fragment);
            }
        }

        /**
         * Factory for disease gallery-detail fragments. Every create call gives a distinct
         * GalleryDiseaseDetailFragmentComponentImpl.
         */
        private final class GalleryDiseaseDetailFragmentBuilder implements GalleryDiseaseDetailFragmentComponent.GalleryDiseaseDetailFragmentComponentFactory {
            @Override
            public GalleryDiseaseDetailFragmentComponent create(GalleryDiseaseDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryDiseaseDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Factory for emergence gallery-detail fragments; the fragment is checked for null before
         * the component is built.
         */
        private final class GalleryEmergenceDetailFragmentBuilder implements GalleryEmergenceDetailFragmentComponent.GalleryEmergenceDetailFragmentComponentFactory {
            @Override
            public GalleryEmergenceDetailFragmentComponent create(GalleryEmergenceDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryEmergenceDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for GalleryEmergenceDetailFragment. It stores nothing, and each
         * inject call pulls a fresh result from viewModelFactoryProvider.
         */
        private final class GalleryEmergenceDetailFragmentComponentImpl implements GalleryEmergenceDetailFragmentComponent {
            private GalleryEmergenceDetailFragmentComponentImpl(GalleryEmergenceDetailFragment fragment) {
            }

            private GalleryEmergenceDetailFragment injectGalleryEmergenceDetailFragment(GalleryEmergenceDetailFragment instance) {
                GalleryEmergenceDetailFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(GalleryEmergenceDetailFragment fragment) {
                injectGalleryEmergenceDetailFragment(fragment);
            }
        }

        /**
         * Factory for white-cloth gallery-detail fragments. It is registered in injectorMap under
         * GalleryWhiteClothDetailFragment.class.
         */
        private final class GalleryWhiteClothDetailFragmentBuilder implements GalleryWhiteClothDetailFragmentComponent.GalleryWhiteClothDetailFragmentComponentFactory {
            @Override
            public GalleryWhiteClothDetailFragmentComponent create(GalleryWhiteClothDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryWhiteClothDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for GalleryWhiteClothDetailFragment. Its inject writes only the
         * view-model factory, through GalleryWhiteClothDetailFragmentInjector.
         */
        private final class GalleryWhiteClothDetailFragmentComponentImpl implements GalleryWhiteClothDetailFragmentComponent {
            private GalleryWhiteClothDetailFragmentComponentImpl(GalleryWhiteClothDetailFragment fragment) {
            }

            private GalleryWhiteClothDetailFragment injectGalleryWhiteClothDetailFragment(GalleryWhiteClothDetailFragment instance) {
                GalleryWhiteClothDetailFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(GalleryWhiteClothDetailFragment fragment) {
                injectGalleryWhiteClothDetailFragment(fragment);
            }
        }

        /**
         * Factory for country-select fragments. Because it is an inner class of the gallery-detail
         * component, it exists only while such a component exists.
         */
        private final class CountrySelectFragmentBuilder implements CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory {
            @Override
            public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountrySelectFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for CountrySelectFragment; it injects just the view-model factory
         * at inject time.
         */
        private final class CountrySelectFragmentComponentImpl implements CountrySelectFragmentComponent {
            private CountrySelectFragmentComponentImpl(CountrySelectFragment fragment) {
            }

            private CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment instance) {
                CountrySelectFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CountrySelectFragment fragment) {
                injectCountrySelectFragment(fragment);
            }
        }

        /**
         * Factory for country-list fragments; it null-checks the fragment and then builds a new
         * component.
         */
        private final class CountryListFragmentBuilder implements CountryListFragmentComponent.CountryListFragmentComponentFactory {
            @Override
            public CountryListFragmentComponent create(CountryListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountryListFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for CountryListFragment, with the same single-dependency
         * injection as the country-select component.
         */
        private final class CountryListFragmentComponentImpl implements CountryListFragmentComponent {
            private CountryListFragmentComponentImpl(CountryListFragment fragment) {
            }

            private CountryListFragment injectCountryListFragment(CountryListFragment instance) {
                CountryListFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CountryListFragment fragment) {
                injectCountryListFragment(fragment);
            }
        }

        /**
         * Factory for statistics fragments within the gallery-detail component; the fragment is
         * checked for null first.
         */
        private final class StatisticsFragmentBuilder implements StatisticsFragmentComponent.StatisticsFragmentComponentFactory {
            @Override
            public StatisticsFragmentComponent create(StatisticsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new StatisticsFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for StatisticsFragment. Each inject call asks
         * viewModelFactoryProvider for a factory and writes it through StatisticsFragmentInjector.
         */
        private final class StatisticsFragmentComponentImpl implements StatisticsFragmentComponent {
            private StatisticsFragmentComponentImpl(StatisticsFragment fragment) {
            }

            private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
                StatisticsFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(StatisticsFragment fragment) {
                injectStatisticsFragment(fragment);
            }
        }
    }

    /**
     * Component for StatisticsActivity, created by StatisticsActivityBuilder. Its nested builders
     * and per-fragment components repeat the same two patterns seen in the gallery-detail
     * component: null-check-then-construct, and fetch-then-inject.
     */
    private final class StatisticsActivityComponentImpl implements StatisticsActivityComponentSubcomponent {
        /**
         * Provider fields for this activity's settings, login and gallery fragment factories.
         */
        private Provider<SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder> settingsFragmentSubcomponentFactoryProvider;

        private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentBuilderProvider;

        private Provider<GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder> galleryFragmentSubcomponentFactoryProvider;

        /**
         * Factory for settings fragments. It rejects null and then returns a new
         * SettingsFragmentComponentImpl.
         */
        private final class SettingsFragmentBuilder implements SettingsFragmentSubcomponent.SettingsFragmentSubcomponentBuilder {
            @Override
            public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SettingsFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for SettingsFragment. The constructor discards the fragment, so
         * the same component could inject any SettingsFragment passed to inject.
         */
        private final class SettingsFragmentComponentImpl implements SettingsFragmentSubcomponent {
            private SettingsFragmentComponentImpl(SettingsFragment fragment) {
            }

            /**
             * Gets a view-model factory from the outer provider and writes it through
             * SettingsFragmentInjector, then returns the same fragment instance.
             */
            private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
                SettingsFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);
            }
        }

        /**
         * Factory for login fragments; each call yields an independent LoginFragmentComponentImpl.
         */
        private final class LoginFragmentBuilder implements LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
            @Override
            public LoginFragmentSubcomponent create(LoginFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LoginFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for LoginFragment. It depends only on viewModelFactoryProvider
         * from the outer component.
         */
        private final class LoginFragmentComponentImpl implements LoginFragmentSubcomponent {
            private LoginFragmentComponentImpl(LoginFragment fragment) {
            }

            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }
        }

        /**
         * Factory for the gallery list fragment; it null-checks the fragment and then constructs
         * the component.
         */
        private final class GalleryFragmentBuilder implements GalleryFragmentSubcomponent.GalleryFragmentSubcomponentBuilder {
            @Override
            public GalleryFragmentSubcomponent create(GalleryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for GalleryFragment. Its inject writes only the view-model
         * factory, through GalleryFragmentInjector.
         */
        private final class GalleryFragmentComponentImpl implements GalleryFragmentSubcomponent {
            private GalleryFragmentComponentImpl(GalleryFragment fragment) {
            }

            private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
                GalleryFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(GalleryFragment fragment) {
                injectGalleryFragment(fragment);
            }
        }

        /**
         * Factory for scouting fragments. A new ScoutingFragmentComponentImpl is made for every
         * fragment passed in.
         */
        private final class ScoutingFragmentBuilder implements ScoutingFragmentSubcomponent.ScoutingFragmentSubcomponentBuilder {
            @Override
            public ScoutingFragmentSubcomponent create(ScoutingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ScoutingFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for ScoutingFragment, one of the two components here that injects
         * two dependencies rather than one.
         */
        private final class ScoutingFragmentComponentImpl implements ScoutingFragmentSubcomponent {
            private ScoutingFragmentComponentImpl(ScoutingFragment fragment) {
            }

            /**
             * Injects the view-model factory first, then the annotation handler, both through
             * ScoutingFragment_MembersInjector.
             */
            private ScoutingFragment injectScoutingFragment(ScoutingFragment instance) {
                ScoutingFragment_MembersInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                // Runs after the view-model factory has been set. If
                // annotationRepositoryProvider.get() throws, the fragment is left holding its
                // factory but no handler.
                ScoutingFragment_MembersInjector.injectAnnotationHandler(instance, annotationRepositoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ScoutingFragment fragment) {
                injectScoutingFragment(fragment);
            }
        }

        /**
         * Factory for save-annotation fragments; it checks the fragment for null before building
         * the component.
         */
        private final class SaveAnnotationFragmentBuilder implements SaveAnnotationFragmentSubcomponent.SaveAnnotationFragmentSubcomponentBuilder {
            @Override
            public SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveAnnotationFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for SaveAnnotationFragment. Like the scouting component, it
         * injects a view-model factory and a LocationService.
         */
        private final class SaveAnnotationFragmentComponentImpl implements SaveAnnotationFragmentSubcomponent {
            private SaveAnnotationFragmentComponentImpl(SaveAnnotationFragment fragment) {
            }

            /**
             * Two writes happen in order, both through SaveAnnotationFragmentMembersInjector: the
             * factory cast to ViewModelProvider.Factory, then the handler.
             */
            private SaveAnnotationFragment injectSaveAnnotationFragment(SaveAnnotationFragment instance) {
                SaveAnnotationFragmentMembersInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                // The LocationService from annotationRepositoryProvider is passed in as the
                // annotation handler, fetched anew on each injection.
                SaveAnnotationFragmentMembersInjector.injectAnnotationHandler(instance, annotationRepositoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SaveAnnotationFragment fragment) {
                injectSaveAnnotationFragment(fragment);
            }
        }

        /**
         * Factory for weed annotation-object fragments; it null-checks its argument and returns a
         * new component.
         */
        private final class SaveWeedAnnotationObjectFragmentBuilder implements SaveWeedAnnotationObjectFragmentSubcomponent.SaveWeedAnnotationObjectFragmentSubcomponentBuilder {
            @Override
            public SaveWeedAnnotationObjectFragmentSubcomponent create(SaveWeedAnnotationObjectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveWeedAnnotationObjectFragmentComponentImpl(fragment);
            }
        }

        /**
         * Per-fragment component for SaveWeedAnnotationObjectFragment. Unlike the save-annotation
         * component, it injects only the view-model factory.
         */
        private final class SaveWeedAnnotationObjectFragmentComponentImpl implements SaveWeedAnnotationObjectFragmentSubcomponent {
            private SaveWeedAnnotationObjectFragmentComponentImpl(SaveWeedAnnotationObjectFragment fragment) {
            }

            /**
             * Injects the view-model factory through
             * SaveWeedAnnotationObjectFragmentMembersInjector and returns the same instance so
             * calls can be chained.
             */
            private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(
                    SaveWeedAnnotationObjectFragment instance) {
                SaveWeedAnnotationObjectFragmentMembersInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SaveWeedAnnotationObjectFragment fragment) {
                injectSaveWeedAnnotationObjectFragment(fragment);
            }
        }

        /**
         * A second GalleryEmptyDetailFragmentComponentImpl, nested in the statistics component. As
         * a separate inner class it has no link to the one inside the gallery-detail component,
         * though it injects in the same way.
         */
        private final class GalleryEmptyDetailFragmentComponentImpl implements GalleryEmptyDetailFragmentComponent {
            private GalleryEmptyDetailFragmentComponentImpl(GalleryEmptyDetailFragment fragment) {
            }

            private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(GalleryEmptyDetailFragment instance) {
                GalleryEmptyDetailFragmentInjector.injectViewModelFactory(instance,
                        (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(GalleryEmptyDetailFragment fragment) {
                injectGalleryEmptyDetailFragment(fragment);
            }
        }

        /**
         * Factory for disease gallery-detail fragments inside the statistics component; every
         * create call returns a new component.
         */
        private final class GalleryDiseaseDetailFragmentBuilder implements GalleryDiseaseDetailFragmentComponent.GalleryDiseaseDetailFragmentComponentFactory {
            @Override
            public GalleryDiseaseDetailFragmentComponent create(GalleryDiseaseDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryDiseaseDetailFragmentComponentImpl(fragment);
            }
        }

        /**
         * Country-select factory inside the statistics component, with the same null check and
         * construction as its gallery-detail counterpart.
         */
        private final class CountrySelectFragmentBuilder implements CountrySelectFragmentComponent.CountrySelectFragmentComponentFactory {
            @Override
            public CountrySelectFragmentComponent create(CountrySelectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountrySelectFragmentComponentImpl(fragment);
            }
        }

        /**
         * Country-list factory inside the statistics component; a null fragment raises
         * NullPointerException before construction.
         */
        private final class CountryListFragmentBuilder implements CountryListFragmentComponent.CountryListFragmentComponentFactory {
            @Override
            public CountryListFragmentComponent create(CountryListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountryListFragmentComponentImpl(fragment);
            }
        }
    }

    /**
     * Factory for StatisticsActivity components. It null-checks the activity and returns a new
     * StatisticsActivityComponentImpl on each call, never reusing an earlier one.
     */
    private final class StatisticsActivityBuilder implements StatisticsActivityComponentSubcomponent.StatisticsActivityComponentFactory {
        @Override
        public StatisticsActivityComponentSubcomponent create(StatisticsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new StatisticsActivityComponentImpl(activity);
        }
    }
}
