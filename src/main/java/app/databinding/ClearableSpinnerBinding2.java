/*
 * Binds a clearable spinner row to its view model. The observable fields label, hasValue,
 * canUseClearIndicator and currentSelection each own one bit in mDirtyFlags, and onFieldChange
 * sets that bit when the matching observable reports a change. setViewModel and invalidateAll set
 * higher bits that every group mask includes, so all fields are re-read. executeBindings takes and
 * clears the flags under the lock, re-reads only the groups whose mask overlaps them, re-registers
 * on those observables and pushes text, visibility and click listeners to the views. Clicks return
 * through onClick, which forwards to the current view model's showOptions or clear.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.ui.ViewExtensionsKt;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel;

public class ClearableSpinnerBinding2 extends ClearableSpinnerBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings collects only views from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The guideline has no binding expression, so it is found by its id and stored in bindings
        // slot 5 for the base-class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClearableSpinnerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views that the private constructor casts by index: 0
        // root, 1 title, 2 subtitle, 3 value, 4 icon, 5 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClearableSpinnerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registration ids 0 to 3 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // Clears the tag left on each bound view after mapping.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        showOptionsClickListener = new ClickHandler(this, 1);
        // The ids 1 and 2 given to each ClickHandler are the sourceId values that onClick switches
        // on; a new listener needs both a new id and a new case.
        clearClickListener = new ClickHandler(this, 2);
        // Runs last so the first pass binds every view once all fields above are assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone is enough because every mask tested in
            // executeBindings contains it, so all four observables are re-read and both click
            // listeners are attached.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings; nothing is written to the views here.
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

    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        // Only field id 0 marks the label bit 0x1; any other id changes nothing, and false tells
        // the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasValue(androidx.databinding.ObservableBoolean HasValue, int fieldId) {
        // Same rule as onChangeLabel, for the hasValue bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanUseClearIndicator(androidx.databinding.ObservableBoolean CanUseClearIndicator, int fieldId) {
        // Same rule, for the canUseClearIndicator bit 0x4, which feeds only the clear icon's
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentSelection(ObservableField<String> CurrentSelection, int fieldId) {
        // Same rule, for the currentSelection bit 0x8, which feeds only valueView's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 label, 1 hasValue, 2
        // canUseClearIndicator, 3 currentSelection; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCanUseClearIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCurrentSelection((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false so the
        // caller can tell nothing was set.
        if (1 == variableId) {
            setViewModel((com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every group mask, so the next pass re-reads all four observables from
            // the new view model and moves the registrations onto them; a null view model leaves
            // every value at its default.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearableSpinnerViewModel viewModel = mViewModel;
        String viewModelCurrentSelectionValue = null;
        ObservableBoolean viewModelHasValue = null;
        String viewModelLabelValue = null;
        boolean viewModelHasValueValue = false;
        boolean viewModelHasValueNot = false;
        boolean viewModelCanUseClearGet = false;

        // Bits: 0x1 label, 0x2 hasValue, 0x4 canUseClearIndicator, 0x8 currentSelection, 0x10 new
        // view model, 0x20 full invalidation. 0x40 and 0x80 are only ever ORed into this local
        // copy, never stored in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is a label change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                // Registering slot 0 on the current label observable is what routes its later
                // changes to onFieldChange.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelValue = viewModelLabel.get();
                }
            }
            // 0x32 covers a hasValue change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasValue
                    viewModelHasValue = viewModel.getHasValue();
                }
                updateRegistration(1, viewModelHasValue);
                if (viewModelHasValue != null) {
                    // read viewModel.hasValue.get()
                    viewModelHasValueValue = viewModelHasValue.get();
                }
                // read !viewModel.hasValue.get()
                viewModelHasValueNot = !viewModelHasValueValue;
            }
            // 0x36 also includes the hasValue bit 0x2, because the clear icon's visibility depends
            // on both hasValue and canUseClearIndicator.
            if ((dirtyFlags & 0x36L) != 0) {
                ObservableBoolean viewModelCanUseClear = null;
                if (viewModel != null) {
                    // read viewModel.canUseClearIndicator
                    viewModelCanUseClear = viewModel.getCanUseClearIndicator();
                }
                updateRegistration(2, viewModelCanUseClear);
                if (viewModelCanUseClear != null) {
                    // read viewModel.canUseClearIndicator.get()
                    viewModelCanUseClearGet = viewModelCanUseClear.get();
                }
                if ((dirtyFlags & 0x36L) != 0) {
                    // Records the chosen branch in the local flags: 0x80 when the clear indicator
                    // may be used, 0x40 otherwise; only 0x80 is acted on below.
                    if (viewModelCanUseClearGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x38 covers a currentSelection change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> currentSelection = null;
                if (viewModel != null) {
                    // read viewModel.currentSelection
                    currentSelection = viewModel.getCurrentSelection();
                }
                updateRegistration(3, currentSelection);
                if (currentSelection != null) {
                    // read viewModel.currentSelection.get()
                    viewModelCurrentSelectionValue = currentSelection.get();
                }
            }
        }
        // the clear indicator also depends on hasValue once it may be used
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.hasValue
            ObservableBoolean viewModelHasValue1 = viewModel != null ? viewModel.getHasValue() : viewModelHasValue;
            // Needed when only canUseClearIndicator changed (dirty 0x4): the hasValue group above
            // was skipped and its value is still false. Example: canUseClearIndicator becomes true
            // while hasValue is true, so 0x80 is set, hasValue is read as true here and the icon
            // is shown.
            updateRegistration(1, viewModelHasValue1);
            if (viewModelHasValue1 != null) {
                // read viewModel.hasValue.get()
                viewModelHasValueValue = viewModelHasValue1.get();
            }
        }
        // && binds tighter than ?:, so the icon is visible only when its group was read,
        // canUseClearIndicator is true and hasValue is true; every other combination gives false.
        boolean clearIndicatorButton = (dirtyFlags & 0x36L) != 0 && viewModelCanUseClearGet ? viewModelHasValueValue : false;
        if ((dirtyFlags & 0x31L) != 0) {
            // Both label views get the same text; the hasValue block below decides which one is
            // visible.
            TextViewBindingAdapter.setText(this.titleView, viewModelLabelValue);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelLabelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // titleView shows when there is no value, while subtitleView and valueView show when
            // there is one, so exactly one of the two label views is visible.
            ViewExtensionsKt.setVisibleOrGone(this.titleView, viewModelHasValueNot);
            ViewExtensionsKt.setVisibleOrGone(this.subtitleView, viewModelHasValueValue);
            ViewExtensionsKt.setVisibleOrGone(this.valueView, viewModelHasValueValue);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers; a
        // new view model needs no reattach because onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconView.setOnClickListener(clearClickListener);
            this.rootLayout.setOnClickListener(showOptionsClickListener);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.iconView, clearIndicatorButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelCurrentSelectionValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // mViewModel is read into a local once, so the null check and the call use the same
        // object; a null view model or an unknown sourceId ignores the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel viewModel = mViewModel;



                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showOptions(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel viewModel = mViewModel;



                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both listeners are created once in the constructor and attached to the views only on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener showOptionsClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
}
