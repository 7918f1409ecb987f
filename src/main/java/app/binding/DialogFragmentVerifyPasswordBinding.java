/*
 * Binds the verify password dialog layout: its LinearLayout root, the nested header binding, the
 * password text field and the confirm button. bind resolves the three children in that order and
 * throws with the name of the first one missing. The inflate overloads create the view tree from
 * the layout resource and then defer to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the verify password dialog: its header with the close button, the password field and the confirm button.
 */
public final class DialogFragmentVerifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  /**
   * getText on this field returns an Editable rather than a String, so callers convert it with
   * toString before use.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton confirmButton;

  public DialogFragmentVerifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull ConstraintImageBinding popupHeaderLayout, @NonNull TextInputEditText passwordEditText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
    this.passwordEditText = passwordEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; it is added to parent solely
    // by the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVerifyPasswordBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayoutView == null) {
        break missingId;
      }
      ConstraintImageBinding popupHeaderLayout = ConstraintImageBinding.bind(popupHeaderLayoutView);

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // This is the last lookup, so reaching the return below means the header and the password
      // field were also found.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogFragmentVerifyPasswordBinding((LinearLayout) rootView, popupHeaderLayout, passwordEditText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
