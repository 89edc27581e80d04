/*
 * Binds a GalleryWhiteClothDetailViewModel to the white cloth detail screen. Eight observables on
 * the model feed the position mark image, the three text inputs, the loading indicator and the
 * scroll view, and a back button click calls back on the model. Bits 0x1 to 0x200 stand for the
 * eight observables, the model and a full rebind. executeBindings snapshots these bits and
 * re-reads only the observables whose masks hit. It then sets higher derived bits that choose
 * between a stored value and a placeholder string. Each view is written only under the mask that
 * produced its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailViewModel;
import com.lantalor.kolekti.ui.widget.positionmark.PositionMarkImageView;
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor;

import app.callback.ClickHandler;
import app.ui.TextViewBindingsKt;
import app.ui.ViewExtensionsKt;

public class WhiteClothDetailBinding extends AbstractWhiteClothDetailBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIdMap = new SparseIntArray();

    static {
        // Views with an id but no binding expression get slots 8 to 19 of the bindings array
        // through this map, while slots 0 to 7 come from binding tags; mapBindings is therefore
        // sized 20.
        sparseIdMap.put(R.id.view, 8);
        sparseIdMap.put(R.id.guideline2, 9);
        sparseIdMap.put(R.id.useCase, 10);
        sparseIdMap.put(R.id.view2, 11);
        sparseIdMap.put(R.id.whiteCloth, 12);
        sparseIdMap.put(R.id.view3, 13);
        sparseIdMap.put(R.id.growth, 14);
        sparseIdMap.put(R.id.view4, 15);
        sparseIdMap.put(R.id.saveFrameLayout, 16);
        sparseIdMap.put(R.id.view7, 17);
        sparseIdMap.put(R.id.textView5, 18);
        sparseIdMap.put(R.id.linearLayout, 19);
    }

    /**
     * Slot 0 of the bindings array; only its tag is cleared, and nothing is bound to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held here because the base class has no field for it; its visibility follows the loaded
     * flag.
     */
    @NonNull
    private final ProgressBar loadingIndicator;
    @Nullable
    private final View.OnClickListener backClickListener;
    // Bits 0x1-0x80 track the observed fields, 0x100 the view model, 0x200 a full rebind.
    private long dirtyFlags = -1;

    public WhiteClothDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, sparseIdMap));
    }

    private WhiteClothDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The count of 8 gives one listener slot for each observable id 0 to 7. The casts must
        // line up with the layout: for example, slot 14 is the growth TextInputLayout and slot 6
        // its edit text.
        super(bindingComponent, root, 8
            , (PositionMarkImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[6]
            , (Guideline) bindings[9]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (ScrollView) bindings[2]
            , (TextView) bindings[18]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[4]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[17]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[5]);
        // Only views found through binding tags have their tags cleared; views reached through the
        // id map carry none.
        this.positionMarkView.setTag(null);
        this.backButton.setTag(null);
        this.growthInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[7];
        this.loadingIndicator.setTag(null);
        this.scrollView.setTag(null);
        this.useCaseInput.setTag(null);
        this.whiteClothInput.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in onClick.
        this.backClickListener = new ClickHandler(this, 1);
        // Overwrites the -1 initializer with the full-rebind bit 0x200 and schedules the first
        // pass.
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
        // Slots: 0 white cloth name, 1 growth stage, 2 mark positions, 3 loaded, 4 image path, 5
        // use case, 6 empty white cloth, 7 empty growth. Each handler sets bit 1 << slot and
        // returns true so a rebind is scheduled.
        switch (localFieldId) {
        case 0: {
            return onChangeWhiteClothName((ObservableField<String>) object, fieldId);
        }
        case 1: {
            return onChangeGrowthStage((ObservableField<String>) object, fieldId);
        }
        case 2: {
            return onChangeMarkPosition((androidx.databinding.ObservableArrayList<PositionWithColor>) object, fieldId);
        }
        case 3: {
            return onChangeLoaded((ObservableBoolean) object, fieldId);
        }
        case 4: {
            return onChangeImagePath((ObservableField<String>) object, fieldId);
        }
        case 5: {
            return onChangeUseCase((ObservableField<String>) object, fieldId);
        }
        case 6: {
            return onChangeEmptyWhiteCloth((ObservableBoolean) object, fieldId);
        }
        case 7: {
            return onChangeEmptyGrowth((ObservableBoolean) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeWhiteClothName(ObservableField<String> object, int fieldId) {
        // Property id 0 is how ObservableField and ObservableBoolean report a new value; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGrowthStage(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarkPosition(androidx.databinding.ObservableArrayList<PositionWithColor> object, int fieldId) {
        // The list listener also reports with id 0, so any change to the mark list sets 0x4 and
        // the list is passed to the position mark view again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaded(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImagePath(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUseCase(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyWhiteCloth(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyGrowth(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; other ids return false.
        if (1 == variableId) {
            setViewModel((GalleryWhiteClothDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GalleryWhiteClothDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 sits in every base read mask, so a new model re-reads and re-registers all
            // eight observables.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x200 alone opens every branch.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change during binding sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GalleryWhiteClothDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<PositionWithColor> markPosition;
        boolean loaded;
        boolean notLoaded;
        String imagePath;
        String useCase;
        boolean emptyWhiteCloth;
        int whiteClothTextColor;
        boolean emptyGrowth;
        int growthTextColor;
        int growthTypefaceStyle;
        int whiteClothTypefaceStyle;

        // 0x3ff covers the ten base bits; the derived bits from 0x400 upward are only set inside
        // this block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    markPosition = viewModel.getMarkPosition();
                } else {
                    markPosition = null;
                }
                updateRegistration(2, markPosition);
            } else {
                markPosition = null;
            }
            // Loaded is read once and its negation derived from it, so the indicator and the
            // scroll view always get opposite values; a null model counts as not loaded.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean loadedField;
                if (viewModel != null) {
                    loadedField = viewModel.isLoaded();
                } else {
                    loadedField = null;
                }
                // Moves slot 3's listener to the current field, or drops it when there is no
                // model, so an old model's flag stops triggering rebinds.
                updateRegistration(3, loadedField);
                if (loadedField != null) {
                    loaded = loadedField.get();
                } else {
                    loaded = false;
                }
                notLoaded = !loaded;
            } else {
                loaded = false;
                notLoaded = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> imagePathField;
                if (viewModel != null) {
                    imagePathField = viewModel.getImagePath();
                } else {
                    imagePathField = null;
                }
                updateRegistration(4, imagePathField);
                if (imagePathField != null) {
                    imagePath = imagePathField.get();
                } else {
                    imagePath = null;
                }
            } else {
                imagePath = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> useCaseField;
                if (viewModel != null) {
                    useCaseField = viewModel.getUseCase();
                } else {
                    useCaseField = null;
                }
                updateRegistration(5, useCaseField);
                if (useCaseField != null) {
                    useCase = useCaseField.get();
                } else {
                    useCase = null;
                }
            } else {
                useCase = null;
            }
            // 0x341 combines the name bit 0x1, the empty flag 0x40, the model and the full rebind,
            // so either a new name or a change in emptiness rewrites the white cloth text.
            long whiteClothFlags = dirtyFlags & 0x341L;
            if (whiteClothFlags != 0) {
                ObservableBoolean emptyWhiteClothField;
                if (viewModel != null) {
                    emptyWhiteClothField = viewModel.getEmptyWhiteCloth();
                } else {
                    emptyWhiteClothField = null;
                }
                updateRegistration(6, emptyWhiteClothField);
                if (emptyWhiteClothField != null) {
                    emptyWhiteCloth = emptyWhiteClothField.get();
                } else {
                    emptyWhiteCloth = false;
                }
                // 0x800 marks the empty case and 0x400 the non-empty one; only 0x400 causes the
                // stored name to be read further down.
                if (whiteClothFlags != 0) {
                    if (emptyWhiteCloth) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (emptyWhiteCloth) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Color and style depend only on emptiness, so they use 0x340 and skip a bare name
                // change. Empty gives style 2 and the hint gray color; otherwise style 0 and dark
                // gray.
                if ((dirtyFlags & 0x340L) != 0) {
                    whiteClothTypefaceStyle = emptyWhiteCloth ? 2 : 0;
                    whiteClothTextColor = emptyWhiteCloth
                            ? ViewDataBinding.getColorFromResource(this.whiteClothInput, R.color.kolektiTextHintGray)
                            : ViewDataBinding.getColorFromResource(this.whiteClothInput, R.color.kolektiTextGrayDark);
                } else {
                    whiteClothTypefaceStyle = 0;
                    whiteClothTextColor = 0;
                }
            } else {
                emptyWhiteCloth = false;
                whiteClothTypefaceStyle = 0;
                whiteClothTextColor = 0;
            }
            // 0x382 is growth stage 0x2, empty growth 0x80, the model and the full rebind.
            if ((dirtyFlags & 0x382L) != 0) {
                ObservableBoolean emptyGrowthField;
                if (viewModel != null) {
                    emptyGrowthField = viewModel.getEmptyGrowth();
                } else {
                    emptyGrowthField = null;
                }
                updateRegistration(7, emptyGrowthField);
                if (emptyGrowthField != null) {
                    emptyGrowth = emptyGrowthField.get();
                } else {
                    emptyGrowth = false;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (emptyGrowth) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // 0x40000 marks the non-empty case and is what lets the growth stage be read
                // below; 0x80000 marks the empty case.
                if ((dirtyFlags & 0x382L) != 0) {
                    if (emptyGrowth) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    growthTextColor = emptyGrowth
                            ? ViewDataBinding.getColorFromResource(this.growthInput, R.color.kolektiTextHintGray)
                            : ViewDataBinding.getColorFromResource(this.growthInput, R.color.kolektiTextGrayDark);
                    growthTypefaceStyle = emptyGrowth ? 2 : 0;
                } else {
                    growthTextColor = 0;
                    growthTypefaceStyle = 0;
                }
            } else {
                growthTextColor = 0;
                growthTypefaceStyle = 0;
                emptyGrowth = false;
            }
        } else {
            growthTextColor = 0;
            growthTypefaceStyle = 0;
            markPosition = null;
            loaded = false;
            useCase = null;
            emptyGrowth = false;
            emptyWhiteCloth = false;
            whiteClothTypefaceStyle = 0;
            whiteClothTextColor = 0;
            notLoaded = false;
            imagePath = null;
        }
        String whiteClothName;
        // The name is read and registered only when the white cloth is not empty. Example: a name
        // change while empty gives flags 0x1, which hits 0x341. emptyWhiteCloth is true, so 0x800
        // is set and 0x400 stays clear. The name therefore stays null and the placeholder replaces
        // it below.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableField<String> whiteClothNameField;
            if (viewModel != null) {
                whiteClothNameField = viewModel.getWhiteClothName();
            } else {
                whiteClothNameField = null;
            }
            updateRegistration(0, whiteClothNameField);
            if (whiteClothNameField != null) {
                whiteClothName = whiteClothNameField.get();
            } else {
                whiteClothName = null;
            }
        } else {
            whiteClothName = null;
        }
        String growthStage;
        // Same gate for the growth stage: it is read only when 0x40000 marked growth as not empty.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<String> growthStageField;
            if (viewModel != null) {
                growthStageField = viewModel.getGrowthStage();
            } else {
                growthStageField = null;
            }
            updateRegistration(1, growthStageField);
            if (growthStageField != null) {
                growthStage = growthStageField.get();
            } else {
                growthStage = null;
            }
        } else {
            growthStage = null;
        }
        long whiteClothTextFlags = dirtyFlags & 0x341L;
        // When the white cloth is empty, the no_value_selected string replaces the name. Otherwise
        // the name read above is kept, which is null if the model or field is missing.
        if (whiteClothTextFlags != 0) {
            if (emptyWhiteCloth) {
                whiteClothName = this.whiteClothInput.getResources().getString(R.string.no_value_selected);
            }
        } else {
            whiteClothName = null;
        }
        long growthTextFlags = dirtyFlags & 0x382L;
        // Example: with empty growth true, the placeholder is shown whatever the stage holds; with
        // false, the stage string (possibly null) is shown. With no 0x382 bit the text stays null
        // and is not written.
        String growthText = growthTextFlags != 0
                ? emptyGrowth ? this.growthInput.getResources().getString(R.string.no_value_selected) : growthStage
                : null;
        if ((dirtyFlags & 0x310L) != 0) {
            // The image path and the mark list go to the position mark view under separate masks,
            // so a list change does not resend the path.
            this.positionMarkView.setFilePath(imagePath);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.positionMarkView.setPositionList(markPosition);
        }
        // 0x200 is set only by invalidateAll, so the back listener is attached on the first pass and
        // on full rebinds, not on view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if (growthTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthInput, growthText);
        }
        // Color and style use the empty-only mask, while the growth text itself uses the wider
        // 0x382 mask.
        if ((dirtyFlags & 0x380L) != 0) {
            this.growthInput.setTextColor(growthTextColor);
            TextViewBindingsKt.setTypefaceStyle(this.growthInput, growthTypefaceStyle);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Both calls receive values derived from the same loaded read, so the two views never
            // get the same value.
            ViewExtensionsKt.setVisibleOrGone(this.loadingIndicator, notLoaded);
            ViewExtensionsKt.setVisibleOrGone(this.scrollView, loaded);
        }
        // The use case text has its own bit 0x20 and no placeholder handling.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useCaseInput, useCase);
        }
        if (whiteClothTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whiteClothInput, whiteClothName);
        }
        // Like growth, the white cloth color and style change only with emptiness, the model or a
        // full rebind.
        if ((dirtyFlags & 0x340L) != 0) {
            this.whiteClothInput.setTextColor(whiteClothTextColor);
            TextViewBindingsKt.setTypefaceStyle(this.whiteClothInput, whiteClothTypefaceStyle);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        boolean viewModelNotNull1 = false;
        GalleryDetailViewModel viewModel = mViewModel;

        viewModelNotNull1 = viewModel != null;
        if (viewModelNotNull1) {
            viewModel.back();
        }
    }
}
