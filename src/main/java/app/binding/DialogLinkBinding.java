/*
 * Wraps the link dialog layout: a LinearLayout root and its one required link field. bind resolves
 * that field from a root that inflate creates from the layout resource.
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

/**
 * Binding for the link dialog layout: the field that shows the link.
 */
public final class DialogLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText linkInput;

  public DialogLinkBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText linkInput) {
    this.rootView = rootView;
    this.linkInput = linkInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params; adding the root to parent is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // The link field must exist; a missing one is reported by its resource name.
    int id = R.id.linkInput;
    CustomSpinnerEditText linkInput = ViewBindings.findChildViewById(rootView, id);
    if (linkInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // With a single child no labeled block is needed, because the one check above throws directly.
    // Only the root cast can still fail here.
    return new DialogLinkBinding((LinearLayout) rootView, linkInput);
  }
}
