/*
 * Connects a gallery screen layout to a GalleryViewModel. Five tappable views forward clicks to
 * view-model methods. The add button's scale animation follows hasData and the delete-FAB
 * visibility flag, three views follow the inverse of hasData, and the gallery list receives the
 * diff model and item listeners. Setters and observable callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views, while observable slots 0 to 2 pair
 * updateRegistration with onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;

import app.callback.ClickHandler;
import app.ui.DependentField;
import app.ui.GalleryBindingsKt;
import app.ui.ViewExtensionsKt;

/**
 * Passes itself as the callback to every ClickHandler built in the constructor, so taps come back
 * through onClick with the handler's source number.
 */
public class GalleryBindingImpl extends GalleryBindingBase  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions; mapBindings puts them at slots 9 and 10
        // of the 11-slot array so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constrainedContent, 9);
        sViewsWithIds.put(R.id.actionBarContainer, 10);
    }
    // variables
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;

    public GalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 11 views in one pass, slot 0 being the root CoordinatorLayout, and hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching localFieldId 0 to
        // 2 in onFieldChange; each array index picks a view by its position from mapBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (com.lantalor.kolekti.ui.main.gallery.widget.GalleryRecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mHeaderText.setTag(null);
        this.mAddButton.setTag(null);
        this.mCountText.setTag(null);
        this.mCoordinatorLayout.setTag(null);
        this.mIconView.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mStatusText.setTag(null);
        this.mGalleryList.setTag(null);
        this.mFooterText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 3);
        // Field names and source numbers differ: mCallback2 carries 3 (onDeleteClick), mCallback6
        // 1 (onGetStartedClick), mCallback4 4 (onCancelClick), mCallback1 2 (onSelectAllClick),
        // mCallback5 5 (onDeleteFABClick); check onClick before renumbering.
        mCallback6 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        // Schedules the first full bind; until it runs the views have no listeners or view-model
        // values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings (0x1f, 0x1b,
                // 0x1a, 0x18, 0x1c) contains it, so everything is recomputed; 0x10 alone also
                // guards attaching the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.lantalor.kolekti.ui.main.gallery.GalleryViewModel) variable);
        }
        else {
            // Any other id returns false; for id 1 a non-null object of the wrong type fails at
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalor.kolekti.ui.main.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b, 0x1a, 0x18 and 0x1c, so a new view model refreshes every
            // bound value and re-registers its observables, but not the click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 delete-FAB
        // visibility, 1 hasData, 2 diffModel; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteFabRequestedVisibility((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDiffModel((DependentField<com.lantalor.kolekti.ui.main.gallery.model.DiffGalleryItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteFabRequestedVisibility(ObservableBoolean ViewModelDeleteFabRequestedVisibility, int fieldId) {
        // fieldId 0 is the data-binding id for all properties; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in masks 0x1f and 0x1b, so the next bind rereads hasData and
                    // the visibility flag and reruns animateScale on the add button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches masks 0x1b and 0x1a: the add-button animation and the
                    // visibility of icon, subtitle and footer are recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiffModel(DependentField<com.lantalor.kolekti.ui.main.gallery.model.DiffGalleryItemModel> ViewModelDiffModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x1c, so only the list's diff model is reset.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case matches one ClickHandler source number; the view model is read once into a
        // local and the click is dropped when it is null, so a tap before setViewModel does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.main.gallery.GalleryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3, from the count text.
                    viewModel.onDeleteClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.main.gallery.GalleryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1, from the footer text.
                    viewModel.onGetStartedClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.main.gallery.GalleryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4, from the header text.
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.main.gallery.GalleryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2, from the status text.
                    viewModel.onSelectAllClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.main.gallery.GalleryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 5, from the add button.
                    viewModel.onDeleteFABClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass start another
            // bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalor.kolekti.ui.main.gallery.GalleryViewModel viewModel = mViewModel;
        boolean androidxLifecycleTransformationsExtensionsMapvmCountViewModelHasDataAndroidxLifecycleTransformationsExtensionsMapviewModelHasData = false;
        kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> viewModelDeleteFabVisibilityListener = null;
        kotlin.jvm.functions.Function1<com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel,kotlin.Unit> viewModelShowDetailsListener = null;
        boolean viewModelDeleteFabRequestedVisibilityValueViewModelHasData = false;
        com.lantalor.kolekti.ui.main.gallery.model.DiffGalleryItemModel viewModelDiffModelValue = null;
        ObservableBoolean viewModelDeleteFabRequestedVisibility = null;
        DependentField<com.lantalor.kolekti.ui.main.gallery.model.DiffGalleryItemModel> viewModelDiffModel = null;
        boolean viewModelHasDataGetValue = false;
        kotlin.jvm.functions.Function1<com.lantalor.kolekti.ui.main.gallery.model.GalleryItemUIModel,kotlin.Unit> viewModelItemSelectedListener = null;
        boolean viewModelDeleteFabRequestedVisibilityValue = false;
        ObservableBoolean viewModelHasData = null;

        // Outer mask 0x1f covers bits 0 to 4; each inner mask selects the inputs of one group of
        // views.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteFabVisibilityListener
                        viewModelDeleteFabVisibilityListener = viewModel.getDeleteFabVisibilityListener();
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }


                    // Slot 1 links hasData to onChangeViewModelHasData; with no view model, null
                    // is passed and the earlier registration is dropped.
                    updateRegistration(1, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGetValue = viewModelHasData.get();
                }
                // Bits 0x40 and 0x20 are set only in this local copy, never in mDirtyFlags; 0x40
                // marks that hasData is true, so the visibility flag must be read below.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelHasDataGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Icon, subtitle and footer take the inverse of hasData; with no view model the
                // read stays false, so they receive true.
                if((dirtyFlags & 0x1aL) != 0) {

                        // read !viewModel.hasData.get()
                        androidxLifecycleTransformationsExtensionsMapvmCountViewModelHasDataAndroidxLifecycleTransformationsExtensionsMapviewModelHasData = !viewModelHasDataGetValue;
                }
            }
            // Item listeners depend only on the view model (0x8) or a full invalidation (0x10),
            // not on any observable.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showDetailsListener
                        viewModelShowDetailsListener = viewModel.getShowDetailsListener();
                        // read viewModel.itemSelectedListener
                        viewModelItemSelectedListener = viewModel.getItemSelectedListener();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.diffModel
                        viewModelDiffModel = viewModel.getDiffModel();
                    }


                    // Slot 2 watches diffModel; a null view model or diffModel leaves the value
                    // null and clears the registration.
                    updateRegistration(2, viewModelDiffModel);


                if (viewModelDiffModel != null) {
                    // read viewModel.diffModel.value
                    viewModelDiffModelValue = viewModelDiffModel.getValue();
                }
            }
        }

        // Runs only when hasData is true: the visibility observable is then registered in slot 0
        // and read; when hasData is false slot 0 is left as it was in this pass.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteFABRequestedVisibility
                    viewModelDeleteFabRequestedVisibility = viewModel.getDeleteFABRequestedVisibility();
                }


                updateRegistration(0, viewModelDeleteFabRequestedVisibility);


            if (viewModelDeleteFabRequestedVisibility != null) {
                // read viewModel.deleteFABRequestedVisibility.get()
                viewModelDeleteFabRequestedVisibilityValue = viewModelDeleteFabRequestedVisibility.get();
            }
        }

        // Example: hasData true with visibility true gives true; hasData false gives false
        // whatever the visibility flag holds.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.hasData.get() ? viewModel.deleteFABRequestedVisibility.get() : false
                viewModelDeleteFabRequestedVisibilityValueViewModelHasData = ((viewModelHasDataGetValue) ? (viewModelDeleteFabRequestedVisibilityValue) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Setters and observables never set 0x10, so listeners are attached only after
            // invalidateAll; they need no view model since onClick reads it at tap time.
            this.mHeaderText.setOnClickListener(mCallback4);
            this.mAddButton.setOnClickListener(mCallback5);
            this.mCountText.setOnClickListener(mCallback2);
            this.mStatusText.setOnClickListener(mCallback1);
            this.mFooterText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The view model's visibility listener is null when there is no view model; 110 is
            // passed through unchanged.
            ViewExtensionsKt.animateScale(this.mAddButton, viewModelDeleteFabRequestedVisibilityValueViewModelHasData, viewModelDeleteFabVisibilityListener, 110);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewExtensionsKt.setVisibleOrGone(this.mIconView, androidxLifecycleTransformationsExtensionsMapvmCountViewModelHasDataAndroidxLifecycleTransformationsExtensionsMapviewModelHasData);
            ViewExtensionsKt.setVisibleOrGone(this.mSubtitleText, androidxLifecycleTransformationsExtensionsMapvmCountViewModelHasDataAndroidxLifecycleTransformationsExtensionsMapviewModelHasData);
            ViewExtensionsKt.setVisibleOrGone(this.mFooterText, androidxLifecycleTransformationsExtensionsMapvmCountViewModelHasDataAndroidxLifecycleTransformationsExtensionsMapviewModelHasData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null when there is no view model or diff model.
            this.mGalleryList.setDiffModel(viewModelDiffModelValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both list listeners are replaced together and become null when the view model is
            // cleared.
            GalleryBindingsKt.bindItemClick(this.mGalleryList, viewModelShowDetailsListener);
            this.mGalleryList.setOnItemSelectedListener(viewModelItemSelectedListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteFABRequestedVisibility
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.diffModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.hasData.get()
        flag 6 (0x40L): viewModel.hasData.get() ? viewModel.deleteFABRequestedVisibility.get() : false
    flag mapping end*/
}
