/*
 * Wraps the privacy mode info dialog layout with typed fields for its LinearLayout root, the
 * nested header binding and the OK button. inflate builds the view tree from the layout resource
 * and passes the root to bind. bind can also be called directly on a root inflated elsewhere. bind
 * looks up each child in a fixed order and throws at the first one missing, so a binding returned
 * by bind holds every view.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the privacy mode info dialog: its header with the close button and the OK button.
 */
public final class DialogFragmentPrivacyModeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding that ConstraintImageBinding.bind returns for the header view, not the
   * header view itself.
   */
  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  @NonNull
  public final MaterialButton okButton;

  public DialogFragmentPrivacyModeInfoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintImageBinding popupHeaderLayout, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrivacyModeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrivacyModeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added to it. The addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_privacy_mode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrivacyModeInfoBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayoutView == null) {
        break missingId;
      }
      ConstraintImageBinding popupHeaderLayout = ConstraintImageBinding.bind(popupHeaderLayoutView);

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException, even after every lookup has succeeded.
      return new DialogFragmentPrivacyModeInfoBinding((LinearLayout) rootView, popupHeaderLayout, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
