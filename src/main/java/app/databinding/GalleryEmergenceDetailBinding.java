/*
 * Declares the views and the view-model slot of a binding for the emergence gallery-detail layout,
 * leaving the binding logic and the writing of mModel to concrete subclasses. The constructor
 * takes twenty views but keeps six of them as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.ui.main.gallerydetail.emergence.GalleryEmergenceDetailViewModel;

public abstract class GalleryEmergenceDetailBinding extends ViewDataBinding
{
    public final TextInputEditText inputDate;
    public final TextInputEditText inputQuantity;
    public final ScrollView scrollView;
    public final AppCompatImageView photoButton;
    public final ImageView photoView;
    public final TextInputEditText inputNote;
    /**
     * No setter is declared here, so only subclasses write this field.
     */
    protected GalleryEmergenceDetailViewModel mModel;

    /**
     * i is passed to ViewDataBinding unchanged. The text input layouts, guideline, linear and
     * constraint layouts, text view and five plain views are accepted for their position only and
     * are not stored.
     */
    protected GalleryEmergenceDetailBinding(Object obj, View view, int i,  ImageView imageview, AppCompatImageView appcompatimageview, TextInputLayout textinputlayout, TextInputEditText textinputeditText, TextInputLayout textinputlayout1, TextInputEditText textinputeditText1, Guideline guideline, LinearLayout linearlayout, ConstraintLayout constraintlayout, ScrollView scrollview, TextView textview, TextInputLayout textinputlayout2, TextInputEditText textinputeditText2, View view1, View view2, View view3, View view4, View view5)
    {
        super(obj, view, i);
        photoView = imageview;
        this.photoButton = appcompatimageview;
        inputDate = textinputeditText;
        inputQuantity = textinputeditText1;
        scrollView = scrollview;
        inputNote = textinputeditText2;
    }
}
