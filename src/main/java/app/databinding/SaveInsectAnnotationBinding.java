/*
 * Declares the binding for the insect annotation screen layout, keeping public fields for the
 * photo, growth stage hint and text, clear icon, delete area, save button, crop spinner, toolbar
 * and text input, plus a nullable model that concrete subclasses bind through setModel. The
 * constructor also receives the layout's guideline, growth stage container, scroll view, title,
 * save frame and four plain views, but stores none of them, so code needing those must reach them
 * through the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SaveInsectAnnotationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView photoView;
    @NonNull
    public final android.widget.TextView growthStageHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stageClearIcon;
    @NonNull
    public final android.widget.TextView growthStageText;
    @NonNull
    public final android.widget.LinearLayout deleteLayout;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner cropSpinner;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.EditText textInput;
    // variables
    @Nullable
    protected com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel mModel;

    /**
     * The parameter order fixes the order in which a subclass must pass its mapped views; swapping
     * two of the same type would compile and bind the wrong view.
     */
    protected SaveInsectAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView photoView
        , android.widget.TextView growthStageHint
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView stageClearIcon
        , android.widget.TextView growthStageText
        , android.widget.LinearLayout deleteLayout
        , android.widget.Button saveButton
        , androidx.constraintlayout.widget.ConstraintLayout growthStageComponent
        , android.widget.ScrollView scrollView
        , com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner cropSpinner
, android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout saveFrameLayout
        , android.widget.EditText textInput
        , android.view.View view2
        , android.view.View view3
        , android.view.View view6
        , android.view.View view7
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.growthStageHint = growthStageHint;
        this.stageClearIcon = stageClearIcon;
        this.growthStageText = growthStageText;
        this.deleteLayout = deleteLayout;
        this.saveButton = saveButton;
        this.cropSpinner = cropSpinner;
        this.toolbar = toolbar;
        this.textInput = textInput;
    }
    @Nullable
    public com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel getModel() {
        return mModel;
    }
    /**
     * Subclasses decide how a new model is stored and when the views are refreshed from it.
     */
    public abstract void setModel(@Nullable com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveInsectAnnotationObjectViewModel Model);

}
