package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A header binding above a list. getRoot returns the linear root, and the header's views are
 * reached through includedBinding.
 */
public final class IncludedRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public IncludedRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull PopupHeaderBinding includedBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
