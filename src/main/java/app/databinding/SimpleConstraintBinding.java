/*
 * Abstract binding exposing one ConstraintLayout as rootLayout; it declares no view model or
 * variables, only the stored root view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected SimpleConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
