/*
 * Binding base for a layout whose only exposed view is its root ConstraintLayout; the constructor
 * passes the framework arguments to ViewDataBinding and keeps that layout in a public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected AbstractRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
