/*
 * Walks from scouting to upload in the launched app. startSignedIn prepares a signed-in German
 * user with permissions, a resolvable camera app and location turned on. scoutToAnnotation then
 * starts scouting, answers the camera request through takePhoto and launches the
 * AnnotationActivity the app asked for. Tests drive the annotation screen only through visible
 * texts, using click, pick and chooseTypeAndAdd, and read results from the screens' view models
 * via objects, single and gallery. Robolectric does not pass control between activities, so
 * takePhoto and backTo replay with the activity controllers the lifecycle steps Android would
 * take.
 */
package com.lantalor.kolekti.jobs

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.HandlerThread
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation.findNavController
import androidx.work.impl.foreground.SystemForegroundService
import app.network.StandIns
import app.work.resetWorkManager
import com.lantalor.kolekti.KolektiApplication
import com.lantalor.kolekti.R
import com.lantalor.kolekti.controllers
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.idleUntil
import com.lantalor.kolekti.launchApp
import com.lantalor.kolekti.ui.annotation.AnnotationActivity
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel
import com.lantalor.kolekti.ui.main.MainActivity
import com.lantalor.kolekti.ui.main.gallery.GalleryViewModel
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView
import eppo.PlantPart
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.LoginState
import storage.AppPreferences
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Scouting to annotation, annotation and upload, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KolektiApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnnotationJobsTest {
    /**
     * resetWorkManager runs first, so each test starts with a fresh WorkManager before StandIns is
     * built.
     */
    private val standIns = resetWorkManager().let { StandIns(signIn = true) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIns.stop()

    /** Signed in with a country, permissions granted, location on, a camera app installed: the main screen. */
    private fun startSignedIn(): MainActivity {
        AppPreferences(app).apply { setUserLoggedIn(true); setLoginState(LoginState.ALL_DONE); setCountry(CountryEntity("Germany", "DE")) }
        // The Application started before this state was stored: its start's EPPO-code sync for a signed-in user.
        (app as KolektiApplication).applicationStartupInteractor.syncEppoCodes().blockingAwait()
        // With both permissions granted, scouting reaches the camera and location without a
        // permission prompt.
        shadowOf(app).grantPermissions(CAMERA, ACCESS_FINE_LOCATION)
        // FileProvider's static cache of roots outlives an earlier test's data directory in the shared sandbox.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // An activity that declares IMAGE_CAPTURE with the DEFAULT category makes the app's
        // capture intent resolvable.
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val main = launchApp() as MainActivity
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /** Plays the camera app's part (a JPEG in the requested file, OK) and Android's (the caller stopped meanwhile). */
    private fun takePhoto(activity: Activity): File {
        var request: IntentForResult? = null
        // Waits in the for-result queue for the capture request; its intent carries the output Uri
        // used below.
        idleUntil { request = shadowOf(app).nextStartedActivityForResult; request?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The camera is asked for once location is on and tracked: a fix now reaches the photo,
        // delivered on the app's newest location thread.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.4 })
        // Location threads are named "Location thread N", and the largest N is taken as the newest
        // ("Location thread 3" wins over "Location thread 2"). Idling its looper delivers the
        // simulated fix.
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>().filter { it.name.startsWith("Location thread ") }
            .maxByOrNull { it.name.substringAfterLast(' ').toLong() }?.let { shadowOf(it.looper).idle() }
        // The caller is paused and stopped while the camera runs. The result is delivered after
        // restart and before resume, in the order Android uses.
        val caller = controllers[activity]!!.pause().stop()
        val uri = request!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The Uri's last path segment names the file under cacheDir/Pictures that the app reads
        // back as the photo.
        val file = File(app.cacheDir, "Pictures/" + uri.lastPathSegment)
        // A 200 by 100 RGB image, black since its pixels start at zero, is written as the JPEG
        // content.
        ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", file)
        caller.restart()
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, null)
        caller.resume()
        return file
    }

    /** Android's part when [screen] has finished: [caller] in front again, with the result. */
    private fun backTo(caller: Activity, screen: Activity) {
        // The finished screen is paused, then the caller is restarted, receives the screen's
        // result code and resumes. Only then is the screen stopped and destroyed.
        controllers[screen]!!.pause()
        controllers[caller]!!.restart()
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        controllers[caller]!!.resume()
        controllers[screen]!!.stop().destroy()
        shadowOf(getMainLooper()).idle()
    }

    /** Scouting started, the photo taken: the annotation screen the app opens. */
    private fun scoutToAnnotation(main: MainActivity): Pair<AnnotationActivity, File> {
        main.findViewById<View>(R.id.startScoutingText).performClick()
        val photo = takePhoto(main)
        var next: Intent? = null
        // Scouting ends by starting AnnotationActivity. It is launched while main is paused, and
        // main is stopped afterwards.
        idleUntil { next = shadowOf(app).nextStartedActivity; next?.component?.className == AnnotationActivity::class.java.name }
        controllers[main]!!.pause()
        return (launchApp(next) as AnnotationActivity).also { controllers[main]!!.stop() } to photo
    }

    /**
     * Yields the view and then all its descendants, depth first, parents before children.
     */
    private fun views(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i))) }

    /** The user taps the shown text [text]: in the open dialog, if any, else on [screen]. */
    private fun click(screen: Activity, text: String) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A showing dialog has its own window, so it is searched instead of the screen.
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: screen.window.decorView
        // From each shown TextView with exactly this text, climbs the parents to the first view
        // with a click listener or an AdapterView parent. The first such view is the target.
        val v = views(root).filter { it is TextView && it.isShown && it.text.toString() == text }
            .mapNotNull { generateSequence(it) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.parent is AdapterView<*> } }
            .first()
        (v.parent as? AdapterView<*>)?.run { performItemClick(v, getPositionForView(v), 0) } ?: v.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the middle of the photo on [screen]'s detail screen: a mark there. */
    private fun markPosition(screen: Activity) {
        // The single editable image is tapped only after its drawable is set; the tap lands at
        // half its width and height.
        val photo = views(screen.window.decorView).filterIsInstance<EditablePositionMarkImageView>().single()
        idleUntil { photo.drawable != null }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            photo.dispatchTouchEvent(MotionEvent.obtain(now, now, action, photo.width / 2f, photo.height / 2f, 0))
    }

    /** Opens the picker labelled [label], searches [query] and picks the first match. */
    private fun pick(screen: Activity, label: String, query: String, match: String) {
        click(screen, label)
        screen.findViewById<EditText>(R.id.searchField).setText(query)
        // Search results arrive asynchronously, so the tap on match waits until a TextView shows
        // it.
        idleUntil { views(screen.window.decorView).any { it is TextView && it.text.toString() == match } }
        click(screen, match)
        // The picker's "Save" returns the chosen entry to the object's form.
        click(screen, "Save")
    }

    /** The objects on the annotation screen's list. */
    private fun objects(screen: AnnotationActivity) = ViewModelProvider(screen.supportFragmentManager.findFragmentById(R.id.container)!!
        .childFragmentManager.fragments.single())[SaveAnnotationViewModel::class.java].annotationObjects.toList()

    /** The rows of the main screen's gallery. */
    private fun gallery(main: MainActivity) = ViewModelProvider(main.supportFragmentManager.findFragmentById(R.id.container)!!
        .childFragmentManager.fragments.single())[GalleryViewModel::class.java].diffModel.get().itemsAsList

    /**
     * Throws if the list does not hold exactly one object, or if that object is not of type T.
     */
    private inline fun <reified T> single(screen: AnnotationActivity) = objects(screen).single().annotationObject as T

    /** Chooses the analysis type [type] (confirming the warning when objects would be lost), then taps [add]. */
    private fun chooseTypeAndAdd(screen: AnnotationActivity, type: String, add: String) {
        click(screen, "Use case")
        // With objects present, changing the type asks for confirmation and drops them. That is
        // why single finds only the newest object after each type change.
        if (objects(screen).isNotEmpty()) click(screen, "OK")
        click(screen, type)
        click(screen, add)
    }

    /** Types [text] into the field [id]. */
    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    @Test
    fun annotationObjectsOfEachTypeAreAddedEditedDeletedAndSaved() {
        val main = startSignedIn()
        val (annotation, _) = scoutToAnnotation(main)

        chooseTypeAndAdd(annotation, "Disease identification", "Add disease")
        pick(annotation, "Disease", "Phytophthora", "Phytophthora infestans")
        click(annotation, "Crop"); click(annotation, "Solanum tuberosum")
        click(annotation, "Plant part"); click(annotation, "Leaf")
        click(annotation, "Save")
        val disease = single<AnnotationDiseaseObjectEntity>(annotation)
        assertEquals(listOf("PHYTIN", "SOLTU", PlantPart.LEAF), listOf(disease.weldeVo!!.weldeVo, disease.crop!!.weldeVo, disease.plantPart))

        chooseTypeAndAdd(annotation, "Emergence analysis", "Add emergence analysis")
        click(annotation, "Crop"); click(annotation, "Zea mays")
        // "99" is typed first and then fully replaced, so the stored growth stage must be 12.
        type(annotation, R.id.growthStageComponentInput, "99")
        // Typed over the selected 99, as a user corrects it.
        annotation.findViewById<EditText>(R.id.growthStageComponentInput).text.run { replace(0, length, "12") }
        click(annotation, "Save")
        val emergence = single<AnnotationEmergenceObjectEntity>(annotation)
        assertEquals(listOf("ZEAMX", 12), listOf(emergence.weldeVo!!.weldeVo, emergence.growthStage))

        chooseTypeAndAdd(annotation, "Yellow trap", "Add insect")
        pick(annotation, "Insect", "Meligethes", "Meligethes aeneus")
        type(annotation, R.id.totalCountInput, "7")
        click(annotation, "Save")
        val insect = single<AnnotationInsectObjectEntity>(annotation)
        assertEquals(listOf("MELIAE", 7), listOf(insect.weldeVo!!.weldeVo, insect.count))

        chooseTypeAndAdd(annotation, "White cloth", "Add insect")
        markPosition(annotation)
        pick(annotation, "Insect", "Dasineura", "Dasineura brassicae")
        click(annotation, "Growth stage"); click(annotation, "Adult")
        click(annotation, "Save")
        val cloth = single<AnnotationWhiteClothObjectEntity>(annotation)
        assertEquals(listOf("DASYBR", "ADULT", true), listOf(cloth.weldeVo!!.weldeVo, cloth.growthStage, cloth.position != null))

        chooseTypeAndAdd(annotation, "Weed identification", "Add weed")
        markPosition(annotation)
        pick(annotation, "Weed", "Amaranth", "Amaranthus retroflexus")
        click(annotation, "Save")
        click(annotation, "Add weed")
        markPosition(annotation)
        pick(annotation, "Weed", "Stellaria", "Stellaria media")
        click(annotation, "Save")
        // Tapping an existing row reopens it for editing. Amaranthus is replaced by Chenopodium,
        // then Stellaria is deleted, leaving one weed.
        click(annotation, "Amaranthus retroflexus")
        pick(annotation, "Weed", "Chenopodium", "Chenopodium album")
        click(annotation, "Save")
        click(annotation, "Stellaria media")
        click(annotation, "Delete")
        val weed = single<AnnotationWeedObjectEntity>(annotation)
        assertEquals(listOf("CHEAL", true), listOf(weed.weldeVo!!.weldeVo, weed.position != null))
        // Saving finishes the screen; backTo hands control to main, whose gallery must show the
        // one remaining object.
        click(annotation, "Save")
        idleUntil { annotation.isFinishing }
        backTo(main, annotation)

        assertEquals(R.id.gallery, findNavController(main, R.id.container).currentDestination?.id)
        idleUntil { gallery(main).isNotEmpty() }
        assertEquals(listOf("Chenopodium album"), gallery(main).map { it.data.latinName })
    }

    @Test
    fun saveAndContinueKeepsTheObjectsForTheNextPhotoAndDiscardDeletesIt() {
        val main = startSignedIn()
        val (annotation, _) = scoutToAnnotation(main)
        chooseTypeAndAdd(annotation, "Emergence analysis", "Add emergence analysis")
        click(annotation, "Crop"); click(annotation, "Zea mays")
        click(annotation, "Save")

        // "Save and next photo" asks for another capture from the annotation screen itself. The
        // check waits until the shared photo is the new file and the emergence object is still
        // present.
        click(annotation, "Save and next photo")
        val second = takePhoto(annotation)
        idleUntil { annotation.sharedViewModel.photoDBEntity?.path == second.path }
        assertEquals("ZEAMX", single<AnnotationEmergenceObjectEntity>(annotation).weldeVo!!.weldeVo)

        // Deleting the photo, confirmed by "Delete", finishes with RESULT_CANCELED and removes the
        // second file. The gallery keeps only the first photo's "Zea mays".
        click(annotation, "Delete photo")
        click(annotation, "Delete")
        idleUntil { annotation.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(annotation).resultCode)
        assertFalse(second.exists())
        backTo(main, annotation)
        click(main, "Gallery")
        idleUntil { gallery(main).isNotEmpty() }
        assertEquals(listOf("Zea mays"), gallery(main).map { it.data.latinName })
    }

    @Test
    fun savedAnnotationIsUploadedInTheBackgroundAndShownSynced() {
        // Online: WorkManager runs network-bound work on a validated network only.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Marking the active network VALIDATED lets the saved annotation's upload run.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val main = startSignedIn()
        val (annotation, photo) = scoutToAnnotation(main)
        chooseTypeAndAdd(annotation, "Emergence analysis", "Add emergence analysis")
        click(annotation, "Crop"); click(annotation, "Zea mays")
        click(annotation, "Save")
        // The bytes are read before saving so they can be compared with what the backend received.
        val bytes = photo.readBytes()
        click(annotation, "Save")
        idleUntil { annotation.isFinishing }
        backTo(main, annotation)

        // The backend is inspected only after the single gallery row reports synced.
        idleUntil { gallery(main).singleOrNull()?.data?.isSynced == true }
        val uploaded = standIns.backend.annotations().single()
        assertEquals("ZEAMX", uploaded.body.getAsJsonArray("data")[0].asJsonObject.get("cropWeldeVo").asString)
        // 52.52 is the latitude simulated in takePhoto, so it checks that the fix reached the
        // uploaded metadata.
        assertEquals(52.52, uploaded.body.getAsJsonArray("images")[0].asJsonObject.getAsJsonObject("metadata").get("gpsLatitude").asDouble, 0.0)
        assertArrayEquals(bytes, standIns.backend.uploadedImage(uploaded.imageUuids.single()))
        // The worker asks for the foreground asynchronously: WorkManager then starts its service.
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(SystemForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun scoutingOpensTheAnnotationScreenWithThePhoto() {
        val (annotation, photo) = scoutToAnnotation(startSignedIn())

        // The annotation screen's photo must be the captured file, with the simulated latitude.
        assertEquals(listOf(photo.path, 52.52), annotation.sharedViewModel.photoDBEntity!!.let { listOf(it.path, it.gpsLatitude) })
    }
}
