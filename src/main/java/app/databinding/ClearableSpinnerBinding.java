/*
 * Declares the binding for the clearable spinner widget layout, exposing its title, icon, subtitle
 * and value views and a nullable view model that a concrete subclass binds through setViewModel.
 * The inflate methods build it from the widget_clearable_spinner layout without a parent, so the
 * caller attaches the returned root itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel;

public abstract class ClearableSpinnerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;
    // variables
    @Nullable
    protected ClearableSpinnerViewModel mViewModel;

    /**
     * The guideline view is received with the others but is kept in no field.
     */
    protected ClearableSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
, androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
    @Nullable
    public ClearableSpinnerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel ViewModel);

    @NonNull
    public static ClearableSpinnerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds at the time of the call.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClearableSpinnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the binding created for this layout is a subclass of this type;
        // the null parent with attach false leaves the root detached.
        return (ClearableSpinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_clearable_spinner, null, false, component);
    }
}
