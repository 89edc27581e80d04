/*
 * Binds a statistics row: the model's name text goes into labelView and its count text into
 * valueView, both read from observable string fields. Dirty bits are 0x1 count field changed, 0x2
 * name field changed, 0x4 new model and 0x8 full invalidation; the observers, setModel and
 * invalidateAll set them and request a rebind, and executeBindings takes and clears them under the
 * lock. Each text is re-read and re-registered only when a bit relevant to it is set, so one field
 * changing leaves the other view alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatisticItemBinding2 extends StatisticItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by tag; the root and the two text views fill the three
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public StatisticItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatisticItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for count, 1 for name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested by executeBindings, so it refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the model, is accepted; any other id returns false.
        if (1 == variableId) {
            setModel((com.lantalor.kolekti.ui.main.settings.statistics.widget.StatisticItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lantalor.kolekti.ui.main.settings.statistics.widget.StatisticItemViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> model1Count = null;
        java.lang.String modelNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // 0xd is 0x1 | 0x4 | 0x8. For example a name change alone sets 0x2: 0x2 & 0xd
                    // is 0, so count is neither re-read nor re-registered, while 0x2 & 0xe is 2
                    // and the label is updated.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.count
                            model1Count = model.getCount();
                        }

                        // Registers slot 0 on the current count field, or clears it when there is
                        // none, so an earlier model's field stops marking this binding dirty.
                        updateRegistration(0, model1Count);

                        if (model1Count != null) {
                            // read model.count.get()
                            modelCountGetValue = model1Count.get();
                        }
                    }

                // 0xe is 0x2 | 0x4 | 0x8, the name counterpart of the count mask above.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }

                    updateRegistration(1, modelName);

                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGetValue = modelName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or name field leaves modelNameGetValue null, which is passed on to
            // the label as is.
            TextViewBindingAdapter.setText(this.labelView, modelNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, modelCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
