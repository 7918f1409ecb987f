/*
 * Binds the history screen's layout, rooted in a DrawerLayout, into typed fields: five direct
 * views plus two included layouts wrapped in their own binding classes. bind looks each one up in
 * order and builds the binding once all are found; any missing id ends in a NullPointerException
 * naming it. Two of the fields hold nested bindings rather than views, so callers reach the
 * included layouts' children through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the history screen: history type filter, date picker button and the history detail drawer.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * The DrawerLayout at the root of the layout; the field named drawerLayout below is a different
   * object.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CustomSpinnerEditText filterView;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView historyDetailDrawerView;

  /**
   * A nested binding over the included view found by R.id.drawerLayout, not the DrawerLayout root.
   */
  @NonNull
  public final LiveChatHeaderBinding drawerLayout;

  @NonNull
  public final TransactionDetailBinding historyDetailLayout;

  public ActivityHistoryBinding(@NonNull DrawerLayout rootView, @NonNull CustomSpinnerEditText filterView, @NonNull ImageView dateImageView, @NonNull FrameLayout fragmentContainer, @NonNull NavigationView historyDetailDrawerView, @NonNull LiveChatHeaderBinding drawerLayout, @NonNull TransactionDetailBinding historyDetailLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.dateImageView = dateImageView;
    this.fragmentContainer = fragmentContainer;
    this.historyDetailDrawerView = historyDetailDrawerView;
    this.drawerLayout = drawerLayout;
    this.historyDetailLayout = historyDetailLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root as DrawerLayout, narrowing ViewBinding's View type.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so root is the layout itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.filterView;
      CustomSpinnerEditText filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.historyDetailDrawerView;
      NavigationView historyDetailDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailDrawerView == null) {
        break missingId;
      }

      // Only the included view's own id is checked here; the found view is then handed to
      // LiveChatHeaderBinding.bind.
      id = R.id.drawerLayout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      LiveChatHeaderBinding binding_drawerLayout = LiveChatHeaderBinding.bind(drawerLayout);

      id = R.id.historyDetailLayout;
      View historyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailLayout == null) {
        break missingId;
      }
      // As with the header above, the include's root is found first, then handed to
      // TransactionDetailBinding.bind.
      TransactionDetailBinding binding_historyDetailLayout = TransactionDetailBinding.bind(historyDetailLayout);
      return new ActivityHistoryBinding((DrawerLayout) rootView, filterView, dateImageView, fragmentContainer, historyDetailDrawerView, binding_drawerLayout, binding_historyDetailLayout);
    }
    // getResourceName turns id into its full package:id/name text, here the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
