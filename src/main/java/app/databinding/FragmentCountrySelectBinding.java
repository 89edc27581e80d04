/*
 * Keeps the country selection views in step with CountrySelectViewModel through dirty bits.
 * Changes OR bits into dirtyFlags under the instance lock and then ask for a rebind.
 * executeBindings takes and clears the bits in one step and updates only the views those bits
 * cover. Clicks arrive through two ClickHandler objects as ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.login.country.CountrySelectViewModel;

/**
 * Binds the country selection screen. Bit 0 is selectedCountryName, bit 1 isCountrySelected, bit 2
 * the model, and bit 3 a full rebind that also sets the click listeners.
 */
public class FragmentCountrySelectBinding extends CountrySelectBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views found by id, not by binding tag, to their slots in the bindings array: 4, 5 and 6.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.countryHint, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.countryTitle, 6);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final View.OnClickListener openListCallback;
  private final View.OnClickListener saveCallback;

  /**
   * Every bit starts set. The constructor's invalidateAll then narrows it to 0x8, which both 0xd
   * and 0xe include, so the first bind still refreshes everything.
   */
  private long dirtyFlags = -1L;
  public FragmentCountrySelectBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root, the three bound views and the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCountrySelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed fields, matching slots 0 and 1 of updateRegistration. The
    // casts follow the superclass constructor's order, so bindings[1] is rootLayout, [2] titleView
    // and [3] confirmButton.
    super(bindingComponent, root, 2
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags by which mapBindings found these views; setRootTag then marks the
    // root as belonging to this binding.
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // listeners
    openListCallback = new ClickHandler(this, 1);
    saveCallback = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 already covers every bound view and earlier bits
        // would add nothing.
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
    // 1 is the id of the model variable
    if (1 == variableId) {
      // A variable of another type throws ClassCastException here; unknown ids return false.
      setModel((CountrySelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the name field, 1 for the
    // boolean.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedCountryName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeIsCountrySelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedCountryName(ObservableField<String> ModelSelectedCountryName, int fieldId) {
    // fieldId 0 means the observable as a whole changed; other property ids leave the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsCountrySelected(ObservableBoolean ModelIsCountrySelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(CountrySelectViewModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding under id 1, the model variable's id, before scheduling
    // the bind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears in one locked step, so a change that arrives mid-bind sets fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> modelSelectedCountryName = null;
    String modelSelectedCountryNameGet = null;
    ObservableBoolean modelIsCountrySelected = null;
    boolean modelIsCountrySelectedGet = false;
    CountrySelectViewModel model = this.model;

    // 0xd = 0x8 | 0x4 | 0x1 covers the name, and 0xe = 0x8 | 0x4 | 0x2 covers isCountrySelected.
    if ((dirtyFlags & 0xdL) != 0) {
      // With a null model the registration below is cleared and the title gets null. Flags 0x2
      // alone skip this block, because 0x2 & 0xd is 0.
      if (model != null) {
        // read model.selectedCountryName
        modelSelectedCountryName = model.getSelectedCountryName();
      }
      // Moves the slot-0 listener onto the current field, so after the model is replaced the old
      // field no longer triggers callbacks.
      updateRegistration(0, modelSelectedCountryName);
      if (modelSelectedCountryName != null) {
        modelSelectedCountryNameGet = modelSelectedCountryName.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (model != null) {
        // read model.isCountrySelected
        modelIsCountrySelected = model.isCountrySelected();
      }
      updateRegistration(1, modelIsCountrySelected);
      if (modelIsCountrySelected != null) {
        modelIsCountrySelectedGet = modelIsCountrySelected.get();
      }
    }
    // Listeners are set only on a full rebind. They read the model at click time, so setModel need
    // not reset them.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(openListCallback);
      this.confirmButton.setOnClickListener(saveCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, modelSelectedCountryNameGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.confirmButton.setEnabled(modelIsCountrySelectedGet);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // Reads the model when the click happens, so a model set after binding is the one that gets
    // called.
    CountrySelectViewModel model = this.model;
    // Clicks before a model is set are ignored.
    if (model == null) {
      return;
    }
    switch(sourceId) {
      case 1:
        model.openList();
        break;
      case 2:
        model.saveAndContinue();
        break;
    }
  }
}
// flag mapping
//   flag 0 (0x1L): model.selectedCountryName
//   flag 1 (0x2L): model.isCountrySelected
//   flag 2 (0x4L): model
//   flag 3 (0x8L): null
// flag end
