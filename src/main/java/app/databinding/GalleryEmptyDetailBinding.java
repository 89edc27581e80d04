/*
 * Binds a gallery detail layout to its view model. It shows the image at the model's image path,
 * shows the progress bar while the model's loaded flag is false, and sends clicks on the action
 * icon to the model's back(). A long of dirty bits records what changed: 0x1 for the loaded flag,
 * 0x2 for the image path, 0x4 for a new view model and 0x8 for a full invalidation. Observable
 * callbacks and setViewModel set these bits and request a rebind. executeBindings reads and clears
 * the bits under the object lock, then re-reads and applies only the values whose masks match; the
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailViewModel;

public class GalleryEmptyDetailBinding extends GalleryEmptyDetailBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 4 to 11 are views found by
        // id, while slots 0 to 3 (the root, the two image views and the progress bar) are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.useCase, 6);
        sViewsWithIds.put(R.id.useCaseValue, 7);
        sViewsWithIds.put(R.id.saveFrameLayout, 8);
        sViewsWithIds.put(R.id.view7, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }

    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    private final View.OnClickListener backClickListener;
    /**
     * Guarded by synchronized(this) wherever it is read or written; zero means the views already
     * match the model.
     */
    private long dirtyFlags;

    public GalleryEmptyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 12 slots, one more than the highest index 11 used in sViewsWithIds, and fills
        // them by walking the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GalleryEmptyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for the loaded
        // flag and slot 1 for the image path, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (AppCompatImageView) bindings[1], (Guideline) bindings[5], (LinearLayout) bindings[11], (ConstraintLayout) bindings[8], (TextView) bindings[10], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (View) bindings[4], (View) bindings[9]);
        // All ones keep the binding dirty during construction; invalidateAll at the end narrows
        // this to 0x8, which still matches every mask in executeBindings.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.imageView.setTag(null);
        this.actionImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // onClick ignores the source id, so any click routed to it calls back() whenever a model
        // is set.
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches masks 0xd, 0xe and 0x8, so overwriting
            // pending bits loses no work.
            dirtyFlags =
                0x8L
            ;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id returns false so the caller can tell
        // the value was not applied.
        if (1 == variableId) {
            setViewModel((GalleryEmptyDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GalleryEmptyDetailViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            // 0x4 matches both 0xd and 0xe, so a new model re-reads the loaded flag and the image
            // path and moves both observable registrations.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onImagePathChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadedChanged(ObservableBoolean Loaded, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImagePathChanged(ObservableField<String> ImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Only 0x2 is set, so the next pass reloads the image but skips the progress
                    // bar: 0x2 & 0xe is 2, while 0x2 & 0xd is 0.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // galleryDetailViewModel
        GalleryDetailViewModel galleryDetailViewModel = model;
        // galleryDetailViewModel != null
        boolean galleryDetailViewModelJavaLangObjectNull = false;

        // The model is read when the click happens, so a click with no model set does nothing.
        galleryDetailViewModelJavaLangObjectNull = (galleryDetailViewModel) != (null);
        if (galleryDetailViewModelJavaLangObjectNull) {

            galleryDetailViewModel.back();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; a change that arrives while views are being updated sets
        // fresh bits and requests another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // galleryDetailViewModel
        GalleryDetailViewModel galleryDetailViewModel = model;
        boolean galleryDetailViewModelIsLoadedGetBoolean = false;
        // galleryDetailViewModel.imagePath
        ObservableField<String> galleryDetailViewModelImagePath = null;
        // !galleryDetailViewModel.isLoaded.get()
        boolean galleryDetailViewModelNotLoaded = false;
        // galleryDetailViewModel.isLoaded
        ObservableBoolean galleryDetailViewModelIsLoaded = null;
        String galleryDetailViewModelImagePathGetValue = null;

        // Mask 0xd covers a loaded-flag change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (galleryDetailViewModel != null) {
                    // read galleryDetailViewModel.isLoaded
                    galleryDetailViewModelIsLoaded = galleryDetailViewModel.isLoaded();
                }
                // Points slot 0's listener at the current isLoaded observable, or drops it when
                // the model or field is null.
                updateRegistration(0, galleryDetailViewModelIsLoaded);


                if (galleryDetailViewModelIsLoaded != null) {
                    // read galleryDetailViewModel.isLoaded.get()
                    galleryDetailViewModelIsLoadedGetBoolean = galleryDetailViewModelIsLoaded.get();
                }
                // read !galleryDetailViewModel.isLoaded.get()
                galleryDetailViewModelNotLoaded = !galleryDetailViewModelIsLoadedGetBoolean;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (galleryDetailViewModel != null) {
                    // read galleryDetailViewModel.imagePath
                    galleryDetailViewModelImagePath = galleryDetailViewModel.getImagePath();
                }
                updateRegistration(1, galleryDetailViewModelImagePath);


                if (galleryDetailViewModelImagePath != null) {
                    // read galleryDetailViewModel.imagePath.get()
                    galleryDetailViewModelImagePathGetValue = galleryDetailViewModelImagePath.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives a null path when there is no model, no image path field or no value in it.
            ImageLoadingKt.loadFile(this.imageView, galleryDetailViewModelImagePathGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation
            // (0x8).
            this.actionImageView.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setVisible(this.progressBar, galleryDetailViewModelNotLoaded);
        }
    }
}
