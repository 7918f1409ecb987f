package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.LottieAnimatorSwipeRefreshLayout;

/**
 * The root here is the custom swipe-refresh layout itself, so getRoot returns that layout rather
 * than a plain container.
 */
public final class RefreshListBinding implements ViewBinding {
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
}
