package app.binding;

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

  /**
   * historyButton and withdrawalButton are typed CustomSpinnerEditText, not MaterialButton.
   */
  @NonNull
  public final CustomSpinnerEditText historyButton;

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final MaterialButton topUpButton;

  @NonNull
  public final CustomSpinnerEditText withdrawalButton;

  /**
   * topUpButton is passed second, ahead of historyButton, unlike field order. It shares the
   * MaterialButton type with copyButton, so swapping those two compiles.
   */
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
