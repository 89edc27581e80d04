/*
 * Exposes the login screen's two text inputs, their clear buttons, the progress bar and the
 * sign-in button as public fields, and holds the LoginViewModel they show. A subclass stores the
 * view model through setViewModel; getViewModel returns the last one stored, or null if none has
 * been set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalor.kolekti.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final AppCompatImageView clearUsernameButton;

  public final AppCompatImageView clearPasswordButton;

  public final TextInputEditText passwordEditText;

  public final ProgressBar progressBar;

  public final Button signInButton;

  public final TextInputEditText usernameEditText;

  /**
   * Set by the subclass's setViewModel and read again by its bindings, text watchers and click
   * handling.
   */
  protected LoginViewModel viewModel;

  /**
   * Only six of the twelve views become fields here, but a subclass must still pass all twelve in
   * this order.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearUsernameButton, AppCompatImageView clearPasswordButton,
      ConstraintLayout constraintLayout, View dividerView1, View dividerView2,
      TextInputLayout emailTextInputLayout, TextView forgotPasswordTextView,
      TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout,
      ProgressBar progressBar, Button signInButton, TextInputEditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearUsernameButton = clearUsernameButton;
    this.clearPasswordButton = clearPasswordButton;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.usernameEditText = usernameEditText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return viewModel;
  }
}
