/*
 * Binds the views of the captcha_form layout, whose root is a NestedScrollView, to typed fields.
 * inflate() builds the layout and passes its root to bind(), which looks up six children in a
 * fixed order and fails on the first one absent. The constructor stores those six and then copies
 * the references into six more fields, so several names point at the same view. Callers can use
 * any alias interchangeably, but a change made through one name is seen through all its aliases.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.vbnine.common.view.CustomCaptchaView;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CaptchaFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomCaptchaView captchaView;
    @NonNull
    public final CustomSpinnerEditText usernameInput;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomSpinnerEditText passwordInput;
    @NonNull
    public final CustomSpinnerEditText emailInput;
    @NonNull
    public final CustomSpinnerEditText phoneInput;

    @NonNull
    public final CustomSpinnerEditText mobileEditText;

    @NonNull
    public final CustomSpinnerEditText fullNameEditText;

    @NonNull
    public final CustomSpinnerEditText otpCodeEditText;

    @NonNull
    public final CustomSpinnerEditText passwordEditText;

    @NonNull
    public final MaterialButton joinNowButton;

    @NonNull
    public final CustomSpinnerEditText otpInput;

    public CaptchaFormBinding(@NonNull NestedScrollView scrollView,
            @NonNull CustomCaptchaView captchaView, @NonNull CustomSpinnerEditText usernameInput,
            @NonNull MaterialButton submitButton, @NonNull CustomSpinnerEditText passwordInput,
            @NonNull CustomSpinnerEditText emailInput, @NonNull CustomSpinnerEditText phoneInput) {
        this.scrollView = scrollView;
        this.captchaView = captchaView;
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        // mobileEditText is phoneInput, fullNameEditText is usernameInput, passwordEditText is
        // passwordInput and joinNowButton is submitButton: the same objects under second names,
        // not copies.
        this.mobileEditText = phoneInput;
        this.fullNameEditText = usernameInput;
        // emailInput gets two further names, otpCodeEditText and otpInput, so one view answers to
        // three fields; hiding otpInput also hides emailInput.
        this.otpCodeEditText = emailInput;
        this.passwordEditText = passwordInput;
        this.joinNowButton = submitButton;
        this.otpInput = emailInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }

  @NonNull
  public static CaptchaFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root's own layout_ attributes are then not
    // turned into LayoutParams, because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.captcha_form, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaFormBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.captchaView;
      CustomCaptchaView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      CustomSpinnerEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomSpinnerEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      CustomSpinnerEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      CustomSpinnerEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The six views are passed in lookup order; the cast requires the root to be a
      // NestedScrollView.
      return new CaptchaFormBinding((NestedScrollView) rootView, captchaView, usernameInput, submitButton, passwordInput, emailInput, phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
