/*
 * Binds a SelectWeldeVoViewModel to a search screen with a toolbar, a search field, a welcome
 * text, a list and a confirm button. Observable callbacks and setViewModel OR bits into
 * dirtyFlags, and executeBindings takes and clears them and refreshes only the views whose mask
 * matches. Listeners are attached once, on a full rebind. Typing in the search field flows back
 * through searchTextCallback into viewModel.searchText. The three click handlers forward to
 * onBackClicked, onClearClicked and onSaveClicked on whatever view model is set at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;

/**
 * Binds a SelectWeldeVoViewModel to the search screen. dirtyFlags bits: 0x1 hint, 0x2
 * noSearchTextVisible, 0x4 welcomeMessage, 0x8 searchText, 0x10 title, 0x20 data, 0x40 canSave,
 * 0x80 view model replaced, 0x100 full rebind. Each field bit is 1 shifted left by that field's
 * registration index.
 */
public class SelectWeldeVoFragmentBinding extends SelectWeldeVoBinding
        implements app.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps appBar, searchBackground and searchIcon to slots 7–9 of the bindings array; these slot
     * numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.searchBackground, 8);
        sViewsWithIds.put(R.id.searchIcon, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three handlers differ only by callback id, and onClick dispatches on that id: 1 for
     * back, 2 for clear and 3 for save.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    private final TextView welcomeTextView;
    // writes the edited search text back into viewModel.searchText
    @NonNull
    private androidx.databinding.InverseBindingListener searchTextCallback = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change. It reads the field's current text and stores it in
        // viewModel.searchText; if the view model or its field is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            java.lang.String dataSearchTextViewModelSearchTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // Setting the field fires onChangeModelSearchText with bit 0x8. The rebind
                    // then writes the text back through TextViewBindingAdapter.setText, which
                    // skips a write when the text is unchanged, so the round trip stops there.
                    viewModelSearchText.set(((java.lang.String) (dataSearchTextViewModelSearchTextGet)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1L;

    public SelectWeldeVoFragmentBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 10 is the size of the bindings array: slots 0–6 hold tagged views and slots 7–9 hold the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectWeldeVoFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // 7 is the number of observable registrations, slots 0–6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.ImageButton) bindings[3]
                , (com.lantalor.kolekti.ui.annotation.selecteppocode.widget.WeldeVoRecyclerView) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[2]
        );
        // Tagged views have their binding tags cleared once they are captured; the id-only views
        // keep their state.
        this.backButton.setTag(null);
        this.weldeVoList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.welcomeTextView = (TextView) bindings[6];
        this.welcomeTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new app.callback.ClickHandler(this, 1);
        saveClickListener = new app.callback.ClickHandler(this, 3);
        clearClickListener = new app.callback.ClickHandler(this, 2);
        // Sets dirtyFlags to 0x100, which every mask in executeBindings includes, so the first
        // pass wires the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks against the observable callbacks that OR bits in, so the check never misses a bit
        // being set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true lets the base
        // class schedule the rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeModelNoSearchTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeModelWelcomeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeModelData((androidx.databinding.ObservableList<com.lantalor.kolekti.domain.weldevo.WeldeVoEntity>) object, fieldId);
            }
            case 6: {
                return onChangeModelCanSave((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField or ObservableBoolean reports on
        // set, and other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNoSearchTextVisible(androidx.databinding.ObservableBoolean ModelNoSearchTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelWelcomeMessage(androidx.databinding.ObservableField<java.lang.String> ModelWelcomeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSearchText(androidx.databinding.ObservableField<java.lang.String> ModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelData(androidx.databinding.ObservableList<com.lantalor.kolekti.domain.weldevo.WeldeVoEntity> ModelData, int fieldId) {
        // The list registration also reports every add, remove or item change as fieldId 0. Each
        // of these sets 0x20, so the same list is handed to setItems again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCanSave(androidx.databinding.ObservableBoolean ModelCanSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel ViewModel) {
        // mViewModel is written outside the lock. Bit 0x80 is part of every mask, so every
        // property is re-read and re-registered against the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR, because 0x100 alone already matches every mask
            // below.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives mid-pass
            // sets fresh bits for another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCanSaveGet = false;
        androidx.databinding.ObservableBoolean viewModelNoSearchTextVisible = null;
        androidx.databinding.ObservableList<com.lantalor.kolekti.domain.weldevo.WeldeVoEntity> dataViewModelData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelWelcomeMessageGet = null;
        boolean viewModelNoSearchTextVisibleGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.ObservableBoolean viewModelCanSave = null;
        java.lang.String viewModelHintGet = null;
        // Takes a snapshot of mViewModel once, so every read in this pass uses the same view
        // model.
        com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWelcomeMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each read masks its own bit together with 0x180. A single property change re-reads
            // only that property, while a swap or full rebind re-reads all seven.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.hint
                viewModelHint = viewModel != null
                        ? viewModel.getHint()
                        : null;

                // updateRegistration moves the slot-0 listener onto the current hint observable,
                // or clears it when the observable is null.
                updateRegistration(0, viewModelHint);

                // read viewModel.hint.get()
                viewModelHintGet = viewModelHint != null
                        ? viewModelHint.get()
                        : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.noSearchTextVisible
                viewModelNoSearchTextVisible = viewModel != null
                        ? viewModel.getNoSearchTextVisible()
                        : null;

                updateRegistration(1, viewModelNoSearchTextVisible);

                // read viewModel.noSearchTextVisible.get()
                viewModelNoSearchTextVisibleGet = viewModelNoSearchTextVisible != null
                        ? viewModelNoSearchTextVisible.get()
                        : false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.welcomeMessage
                viewModelWelcomeMessage = viewModel != null
                        ? viewModel.getWelcomeMessage()
                        : null;

                updateRegistration(2, viewModelWelcomeMessage);

                // read viewModel.welcomeMessage.get()
                viewModelWelcomeMessageGet = viewModelWelcomeMessage != null
                        ? viewModelWelcomeMessage.get()
                        : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.searchText
                viewModelSearchText = viewModel != null
                        ? viewModel.getSearchText()
                        : null;

                updateRegistration(3, viewModelSearchText);

                // read viewModel.searchText.get()
                viewModelSearchTextGet = viewModelSearchText != null
                        ? viewModelSearchText.get()
                        : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.title
                viewModelTitle = viewModel != null
                        ? viewModel.getTitle()
                        : null;

                updateRegistration(4, viewModelTitle);

                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle != null
                        ? viewModelTitle.get()
                        : null;
            }
            // The list is passed on as it is, with no get() call; a null model passes null to
            // setItems.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.data
                dataViewModelData = viewModel != null
                        ? viewModel.getData()
                        : null;

                updateRegistration(5, dataViewModelData);
            }
            // A null model or null observable makes canSave read false, which leaves the confirm
            // button disabled.
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.canSave
                viewModelCanSave = viewModel != null
                        ? viewModel.getCanSave()
                        : null;

                updateRegistration(6, viewModelCanSave);

                // read viewModel.canSave.get()
                viewModelCanSaveGet = viewModelCanSave != null
                        ? viewModelCanSave.get()
                        : false;
            }
        }
        // The listener objects never change, so they are wired only on a full rebind. backButton
        // gets clearClickListener (id 2, onClearClicked), and the toolbar's navigation icon gets
        // backClickListener (id 1).
        if ((dirtyFlags & 0x100L) != 0) {
            // set listeners
            this.backButton.setOnClickListener(clearClickListener);
            this.toolbar.setNavigationOnClickListener(backClickListener);
            this.confirmButton.setOnClickListener(saveClickListener);
            // The before-change, on-change and after-change callbacks are passed as null, and only
            // the inverse listener is set, so each text change runs searchTextCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextCallback);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.weldeVoList.setItems(dataViewModelData);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The view model itself serves as the checked-item listener. It is set again only on a
            // swap or full rebind, and it may be null.
            this.weldeVoList.setCurrentCheckedItemListener(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTextView, viewModelWelcomeMessageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The welcome text's visibility follows noSearchTextVisible, which reads false for a
            // null model.
            app.ui.ViewExtensionsKt.setVisibleOrGone(this.welcomeTextView, viewModelNoSearchTextVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.confirmButton.setEnabled(viewModelCanSaveGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.searchInput.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The search field gets the stored text only when searchText, the model or a full
            // rebind is dirty; a plain hint change leaves the typed text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // viewModel
        com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel viewModel = null;

        // Each case reads mViewModel at click time, so clicks follow a replaced view model. Clicks
        // with a null model, and ids not listed here, do nothing.
        switch (_internalCallbackId) {
            case 1: {
                viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.onSaveClicked();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.onClearClicked();
                }
                break;
            }
        }
    }
}
