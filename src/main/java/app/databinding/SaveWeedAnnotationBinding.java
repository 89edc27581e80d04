/*
 * Abstract base for the weed annotation save binding. It keeps six of the views handed to its
 * constructor as public fields: the position mark image, the delete layout, the save button, the
 * spinner, the frame used for toast messages and the toolbar. setModel is left to a subclass,
 * which stores the view model that getModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView;

public abstract class SaveWeedAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final EditablePositionMarkImageView positionMarkView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ClearableSpinner spinner;

  @NonNull
  public final FrameLayout toastMessageContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setModel; getModel returns it.
   */
  protected SaveWeedAnnotationObjectViewModel model;

  protected SaveWeedAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditablePositionMarkImageView positionMarkView, LinearLayout deleteLayout,
      Button saveButton, ConstraintLayout countFrame, ScrollView imageScroll, ClearableSpinner spinner,
      TextView titleText, TextView weedCountHint, FrameLayout saveFrame, Toolbar toolbar, View divider1, View divider2,
      View divier3,View divider4) {
    // The count frame, the scroll view, both text views and the four divider views are passed in
    // but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.positionMarkView = positionMarkView;
    this.deleteLayout = deleteLayout;
    this.saveButton = saveButton;
    this.spinner = spinner;
    // toastMessageContainer holds the view passed as saveFrame.
    this.toastMessageContainer = saveFrame;
    this.toolbar = toolbar;
  }

  /**
   * Returns whatever the last setModel stored, which may be null.
   */
  public SaveWeedAnnotationObjectViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable SaveWeedAnnotationObjectViewModel model);
}
