/*
 * Hosts the scouting screen by inflating its data-bound layout, wiring a ScoutingViewModel to the
 * activity-scoped MainSharedViewModel, and tying location-settings checks to the start/stop cycle.
 * onCreateView stores the binding. onActivityCreated then creates both view models, feeds the
 * shared annotation results and photo service into the scouting model under the view lifecycle,
 * and gives that model to the binding. Between onStart and onStop, each location-settings event
 * from the view model starts a fresh settings check through LocationService. onStop disposes the
 * composite subscriptions and stops location.
 */
package com.lantalor.kolekti.ui.main.scouting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.Injectable
import app.feedback.SnackbarHostFragment
import app.feedback.SnackbarMessageSource
import location.LocationService
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.MainSharedViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import app.databinding.ScoutingBinding

class ScoutingFragment : SnackbarHostFragment(), Injectable {

    /**
     * Must be assigned before onActivityCreated, which reads it to build ScoutingViewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var locationService: LocationService

    private lateinit var sharedViewModel: MainSharedViewModel

    private var binding: ScoutingBinding? = null
    private lateinit var scoutingViewModel: ScoutingViewModel
    private var locationDisposable: Disposable? = null

    private var compositeDisposable = CompositeDisposable() // reference must be mutable

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.setTitle(R.string.navigation_menu_scouting)

        scoutingViewModel = ViewModelProviders.of(this, viewModelFactory)[ScoutingViewModel::class.java]

        // Scoped to the activity rather than this fragment, so the annotation results and photo
        // service it supplies are shared with the activity's other users of this model.
        sharedViewModel = ViewModelProviders.of(activity!!)[MainSharedViewModel::class.java]

        // Observers are bound to this fragment's view lifecycle and are removed when the view is destroyed.
        scoutingViewModel.setupAnnotationResultStream(sharedViewModel.annotationResultLiveData, viewLifecycleOwner)
        scoutingViewModel.setupPhotoStream(sharedViewModel.photoService, viewLifecycleOwner)

        // binding is set in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated, so the layout receives the model here.
        binding?.setViewModel(scoutingViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ScoutingBinding>(
                inflater, R.layout.fragment_scouting, container, false
        )

        this.binding = binding

        return binding.root
    }

    /**
     * Throws if called before onCreateView has stored the binding.
     */
    override fun getSnackbarView(): View = binding!!.root.findViewById<ConstraintLayout>(R.id.mainContent)

    override fun getMessageSource(): SnackbarMessageSource =
            scoutingViewModel

    override fun onStart() {
        super.onStart()
        observeLocationSettings()
    }

    private fun observeLocationSettings() {
        scoutingViewModel.locationSettingsEventObservable
                .subscribe { subscribeToLocation() }
                .addTo(getCompositeDisposable())
    }

    private fun subscribeToLocation() {
        // Cancels any earlier settings check so only the latest one stays subscribed; this
        // disposable is kept outside the composite, so onStop does not dispose it.
        locationDisposable?.dispose()
        locationDisposable = locationService.checkLocationSettings(activity!!).subscribe()
    }

    private fun dispose() {
        getCompositeDisposable().dispose()
        locationService.stopLocation()
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added to it later, so after
     * onStop a new one is created here for the next onStart.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable
    }

    /**
     * Disposes before calling super, which ends the settings-event subscription started in
     * onStart.
     */
    override fun onStop() {
        dispose()
        super.onStop()
    }

}
