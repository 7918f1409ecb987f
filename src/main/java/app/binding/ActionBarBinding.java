package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final MaterialTextView resultText2;

  @NonNull
  public final MaterialButton walletLinkButton;

  /**
   * walletLinkButton comes third, ahead of resultText and resultText2, unlike field order.
   * Swapping the two buttons or the two texts compiles silently, since each pair shares a type.
   */
  public ActionBarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton copyButton,
      @NonNull ConstraintImageBinding internetErrorView, @NonNull MaterialButton walletLinkButton,
      @NonNull MaterialTextView resultText, @NonNull MaterialTextView resultText2) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.internetErrorView = internetErrorView;
    this.resultText = resultText;
    this.resultText2 = resultText2;
    this.walletLinkButton = walletLinkButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
