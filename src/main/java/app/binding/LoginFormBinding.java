package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a sign-up form. Most inputs share the CustomSpinnerEditText type, so the compiler
 * cannot catch two of them passed in swapped positions.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText confirmPasswordInput;

  @NonNull
  public final CustomSpinnerEditText contactUsInput;

  @NonNull
  public final CustomSpinnerEditText dateOfBirthInput;

  @NonNull
  public final CustomSpinnerEditText emailInput;

  @NonNull
  public final CustomSpinnerEditText fullNameInput;

  /**
   * lineLoginButton is a LoginButton widget, typed separately from registerButton, which is a
   * MaterialButton.
   */
  @NonNull
  public final LoginButton lineLoginButton;

  @NonNull
  public final CustomSpinnerEditText mobileInput;

  @NonNull
  public final CustomSpinnerEditText passwordInput;

  @NonNull
  public final CustomSpinnerEditText referralInput;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ConstraintLayout signUpLayout;

  @NonNull
  public final MaterialTextView termsText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CustomSpinnerEditText usernameInput;

  /**
   * After rootView, parameters run in field order from confirmPasswordInput to usernameInput. Keep
   * any new parameter aligned with its field, since the types give no check.
   */
  public LoginFormBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerEditText confirmPasswordInput,
      @NonNull CustomSpinnerEditText contactUsInput,
      @NonNull CustomSpinnerEditText dateOfBirthInput,
      @NonNull CustomSpinnerEditText emailInput,
      @NonNull CustomSpinnerEditText fullNameInput, @NonNull LoginButton lineLoginButton,
      @NonNull CustomSpinnerEditText mobileInput, @NonNull CustomSpinnerEditText passwordInput,
      @NonNull CustomSpinnerEditText referralInput, @NonNull MaterialButton registerButton,
      @NonNull ConstraintLayout signUpLayout, @NonNull MaterialTextView termsText,
      @NonNull MaterialTextView titleText, @NonNull CustomSpinnerEditText usernameInput) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.contactUsInput = contactUsInput;
    this.dateOfBirthInput = dateOfBirthInput;
    this.emailInput = emailInput;
    this.fullNameInput = fullNameInput;
    this.lineLoginButton = lineLoginButton;
    this.mobileInput = mobileInput;
    this.passwordInput = passwordInput;
    this.referralInput = referralInput;
    this.registerButton = registerButton;
    this.signUpLayout = signUpLayout;
    this.termsText = termsText;
    this.titleText = titleText;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
