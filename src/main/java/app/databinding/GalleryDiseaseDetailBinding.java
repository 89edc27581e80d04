/*
 * Declares the base binding for a disease detail screen, with public references to the image, back
 * button, scroll view and four text inputs, plus a protected GalleryDiseaseDetailViewModel. The
 * constructor receives every view of the layout, including input layouts, a guideline and several
 * plain views, yet stores only these seven.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.ui.main.gallerydetail.disease.GalleryDiseaseDetailViewModel;

/**
 * Declares no setter for viewModel, so only code extending this class can assign that field.
 */
public abstract class GalleryDiseaseDetailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final AppCompatImageView backButton;
  @NonNull
  public final TextInputEditText nameInput;
  @NonNull
  public final TextInputEditText descriptionInput;
  @NonNull
  public final TextInputEditText notesInput;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextInputEditText fieldInput;
  // variables
  protected GalleryDiseaseDetailViewModel viewModel;

  protected GalleryDiseaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView,
      AppCompatImageView backButton, TextInputLayout nameInputLayout,
      TextInputEditText nameInput, TextInputLayout descriptionInputLayout,
      TextInputEditText descriptionInput, Guideline guideline, LinearLayout horizontalScrollView,
      TextInputLayout notesInputLayout, TextInputEditText notesInput, ConstraintLayout rootLayout,
      ScrollView scrollView, TextView titleTextView, TextInputLayout fieldInputLayout,
      TextInputEditText fieldInput, View viewTextInputLayout, View viewLinearLayout3,
      View viewAcidity2, View viewHumidity3, View viewFlowerBg3) {
    // _localFieldCount tells the base class how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.descriptionInput = descriptionInput;
    this.notesInput = notesInput;
    this.scrollView = scrollView;
    this.fieldInput = fieldInput;
  }

}
