/*
 * Hosts the statistics screen by inflating its layout, installing the toolbar as the action bar
 * and making the toolbar's navigation icon act like the back button. It also exposes the Dagger
 * injector so that fragments in this activity can be injected.
 */
package com.lantalor.kolekti.ui.main.settings.statistics

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lantalor.kolekti.R
import app.di.Injectable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.ui.util.NavigationIds

class StatisticsActivity : AppCompatActivity(), HasAndroidInjector, Injectable {
    /**
     * Must be filled by injection before androidInjector() is first called, because reading an
     * unset lateinit field throws.
     */
    @Inject
    internal lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)

        setSupportActionBar(findViewById(NavigationIds.toolbar))
        findViewById<Toolbar>(NavigationIds.toolbar).setNavigationOnClickListener(this@StatisticsActivity::navigateBack)
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }
}
