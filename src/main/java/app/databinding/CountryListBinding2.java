/*
 * Binds the country list screen to its view model. The observable fields countryList, isError,
 * selectedCountry and isLoading each own a dirty bit that onFieldChange sets. setViewModel and
 * invalidateAll set bits that every group mask includes. executeBindings takes and clears those
 * bits under the lock, re-reads only the groups whose mask matches, and drives the recycler's
 * items, selection and item click callback, the visibility of the error views and the progress
 * bar, and the continue button's click. That click comes back through onClick to the view model's
 * loadCountries.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.ViewExtensionsKt;

import com.lantalor.kolekti.domain.country.CountryEntity;
import com.lantalor.kolekti.ui.login.country.list.CountryListViewModel;
import com.lantalor.kolekti.ui.login.country.list.widget.CountryRecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class CountryListBinding2 extends CountryListBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, mapBindings finds every one of the 5 views by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final CountryRecyclerView countryRecyclerView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public CountryListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views, which the private constructor casts by index: 0 root, 1
        // recycler, 2 progress bar, 3 title, 4 continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CountryListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the registration ids 0 to 3 in executeBindings and the
        // switch in onFieldChange.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[3], (android.widget.Button) bindings[4]);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryRecyclerView = (CountryRecyclerView) bindings[1];
        this.countryRecyclerView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        loadCountriesClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCountryList(ObservableField<List<CountryEntity>> CountryList, int fieldId) {
        // Only field id 0 marks the list bit 0x1; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsError(androidx.databinding.ObservableBoolean isError, int fieldId) {
        // Same rule, for the isError bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedCountry(ObservableField<CountryEntity> SelectedCountry, int fieldId) {
        // Same rule, for the selectedCountry bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean isLoading, int fieldId) {
        // Same rule, for the isLoading bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 countryList, 1 isError, 2 selectedCountry, 3
        // isLoading; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCountryList((ObservableField<List<CountryEntity>>) object, fieldId);
            case 1:
                return onChangeIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSelectedCountry((ObservableField<CountryEntity>) object, fieldId);
            case 3:
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.lantalor.kolekti.ui.login.country.list.CountryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalor.kolekti.ui.login.country.list.CountryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every group mask, so all observables and the click callback are read
            // again from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps changes that arrive during the pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<CountryEntity> viewModelCountryListValue = null;
        boolean viewModelIsError = false;
        Function1 viewModelOnCountrySelected = null;
        CountryListViewModel viewModel = mViewModel;
        CountryEntity viewModelSelectedCountryValue = null;
        boolean viewModelIsLoading = false;

        // Bits: 0x1 countryList, 0x2 isError, 0x4 selectedCountry, 0x8 isLoading, 0x10 new view
        // model, 0x20 full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is a list change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<List<CountryEntity>> viewModelCountryList = null;
                if (viewModel != null) {
                    // read viewModel.countryList
                    viewModelCountryList = viewModel.getCountryList();
                }
                // Registering slot 0 on the current list observable routes its later changes to
                // onFieldChange.
                updateRegistration(0, viewModelCountryList);
                if (viewModelCountryList != null) {
                    // read viewModel.countryList.get()
                    viewModelCountryListValue = viewModelCountryList.get();
                }
            }
            // 0x32 covers an isError change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsError1 = null;
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError1 = viewModel.isError();
                }
                updateRegistration(1, viewModelIsError1);
                if (viewModelIsError1 != null) {
                    // read viewModel.isError.get()
                    viewModelIsError = viewModelIsError1.get();
                }
            }
            // onCountrySelected is a plain property, not an observable, so it is neither
            // registered nor re-read when it changes. It is fetched only for a new view model or a
            // full invalidation, and a null view model leaves it null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onCountrySelected
                viewModelOnCountrySelected = viewModel.getOnCountrySelected();
            }
            // 0x34 covers a selectedCountry change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<CountryEntity> viewModelSelectedCountry = null;
                if (viewModel != null) {
                    // read viewModel.selectedCountry
                    viewModelSelectedCountry = viewModel.getSelectedCountry();
                }
                updateRegistration(2, viewModelSelectedCountry);
                if (viewModelSelectedCountry != null) {
                    // read viewModel.selectedCountry.get()
                    viewModelSelectedCountryValue = viewModelSelectedCountry.get();
                }
            }
            // 0x38 covers an isLoading change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsLoading1 = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                updateRegistration(3, viewModelIsLoading1);
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The title and the continue button share isError: both are visible only while it is
            // true, and pressing the button calls loadCountries through onClick.
            ViewExtensionsKt.setVisibleOrGone(this.titleView, viewModelIsError);
            ViewExtensionsKt.setVisibleOrGone(this.continueButton, viewModelIsError);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // May pass null when there is no view model.
            this.countryRecyclerView.setOnItemClickListener(viewModelOnCountrySelected);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The selection and the items are updated independently, each only when its own group
            // is dirty.
            this.countryRecyclerView.setSelectedCountry(viewModelSelectedCountryValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.countryRecyclerView.setItems(viewModelCountryListValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The progress bar follows isLoading alone, independently of the error views.
            ViewExtensionsKt.setVisibleOrGone(this.progressBar, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation, which the constructor triggers.
            this.continueButton.setOnClickListener(loadCountriesClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.lantalor.kolekti.ui.login.country.list.CountryListViewModel viewModel = mViewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadCountries();
        }
    }
    /**
     * Created once in the constructor and attached to continueButton on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener loadCountriesClickListener;
}
