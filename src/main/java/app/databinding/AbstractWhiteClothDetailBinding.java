/*
 * Binding base for the white cloth detail screen: it exposes the position mark image, the back
 * button, the scroll view and the use case, white cloth and growth text inputs, plus a bindable
 * view model that a subclass binds into them. The constructor receives every view in the layout,
 * including the input layouts, a guideline, a linear layout, a frame layout, a text view and five
 * plain views. It stores only six of them; the others are accepted as parameters and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryWhiteClothDetailViewModel;
import com.lantalor.kolekti.ui.widget.positionmark.PositionMarkImageView;

public abstract class AbstractWhiteClothDetailBinding extends ViewDataBinding {
    @NonNull
    public final PositionMarkImageView positionMarkView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextInputEditText growthInput;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputEditText useCaseInput;
    @NonNull
    public final TextInputEditText whiteClothInput;
    @Bindable
    protected GalleryWhiteClothDetailViewModel mViewModel;

    /**
     * Parameter order must match the subclass call, which casts each entry of its mapped bindings
     * array to the type at the same position; a mismatch fails with a ClassCastException when the
     * binding is built.
     */
    protected AbstractWhiteClothDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PositionMarkImageView positionMarkView, AppCompatImageView backButton,
        TextInputLayout growth, TextInputEditText growthInput, Guideline guideline2,
        LinearLayout linearLayout, ConstraintLayout saveFrameLayout, ScrollView scrollView,
        TextView textView5, TextInputLayout useCase, TextInputEditText useCaseInput, View view,
        View view2, View view3, View view4, View view7, TextInputLayout whiteCloth,
        TextInputEditText whiteClothInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positionMarkView = positionMarkView;
        this.backButton = backButton;
        this.growthInput = growthInput;
        this.scrollView = scrollView;
        this.useCaseInput = useCaseInput;
        this.whiteClothInput = whiteClothInput;
    }
}
