/*
 * Abstract binding for the disease annotation object form. It exposes the photo, three
 * ClearableSpinner selectors (disease, severity and stage), the content layout, the save button
 * and the toolbar as final fields. It also holds the SaveDiseaseAnnotationObjectViewModel that a
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.annotation.objectdetail.disease.SaveDiseaseAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;

abstract public class SaveDiseaseObjectBinding extends ViewDataBinding {

    protected SaveDiseaseAnnotationObjectViewModel viewModel;

    public final ImageView photoView;
    public final ClearableSpinner diseaseSpinner;
    public final LinearLayout contentLayout;
    public final ClearableSpinner severitySpinner;
    public final Button saveButton;
    public final ClearableSpinner stageSpinner;
    public final Toolbar toolbar;

/**
 * root2, scrollView3, titleTextView and the five dividers are accepted so that a subclass can pass
 * every mapped view in order, but no field keeps them. Code that needs one of those views cannot
 * reach it through this class.
 */
protected SaveDiseaseObjectBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView photoView, ClearableSpinner diseaseSpinner, LinearLayout contentLayout, ClearableSpinner severitySpinner, Button saveButton, ConstraintLayout root2, ScrollView scrollView3, ClearableSpinner stageSpinner, TextView titleTextView, Toolbar toolbar, View divider1, View divider2, View divider3, View divider4, View divider5) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.diseaseSpinner = diseaseSpinner;
        this.contentLayout = contentLayout;
        this.severitySpinner = severitySpinner;
        this.saveButton = saveButton;
        this.stageSpinner = stageSpinner;
        this.toolbar = toolbar;
}

    /**
     * Returns the stored viewModel field, which stays null until a subclass assigns it.
     */
    public SaveDiseaseAnnotationObjectViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(
        SaveDiseaseAnnotationObjectViewModel viewModel);
}
