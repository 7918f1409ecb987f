/*
 * Keeps typed references to the views of the action_row layout. inflate builds the view tree and
 * passes it to bind. bind finds the amount field, the included row and the button below the root,
 * and turns the included row into its own IncludedLayoutBinding. The constructor only stores what
 * it is given, so it can also be called with views found some other way.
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

/** Input field, included layout and an action button. */
public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText amountSpinner;

    @NonNull
    public final IncludedLayoutBinding includedRow;

    @NonNull
    public final MaterialButton actionButton;

    public ActionRowBinding(
        @NonNull LinearLayout root,
        @NonNull CustomSpinnerEditText amountSpinner,
        @NonNull IncludedLayoutBinding includedRow,
        @NonNull MaterialButton actionButton
    ) {
        this.root = root;
        this.amountSpinner = amountSpinner;
        this.includedRow = includedRow;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the top element's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout parameters
    // of the parent's type; attaching happens on the next line and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each break jumps past the return to the throw below, and id still holds the
    // id of the child whose lookup just returned null.
    missingId: {
      id = R.id.amountSpinner;
      CustomSpinnerEditText amountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSpinner == null) {
        break missingId;
      }

      id = R.id.includedRow;
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // The included row is found as a plain View and wrapped in IncludedLayoutBinding.bind before
      // the button is looked up.
      IncludedLayoutBinding binding_includedRow = IncludedLayoutBinding.bind(includedRow);

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActionRowBinding((LinearLayout) rootView, amountSpinner, binding_includedRow, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
