package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the linear root is exposed as a field. getRoot and rootView return the same view.
 */
public final class RecyclerRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerRootBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
