/*
 * Declares typed final references to the views of a weed detail screen, plus a slot for its
 * GalleryWeedDetailViewModel. The constructor receives views in a fixed order and keeps ten of
 * them as fields. Writing values into those views is left to a subclass, since this class is
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lantalor.kolekti.ui.main.gallerydetail.weed.GalleryWeedDetailViewModel;
import com.lantalor.kolekti.ui.widget.positionmark.PositionMarkImageView;

public abstract class GalleryWeedDetailBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass can store the bound view model; this class declares no accessor
     * for it.
     */
    protected GalleryWeedDetailViewModel viewModel;

    public final PositionMarkImageView markImage;

    public final com.google.android.material.textfield.TextInputLayout nameLayout;

    public final TextInputEditText nameInput;

    public final com.google.android.material.textfield.TextInputLayout notesLayout;

    public final TextInputEditText notesInput;

    public final AppCompatImageView imageButton;

    public final ScrollView scrollView;

    public final TextInputEditText descriptionInput;

    public final View divider;

    public final TextInputEditText commentInput;

    /**
     * The parameter order must match the order in which a subclass passes the views. Swapping two
     * views of the same type, such as two TextInputEditText arguments, would still compile but
     * attach each field to the wrong view.
     */
    protected GalleryWeedDetailBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , PositionMarkImageView markImage
            , com.google.android.material.textfield.TextInputLayout nameLayout
            , TextInputEditText nameInput
            , com.google.android.material.textfield.TextInputLayout notesLayout
            , TextInputEditText notesInput
            , AppCompatImageView imageButton
            , Guideline guideline
            , LinearLayout buttons
            , ConstraintLayout cardHeader
            , ScrollView scrollView
            , TextView saveAppName
            , com.google.android.material.textfield.TextInputLayout descriptionLayout
            , TextInputEditText descriptionInput
            , View line1
            , View view3
            , View divider
            , View line2
            , View line3
            , com.google.android.material.textfield.TextInputLayout commentLayout
            , TextInputEditText commentInput
    ) {
        // _localFieldCount tells the base class how many observable slots to track. The views are
        // assigned after the super call, which must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.markImage = markImage;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.notesLayout = notesLayout;
        this.notesInput = notesInput;
        this.imageButton = imageButton;
        this.scrollView = scrollView;
        this.descriptionInput = descriptionInput;
        this.divider = divider;
        this.commentInput = commentInput;
    }
}
