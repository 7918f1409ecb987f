package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/**
 * Binding exposing the LinearLayout root and one ImageView, imageView2. No list field is available
 * on it.
 */
public final class IconListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  public IconListBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView1,
      @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
