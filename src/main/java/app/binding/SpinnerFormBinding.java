package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Form with two spinner inputs, a list, and submit and cancel buttons under a linear root.
 */
public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomSpinnerEditText firstSpinner;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CustomSpinnerEditText secondSpinner;

  /**
   * Arguments follow an order different from the field order. The two buttons share a type, as do
   * the two spinners, so a swapped call compiles.
   */
  public SpinnerFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton submitButton,
      @NonNull CustomSpinnerEditText firstSpinner, @NonNull RecyclerView itemList,
      @NonNull MaterialButton cancelButton, @NonNull CustomSpinnerEditText secondSpinner) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstSpinner = firstSpinner;
    this.itemList = itemList;
    this.cancelButton = cancelButton;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
