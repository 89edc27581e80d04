/*
 * Holds the views of the save-annotation screen and the SaveAnnotationViewModel they show. The
 * photo view, annotation list, close button, two clearable spinners and a divider are public
 * fields for callers to use directly. A subclass must store the view model through setViewModel,
 * and getViewModel returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.annotation.save.SaveAnnotationViewModel;
import com.lantalor.kolekti.ui.annotation.save.list.AnnotationObjectRecyclerView;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;
import com.lantalor.kolekti.ui.widget.positionmark.PositionMarkImageView;

public abstract class AnnotationSaveBinding extends ViewDataBinding {
  public final PositionMarkImageView photoView;

  public final AnnotationObjectRecyclerView annotationList;

  public final ImageView closeButton;

  public final ClearableSpinner cropSpinner;

  public final View cropDivider;

  public final ClearableSpinner useCaseSpinner;

  protected SaveAnnotationViewModel viewModel;

  /**
   * Each field takes the argument at its own position, so the order of parameters decides which
   * view lands where. For example, closeButton is whatever is passed as previewImage, and
   * cropDivider is whatever is passed as topPadding2xView.
   */
  protected AnnotationSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PositionMarkImageView positionMarkImage, AnnotationObjectRecyclerView objectList,
      ImageView previewImage, ClearableSpinner spinner, View topMarginViewPositionMarksBottom,
      View topPadding2xView, Guideline guideline, ClearableSpinner spinner2,
      View topPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = positionMarkImage;
    this.annotationList = objectList;
    this.closeButton = previewImage;
    this.cropSpinner = spinner;
    this.cropDivider = topPadding2xView;
    this.useCaseSpinner = spinner2;
  }

  public SaveAnnotationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SaveAnnotationViewModel viewModel);
}
