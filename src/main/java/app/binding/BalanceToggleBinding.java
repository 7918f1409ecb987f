/*
 * Holds the inflated R.layout.balance_toggle tree with its two required children, firstButton and
 * listView. Either inflate overload creates the tree, attaches it to a parent only when asked, and
 * hands the root to bind. bind looks up firstButton first and then listView. It builds the binding
 * only if both exist and otherwise throws a NullPointerException naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the balance block included in the check-in page: the show-balance button and the wallet list it swaps with.
 */
public final class BalanceToggleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * bind only checks that this RecyclerView exists. Its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView listView;

  public BalanceToggleBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.listView = listView;
  }

  /**
   * Returns the root as View, although the rootView field is typed LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. Attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.balance_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceToggleBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup. If firstButton is missing, the block exits with id =
    // R.id.firstButton and listView is never searched.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BalanceToggleBinding((LinearLayout) rootView, firstButton, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
