/*
 * Binds an AnnotationActionsViewModel to a row of annotation actions. Four observables drive the
 * views: two booleans set enabled state and visibility, and two integer resource ids set the title
 * text and the icon image. Four click listeners forward taps to the view model. Observable changes
 * and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the flags, clears them under the lock, and rewrites only the views whose bits are
 * set. The constructor ends with invalidateAll, so the first pass attaches the listeners and reads
 * every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.ViewExtensionsKt;
import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationActionsViewModel;

public class AnnotationActionsBindingImpl extends AnnotationActionsItemBinding implements ClickHandler.ClickCallback {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array (7, 8
     * and 9), after the tagged views in slots 0–6.
     */
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field and variable; 0x20 requests a full rebind.
    private long mDirtyFlags;
    /**
     * Each listener is a ClickHandler built with this callback and a source id; onClick switches
     * on that id (delete 4, save 3, add object 1, save and copy 2).
     */
    private final View.OnClickListener mDeleteClickListener;
    private final View.OnClickListener mSaveClickListener;
    private final View.OnClickListener mAddObjectClickListener;
    private final View.OnClickListener mSaveAndCopyClickListener;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view7, 7);
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView5, 9);
    }

    public AnnotationActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: indices 0–6 are the tagged views and 7–9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AnnotationActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches slots 0–3 in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );
        // Every bit is set here for now; invalidateAll at the end of the constructor overwrites
        // this with 0x20.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.contentLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.buttonsLayout.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        this.mDeleteClickListener = new ClickHandler(this, 4);
        this.mSaveClickListener = new ClickHandler(this, 3);
        this.mAddObjectClickListener = new ClickHandler(this, 1);
        this.mSaveAndCopyClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Only fieldId 0 (a change of the whole value) marks addLabel dirty with bit 0x4; other
     * property ids return false and cause no rebind.
     */
    private boolean onChangeModelAddLabel(ObservableField<Integer> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeModelCanAddAnnotations(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeModelCanStartSaving(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeModelIcon(ObservableField<Integer> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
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
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 canStartSaving,
     * 1 canAddAnnotations, 2 addLabel, 3 icon. This mapping and those calls must stay in step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelCanStartSaving((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 1:
                return onChangeModelCanAddAnnotations((androidx.databinding.ObservableBoolean) obj, fieldId);
            case 2:
                return onChangeModelAddLabel((ObservableField<Integer>) obj, fieldId);
            case 3:
                return onChangeModelIcon((ObservableField<Integer>) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Variable id 1 is the viewModel variable; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AnnotationActionsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of every observable mask (0x31, 0x32, 0x34, 0x38), so a new view model
     * makes the next pass re-read and re-register all four observables.
     */
    @Override
    public void setViewModel(AnnotationActionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs 0x20; that bit is in every mask, so the next pass recomputes all
     * views and also attaches the click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * A null view model turns taps into no-ops; an unknown sourceId is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AnnotationActionsViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onAddAnnotationObjectClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onSaveAndCopyAnnotationClick();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onSaveAnnotationClick();
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onDeleteAnnotationClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        int addLabelValue;
        int iconValue;
        boolean canAnnotationsValue = false;
        boolean canSaveValue = false;
        long dirtyFlags = 0L;
        // The copy and reset happen under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags = dirtyFlags2;
        }
        AnnotationActionsViewModel viewModel = this.viewModel;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 is canStartSaving (0x1), view model (0x10) and full rebind (0x20). For example,
            // toggling canStartSaving leaves flags at 0x1, so only this read and the setEnabled
            // block further down run.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.databinding.ObservableBoolean canSave = viewModel != null ? viewModel.getCanStartSaving() : null;
                // Moves listener slot 0 to the current observable, or drops it when the view model
                // is null, so changes from a replaced view model stop marking this binding dirty.
                updateRegistration(0, canSave);
                if (canSave != null) {
                    canSaveValue = canSave.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.databinding.ObservableBoolean canAnnotations = viewModel != null ? viewModel.getCanAddAnnotations() : null;
                updateRegistration(1, canAnnotations);
                if (canAnnotations != null) {
                    canAnnotationsValue = canAnnotations.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<Integer> addLabel = viewModel != null ? viewModel.getAddLabel() : null;
                updateRegistration(2, addLabel);
                // safeUnbox turns a null Integer into 0.
                addLabelValue = ViewDataBinding.safeUnbox(addLabel != null ? addLabel.get() : null);
            } else {
                addLabelValue = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<Integer> icon = viewModel != null ? viewModel.getIcon() : null;
                updateRegistration(3, icon);
                iconValue = ViewDataBinding.safeUnbox(icon != null ? icon.get() : null);
            } else {
                iconValue = 0;
            }
        } else {
            addLabelValue = 0;
            iconValue = 0;
        }
        // Listeners are attached only on a full rebind, because they call through to
        // this.viewModel at click time and do not depend on its values.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionLayout.setOnClickListener(this.mAddObjectClickListener);
            this.buttonsLayout.setOnClickListener(this.mDeleteClickListener);
            this.labelText.setOnClickListener(this.mSaveAndCopyClickListener);
            this.descriptionText.setOnClickListener(this.mSaveClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.actionLayout, canAnnotationsValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.titleText.setText(addLabelValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.iconImage.setImageResource(iconValue);
        }
        // Both save targets (save and copy on labelText, save on descriptionText) share the
        // canStartSaving state; it is false when there is no view model.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.labelText.setEnabled(canSaveValue);
            this.descriptionText.setEnabled(canSaveValue);
        }
    }
}
