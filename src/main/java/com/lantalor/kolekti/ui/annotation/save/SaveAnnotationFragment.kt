/*
 * Hosts the save-annotation screen: it binds a SaveAnnotationViewModel to the layout, seeds it
 * with restored state or with the photo held by the activity-scoped AnnotationSharedViewModel, and
 * copies every later photo change back to that shared model. In onCreate both view models are
 * obtained before setupViewModelStreams wires the photo and annotation-result streams. Between
 * onStart and onStop, each location-settings event from the view model starts a location settings
 * check, and onStop tears those subscriptions down and stops location. Back presses are always
 * consumed and passed to the view model.
 */
package com.lantalor.kolekti.ui.annotation.save

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.annotation.AnnotationActivity
import com.lantalor.kolekti.ui.annotation.AnnotationSharedViewModel
import app.databinding.AnnotationSaveBinding
import app.di.Injectable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import location.LocationService
import app.ui.util.BackPressHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SaveAnnotationFragment : Fragment(), Injectable, BackPressHandler {

    /**
     * Dagger injects the [ViewModelProvider.Factory] that should be used to
     * instantiate [SaveAnnotationViewModel].
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts location settings checks in subscribeLocation; location is stopped in onStop.
     */
    @Inject
    lateinit var locationService: LocationService

    /**
     * Obtained from the activity, so other fragments of the same activity get this same instance
     * and see the photo written here.
     */
    private lateinit var sharedViewModel: AnnotationSharedViewModel

    /**
     * Subscriptions that live from [onStart] to [onStop].
     */
    private var disposables = CompositeDisposable()
    /**
     * Held apart from disposables, so disposing them in onStop does not reach it;
     * subscribeLocation disposes the previous check before starting a new one.
     */
    private var locationSubscription: Disposable? = null

    private lateinit var saveAnnotationViewModel: SaveAnnotationViewModel
    private var binding: AnnotationSaveBinding? = null
    /**
     * Kept so onDestroy can unregister the same callback instance.
     */
    private var photoCallback: Observable.OnPropertyChangedCallback? = null

    private fun subscribeLocation() {
        locationSubscription?.dispose()
        // activity!! throws if the fragment is not attached when an event arrives.
        locationSubscription =
            locationService.checkLocationSettings(activity!!).subscribe()
    }

    /**
     * Returns the subscription container, replacing it with a new one once it has been disposed.
     */
    private fun getDisposables(): CompositeDisposable {
        // A disposed CompositeDisposable disposes anything added to it at once, so after onStop a
        // fresh one is needed for the next onStart.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables
    }

    private fun setupViewModelStreams(savedInstanceState: Bundle?) {

        // The key must match the one written in onSaveInstanceState.
        val saveInstanceStateBundle: Bundle? = savedInstanceState?.getBundle("dataKey")

        // Restored state wins; the shared photo is only used on a fresh start.
        if (saveInstanceStateBundle != null) {
            saveAnnotationViewModel.onRestoreState(saveInstanceStateBundle)
        } else {
            sharedViewModel.photoDBEntity
                .apply {
                    saveAnnotationViewModel.updatePhoto(this)
                }
        }


        // The host must be an AnnotationActivity, otherwise this cast throws.
        saveAnnotationViewModel.setupPhotoStream((activity as AnnotationActivity).photoPublisherService, this)

        saveAnnotationViewModel.setupAnnotationObjectResultStream(
            sharedViewModel.annotationObjectResultLiveData,
            this
        )

        // Writes each photo change back to the shared model, keeping the activity-wide copy
        // current.
        val callback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                sharedViewModel.photoDBEntity = saveAnnotationViewModel.photo.get()
            }
        }
        photoCallback = callback
        saveAnnotationViewModel.photo.addOnPropertyChangedCallback(callback)
    }

    private fun subscribeLocationSettings() {
        // Each emission re-runs the location check; the subscription ends with the container in
        // onStop.
        saveAnnotationViewModel.locationSettingsEventObservable.subscribe {
            subscribeLocation()
        }.addTo(getDisposables())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("dataKey", saveAnnotationViewModel.generateInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        subscribeLocationSettings()
    }

    override fun onStop() {
        // Ends the subscriptions made in onStart; getDisposables supplies a new container next
        // time.
        getDisposables().dispose()
        locationService.stopLocation()
        super.onStop()
    }

    override fun onDestroy() {
        // The fragment-scoped view model can outlive this fragment instance across configuration
        // changes, so the callback is removed to stop it writing through a destroyed fragment.
        photoCallback?.let { saveAnnotationViewModel.photo.removeOnPropertyChangedCallback(it) }
        photoCallback = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveAnnotationViewModel =
            ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(
                SaveAnnotationViewModel::class.java
            )

        sharedViewModel =
            ViewModelProviders.of(
                activity!!
            ).get(AnnotationSharedViewModel::class.java)

        // Must run after both view models are assigned, since it uses them directly.
        setupViewModelStreams(savedInstanceState)
    }

    override fun onBackPressed(): Boolean {
        saveAnnotationViewModel.onBackPressed()
        // Always reports the press as handled; the view model decides what happens.
        return true
    }

    /**
     * Inflates the layout with Data Binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_save_annotation,
            container, false
        )
        // Bound in onCreateView, so saveAnnotationViewModel must already be set by onCreate.
        binding!!.viewModel = saveAnnotationViewModel

        return binding!!.root
    }

    companion object {
    }

}
