/*
 * Binds the main screen's bottom navigation view to a MainSharedViewModel, calling
 * animateTranslationY with the view model's requested-visibility flag and its visibility listener.
 * setViewModel, invalidateAll or a change to that ObservableBoolean sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, re-reads the view model,
 * moves the observable registration and re-runs the animation. The synchronized blocks guard
 * dirtyFlags only, so changes can be recorded while a bind pass is running.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.lantalor.kolekti.ui.main.MainSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.ViewExtensionsKt;

public class MainNavigationBinding extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the visibility observable fired, 0x2 means the view model was replaced, and
     * 0x4 means invalidateAll ran. Starting at -1 sets every bit, so the binding reports pending
     * work even before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public MainNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views under root: slot 0 is the root
        // ConstraintLayout and slot 1 is the bottom navigation view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.bottomNavigation.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNavigationVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNavigationVisibility(ObservableBoolean object, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so any change to the flag marks bit 0x1;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((MainSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainSharedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel.navigationComponentRequestedVisibility.get()
            boolean viewModelNavigationVisibilityGet = false;
            // viewModel.navigationComponentRequestedVisibility
            ObservableBoolean viewModelNavigationVisibility = null;
            // viewModel.navigationComponentVisibilityListener
            Function1<Boolean, Unit> viewModelNavigationVisibilityListener = null;
            // viewModel
            MainSharedViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any cause re-reads the view model; for example, a flag
        // toggle alone gives 0x1 & 0x7 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.navigationComponentRequestedVisibility
                    viewModelNavigationVisibility = null;
                    // read viewModel.navigationComponentVisibilityListener
                    viewModelNavigationVisibilityListener = null;
                if (viewModel != null) {
                    // read viewModel.navigationComponentRequestedVisibility
                    viewModelNavigationVisibility = viewModel.getNavigationComponentRequestedVisibility();
                    // read viewModel.navigationComponentVisibilityListener
                    viewModelNavigationVisibilityListener = viewModel.getNavigationComponentVisibilityListener();
                }
                // Registering slot 0 with the current observable moves the change listener to it
                // when the view model is swapped; passing null here drops the old registration.
                updateRegistration(0, viewModelNavigationVisibility);

                if (viewModelNavigationVisibility != null) {
                    // read viewModel.navigationComponentRequestedVisibility.get()
                    viewModelNavigationVisibilityGet = viewModelNavigationVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionsKt.animateTranslationY(this.bottomNavigation, viewModelNavigationVisibilityGet, viewModelNavigationVisibilityListener, 125);
        }
    }
}
