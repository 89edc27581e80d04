/*
 * Binds a ScoutingViewModel to a four-view layout in which only the root and title text are bound.
 * No observable fields exist, so dirty bits come only from invalidateAll and setViewModel.
 * executeBindings clears the bits and gives titleText a Function0 that calls onStartScouting on
 * the current view model, or null when there is none. One StartScoutingAction is kept per binding
 * and repointed at each new view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;

import app.ui.ViewExtensionsKt;

/**
 * Binds a ScoutingViewModel so that titleText starts scouting through setOnLayoutListener.
 */
public class ScoutingBindingImpl extends ScoutingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; mapBindings puts them at slots 2 and 3 of the
        // 4-slot array.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
    }
    // variables
    private StartScoutingAction mViewModelStartScoutingKotlinJvmFunctionsFunction0;

    public ScoutingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the two bound views have their tags cleared; setRootTag then links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; mask 0x3 includes it, so the title listener is reset.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change calls for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set during this pass remain and start another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelStartScoutingKotlinJvmFunctionsFunction0 = null;
        com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel viewModelJavaLangObjectNull = null;
        ScoutingBindingImpl.StartScoutingAction viewModelStartScoutingKotlinJvmFunctionsFunction0AndroidxConstraintLayoutWidgetConstraintLayoutInvokeWithTrueKotlinJvmFunctionsFunction0 = null;

        // Either bit reruns the whole binding, since there is only one bound value.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel
                    viewModelJavaLangObjectNull = viewModel;


                if (viewModelJavaLangObjectNull != null) {
                    // The action is created on the first non-null view model and reused after;
                    // with a null view model this branch is skipped and the listener stays null.
                    if (mViewModelStartScoutingKotlinJvmFunctionsFunction0 == null) {
                        mViewModelStartScoutingKotlinJvmFunctionsFunction0 = new ScoutingBindingImpl.StartScoutingAction();
                    }
                        // read (viewModel::onStartScouting)
                        viewModelStartScoutingKotlinJvmFunctionsFunction0AndroidxConstraintLayoutWidgetConstraintLayoutInvokeWithTrueKotlinJvmFunctionsFunction0 = mViewModelStartScoutingKotlinJvmFunctionsFunction0.setValue(viewModelJavaLangObjectNull);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText gets either the action or null, so clearing the view model also clears the
            // listener.
            ViewExtensionsKt.setOnLayoutListener(this.titleText, viewModelStartScoutingKotlinJvmFunctionsFunction0AndroidxConstraintLayoutWidgetConstraintLayoutInvokeWithTrueKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class StartScoutingAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Replaced by each setValue, so an action handed to the view earlier forwards to the
         * newest model.
         */
        private com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onStartScouting();
            return null;
        }
        public ScoutingBindingImpl.StartScoutingAction setValue(com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel value) {
            this.value = value;
            // Example: setValue(model) returns this, ready to use as the listener; setValue(null)
            // stores null and returns null, so no listener is installed.
            return ((value) == (null)) ? (null) : (this);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
