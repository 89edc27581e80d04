/*
 * Keeps a country row in step with its CountryItemViewModel. setViewModel and the two observable
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings later takes those bits,
 * reads only the values they cover, and writes the name text and the selection icon's visibility.
 * Bit 0x1 stands for name, 0x2 for isSelected, 0x4 for the view model and 0x8 for a full
 * invalidation, while row clicks come back through onClick to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewExtensionsKt;
import app.callback.ClickHandler;

import com.lantalor.kolekti.ui.login.country.list.widget.CountryItemViewModel;

public class CountryItemBindingImpl extends CountryItemBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final ConstraintLayout rootLayout;
  private final ImageView selectedIcon;
  private final View.OnClickListener clickCallback;

  /**
   * Pending-change bits, always read and written under the object's lock, so bits set by
   * observable callbacks are not lost while a pass copies and clears them.
   */
  private long dirtyFlags = -1L;
  public CountryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: index 0 is the root layout, 1 the name text and 2 the selection icon, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CountryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields, slot 0 for name and slot 1 for isSelected, the same ids used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectedIcon = (ImageView) bindings[2];
    this.selectedIcon.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickHandler(this, 1);
    // Sets 0x8 so the first pass writes every view and attaches clickCallback, whose source id 1
    // comes back to onClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((CountryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeIsSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(CountryItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both read masks, so a new view model makes both values be read and re-registered
      // on the next pass.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the lock: a change arriving during this pass sets bits for the next
      // pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelIsSelectedGet = false;
    ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelNameValue = null;
    CountryItemViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelIsSelected = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is name, view model or full invalidation (0x1|0x4|0x8); for example, flags 0x2 from a
      // selection change give 0x2 & 0xd = 0, so the name is neither read nor set.
      if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.name
            if (viewModel != null) {
              viewModelName = viewModel.getName();
            } else {
              viewModelName = null;
            }
          // Points listener slot 0 at the current name observable, so later changes of it arrive
          // in onChangeName.
          updateRegistration(0, viewModelName);


          if (viewModelName != null) {
            // read viewModel.name.get()
            viewModelNameValue = viewModelName.get();
          }
          }
      // 0xe is selection, view model or full invalidation (0x2|0x4|0x8).
      if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel.isSelected
            if (viewModel != null) {
              viewModelIsSelected = viewModel.isSelected();
            } else {
              viewModelIsSelected = null;
            }
          updateRegistration(1, viewModelIsSelected);


          if (viewModelIsSelected != null) {
            // read viewModel.isSelected.get()
            viewModelIsSelectedGet = viewModelIsSelected.get();
          }
        }
    }
    // clickCallback never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

      this.rootLayout.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // With no view model or no isSelected observable, the call gets false.
      ViewExtensionsKt.setVisibleOrGone(this.selectedIcon, viewModelIsSelectedGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The value stays null when there is no view model or name observable.
      TextViewBindingAdapter.setText(this.nameText, viewModelNameValue);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked because 1 is the only source; a click while no view model is set
    // does nothing.
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CountryItemViewModel viewModel = this.viewModel;


    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onClick();
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.name
//   flag 1 (0x2L): viewModel.isSelected
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
// flag end
