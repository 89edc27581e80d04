/*
 * Fills a test database from the StandIns service through WeldeVoRepositoryImpl, then drives
 * SelectWeldeVoViewModel as a user would: it sets the type, types a search text, waits for
 * matches, picks the first row and saves. The checks cover the code found, the save flag before
 * and after picking, and the entity handed to the listener.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode

import app.activity.BaseActivityAction
import app.activity.CurrentActivityTracker
import app.activity.CurrentResourcesProvider
import app.network.StandIns
import app.weldevo.WeldeVoRepositoryImpl
import com.lantalor.kolekti.buildDatabase
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import com.lantalor.kolekti.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weldevo.WeldeVoSearch

@RunWith(RobolectricTestRunner::class)
class SelectWeldeVoViewModelTest {
    private val standIns = StandIns()
    private val app = RuntimeEnvironment.getApplication()
    private val db = buildDatabase(app)

    @After
    fun stop() {
        db.close()
        standIns.stop()
    }

    @Test
    fun typingFindsCodesFromTheDatabaseAndPickingOneEnablesSave() {
        val repository = WeldeVoRepositoryImpl(standIns.service, db.weldeVoDao())
        // blockingAwait makes the codes land in the database before the search starts.
        repository.refreshEppoCodesFromOrigin().blockingAwait()
        val tracker = CurrentActivityTracker(app)
        val viewModel = SelectWeldeVoViewModel(BaseActivityAction(tracker), WeldeVoSearch(repository), CurrentResourcesProvider(tracker))
        viewModel.weldeVoType = WeldeVoType.WEED

        viewModel.searchText.set("Fat h")
        // The search answers asynchronously, so the test idles until results arrive instead of
        // asserting at once.
        idleUntil { viewModel.data.isNotEmpty() }

        assertEquals(listOf("CHEAL"), viewModel.data.map { it.weldeVo })
        assertFalse(viewModel.noSearchTextVisible.get())
        // Nothing is selected yet, so saving stays off until onSelectedItemChange picks row 0.
        assertFalse(viewModel.canSave.get())
        viewModel.onSelectedItemChange(0)
        assertTrue(viewModel.canSave.get())
        var picked: WeldeVoEntity? = null
        viewModel.setSelectWeldeVoActionListener(object : SelectWeldeVoViewModel.SelectWeldeVoActionListener {
            override fun onDismissRequested() {}
            override fun onWeldeVoSelected(weldeVo: WeldeVoEntity?) { picked = weldeVo }
        })
        viewModel.onSaveClicked()
        assertEquals("CHEAL", picked?.weldeVo)
    }
}
