/*
 * Abstract holder for the main activity's layout. It keeps the bottom navigation bar and the root
 * layout as final fields, with a MainSharedViewModel field that subclasses fill in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantalor.kolekti.ui.main.MainSharedViewModel;

abstract public class MainActivityBinding extends ViewDataBinding {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    protected MainSharedViewModel viewModel;

    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout rootLayout;

/**
 * localFieldCount is passed straight to ViewDataBinding and sets how many observables a subclass
 * may register.
 */
protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount
        , BottomNavigationView bottomNavigation, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
}

    public abstract void setViewModel(
        MainSharedViewModel viewModel);
}
