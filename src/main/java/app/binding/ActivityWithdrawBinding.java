/*
 * Holds the tree inflated from R.layout.activity_withdraw_list together with its single required
 * child, emptyLayout. Note that the layout's file name differs from the class name. inflate
 * creates the tree, attaches it only on request, and passes the root to bind. bind either builds
 * the binding or throws a NullPointerException naming the missing child's resource.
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
 * Binding for the withdraw record page: the layout shown when there are no records.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Declared as View even though the stored root is a LinearLayout. Code that needs LinearLayout
   * methods should read the rootView field rather than cast this result.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching, if wanted,
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Reached only when emptyLayout was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
