/*
 * Abstract binding for one country row: it exposes the row's name text view, keeps the
 * CountryItemViewModel that a subclass sets, and inflates the item_country layout into a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.login.country.list.widget.CountryItemViewModel;

public abstract class CountryItemBinding extends ViewDataBinding {
  public final TextView nameText;

  protected CountryItemViewModel viewModel;

  protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setViewModel(CountryItemViewModel viewModel);

  public CountryItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the library's default binding component and hands off to the four-argument form, which
   * does the inflating; attachToRoot decides whether the row is added to root.
   */
  public static CountryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }
}
