/*
 * Binds a GalleryEmergenceDetailViewModel to an emergence detail screen. It shows the image at the
 * model's image path, puts growthStage, cropName and useCase text into three input fields, and
 * shows either the progress bar or the scroll view according to the loaded flag. Observable
 * callbacks and model swaps OR bits into dirtyFlags under the object's lock. The base class then
 * runs executeBindings, which takes and clears those bits and refreshes only the views whose mask
 * matches. The empty flags swap a text for the no_value_selected string and change its colour and
 * style, and a photo-button click calls back() on the current model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailViewModel;

/**
 * Implements ClickCallback so that the ClickHandler created in the constructor can route
 * photo-button clicks back into onClick.
 */
public class GalleryEmergenceDetailBinding2 extends GalleryEmergenceDetailBinding
        implements app.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8–19 of the bindings array, for views found by id rather than by
     * binding tag; these slot numbers must match the indices cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.useCase, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.cropName, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.growthStage, 14);
        sViewsWithIds.put(R.id.view5, 15);
        sViewsWithIds.put(R.id.saveFrameLayout, 16);
        sViewsWithIds.put(R.id.view7, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to photoButton only on a full rebind, when bit
     * 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x100.
     */
    private long dirtyFlags = -1L;

    public GalleryEmergenceDetailBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 20 is the size of the bindings array: slots 0–7 hold the tagged views captured below,
        // and slots 8–19 hold the id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GalleryEmergenceDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // 7 is the number of observable registrations. They use local field ids 0–6, which match
        // the cases in onFieldChange and the bits 0x1 through 0x40.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
        );
        // Tagged views have their binding tags cleared once they are captured; id-only views such
        // as the guideline keep their state.
        this.photoView.setTag(null);
        this.photoButton.setTag(null);
        this.inputDate.setTag(null);
        this.inputQuantity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.inputNote.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        backClickListener = new app.callback.ClickHandler(this, 1);
        // Sets dirtyFlags to 0x100, which every mask in executeBindings includes, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, because observable callbacks can OR bits in while
        // this check runs; any set bit counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base class calls this with the slot passed to updateRegistration and the id of the
     * changed property. Returning true makes the base class schedule a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelGrowthStage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeModelEmptyGrowthStage((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeModelCropName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeModelImagePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeModelUseCase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeModelEmptyCropName((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField and ObservableBoolean report on
     * set, and any other property id returns false. The bit is 1 shifted left by the slot number,
     * so slot 0 gives 0x1 and slot 6 gives 0x40.
     */
    private boolean onChangeModelGrowthStage(androidx.databinding.ObservableField<java.lang.String> ModelGrowthStage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmptyGrowthStage(androidx.databinding.ObservableBoolean ModelEmptyGrowthStage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoaded(androidx.databinding.ObservableBoolean ModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCropName(androidx.databinding.ObservableField<java.lang.String> ModelCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelImagePath(androidx.databinding.ObservableField<java.lang.String> ModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUseCase(androidx.databinding.ObservableField<java.lang.String> ModelUseCase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmptyCropName(androidx.databinding.ObservableBoolean ModelEmptyCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout accepts. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setModel((GalleryEmergenceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Uses plain assignment rather than OR, which drops any partial bits; 0x100 alone
            // already matches every update mask.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // model
        GalleryDetailViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);

        // The callback id is not checked because the only handler created here uses id 1. mModel
        // is read at click time, so a click before setModel, or after setModel(null), does
        // nothing.
        if (modelJavaLangObjectNull) {
            model.back();
        }
    }

    public void setModel(@Nullable GalleryEmergenceDetailViewModel Model) {
        // mModel is written outside the lock. Bit 0x80 is part of every read mask, so every
        // property is re-read and re-registered against the new model.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GalleryEmergenceDetailViewModel model = mModel;
        boolean modelEmptyGrowthStageGet = false;
        int inputQuantityTypefaceStyle = 0;
        int inputQuantityTextColor = 0;
        boolean modelLoadedGet = false;
        boolean modelNotLoaded = false;
        java.lang.String modelImagePathGet = null;
        java.lang.String modelUseCaseGet = null;
        boolean modelEmptyCropNameGet = false;
        int inputDateTextColor = 0;
        int inputDateTypefaceStyle = 0;
        java.lang.String modelGrowthStageGet = null;
        java.lang.String modelCropNameGet = null;

        // 0x1ff covers bits 0x1 through 0x100, which are all the causes of a rebind; the higher
        // bits are only added inside this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x183 combines full rebind, model swap, emptyGrowthStage and growthStage. Even a
            // change to growthStage alone re-reads the empty flag, because that flag decides
            // whether growthStage is shown at all.
            if ((dirtyFlags & 0x183L) != 0) {
                // read model.emptyGrowthStage
                androidx.databinding.ObservableBoolean modelEmptyGrowthStage = model != null
                        ? model.getEmptyGrowthStage()
                        : null;

                // updateRegistration moves the slot-1 listener onto the current observable, so its
                // later changes arrive through onChangeModelEmptyGrowthStage.
                updateRegistration(1, modelEmptyGrowthStage);

                // read model.emptyGrowthStage.get()
                modelEmptyGrowthStageGet = modelEmptyGrowthStage != null
                        ? modelEmptyGrowthStage.get()
                        : false;
                // 0x200 means model.growthStage has to be read below
                if (modelEmptyGrowthStageGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (modelEmptyGrowthStageGet) {
                        dirtyFlags |= 0x1000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000L;
                    }
                }
                // 0x182 leaves out the growthStage bit 0x1, because colour and style depend only
                // on the empty flag; a change to the growthStage text keeps the current colour and
                // style.
                if ((dirtyFlags & 0x182L) != 0) {
                    // Example: with emptyGrowthStage true, inputQuantity gets style 2 and the
                    // hint-gray colour; with false, it gets style 0 and the dark-gray colour.
                    inputQuantityTypefaceStyle = modelEmptyGrowthStageGet ? 2 : 0;
                    inputQuantityTextColor = modelEmptyGrowthStageGet
                            ? ViewDataBinding.getColorFromResource(inputQuantity, R.color.kolektiTextHintGray)
                            : ViewDataBinding.getColorFromResource(inputQuantity, R.color.kolektiTextGrayDark);
                }
            }
            // With a null model or a null observable, loaded reads as false, so modelNotLoaded
            // becomes true.
            if ((dirtyFlags & 0x184L) != 0) {
                // read model.loaded
                androidx.databinding.ObservableBoolean modelLoaded = model != null
                        ? model.isLoaded()
                        : null;

                updateRegistration(2, modelLoaded);

                // read model.loaded.get()
                modelLoadedGet = modelLoaded != null
                        ? modelLoaded.get()
                        : false;
                // The two values are always opposites, so the progress bar and the scroll view
                // receive opposite visibility arguments.
                modelNotLoaded = !modelLoadedGet;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read model.imagePath
                androidx.databinding.ObservableField<java.lang.String> modelImagePath = model != null
                        ? model.getImagePath()
                        : null;

                updateRegistration(4, modelImagePath);

                // read model.imagePath.get()
                modelImagePathGet = modelImagePath != null
                        ? modelImagePath.get()
                        : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read model.useCase
                androidx.databinding.ObservableField<java.lang.String> modelUseCase = model != null
                        ? model.getUseCase()
                        : null;

                updateRegistration(5, modelUseCase);

                // read model.useCase.get()
                modelUseCaseGet = modelUseCase != null
                        ? modelUseCase.get()
                        : null;
            }
            // 0x1c8 covers cropName (0x8) and emptyCropName (0x40) together with swap and full
            // rebind. The empty flag read here serves both the text and the colour of inputDate.
            if ((dirtyFlags & 0x1c8L) != 0) {
                // read model.emptyCropName
                androidx.databinding.ObservableBoolean modelEmptyCropName = model != null
                        ? model.getEmptyCropName()
                        : null;

                updateRegistration(6, modelEmptyCropName);

                // read model.emptyCropName.get()
                modelEmptyCropNameGet = modelEmptyCropName != null
                        ? modelEmptyCropName.get()
                        : false;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (modelEmptyCropNameGet) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // 0x80000 means model.cropName has to be read below
                if ((dirtyFlags & 0x1c8L) != 0) {
                    if (modelEmptyCropNameGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // 0x1c0 leaves out 0x8, so a cropName edit alone keeps inputDate's colour and
                // style. Example: with emptyCropName true, inputDate gets the hint-gray colour and
                // style 2.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    inputDateTextColor = ViewDataBinding.getColorFromResource(inputDate,
                            !modelEmptyCropNameGet ? R.color.kolektiTextGrayDark : R.color.kolektiTextHintGray);
                    inputDateTypefaceStyle = modelEmptyCropNameGet ? 2 : 0;
                }
            }
        }
        // Runs only when this pass found emptyGrowthStage false. When the flag is true,
        // growthStage is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
            // read model.growthStage
            androidx.databinding.ObservableField<java.lang.String> modelGrowthStage = model != null
                    ? model.getGrowthStage()
                    : null;

            updateRegistration(0, modelGrowthStage);

            // read model.growthStage.get()
            modelGrowthStageGet = modelGrowthStage != null
                    ? modelGrowthStage.get()
                    : null;
        }
        // Follows the same scheme as growthStage: cropName is read only when this pass found
        // emptyCropName false.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read model.cropName
            androidx.databinding.ObservableField<java.lang.String> modelCropName = model != null
                    ? model.getCropName()
                    : null;

            updateRegistration(3, modelCropName);

            // read model.cropName.get()
            modelCropNameGet = modelCropName != null
                    ? modelCropName.get()
                    : null;
        }
        // Example: with emptyGrowthStage true, inputQuantity shows the no_value_selected string
        // even if growthStage holds text. With false, it keeps the value read above, which is null
        // for a null model.
        if ((dirtyFlags & 0x183L) != 0) {
            if (modelEmptyGrowthStageGet) {
                modelGrowthStageGet = inputQuantity.getResources().getString(R.string.no_value_selected);
            }
        } else {
            // The null is never shown, because the setText call for inputQuantity below tests the
            // same 0x183 mask.
            modelGrowthStageGet = null;
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // inputDate's text follows the same rule, driven by emptyCropName and the 0x1c8 mask.
            if (modelEmptyCropNameGet) {
                modelCropNameGet = inputDate.getResources().getString(R.string.no_value_selected);
            }
        } else {
            modelCropNameGet = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Runs on an image path change, a model swap or a full rebind; the path passed on may
            // be null when the model or its field is null.
            app.ui.ImageLoadingKt.loadFile(this.photoView, modelImagePathGet);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.photoButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // inputDate shows cropName or the placeholder, inputQuantity shows growthStage or the
            // placeholder, and inputNote shows useCase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDate, modelCropNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.inputDate.setTextColor(inputDateTextColor);
            app.ui.TextViewBindingsKt.setTypefaceStyle(this.inputDate, inputDateTypefaceStyle);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantity, modelGrowthStageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.inputQuantity.setTextColor(inputQuantityTextColor);
            app.ui.TextViewBindingsKt.setTypefaceStyle(this.inputQuantity, inputQuantityTypefaceStyle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The loaded observable drives both views: the progress bar gets notLoaded and the
            // scroll view gets loaded.
            app.ui.ViewExtensionsKt.setVisibleOrGone(this.progressBar, modelNotLoaded);
            app.ui.ViewExtensionsKt.setVisibleOrGone(this.scrollView, modelLoadedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNote, modelUseCaseGet);
        }
    }
}
