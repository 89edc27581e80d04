/*
 * Binds an AnnotationObjectViewModel to one list item: five observables on the model drive the
 * thumbnail and the two text views, and a click on the root layout calls onItemClicked. Changes
 * travel through a dirty-flag word. setViewModel, invalidateAll and the change handlers set bits
 * under the object lock, and executeBindings takes and clears them in one step. It then re-reads
 * and re-registers only the observables whose bits are set. The constructor ends in invalidateAll,
 * so the first pass writes every view and attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.annotation.save.list.AnnotationObjectViewModel;

import app.callback.ClickHandler;
import app.ui.ImageLoadingKt;
import app.ui.ViewExtensionsKt;

public class AnnotationObjectBinding extends AbstractAnnotationObjectBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIdMap = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    // Bits 0x1-0x10 track the observed fields, 0x20 the view model, 0x40 a full rebind.
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root view and returns an array of 4 view slots, which the private
     * constructor casts into its fields.
     */
    public AnnotationObjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIdMap));
    }

    /**
     * The local field count of 5 gives ViewDataBinding one listener slot for each observable id 0
     * to 4 used in updateRegistration and onFieldChange.
     */
    private AnnotationObjectBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // The id 1 comes back as sourceId in onClick.
        this.clickListener = new ClickHandler(this, 1);
        // Overwrites the -1 from the field initializer with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit means a rebind is still owed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 image path, 1 border color, 2
        // title, 3 no-subtitle flag, 4 subtitle. Returning true makes ViewDataBinding schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
        case 0: {
            return onChangeImagePath((ObservableField<String>) object, fieldId);
        }
        case 1: {
            return onChangeBorderColor((ObservableField<Integer>) object, fieldId);
        }
        case 2: {
            return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        case 3: {
            return onChangeNoSubtitle((ObservableBoolean) object, fieldId);
        }
        case 4: {
            return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeImagePath(ObservableField<String> object, int fieldId) {
        // ObservableField reports a new value with property id 0, so only that id marks bit 0x1;
        // the handlers below repeat the pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBorderColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoSubtitle(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false so the caller knows this
        // layout does not declare it.
        if (1 == variableId) {
            setViewModel((AnnotationObjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnnotationObjectViewModel ViewModel) {
        // Bit 0x20 is part of every read mask, so a new model re-reads all five observables and
        // moves their registrations off the old model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the bindable viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already opens every branch in
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while binding sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnnotationObjectViewModel viewModel = mViewModel;
        String subtitle;
        String imagePath;
        int borderColor;
        String title;
        int subtitleVisibility;
        int titleBottomMargin;

        // 0x7f covers all seven tracked bits; with none set, every value keeps its default and no
        // view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x63 is image path 0x1, border color 0x2, model 0x20 and full rebind 0x40. Example:
            // a border color change alone gives flags 0x2; 0x2 & 0x63 is nonzero, so both fields
            // are re-read and loadImage runs again.
            if ((dirtyFlags & 0x63L) != 0) {
                ObservableField<String> imagePathField;
                ObservableField<Integer> borderColorField;
                if (viewModel != null) {
                    imagePathField = viewModel.getImagePath();
                    borderColorField = viewModel.getBorderColor();
                } else {
                    imagePathField = null;
                    borderColorField = null;
                }
                // updateRegistration moves this slot's listener to the current field, or drops it
                // when the field is null, so a replaced model stops triggering rebinds.
                updateRegistration(0, imagePathField);
                updateRegistration(1, borderColorField);
                if (imagePathField != null) {
                    imagePath = imagePathField.get();
                } else {
                    imagePath = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing model or unset color gives
                // border color 0.
                borderColor = ViewDataBinding.safeUnbox(borderColorField != null ? borderColorField.get() : null);
            } else {
                imagePath = null;
                borderColor = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x68 is the no-subtitle bit 0x8 plus the model and full-rebind bits.
            long noSubtitleFlags = dirtyFlags & 0x68L;
            if (noSubtitleFlags != 0) {
                ObservableBoolean noSubtitleField;
                if (viewModel != null) {
                    noSubtitleField = viewModel.getNoSubtitle();
                } else {
                    noSubtitleField = null;
                }
                updateRegistration(3, noSubtitleField);
                boolean noSubtitle;
                if (noSubtitleField != null) {
                    noSubtitle = noSubtitleField.get();
                } else {
                    noSubtitle = false;
                }
                if (noSubtitleFlags != 0) {
                    if (noSubtitle) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // With the flag set the margin is 12 and the visibility 8 (View.GONE); otherwise
                // they are 4 and 0 (View.VISIBLE). A null model or field counts as false.
                titleBottomMargin = noSubtitle ? 12 : 4;
                subtitleVisibility = noSubtitle ? 8 : 0;
            } else {
                subtitleVisibility = 0;
                titleBottomMargin = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            titleBottomMargin = 0;
            title = null;
            subtitleVisibility = 0;
            subtitle = null;
            imagePath = null;
            borderColor = 0;
        }
        // Only invalidateAll sets 0x40, so the listener is attached on the first pass and on full
        // rebinds.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Each view is written only under the same mask that computed its value, so defaults from
        // skipped branches never reach a view.
        if ((dirtyFlags & 0x63L) != 0) {
            ImageLoadingKt.loadImage(this.thumbnailImage, imagePath, 4, borderColor, 2, true, 2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.titleText.setVisibility(subtitleVisibility);
            ViewExtensionsKt.setBottomMargin(this.subtitleText, titleBottomMargin);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        boolean viewModelNotNull0 = false;
        AnnotationObjectViewModel viewModel = mViewModel;

        viewModelNotNull0 = viewModel != null;
        if (viewModelNotNull0) {
            viewModel.onItemClicked();
        }
    }
}
