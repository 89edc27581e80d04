/*
 * Keeps the insect detail screen in step with a GalleryInsectDetailViewModel: nine observable
 * properties fill four text fields, load an image, and switch between a progress bar and a scroll
 * view. The action image gets a ClickHandler built around this class, and onClick calls back() on
 * the view model. A change to an observable sets its own bit in mDirtyFlags via onFieldChange, and
 * setViewModel sets another; requestRebind later runs executeBindings, which snapshots and clears
 * the bits and refreshes only the views those bits feed. For crop name, insect name and total
 * count, an empty flag picks either a placeholder string in a hint colour or the real text in a
 * dark colour. The real text is read only when the flag is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.TextViewBindingsKt;
import app.ui.ViewExtensionsKt;

public class GalleryInsectDetailBindingImpl extends GalleryInsectDetailBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 22 of the bindings
     * array; slots 0 to 8 hold the root and the views this class writes to.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for actionImageView. It is created once in the constructor and attached only when
     * the full-rebind bit 0x400 is set.
     */
    private final android.view.View.OnClickListener mCallback1;

    private final ProgressBar mboundView1;

    /**
     * Root layout, kept so that its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.useCase, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.cropName, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.insectName, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.totalCount, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.saveFrameLayout, 19);
        sViewsWithIds.put(R.id.view7, 20);
        sViewsWithIds.put(R.id.textView5, 21);
        sViewsWithIds.put(R.id.linearLayout, 22);
    }

    public GalleryInsectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 23-slot array: the 14 id-mapped views from sViewsWithIds plus slots
        // 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GalleryInsectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 in onFieldChange.
        // Each array entry is cast to the type the superclass constructor expects at that
        // position, so every index must match its view type.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (TextInputLayout) bindings[13]
                , (TextInputEditText) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (TextInputLayout) bindings[15]
                , (TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (TextInputLayout) bindings[17]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[11]
                , (TextInputEditText) bindings[4]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[14]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[20]
        );
        // These views were found through their layout tags; resetting each tag to null after
        // mapping removes those markers from the views.
        this.imageView.setTag(null);
        this.actionImageView.setTag(null);
        this.nameInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 1 holds the progress bar driven by viewModel.loaded.
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.noteInput.setTag(null);
        this.valueInput.setTag(null);
        // Marks the root view as belonging to this binding, so the library can look the binding up
        // from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400 and schedules the first
        // executeBindings pass, so every bound view is written once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x400 stands for a full rebind. It appears in every mask that guards a view update
            // in executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot n sets
        // bit 1 << n; for example, slot 3 (cropName) sets 0x8. Returning true asks for a rebind,
        // and false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyTotalCount((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeViewModelEmptyInsectName((ObservableBoolean) observable, fieldId);
            case 2:
                return onChangeViewModelLoaded((ObservableBoolean) observable, fieldId);
            case 3:
                return onChangeViewModelCropName((ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeViewModelImagePath((ObservableField<String>) observable, fieldId);
            case 5:
                return onChangeViewModelUseCase((ObservableField<String>) observable, fieldId);
            case 6:
                return onChangeViewModelEmptyCropName((ObservableBoolean) observable, fieldId);
            case 7:
                return onChangeViewModelInsectName((ObservableField<String>) observable, fieldId);
            case 8:
                return onChangeViewModelTotalCount((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyTotalCount(ObservableBoolean ViewModelEmptyTotalCount, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed; any other property id leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyInsectName(ObservableBoolean ViewModelEmptyInsectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoaded(ObservableBoolean ViewModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCropName(ObservableField<String> ViewModelCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImagePath(ObservableField<String> ViewModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseCase(ObservableField<String> ViewModelUseCase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyCropName(ObservableBoolean ViewModelEmptyCropName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInsectName(ObservableField<String> ViewModelInsectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalCount(ObservableField<String> ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id is left unset and false is
        // returned.
        if (1 == variableId) {
            setViewModel((GalleryInsectDetailViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setViewModel(GalleryInsectDetailViewModel Variable) {
        // Bit 0x200 is part of each first-level read mask (0x701, 0x682, 0x604, 0x648, 0x610,
        // 0x620), so a new view model re-reads all of its observables. notifyPropertyChanged(1)
        // then informs listeners on the binding itself.
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or an observable is null: flags
        // read as false and strings as null. So with no view model, each text field gets null text
        // in the dark colour with style 0, the progress bar gets true and the scroll view gets
        // false.
        ObservableBoolean viewModelEmptyTotalCount = null;
        boolean viewModelEmptyTotalCount1 = false;
        int viewModelTotalCountAndroidColorGrayDarkViewModelEmptyTotalCountAndroidColorKolektiTextHintGrayViewModelEmptyTotalCountAndroidColorGrayDark = 0;
        int viewModelTotalCountViewModelEmptyTotalCountNoValueSelectedEmpty = 0;
        ObservableBoolean viewModelEmptyInsectName = null;
        boolean viewModelEmptyInsectName1 = false;
        int viewModelInsectNameAndroidColorGrayDarkViewModelEmptyInsectNameAndroidColorKolektiTextHintGrayViewModelEmptyInsectNameAndroidColorGrayDark = 0;
        int typefaceStyle = 0;
        String viewModelInsectNameViewModelEmptyInsectNameNoValueSelectedEmpty = null;
        ObservableBoolean viewModelLoaded = null;
        boolean viewModelLoaded1 = false;
        boolean viewModelLoadedViewModelLoadedGONEVISIBLE = false;
        String viewModelEmptyCropName = null;
        ObservableBoolean viewModelEmptyCropName2 = null;
        int viewModelCropNameViewModelEmptyCropNameAndroidColorGrayDarkViewModelEmptyCropNameAndroidColorKolektiTextHintGrayViewModelCropNameViewModelEmptyCropNameAndroidColorGrayDark = 0;
        int typefaceStyle1 = 0;
        boolean viewModelEmptyCropName3 = false;

        // variables
        GalleryInsectDetailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCropName = null;
        ObservableField<String> viewModelTotalCount = null;
        String viewModelTotalCountGet = null;
        ObservableField<String> viewModelImagePath = null;
        String viewModelImagePathGet = null;
        ObservableField<String> viewModelUseCase = null;
        String viewModelUseCaseGet = null;
        ObservableField<String> viewModelInsectName = null;
        // 0x701 combines the full-rebind, view-model, totalCount (0x100) and emptyTotalCount (0x1)
        // bits. noteInput's text depends on both observables, so a change to either one re-reads
        // the flag.
        if ((dirtyFlags & 0x701L) != 0) {
            // read viewModel.emptyTotalCount

            if (viewModel != null) {
                viewModelEmptyTotalCount = viewModel.getEmptyTotalCount();
            }
            // Slot 0 now tracks whatever observable was read here, null included.
            updateRegistration(0, viewModelEmptyTotalCount);


            if (viewModelEmptyTotalCount != null) {
                viewModelEmptyTotalCount1 = viewModelEmptyTotalCount.get();
            }
            // 0x8000000, set when the flag is false, is what lets the totalCount block below run.
            // When the flag is true, the real count is not read and the placeholder is used.
            if ((dirtyFlags & 0x701L) != 0) {
                if (viewModelEmptyTotalCount1) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // 0x601 leaves out the totalCount bit: colour and style depend only on the empty flag,
            // so a change to the count string alone does not recompute them.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModelEmptyTotalCount1) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                }
            }


            // Example: emptyTotalCount true gives the kolektiTextHintGray colour and style 2;
            // false gives kolektiTextGrayDark and style 0. Both colours are resolved through
            // noteInput.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.emptyTotalCount ? @color/kolektiTextHintGray : @color/kolektiTextGrayDark
                viewModelTotalCountAndroidColorGrayDarkViewModelEmptyTotalCountAndroidColorKolektiTextHintGrayViewModelEmptyTotalCountAndroidColorGrayDark = viewModelEmptyTotalCount1 ? getColorFromResource(this.noteInput, R.color.kolektiTextHintGray) : getColorFromResource(this.noteInput, R.color.kolektiTextGrayDark);
                // read viewModel.emptyTotalCount ? 2 : 0
                viewModelTotalCountViewModelEmptyTotalCountNoValueSelectedEmpty = viewModelEmptyTotalCount1 ? 2 : 0;
            }
        }
        // Same pattern for insect name on descriptionInput: 0x682 covers the full-rebind,
        // view-model, insectName (0x80) and emptyInsectName (0x2) bits. 0x2000, set when the flag
        // is false, gates the read of insectName.
        if ((dirtyFlags & 0x682L) != 0) {
            // read viewModel.emptyInsectName

            if (viewModel != null) {
                viewModelEmptyInsectName = viewModel.getEmptyInsectName();
            }
            updateRegistration(1, viewModelEmptyInsectName);


            if (viewModelEmptyInsectName != null) {
                viewModelEmptyInsectName1 = viewModelEmptyInsectName.get();
            }
            // 0x602 drops the insectName bit, so only the empty flag recomputes descriptionInput's
            // colour and style.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModelEmptyInsectName1) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x682L) != 0) {
                if (viewModelEmptyInsectName1) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.emptyInsectName ? @color/kolektiTextHintGray : @color/kolektiTextGrayDark
                viewModelInsectNameAndroidColorGrayDarkViewModelEmptyInsectNameAndroidColorKolektiTextHintGrayViewModelEmptyInsectNameAndroidColorGrayDark = viewModelEmptyInsectName1 ? getColorFromResource(this.descriptionInput, R.color.kolektiTextHintGray) : getColorFromResource(this.descriptionInput, R.color.kolektiTextGrayDark);
                // read viewModel.emptyInsectName ? 2 : 0
                typefaceStyle = viewModelEmptyInsectName1 ? 2 : 0;
            }
        }
        // 0x604 covers the full-rebind, view-model and loaded (0x4) bits. The negated value goes
        // to the progress bar and the plain value to the scroll view, so the two always receive
        // opposite values.
        if ((dirtyFlags & 0x604L) != 0) {
            // read viewModel.loaded

            if (viewModel != null) {
                viewModelLoaded = viewModel.isLoaded();
            }
            updateRegistration(2, viewModelLoaded);


            if (viewModelLoaded != null) {
                viewModelLoaded1 = viewModelLoaded.get();
            }


            // read !viewModel.loaded
            viewModelLoadedViewModelLoadedGONEVISIBLE = ((viewModelLoaded1) ? (false) : (true));
        }
        // Crop name follows the same pattern on nameInput. 0x648 adds cropName (0x8) and
        // emptyCropName (0x40) to the full-rebind and view-model bits, 0x640 limits colour and
        // style to the flag alone, and 0x800 (flag false) gates the cropName read.
        if ((dirtyFlags & 0x648L) != 0) {
            // read viewModel.emptyCropName

            if (viewModel != null) {
                viewModelEmptyCropName2 = viewModel.getEmptyCropName();
            }
            updateRegistration(6, viewModelEmptyCropName2);


            if (viewModelEmptyCropName2 != null) {
                viewModelEmptyCropName3 = viewModelEmptyCropName2.get();
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModelEmptyCropName3) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x648L) != 0) {
                if (viewModelEmptyCropName3) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.emptyCropName ? @color/kolektiTextHintGray : @color/kolektiTextGrayDark
                viewModelCropNameViewModelEmptyCropNameAndroidColorGrayDarkViewModelEmptyCropNameAndroidColorKolektiTextHintGrayViewModelCropNameViewModelEmptyCropNameAndroidColorGrayDark = viewModelEmptyCropName3 ? getColorFromResource(this.nameInput, R.color.kolektiTextHintGray) : getColorFromResource(this.nameInput, R.color.kolektiTextGrayDark);
                // read viewModel.emptyCropName ? 2 : 0
                typefaceStyle1 = viewModelEmptyCropName3 ? 2 : 0;
            }
        }
        // Despite its name, viewModelEmptyCropName receives the crop name text here, not the flag.
        if ((dirtyFlags & 0x800L) != 0) {
            // read viewModel.cropName

            if (viewModel != null) {
                viewModelCropName = viewModel.getCropName();
            }
            // Slot 3 is registered only on passes where the empty flag is false; on a pass where
            // the flag is true, this slot's earlier registration is left as it was.
            updateRegistration(3, viewModelCropName);


            if (viewModelCropName != null) {
                // read viewModel.cropName.get()
                viewModelEmptyCropName = viewModelCropName.get();
            }
        }
        // 0x610 covers the full-rebind, view-model and imagePath (0x10) bits, so the image is
        // reloaded only on those bits.
        if ((dirtyFlags & 0x610L) != 0) {
            // read viewModel.imagePath

            if (viewModel != null) {
                viewModelImagePath = viewModel.getImagePath();
            }
            updateRegistration(4, viewModelImagePath);


            if (viewModelImagePath != null) {
                // read viewModel.imagePath.get()
                viewModelImagePathGet = viewModelImagePath.get();
            }
        }
        // 0x620 covers the useCase bit (0x20). useCase feeds valueInput directly, with no empty
        // flag or placeholder.
        if ((dirtyFlags & 0x620L) != 0) {
            // read viewModel.useCase

            if (viewModel != null) {
                viewModelUseCase = viewModel.getUseCase();
            }
            updateRegistration(5, viewModelUseCase);


            if (viewModelUseCase != null) {
                // read viewModel.useCase.get()
                viewModelUseCaseGet = viewModelUseCase.get();
            }
        }
        // Runs only when emptyInsectName was false on this pass. The text goes into the variable
        // ending in NoValueSelectedEmpty, which is used below as the non-placeholder choice.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.insectName

            if (viewModel != null) {
                viewModelInsectName = viewModel.getInsectName();
            }
            updateRegistration(7, viewModelInsectName);


            if (viewModelInsectName != null) {
                // read viewModel.insectName.get()
                viewModelInsectNameViewModelEmptyInsectNameNoValueSelectedEmpty = viewModelInsectName.get();
            }
        }
        // Runs only when emptyTotalCount was false; with the flag true, totalCount is neither read
        // nor re-registered on this pass.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read viewModel.totalCount

            if (viewModel != null) {
                viewModelTotalCount = viewModel.getTotalCount();
            }
            updateRegistration(8, viewModelTotalCount);


            if (viewModelTotalCount != null) {
                // read viewModel.totalCount.get()
                viewModelTotalCountGet = viewModelTotalCount.get();
            }
        }

        String viewModelEmptyCropNameString = null;
        String viewModelEmptyInsectNameString = null;
        String viewModelEmptyTotalCountString = null;
        // Example: emptyCropName true gives the no_value_selected string; false gives
        // cropName.get(), which stays null if the view model or cropName is null.
        if ((dirtyFlags & 0x648L) != 0) {
            // read viewModel.emptyCropName ? @string/no_value_selected : viewModel.cropName.get()
            viewModelEmptyCropNameString = viewModelEmptyCropName3 ? nameInput.getResources().getString(R.string.no_value_selected) : viewModelEmptyCropName;
        }
        if ((dirtyFlags & 0x682L) != 0) {
            // read viewModel.emptyInsectName ? @string/no_value_selected : viewModel.insectName.get()
            viewModelEmptyInsectNameString = viewModelEmptyInsectName1 ? descriptionInput.getResources().getString(R.string.no_value_selected) : viewModelInsectNameViewModelEmptyInsectNameNoValueSelectedEmpty;
        }
        if ((dirtyFlags & 0x701L) != 0) {
            // read viewModel.emptyTotalCount ? @string/no_value_selected : viewModel.totalCount.get()
            viewModelEmptyTotalCountString = viewModelEmptyTotalCount1 ? noteInput.getResources().getString(R.string.no_value_selected) : viewModelTotalCountGet;
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // The path passed here is null when there is no view model, no imagePath observable,
            // or no value in it.
            ImageLoadingKt.loadFile(this.imageView, viewModelImagePathGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only under the full-rebind bit, because the listener depends on no
            // view-model value.
            this.actionImageView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x648L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelEmptyCropNameString);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.nameInput.setTextColor(viewModelCropNameViewModelEmptyCropNameAndroidColorGrayDarkViewModelEmptyCropNameAndroidColorKolektiTextHintGrayViewModelCropNameViewModelEmptyCropNameAndroidColorGrayDark);
            TextViewBindingsKt.setTypefaceStyle(this.nameInput, typefaceStyle1);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionInput, viewModelEmptyInsectNameString);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.descriptionInput.setTextColor(viewModelInsectNameAndroidColorGrayDarkViewModelEmptyInsectNameAndroidColorKolektiTextHintGrayViewModelEmptyInsectNameAndroidColorGrayDark);
            TextViewBindingsKt.setTypefaceStyle(this.descriptionInput, typefaceStyle);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewExtensionsKt.setVisibleOrGone(this.mboundView1, viewModelLoadedViewModelLoadedGONEVISIBLE);
            ViewExtensionsKt.setVisibleOrGone(this.scrollView, viewModelLoaded1);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, viewModelEmptyTotalCountString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.noteInput.setTextColor(viewModelTotalCountAndroidColorGrayDarkViewModelEmptyTotalCountAndroidColorKolektiTextHintGrayViewModelEmptyTotalCountAndroidColorGrayDark);
            TextViewBindingsKt.setTypefaceStyle(this.noteInput, viewModelTotalCountViewModelEmptyTotalCountNoValueSelectedEmpty);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.valueInput, viewModelUseCaseGet);
        }
    }

    // Listener Stub Implementations
    // callback impls

    /**
     * Handles a click on the back button.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        GalleryDetailViewModel viewModel = this.viewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the click does nothing. Reading the field once into a local
        // means the null check and back() act on the same reference.
        if (viewModelJavaLangObjectNull) {


            viewModel.back();
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
