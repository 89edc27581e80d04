/*
 * Checks the gallery list and its detail screens using photos saved directly through the app's own
 * PhotoSaveUseCase instead of the annotation screen. Before each test the user is marked signed in
 * with Germany and the EPPO codes are synced. Those codes are what the expected display names come
 * from. saving reaches the use case by reflection on the Dagger component. openGallery launches
 * MainActivity on the gallery tab. row scrolls the RecyclerView until a holder exists, and synced
 * reads that row's bound view model. online decides whether saved photos can upload, through the
 * network's VALIDATED capability.
 */
package com.lantalor.kolekti.jobs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalleryItemBinding
import app.di.AppComponentImpl
import app.network.StandIns
import app.photo.PhotoSaveUseCase
import app.work.resetWorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lantalor.kolekti.KolektiApplication
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.idleUntil
import com.lantalor.kolekti.launchApp
import com.lantalor.kolekti.ui.main.MainActivity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailActivity
import dagger.android.DispatchingAndroidInjector
import eppo.PlantPart
import java.io.File
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.LoginState
import storage.AppPreferences

/** The gallery and its detail screens, from the launcher, signed in with a country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KolektiApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalleryJobsTest {
    /**
     * resetWorkManager runs first so each test starts with a fresh WorkManager.
     */
    private val standIns = resetWorkManager().let { StandIns() }
    private val app = RuntimeEnvironment.getApplication() as KolektiApplication

    @Before
    fun signedInWithCountryAndEppoCodes() {
        AppPreferences(app).apply { setUserLoggedIn(true); setLoginState(LoginState.ALL_DONE); setCountry(CountryEntity("Germany", "DE")) }
        // Blocking until the codes are stored means names can be looked up as soon as the gallery
        // opens.
        app.applicationStartupInteractor.syncEppoCodes().blockingAwait()
    }

    @After
    fun stop() = standIns.stop()

    /** The Application component's PhotoSaveUseCase, which the annotation screen saves with. */
    @Suppress("UNCHECKED_CAST")
    private val saving by lazy {
        fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)
        // Takes the first injector factory provider and follows its outer-instance field "this$0"
        // to the AppComponentImpl. That component's photoSaveUseCaseProvider supplies the use
        // case.
        val factory = (app.androidInjector().field(DispatchingAndroidInjector::class.java, "injectorFactories") as Map<*, Provider<*>>).values.first().get()!!
        (factory.field(factory.javaClass, "this$0").field(AppComponentImpl::class.java, "photoSaveUseCaseProvider") as Provider<PhotoSaveUseCase>).get()
    }

    /** A photo saved with its objects, as the annotation screen saves it; its path in the app's storage. */
    private fun save(vararg objects: AnnotationEntity): String {
        // A two-byte file in cacheDir stands as the photo, with a fixed timestamp and coordinates.
        val photo = PhotoEntity(null, path = File.createTempFile("shot", ".jpg", app.cacheDir).apply { writeBytes(byteArrayOf(1, 2)) }.path,
            timestamp = 1_700_000_000_000, gpsLatitude = 52.52, gpsLongitude = 13.4)
        saving.savePhoto2(photo, objects.toList(), null).blockingAwait()
        return photo.path
    }

    /**
     * Without VALIDATED the network does not count as usable, so photos saved while online(false)
     * stay unsynced.
     */
    private fun online(validated: Boolean) = app.getSystemService(ConnectivityManager::class.java).let {
        shadowOf(it).setNetworkCapabilities(it.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .apply { if (validated) shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    private fun openGallery(): MainActivity = (launchApp() as MainActivity).also {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Selecting the bottom-bar item navigates to the gallery; idling lets that navigation
        // finish.
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.gallery
        shadowOf(getMainLooper()).idle()
    }

    private fun rows(main: MainActivity) = main.findViewById<RecyclerView>(R.id.galleryList)

    private fun row(main: MainActivity, position: Int): View = rows(main).run {
        scrollToPosition(position)
        // Scrolling and then idling lets layout bind a holder at the position; the !! fails if
        // none was laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first search that returns the first view of the requested type, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun texts(view: View): List<Any> = when {
        // Hidden views and their subtrees add no text, so containsAll checks only what is shown.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun galleryRowsShowTheirSyncStateAndDeletedOnesAreCleanedUpThenGetStartedOpensScouting() {
        online(true)
        val uploaded = save(weed("AMARE"))
        val main = openGallery()
        // The first weed is saved while online and must sync before the network is made unusable.
        idleUntil { rows(main).adapter!!.itemCount == 1 && synced(row(main, 0)) }
        online(false)
        save(weed("CHEAL"))
        idleUntil { rows(main).adapter!!.itemCount == 2 }
        // AMARE is expected as "Redroot pigweed" and synced; CHEAL, saved offline, as "Fat hen"
        // and unsynced.
        assertEquals(mapOf("Redroot pigweed" to true, "Fat hen" to false),
            (0..1).map { row(main, it) }.associate { it.findViewById<TextView>(R.id.galleryTitle).text.toString() to synced(it) })

        // The floating button, select-all and delete taps remove every row. Waiting for the first
        // file to be gone checks that deletion also reaches storage.
        find(main.window.decorView, FloatingActionButton::class.java)!!.performClick()
        main.findViewById<View>(R.id.gallerySelectAll).performClick()
        main.findViewById<View>(R.id.galleryDelete).performClick()
        idleUntil { rows(main).adapter!!.itemCount == 0 && !File(uploaded).exists() }

        // An empty gallery shows galleryGetStarted, and tapping it must navigate to scouting.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.galleryGetStarted).visibility)
        main.findViewById<View>(R.id.galleryGetStarted).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.scouting, findNavController(main, R.id.container).currentDestination?.id)
    }

    private fun synced(row: View) = DataBindingUtil.getBinding<GalleryItemBinding>(row)!!.viewModel!!.isSyncDone().get()!!

    /**
     * A dicot weed from the top view, marked at a quarter of the width and half the height.
     */
    private fun weed(code: String) = AnnotationWeedObjectEntity().apply {
        algorithmType = AnalysisType.WEED_IDENTIFICATION; weldeVo = WeldeVoEntity(code, null, null, null)
        category = "WEED_DICOT"; cameraView = "WEED_TOP_VIEW"; position = PositionEntity(0.25f, 0.5f)
    }

    private fun insect(type: AnalysisType, code: String, crop: String, number: Int) = AnnotationInsectObjectEntity().apply {
        algorithmType = type; weldeVo = WeldeVoEntity(code, null, null, null); cropWeldeVo = WeldeVoEntity(crop, null, null, null); count = number
    }

    @Test
    fun eachAnnotationTypeOpensItsDetailScreenWithItsValues() {
        save(weed("AMARE"))
        save(AnnotationDiseaseObjectEntity().apply {
            algorithmType = AnalysisType.DISEASE_IDENTIFICATION; weldeVo = WeldeVoEntity("PHYTIN", null, null, null)
            crop = SimpleWeldeVoEntity("SOLTU", null); plantPart = PlantPart.LEAF; infestationLevel = 2
        })
        save(AnnotationEmergenceObjectEntity().apply {
            algorithmType = AnalysisType.EMERGENCE_ANALYSIS; weldeVo = WeldeVoEntity("ZEAMX", null, null, null); growthStage = 12
        })
        save(insect(AnalysisType.YELLOW_TRAP, "MELIAE", "BRSNN", 7))
        save(insect(AnalysisType.PHEROMONE_TRAP, "OSTRNU", "ZEAMX", 3))
        save(AnnotationWhiteClothObjectEntity().apply {
            algorithmType = AnalysisType.WHITE_CLOTH; weldeVo = WeldeVoEntity("CEUTPA", null, null, null)
            growthStage = "ADULT"; position = PositionEntity(0.5f, 0.5f)
        })
        // A photo with no objects gives the row whose intent has no algorithmType; the null key
        // maps it to empty_detail.
        save()
        val expected = mapOf(
            "WEED_IDENTIFICATION" to listOf(R.id.weed_detail, "Weed identification", "Amaranthus retroflexus", "Dicot", "Top view"),
            "DISEASE_IDENTIFICATION" to listOf(R.id.disease_detail, "Disease identification", "Phytophthora infestans", "Solanum tuberosum", "Leaf"),
            "EMERGENCE_ANALYSIS" to listOf(R.id.emergence_detail, "Emergence analysis", "Zea mays", "12"),
            "YELLOW_TRAP" to listOf(R.id.insect_detail, "Yellow trap", "Brassica napus", "Meligethes aeneus", "7"),
            "PHEROMONE_TRAP" to listOf(R.id.insect_detail, "Pheromone trap", "Zea mays", "Ostrinia nubilalis", "3"),
            "WHITE_CLOTH" to listOf(R.id.white_cloth_detail, "White cloth", "Ceutorhynchus pallidactylus", "Adult"),
            null to listOf(R.id.empty_detail),
        )
        val main = openGallery()
        idleUntil { rows(main).adapter!!.itemCount == 7 }

        // Each row's tap asks for its detail screen (the router acts on the current activity, so all
        // taps come first, from the gallery); each is then opened as Android opens it.
        val taps = (0..6).map { row(main, it).performClick(); shadowOf(app).nextStartedActivity }
        for (tap in taps) {
            val detail = launchApp(tap) as GalleryDetailActivity
            // The intent's algorithmType selects the expected list, and getValue throws for a type
            // it does not list.
            val values = expected.getValue(tap.getStringExtra("algorithmType"))
            assertEquals(values.first(), findNavController(detail, R.id.container).currentDestination?.id)
            // drop(1) leaves out the destination id and waits for the remaining texts to be shown.
            idleUntil { texts(detail.window.decorView).containsAll(values.drop(1)) }
        }
        // Seven taps covering seven distinct keys means each type was opened exactly once.
        assertEquals(expected.keys, taps.map { it.getStringExtra("algorithmType") }.toSet())
        // Every detail intent, including the empty one, carries an annotationId.
        assertFalse(taps.any { it.getStringExtra("annotationId") == null })
    }
}
