/*
 * Abstract base for the country selection binding; it holds the root layout, a text view and the
 * confirm button, and leaves setModel to a subclass, which stores the view model that getModel
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.login.country.CountrySelectViewModel;

public abstract class CountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button confirmButton;

  /**
   * Set by the subclass's setModel; getModel returns it.
   */
  protected CountrySelectViewModel model;

  protected CountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryHint, ConstraintLayout rootLayout, View divider, TextView countryTitle,
      TextView countryValue, Button confirmButton) {
    // Of the eight views passed in, only three are kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // titleView holds the view passed as countryValue, not countryTitle.
    this.titleView = countryValue;
    this.confirmButton = confirmButton;
  }

  public abstract void setModel(@Nullable CountrySelectViewModel model);

  @Nullable
  public CountrySelectViewModel getModel() {
    return model;
  }
}
