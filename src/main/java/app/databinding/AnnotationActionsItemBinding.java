/*
 * Holds typed references to the views of the item_annotation_actions layout plus the
 * AnnotationActionsViewModel bound to them. Callers get an instance through inflate, which hands
 * the layout resource to the data binding library. How setViewModel stores and applies its
 * argument is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationActionsViewModel;

/**
 * Abstract, so the object returned by inflate must be an instance of some subclass of this type.
 */
public abstract class AnnotationActionsItemBinding extends ViewDataBinding {
    /**
     * Starts as null; getViewModel returns whatever a subclass stores here.
     */
    protected AnnotationActionsViewModel viewModel;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout actionLayout;

    public final TextView titleText;

    public final LinearLayout buttonsLayout;

    public final ImageView iconImage;

    public final TextView labelText;

    public final TextView descriptionText;

    protected AnnotationActionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout contentLayout, ConstraintLayout actionLayout,
                                           TextView titleText, LinearLayout buttonsLayout,
                                           ImageView iconImage, TextView labelText,
                                           TextView descriptionText, TextView line1, View line2, View line3) {
        // The base class receives the binding component, root view and observable slot count; the
        // views are then kept as final fields, so callers need no findViewById lookups.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.buttonsLayout = buttonsLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

    public AnnotationActionsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AnnotationActionsViewModel viewModel);

    public static AnnotationActionsItemBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Uses the library's default binding component, so this is the overload to call unless a
        // specific component is needed.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnotationActionsItemBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates R.layout.item_annotation_actions into parent, attaching only when
        // attachToParent is true, then casts the result to this type.
        return (AnnotationActionsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_annotation_actions,
                parent, attachToParent, component);
    }
}
