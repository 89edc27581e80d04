/*
 * Binds the insect annotation save screen to its view model, with one two-way field. title and
 * totalCount are observables with dirty bits set by onFieldChange, while photo and the spinner's
 * view model are read only when the model is replaced or everything is invalidated.
 * executeBindings loads the photo, binds the crop spinner, sets the toolbar title and shows or
 * hides the count views. On a full invalidation it also attaches the four click listeners and a
 * text watcher. Editing textInput calls totalCountCallback, which writes the converted number into
 * totalCount; that change comes back through onFieldChange and rebinds the dependent views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.IntStringConverter;
import app.ui.SpinnerBindingsKt;
import app.ui.ViewExtensionsKt;

import com.lantalor.kolekti.data.photo.PhotoDBEntity;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel;

public class SaveInsectAnnotationBinding2 extends SaveInsectAnnotationBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and stored in bindings slots 10 to 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalor.kolekti.R.id.scrollView, 10);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.view2, 11);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.view3, 12);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.totalCount, 13);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.guideline, 14);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.view6, 15);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.saveFrameLayout, 16);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.view7, 17);
        sViewsWithIds.put(com.lantalor.kolekti.R.id.textView5, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bindings
    private InverseBindingListener totalCountCallback = new InverseBindingListener() {
        // The text watcher attached in executeBindings calls this after an edit, copying the
        // field's text back into the view model.
        @Override
        public void onChange() {
            // Inverse of model.getTotalCount().get()
            String totalCountText = TextViewBindingAdapter.getTextString(textInput);
            // mModel is read once into a local; with no model, or with a null totalCount
            // observable, the edit is dropped and the view model is unchanged.
            SaveInsectAnnotationObjectViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            // is not null check
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                ObservableField<Integer> modelTotalCount = model.getTotalCount();
                boolean modelTotalCountJavaLangObjectNull = false;

                // is not null check
                modelTotalCountJavaLangObjectNull = (modelTotalCount) != (null);
                if (modelTotalCountJavaLangObjectNull) {
                    IntStringConverter.parseIntOrNull(totalCountText);
                    // Setting the observable fires onChangeTotalCount, which sets bit 0x2 and
                    // rebinds the hint, the clear icon, growthStageText and textInput's text from
                    // the new value.
                    modelTotalCount.set(IntStringConverter.parseIntOrNull(totalCountText));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 8.
     */
    private long mDirtyFlags = -1L;

    public SaveInsectAnnotationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots; index 0 is the root layout and the private constructor casts
        // the others by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SaveInsectAnnotationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for title and 1 for totalCount, matching updateRegistration and
        // the switch in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[9], (android.widget.Button) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.ScrollView) bindings[10], (com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner) bindings[3], (android.widget.TextView) bindings[18], (androidx.appcompat.widget.Toolbar) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.EditText) bindings[6], (android.view.View) bindings[11], (android.view.View) bindings[12], (android.view.View) bindings[15], (android.view.View) bindings[17]);
        this.photoView.setTag(null);
        this.growthStageHint.setTag(null);
        this.stageClearIcon.setTag(null);
        this.growthStageText.setTag(null);
        this.deleteLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.cropSpinner.setTag(null);
        this.toolbar.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 1);
        deleteClickListener = new ClickHandler(this, 4);
        clearTotalCountClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone re-reads everything, because every mask tested in executeBindings
            // includes it.
            mDirtyFlags = 8L;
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

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only field id 0 marks the title bit 0x1; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalCount(ObservableField<Integer> TotalCount, int fieldId) {
        // Same rule, for the totalCount bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is totalCount; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTotalCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setModel((com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 is in every group mask, so title, totalCount, photo and the spinner's view
            // model are all read again from the new model.
            mDirtyFlags |= 0x4L;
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
        String totalCountText = null;
        boolean totalCountIsSet = false;
        ClearableSpinnerViewModel modelWeldeVoViewModel = null;
        boolean totalCountIsNull = false;
        SaveInsectAnnotationObjectViewModel model = mModel;
        String titleValue = null;
        String photoPathString = null;

        // Bits: 0x1 title, 0x2 totalCount, 0x4 new model, 0x8 full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {
            // photo and weldeVoViewModel are not observables, so they are refreshed only for a new
            // model or a full invalidation (0xc); changing them later on the same model does not
            // reach the views.
            if ((dirtyFlags & 0xcL) != 0) {
                PhotoDBEntity photo = null;
                if (model != null) {
                    // read model.weldeVoViewModel
                    modelWeldeVoViewModel = model.getWeldeVoViewModel();
                    // read model.photo
                    photo = model.getPhoto();
                }
                // A null model or a null photo leaves the path null, and that null is still passed
                // to loadFile.
                if (photo != null) {
                    // read model.photo.path
                    photoPathString = photo.getPath();
                }
            }
            // 0xd covers a title change, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    // read model.title.get()
                    titleValue = modelTitle.get();
                }
            }
            // 0xe covers a totalCount change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> modelTotalCount = null;
                if (model != null) {
                    // read model.totalCount
                    modelTotalCount = model.getTotalCount();
                }
                updateRegistration(1, modelTotalCount);
                Integer totalCountValueInt = null;
                if (modelTotalCount != null) {
                    // read model.totalCount.get()
                    totalCountValueInt = modelTotalCount.get();
                }
                // read model.totalCount.get() == null
                totalCountIsNull = totalCountValueInt == null;
                // read model.totalCount.get() != null
                totalCountIsSet = totalCountValueInt != null;
                // The same value that drives visibility is converted back to text for textInput,
                // closing the loop with totalCountCallback.
                totalCountText = IntStringConverter.toStringOrEmpty(totalCountValueInt);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoadingKt.loadFile(this.photoView, photoPathString);
            // The spinner gets the model's spinner view model plus the insect_name string, looked
            // up from the spinner's own resources.
            SpinnerBindingsKt.bindSpinner(this.cropSpinner, modelWeldeVoViewModel, this.cropSpinner.getResources().getString(com.lantalor.kolekti.R.string.insect_name));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The hint shows only while totalCount is null; the clear icon and growthStageText
            // show only while it is set, so the two states never show together.
            ViewExtensionsKt.setVisibleOrGone(this.growthStageHint, /* model.totalCount.get() == null */ totalCountIsNull);
            ViewExtensionsKt.setVisibleOrGone(this.stageClearIcon, /* model.totalCount.get() != null */ totalCountIsSet);
            ViewExtensionsKt.setVisibleOrGone(this.growthStageText, /* model.totalCount.get() != null */ totalCountIsSet);
            TextViewBindingAdapter.setText(this.textInput, totalCountText);
        }
        // Listeners and the inverse text watcher are attached only on a full invalidation, which
        // the constructor triggers; they read mModel at event time, so a new model needs no
        // reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.stageClearIcon.setOnClickListener(clearTotalCountClickListener);
            this.deleteLayout.setOnClickListener(deleteClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.toolbar.setNavigationOnClickListener(backClickListener);
            // Only the after-change hook is used here: every edit of textInput calls
            // totalCountCallback.
            TextViewBindingAdapter.setTextWatcher(this.textInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, totalCountCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Updated on a title change, a new model or a full invalidation.
            this.toolbar.setTitle(titleValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Each case reads mModel once and calls it only if it is non-null; an unknown sourceId
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onTotalCountClearClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSaveClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onDeleteClick();
                }
                break;
            }
        }
    }
    /**
     * All four listeners are created once in the constructor and attached in executeBindings on a
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearTotalCountClickListener;
}
