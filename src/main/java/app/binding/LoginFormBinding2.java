/*
 * Binds the login_form2 layout, a LinearLayout root with a toolbar wrapped by
 * ConstraintImageBinding, a LoginButton widget, a MaterialButton, two CustomSpinnerEditText
 * inputs, a checkbox and two text views. inflate() creates the tree and bind() resolves eight ids
 * in order, binding the toolbar through ConstraintImageBinding.bind before looking up the rest. A
 * NullPointerException names the first id not found. confirmInput is also exposed as
 * tacCodeEditText, one view under two names.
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
import androidx.appcompat.widget.AppCompatCheckBox;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A nested binding over the child with id toolbarLayout, not the raw view.
     */
    @NonNull
    public final ConstraintImageBinding toolbarLayout;
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomSpinnerEditText passwordInput;
    @NonNull
    public final AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final CustomSpinnerEditText confirmInput;

    @NonNull
    public final CustomSpinnerEditText tacCodeEditText;

    public LoginFormBinding2(@NonNull LinearLayout rootView,
            @NonNull ConstraintImageBinding toolbarLayout, @NonNull LoginButton loginButton,
            @NonNull MaterialButton submitButton, @NonNull CustomSpinnerEditText passwordInput,
            @NonNull AppCompatCheckBox rememberCheckBox, @NonNull MaterialTextView labelText,
            @NonNull MaterialTextView hintText, @NonNull CustomSpinnerEditText confirmInput) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.loginButton = loginButton;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.rememberCheckBox = rememberCheckBox;
        this.labelText = labelText;
        this.hintText = hintText;
        this.confirmInput = confirmInput;
        // tacCodeEditText and confirmInput are one object; text read through either name is the
        // same.
        this.tacCodeEditText = confirmInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so the returned view is the LinearLayout root, the type bind() casts to.
    View root = inflater.inflate(R.layout.login_form2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      // Found as a plain View and converted by ConstraintImageBinding.bind right away, so that
      // call runs before any later id is checked; if it throws, loginButton and the rest are never
      // looked up.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ConstraintImageBinding binding_toolbarLayout = ConstraintImageBinding.bind(toolbarLayout);

      id = R.id.loginButton;
      // Must be the imported LoginButton class; a plain button under this id makes the assignment
      // throw ClassCastException.
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.rememberCheckBox;
      // The view must be an AppCompatCheckBox or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      CustomSpinnerEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      // The nested toolbar binding, not the toolbar view, is passed in second position; the cast
      // needs a LinearLayout root.
      return new LoginFormBinding2((LinearLayout) rootView, binding_toolbarLayout, loginButton, submitButton, passwordInput, rememberCheckBox, labelText, hintText, confirmInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
