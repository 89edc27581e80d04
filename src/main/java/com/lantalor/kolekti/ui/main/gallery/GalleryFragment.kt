/*
 * Shows a gallery screen through data binding and keeps its action bar and navigation visibility
 * in step with the rest of the activity. A per-fragment GalleryViewModel and an activity-scoped
 * MainSharedViewModel are obtained in onActivityCreated, so that must run before onStart touches
 * them. From onStart to onStop the fragment forwards the gallery model's navigation visibility
 * requests to the shared model. Over the same span it slides the bottom container in or out
 * whenever actionBarVisibility changes. Back presses go to the gallery model.
 */
package com.lantalor.kolekti.ui.main.gallery

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.GalleryBindingBase
import app.di.Injectable
import app.ui.util.BackPressHandler
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.main.MainSharedViewModel
import javax.inject.Inject

class GalleryFragment : Fragment(), Injectable, BackPressHandler {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Built at construction, but it reads galleryViewModel only when it fires, and it can fire only
   * after onStart registers it, by which time the lateinit field is set.
   */
  private val actionBarVisibilityCallback = createActionBarCallback()

  private lateinit var galleryViewModel: GalleryViewModel

  private lateinit var binding: GalleryBindingBase

  private lateinit var sharedViewModel: MainSharedViewModel

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_gallery,
        container,
        false
    )
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity!!.setTitle(R.string.navigation_menu_gallery)
    galleryViewModel = ViewModelProviders.of(
        this,
        viewModelFactory
    )
        .get(GalleryViewModel::class.java)
    // Scoped to the activity, so every fragment asking the same activity for it gets one shared
    // instance.
    sharedViewModel = ViewModelProviders.of(activity!!)
        .get(MainSharedViewModel::class.java)
    binding.viewModel = galleryViewModel
    galleryViewModel.setupNavigationComponentVisibilityChangeStream(
        sharedViewModel.navigationComponentVisibilityLiveData,
        this
    )
  }

  override fun onStart() {
    super.onStart()
    // Set here and cleared in onStop, so requests reach the shared model only while this fragment
    // is started.
    galleryViewModel.navigationVisibilityChangeRequestListener =
        object : GalleryViewModel.VisibilityRequestListener {
      override fun onNavigationVisibilityChanged(navigationVisibility: Boolean) {
        sharedViewModel.navigationComponentRequestedVisibility.set(navigationVisibility)
      }
    }
    galleryViewModel.actionBarVisibility.addOnPropertyChangedCallback(actionBarVisibilityCallback)
  }

  override fun onStop() {
    super.onStop()
    // Unregistered so the view model, which can outlive this view, stops calling into this binding
    // once the fragment is stopped.
    galleryViewModel.actionBarVisibility.removeOnPropertyChangedCallback(actionBarVisibilityCallback)
    galleryViewModel.navigationVisibilityChangeRequestListener = null
  }

  override fun onBackPressed(): Boolean {
    return galleryViewModel.onBackPressed()
  }

  private fun createActionBarCallback() =
    object : androidx.databinding.Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(
          sender: androidx.databinding.Observable?,
          propertyId: Int
      ) {
        if (galleryViewModel.actionBarVisibility.get()) {
          animateActionBar(true)
        }
        else {
          animateActionBar(false)
        }
      }
    }

  /**
   * Since we can set constraints to views only on scene beginning we need to store actual layout
   * and at the beginning of scene instatiate it very same layout with flipped properties where we
   * want to see changes.
   */
  private fun animateActionBar(show: Boolean) {
    val target = binding.mContainer
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.mBottomLayout)
    // Both vertical edges are cleared first so the old anchor cannot conflict with the new one.
    constraintSet.clear(target.id, ConstraintSet.BOTTOM)
    constraintSet.clear(target.id, ConstraintSet.TOP)
    if (show) {
      // Shown means the container's bottom is pinned to the parent's bottom, so it sits inside the
      // layout.
      constraintSet.connect(target.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
    else {
      // Hidden means its top is pinned to the parent's bottom, placing it just below the visible
      // area.
      constraintSet.connect(target.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
    // This must come before applyTo so the transition records the current layout and animates to
    // the new constraints.
    TransitionManager.beginDelayedTransition(binding.mBottomLayout)
    constraintSet.applyTo(binding.mBottomLayout)
  }
}
