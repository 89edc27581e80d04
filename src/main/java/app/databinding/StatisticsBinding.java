/*
 * Binds a statistics screen: the view model's statistics list goes to a recycler view, its
 * refreshing flag and swipe listener go to a swipe-refresh layout, and two theme colors style the
 * refresh indicator. Dirty bits 0x1 (list changed), 0x2 (refreshing changed), 0x4 (new model) and
 * 0x8 (full invalidation) are copied and cleared under the lock in executeBindings. That method
 * then recomputes and applies only the values whose masks match. Observable callbacks and
 * setViewModel set the bits and request a rebind, and the constructor's invalidateAll makes the
 * first pass bind everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.SwipeRefreshBindingsKt;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.domain.statistics.StatisticsEntity;
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsViewModel;
import com.lantalor.kolekti.ui.main.settings.statistics.widget.StatisticsRecyclerView;

public class StatisticsBinding extends StatisticsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root, the swipe-refresh layout and the recycler
        // view by their binding tags alone, in slots 0 to 2.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final SwipeRefreshLayout swipeRefresh;
    private final StatisticsRecyclerView statisticsRecyclerView;
    private long dirtyFlags;

    public StatisticsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, one for each tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the statistics list and slot 1 the refreshing flag.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.statisticsRecyclerView = (StatisticsRecyclerView) bindings[2];
        this.statisticsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches masks 0xd, 0xc, 0xe and 0x8, so it rebinds everything.
            dirtyFlags =
                0x8L
            ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((StatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StatisticsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 matches 0xd, 0xc and 0xe, so a new model re-reads the list, the swipe listener
            // and the refreshing flag.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatisticsChanged((ObservableList<StatisticsEntity>) object, fieldId);
            case 1 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStatisticsChanged(ObservableList<StatisticsEntity> Statistics, int fieldId) {
        // Any change reported for the list arrives with field id 0 and sets 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        StatisticsViewModel viewModel = this.viewModel;
        // viewModel.isRefreshing.get()
        boolean viewModelGetIsRefreshingGetBoolean = false;
        // viewModel.swipeListener
        SwipeRefreshLayout.OnRefreshListener viewModelSwipeListener = null;
        // viewModel.isRefreshing
        ObservableBoolean viewModelIsRefreshing = null;
        // viewModel.statistics
        ObservableList<StatisticsEntity> viewModelStatistics = null;

        // Example: an item added to the list gives 0x1; 0x1 & 0xd is 1, so the list is
        // re-registered and passed to setItems again, while 0x1 & 0xc and 0x1 & 0xe are both 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statistics
                    viewModelStatistics = viewModel.getStatistics();
                }
                updateRegistration(0, viewModelStatistics);
        }
        // The swipe listener is not observable, so only a new model or a full invalidation
        // re-reads it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeListener
                    viewModelSwipeListener = viewModel.getSwipeListener();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateRegistration(1, viewModelIsRefreshing);


                // With no model or no isRefreshing field the flag stays false.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelGetIsRefreshingGetBoolean = viewModelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives false when there is no model or no isRefreshing field.
            SwipeRefreshBindingsKt.setRefreshingState(this.swipeRefresh, viewModelGetIsRefreshingGetBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model passes a null listener, which replaces any listener set earlier.
            this.swipeRefresh.setOnRefreshListener(viewModelSwipeListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The colors come from resources, not the model, so they are set only on a full
            // invalidation.
            SwipeRefreshBindingsKt.setColorSchemes(this.swipeRefresh, getColorFromResource(this.swipeRefresh, R.color.kolektiPrimary), getColorFromResource(this.swipeRefresh, R.color.kolektiPrimaryDark));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the same list instance again after each list change, or null when there is
            // no model.
            this.statisticsRecyclerView.setItems(viewModelStatistics);
        }
    }
}
