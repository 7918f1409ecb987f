package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout form with one MaterialButton, two CustomSpinnerEditText inputs and a
 * nested binding, internetErrorView.
 */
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

  /**
   * Both inputs share a type, so contactUsInput and forgotPasswordInput must be passed in this
   * order.
   */
  public ButtonFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull CustomSpinnerEditText contactUsInput,
      @NonNull CustomSpinnerEditText forgotPasswordInput,
      @NonNull ConstraintImageBinding internetErrorView) {
    this.rootView = rootView;
    this.button = button;
    this.contactUsInput = contactUsInput;
    this.forgotPasswordInput = forgotPasswordInput;
    this.internetErrorView = internetErrorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
