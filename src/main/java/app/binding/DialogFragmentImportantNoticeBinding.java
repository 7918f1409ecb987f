/*
 * Holds the inflated R.layout.dialog_fragment_important_notice tree with one required child, the
 * header. The header is stored as a ConstraintImageBinding built from the included view, not as
 * the view itself. inflate builds the tree, attaches it only on request, and calls bind. With a
 * single child, bind needs no labeled block and throws directly if the header is missing.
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

/**
 * Binding for the important notice dialog: its header with the close button.
 */
public final class DialogFragmentImportantNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding made by ConstraintImageBinding.bind from the view with id
   * R.id.popupHeaderLayout.
   */
  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  public DialogFragmentImportantNoticeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintImageBinding popupHeaderLayout) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogFragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own root. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_important_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImportantNoticeBinding bind(@NonNull View rootView) {
    int id = R.id.popupHeaderLayout;
    View popupHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no need to track which id failed, so the exception is built
    // right here.
    if (popupHeaderLayoutView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The header binding is built only after the view is confirmed, and the cast throws
    // ClassCastException if the root is not a LinearLayout.
    return new DialogFragmentImportantNoticeBinding((LinearLayout) rootView, ConstraintImageBinding.bind(popupHeaderLayoutView));
  }
}
