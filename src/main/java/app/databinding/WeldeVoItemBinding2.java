/*
 * Keeps one list row in step with a WeldeVoItemViewModel. The row shows an icon from imageUrl,
 * latinName in titleView, translation in codeText and checked on a radio button. Each of the four
 * observables and each of the two setters has its own dirtyFlags bit, and executeBindings re-reads
 * and re-applies only the parts whose bits are set. ClickHandler objects route taps on the row and
 * on the radio to onClick with source ids 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lantalor.kolekti.ui.annotation.selecteppocode.widget.WeldeVoItemViewModel;

import app.callback.ClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ImageLoadingKt;

/**
 * Binds one selectable list row to an WeldeVoItemViewModel. The four observables it reads are
 * registered as local fields 0 to 3, so a change to any of them triggers a rebind.
 */
public class WeldeVoItemBinding2 extends WeldeVoItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener radioClickListener;
    private final android.view.View.OnClickListener rootClickListener;

    /**
     * Bits: 0x1 imageUrl, 0x2 latinName, 0x4 checked, 0x8 translation, 0x10 a new view model, 0x20
     * invalidateAll. The starting value of -1 marks everything as pending before the first bind.
     */
    private long dirtyFlags = -1L;
    public WeldeVoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are the row's child
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeldeVoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one registration slot per observable, slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.selectRadio.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // listeners
        this.radioClickListener = new ClickHandler(this, 2);
        // The row and the radio button use different source ids, but onClick sends both to
        // onItemClicked, so tapping either one behaves the same.
        this.rootClickListener = new ClickHandler(this, 1);
        // Called after the listeners are created, so the first pass attaches them under bit 0x20.
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, so each
        // case casts to the observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelLatinName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelTranslation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImageUrl(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set and ObservableBoolean.set
        // send; it marks only the imageUrl bit, so only the icon is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLatinName(ObservableField<String> object, int fieldId) {
        // Marks 0x2, which re-reads latinName and resets the titleView text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(ObservableBoolean object, int fieldId) {
        // 0x4 re-reads checked and updates the radio button only.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTranslation(ObservableField<String> object, int fieldId) {
        // 0x8 re-reads translation and updates codeText only.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the row's view model; other ids return false.
        if (1 == variableId) {
            setViewModel((WeldeVoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeldeVoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside every per-field mask below, so a new view model re-reads and
            // re-registers all four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is also in every mask, and it is the only bit that attaches the click
            // listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // Both source ids end in onItemClicked; the view model is read once into a local, and a
        // tap with no view model bound is ignored.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WeldeVoItemViewModel viewModel = this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onItemClicked();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WeldeVoItemViewModel viewModel = this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onItemClicked();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a change made during this pass schedule another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel.imageUrl.get()
            String viewModelImageUrlGetValue = null;
            // viewModel.latinName
            ObservableField<String> viewModelLatinName = null;
            // viewModel.translation.get()
            String viewModelTranslationGetValue = null;
            // viewModel
            WeldeVoItemViewModel viewModel = this.viewModel;
            // viewModel.checked
            ObservableBoolean viewModelChecked = null;
            // viewModel.checked.get()
            boolean viewModelCheckedGet = false;
            // viewModel.imageUrl
            ObservableField<String> viewModelImageUrl = null;
            // viewModel.latinName.get()
            String viewModelLatinNameGetValue = null;
            // viewModel.translation
            ObservableField<String> viewModelTranslation = null;

        // 0x3f is all six bits, so this block runs on any change, and the checks inside choose
        // which observables to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers imageUrl, a new view model or invalidateAll. For example, a latinName
            // change alone sets 0x2, and 0x2 & 0x31 = 0, so the image is neither re-read nor
            // reloaded.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Moves the slot-0 listener to the current observable, or removes it when the view
                // model or its imageUrl is null.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGetValue = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.latinName
                    viewModelLatinName = null;
                if (viewModel != null) {
                    // read viewModel.latinName
                    viewModelLatinName = viewModel.getLatinName();
                }
                updateRegistration(1, viewModelLatinName);

                if (viewModelLatinName != null) {
                    // read viewModel.latinName.get()
                    viewModelLatinNameGetValue = viewModelLatinName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.checked
                    viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(2, viewModelChecked);

                // With no observable, the default false is passed to the radio button.
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.translation
                    viewModelTranslation = null;
                if (viewModel != null) {
                    // read viewModel.translation
                    viewModelTranslation = viewModel.getTranslation();
                }
                updateRegistration(3, viewModelTranslation);

                if (viewModelTranslation != null) {
                    // read viewModel.translation.get()
                    viewModelTranslationGetValue = viewModelTranslation.get();
                }
            }
        }
        // Uses the same mask as the latinName read above, so the text is only set on passes that
        // re-read it.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelLatinNameGetValue);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached once; they read
        // this.viewModel when tapped, so a later view model swap needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.selectRadio.setOnClickListener(this.radioClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the image URL string, which may be null, and 8 through to loadUriRounded.
            ImageLoadingKt.loadUriRounded(this.iconView, viewModelImageUrlGetValue, 8);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, viewModelTranslationGetValue);
        }
    }
}
