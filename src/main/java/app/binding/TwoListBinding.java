package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;

public final class TwoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Parameters come as statusLayout, recyclerView2, recyclerView3, downloadButton, unlike field
   * order. The two RecyclerView arguments share a type, so swapping them compiles without error.
   */
  public TwoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statusLayout,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull MaterialButton downloadButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
