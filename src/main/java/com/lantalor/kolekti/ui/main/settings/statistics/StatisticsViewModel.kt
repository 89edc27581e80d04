/*
 * Holds the statistics list and the refresh state for data binding, and turns refresh failures
 * into snackbar events. On construction it subscribes to the service's statistics stream and
 * copies each emission into statistics on the main thread. refresh() can be started by the
 * fragment or by the swipe listener. It asks the service to refresh its cache and drives only
 * isRefreshing and the error messages. All subscriptions share compositeDisposable, which is
 * disposed in onCleared.
 */
package com.lantalor.kolekti.ui.main.settings.statistics

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import app.core.ConnectionDetectionService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.feedback.SnackbarAction
import app.feedback.SnackbarLength
import app.feedback.SnackbarMessage
import app.feedback.SnackbarMessageSource
import logging.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.statistics3.StatisticsService
import io.reactivex.subjects.PublishSubject

class StatisticsViewModel(
    private val interactor: StatisticsService
) : ViewModel(), SnackbarMessageSource {

    val statistics: ObservableList<StatisticsEntity> = ObservableArrayList()
    val isRefreshing: ObservableBoolean = ObservableBoolean(false)
    val swipeListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }
    /**
     * A PublishSubject does not replay earlier messages, so only observers subscribed at the time
     * get an event.
     */
    private val snackbarMessageEventSubject: PublishSubject<SnackbarMessage> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    init {
        val disposable = interactor.getStatistics()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clearing before adding replaces the whole list, so an empty emission empties the
                // screen.
                statistics.clear()
                statistics.addAll(it)
            }
        disposable.addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }

    override fun getSnackbarMessageEventObservable(): Observable<SnackbarMessage> {
        return snackbarMessageEventSubject
    }

    fun refresh() {
        // Each call starts a new request and adds another disposable. Earlier requests are not
        // cancelled.
        isRefreshing.set(true)
        val disposable = interactor.refreshStatisticsCache()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isRefreshing.set(false)
                },
                { t ->
                    isRefreshing.set(false)
                    // An offline error gets a long snackbar with a retry action. Any other error
                    // is logged and shown as a general message.
                    if (t is ConnectionDetectionService.OfflineException) {
                        showNoInternetConnectionMessage()
                    } else {
                        Logger.error(t)
                        showGeneralErrorMessage()
                    }
                }
            )
        disposable.addTo(compositeDisposable)
    }

    private fun showGeneralErrorMessage() {
        snackbarMessageEventSubject.onNext(SnackbarMessage(R.string.my_uploads_general_error))
    }

    private fun showNoInternetConnectionMessage() {
        // The retry action calls refresh() again, so a tap restarts the whole cycle, including
        // isRefreshing.
        val action = SnackbarAction(R.string.mu_uploads_refresh) { refresh() }
        val text = SnackbarMessage(
            R.string.my_uploads_no_internet_connection,
            SnackbarLength.LONG,
            action
        )
        snackbarMessageEventSubject.onNext(text)
    }
}
