/*
 * Declares the binding for the country list layout, exposing its title view and continue button
 * and holding a nullable view model that concrete subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.login.country.list.CountryListViewModel;

public abstract class CountryListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.Button continueButton;
    // variables
    @Nullable
    protected CountryListViewModel mViewModel;

    protected CountryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.Button continueButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.continueButton = continueButton;
    }
    public abstract void setViewModel(@Nullable CountryListViewModel viewModel);

    @Nullable
    public CountryListViewModel getViewModel() {
        // Returns mViewModel as is, which stays null until a subclass assigns it.
        return mViewModel;
    }
}
