/*
 * Binds the emergence annotation screen: it shows the photo, a crop spinner and an editable growth
 * stage, and routes toolbar back, clear, delete and save clicks to the model. State is one
 * dirty-flag word guarded by this object's lock: 0x1 means the model's growthStage field changed,
 * 0x2 a new model was set, 0x4 a full invalidation. setModel, the field observer and invalidateAll
 * set bits and request a rebind; executeBindings snapshots and clears them and refreshes only the
 * views those bits cover. Edits in the text box flow back into growthStage through an inverse
 * listener, closing the two-way loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.IntStringConverter;
import app.ui.SpinnerBindingsKt;
import app.ui.ViewExtensionsKt;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.data.photo.PhotoDBEntity;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel;

public class SaveEmergenceAnnotationBinding2 extends SaveEmergenceAnnotationBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views known only by id take slots 10 to 18; slots 1 to 9 are the tagged views that get
        // bound, and slot 0 is the root.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.growthStageComponent, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.view6, 15);
        sViewsWithIds.put(R.id.saveFrameLayout, 16);
        sViewsWithIds.put(R.id.view7, 17);
        sViewsWithIds.put(R.id.textView5, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // listeners
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener growthStageClearListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener growthStageCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited growth stage text back to the view model
            java.lang.String growthStagetextInStringgetValue = TextViewBindingAdapter.getTextString(editText);
            androidx.databinding.ObservableField<java.lang.Integer> modelGrowthStage = null;
            java.lang.Integer parsedText1 = null;

            // Nothing is written back while no model, or no growthStage field, is attached, so
            // such edits are dropped.
            if ((model) != (null)) {
                modelGrowthStage = model.getGrowthStage();

                if ((modelGrowthStage) != (null)) {
                    IntStringConverter.parseIntOrNull(growthStagetextInStringgetValue);
                    parsedText1 = IntStringConverter.parseIntOrNull(growthStagetextInStringgetValue);

                    // Setting the field notifies its observer, which marks 0x1 and re-renders the
                    // text from the stored integer on the next pass.
                    modelGrowthStage.set(((java.lang.Integer) (parsedText1)));
                }
            }
        }
    };
    public SaveEmergenceAnnotationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SaveEmergenceAnnotationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for growthStage; the
        // bindings indices follow sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The tags used to locate bound views during mapping are cleared once the views are held
        // in fields.
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.spinner.setTag(null);
        this.editText.setTag(null);
        this.appCompatImageView.setTag(null);
        this.titleView.setTag(null);
        this.linearLayout.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.button.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 1);
        deleteClickListener = new ClickHandler(this, 4);
        growthStageClearListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs every section of executeBindings, since each mask tested there
                // (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeGrowthStage(androidx.databinding.ObservableField<java.lang.Integer> ModelGrowthStage, int fieldId) {
        // ObservableField reports its changes with field id 0; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the growthStage field registered in executeBindings.
                return onChangeGrowthStage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id is rejected by returning false.
        if (1 == variableId) {
            setModel((com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same model id handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> model1GrowthStage = null;
        boolean hasGrowthStage = false;
        boolean noGrowthStage = false;
        java.lang.Integer growthStagegetValue = null;
        java.lang.String modelPhotoGetPath = null;
        java.lang.String growthStageText = null;
        ClearablePopupSpinnerViewModel modelCropViewModel = null;
        PhotoDBEntity modelPhoto = null;

        // 0x7 covers all three bits, so a field change, a new model or an invalidation each
        // refresh the growth stage views. For example a field change alone gives 0x1, which passes
        // here but fails the 0x6 and 0x4 tests, so photo, spinner and listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.growthStage
                model1GrowthStage = model.getGrowthStage();
            }
            // Runs even when the model or its field is null, so slot 0 observes the current field
            // or nothing rather than a field left from an earlier model.
            updateRegistration(0, model1GrowthStage);

            if (model1GrowthStage != null) {
                // read model.growthStage.get()
                growthStagegetValue = model1GrowthStage.get();
            }

            growthStageText = IntStringConverter.toStringOrEmpty(growthStagegetValue);
            // Exactly one of these two holds, so the hint text view alternates with the clear icon
            // and title.
            hasGrowthStage = (growthStagegetValue) != (null);
            noGrowthStage = (growthStagegetValue) == (null);

            // Photo and crop model are read only on a new model or full invalidation, since
            // neither is observed for changes here.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.cropViewModel
                    modelCropViewModel = model.getCropViewModel();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }

                if (modelPhoto != null) {
                    // read model.photo.path
                    modelPhotoGetPath = modelPhoto.getPath();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisible(this.textView, noGrowthStage);
            TextViewBindingAdapter.setText(this.editText, growthStageText);
            ViewExtensionsKt.setVisible(this.appCompatImageView, hasGrowthStage);
            ViewExtensionsKt.setVisible(this.titleView, hasGrowthStage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoadingKt.loadFile(this.imageView, modelPhotoGetPath);
            // The crop label is fetched from resources on each pass through this block.
            SpinnerBindingsKt.bindSpinner(this.spinner, modelCropViewModel, this.spinner.getResources().getString(R.string.crop));
        }
        // Listeners and the text watcher are installed only on invalidation, which the constructor
        // triggers once; a later model needs no reinstall because the handlers read the model
        // field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appCompatImageView.setOnClickListener(this.growthStageClearListener);
            this.linearLayout.setOnClickListener(this.deleteClickListener);
            this.button.setOnClickListener(this.saveClickListener);
            this.toolbar.setNavigationOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, growthStageCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case ignores the click while no model is set.
        switch(sourceId) {
            case 3: {
                if ((model) != (null)) {
                    model.onSaveClick();
                }
                break;
            }
            case 1: {
                if ((model) != (null)) {
                    model.onBackClick();
                }
                break;
            }
            case 4: {
                if ((model) != (null)) {
                    model.onDeleteClick();
                }
                break;
            }
            case 2: {
                if ((model) != (null)) {
                    model.onGrowthStageClearClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
