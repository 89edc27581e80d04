/*
 * Abstract binding for one row of the item_select_weldevo layout: a code text, an icon, a radio
 * button and a title, plus the WeldeVoItemViewModel that a subclass binds to them. Both inflate
 * overloads inflate that layout through ViewDataBinding and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.selecteppocode.widget.WeldeVoItemViewModel;

abstract public class WeldeVoItemBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model. getViewModel returns it unchanged.
     */
    protected WeldeVoItemViewModel viewModel;

    public final TextView codeText;
    public final ImageView iconView;
    public final RadioButton selectRadio;
    public final TextView titleView;

protected WeldeVoItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView codeText, ImageView iconView, RadioButton selectRadio, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.codeText = codeText;
        this.iconView = iconView;
        this.selectRadio = selectRadio;
        this.titleView = titleView;
}

    /**
     * Uses the binding component set on DataBindingUtil, which is null if none was set.
     */
    public static WeldeVoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeldeVoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while item_select_weldevo binds to a subclass of this type.
        return (WeldeVoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_weldevo, root, attachToRoot, component);
    }

    public WeldeVoItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(
        WeldeVoItemViewModel viewModel);
}
