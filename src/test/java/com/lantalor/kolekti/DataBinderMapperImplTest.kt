/*
 * Inflates every layout of the app with DataBindingUtil inside a started SplashActivity and binds
 * each one to a view model, as its screen would. WorkManager's static instance is cleared before
 * StandIns is created, since the lazily started KolektiApplication initialises its own. StandIns
 * is stopped after each test. host() gives a set-up activity together with a ViewModelProvider
 * backed by its injected viewModelFactory. The first test walks all layout files, and the second
 * checks that two bindings follow changes in their models.
 */
package com.lantalor.kolekti

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.GalleryItemBinding
import app.databinding.LoginBinding
import app.network.StandIns
import app.work.resetWorkManager
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationActionsViewModel
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import com.lantalor.kolekti.ui.splash.SplashActivity
import com.lantalor.kolekti.ui.login.LoginViewModel
import com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel
import com.lantalor.kolekti.ui.main.gallery.widget.GalleryItemViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The layouts bound through DataBindingUtil, with the view models the app's component makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KolektiApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DataBinderMapperImplTest {
    // Signed in: the settings view model reads the user.
    private val standIns = resetWorkManager().let { StandIns() }

    /** An injected activity of the app that shows no layout of its own, and its view models. */
    private fun host() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().let { it to ViewModelProvider(it, it.viewModelFactory) }

    /**
     * Stopping StandIns after every test keeps the next test from reaching one that is still
     * running.
     */
    @After
    fun stop() = standIns.stop()

    /**
     * Inflates with no parent and without attaching. The result is null when the layout has no
     * data-binding root, which the callers check.
     */
    private fun <T : ViewDataBinding> Activity.inflate(layout: Int): T? = DataBindingUtil.inflate(layoutInflater, layout, null, false)

    @Test
    fun everyLayoutInflatesIntoItsBindingAndBindsItsViewModel() {
        // The activity layouts host their activities' navigation, so only their activities inflate
        // them (the start tests); spinner_item is a plain layout.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.filter { !it.startsWith("activity_") }
        // The names come from the source layout directory, a path relative to the working
        // directory, so the test must run from the module root. list() returns null if that
        // directory is absent.
        for (name in layouts - "spinner_item") {
            // A fresh activity for each layout keeps view models from one binding out of the next.
            val (activity, viewModels) = host()
            // The layout id is looked up by name at run time, so a new layout file is covered
            // without changing the test.
            val binding = activity.inflate<ViewDataBinding>(activity.resources.getIdentifier(name, "layout", activity.packageName))
            assertNotNull(name, binding)
            // Screen view models come from the component (the shared ones are made without it);
            // the save screen's actions; row and widget view models where they need no arguments.
            binding!!.javaClass.methods.firstOrNull { it.name == "setViewModel" || it.name == "setModel" }?.let { setter ->
                val type = setter.parameterTypes[0]
                @Suppress("UNCHECKED_CAST")
                setter.invoke(binding, when {
                    // AnnotationActionsViewModel is not made on its own. It is taken from the
                    // SaveAnnotationViewModel that the factory creates.
                    type == AnnotationActionsViewModel::class.java -> viewModels.get(SaveAnnotationViewModel::class.java).actionsViewModel
                    // A plain class is built through its no-argument constructor. If it has none,
                    // runCatching yields null and the setter receives null.
                    !ViewModel::class.java.isAssignableFrom(type) -> runCatching { type.getDeclaredConstructor().newInstance() }.getOrNull()
                    // Shared view models come from NewInstanceFactory, scoped to the activity, so
                    // each must have a no-argument constructor.
                    type.simpleName.endsWith("SharedViewModel") -> ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(type as Class<ViewModel>)
                    else -> viewModels.get(type as Class<ViewModel>)
                })
            }
            // Evaluates the binding expressions now. An expression that throws on the given model,
            // or on null, fails the test at this line.
            binding.executePendingBindings()
        }
    }

    @Test
    fun loginButtonFollowsItsViewModelAndAGalleryRowShowsTitleAndSyncIcon() {
        val (activity, viewModels) = host()
        val login = activity.inflate<LoginBinding>(R.layout.fragment_login)!!
        val viewModel = viewModels.get(LoginViewModel::class.java)
        // The model is set before the first evaluation, so the button's starting state reflects
        // its empty fields.
        login.setViewModel(viewModel)
        login.executePendingBindings()
        // With username and password empty, the sign-in button starts disabled.
        assertFalse(login.root.findViewById<TextView>(R.id.signInButton).isEnabled)
        viewModel.getUsername().set(StandIns.USER)
        viewModel.getPassword().set("secret")
        // Changes to the observable fields reach the view only once pending bindings are executed
        // again.
        login.executePendingBindings()
        assertTrue(login.root.findViewById<TextView>(R.id.signInButton).isEnabled)

        val row = activity.inflate<GalleryItemBinding>(R.layout.item_gallery)!!
        // The title must show the common name rather than the Latin one. The last argument, true,
        // goes with the sync_done icon checked below.
        val entity = AnnotationWithPhotoEntity(1, AnalysisType.WEED_IDENTIFICATION, null, "Chenopodium album", "Fat hen", true)
        // bind receives the UI model and two callbacks, both no-ops here, plus a final false flag.
        row.setViewModel(GalleryItemViewModel().apply { bind(GalleryItemUIModel(entity, false), {}, {}, false) })
        row.executePendingBindings()
        assertEquals("Fat hen", row.root.findViewById<TextView>(R.id.galleryTitle).text.toString())
        // The shadow reports which drawable resource the image came from, so the check does not
        // depend on pixels.
        assertEquals(R.drawable.sync_done, shadowOf(row.root.findViewById<ImageView>(R.id.gallerySyncIcon).drawable).createdFromResId)
    }
}
