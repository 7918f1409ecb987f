/*
 * Inflates refresh_list, or wraps an existing tree whose root is a
 * LottieAnimatorSwipeRefreshLayout, and exposes that root and its RecyclerView. Both inflate forms
 * end in bind, which requires the list to be present and the root to be of that refresh layout
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.LottieAnimatorSwipeRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  /**
   * Typed as the refresh layout itself, so callers can use it directly without casting the result
   * of getRoot.
   */
  @NonNull
  public final LottieAnimatorSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding(@NonNull LottieAnimatorSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching, if asked,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Two failures are possible: a missing list throws NullPointerException below, while a root
      // of another type throws ClassCastException here.
      return new RefreshListBinding((LottieAnimatorSwipeRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
