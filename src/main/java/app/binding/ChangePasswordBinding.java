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
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the game password popup: the popup header, the new password field and the confirm button.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopupHeaderBinding popupHeaderLayout;

  @NonNull
  public final CustomSpinnerEditText passwordEditText;

  @NonNull
  public final MaterialButton changePasswordButton;

  public ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull PopupHeaderBinding popupHeaderLayout, @NonNull CustomSpinnerEditText passwordEditText, @NonNull MaterialButton changePasswordButton) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
    this.passwordEditText = passwordEditText;
    this.changePasswordButton = changePasswordButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayout == null) {
        break missingId;
      }
      PopupHeaderBinding binding_popupHeaderLayout = PopupHeaderBinding.bind(popupHeaderLayout);

      id = R.id.passwordEditText;
      CustomSpinnerEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      return new ChangePasswordBinding((LinearLayout) rootView, binding_popupHeaderLayout, passwordEditText, changePasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
