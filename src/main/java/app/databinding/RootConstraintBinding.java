/*
 * Abstract binding for a layout whose only exposed view is its root ConstraintLayout, passed to
 * the constructor and kept as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected RootConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
