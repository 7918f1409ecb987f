/*
 * Inflates spinner_form, or wraps an existing tree, and finds submit and cancel buttons, two
 * spinners and a RecyclerView under a LinearLayout root. All inflate paths funnel into bind, which
 * checks the five children in a fixed order and throws on the first absent one. The constructor
 * also sets spinner as a second name for firstSpinner.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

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
   * Not a distinct view: it is assigned firstSpinner in the constructor, so reading or changing
   * spinner acts on the same widget.
   */
  @NonNull
  public final CustomSpinnerEditText spinner;

  /**
   * submitButton and cancelButton share a type, as do firstSpinner and secondSpinner; swapping
   * either pair compiles and mislabels the views.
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
    this.spinner = firstSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Checks run in the order submitButton, firstSpinner, itemList, cancelButton, secondSpinner.
    // For example, if itemList and secondSpinner are both missing, the break happens at itemList
    // and only that ID is named.
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.firstSpinner;
      CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.secondSpinner;
      CustomSpinnerEditText secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      return new SpinnerFormBinding((LinearLayout) rootView, submitButton, firstSpinner, itemList, cancelButton, secondSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
