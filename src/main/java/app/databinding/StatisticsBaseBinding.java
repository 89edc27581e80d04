/*
 * Abstract binding base for a statistics layout. The bound view model is kept in a protected
 * field; subclasses implement setViewModel, and getViewModel returns the field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsViewModel;

public abstract class StatisticsBaseBinding extends ViewDataBinding {

    protected StatisticsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount );
    }

    protected StatisticsViewModel viewModel;

    public abstract void setViewModel(StatisticsViewModel ViewModel);

    public StatisticsViewModel getViewModel() {
        return viewModel;
    }

}
