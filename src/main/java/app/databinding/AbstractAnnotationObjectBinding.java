/*
 * Declares the binding type for the annotation object list item: it holds the thumbnail image, the
 * title and subtitle text views and a bindable view model, and leaves setViewModel to a subclass
 * that does the actual binding. The inflate overloads build an instance from the
 * item_annotation_object layout. The three-argument form forwards to the four-argument form with
 * the default binding component. The result is cast to this type, so that layout must produce a
 * subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationObjectViewModel;

public abstract class AbstractAnnotationObjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected AnnotationObjectViewModel mViewModel;

    /**
     * Keeps the three views it is handed. The binding component, root and local field count go
     * straight to ViewDataBinding, where the count sizes its table of observed fields.
     */
    protected AbstractAnnotationObjectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView thumbnailImage, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AbstractAnnotationObjectBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractAnnotationObjectBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractAnnotationObjectBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_annotation_object, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable AnnotationObjectViewModel viewModel);

    @Nullable
    public AnnotationObjectViewModel getViewModel() {
        return mViewModel;
    }
}
