/*
 * Keeps the login screen and its LoginViewModel in step in both directions. Observable changes and
 * setViewModel set bits in dirtyFlags and request a rebind. executeBindings then reads only the
 * values whose bits are set and writes text, visibility and the sign-in button's enabled state. In
 * the other direction, text watchers on the two edit texts push typed text into the view model's
 * username and password fields, and three ClickHandler listeners route taps to onClick, which
 * calls clearUsername, clearPassword or onSignInClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.DependentField;
import app.ui.ViewExtensionsKt;
import app.callback.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.login.LoginViewModel;

public class LoginBindingImpl extends LoginBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expressions take slots 7 to 12 of the bindings array, after
    // the bound views in slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.emailTextInputLayout, 8);
    sViewsWithIds.put(R.id.dividerView1, 9);
    sViewsWithIds.put(R.id.passwordTextInputLayout, 10);
    sViewsWithIds.put(R.id.dividerView2, 11);
    sViewsWithIds.put(R.id.forgotPasswordTextView, 12);
  }
  // views
  private final ConstraintLayout rootLayout;
  /**
   * Click listeners created once in the constructor; each one carries its own source id back into
   * onClick.
   */
  private final View.OnClickListener clearPasswordCallback;
  private final View.OnClickListener signInCallback;
  private final View.OnClickListener clearUsernameCallback;
  // listeners
  private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Two-way path for the password: on each text change, the edit text's current string is
      // written into viewModel.password. With no view model or no password field, the edit is
      // dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
      // viewModel
      LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getPassword()
      DependentField<String> viewModelPassword = null;

      // The view model is looked up when the text changes, not when the listener was made, so it
      // follows later setViewModel calls.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPassword = viewModel.getPassword();

        boolean viewModelPasswordJavaLangObjectNull = false;

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




          viewModelPassword.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same path as the password listener, for the username edit text and viewModel.username.
   */
  private InverseBindingListener usernameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameEditText);
      // viewModel.getUsername()
      DependentField<String> viewModelUsername = null;
      // viewModel
      LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getUsername() != null
      boolean viewModelUsernameJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelUsername = viewModel.getUsername();

        viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
        if (viewModelUsernameJavaLangObjectNull) {




          viewModelUsername.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Bits 0x1 to 0x20 are the six observables, 0x40 the view model and 0x80 a full invalidation;
   * reads and writes hold the object's lock.
   */
  private long dirtyFlags = -1L;
  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: 0 root, 1 username text, 2 clear-username button, 3 password text, 4
    // clear-password button, 5 sign-in button, 6 progress bar, and 7 to 12 the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local observable fields, slots 0 to 5, matching the cases in onFieldChange.
    super(bindingComponent, root, 6
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[9]
        , (View) bindings[11]
        , (TextInputLayout) bindings[8]
        , (TextView) bindings[12]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[10]
        , (ProgressBar) bindings[6]
        , (Button) bindings[5]
        , (TextInputEditText) bindings[1]
        );
    this.clearUsernameButton.setTag(null);
    this.clearPasswordButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordEditText.setTag(null);
    this.progressBar.setTag(null);
    this.signInButton.setTag(null);
    this.usernameEditText.setTag(null);
    setRootTag(root);
    // listeners
    clearPasswordCallback = new ClickHandler(this, 2);
    // Together with clearPasswordCallback above, these give source ids 2, 3 and 1, which onClick
    // uses to pick the view model method.
    signInCallback = new ClickHandler(this, 3);
    clearUsernameCallback = new ClickHandler(this, 1);
    // Sets only 0x80; since every mask includes it, the first pass reads and writes everything and
    // attaches the listeners and text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        // Any nonzero bit, including the 0x80 from invalidateAll, means a pass is still due.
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
      setViewModel((LoginViewModel) variable);
    }
    else {
      // Any id other than the view model's is ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in updateRegistration; for example, case 2 is the username
    // field registered in slot 2 below.
    switch (localFieldId) {
      case 0 :
        return onChangeCanClearPassword((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeLoginInProgress((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeUsername((DependentField<String>) object, fieldId);
      case 3 :
        return onChangeSignInButtonEnabled((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeCanClearUsername((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangePassword((DependentField<String>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeCanClearPassword(ObservableBoolean ViewModelCanClearPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCanClearUsername(ObservableBoolean ViewModelCanClearUsername, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUsername(DependentField<String> ViewModelUsername, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignInButtonEnabled(ObservableBoolean ViewModelSignInButtonEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginInProgress(ObservableBoolean ViewModelLoginInProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePassword(DependentField<String> ViewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(LoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in all six read masks, so a new view model makes every value be read again and
      // every listener slot re-registered.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the lock, so changes arriving mid-pass set bits for the next pass
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelCanClearPasswordGet = false;
    java.lang.String viewModelUsernameValue = null;
    boolean viewModelCanClearUsernameGet = false;
    boolean viewModelLoginInProgressGet = false;
    LoginViewModel viewModel = this.viewModel;
    boolean viewModelSignInButtonEnabledGet = false;
    java.lang.String viewModelPasswordValue = null;
    DependentField<java.lang.String> viewModelUsername = null;
    DependentField<java.lang.String> viewModelPassword = null;
    ObservableBoolean viewModelLoginInProgress = null;
    ObservableBoolean viewModelCanClearPassword = null;
    ObservableBoolean viewModelCanClearUsername = null;
    ObservableBoolean viewModelSignInButtonEnabled = null;

    // 0xff covers every bit; with none set, nothing is read or written.
    if ((dirtyFlags & 0xffL) != 0) {


      // Each read mask is the observable's own bit plus 0x40 and 0x80; for example, 0xc1 =
      // 0x80|0x40|0x1 for canClearPassword, so a loginInProgress change (0x2) skips this block.
      if ((dirtyFlags & 0xc1L) != 0) {

            // read viewModel.canClearPassword
            if (viewModel != null) {
              viewModelCanClearPassword = viewModel.getCanClearPassword();
            } else {
              viewModelCanClearPassword = null;
            }
          // Points listener slot 0 at the current observable, so later changes of it arrive in
          // onChangeCanClearPassword.
          updateRegistration(0, viewModelCanClearPassword);


          if (viewModelCanClearPassword != null) {
            // read viewModel.canClearPassword.get()
            viewModelCanClearPasswordGet = viewModelCanClearPassword.get();
          }
          }
      if ((dirtyFlags & 0xc2L) != 0) {

            // read viewModel.loginInProgress
            if (viewModel != null) {
              viewModelLoginInProgress = viewModel.getLoginInProgress();
            } else {
              viewModelLoginInProgress = null;
            }
          updateRegistration(1, viewModelLoginInProgress);


          if (viewModelLoginInProgress != null) {
            // read viewModel.loginInProgress.get()
            viewModelLoginInProgressGet = viewModelLoginInProgress.get();
          }
           }
      if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.username
            if (viewModel != null) {
              viewModelUsername = viewModel.getUsername();
            } else {
              viewModelUsername = null;
            }
          updateRegistration(2, viewModelUsername);


          if (viewModelUsername != null) {
            // read viewModel.username.value
            viewModelUsernameValue = viewModelUsername.getValue();
          }
          }
      if ((dirtyFlags & 0xc8L) != 0) {

            // read viewModel.signInButtonEnabled
            if (viewModel != null) {
              viewModelSignInButtonEnabled = viewModel.getSignInButtonEnabled();
            } else {
              viewModelSignInButtonEnabled = null;
            }
          updateRegistration(3, viewModelSignInButtonEnabled);


          if (viewModelSignInButtonEnabled != null) {
            // read viewModel.signInButtonEnabled.get()
            viewModelSignInButtonEnabledGet = viewModelSignInButtonEnabled.get();
          }
          }
      if ((dirtyFlags & 0xd0L) != 0) {

            // read viewModel.canClearUsername
            if (viewModel != null) {
              viewModelCanClearUsername = viewModel.getCanClearUsername();
            } else {
              viewModelCanClearUsername = null;
            }
          updateRegistration(4, viewModelCanClearUsername);


          if (viewModelCanClearUsername != null) {
            // read viewModel.canClearUsername.get()
            viewModelCanClearUsernameGet = viewModelCanClearUsername.get();
          }
          }
      if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.password
            if (viewModel != null) {
              viewModelPassword = viewModel.getPassword();
            } else {
              viewModelPassword = null;
            }
          // Slot 5 follows the password field, so later replacements of it come through
          // onChangePassword as bit 0x20.
          updateRegistration(5, viewModelPassword);


          if (viewModelPassword != null) {
            // read viewModel.password.value
            viewModelPasswordValue = viewModelPassword.getValue();
          }
          }
    }
    // Listeners and text watchers are set only on a full invalidation; they read this.viewModel
    // when they fire, so swapping the view model needs no new listener.
    if ((dirtyFlags & 0x80L) != 0) {

      this.clearUsernameButton.setOnClickListener(clearUsernameCallback);
      this.clearPasswordButton.setOnClickListener(clearPasswordCallback);
      // The null arguments add no before, on or after callbacks; only passwordAttrChanged runs on
      // a text change.
      TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordAttrChanged);
      this.signInButton.setOnClickListener(signInCallback);
      TextViewBindingAdapter.setTextWatcher(this.usernameEditText, null, null, null, usernameAttrChanged);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // With no view model or observable, the call gets false.
      ViewExtensionsKt.setVisibleOrGone(this.clearUsernameButton, viewModelCanClearUsernameGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      ViewExtensionsKt.setVisibleOrGone(this.clearPasswordButton, viewModelCanClearPasswordGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // setText skips the update when the shown text already equals the value, so writing back
      // text that came from this edit text changes nothing.
      TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // Progress bar visibility follows loginInProgress; with no view model, the call gets false.
      ViewExtensionsKt.setVisibleOrGone(this.progressBar, viewModelLoginInProgressGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // With no view model or observable, the button is disabled.
      this.signInButton.setEnabled(viewModelSignInButtonEnabledGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsernameValue);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    LoginViewModel viewModel = this.viewModel;



    // Dispatches on the id given to each ClickHandler: 1 clears the username, 2 clears the
    // password and 3 signs in. Other ids, or a missing view model, do nothing.
    switch(sourceId) {
      case 1: {
        // viewModel.clearUsername()
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.clearUsername();
        }
        break;
      }
      case 2: {
        // viewModel.clearPassword()
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.clearPassword();
        }
        break;
      }
      case 3: {
        // viewModel.onSignInClicked()
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onSignInClicked();
        }
        break;
      }
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.canClearPassword
//   flag 1 (0x2L): viewModel.loginInProgress
//   flag 2 (0x4L): viewModel.username
//   flag 3 (0x8L): viewModel.signInButtonEnabled
//   flag 4 (0x10L): viewModel.canClearUsername
//   flag 5 (0x20L): viewModel.password
//   flag 6 (0x40L): viewModel
//   flag 7 (0x80L): null
// flag end
