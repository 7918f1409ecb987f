/*
 * Binds the buttons layout, which holds two material buttons, three spinner inputs and an included
 * error view, with inflate creating the tree and bind checking that five children exist. The
 * constructor stores those children, gives them second names (two inputs, an amount input and two
 * buttons), and then looks up two more views by id itself. Because those two lookups happen in the
 * constructor, they fall outside bind's missing-view report. One view can answer to several field
 * names here, so state set through one name is visible through the others.
 */
package app.binding;

import com.facebook.drawee.view.SimpleDraweeView;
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

public final class ButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final CustomSpinnerEditText historyButton;

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final MaterialButton topUpButton;

  @NonNull
  public final CustomSpinnerEditText withdrawalButton;

  @NonNull
  public final CustomSpinnerEditText firstInput;

  @NonNull
  public final CustomSpinnerEditText secondInput;

  @NonNull
  public final CustomSpinnerEditText amountInput;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  public ButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton copyButton,
      @NonNull MaterialButton topUpButton, @NonNull CustomSpinnerEditText historyButton,
      @NonNull ConstraintImageBinding internetErrorView,
      @NonNull CustomSpinnerEditText withdrawalButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.historyButton = historyButton;
    this.internetErrorView = internetErrorView;
    this.topUpButton = topUpButton;
    this.withdrawalButton = withdrawalButton;
    // firstInput and amountInput both refer to historyButton, so an amount written through one
    // name shows up as the first input. secondInput is withdrawalButton, firstButton is copyButton
    // and secondButton is topUpButton.
    this.firstInput = historyButton;
    this.secondInput = withdrawalButton;
    this.amountInput = historyButton;
    this.firstButton = copyButton;
    this.secondButton = topUpButton;
    // These two lookups use a plain findViewById under the root and are not part of bind's checks,
    // so an absent imageView or includedBinding id produces no missing-view message.
    this.imageView = rootView.findViewById(R.id.imageView);
    this.includedBinding = PopupHeaderBinding.bind(rootView.findViewById(R.id.includedBinding));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is passed attach=false so that it returns the inflated root for bind.
    // Attaching, when requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // The lookups run copyButton, topUpButton, historyButton, internetErrorView, withdrawalButton.
    // For example, if the top-up button and the withdrawal input were both absent, only
    // topUpButton would be named in the exception.
    missingId: {
      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      MaterialButton topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.historyButton;
      CustomSpinnerEditText historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.internetErrorView;
      View internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }
      ConstraintImageBinding binding_internetErrorView = ConstraintImageBinding.bind(internetErrorView);

      id = R.id.withdrawalButton;
      CustomSpinnerEditText withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws before any binding is returned.
      return new ButtonsBinding((LinearLayout) rootView, copyButton, topUpButton, historyButton, binding_internetErrorView, withdrawalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
