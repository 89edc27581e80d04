/*
 * Keeps a disease gallery-detail screen in step with its view model. Each of nine observables on
 * the view model owns one bit in mDirtyFlags, which onFieldChange raises when that observable
 * reports a change; setViewModel raises bit 9 and invalidateAll raises bit 10. requestRebind leads
 * to executeBindings, which takes and clears the flags under the lock. It re-reads only the
 * observables whose bit group is dirty and pushes text, colour, typeface style, the image and
 * visibility to the views. Each empty flag decides whether its input shows a placeholder string or
 * the stored value, and back-button clicks pass through ClickHandler into onClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ImageLoadingKt;
import app.ui.TextViewBindingsKt;
import app.ui.ViewExtensionsKt;
import app.callback.ClickHandler;

/**
 * Also serves as the ClickCallback of its own ClickHandler, so back-button clicks arrive in
 * onClick with that handler's id.
 */
public class GalleryDiseaseDetailBindingImpl extends GalleryDiseaseDetailBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry only an id to their slots 9 to 21 in the bindings array. Slots 0
        // to 8 are the tagged views that the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.useCase, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.diseaseName, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.crop, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.plantPart, 17);
        sViewsWithIds.put(R.id.saveFrameLayout, 18);
        sViewsWithIds.put(R.id.view7, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown or hidden in executeBindings together with scrollView, always with the opposite value.
     */
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener backClickListener;

    /**
     * Collects the layout's 22 views (slots 0 to 21) into one array and hands it to the private
     * constructor.
     */
    public GalleryDiseaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GalleryDiseaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to super is the count of observed local fields, which matches cases 0 to 8
        // in onFieldChange. The array slots are cast to view types in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // The tags used to find these views while mapping are cleared once the views are held. The
        // root then gets this binding through setRootTag.
        this.imageView.setTag(null);
        this.backButton.setTag(null);
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.notesInput.setTag(null);
        this.scrollView.setTag(null);
        this.fieldInput.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Bit 10 marks the first pass, so the first executeBindings fills every view and attaches
        // the back listener.
        invalidateAll();
    }

    /**
     * Sets only bit 10, but every mask tested in executeBindings includes 0x400, so this alone
     * forces every block to run. It replaces any pending bits rather than adding to them.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit is set. The lock matches the one the handlers and
        // setViewModel use when writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument of each updateRegistration call in
        // executeBindings; for example, id 7 arrives for crop. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlantPart((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyDiseaseName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyCrop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDiseaseName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelImagePath((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUseCase((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCrop((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyPlantPart((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlantPart(ObservableField<String> ViewModelPlantPart, int fieldId) {
        // ObservableField and ObservableBoolean report a set() with field id 0, meaning the whole
        // value changed. Only then is bit 0x1 raised and true returned, so that a rebind is
        // requested. Each handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.databinding.ObservableBoolean ViewModelLoaded, int fieldId) {
        // Bit 0x2 drives only the progressBar and scrollView visibility, through the 0x602 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyDiseaseName(androidx.databinding.ObservableBoolean ViewModelEmptyDiseaseName, int fieldId) {
        // Bit 0x4 feeds both the 0x614 group (disease-name text) and the 0x604 group
        // (descriptionInput colour and style).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyCrop(androidx.databinding.ObservableBoolean ViewModelEmptyCrop, int fieldId) {
        // Bit 0x8 feeds the crop text in nameInput and, through 0x608, that field's colour and
        // style.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiseaseName(ObservableField<String> ViewModelDiseaseName, int fieldId) {
        // Bit 0x10 alone re-evaluates only the description text through 0x614 and leaves its
        // styling untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePath(ObservableField<String> ViewModelImagePath, int fieldId) {
        // Bit 0x20 reloads the image only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCase(ObservableField<String> ViewModelUseCase, int fieldId) {
        // Bit 0x40 rewrites only fieldInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrop(ObservableField<String> ViewModelCrop, int fieldId) {
        // Bit 0x80 refreshes nameInput's text through 0x688 but not its colour or style.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPlantPart(androidx.databinding.ObservableBoolean ViewModelEmptyPlantPart, int fieldId) {
        // Bit 0x100 sits in both 0x701 and 0x700, so it changes notesInput's text, colour and
        // style.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel. Any other id leaves the
        // binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 9 appears in every mask, so a new view model re-reads all nine observables and
            // moves the listeners to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands while binding runs
        // sets a fresh bit and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one view model, even if
        // setViewModel runs meanwhile.
        GalleryDiseaseDetailViewModel viewModel = this.viewModel;
        // These defaults stand for a null view model: booleans are false and strings null. With no
        // view model, loaded reads false and each text takes its value branch with null text.
        ObservableBoolean viewModelLoaded = null;
        boolean viewModelLoadedGet = false;
        boolean viewModelLoadedGetNot = false;
        ObservableBoolean viewModelEmptyDiseaseName = null;
        boolean viewModelEmptyDiseaseNameGet = false;
        int descriptionInputTextColor = 0;
        int descriptionInputTextStyle = 0;
        ObservableBoolean viewModelEmptyCrop = null;
        boolean viewModelEmptyCropGet = false;
        int nameInputTextColor = 0;
        int nameInputTextStyle = 0;
        ObservableField<String> viewModelImagePath = null;
        String viewModelImagePathGet = null;
        ObservableField<String> viewModelUseCase = null;
        String viewModelUseCaseGet = null;
        ObservableBoolean viewModelEmptyPlantPart = null;
        boolean viewModelEmptyPlantPartGet = false;
        int notesInputTextColor = 0;
        int notesInputTextStyle = 0;
        ObservableField<String> viewModelPlantPart = null;
        String viewModelPlantPartGet = null;
        ObservableField<String> viewModelDiseaseName = null;
        String viewModelDiseaseNameGet = null;
        ObservableField<String> viewModelCrop = null;
        String viewModelCropGet = null;

        // 0x7ff covers bits 0 to 10. Bits from 0x800 upward are set only on this local copy, to
        // choose which value observables to read further down.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x602 is loaded (0x2) plus bits 9 and 10.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.isLoaded();
                    }
                    // Registering under local id 1 makes a later set() on loaded return through
                    // onFieldChange case 1. Registering null drops any earlier listener for that
                    // id.
                    updateRegistration(1, viewModelLoaded);


                    // read viewModel.loaded.get()
                    viewModelLoadedGet = viewModelLoaded != null ? viewModelLoaded.get() : false;


                    // read !viewModel.loaded.get()
                    viewModelLoadedGetNot = !viewModelLoadedGet;
            }
            // 0x614 is emptyDiseaseName (0x4), diseaseName (0x10) and bits 9 and 10. The flag is
            // read even when only the name changed, because it decides whether the name is shown
            // at all.
            if ((dirtyFlags & 0x614L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyDiseaseName
                        viewModelEmptyDiseaseName = viewModel.getEmptyDiseaseName();
                    }
                    updateRegistration(2, viewModelEmptyDiseaseName);


                    // read viewModel.emptyDiseaseName.get()
                    viewModelEmptyDiseaseNameGet = viewModelEmptyDiseaseName != null ? viewModelEmptyDiseaseName.get() : false;
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelEmptyDiseaseNameGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // When the flag is false, local bit 0x8000 asks for diseaseName to be read below.
                // When it is true, the name is not read in this pass and the placeholder is used
                // instead.
                if((dirtyFlags & 0x614L) != 0) {
                    if(viewModelEmptyDiseaseNameGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Colour and style depend only on the flag, so 0x604 leaves out the name's own bit
                // 0x10. Editing the name alone does not restyle the field.
                if((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.emptyDiseaseName.get() ? kolektiTextHintGray : kolektiTextGrayDark
                    descriptionInputTextColor = viewModelEmptyDiseaseNameGet ? getColorFromResource(descriptionInput, R.color.kolektiTextHintGray) : getColorFromResource(descriptionInput, R.color.kolektiTextGrayDark);
                    // read viewModel.emptyDiseaseName.get() ? Typeface.ITALIC : Typeface.NORMAL
                    descriptionInputTextStyle = viewModelEmptyDiseaseNameGet ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
                }
            }
            // Crop follows the same scheme: 0x688 is emptyCrop (0x8), crop (0x80) and bits 9 and
            // 10, and the result drives nameInput.
            if ((dirtyFlags & 0x688L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyCrop
                        viewModelEmptyCrop = viewModel.getEmptyCrop();
                    }
                    updateRegistration(3, viewModelEmptyCrop);


                    // read viewModel.emptyCrop.get()
                    viewModelEmptyCropGet = viewModelEmptyCrop != null ? viewModelEmptyCrop.get() : false;
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelEmptyCropGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Local bit 0x8000000 means crop is not empty and must be read below. Example: a
                // set() on crop raises only 0x80, so 0x688 matches, emptyCrop false gives
                // 0x8000000, crop is read and nameInput's text is updated, while 0x608 fails and
                // its colour and style stay as they were.
                if((dirtyFlags & 0x688L) != 0) {
                    if(viewModelEmptyCropGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.emptyCrop.get() ? kolektiTextHintGray : kolektiTextGrayDark
                    nameInputTextColor = viewModelEmptyCropGet ? getColorFromResource(nameInput, R.color.kolektiTextHintGray) : getColorFromResource(nameInput, R.color.kolektiTextGrayDark);
                    // read viewModel.emptyCrop.get() ? Typeface.ITALIC : Typeface.NORMAL
                    nameInputTextStyle = viewModelEmptyCropGet ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
                }
            }
            // 0x620 is imagePath (0x20) with bits 9 and 10.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePath
                        viewModelImagePath = viewModel.getImagePath();
                    }
                    updateRegistration(5, viewModelImagePath);


                    // read viewModel.imagePath.get()
                    viewModelImagePathGet = viewModelImagePath != null ? viewModelImagePath.get() : null;
            }
            // 0x640 is useCase (0x40) with bits 9 and 10. useCase has no empty flag and is shown
            // as is.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCase
                        viewModelUseCase = viewModel.getUseCase();
                    }
                    updateRegistration(6, viewModelUseCase);


                    // read viewModel.useCase.get()
                    viewModelUseCaseGet = viewModelUseCase != null ? viewModelUseCase.get() : null;
            }
            // Plant part uses 0x701, which is emptyPlantPart (0x100), plantPart (0x1) and bits 9
            // and 10. The results go to notesInput.
            if ((dirtyFlags & 0x701L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyPlantPart
                        viewModelEmptyPlantPart = viewModel.getEmptyPlantPart();
                    }
                    updateRegistration(8, viewModelEmptyPlantPart);


                    // read viewModel.emptyPlantPart.get()
                    viewModelEmptyPlantPartGet = viewModelEmptyPlantPart != null ? viewModelEmptyPlantPart.get() : false;
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelEmptyPlantPartGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Local bit 0x200000 requests the plantPart read below when the part is not empty.
                if((dirtyFlags & 0x701L) != 0) {
                    if(viewModelEmptyPlantPartGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Colour and style use 0x700, which leaves out plantPart's own bit 0x1.
                if((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.emptyPlantPart.get() ? kolektiTextHintGray : kolektiTextGrayDark
                    notesInputTextColor = viewModelEmptyPlantPartGet ? getColorFromResource(notesInput, R.color.kolektiTextHintGray) : getColorFromResource(notesInput, R.color.kolektiTextGrayDark);
                    // read viewModel.emptyPlantPart.get() ? Typeface.ITALIC : Typeface.NORMAL
                    notesInputTextStyle = viewModelEmptyPlantPartGet ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
                }
            }
        }
        // The three value reads run only when their empty flag was read as false in this pass, so
        // each value observable is registered only in that case.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.plantPart
                    viewModelPlantPart = viewModel.getPlantPart();
                }
                updateRegistration(0, viewModelPlantPart);


                // read viewModel.plantPart.get()
                viewModelPlantPartGet = viewModelPlantPart != null ? viewModelPlantPart.get() : null;
        }
        // diseaseName is read only under local bit 0x8000, which is set only when emptyDiseaseName
        // was false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.diseaseName
                    viewModelDiseaseName = viewModel.getDiseaseName();
                }
                updateRegistration(4, viewModelDiseaseName);


                // read viewModel.diseaseName.get()
                viewModelDiseaseNameGet = viewModelDiseaseName != null ? viewModelDiseaseName.get() : null;
        }
        // crop is read only under local bit 0x8000000, which is set only when emptyCrop was false.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.crop
                    viewModelCrop = viewModel.getCrop();
                }
                updateRegistration(7, viewModelCrop);


                // read viewModel.crop.get()
                viewModelCropGet = viewModelCrop != null ? viewModelCrop.get() : null;
        }
        // an empty selection shows a placeholder text instead of the value
        long diseaseNameDirtyFlags = dirtyFlags & 0x614L;
        // In a dirty group with the flag true, the placeholder replaces the name; with the flag
        // false, the value read above stays. Outside the group the text is never written, so null
        // is harmless.
        if (diseaseNameDirtyFlags != 0) {
            if (viewModelEmptyDiseaseNameGet) {
                viewModelDiseaseNameGet = descriptionInput.getResources().getString(R.string.no_value_selected);
            }
        } else {
            viewModelDiseaseNameGet = null;
        }
        long plantPartDirtyFlags = dirtyFlags & 0x701L;
        // Same rule in one expression: the placeholder when empty, otherwise the plantPart value,
        // and null when the group is clean, in which case setText is skipped.
        String notesInputText = plantPartDirtyFlags != 0 ? (viewModelEmptyPlantPartGet ? notesInput.getResources().getString(R.string.no_value_selected) : viewModelPlantPartGet) : null;
        long cropDirtyFlags = dirtyFlags & 0x688L;
        if (cropDirtyFlags != 0) {
            if (viewModelEmptyCropGet) {
                viewModelCropGet = nameInput.getResources().getString(R.string.no_value_selected);
            }
        } else {
            viewModelCropGet = null;
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // loadFile receives null when there is no view model or no path.
            ImageLoadingKt.loadFile(this.imageView, viewModelImagePathGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener is attached only on the first pass (bit 10), not on view model changes,
            // because onClick reads the view model at click time.
            this.backButton.setOnClickListener(backClickListener);
        }
        // Text is written only when its group is dirty, so changes to other fields do not rewrite
        // this one.
        if (cropDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelCropGet);
        }
        // 0x608 is the same mask the colour and style were computed under. Running this block
        // under any other bit would write the default 0 values.
        if ((dirtyFlags & 0x608L) != 0) {

            this.nameInput.setTextColor(nameInputTextColor);
            TextViewBindingsKt.setTypefaceStyle(this.nameInput, nameInputTextStyle);
        }
        if (diseaseNameDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.descriptionInput, viewModelDiseaseNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.descriptionInput.setTextColor(descriptionInputTextColor);
            TextViewBindingsKt.setTypefaceStyle(this.descriptionInput, descriptionInputTextStyle);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The two views receive opposite values of loaded, so the progress bar and the scroll
            // view switch together.
            ViewExtensionsKt.setVisibleOrGone(this.progressBar, viewModelLoadedGetNot);
            ViewExtensionsKt.setVisibleOrGone(this.scrollView, viewModelLoadedGet);
        }
        if (plantPartDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.notesInput, notesInputText);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.notesInput.setTextColor(notesInputTextColor);
            TextViewBindingsKt.setTypefaceStyle(this.notesInput, notesInputTextStyle);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.fieldInput, viewModelUseCaseGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GalleryDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // back() is called only on a non-null local copy, so a click with no view model does
        // nothing. sourceId is not checked because only one ClickHandler, with id 1, is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.back();
        }
    }
    // dirty flag: bits 0-8 are the view model's observables by local field id,
    // bit 9 the view model itself, bit 10 the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
