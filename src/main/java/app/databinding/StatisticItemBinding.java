/*
 * Abstract binding for a statistics list item, with label and value TextViews and a
 * StatisticItemViewModel. Callers create it through inflate, and the concrete binding implements
 * setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.settings.statistics.widget.StatisticItemViewModel;

public abstract class StatisticItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    protected StatisticItemViewModel model;

    protected StatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView labelView, @NonNull TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setModel(@Nullable StatisticItemViewModel model);

    @Nullable
    public StatisticItemViewModel getModel() {
        return model;
    }

    @NonNull
    public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_statistic and returns its generated binding; the cast
        // needs that binding to extend this class, or it throws ClassCastException. attachToRoot
        // is passed through, so with true the new view is added to root.
        return (StatisticItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_statistic, root, attachToRoot, component);
    }
}
