/*
 * Chooses which detail screen the gallery detail navigation graph starts on, based on the analysis
 * type label carried in the intent, so one activity serves every analysis kind. androidInjector
 * exposes the injected DispatchingAndroidInjector, which dagger-android uses for the fragments
 * hosted here.
 */
package com.lantalor.kolekti.ui.main.gallerydetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SimpleConstraintBinding
import app.di.Injectable
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.AnalysisType
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Shows one annotation of the gallery: hosts the detail fragment for its analysis type in the nav
 * host R.id.container. The fragments read GalleryDetailActivityArgs from this activity's intent.
 */
class GalleryDetailActivity : AppCompatActivity(), HasAndroidInjector, Injectable {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector() = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SimpleConstraintBinding>(this, R.layout.activity_gallery_detail)
        // setContentView must run first so that the NavHostFragment at R.id.container exists, and
        // the cast throws if that view holds any other fragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // extras!! throws when the intent carries no extras at all. A null algorithmType instead
        // skips fromLabel and ends on the empty screen.
        val algorithmType = GalleryDetailActivityArgs.fromBundle(intent.extras!!).algorithmType
        navController.graph = navController.navInflater.inflate(R.navigation.gallery_detail_graph).apply {
            // The start destination is set inside apply before the graph is assigned, so the
            // controller opens the chosen screen directly.
            startDestination = detailDestination(algorithmType?.let { AnalysisType.fromLabel(it) })
        }
    }

    /**
     * Both trap types share insect_detail, and a null type or any unlisted one falls through to
     * empty_detail.
     */
    private fun detailDestination(algorithmType: AnalysisType?) = when (algorithmType) {
        AnalysisType.WEED_IDENTIFICATION -> R.id.weed_detail
        AnalysisType.DISEASE_IDENTIFICATION -> R.id.disease_detail
        AnalysisType.EMERGENCE_ANALYSIS -> R.id.emergence_detail
        AnalysisType.YELLOW_TRAP, AnalysisType.PHEROMONE_TRAP -> R.id.insect_detail
        AnalysisType.WHITE_CLOTH -> R.id.white_cloth_detail
        else -> R.id.empty_detail
    }
}
