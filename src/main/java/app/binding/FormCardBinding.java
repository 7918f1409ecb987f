/*
 * Holds a form's views under a LinearLayout root: five CustomSpinnerEditText fields, two cards, a
 * switch, two labels and a button. All are set once in the constructor and never changed. Nothing
 * here inflates or looks up views, so the caller supplies every one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FormCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final CustomSpinnerEditText spinnerOne;

  @NonNull
  public final CustomSpinnerEditText spinnerTwo;

  @NonNull
  public final CustomSpinnerEditText spinnerThree;

  @NonNull
  public final CustomSpinnerEditText spinnerFour;

  @NonNull
  public final CustomSpinnerEditText spinnerFive;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  /**
   * Arguments interleave types: spinnerOne comes first, spinnerTwo and spinnerThree follow the
   * labels, and spinnerFour and spinnerFive come last. Same-typed arguments are interchangeable to
   * the compiler, so the caller's order alone decides which spinner lands in which field.
   */
  public FormCardBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText spinnerOne,
      @NonNull MaterialCardView card, @NonNull SwitchCompat switchView,
      @NonNull MaterialTextView labelOne, @NonNull MaterialTextView labelTwo,
      @NonNull CustomSpinnerEditText spinnerTwo, @NonNull CustomSpinnerEditText spinnerThree,
      @NonNull MaterialCardView cardTwo, @NonNull MaterialButton button,
      @NonNull CustomSpinnerEditText spinnerFour, @NonNull CustomSpinnerEditText spinnerFive) {
    this.rootView = rootView;
    this.spinnerOne = spinnerOne;
    this.card = card;
    this.switchView = switchView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.cardTwo = cardTwo;
    this.button = button;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
