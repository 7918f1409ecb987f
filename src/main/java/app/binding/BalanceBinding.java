/*
 * Holds the inflated R.layout.balance tree and its two required children, contentLayout and
 * firstButton, as final fields. inflate builds the tree, attaches it only on request, and calls
 * bind. bind finds each child by id in that order and builds the binding, or throws at the first
 * one that is missing.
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
 * Binding for the balance block: the balance content and the button shown in its place while the balance is hidden.
 */
public final class BalanceBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout before storing it here, so the layout root
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton firstButton;

  public BalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull MaterialButton firstButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
  }

  /**
   * Declared as View, although the rootView field already has the LinearLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so root is this layout's own root. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that is missing. If
    // contentLayout is absent, firstButton is never searched.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new BalanceBinding((LinearLayout) rootView, contentLayout, firstButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
