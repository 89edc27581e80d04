/*
 * Wires the app's dependency graph for dagger.android. A root component keeps shared bindings as
 * Provider fields and final module references, and per-activity and per-fragment subcomponents
 * inject members into Android screens on demand. Control runs from a factory's create call, which
 * rejects null and builds a subcomponent, to that subcomponent's inject call, which fetches each
 * dependency from a root provider at that moment and writes it into the fragment. MainActivity's
 * subcomponent builds a class-keyed map of injector factory providers and hands it to a
 * DispatchingAndroidInjector, which picks a factory by the instance's runtime class. Nested
 * classes reach the root's state through the enclosing instance, so they share one set of
 * providers.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.activity.CurrentActivityProvider;
import app.annotation.AnnotationHandler;
import app.auth2.AuthRepository;
import app.di.subcomponent.AnnotationActivitySubcomponent;
import app.di.CountryListFragmentSubcomponent;
import app.di.CountrySelectFragmentSubcomponent;
import app.di.subcomponent.GalleryDetailActivitySubcomponent;
import app.di.subcomponent.GalleryDiseaseDetailFragmentSubcomponent;
import app.di.GalleryEmergenceDetailFragmentSubcomponent;
import app.di.GalleryEmptyDetailFragmentSubcomponent;
import app.di.subcomponent.GalleryFragmentSubcomponent;
import app.di.GalleryInsectDetailFragmentSubcomponent;
import app.di.subcomponent.GalleryWeedDetailFragmentSubcomponent;
import app.di.GalleryWhiteClothDetailFragmentSubcomponent;
import app.di.subcomponent.LoginActivitySubcomponent;
import app.di.subcomponent.LoginFragmentSubcomponent;
import app.di.MainActivitySubcomponent;
import app.di.subcomponent.SaveAnnotationFragmentSubcomponent;
import app.di.subcomponent.SaveDiseaseAnnotationObjectFragmentSubcomponent;
import app.di.subcomponent.SaveEmergenceAnnotationObjectFragmentSubcomponent;
import app.di.subcomponent.SaveInsectAnnotationObjectFragmentSubcomponent;
import app.di.subcomponent.SaveWeedAnnotationObjectFragmentSubcomponent;
import app.di.subcomponent.SaveWhiteClothAnnotationObjectFragmentSubcomponent;
import app.di.subcomponent.ScoutingFragmentSubcomponent;
import app.di.subcomponent.SelectWeldeVoFragmentSubcomponent;
import app.di.subcomponent.SettingsFragmentSubcomponent;
import app.di.subcomponent.SplashActivitySubcomponent;
import app.di.subcomponent.StatisticsActivitySubcomponent;
import app.di.subcomponent.StatisticsFragmentSubcomponent;
import app.diseasedetail.GalleryDiseaseDetailFragmentInjector_Proxy;
import app.emptydetail.GalleryEmptyDetailFragmentInjector_Proxy;
import app.network.AuthorizationInterceptor;
import app.network.ChinaInterceptor;
import app.network.KolektiService;
import app.scouting.ScoutingFragmentMembersInjector;
import app.ui.util.ViewModelFactory;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.lantalor.kolekti.AppDatabase;
import com.lantalor.kolekti.ui.annotation.AnnotationActivity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment;
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragmentMembersInjector;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragmentMembersInjector;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.login.LoginActivity;
import com.lantalor.kolekti.ui.login.LoginFragment;
import com.lantalor.kolekti.ui.login.LoginFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment;
import com.lantalor.kolekti.ui.login.country.list.CountryListFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.main.MainActivity;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragment;
import com.lantalor.kolekti.ui.main.gallery.GalleryFragmentInjector_Proxy;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragment;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragment;
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragment;
import com.lantalor.kolekti.ui.main.settings.SettingsFragmentInjector_Proxy;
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
 * Root of the object graph. It holds one Provider per shared binding, plus the activity
 * subcomponent factory providers that feed the class-keyed injector map. Activity and fragment
 * subcomponents are non-static inner classes, so they read these providers through
 * AppComponentImpl.this rather than holding copies of their own.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are dereferenced with get() at injection time, not when a subcomponent is
     * built. Each must be assigned before the first inject call that reaches it, or that call
     * fails with a NullPointerException inside the fragment's injection.
     */
    private Provider<AnnotationHandler> annotationHandlerProvider;
    /**
     * Every fragment subcomponent below reads this field, which makes it the most widely shared
     * provider here. Each inject call invokes get() once and casts the result to
     * ViewModelProvider.Factory before handing it to the fragment's injector helper.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * This field and the five activity factory providers after it go into MainActivity's injector
     * map by reference, under their activity class keys. The map therefore holds the Provider
     * object itself, not a factory already obtained from it.
     */
    private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    /**
     * Keyed to AnnotationActivity.class in the injector map. The map keeps the reference this
     * field holds when injectorFactoriesWithClassKeys runs, so reassigning the field later changes
     * only maps built after that.
     */
    private Provider<AnnotationActivitySubcomponent.Factory> annotationActivitySubcomponentFactoryProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    /**
     * Keyed to GalleryDetailActivity.class in the injector map.
     * GalleryDetailActivitySubcomponentFactory, further down, is the factory type this file
     * defines for that activity.
     */
    private Provider<GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;
    private Provider<StatisticsActivitySubcomponent.Factory> statisticsActivitySubcomponentFactoryProvider;
    /**
     * Provider form of the application binding, kept beside the plain final application field.
     * Code that needs the binding lazily or repeatedly reads this one.
     */
    private Provider<Application> applicationProvider;
    /**
     * Providers for the authentication, HTTP interceptor, service and database bindings. The
     * constructor never touches them, so the object behind each one is asked for through get()
     * only when some injection path reaches it.
     */
    private Provider<CognitoUserPool> cognitoUserPoolProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;
    private Provider<ChinaInterceptor> chinaInterceptorProvider;
    private Provider<KolektiService> kolektiServiceProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    /**
     * Module instances and the bound Application, database and CurrentActivityProvider are final
     * and fixed for the lifetime of this component.
     */
    private final AppModule appModule;
    /**
     * This reference is held directly as well as through appDatabaseProvider. Because it is final
     * and set once in the constructor, a different database needs a new component instance.
     */
    private final AppDatabase appDatabase;
    private final Application application;
    /**
     * These module objects carry binding methods. The constructor stores them as given with no
     * null check, so a null module goes undetected at construction.
     */
    private final NetworkModule networkModule;
    private final AuthModule authModule;
    private final RepositoryModule repositoryModule;
    /**
     * This is a bound instance rather than a Provider, so any code reading the field sees this one
     * object for the whole life of the component.
     */
    private final CurrentActivityProvider currentActivityProvider;

    /**
     * The constructor is package-private, so only code in app.di can build the component. It
     * stores its arguments as given and does nothing else: no validation, no object creation and
     * no side effects.
     */
    AppComponentImpl(AppModule appModule, AppDatabase appDatabase, Application application,
            NetworkModule networkModule, AuthModule authModule, RepositoryModule repositoryModule,
            CurrentActivityProvider currentActivityProvider) {
        // These are independent final assignments. Their order has no effect because none of them
        // reads another field.
        this.appModule = appModule;
        this.appDatabase = appDatabase;
        this.application = application;
        this.networkModule = networkModule;
        this.authModule = authModule;
        this.repositoryModule = repositoryModule;
        this.currentActivityProvider = currentActivityProvider;
    }

    /**
     * Each create call builds a new subcomponent for the given activity. Nothing is cached per
     * activity instance.
     */
    private final class GalleryDetailActivitySubcomponentFactory implements GalleryDetailActivitySubcomponent.Factory {
        /**
         * The return type is the subcomponent interface, so callers never see
         * GalleryDetailActivitySubcomponentImpl as a concrete type and depend only on the
         * interface.
         */
        @Override
        public GalleryDetailActivitySubcomponent create(GalleryDetailActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException, so a null activity is
            // rejected here at creation rather than surfacing later during injection.
            Preconditions.checkNotNull(activity);
            return new GalleryDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for AnnotationActivity. Its fragment subcomponents pull from the root's
     * viewModelFactoryProvider and annotationHandlerProvider. Every fragment injected under it
     * gets whatever those providers return on each get() call.
     */
    private final class AnnotationActivitySubcomponentImpl implements AnnotationActivitySubcomponent {
        /**
         * The activity is not stored. This subcomponent keeps no reference to it, and its only
         * per-instance state is the three provider fields below.
         */
        private AnnotationActivitySubcomponentImpl(AnnotationActivity activity) {}

        /**
         * These are instance fields, so each AnnotationActivitySubcomponentImpl has its own three
         * providers. They are independent of the fields with the same names in
         * MainActivitySubcomponentImpl.
         */
        private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
        private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
        private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

        /**
         * This class is nested as a non-static inner class of the AnnotationActivity subcomponent.
         * Each instance therefore carries a hidden reference to that subcomponent and, through it,
         * to the root component whose providers it reads.
         */
        private final class CountryListFragmentSubcomponentImpl implements CountryListFragmentSubcomponent {
            /**
             * The fragment argument is not stored, so the subcomponent keeps no per-fragment
             * state. The fragment actually injected is the one passed to inject, not this one.
             */
            private CountryListFragmentSubcomponentImpl(CountryListFragment fragment) {}

            /**
             * get() is called on every injection. Whether two fragments share one ViewModelFactory
             * therefore depends on how viewModelFactoryProvider behaves, not on this class. The
             * cast to ViewModelProvider.Factory holds only while ViewModelFactory is one;
             * otherwise a ClassCastException is thrown here.
             */
            private CountryListFragment injectCountryListFragment(CountryListFragment fragment) {
                // The provider is evaluated before the proxy is called. If
                // viewModelFactoryProvider is null, or get() or the cast throws, the exception
                // happens before the fragment is touched and its field keeps its earlier value.
                CountryListFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // Returns the same instance that came in, now with its view model factory field
                // set.
                return fragment;
            }

            /**
             * inject returns nothing and discards the helper's return value. The caller keeps
             * using its own reference to the fragment, which is the same object that was modified.
             */
            @Override
            public void inject(CountryListFragment fragment) {
                // Injection is complete only when this returns, so the fragment must not read its
                // view model factory before this call.
                injectCountryListFragment(fragment);
            }
        }

        /**
         * The factory has no state apart from its implicit link to the enclosing subcomponent, so
         * separate instances are interchangeable and creating one costs a single allocation.
         */
        private final class CountryListFragmentSubcomponentFactory implements CountryListFragmentSubcomponent.Factory {
            @Override
            public CountryListFragmentSubcomponent create(CountryListFragment fragment) {
                // Null fragments are rejected before any subcomponent exists; the same rule holds
                // for every fragment factory in this file.
                Preconditions.checkNotNull(fragment);
                return new CountryListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This factory has the same shape as the CountryList factory above. It does the null check
         * first and then builds a new subcomponent on every call, with nothing shared between the
         * results.
         */
        private final class CountrySelectFragmentSubcomponentFactory implements CountrySelectFragmentSubcomponent.Factory {
            @Override
            public CountrySelectFragmentSubcomponent create(CountrySelectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountrySelectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The class declares no fields. Everything it reads during injection lives on the root
         * component and is fetched at inject time.
         */
        private final class GalleryEmptyDetailFragmentSubcomponentImpl implements GalleryEmptyDetailFragmentSubcomponent {
            /**
             * As with every fragment subcomponent here, the constructor argument only fits the
             * factory's call shape and is not kept.
             */
            private GalleryEmptyDetailFragmentSubcomponentImpl(GalleryEmptyDetailFragment fragment) {}

            /**
             * Same pattern as CountryListFragment: one viewModelFactoryProvider.get() per inject
             * call, with the same cast.
             */
            private GalleryEmptyDetailFragment injectGalleryEmptyDetailFragment(GalleryEmptyDetailFragment fragment) {
                // get() is called once per inject call. A fragment injected again after recreation
                // therefore receives whatever the provider returns at that later time, not the
                // factory from its first injection.
                GalleryEmptyDetailFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(GalleryEmptyDetailFragment fragment) {
                injectGalleryEmptyDetailFragment(fragment);
            }
        }

        /**
         * Injects GalleryDiseaseDetailFragment with one member only, the view model factory,
         * through GalleryDiseaseDetailFragmentInjector_Proxy. No annotation handler is set for
         * this screen.
         */
        private final class GalleryDiseaseDetailFragmentSubcomponentImpl implements GalleryDiseaseDetailFragmentSubcomponent {
            private GalleryDiseaseDetailFragmentSubcomponentImpl(GalleryDiseaseDetailFragment fragment) {}

            /**
             * The provider value and cast are evaluated before the proxy call. An exception from
             * either one leaves the fragment exactly as it was before inject.
             */
            private GalleryDiseaseDetailFragment injectGalleryDiseaseDetailFragment(GalleryDiseaseDetailFragment fragment) {
                GalleryDiseaseDetailFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(GalleryDiseaseDetailFragment fragment) {
                injectGalleryDiseaseDetailFragment(fragment);
            }
        }

        /**
         * A null fragment fails inside Preconditions.checkNotNull with NullPointerException, so no
         * GalleryDiseaseDetailFragmentSubcomponentImpl is ever built for null.
         */
        private final class GalleryDiseaseDetailFragmentSubcomponentFactory implements GalleryDiseaseDetailFragmentSubcomponent.Factory {
            @Override
            public GalleryDiseaseDetailFragmentSubcomponent create(GalleryDiseaseDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryDiseaseDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injection here matches the detail and save screens around it: exactly one member, the
         * view model factory, written through SelectWeldeVoFragmentInjector_Proxy.
         */
        private final class SelectWeldeVoFragmentSubcomponentImpl implements SelectWeldeVoFragmentSubcomponent {
            private SelectWeldeVoFragmentSubcomponentImpl(SelectWeldeVoFragment fragment) {}

            private SelectWeldeVoFragment injectSelectWeldeVoFragment(SelectWeldeVoFragment fragment) {
                SelectWeldeVoFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SelectWeldeVoFragment fragment) {
                injectSelectWeldeVoFragment(fragment);
            }
        }

        /**
         * Each create call builds a fresh SelectWeldeVoFragmentSubcomponentImpl. The subcomponent
         * holds nothing, so any result injects any SelectWeldeVoFragment the same way.
         */
        private final class SelectWeldeVoFragmentSubcomponentFactory implements SelectWeldeVoFragmentSubcomponent.Factory {
            @Override
            public SelectWeldeVoFragmentSubcomponent create(SelectWeldeVoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SelectWeldeVoFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The insect save screen follows the one-member pattern, with its view model factory taken
         * from the root provider at inject time.
         */
        private final class SaveInsectAnnotationObjectFragmentSubcomponentImpl implements SaveInsectAnnotationObjectFragmentSubcomponent {
            private SaveInsectAnnotationObjectFragmentSubcomponentImpl(SaveInsectAnnotationObjectFragment fragment) {}

            private SaveInsectAnnotationObjectFragment injectSaveInsectAnnotationObjectFragment(SaveInsectAnnotationObjectFragment fragment) {
                SaveInsectAnnotationObjectFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SaveInsectAnnotationObjectFragment fragment) {
                injectSaveInsectAnnotationObjectFragment(fragment);
            }
        }

        /**
         * The null check is the only way this factory can fail. The subcomponent constructor it
         * calls has an empty body.
         */
        private final class SaveInsectAnnotationObjectFragmentSubcomponentFactory implements SaveInsectAnnotationObjectFragmentSubcomponent.Factory {
            @Override
            public SaveInsectAnnotationObjectFragmentSubcomponent create(SaveInsectAnnotationObjectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveInsectAnnotationObjectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The emergence save screen is injected exactly like the insect one: one provider read,
         * one cast and one proxy call.
         */
        private final class SaveEmergenceAnnotationObjectFragmentSubcomponentImpl implements SaveEmergenceAnnotationObjectFragmentSubcomponent {
            private SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(SaveEmergenceAnnotationObjectFragment fragment) {}

            private SaveEmergenceAnnotationObjectFragment injectSaveEmergenceAnnotationObjectFragment(SaveEmergenceAnnotationObjectFragment fragment) {
                SaveEmergenceAnnotationObjectFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SaveEmergenceAnnotationObjectFragment fragment) {
                injectSaveEmergenceAnnotationObjectFragment(fragment);
            }
        }

        private final class SaveEmergenceAnnotationObjectFragmentSubcomponentFactory implements SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory {
            @Override
            public SaveEmergenceAnnotationObjectFragmentSubcomponent create(SaveEmergenceAnnotationObjectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveEmergenceAnnotationObjectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The disease save screen has the same single-member injection. The value comes from
         * viewModelFactoryProvider, not from anything held by this subcomponent.
         */
        private final class SaveDiseaseAnnotationObjectFragmentSubcomponentImpl implements SaveDiseaseAnnotationObjectFragmentSubcomponent {
            private SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(SaveDiseaseAnnotationObjectFragment fragment) {}

            private SaveDiseaseAnnotationObjectFragment injectSaveDiseaseAnnotationObjectFragment(SaveDiseaseAnnotationObjectFragment fragment) {
                SaveDiseaseAnnotationObjectFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SaveDiseaseAnnotationObjectFragment fragment) {
                injectSaveDiseaseAnnotationObjectFragment(fragment);
            }
        }

        private final class SaveDiseaseAnnotationObjectFragmentSubcomponentFactory implements SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory {
            @Override
            public SaveDiseaseAnnotationObjectFragmentSubcomponent create(SaveDiseaseAnnotationObjectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveDiseaseAnnotationObjectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * SaveWhiteClothAnnotationObjectFragment is imported from the same insect package as
         * SaveInsectAnnotationObjectFragment, yet it gets its own subcomponent, factory and
         * injector proxy. The two are injected separately.
         */
        private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl implements SaveWhiteClothAnnotationObjectFragmentSubcomponent {
            private SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(SaveWhiteClothAnnotationObjectFragment fragment) {}

            private SaveWhiteClothAnnotationObjectFragment injectSaveWhiteClothAnnotationObjectFragment(SaveWhiteClothAnnotationObjectFragment fragment) {
                SaveWhiteClothAnnotationObjectFragmentInjector_Proxy.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SaveWhiteClothAnnotationObjectFragment fragment) {
                injectSaveWhiteClothAnnotationObjectFragment(fragment);
            }
        }

        private final class SaveWhiteClothAnnotationObjectFragmentSubcomponentFactory implements SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory {
            @Override
            public SaveWhiteClothAnnotationObjectFragmentSubcomponent create(SaveWhiteClothAnnotationObjectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveWhiteClothAnnotationObjectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Weed saving differs from its sibling screens only in which injector helper class it
         * calls. The value injected and the order of steps are the same.
         */
        private final class SaveWeedAnnotationObjectFragmentSubcomponentImpl implements SaveWeedAnnotationObjectFragmentSubcomponent {
            private SaveWeedAnnotationObjectFragmentSubcomponentImpl(SaveWeedAnnotationObjectFragment fragment) {}

            private SaveWeedAnnotationObjectFragment injectSaveWeedAnnotationObjectFragment(SaveWeedAnnotationObjectFragment fragment) {
                // This fragment is set through SaveWeedAnnotationObjectFragmentMembersInjector
                // rather than an _Proxy helper. The effect here is the same single view model
                // factory assignment as its sibling fragments.
                SaveWeedAnnotationObjectFragmentMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SaveWeedAnnotationObjectFragment fragment) {
                injectSaveWeedAnnotationObjectFragment(fragment);
            }
        }

        /**
         * This factory follows the same rule as its siblings: reject null, then return a new
         * SaveWeedAnnotationObjectFragmentSubcomponentImpl built from the fragment.
         */
        private final class SaveWeedAnnotationObjectFragmentSubcomponentFactory implements SaveWeedAnnotationObjectFragmentSubcomponent.Factory {
            @Override
            public SaveWeedAnnotationObjectFragmentSubcomponent create(SaveWeedAnnotationObjectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveWeedAnnotationObjectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This is one of two fragment subcomponents here that also read annotationHandlerProvider.
         * The other is ScoutingFragmentSubcomponentImpl, so both screens depend on that root field
         * being assigned.
         */
        private final class SaveAnnotationFragmentSubcomponentImpl implements SaveAnnotationFragmentSubcomponent {
            private SaveAnnotationFragmentSubcomponentImpl(SaveAnnotationFragment fragment) {}

            /**
             * Two members are set, the view model factory and then the annotation handler. Both
             * are assigned before inject returns, so the fragment may rely on both once injection
             * completes, and on neither before.
             */
            private SaveAnnotationFragment injectSaveAnnotationFragment(SaveAnnotationFragment fragment) {
                // The view model factory is written first. If annotationHandlerProvider is null or
                // its get() throws, the fragment is left with its factory set but no handler, and
                // inject exits by exception.
                SaveAnnotationFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // annotationHandlerProvider.get() runs once per injection. Whether each
                // SaveAnnotationFragment gets its own AnnotationHandler or a shared one is decided
                // by that provider.
                SaveAnnotationFragmentMembersInjector.injectAnnotationHandler(fragment, AppComponentImpl.this.annotationHandlerProvider.get());
                return fragment;
            }

            @Override
            public void inject(SaveAnnotationFragment fragment) {
                injectSaveAnnotationFragment(fragment);
            }
        }

        /**
         * This factory has no state, and every call returns a new
         * SaveAnnotationFragmentSubcomponentImpl. The two-member injection runs only later, when
         * inject is called on that result.
         */
        private final class SaveAnnotationFragmentSubcomponentFactory implements SaveAnnotationFragmentSubcomponent.Factory {
            @Override
            public SaveAnnotationFragmentSubcomponent create(SaveAnnotationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SaveAnnotationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The scouting screen is the second fragment here that receives both the view model
         * factory and the annotation handler.
         */
        private final class ScoutingFragmentSubcomponentImpl implements ScoutingFragmentSubcomponent {
            private ScoutingFragmentSubcomponentImpl(ScoutingFragment fragment) {}

            /**
             * Same two-member injection as SaveAnnotationFragment. ScoutingFragment and
             * SaveAnnotationFragment both take their handler from the same root provider, so any
             * sharing between them follows that provider's behaviour.
             */
            private ScoutingFragment injectScoutingFragment(ScoutingFragment fragment) {
                // The order matches SaveAnnotationFragment, factory first and handler second. A
                // failing handler provider therefore leaves the fragment with only its view model
                // factory assigned.
                ScoutingFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                ScoutingFragmentMembersInjector.injectAnnotationHandler(fragment, AppComponentImpl.this.annotationHandlerProvider.get());
                return fragment;
            }

            @Override
            public void inject(ScoutingFragment fragment) {
                injectScoutingFragment(fragment);
            }
        }

        /**
         * A null ScoutingFragment is rejected here, before any subcomponent exists, so inject
         * never sees a subcomponent built for null.
         */
        private final class ScoutingFragmentSubcomponentFactory implements ScoutingFragmentSubcomponent.Factory {
            @Override
            public ScoutingFragmentSubcomponent create(ScoutingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ScoutingFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The gallery list screen needs only the view model factory. No handler or other root
         * binding is written into it.
         */
        private final class GalleryFragmentSubcomponentImpl implements GalleryFragmentSubcomponent {
            private GalleryFragmentSubcomponentImpl(GalleryFragment fragment) {}

            private GalleryFragment injectGalleryFragment(GalleryFragment fragment) {
                GalleryFragmentInjector_Proxy.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(GalleryFragment fragment) {
                injectGalleryFragment(fragment);
            }
        }

        private final class GalleryFragmentSubcomponentFactory implements GalleryFragmentSubcomponent.Factory {
            @Override
            public GalleryFragmentSubcomponent create(GalleryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * LoginFragment receives only a view model factory here. None of the root's authentication
         * providers is injected into it by this subcomponent.
         */
        private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
            private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

            private LoginFragment injectLoginFragment(LoginFragment fragment) {
                LoginFragmentInjector_Proxy.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }
        }

        private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
            @Override
            public LoginFragmentSubcomponent create(LoginFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LoginFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The settings screen gets the same single-member injection as the other screens, through
         * SettingsFragmentInjector_Proxy.
         */
        private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
            private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

            private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
                SettingsFragmentInjector_Proxy.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }

            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);
            }
        }

        private final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
            @Override
            public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SettingsFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Builds one AnnotationActivity subcomponent per create call, after rejecting a null activity.
     */
    private final class AnnotationActivitySubcomponentFactory implements AnnotationActivitySubcomponent.Factory {
        /**
         * Only the null check can fail in this method. The subcomponent constructor has an empty
         * body and no field initializers, so creation is a single allocation.
         */
        @Override
        public AnnotationActivitySubcomponent create(AnnotationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AnnotationActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for MainActivity. It assembles its own fragment injector map. A fragment class
     * can be injected through fragmentInjector() only if it has an entry in
     * injectorFactoriesWithClassKeys.
     */
    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {

        /**
         * The factory classes nested here are instantiated by the providers set in initialize().
         * Each one rejects a null fragment before building a subcomponent.
         */
        private final class StatisticsFragmentSubcomponentFactory implements StatisticsFragmentSubcomponent.Factory {
            /**
             * This method is reached through statisticsFragmentSubcomponentFactoryProvider, whose
             * get() in initialize() returns a new instance of this class for every lookup.
             */
            @Override
            public StatisticsFragmentSubcomponent create(StatisticsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new StatisticsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This class has the same name as the factory nested in the AnnotationActivity
         * subcomponent. Inside MainActivitySubcomponentImpl, though, the simple name resolves to
         * this class, and it is the one countryListFragmentSubcomponentFactoryProvider
         * instantiates.
         */
        private final class CountryListFragmentSubcomponentFactory implements CountryListFragmentSubcomponent.Factory {
            @Override
            public CountryListFragmentSubcomponent create(CountryListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountryListFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * As with the CountryList factory above, this nested class is the one
         * countrySelectFragmentSubcomponentFactoryProvider instantiates for lookups of
         * CountrySelectFragment.class.
         */
        private final class CountrySelectFragmentSubcomponentFactory implements CountrySelectFragmentSubcomponent.Factory {
            @Override
            public CountrySelectFragmentSubcomponent create(CountrySelectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CountrySelectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * galleryEmptyDetailFragmentSubcomponentFactoryProvider instantiates this factory when the
         * dispatcher looks up GalleryEmptyDetailFragment.class. It then builds a
         * GalleryEmptyDetailFragmentSubcomponentImpl for the fragment.
         */
        private final class GalleryEmptyDetailFragmentSubcomponentFactory implements GalleryEmptyDetailFragmentSubcomponent.Factory {
            @Override
            public GalleryEmptyDetailFragmentSubcomponent create(GalleryEmptyDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryEmptyDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This factory serves lookups of GalleryWhiteClothDetailFragment.class. It rejects null
         * before building the white cloth detail subcomponent.
         */
        private final class GalleryWhiteClothDetailFragmentSubcomponentFactory implements GalleryWhiteClothDetailFragmentSubcomponent.Factory {
            @Override
            public GalleryWhiteClothDetailFragmentSubcomponent create(GalleryWhiteClothDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryWhiteClothDetailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This factory serves lookups of GalleryInsectDetailFragment.class. The insect and white
         * cloth detail fragments share a package but have separate map entries and factories.
         */
        private final class GalleryInsectDetailFragmentSubcomponentFactory implements GalleryInsectDetailFragmentSubcomponent.Factory {
            @Override
            public GalleryInsectDetailFragmentSubcomponent create(GalleryInsectDetailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GalleryInsectDetailFragmentSubcomponentImpl(fragment);
            }
        }
        /**
         * Assigned by initialize(), which the constructor runs first.
         * injectorFactoriesWithClassKeys reads these fields, so they must be set before
         * fragmentInjector() is used.
         */
        private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
        /**
         * Each of these fields matches exactly one put in injectorFactoriesWithClassKeys and one
         * assignment in initialize(). A new fragment type needs all three: field, put and
         * assignment.
         */
        private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
        private Provider<GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;
        /**
         * Lookups for ScoutingFragment.class and SaveAnnotationFragment.class resolve through this
         * field and the next one.
         */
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
        /**
         * This is the last field. It matches the last put in the map and the last assignment in
         * initialize(), which makes the three lists easy to compare entry by entry.
         */
        private Provider<StatisticsFragmentSubcomponent.Factory> statisticsFragmentSubcomponentFactoryProvider;

        /**
         * The activity goes only to initialize() and is not stored, so this subcomponent holds no
         * reference to MainActivity after construction.
         */
        private MainActivitySubcomponentImpl(MainActivity activity) {
            // This must stay the constructor's first step. The injector map copies these provider
            // references when it is built, and a map built before initialize would capture unset
            // fields.
            initialize(activity);
        }

        /**
         * A new DispatchingAndroidInjector and a new map are built on every call; nothing is
         * cached. The empty second map means there are no string-keyed factories. Lookup uses the
         * runtime class of the instance against the class-keyed map, and injecting a fragment
         * whose exact class has no entry throws IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The map is rebuilt from the current field values on every call. A provider field
            // reassigned after construction is picked up by the next call but not by injectors
            // already returned.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys(), Collections.emptyMap());
        }

        // Injector factories for every activity and fragment, keyed by class; raw casts widen the typed providers.
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys() {
            // 26 is the expected-size hint and matches the entries below: 6 activity classes plus
            // 20 fragment classes. Adding or removing a put should keep this count in step,
            // although a wrong count only affects initial capacity. Each class key must appear
            // exactly once. A subclass of a listed fragment needs its own entry, because lookup
            // matches the exact class. Activity entries come from the root component's providers;
            // fragment entries come from this subcomponent's fields.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26)
                    .put(MainActivity.class, (Provider) AppComponentImpl.this.mainActivitySubcomponentFactoryProvider)
                    .put(AnnotationActivity.class, (Provider) AppComponentImpl.this.annotationActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivitySubcomponentFactoryProvider)
                    .put(GalleryDetailActivity.class, (Provider) AppComponentImpl.this.galleryDetailActivitySubcomponentFactoryProvider)
                    .put(StatisticsActivity.class, (Provider) AppComponentImpl.this.statisticsActivitySubcomponentFactoryProvider)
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
         * Every provider's get() returns a new factory object. The factories have no fields, so a
         * fresh one per lookup behaves the same as a shared one. The activity parameter is not
         * used. The order of the assignments does not matter, because none of these providers
         * reads another.
         */
        private void initialize(MainActivity activity) {
            // The anonymous Provider defers creating the factory until the dispatcher actually
            // looks up SettingsFragment. Every entry below follows the same pattern for its own
            // fragment class.
            settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
                // Calling get() only allocates a factory. No fragment subcomponent exists until
                // the dispatcher calls create on the returned object with the fragment being
                // injected.
                @Override
                public SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory();
                }
            };
            // The LoginFragment.class entry works the same way: one new factory object per lookup,
            // and nothing shared between lookups.
            loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
                @Override
                public LoginFragmentSubcomponent.Factory get() {
                    return new LoginFragmentSubcomponentFactory();
                }
            };
            // GalleryFragment.class resolves to this provider. A factory is allocated only when
            // such a fragment is actually injected through fragmentInjector().
            galleryFragmentSubcomponentFactoryProvider = new Provider<GalleryFragmentSubcomponent.Factory>() {
                @Override
                public GalleryFragmentSubcomponent.Factory get() {
                    return new GalleryFragmentSubcomponentFactory();
                }
            };
            // This is the ScoutingFragment entry. Looking it up creates a factory, but nothing is
            // read from the root providers until the resulting subcomponent's inject runs.
            scoutingFragmentSubcomponentFactoryProvider = new Provider<ScoutingFragmentSubcomponent.Factory>() {
                @Override
                public ScoutingFragmentSubcomponent.Factory get() {
                    return new ScoutingFragmentSubcomponentFactory();
                }
            };
            // This is the SaveAnnotationFragment entry. Like the scouting entry, its subcomponent
            // later reads both root providers, but creating the factory here reads neither.
            saveAnnotationFragmentSubcomponentFactoryProvider = new Provider<SaveAnnotationFragmentSubcomponent.Factory>() {
                @Override
                public SaveAnnotationFragmentSubcomponent.Factory get() {
                    return new SaveAnnotationFragmentSubcomponentFactory();
                }
            };
            // The provider returns a new SaveWeedAnnotationObjectFragmentSubcomponentFactory for
            // each lookup of the weed save screen.
            saveWeedAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveWeedAnnotationObjectFragmentSubcomponent.Factory>() {
                @Override
                public SaveWeedAnnotationObjectFragmentSubcomponent.Factory get() {
                    return new SaveWeedAnnotationObjectFragmentSubcomponentFactory();
                }
            };
            // The white cloth save screen has its own provider, separate from the insect save
            // screen's provider assigned two entries below.
            saveWhiteClothAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory>() {
                @Override
                public SaveWhiteClothAnnotationObjectFragmentSubcomponent.Factory get() {
                    return new SaveWhiteClothAnnotationObjectFragmentSubcomponentFactory();
                }
            };
            // This is the disease save screen entry. Assigning the field here stores the anonymous
            // Provider only; no factory exists until its get() runs.
            saveDiseaseAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory>() {
                @Override
                public SaveDiseaseAnnotationObjectFragmentSubcomponent.Factory get() {
                    return new SaveDiseaseAnnotationObjectFragmentSubcomponentFactory();
                }
            };
            // This is the emergence save screen entry, built with the same anonymous-Provider
            // pattern and with no dependency on the other fields.
            saveEmergenceAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory>() {
                @Override
                public SaveEmergenceAnnotationObjectFragmentSubcomponent.Factory get() {
                    return new SaveEmergenceAnnotationObjectFragmentSubcomponentFactory();
                }
            };
            // This is the insect save screen entry. The factory it returns is independent of the
            // white cloth entry assigned above.
            saveInsectAnnotationObjectFragmentSubcomponentFactoryProvider = new Provider<SaveInsectAnnotationObjectFragmentSubcomponent.Factory>() {
                @Override
                public SaveInsectAnnotationObjectFragmentSubcomponent.Factory get() {
                    return new SaveInsectAnnotationObjectFragmentSubcomponentFactory();
                }
            };
            // SelectWeldeVoFragment.class resolves to this provider. A new factory is created per
            // lookup, and its subcomponent later injects the view model factory.
            selectWeldeVoFragmentSubcomponentFactoryProvider = new Provider<SelectWeldeVoFragmentSubcomponent.Factory>() {
                @Override
                public SelectWeldeVoFragmentSubcomponent.Factory get() {
                    return new SelectWeldeVoFragmentSubcomponentFactory();
                }
            };
            // GalleryWeedDetailFragment.class maps to this provider in the injector map. Each
            // lookup allocates one factory object of the weed detail type.
            galleryWeedDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryWeedDetailFragmentSubcomponent.Factory>() {
                @Override
                public GalleryWeedDetailFragmentSubcomponent.Factory get() {
                    return new GalleryWeedDetailFragmentSubcomponentFactory();
                }
            };
            // The disease detail entry. The dispatcher calls get() here and then create on the
            // result for the fragment being injected.
            galleryDiseaseDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryDiseaseDetailFragmentSubcomponent.Factory>() {
                @Override
                public GalleryDiseaseDetailFragmentSubcomponent.Factory get() {
                    return new GalleryDiseaseDetailFragmentSubcomponentFactory();
                }
            };
            // This is the emergence detail entry, with the same deferred creation. No state
            // carries over between two lookups of the same class.
            galleryEmergenceDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryEmergenceDetailFragmentSubcomponent.Factory>() {
                @Override
                public GalleryEmergenceDetailFragmentSubcomponent.Factory get() {
                    return new GalleryEmergenceDetailFragmentSubcomponentFactory();
                }
            };
            // The insect detail provider returns a new factory instance whenever
            // GalleryInsectDetailFragment.class is looked up.
            galleryInsectDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryInsectDetailFragmentSubcomponent.Factory>() {
                @Override
                public GalleryInsectDetailFragmentSubcomponent.Factory get() {
                    return new GalleryInsectDetailFragmentSubcomponentFactory();
                }
            };
            // This is the white cloth detail entry, separate from the insect detail entry even
            // though both fragments share a package.
            galleryWhiteClothDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryWhiteClothDetailFragmentSubcomponent.Factory>() {
                @Override
                public GalleryWhiteClothDetailFragmentSubcomponent.Factory get() {
                    return new GalleryWhiteClothDetailFragmentSubcomponentFactory();
                }
            };
            // This is the empty detail entry. Its factory is the
            // GalleryEmptyDetailFragmentSubcomponentFactory nested in this subcomponent.
            galleryEmptyDetailFragmentSubcomponentFactoryProvider = new Provider<GalleryEmptyDetailFragmentSubcomponent.Factory>() {
                @Override
                public GalleryEmptyDetailFragmentSubcomponent.Factory get() {
                    return new GalleryEmptyDetailFragmentSubcomponentFactory();
                }
            };
            // This is the CountrySelectFragment entry. The simple name in the new expression
            // resolves to the factory nested in MainActivitySubcomponentImpl.
            countrySelectFragmentSubcomponentFactoryProvider = new Provider<CountrySelectFragmentSubcomponent.Factory>() {
                @Override
                public CountrySelectFragmentSubcomponent.Factory get() {
                    return new CountrySelectFragmentSubcomponentFactory();
                }
            };
            // This is the CountryListFragment entry, resolved the same way to this subcomponent's
            // own nested factory class.
            countryListFragmentSubcomponentFactoryProvider = new Provider<CountryListFragmentSubcomponent.Factory>() {
                @Override
                public CountryListFragmentSubcomponent.Factory get() {
                    return new CountryListFragmentSubcomponentFactory();
                }
            };
            // This is the last assignment. initialize() runs in full before the constructor
            // returns, so all twenty fragment provider fields are non-null by the time
            // fragmentInjector() can be called.
            statisticsFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentSubcomponent.Factory>() {
                @Override
                public StatisticsFragmentSubcomponent.Factory get() {
                    return new StatisticsFragmentSubcomponentFactory();
                }
            };
        }
    }
}
