/*
 * Declares one dagger-android injector per injectable activity and fragment class. Each interface
 * is an AndroidInjector for exactly one type, whose inject call fills that instance's injected
 * members. Each nested Factory is the AndroidInjector.Factory that creates that injector from the
 * instance being injected. The interfaces carry no bindings or scopes of their own; those come
 * from the component that implements them. A screen class with no entry here has no injector of
 * its own to be found.
 */
package app.di

import com.lantalor.kolekti.ui.annotation.AnnotationActivity
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectFragment
import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectFragment
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectFragment
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectFragment
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectFragment
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationFragment
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoFragment
import com.lantalor.kolekti.ui.login.LoginActivity
import com.lantalor.kolekti.ui.login.LoginFragment
import com.lantalor.kolekti.ui.login.country.CountrySelectFragment
import com.lantalor.kolekti.ui.login.country.list.CountryListFragment
import com.lantalor.kolekti.ui.main.MainActivity
import com.lantalor.kolekti.ui.main.gallery.GalleryFragment
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailFragment
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailFragment
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailFragment
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailFragment
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailFragment
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailFragment
import com.lantalor.kolekti.ui.main.scouting.ScoutingFragment
import com.lantalor.kolekti.ui.main.settings.SettingsFragment
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsFragment
import com.lantalor.kolekti.ui.splash.SplashActivity
import dagger.android.AndroidInjector

/*
 * The injector of each activity and fragment that AppComponentImpl builds, one subcomponent per
 * class, each with the factory that creates it for one instance.
 */

interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
    /**
     * create receives the MainActivity about to be injected, so the subcomponent's bindings can
     * refer to that very instance.
     */
    interface Factory : AndroidInjector.Factory<MainActivity>
}

interface AnnotationActivitySubcomponent : AndroidInjector<AnnotationActivity> {
    /**
     * The factory is asked for a fresh subcomponent for each AnnotationActivity instance, so no
     * injected state is shared between two instances.
     */
    interface Factory : AndroidInjector.Factory<AnnotationActivity>
}

/**
 * As with the other activities, the type parameter must name the concrete class exactly, because
 * the injector is typed to that one class.
 */
interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {
    interface Factory : AndroidInjector.Factory<LoginActivity>
}

interface SplashActivitySubcomponent : AndroidInjector<SplashActivity> {
    interface Factory : AndroidInjector.Factory<SplashActivity>
}

interface GalleryDetailActivitySubcomponent : AndroidInjector<GalleryDetailActivity> {
    interface Factory : AndroidInjector.Factory<GalleryDetailActivity>
}

interface StatisticsActivitySubcomponent : AndroidInjector<StatisticsActivity> {
    interface Factory : AndroidInjector.Factory<StatisticsActivity>
}

/**
 * Fragment injectors follow the same pattern, each separate from the injector of the activity that
 * shows the fragment.
 */
interface SettingsFragmentSubcomponent : AndroidInjector<SettingsFragment> {
    interface Factory : AndroidInjector.Factory<SettingsFragment>
}

interface LoginFragmentSubcomponent : AndroidInjector<LoginFragment> {
    interface Factory : AndroidInjector.Factory<LoginFragment>
}

interface GalleryFragmentSubcomponent : AndroidInjector<GalleryFragment> {
    interface Factory : AndroidInjector.Factory<GalleryFragment>
}

interface ScoutingFragmentSubcomponent : AndroidInjector<ScoutingFragment> {
    interface Factory : AndroidInjector.Factory<ScoutingFragment>
}

interface SaveAnnotationFragmentSubcomponent : AndroidInjector<SaveAnnotationFragment> {
    interface Factory : AndroidInjector.Factory<SaveAnnotationFragment>
}

/**
 * The five object detail save fragments each need a distinct subcomponent even though they look
 * alike, since an injector is typed to one class.
 */
interface SaveWeedAnnotationObjectFragmentSubcomponent : AndroidInjector<SaveWeedAnnotationObjectFragment> {
    interface Factory : AndroidInjector.Factory<SaveWeedAnnotationObjectFragment>
}

interface SaveWhiteClothAnnotationObjectFragmentSubcomponent : AndroidInjector<SaveWhiteClothAnnotationObjectFragment> {
    interface Factory : AndroidInjector.Factory<SaveWhiteClothAnnotationObjectFragment>
}

interface SaveDiseaseAnnotationObjectFragmentSubcomponent : AndroidInjector<SaveDiseaseAnnotationObjectFragment> {
    interface Factory : AndroidInjector.Factory<SaveDiseaseAnnotationObjectFragment>
}

interface SaveEmergenceAnnotationObjectFragmentSubcomponent : AndroidInjector<SaveEmergenceAnnotationObjectFragment> {
    interface Factory : AndroidInjector.Factory<SaveEmergenceAnnotationObjectFragment>
}

interface SaveInsectAnnotationObjectFragmentSubcomponent : AndroidInjector<SaveInsectAnnotationObjectFragment> {
    interface Factory : AndroidInjector.Factory<SaveInsectAnnotationObjectFragment>
}

interface SelectWeldeVoFragmentSubcomponent : AndroidInjector<SelectWeldeVoFragment> {
    interface Factory : AndroidInjector.Factory<SelectWeldeVoFragment>
}

/**
 * The gallery detail fragments match the five save fragments by name, plus
 * GalleryEmptyDetailFragment, and each one is typed separately for the same reason.
 */
interface GalleryWeedDetailFragmentSubcomponent : AndroidInjector<GalleryWeedDetailFragment> {
    interface Factory : AndroidInjector.Factory<GalleryWeedDetailFragment>
}

interface GalleryDiseaseDetailFragmentSubcomponent : AndroidInjector<GalleryDiseaseDetailFragment> {
    interface Factory : AndroidInjector.Factory<GalleryDiseaseDetailFragment>
}

interface GalleryEmergenceDetailFragmentSubcomponent : AndroidInjector<GalleryEmergenceDetailFragment> {
    interface Factory : AndroidInjector.Factory<GalleryEmergenceDetailFragment>
}

interface GalleryInsectDetailFragmentSubcomponent : AndroidInjector<GalleryInsectDetailFragment> {
    interface Factory : AndroidInjector.Factory<GalleryInsectDetailFragment>
}

interface GalleryWhiteClothDetailFragmentSubcomponent : AndroidInjector<GalleryWhiteClothDetailFragment> {
    interface Factory : AndroidInjector.Factory<GalleryWhiteClothDetailFragment>
}

interface GalleryEmptyDetailFragmentSubcomponent : AndroidInjector<GalleryEmptyDetailFragment> {
    interface Factory : AndroidInjector.Factory<GalleryEmptyDetailFragment>
}

/**
 * The country selection fragment and the country list fragment have separate injectors, so each
 * can be injected without the other.
 */
interface CountrySelectFragmentSubcomponent : AndroidInjector<CountrySelectFragment> {
    interface Factory : AndroidInjector.Factory<CountrySelectFragment>
}

interface CountryListFragmentSubcomponent : AndroidInjector<CountryListFragment> {
    interface Factory : AndroidInjector.Factory<CountryListFragment>
}

interface StatisticsFragmentSubcomponent : AndroidInjector<StatisticsFragment> {
    interface Factory : AndroidInjector.Factory<StatisticsFragment>
}
