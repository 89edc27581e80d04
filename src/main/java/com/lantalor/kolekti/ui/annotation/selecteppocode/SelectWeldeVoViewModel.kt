/*
 * Drives a search-and-pick screen. Setting weldeVoType fills the title, hint and welcome message
 * from string resources. Each change to searchText starts an asynchronous search, and its results
 * replace data on the main thread. The list reports the chosen row through onSelectedItemChange,
 * which stores the row's position and toggles canSave. onSaveClicked then gives the entry at that
 * position to the registered SelectWeldeVoActionListener and navigates back. isPheromoneTrap must
 * be set before weldeVoType, because the three labels are computed only in the weldeVoType setter.
 */
package com.lantalor.kolekti.ui.annotation.selecteppocode

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import app.brireto.CheckedItemListener
import logging.Logger
import routing.AnnotationRouter
import services.ResourceProvider
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import weldevo.WeldeVoSearch

class SelectWeldeVoViewModel(
        private val router: AnnotationRouter,
        private val searchWeldeVoInteractor: WeldeVoSearch,
        private val resourceProvider: ResourceProvider
) : ViewModel(), CheckedItemListener {

    /**
     * Setting null leaves the previous title, hint and welcome message unchanged and does not
     * refresh them.
     */
    var weldeVoType: WeldeVoType? = null
        set(value) {
            field = value
            if(value != null) {
                updateTitle()
                updateHint()
                updateWelcomeMessage()
            }
        }

    /**
     * Read only by the three update methods, so changing it after weldeVoType has been set does
     * not change the labels.
     */
    var isPheromoneTrap: Boolean? = null

    /**
     * Holds the running search so that the next text change can dispose it; a disposed search
     * never delivers its results into data.
     */
    private var searchWeldeVoDisposable: Disposable? = null

    private var selectWeldeVoActionListener: SelectWeldeVoActionListener? = null

    /**
     * An index into data, not an identity; it is reset to null whenever data is replaced or
     * cleared, so it never points at a row from an older result list.
     */
    private var selectedItemPosition: Int? = null

    val title: ObservableField<String> = ObservableField()

    val hint: ObservableField<String> = ObservableField()

    val welcomeMessage: ObservableField<String> = ObservableField()

    val data: ObservableList<WeldeVoEntity> = ObservableArrayList()

    val searchText: ObservableField<String> = ObservableField("")

    val noSearchTextVisible: ObservableBoolean = ObservableBoolean(true)

    val canSave: ObservableBoolean = ObservableBoolean(false)

    /**
     * Kept in a field so that onCleared can remove the same instance it registered.
     */
    private val onPropertyChangedCallback = buildOnPropertyChangedCallback()

    /**
     * Returns null when nothing is selected; otherwise it reads data at the stored index.
     */
    private fun getSelectedWeldeVo(): WeldeVoEntity? {
        return selectedItemPosition?.let { position ->
            return@let data[position]
        }
    }

    init {
        searchText.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }

    private fun buildOnPropertyChangedCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            /**
             * propertyId is ignored, so any change to searchText runs a search with its current
             * value, including set("") from onClearClicked.
             */
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onTextChanged(searchText.get())
            }
        }
    }

    private fun onTextChanged(text: String?) {
        // With no type there is nothing to search, so the text is ignored and the list stays as it
        // was.
        if(weldeVoType == null) {
            Logger.warn("Cannot search for EppoCodes. WeldeVo type not selected!")
            return
        }

        // Only non-empty text starts a search; both null and "" take the reset branch below.
        if (text != null && text != "") {
            // Cancel the previous search before starting a new one
            searchWeldeVoDisposable?.dispose()
            searchWeldeVoDisposable = searchWeldeVoInteractor
                    .searchAsync(text, weldeVoType!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ weldeVoList ->
                        noSearchTextVisible.set(false)
                        // The selection is cleared before the rows are swapped. For example, if
                        // row 3 was selected and the new search returns 2 items, a kept index
                        // would read past the end of data in getSelectedWeldeVo.
                        setSelectedItemPosition(null)
                        data.clear()
                        data.addAll(weldeVoList)
                    }, { error ->
                        Logger.error(error)
                    })
        } else {
            // Empty text restores the starting state: no selection, canSave false, no rows, and
            // the no-search-text view flag set to true.
            setSelectedItemPosition(null)
            data.clear()
            noSearchTextVisible.set(true)
        }
    }

    /**
     * Every selection change passes through here, so canSave is true exactly when a position is
     * stored.
     */
    private fun setSelectedItemPosition(selectedItemPosition: Int?) {
        this.selectedItemPosition = selectedItemPosition

        canSave.set(selectedItemPosition != null)
    }

    private fun updateHint() {
        // The weed and disease branches fall back to "" when resources is null, while the insect
        // branches pass on whatever getString returns.
        hint.set(when {
            // The pheromone trap flag takes precedence over weldeVoType. The same applies to the
            // title and the welcome message.
            isPheromoneTrap == true -> resourceProvider.resources?.getString(R.string.select_insect_search_query_hint)
            else -> when(weldeVoType) {
                WeldeVoType.WEED -> resourceProvider.resources?.getString(R.string.select_weed_search_query_hint) ?: ""
                WeldeVoType.DISEASE -> resourceProvider.resources?.getString(R.string.select_disease_search_query_hint) ?: ""
                WeldeVoType.YELLOW_TRAP, WeldeVoType.WHITE_CLOTH -> resourceProvider.resources?.getString(R.string.select_insect_search_query_hint)
                else -> "Missing Hint for weldeVoType: ${weldeVoType?.value}"
            }
        })
    }

    /**
     * Uses the same precedence as updateHint: the pheromone flag first, then the type.
     */
    private fun updateTitle() {
        title.set(when {
            isPheromoneTrap == true -> resourceProvider.resources?.getString(R.string.insect_name)
            else -> when(weldeVoType) {
                WeldeVoType.WEED -> resourceProvider.resources?.getString(R.string.select_weed_title) ?: ""
                WeldeVoType.DISEASE -> resourceProvider.resources?.getString(R.string.select_disease_title) ?: ""
                WeldeVoType.YELLOW_TRAP, WeldeVoType.WHITE_CLOTH -> resourceProvider.resources?.getString(R.string.insect_name)
                else -> "Missing Title for weldeVoType: ${weldeVoType?.value}"
            }
        })
    }

    /**
     * Unlike the title and the hint, every type branch here falls back to "" when resources is
     * null.
     */
    private fun updateWelcomeMessage() {
        welcomeMessage.set(when {
            isPheromoneTrap == true -> resourceProvider.resources?.getString(R.string.select_insect_welcome_message)
            else -> when(weldeVoType) {
                WeldeVoType.WEED -> resourceProvider.resources?.getString(R.string.select_weed_welcome_message) ?: ""
                WeldeVoType.DISEASE -> resourceProvider.resources?.getString(R.string.select_disease_welcome_message) ?: ""
                WeldeVoType.YELLOW_TRAP, WeldeVoType.WHITE_CLOTH -> resourceProvider.resources?.getString(R.string.select_insect_welcome_message) ?: ""
                else -> "Missing Welcome Message for algorithm: ${weldeVoType?.value}"
            }
        })
    }

    /**
     * Tells the listener to dismiss without passing any selection, then leaves the screen.
     */
    fun onBackClicked() {
        selectWeldeVoActionListener?.onDismissRequested()
        router.navigateBack()
    }

    /**
     * Goes through the property callback, so the list and the selection are reset as in the
     * empty-text branch of onTextChanged.
     */
    fun onClearClicked() {
        searchText.set("")
    }

    /**
     * Unregisters the callback so that searchText no longer references this ViewModel.
     */
    override fun onCleared() {
        searchText.removeOnPropertyChangedCallback(onPropertyChangedCallback)

        super.onCleared()
    }

    /**
     * If no row is selected, the listener receives null.
     */
    fun onSaveClicked() {
        selectWeldeVoActionListener?.onWeldeVoSelected(getSelectedWeldeVo())
        router.navigateBack()
    }

    /**
     * A null position only clears the selection. A non-null position also asks the listener to
     * dismiss, before any save happens.
     */
    override fun onSelectedItemChange(position: Int?) {
        setSelectedItemPosition(position)
        if(position != null) {
            selectWeldeVoActionListener?.onDismissRequested()
        }
    }

    fun setSelectWeldeVoActionListener(selectWeldeVoActionListener: SelectWeldeVoActionListener?) {
        this.selectWeldeVoActionListener = selectWeldeVoActionListener
    }

    /**
     * onDismissRequested fires on back and on each non-null selection; onWeldeVoSelected fires
     * only from onSaveClicked.
     */
    interface SelectWeldeVoActionListener {
        fun onDismissRequested()

        fun onWeldeVoSelected(weldeVo: WeldeVoEntity?)
    }
}
