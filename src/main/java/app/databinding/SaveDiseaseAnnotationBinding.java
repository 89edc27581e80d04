/*
 * Binds the disease annotation form to a SaveDiseaseAnnotationObjectViewModel. It loads the
 * annotated photo, wires three ClearableSpinner views to the view model's spinner view models with
 * hint strings, and routes back, save and delete taps to the view model. Taps go through
 * ClickHandler objects built in the constructor, each of which calls onClick with a fixed source
 * id. No observables are registered, so only setViewModel and invalidateAll mark dirtyFlags, and
 * executeBindings applies those marks on the next rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.data.photo.PhotoDBEntity;
import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel;

import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.SpinnerBindingsKt;

public class SaveDiseaseAnnotationBinding extends SaveDiseaseObjectBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by their id rather than by a binding tag, and are given slots 8 to
        // 15, after the tagged slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.saveFrameLayout, 12);
        sViewsWithIds.put(R.id.view6, 13);
        sViewsWithIds.put(R.id.view7, 14);
        sViewsWithIds.put(R.id.textView5, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener saveClickListener;

    private long dirtyFlags = -1L;
    public SaveDiseaseAnnotationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, 0 to 15, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SaveDiseaseAnnotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ScrollView) bindings[8]
            , (com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // setTag(null) removes the binding tags that mapBindings read to find each view.
        this.photoView.setTag(null);
        this.diseaseSpinner.setTag(null);
        this.contentLayout.setTag(null);
        // The root layout is bound at slot 0 and kept in this class, not passed to the superclass
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.severitySpinner.setTag(null);
        this.saveButton.setTag(null);
        this.stageSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new ClickHandler(this, 3);
        // The ids 1, 2 and 3 given to each ClickHandler must match the cases in onClick.
        this.backClickListener = new ClickHandler(this, 1);
        this.saveClickListener = new ClickHandler(this, 2);
        // invalidateAll runs last, after the listeners exist, so the first executeBindings can
        // attach them.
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
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((SaveDiseaseAnnotationObjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SaveDiseaseAnnotationObjectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; 0x2 is left for invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Each case reads this.viewModel once into a local, so the null check and the call use the
     * same instance; with no view model bound, the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SaveDiseaseAnnotationObjectViewModel viewModel = this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onBackClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SaveDiseaseAnnotationObjectViewModel viewModel = this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onSaveClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SaveDiseaseAnnotationObjectViewModel viewModel = this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onDeleteClick();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setViewModel during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel
            SaveDiseaseAnnotationObjectViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.photo
            PhotoDBEntity viewModelPhoto = null;
            // viewModel.weldeVoViewModel
            ClearableSpinnerViewModel viewModelWeldeVoViewModel = null;
            // viewModel.photo.path
            String viewModelPhotoPath = null;
            // viewModel.cropViewModel
            ClearablePopupSpinnerViewModel viewModelCropViewModel = null;
            // viewModel.plantPartViewModel
            ClearablePopupSpinnerViewModel viewModelPlantPartViewModel = null;

        // Either bit re-reads everything from the view model; with a null view model every local
        // stays null, so the photo and spinners are bound with null values.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWeldeVoViewModel = viewModel.getWeldeVoViewModel();
                viewModelCropViewModel = viewModel.getCropViewModel();
                viewModelPhoto = viewModel.getPhoto();
                viewModelPlantPartViewModel = viewModel.getPlantPartViewModel();

                // A view model without a photo yields a null path for loadFile.
                if (viewModelPhoto != null) {
                    // read viewModel.photo.path
                    viewModelPhotoPath = viewModelPhoto.getPath();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadingKt.loadFile(this.photoView, viewModelPhotoPath);
            // Each spinner gets the view model and hint string named here: diseaseSpinner takes
            // cropViewModel, severitySpinner takes plantPartViewModel, stageSpinner takes
            // weldeVoViewModel.
            SpinnerBindingsKt.bindSpinner(this.diseaseSpinner, viewModelCropViewModel, this.diseaseSpinner.getResources().getString(R.string.crop));
            SpinnerBindingsKt.bindSpinner(this.severitySpinner, viewModelPlantPartViewModel, this.severitySpinner.getResources().getString(R.string.plant_part));
            SpinnerBindingsKt.bindSpinner(this.stageSpinner, viewModelWeldeVoViewModel, this.stageSpinner.getResources().getString(R.string.disease_name));
        }
        // Only 0x2, set by invalidateAll, reattaches the listeners. For example, setViewModel
        // after the first bind leaves 0x1, and 0x1 & 0x2 = 0, so the listeners stay as they are;
        // this works because each one reads this.viewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // contentLayout gets the listener with source id 3, so a tap on it calls
            // onDeleteClick.
            this.contentLayout.setOnClickListener(this.deleteClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.toolbar.setNavigationOnClickListener(this.backClickListener);
        }
    }
}
