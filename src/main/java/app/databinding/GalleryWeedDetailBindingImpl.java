/*
 * Binds a GalleryWeedDetailViewModel to a detail screen. Ten observables feed the screen:
 * category, mark positions, three empty flags, a loaded flag, camera view, image path, use case
 * and weed name. They set text inputs, visibility, the mark image and a switch between progress
 * bar and scroll view. One back button listener calls the view model's back(). Each observable
 * owns a dirty bit from 0x1 to 0x200; 0x400 marks a new view model and 0x800 a full rebind.
 * executeBindings takes and clears the flags under the lock, reads only the observables whose
 * masks match, and writes only the views they affect. Bits above 0x800 live only within one pass
 * and pick a branch of the empty-weed choice, so the weed name is read and registered only when a
 * weed is set.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.TextViewBindingsKt;
import app.ui.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailViewModel;
import com.lantalor.kolekti.ui.widget.positionmark.PositionMarkImageView;
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor;

public class GalleryWeedDetailBindingImpl extends GalleryWeedDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 12–21 to views without binding expressions; slots 0–11 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout and the progress bar are kept here because the base constructor call does
     * not receive them.
     */
    private final ConstraintLayout mRootLayout;
    private final ProgressBar mProgressBar;
    // One bit per observed field and variable; 0x800 requests a full rebind.
    private long mDirtyFlags;
    private final View.OnClickListener mBackCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.useCase, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.weed, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.saveFrameLayout, 18);
        sViewsWithIds.put(R.id.view7, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
    }

    public GalleryWeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: 0–11 tagged views plus 10 id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private GalleryWeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, slots 0–9 in onFieldChange.
        super(bindingComponent, root, 10
                , (PositionMarkImageView) bindings[3]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (LinearLayout) bindings[21]
                , (ConstraintLayout) bindings[18]
                , (ScrollView) bindings[2]
                , (TextView) bindings[20]
                , (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[4]
                , (View) bindings[12]
                , (View) bindings[15]
                , (View) bindings[6]
                , (View) bindings[17]
                , (View) bindings[19]
                , (TextInputLayout) bindings[16]
                , (TextInputEditText) bindings[5]
        );
        // Every bit is set here for now; invalidateAll at the end of the constructor replaces this
        // with 0x800.
        this.mDirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to find these views.
        this.markImage.setTag(null);
        this.nameLayout.setTag(null);
        this.nameInput.setTag(null);
        this.notesLayout.setTag(null);
        this.notesInput.setTag(null);
        this.imageButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[11];
        this.mProgressBar.setTag(null);
        this.scrollView.setTag(null);
        this.descriptionInput.setTag(null);
        this.divider.setTag(null);
        this.commentInput.setTag(null);
        setRootTag(root);
        // The only click source; onClick ignores the id.
        this.mBackCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange method follows one pattern: only fieldId 0 counts, it ORs the field's own bit
     * under the lock, and it returns true so a rebind follows. Camera view uses bit 0x40.
     */
    private boolean onChangeModelCameraView(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeModelCategory(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeModelEmptyCamera(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeModelEmptyCategory(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeModelEmptyWeed(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeModelUseCase(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 falls inside mask 0xE08 but not 0xC08. A name change therefore re-evaluates
     * emptyWeed and the comment text but leaves its color and typeface alone.
     */
    private boolean onChangeModelWeedName(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeModelLoaded(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x2 makes the next pass hand the same list to markImage.setPositionList again.
     */
    private boolean onChangeModelMarkPosition(androidx.databinding.ObservableArrayList<PositionWithColor> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeModelImagePath(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Slots match the updateRegistration calls: 0 category, 1 markPosition, 2 emptyCategory, 3
     * emptyWeed, 4 loaded, 5 emptyCamera, 6 cameraView, 7 imagePath, 8 useCase, 9 weedName.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelCategory((ObservableField<String>) obj, fieldId);
            case 1:
                return onChangeModelMarkPosition((androidx.databinding.ObservableArrayList<PositionWithColor>) obj, fieldId);
            case 2:
                return onChangeModelEmptyCategory((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 3:
                return onChangeModelEmptyWeed((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 4:
                return onChangeModelLoaded((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 5:
                return onChangeModelEmptyCamera((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 6:
                return onChangeModelCameraView((ObservableField<String>) obj, fieldId);
            case 7:
                return onChangeModelImagePath((ObservableField<String>) obj, fieldId);
            case 8:
                return onChangeModelUseCase((ObservableField<String>) obj, fieldId);
            case 9:
                return onChangeModelWeedName((ObservableField<String>) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Variable id 1 is the viewModel variable; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GalleryWeedDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns 0x800, which is in every mask, so the next pass recomputes all views and attaches
     * the back listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Calls back() for any sourceId because only one listener exists; a null view model makes the
     * tap a no-op.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        GalleryDetailViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.back();
        }
    }

    public void setViewModel(GalleryWeedDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so changes that arrive during this pass
        // mark the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GalleryWeedDetailViewModel viewModel = this.viewModel;
        String categoryValue = null;
        androidx.databinding.ObservableArrayList<PositionWithColor> markPosition = null;
        boolean isEmptyCategoryNot = false;
        boolean isEmptyWeed = false;
        int weedNameTextColor = 0;
        int weedNameTypefaceStyle = 0;
        boolean isLoadedValue = false;
        boolean isLoadedNot = false;
        boolean isEmptyCameraNot = false;
        String cameraViewValue = null;
        String imagePathValue = null;
        String useCaseValue = null;
        String weedNameValue = null;
        // 0xFFF covers every bit that persists between passes (0x1–0x800).
        if ((0xFFFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xC01L) != 0L) {
                ObservableField<String> category = viewModel != null ? viewModel.getCategory() : null;
                updateRegistration(0, category);
                categoryValue = category != null ? category.get() : null;
            }
            if ((dirtyFlags & 0xC02L) != 0L) {
                markPosition = viewModel != null ? viewModel.getMarkPosition() : null;
                updateRegistration(1, markPosition);
            }
            if ((dirtyFlags & 0xC04L) != 0L) {
                androidx.databinding.ObservableBoolean emptyCategory = viewModel != null ? viewModel.getEmptyCategory() : null;
                updateRegistration(2, emptyCategory);
                isEmptyCategoryNot = !(emptyCategory != null ? emptyCategory.get() : false);
            }
            // 0xE08 is emptyWeed (0x8), weedName (0x200), view model (0x400) and full rebind
            // (0x800). Any of these can change what the comment input shows.
            if ((dirtyFlags & 0xE08L) != 0L) {
                androidx.databinding.ObservableBoolean emptyWeed = viewModel != null ? viewModel.getEmptyWeed() : null;
                updateRegistration(3, emptyWeed);
                if (emptyWeed != null) {
                    isEmptyWeed = emptyWeed.get();
                } else {
                    isEmptyWeed = false;
                }
                // 0xC08 leaves out the weedName bit, so the style choice below runs only when the
                // empty flag itself may have changed.
                if ((dirtyFlags & 0xC08L) != 0L) {
                    if (isEmptyWeed) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0x10000 means the weed name has to be read because a weed is set
                if ((dirtyFlags & 0xE08L) != 0L) {
                    if (isEmptyWeed) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // An empty weed shows hint gray in italic; a set weed shows dark gray with style
                // 0.
                if ((dirtyFlags & 0xC08L) != 0L) {
                    if (isEmptyWeed) {
                        weedNameTextColor = ViewDataBinding.getColorFromResource(this.commentInput, R.color.kolektiTextHintGray);
                    } else {
                        weedNameTextColor = ViewDataBinding.getColorFromResource(this.commentInput, R.color.kolektiTextGrayDark);
                    }
                    if (isEmptyWeed) {
                        weedNameTypefaceStyle = Typeface.ITALIC;
                    } else {
                        weedNameTypefaceStyle = 0;
                    }
                }
            }
            // Without a view model, loaded reads as false, so the progress bar shows and the
            // scroll view is hidden.
            if ((dirtyFlags & 0xC10L) != 0L) {
                androidx.databinding.ObservableBoolean loaded = viewModel != null ? viewModel.isLoaded() : null;
                updateRegistration(4, loaded);
                isLoadedValue = loaded != null ? loaded.get() : false;
                isLoadedNot = !isLoadedValue;
            }
            if ((dirtyFlags & 0xC20L) != 0L) {
                androidx.databinding.ObservableBoolean emptyCamera = viewModel != null ? viewModel.getEmptyCamera() : null;
                updateRegistration(5, emptyCamera);
                isEmptyCameraNot = !(emptyCamera != null ? emptyCamera.get() : false);
            }
            if ((dirtyFlags & 0xC40L) != 0L) {
                ObservableField<String> cameraView = viewModel != null ? viewModel.getCameraView() : null;
                updateRegistration(6, cameraView);
                cameraViewValue = cameraView != null ? cameraView.get() : null;
            }
            if ((dirtyFlags & 0xC80L) != 0L) {
                ObservableField<String> imagePath = viewModel != null ? viewModel.getImagePath() : null;
                updateRegistration(7, imagePath);
                imagePathValue = imagePath != null ? imagePath.get() : null;
            }
            if ((dirtyFlags & 0xD00L) != 0L) {
                ObservableField<String> useCase = viewModel != null ? viewModel.getUseCase() : null;
                updateRegistration(8, useCase);
                useCaseValue = useCase != null ? useCase.get() : null;
            }
        }
        // This sits outside the 0xFFF block because 0x10000 is only set in the pass above.
        // Example: only the name changes, so flags are 0x200; 0xE08 matches, emptyWeed reads
        // false, 0x10000 is set, and the name is read here and written to commentInput. 0xC08
        // misses, so the style is untouched.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableField<String> weedName = viewModel != null ? viewModel.getWeedName() : null;
            updateRegistration(9, weedName);
            weedNameValue = weedName != null ? weedName.get() : null;
        }
        // Uses the same condition as the emptyWeed read. When the weed is empty the
        // no_value_selected string replaces the name, which then stays unread and unregistered.
        long emptyWeedDirty = dirtyFlags & 0xE08L;
        String commentInputTextValue = emptyWeedDirty != 0L ? isEmptyWeed
                ? this.commentInput.getResources().getString(R.string.no_value_selected)
                : weedNameValue
                : null;
        if ((dirtyFlags & 0xC80L) != 0L) {
            this.markImage.setFilePath(imagePathValue);
        }
        if ((dirtyFlags & 0xC02L) != 0L) {
            this.markImage.setPositionList(markPosition);
        }
        if ((dirtyFlags & 0xC20L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.nameLayout, isEmptyCameraNot);
        }
        if ((dirtyFlags & 0xC40L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, cameraViewValue);
        }
        // These values are fixed, so they are set only on a full rebind: a dark gray normal style
        // for nameInput and notesInput, and the back listener.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.nameInput.setTextColor(ViewDataBinding.getColorFromResource(this.nameInput, R.color.kolektiTextGrayDark));
            TextViewBindingsKt.setTypefaceStyle(this.nameInput, Typeface.NORMAL);
            this.notesInput.setTextColor(ViewDataBinding.getColorFromResource(this.notesInput, R.color.kolektiTextGrayDark));
            TextViewBindingsKt.setTypefaceStyle(this.notesInput, Typeface.NORMAL);
            this.imageButton.setOnClickListener(this.mBackCallback);
        }
        // The notes layout and the divider are shown only when the category is not empty; a null
        // view model counts as not empty.
        if ((dirtyFlags & 0xC04L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.notesLayout, isEmptyCategoryNot);
            ViewExtensionsKt.setVisibleOrGone(this.divider, isEmptyCategoryNot);
        }
        if ((dirtyFlags & 0xC01L) != 0L) {
            TextViewBindingAdapter.setText(this.notesInput, categoryValue);
        }
        // The progress bar and the scroll view always take opposite visibility from the same
        // loaded value.
        if ((dirtyFlags & 0xC10L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mProgressBar, isLoadedNot);
            ViewExtensionsKt.setVisibleOrGone(this.scrollView, isLoadedValue);
        }
        if ((dirtyFlags & 0xD00L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, useCaseValue);
        }
        if (emptyWeedDirty != 0L) {
            TextViewBindingAdapter.setText(this.commentInput, commentInputTextValue);
        }
        // Applies the color and typeface chosen in the emptyWeed block; both keep their defaults
        // of 0 when that block did not run, but this write is reached only when it did.
        if ((dirtyFlags & 0xC08L) != 0L) {
            this.commentInput.setTextColor(weedNameTextColor);
            TextViewBindingsKt.setTypefaceStyle(this.commentInput, weedNameTypefaceStyle);
        }
    }
}
