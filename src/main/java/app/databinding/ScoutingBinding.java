/*
 * Declares the base binding for a scouting screen, keeping public references to the root
 * ConstraintLayout and title text and a protected ScoutingViewModel. The description text and
 * image are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.main.scouting.ScoutingViewModel;

public abstract class ScoutingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  // variables
  protected ScoutingViewModel viewModel;

  protected ScoutingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView descriptionTextView, ImageView imageView, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * ScoutingBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ScoutingViewModel viewModel);

}
