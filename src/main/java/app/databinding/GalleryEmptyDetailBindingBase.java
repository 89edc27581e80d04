/*
 * Abstract base for an empty gallery detail binding. Its constructor passes the local field count
 * on to ViewDataBinding and keeps only two of the views it receives: emptyImage as imageView and
 * backImage as actionImageView. The protected model field is declared for subclasses and is not
 * assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.ui.main.gallerydetail.empty.GalleryEmptyDetailViewModel;

public abstract class GalleryEmptyDetailBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public final AppCompatImageView actionImageView;

  protected GalleryEmptyDetailViewModel model;

  protected GalleryEmptyDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, AppCompatImageView backImage, Guideline guideline2, LinearLayout addImageLayout,
      ConstraintLayout constraintLayout, TextView addImageText, TextInputLayout cropNameInputLayout,
      TextInputEditText cropNameEditText, View cropNameView, View dateView) {
    // The guideline, the layouts, the add-image text and the crop-name and date views are accepted
    // as parameters but not stored by this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = emptyImage;
    this.actionImageView = backImage;
  }
}
