/*
 * Binds one gallery item to a GalleryItemViewModel: title, subtitle, a rounded photo, a
 * sync-status icon and an edit-mode checkbox. Seven observables are registered under local ids 0
 * to 6, and each sets one bit of mDirtyFlags when it changes. setViewModel sets 0x80 and
 * invalidateAll sets 0x100, then executeBindings reads only the dirty values and writes them to
 * the views. The checkbox works both ways: the view model's selected flag sets it, and
 * mCheckBoxCallback writes user toggles back into that flag. Clicking the root view calls the view
 * model's onItemClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.ViewExtensionsKt;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallery.widget.GalleryItemViewModel;

public class GalleryItemBinding2 extends GalleryItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private InverseBindingListener mCheckBoxCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selected.isChecked()
            boolean viewModelSelectedIsChecked = selectedCheckBox.isChecked();
            // viewModel
            GalleryItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean selected = viewModel.isSelected();
                if (selected != null) {
                    // viewModel.selected.set(checked)
                    selected.set(viewModelSelectedIsChecked);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The root layout's click listener; onClick ignores the id 1 it carries.
     */
    private final View.OnClickListener mCallback2;

    public GalleryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six view slots: the root at 0 and the five bound child views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GalleryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6.
        super(bindingComponent, root, 7
                , (CheckBox) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.selectedCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.syncIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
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
                return onChangeSyncDone((ObservableField<Boolean>) object, fieldId);

            case 1:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);

            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);

            case 3:
                return onChangeSelected((ObservableBoolean) object, fieldId);

            case 4:
                return onChangeNoSubtitle((ObservableBoolean) object, fieldId);

            case 5:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);

            case 6:
                return onChangeEditMode((ObservableBoolean) object, fieldId);

        }
        return false;
    }

    private boolean onChangeSyncDone(ObservableField<Boolean> syncDone, int fieldId) {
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

    private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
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

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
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

    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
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

    private boolean onChangeNoSubtitle(ObservableBoolean noSubtitle, int fieldId) {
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

    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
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

    private boolean onChangeEditMode(ObservableBoolean editMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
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
            setViewModel((GalleryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GalleryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the only bit that installs the checkbox's inverse listener and the root
            // click listener. It also passes every mask, so all values are re-applied.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View sourceView) {
        // localize variables for thread safety
        // viewModel
        GalleryItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean syncDoneBoolean1 = false;
        Boolean syncDoneGet1 = null;
        int titleBSubtitleB1 = 0;
        GalleryItemViewModel viewModel = mViewModel;
        ObservableField<Boolean> syncDone = null;
        ObservableBoolean selected = null;
        ObservableField<String> imageUrl = null;
        int titleBSubtitleB = 0;
        String imageUrlGet1 = null;
        String titleGet1 = null;
        ObservableField<String> title = null;
        float syncDoneFloat1 = 0f;
        ObservableBoolean editMode = null;
        ObservableBoolean noSubtitle = null;
        Drawable syncDoneBooleanSyncDoneAndroidRDrawableDoneR = null;
        String subtitleGet1 = null;
        ObservableField<String> subtitle = null;
        boolean noSubtitleGet1 = false;
        boolean editModeGet1 = false;
        boolean selectedGet1 = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, syncDone true gives photo alpha 1.0 and the sync_done drawable. False,
            // or a null value (safeUnbox maps null to false), gives alpha 0.5 and the sync
            // drawable.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.syncDone
                    syncDone = viewModel.isSyncDone();
                }
                updateRegistration(0, syncDone);


                // read viewModel.syncDone.get()
                syncDoneGet1 = syncDone != null ? syncDone.get() : null;
                // read safeUnbox(viewModel.syncDone.get())
                syncDoneBoolean1 = ViewDataBinding.safeUnbox(syncDoneGet1);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (syncDoneBoolean1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(viewModel.syncDone.get()) ? 1.0f : 0.5f
                syncDoneFloat1 = ((syncDoneBoolean1) ? (1.0f) : (0.5f));

                // read safeUnbox(viewModel.syncDone.get()) ? @drawable/sync_done : @drawable/sync
                syncDoneBooleanSyncDoneAndroidRDrawableDoneR = syncDoneBoolean1 ? AppCompatResources.getDrawable(this.syncIcon.getContext(), R.drawable.sync_done) : AppCompatResources.getDrawable(this.syncIcon.getContext(), R.drawable.sync);
            }
            // imageUrl is registered under id 1, and its current string is passed to
            // loadFileRounded below.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    imageUrl = viewModel.getImageUrl();
                }
                updateRegistration(1, imageUrl);


                if (imageUrl != null) {
                    // read viewModel.imageUrl.get()
                    imageUrlGet1 = imageUrl.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }
                updateRegistration(2, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet1 = title.get();
                }
            }
            // The selected flag under id 3 sets the checkbox's checked state. User toggles return
            // through mCheckBoxCallback.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    selected = viewModel.isSelected();
                }
                updateRegistration(3, selected);


                if (selected != null) {
                    // read viewModel.selected.get()
                    selectedGet1 = selected.get();
                }
            }
            // For example, noSubtitle true hides subtitleText with GONE and gives titleText a
            // bottom margin of 12. False shows subtitleText with a margin of 4.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noSubtitle
                    noSubtitle = viewModel.getNoSubtitle();
                }
                updateRegistration(4, noSubtitle);


                if (noSubtitle != null) {
                    // read viewModel.noSubtitle.get()
                    noSubtitleGet1 = noSubtitle.get();
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (noSubtitleGet1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read noSubtitle.get() ? View.GONE : View.VISIBLE
                titleBSubtitleB1 = ((noSubtitleGet1) ? (View.GONE) : (View.VISIBLE));


                // read noSubtitle.get() ? 12 : 4
                titleBSubtitleB = ((noSubtitleGet1) ? (12) : (4));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.getSubtitle();
                }
                updateRegistration(5, subtitle);


                if (subtitle != null) {
                    // read viewModel.subtitle.get()
                    subtitleGet1 = subtitle.get();
                }
            }
            // editMode under id 6 decides whether the checkbox is shown at all.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editMode
                    editMode = viewModel.getEditMode();
                }
                updateRegistration(6, editMode);


                if (editMode != null) {
                    // read viewModel.editMode.get()
                    editModeGet1 = editMode.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, selectedGet1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.selectedCheckBox, editModeGet1);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // There is no before-change listener; mCheckBoxCallback is the inverse listener that
            // reports checked-state changes back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.selectedCheckBox, (null), mCheckBoxCallback);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // View.setAlpha exists only from API 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.photoImage.setAlpha(syncDoneFloat1);
            }
            ImageViewBindingAdapter.setImageDrawable(this.syncIcon, syncDoneBooleanSyncDoneAndroidRDrawableDoneR);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageLoadingKt.loadFileRounded(this.photoImage, imageUrlGet1, (4));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleGet1);
        }
        // Visibility and margin both come from the one noSubtitle value, so the title's spacing
        // follows whether the subtitle is shown.
        if ((dirtyFlags & 0x190L) != 0) {
            this.subtitleText.setVisibility(titleBSubtitleB1);
            ViewExtensionsKt.setBottomMargin(this.titleText, titleBSubtitleB);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet1);
        }
    }
}
