/*
 * Abstract binding base for a gallery insect detail layout. It exposes the image, action icon,
 * scroll view and name, description, note and value inputs as public final fields, and holds a
 * protected view model reference.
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
import com.lantalor.kolekti.ui.main.gallerydetail.insect.GalleryInsectDetailViewModel;

public abstract class GalleryInsectDetailBinding extends ViewDataBinding {
    /**
     * Only the image, action icon, scroll view and four text inputs are kept as fields; the
     * remaining views and layouts passed in are not stored.
     */
    protected GalleryInsectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, AppCompatImageView actionImageView, TextInputLayout nameLayout, TextInputEditText nameInput, Guideline guideline, TextInputLayout descriptionLayout, TextInputEditText descriptionInput, LinearLayout linearLayout, ConstraintLayout saveFrameLayout, ScrollView scrollView, TextView textView5, TextInputLayout noteLayout, TextInputEditText noteInput, TextInputLayout valueLayout, TextInputEditText valueInput, View view, View view7, View view8, View view9, View view10, View view11) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imageView = imageView;
        this.actionImageView = actionImageView;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.scrollView = scrollView;
        this.noteInput = noteInput;
        this.valueInput = valueInput;
    }

    /**
     * No setter is declared here; the field stays null until code with access to it assigns it.
     */
    protected GalleryInsectDetailViewModel viewModel;

    public final ImageView imageView;

    public final AppCompatImageView actionImageView;

    public final TextInputEditText nameInput;

    public final TextInputEditText descriptionInput;

    public final ScrollView scrollView;

    public final TextInputEditText noteInput;

    public final TextInputEditText valueInput;

}
