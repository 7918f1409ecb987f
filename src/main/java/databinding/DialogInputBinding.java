/*
 * Wraps the input dialog's layout so callers reach its root and its two named children without
 * looking them up. Both inflate overloads inflate dialog_input and then hand the root to bind,
 * which finds the text view and the error row and builds the binding. If either child is missing,
 * bind throws instead of returning a half-filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the input dialog: the entered text and the error row under it.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView inputEditText;

  @NonNull
  public final LinearLayout errorLayout;

  public DialogInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView inputEditText, @NonNull LinearLayout errorLayout) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added by hand below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id holding the id that was not found, so the code after the block can name
    // it.
    missingId: {
      id = R.id.inputEditText;
      MaterialTextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInputBinding((LinearLayout) rootView, inputEditText, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
