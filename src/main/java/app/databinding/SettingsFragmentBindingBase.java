/*
 * Abstract base for a settings screen binding. Its constructor forwards the local field count to
 * ViewDataBinding and keeps five of the views it receives. setModel is left to subclasses, and
 * getModel returns whatever subclass code has stored in the protected model field.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.main.settings.SettingsViewModel;

public abstract class SettingsFragmentBindingBase extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  public final TextView subtitleText;

  public final TextView summaryText;

  public final Switch toggleSwitch;

  protected SettingsViewModel model;

  protected SettingsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View view, View view2, View view3, View view4, View view5, TextView titleText, ConstraintLayout state,
      Guideline guideline5, ScrollView scrollView, TextView valueText, ConstraintLayout stateSkip,
      TextView subtitleText, TextView summaryText, TextView summaryText2, TextView summaryText3,
      TextView summaryText4, Switch toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    // subtitleText holds the view passed as summaryText, and summaryText holds summaryText3. The
    // other summary views, the layouts, the guideline and the scroll view are not stored by this
    // constructor.
    this.subtitleText = summaryText;
    this.summaryText = summaryText3;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    // Returns null until subclass code assigns the model field.
    return model;
  }
}
