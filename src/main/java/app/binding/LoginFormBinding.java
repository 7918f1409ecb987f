/*
 * Binds the login_form sign-up layout: nine spinner inputs, a LINE SDK login button, a register
 * button, an inner ConstraintLayout and two texts under a LinearLayout root. bind checks those 14
 * children in alphabetical order of their ids and throws with the first absent one. The
 * constructor stores them and then adds second names, ordinal input names, a mobile alias, a terms
 * alias and a form-layout alias. It also looks up one more view itself, outside bind's checks.
 * Because the ordinal names follow neither the alphabetical nor the screen order, code that walks
 * firstInput to ninthInput should check the mapping in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public final CustomSpinnerEditText firstInput;

  @NonNull
  public final CustomSpinnerEditText secondInput;

  @NonNull
  public final CustomSpinnerEditText thirdInput;

  @NonNull
  public final CustomSpinnerEditText fourthInput;

  @NonNull
  public final CustomSpinnerEditText fifthInput;

  @NonNull
  public final CustomSpinnerEditText sixthInput;

  @NonNull
  public final CustomSpinnerEditText seventhInput;

  @NonNull
  public final CustomSpinnerEditText eighthInput;

  @NonNull
  public final CustomSpinnerEditText ninthInput;

  @NonNull
  public final CustomSpinnerEditText mobileEditText;

  @NonNull
  public final MaterialTextView termsAndConditionsTextView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final View clickableView;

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
    // The ordinal names map as follows: first is username, second referral, third confirm
    // password, fourth date of birth, fifth password, sixth mobile, seventh contactUsInput, eighth
    // email and ninth full name.
    this.firstInput = usernameInput;
    this.secondInput = referralInput;
    this.thirdInput = confirmPasswordInput;
    this.fourthInput = dateOfBirthInput;
    this.fifthInput = passwordInput;
    this.sixthInput = mobileInput;
    this.seventhInput = contactUsInput;
    this.eighthInput = emailInput;
    this.ninthInput = fullNameInput;
    // mobileEditText, sixthInput and mobileInput are three names for one input, so formatting
    // applied through one of them is read back through all three.
    this.mobileEditText = mobileInput;
    // termsAndConditionsTextView is termsText and formLayout is signUpLayout.
    this.termsAndConditionsTextView = termsText;
    this.formLayout = signUpLayout;
    // clickableView comes from a plain findViewById in the constructor and is not among bind's
    // checked children, so no missing-view message covers it.
    this.clickableView = rootView.findViewById(R.id.clickableView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so it returns the form root for bind; addView attaches it
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The checks run alphabetically by id. For example, with both emailInput and mobileInput
      // absent, the message names emailInput because it is checked first.
      id = R.id.confirmPasswordInput;
      CustomSpinnerEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.contactUsInput;
      CustomSpinnerEditText contactUsInput = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInput == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInput;
      CustomSpinnerEditText dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      CustomSpinnerEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.fullNameInput;
      CustomSpinnerEditText fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.lineLoginButton;
      // The LINE SDK login button is required like the inputs, so a layout without it cannot be
      // bound.
      LoginButton lineLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (lineLoginButton == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      CustomSpinnerEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomSpinnerEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.referralInput;
      CustomSpinnerEditText referralInput = ViewBindings.findChildViewById(rootView, id);
      if (referralInput == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signUpLayout;
      ConstraintLayout signUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLayout == null) {
        break missingId;
      }

      id = R.id.termsText;
      MaterialTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      CustomSpinnerEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // All 14 checked views are passed on, and the root must be a LinearLayout for the cast to
      // succeed.
      return new LoginFormBinding((LinearLayout) rootView, confirmPasswordInput, contactUsInput, dateOfBirthInput, emailInput, fullNameInput, lineLoginButton, mobileInput, passwordInput, referralInput, registerButton, signUpLayout, termsText, titleText, usernameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
