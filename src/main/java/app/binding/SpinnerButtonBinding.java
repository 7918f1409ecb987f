/*
 * Inflates spinner_button, or wraps an existing tree, and finds a button and three
 * CustomSpinnerEditText fields under a LinearLayout root. Inflation always ends in bind. bind
 * checks button, spinnerOne, spinnerThree, spinnerTwo in that order and throws on the first
 * missing one with its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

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
   * The argument order puts spinnerThree before spinnerTwo. All three spinners share one type, so
   * a caller passing them in numeric order would compile and silently swap spinnerTwo and
   * spinnerThree.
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

  @NonNull
  public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_button, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerButtonBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Because spinnerThree is checked before spinnerTwo, a tree missing both reports spinnerThree.
    // For example, with button and spinnerOne present, the break leaves id at R.id.spinnerThree.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinnerOne;
      CustomSpinnerEditText spinnerOne = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOne == null) {
        break missingId;
      }

      id = R.id.spinnerThree;
      CustomSpinnerEditText spinnerThree = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThree == null) {
        break missingId;
      }

      id = R.id.spinnerTwo;
      CustomSpinnerEditText spinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches each lookup to its field.
      return new SpinnerButtonBinding((LinearLayout) rootView, button, spinnerOne, spinnerThree, spinnerTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
