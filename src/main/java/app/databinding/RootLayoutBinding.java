/*
 * Binding for a layout with no variables and no observed fields: only the root ConstraintLayout is
 * mapped. The dirty flags exist so hasPendingBindings reports the initial pass until
 * executeBindings clears it. setVariable returns true for any id without storing anything, and
 * onFieldChange always returns false, so field changes never request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends AbstractRootLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIdMap = null;

    private long dirtyFlags = -1;

    public RootLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single slot, which holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIdMap));
    }

    private RootLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, since nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the only pending bit and schedules a pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the bit set by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
