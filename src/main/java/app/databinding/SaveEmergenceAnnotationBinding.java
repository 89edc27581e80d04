/*
 * Abstract data-binding base for the emergence annotation form. Its constructor receives the
 * form's views from a concrete binding and keeps nine of them as public final fields. It also
 * holds the SaveEmergenceAnnotationObjectViewModel that the concrete binding assigns in setModel
 * and that getModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.annotation.objectdetail.emergence.SaveEmergenceAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;

public abstract class SaveEmergenceAnnotationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ClearableSpinner spinner;

    @NonNull
    public final EditText editText;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so the concrete binding can store the model in setModel; it is null until then.
     */
    protected SaveEmergenceAnnotationObjectViewModel model;

    protected SaveEmergenceAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView imageView, @NonNull TextView textView,
        @NonNull ClearableSpinner spinner, @NonNull EditText editText,
        @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
        @NonNull AppCompatImageView appCompatImageView, @NonNull TextView titleView,
        @NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull ConstraintLayout contentLayout,
        @NonNull ScrollView scrollView, @NonNull TextView textView5, @NonNull Toolbar toolbar,
        @NonNull View view2, @NonNull View view3, @NonNull View view6,
        @NonNull View view7) {
        // The superclass records the binding component, root view and local-field count before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.spinner = spinner;
        this.editText = editText;
        this.appCompatImageView = appCompatImageView;
        this.titleView = titleView;
        this.linearLayout = linearLayout;
        this.button = button;
        this.toolbar = toolbar;
    }

    /**
     * Returns whatever setModel last stored, which may be null since setModel accepts null.
     */
    public SaveEmergenceAnnotationObjectViewModel getModel() {
        return model;
    }

    /**
     * Implemented by the concrete binding for this layout; a null model is accepted.
     */
    public abstract void setModel(@Nullable SaveEmergenceAnnotationObjectViewModel model);

}
