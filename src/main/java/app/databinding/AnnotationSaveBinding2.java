/*
 * Binds the annotation-save screen's views to a SaveAnnotationViewModel. The constructor finds ten
 * views in the inflated tree and requests a full rebind. Each observable the view model exposes is
 * registered under a local field id from 0 to 5, and a change to one sets its bit in mDirtyFlags.
 * When the rebind runs, executeBindings reads only the values whose bits are dirty and writes them
 * to the photo view, annotation list, spinners and divider. A new view model sets 0x40 and
 * invalidateAll sets 0x80, and every binding's mask includes both bits. Close-button clicks reach
 * onClick through ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.DependentField;
import app.ui.SpinnerBindingsKt;
import app.ui.ViewExtensionsKt;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.data.photo.PhotoDBEntity;
import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel;
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationActionsViewModel;
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationObjectRecyclerView;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;
import com.lantalor.kolekti.ui.widget.positionmark.PositionMarkImageView;
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor;

import kotlin.jvm.functions.Function1;

public class AnnotationSaveBinding2 extends AnnotationSaveBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry an id but no binding expression to slots 7, 8 and 9 of the
     * bindings array, so mapBindings places them after the bound views in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.divider1, 9);
    }

    /**
     * Bits 0x1 to 0x20 follow local field ids 0 to 5, 0x40 marks a new view model and 0x80 a full
     * invalidation. The -1 start is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The close button's listener; onClick ignores the id 1 it carries because this is the only
     * callback.
     */
    private final View.OnClickListener mCallback1;

    public AnnotationSaveBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of view slots: 0 to 6 for bound views and 7 to 9 for the id-only views
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AnnotationSaveBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5, that onFieldChange handles. Slot
        // 0 is the root ConstraintLayout, which is kept here as mboundView0 and not passed to the
        // superclass.
        super(bindingComponent, root, 6
                , (PositionMarkImageView) bindings[2], (AnnotationObjectRecyclerView) bindings[6], (ImageView) bindings[1], (ClearableSpinner) bindings[4], (View) bindings[9], (View) bindings[5], (Guideline) bindings[8], (ClearableSpinner) bindings[3], (View) bindings[7]);
        // Clears the tag that mapBindings used to locate each view in the tree.
        this.photoView.setTag(null);
        this.annotationList.setTag(null);
        this.closeButton.setTag(null);
        this.cropSpinner.setTag(null);
        this.cropDivider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.useCaseSpinner.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // pending rebind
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAnnotationObjects((androidx.databinding.ObservableList) object, fieldId);

            case 1:
                return onChangePositionList((androidx.databinding.ObservableList<PositionWithColor>) object, fieldId);

            case 2:
                return onChangePath((DependentField<String>) object, fieldId);

            case 3:
                return onChangePhoto((ObservableField<PhotoDBEntity>) object, fieldId);

            case 4:
                return onChangeCropVisible((ObservableBoolean) object, fieldId);

            case 5:
                return onChangeUseCaseVisible((ObservableBoolean) object, fieldId);

        }
        return false;
    }

    /**
     * Only fieldId 0, which stands for the whole observable, marks it dirty. Any other field id is
     * ignored and reports no change; the five handlers below follow the same pattern.
     */
    private boolean onChangeAnnotationObjects(androidx.databinding.ObservableList annotationObjects, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePositionList(androidx.databinding.ObservableList<PositionWithColor> positionList, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePath(DependentField<String> path, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePhoto(ObservableField<PhotoDBEntity> photo, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCropVisible(ObservableBoolean cropVisible, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x20, which executeBindings tests through the 0xe0 mask to re-apply cropDivider's
     * visibility.
     */
    private boolean onChangeUseCaseVisible(ObservableBoolean cropVisible, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SaveAnnotationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SaveAnnotationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed. 0x80 alone passes every mask below, because
            // each one includes 0xc0, and it is the only bit that attaches the close-button
            // listener.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View sourceView) {
        // localize variables for thread safety
        SaveAnnotationViewModel viewModel = this.viewModel;
        // callbackId is not checked. With no view model the click does nothing.
        if (viewModel != null) {
            viewModel.onCloseClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared under the lock. A change that arrives during the
        // rest of this pass sets new bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. If it is null, the locals below keep null or
        // false, and the views are reset to empty instead of being skipped.
        SaveAnnotationViewModel viewModel = this.viewModel;
        boolean cropVisibleBoolean0 = false;
        String pathGet = null;
        DependentField<String> path = null;
        boolean cropVisibleBoolean = false;
        androidx.databinding.ObservableList<PositionWithColor> positionList = null;
        ClearablePopupSpinnerViewModel cropViewModel = null;
        ObservableField<PhotoDBEntity> photo = null;
        AnnotationActionsViewModel actionsViewModel = null;
        ClearablePopupSpinnerViewModel useCaseSpinnerViewModel = null;
        ObservableBoolean cropVisible1 = null;
        PhotoDBEntity photoGet1 = null;
        ObservableBoolean cropVisible = null;
        Function1 annotationClicked = null;
        androidx.databinding.ObservableList annotationObjects = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is a new view model or a full invalidation. These four getters return plain
            // values with no registered observable, so only those two bits cause them to be
            // re-read.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionsViewModel
                    actionsViewModel = viewModel.getActionsViewModel();
                    // read viewModel.cropViewModel
                    cropViewModel = viewModel.getCropViewModel();
                    // read viewModel.annotationClicked
                    annotationClicked = viewModel.getAnnotationClicked();
                    // read viewModel.useCaseSpinnerViewModel
                    useCaseSpinnerViewModel = viewModel.getUseCaseSpinnerViewModel();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.annotationObjects
                    annotationObjects = viewModel.getAnnotationObjects();
                }
                // Registers the list under local id 0, replacing any earlier registration, so its
                // changes come back through onFieldChange. Passing null only drops the old
                // registration.
                updateRegistration(0, annotationObjects);
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positionList
                    positionList = viewModel.getPositionList();
                }
                updateRegistration(1, positionList);
            }

            // For example, if only path changed, dirtyFlags is 0x4. Then 0x4 & 0xc4 is nonzero, so
            // path is re-read and re-registered, the other blocks are skipped, and only
            // setFilePath runs below.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.path
                    path = viewModel.getPath();
                }
                updateRegistration(2, path);


                if (path != null) {
                    // read viewModel.path.get()
                    pathGet = path.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photo
                    photo = viewModel.getPhoto();
                }
                // The photo is registered under id 3, and its current value is passed to
                // annotationList.setImage below.
                updateRegistration(3, photo);


                if (photo != null) {
                    // read viewModel.photo.get()
                    photoGet1 = photo.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cropVisible
                    cropVisible = viewModel.isCropVisible();
                }
                updateRegistration(4, cropVisible);


                if (cropVisible != null) {
                    // read viewModel.cropVisible.get()
                    cropVisibleBoolean0 = cropVisible.get();
                }
            }
            // Runs on bit 0x20 or a view-model change, registers the isCropVisible result under id
            // 5, and its value sets cropDivider's visibility.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cropVisible
                    cropVisible1 = viewModel.isCropVisible();
                }
                updateRegistration(5, cropVisible1);


                if (cropVisible1 != null) {
                    // read viewModel.cropVisible.get()
                    cropVisibleBoolean = cropVisible1.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc4L) != 0) {
            this.photoView.setFilePath(pathGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.photoView.setPositionList(positionList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.annotationList.setAnnotationActionsViewModel(actionsViewModel);
            this.annotationList.setItemClickListener(annotationClicked);
            // Both spinners get their view model and a label from string resources, but only when
            // the view model changes.
            SpinnerBindingsKt.bindSpinner(this.cropSpinner, cropViewModel, this.cropSpinner.getResources().getString(R.string.crop));
            SpinnerBindingsKt.bindSpinner(this.useCaseSpinner, useCaseSpinnerViewModel, this.useCaseSpinner.getResources().getString(R.string.usecase));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.annotationList.setImage(photoGet1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.annotationList.setItems(annotationObjects);
        }
        // The listener is attached only on a full invalidation. It reads the view model at click
        // time, so setting a new view model needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // For example, a true cropVisible shows cropSpinner, and false passes false to
            // setVisibleOrGone.
            ViewExtensionsKt.setVisibleOrGone(this.cropSpinner, cropVisibleBoolean0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.cropDivider, cropVisibleBoolean);
        }
    }
}
