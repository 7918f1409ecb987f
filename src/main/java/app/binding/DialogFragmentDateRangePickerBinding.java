/*
 * Holds the inflated R.layout.dialog_fragment_date_range_picker tree with five required children.
 * The first of them, includedBinding, is a nested PopupCloseHeaderBinding built from an included
 * layout. inflate builds the tree, attaches it only on request, and calls bind. bind finds the
 * header view first and binds it at once, then looks up the two CustomSpinnerEditText inputs and
 * the two buttons. It either passes everything to the constructor or throws a NullPointerException
 * naming the first missing id.
 */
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
 * Binding for the date range picker dialog: close header, from and to date fields, clear and
 * confirm buttons.
 */
public final class DialogFragmentDateRangePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding, not a view. bind builds it with PopupCloseHeaderBinding.bind from the view with id
   * R.id.includedBinding.
   */
  @NonNull
  public final PopupCloseHeaderBinding includedBinding;

  /**
   * firstInput and secondInput share a type, as do firstButton and secondButton. A swap in any of
   * the constructor calls still compiles.
   */
  @NonNull
  public final CustomSpinnerEditText firstInput;

  @NonNull
  public final CustomSpinnerEditText secondInput;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Assigns the arguments without checks. bind is the path that ensures each one is non-null.
   */
  public DialogFragmentDateRangePickerBinding(@NonNull LinearLayout rootView, @NonNull PopupCloseHeaderBinding includedBinding, @NonNull CustomSpinnerEditText firstInput, @NonNull CustomSpinnerEditText secondInput, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogFragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own root. Any attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDateRangePickerBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, a missing secondInput exits with id = R.id.secondInput, and neither button is
    // searched.
    missingId: {
      id = R.id.includedBinding;
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      // Runs before the other children are searched. Anything PopupCloseHeaderBinding.bind throws
      // surfaces before a missing input or button could be reported.
      PopupCloseHeaderBinding includedBinding = PopupCloseHeaderBinding.bind(includedBindingView);

      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogFragmentDateRangePickerBinding((LinearLayout) rootView, includedBinding, firstInput, secondInput, firstButton, secondButton);
    }
    // Reached only through a break. The stored id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
