/*
 * Holds the drawer menu layout's views: a LinearLayout root with join-now and login text views and
 * a logout row. bind finds the three children in order and throws with the name of the first one
 * missing. inflate creates the tree from the layout resource and then calls bind.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the drawer's account block: the join now and login links and the logout row.
 */
public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView joinNowTextView;

  @NonNull
  public final MaterialTextView loginTextView;

  /**
   * The logout row is exposed only as its LinearLayout container; the views inside it have no
   * fields here.
   */
  @NonNull
  public final LinearLayout logoutLayout;

  public DrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView joinNowTextView, @NonNull MaterialTextView loginTextView, @NonNull LinearLayout logoutLayout) {
    this.rootView = rootView;
    this.joinNowTextView = joinNowTextView;
    this.loginTextView = loginTextView;
    this.logoutLayout = logoutLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent's layout params without adding it.
    // The addView below does the adding and needs parent to be non-null.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.joinNowTextView;
      MaterialTextView joinNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNowTextView == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      MaterialTextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      // Example: if both text views exist but this row is missing, the break leaves id as
      // R.id.logoutLayout, and the message carries that id's resource name.
      id = R.id.logoutLayout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      return new DrawerMenuBinding((LinearLayout) rootView, joinNowTextView, loginTextView, logoutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
