/*
 * Abstract binding for one gallery row: it exposes a selection check box, the photo image, title
 * and subtitle texts and a sync icon, and keeps the GalleryItemViewModel that a subclass sets. Its
 * inflate methods turn the item_gallery layout into this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.gallery.widget.GalleryItemViewModel;

public abstract class GalleryItemBinding extends ViewDataBinding {
  public final CheckBox selectedCheckBox;

  public final ImageView photoImage;

  public final TextView titleText;

  public final ImageView syncIcon;

  public final TextView subtitleText;

  protected GalleryItemViewModel mViewModel;

  /**
   * Each field takes the argument at the same position, so the parameter order, not the field
   * names, tells a subclass what to pass; for example, iconImage becomes syncIcon and
   * thumbnailImage becomes photoImage.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectionCheckBox, ImageView thumbnailImage, TextView titleText, ImageView iconImage,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedCheckBox = selectionCheckBox;
    this.photoImage = thumbnailImage;
    this.titleText = titleText;
    this.syncIcon = iconImage;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(GalleryItemViewModel viewModel);

  public GalleryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component and hands off to the four-argument form.
   */
  public static GalleryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }
}
