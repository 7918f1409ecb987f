package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Three spinners and a button under a linear root.
 */
public final class SpinnerButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CustomSpinnerEditText spinnerOne;

  @NonNull
  public final CustomSpinnerEditText spinnerThree;

  @NonNull
  public final CustomSpinnerEditText spinnerTwo;

  /**
   * The spinner arguments run one, three, two, not in numeric order. All three share a type, so
   * follow this order exactly.
   */
  public SpinnerButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull CustomSpinnerEditText spinnerOne, @NonNull CustomSpinnerEditText spinnerThree,
      @NonNull CustomSpinnerEditText spinnerTwo) {
    this.rootView = rootView;
    this.button = button;
    this.spinnerOne = spinnerOne;
    this.spinnerThree = spinnerThree;
    this.spinnerTwo = spinnerTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
