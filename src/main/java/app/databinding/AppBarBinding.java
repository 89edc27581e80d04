/*
 * Abstract data-binding holder for a layout with an app bar; its constructor passes the binding
 * component, root view and local-field count up to ViewDataBinding and exposes the layout's
 * ConstraintLayout as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AppBarLayout appBar, @NonNull ConstraintLayout constraintLayout,
        @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
    }
}
