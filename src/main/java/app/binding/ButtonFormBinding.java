/*
 * Binds the button_form layout: inflate creates the view tree and bind collects a button, two
 * spinner inputs and an included error view, failing with the id of the first one it cannot find.
 * The constructor stores those views and then repeats them under extra names. passwordEditText and
 * newPasswordEditText are both contactUsInput, changePasswordButton is button and
 * popupHeaderLayout is the error view's binding. Code that fills two of these names at once is
 * therefore writing into one widget.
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

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CustomSpinnerEditText contactUsInput;

  @NonNull
  public final CustomSpinnerEditText forgotPasswordInput;

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final CustomSpinnerEditText passwordEditText;

  @NonNull
  public final CustomSpinnerEditText newPasswordEditText;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  public ButtonFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull CustomSpinnerEditText contactUsInput,
      @NonNull CustomSpinnerEditText forgotPasswordInput,
      @NonNull ConstraintImageBinding internetErrorView) {
    this.rootView = rootView;
    this.button = button;
    this.contactUsInput = contactUsInput;
    this.forgotPasswordInput = forgotPasswordInput;
    this.internetErrorView = internetErrorView;
    // Both password names share contactUsInput, so text typed in one is the text read from the
    // other; forgotPasswordInput has no second name.
    this.passwordEditText = contactUsInput;
    this.newPasswordEditText = contactUsInput;
    this.changePasswordButton = button;
    this.popupHeaderLayout = internetErrorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // rather than the inflated root that bind needs. The parent still supplies layout params, and
    // the root is added by hand below only when asked.
    View root = inflater.inflate(R.layout.button_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contactUsInput;
      CustomSpinnerEditText contactUsInput = ViewBindings.findChildViewById(rootView, id);
      if (contactUsInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordInput;
      CustomSpinnerEditText forgotPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInput == null) {
        break missingId;
      }

      id = R.id.internetErrorView;
      View internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }
      ConstraintImageBinding binding_internetErrorView = ConstraintImageBinding.bind(internetErrorView);

      // Arguments go in the constructor's own parameter order, which differs from the order of the
      // lookups above.
      return new ButtonFormBinding((LinearLayout) rootView, button, contactUsInput, forgotPasswordInput, binding_internetErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
